/*
 * Each getter reads one private preferences file and falls back to a default when the key is
 * missing. Each setter writes through apply, so the disk write is asynchronous but the next read
 * sees the new value at once. Enum settings are stored by ordinal, so reordering the PageMode or
 * PageStyle constants changes what saved values mean. There is a single, lazily built instance,
 * opened with the context that ContextHolder returns.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldevio.poisonnovel.module.readabout.page.PageMode;
import com.aldevio.poisonnovel.module.readabout.page.PageStyle;
import com.aldevio.poisonnovel.util.ContextHolder;

/**
 * The reader's saved settings. Night mode is the BG_4 page style: setPageStyle stores every style
 * (BG_4 included), and the last day style is kept apart as the call-back style that turning
 * night mode off restores.
 */
public class ReadSettingManager {
    private static final String PREF_NAME = "read_setting";
    private static final String KEY_BRIGHTNESS = "brightness";
    private static final String KEY_AUTO_BRIGHTNESS = "auto_brightness";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_PAGE_MODE = "page_mode";
    private static final String KEY_PAGE_STYLE = "page_style";
    private static final String KEY_CALLBACK_PAGE_STYLE = "callback_page_style";
    private static final String KEY_VOLUME_TURN_PAGE = "volume_turn_page";
    private static final String KEY_CLICK_NEXT = "click_next";
    private static final String KEY_FIRST_READ = "first_read";
    private static final String KEY_READ_SOUND_TYPE = "read_sound_type";
    private static final String KEY_READ_SOUND_SPEED = "read_sound_speed";

    /** Text size in px; the settings panel keeps it between 40 and 70. */
    private static final int DEFAULT_TEXT_SIZE = 50;
    private static final int DEFAULT_BRIGHTNESS = 100;
    private static final int DEFAULT_SOUND_SPEED = 5;
    private static final int DEFAULT_SOUND_TYPE = 2;

    /**
     * volatile is required for the double-checked locking below; without it, another thread could
     * see the reference before the constructor has set sp.
     */
    private static volatile ReadSettingManager sInstance;
    private final SharedPreferences sp;

    private ReadSettingManager() {
        sp = ContextHolder.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static ReadSettingManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    public int getBrightness() {
        return sp.getInt(KEY_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public void setBrightness(int progress) {
        sp.edit().putInt(KEY_BRIGHTNESS, progress).apply();
    }

    public boolean isBrightnessAuto() {
        return sp.getBoolean(KEY_AUTO_BRIGHTNESS, false);
    }

    public void setAutoBrightness(boolean isAuto) {
        sp.edit().putBoolean(KEY_AUTO_BRIGHTNESS, isAuto).apply();
    }

    public int getTextSize() {
        return sp.getInt(KEY_TEXT_SIZE, DEFAULT_TEXT_SIZE);
    }

    public void setTextSize(int textSize) {
        sp.edit().putInt(KEY_TEXT_SIZE, textSize).apply();
    }

    public PageMode getPageMode() {
        // The default applies only when the key is missing; a stored int outside the range of
        // values() throws ArrayIndexOutOfBoundsException instead of falling back to SIMULATION.
        return PageMode.values()[sp.getInt(KEY_PAGE_MODE, PageMode.SIMULATION.ordinal())];
    }

    public void setPageMode(PageMode mode) {
        sp.edit().putInt(KEY_PAGE_MODE, mode.ordinal()).apply();
    }

    public PageStyle getPageStyle() {
        return PageStyle.values()[sp.getInt(KEY_PAGE_STYLE, PageStyle.BG_0.ordinal())];
    }

    public void setPageStyle(PageStyle pageStyle) {
        // Example: choosing BG_2 stores its ordinal under both keys. Choosing BG_4 afterwards
        // updates only page_style, so getCallBackPageStyle still returns BG_2 when night mode is
        // turned off.
        SharedPreferences.Editor editor = sp.edit().putInt(KEY_PAGE_STYLE, pageStyle.ordinal());
        if (pageStyle != PageStyle.BG_4) {
            editor.putInt(KEY_CALLBACK_PAGE_STYLE, pageStyle.ordinal());
        }
        editor.apply();
    }

    /**
     * The last day style, restored when night mode is turned off.
     */
    public PageStyle getCallBackPageStyle() {
        // Falls back to BG_0 when no day style was ever stored, including when BG_4 is the only
        // style ever chosen.
        return PageStyle.values()[sp.getInt(KEY_CALLBACK_PAGE_STYLE, PageStyle.BG_0.ordinal())];
    }

    public boolean isNightMode() {
        // Night mode is derived from the page style rather than stored separately, so the two can
        // never disagree.
        return getPageStyle() == PageStyle.BG_4;
    }

    public boolean isVolumeTurnPage() {
        return sp.getBoolean(KEY_VOLUME_TURN_PAGE, false);
    }

    public void setVolumeTurnPage(boolean isTurn) {
        sp.edit().putBoolean(KEY_VOLUME_TURN_PAGE, isTurn).apply();
    }

    public boolean isClickNext() {
        return sp.getBoolean(KEY_CLICK_NEXT, false);
    }

    public void setClickNext(boolean isClickNext) {
        sp.edit().putBoolean(KEY_CLICK_NEXT, isClickNext).apply();
    }

    public boolean getFirstRead() {
        // Returns true until setIsFirstRead(false) is called, so a fresh install counts as a first
        // read.
        return sp.getBoolean(KEY_FIRST_READ, true);
    }

    public void setIsFirstRead(boolean isFirstRead) {
        sp.edit().putBoolean(KEY_FIRST_READ, isFirstRead).apply();
    }

    /**
     * 0, 2, 3 or 4; PageLoader maps them to the offline voices F, M, X and Y.
     */
    public int getReadSoundType() {
        // Nothing here checks the range; the default, 2, is the value PageLoader maps to voice M.
        return sp.getInt(KEY_READ_SOUND_TYPE, DEFAULT_SOUND_TYPE);
    }

    public void setReadSoundType(int type) {
        sp.edit().putInt(KEY_READ_SOUND_TYPE, type).apply();
    }

    /**
     * Odd speeds 1..9, from the speed index (index * 2 + 1).
     */
    public int getReadSoundSpeed() {
        // Example: speed index 2 gives 2 * 2 + 1 = 5, which is also the default. The setter stores
        // any int without checking it.
        return sp.getInt(KEY_READ_SOUND_SPEED, DEFAULT_SOUND_SPEED);
    }

    public void setReadSoundSpeed(int speed) {
        sp.edit().putInt(KEY_READ_SOUND_SPEED, speed).apply();
    }
}
