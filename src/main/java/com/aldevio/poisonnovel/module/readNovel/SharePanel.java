/*
 * Builds a full-width popup of share targets and forwards taps on them to an IShare callback. Both
 * constructors inflate the layout, configure the PopupWindow and make this panel the click
 * listener of every target view. The public shareWindow field is left for the caller to show. A
 * tap first checks that the app holds a story to share. It then picks the picture or plain share
 * call from isPicShare, records an analytics event with the target and story name, and closes the
 * window. Closing resets the host window's alpha to fully opaque.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.UMStaticUtil;

import java.util.HashMap;
import java.util.Map;

public class SharePanel implements View.OnClickListener, PopupWindow.OnDismissListener {
    private TextView mShareFriendsTv;
    private TextView mShareWeixinTv;
    private TextView mShareSinaTv;
    private TextView mShareQQTv;
    private TextView mShareQzTv;
    private ImageButton mShareCancleBtn;


    private boolean isPicShare;  //增加分享图片，没有qq空间分享
    /**
     * Public so callers can show it; it is created once in the constructor and reused for every
     * showing.
     */
    public PopupWindow shareWindow;
    private View contentView;
    private IShare mShare;
    private Context context;

    /**
     * Defaults to plain, non-picture share mode with every target view visible.
     */
    public SharePanel(Context context, IShare iShare) {
        this.context = context;
        this.mShare = iShare;
        this.isPicShare = false;
        initShareWindow();
    }

    /**
     * isShare turns on picture mode, which hides the last target view and sends taps to the
     * sharePic calls.
     */
    public SharePanel(Context context, IShare iShare, boolean isShare) {
        this.context = context;
        this.mShare = iShare;
        this.isPicShare = isShare;
        initShareWindow();
    }

    /**
     * Neither constructor uses the return value; both rely on the shareWindow field. The window
     * takes focus, and this panel receives its dismiss callback.
     */
    private PopupWindow initShareWindow() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_panel, null);
        shareWindow = new PopupWindow(contentView);
        shareWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        shareWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果
        shareWindow.setAnimationStyle(R.style.ActionPopupWindowAlpha);
        shareWindow.setFocusable(true);
        // 响应返回键必须的语句。
        shareWindow.setBackgroundDrawable(new ColorDrawable(0));
        shareWindow.setOnDismissListener(this);
        // Runs only after contentView is inflated, because it looks up every child inside that
        // view.
        initChildView();
        return shareWindow;
    }

    private void initChildView() {
        mShareFriendsTv = (TextView) contentView.findViewById(R.id.mShareFriendsTv);
        mShareWeixinTv = (TextView) contentView.findViewById(R.id.mShareWeixinTv);
        mShareSinaTv = (TextView) contentView.findViewById(R.id.mShareSinaTv);
        mShareQQTv = (TextView) contentView.findViewById(R.id.mShareQQTv);
        mShareQzTv = (TextView) contentView.findViewById(R.id.mShareQZTv);
        // Reads isPicShare, so each constructor must set that field before calling
        // initShareWindow.
        if (isPicShare) {
            mShareQzTv.setVisibility(View.GONE);
        }
        mShareCancleBtn = (ImageButton) contentView.findViewById(R.id.mShareCancleBtn);

        mShareFriendsTv.setOnClickListener(this);
        mShareWeixinTv.setOnClickListener(this);
        mShareSinaTv.setOnClickListener(this);
        mShareQQTv.setOnClickListener(this);
        mShareQzTv.setOnClickListener(this);
        mShareCancleBtn.setOnClickListener(this);

    }

    /**
     * 更改屏幕透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        // Alpha is the opacity of the whole window, from 0 to 1; onDismiss passes 1.0 for fully
        // opaque. Any exception is caught and ignored.
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // With no story in the app there is nothing to share, so the window closes and no event is
        // recorded.
        if (NovelApp.getInstance().getShareStoryVo() == null) {
            shareWindow.dismiss();
            return;
        }

        // Holds the analytics attributes: the target's label and the current story name.
        Map<String, String> map = new HashMap<>();
        switch (v.getId()) {
            case R.id.mShareFriendsTv:
                if (isPicShare) {
                    mShare.sharePicFriends();
                } else {
                    mShare.shareFriends();
                }
                map.put("from_name", "朋友圈");
                map.put("text_black", NovelApp.getInstance().getShareStoryVo().getName());
                break;
            case R.id.mShareWeixinTv:
                if (isPicShare) {
                    mShare.sharePicWeixin();
                } else {
                    mShare.shareWeiXin();
                }
                map.put("from_name", "微信");
                map.put("text_black", NovelApp.getInstance().getShareStoryVo().getName());
                break;
            case R.id.mShareSinaTv:
                if (isPicShare) {
                    mShare.sharePicSina();
                } else {
                    mShare.shareSina();
                }
                map.put("from_name", "新浪");
                map.put("text_black", NovelApp.getInstance().getShareStoryVo().getName());
                break;
            case R.id.mShareQQTv:
                if (isPicShare) {
                    mShare.sharePicQQ();
                } else {
                    mShare.shareQQ();
                }
                map.put("from_name", "QQ好友");
                map.put("text_black", NovelApp.getInstance().getShareStoryVo().getName());
                break;
            // Always uses the plain share call. In picture mode this view is GONE, so it cannot be
            // tapped then.
            case R.id.mShareQZTv:
                mShare.shareQZ();
                map.put("from_name", "QQ空间");
                map.put("text_black", NovelApp.getInstance().getShareStoryVo().getName());
                break;
        }
        // Sent for every tap that gets past the story check. The cancel button matches no case, so
        // it sends an empty map.
        UMStaticUtil.onEvent("share_novel", map);
        shareWindow.dismiss();

    }

    @Override
    public void onDismiss() {
        // The cast requires the context to be a FragmentActivity.
        if (context != null) {
            backgroundAlpha((FragmentActivity) context, 1.0f);
        }
    }
}
