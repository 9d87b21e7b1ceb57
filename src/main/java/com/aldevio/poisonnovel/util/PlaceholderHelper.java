/*
 * Maps a status code to what a PlaceholderLayout shows. Codes 0, 2, 3 and 4 go straight to the
 * layout. The named empty codes first set an empty-state text and image for one screen (recharges,
 * purchases, comments, ranks and so on), then switch the layout to status 1. One lazily built
 * instance holds the context taken from ContextHolder and serves all callers.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

public class PlaceholderHelper {
    /**
     * The empty-state codes start at 259, well above the 0–4 layout states, so the switch can tell
     * the two kinds of code apart.
     */
    public static final int EMPTY_RECHARGE_RECORDER = 259;
    public static final int EMPTY_BUY_RECORDER = 260;
    public static final int EMPTY_MONTH_TICKET_RECORDER = 262;
    public static final int EMPTY_REWARD_RECORDER = 263;
    public static final int EMPTY_READ_RECORD = 264;

    public static final int EMPTY_NOTICE = 265;
    public static final int EMPTY_LIKE = 272;
    public static final int EMPTY_COMMENT = 273;
    /**
     * Private, so only code inside this class can pass the focus and fans codes.
     */
    private static final int EMPTY_FOCUS = 274;
    private static final int EMPTY_FANS = 275;
    public static final int EMPTY_MOVING = 276;
    public static final int EMPTY_READER_RANK = 277;
    public static final int EMPTY_TAG_LIST = 278;


    /**
     * Taken from ContextHolder rather than from a caller, so string lookups work without a
     * screen's context.
     */
    private Context context;

    private PlaceholderHelper() {
        this.context = ContextHolder.getContext();
    }

    /**
     * Holder-class idiom: the JVM builds the instance on the first call, and class initialisation
     * makes that construction run once even with concurrent callers.
     */
    public static PlaceholderHelper getInstance() {
        return PlaceholderHelperInstance.instance;
    }

    public void setStatus(PlaceholderLayout placeholderLayout, int status) {
        switch (status) {
            // These codes skip the text and image setup and return early, so the final
            // setStatus(1) never runs for them.
            case 0:
            case 2:
            case 3:
            case 4:
                placeholderLayout.setStatus(status);
                return;
            case EMPTY_RECHARGE_RECORDER:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_recharge_recorder));
                placeholderLayout.setEmptyImage(R.mipmap.recharge_empty_icon);
                break;
            case EMPTY_BUY_RECORDER:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_buy_recorder));
                placeholderLayout.setEmptyImage(R.mipmap.buy_empty_icon);
                break;
            case EMPTY_COMMENT:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_comment));
                placeholderLayout.setEmptyImage(R.mipmap.msg_empty_icon);
                break;
            case EMPTY_LIKE:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_like));
                placeholderLayout.setEmptyImage(R.mipmap.like_empty_icon);
                break;
            case EMPTY_READER_RANK:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_reader_rank));
                // Reader rank, focus and fans all reuse this one picture and differ only in their
                // text.
                placeholderLayout.setEmptyImage(R.mipmap.empty_focus_or_fans);
                break;
            case EMPTY_FOCUS:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_focus));
                placeholderLayout.setEmptyImage(R.mipmap.empty_focus_or_fans);
                break;
            case EMPTY_FANS:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_fans));
                placeholderLayout.setEmptyImage(R.mipmap.empty_focus_or_fans);
                break;
            case EMPTY_MONTH_TICKET_RECORDER:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_month_recorder));
                placeholderLayout.setEmptyImage(R.mipmap.ticket_empty_icon);
                break;
            case EMPTY_REWARD_RECORDER:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_reward_recorder));
                placeholderLayout.setEmptyImage(R.mipmap.reward_empty_icon);
                break;
            case EMPTY_TAG_LIST:
                placeholderLayout.setEmptyText(context.getString(R.string.rank_is_empty));
                placeholderLayout.setEmptyImage(R.mipmap.ranking_empty_icon);
                break;
            case EMPTY_READ_RECORD:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_read_recorder));
                placeholderLayout.setEmptyImage(R.mipmap.read_empty_icon);
                break;
            case EMPTY_NOTICE:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_notice));
                placeholderLayout.setEmptyImage(R.mipmap.ic_empty_advice);
                break;
            // An unknown code changes no text or image but still falls through to status 1,
            // leaving whatever empty text and image the layout last had.
            default:
                break;
        }

        // Reached by every empty-state code and by the default. For example, EMPTY_COMMENT (273)
        // sets the comment text and message icon, then lands here.
        placeholderLayout.setStatus(1);
    }

    private static class PlaceholderHelperInstance {
        static PlaceholderHelper instance = new PlaceholderHelper();
    }
}
