/*
 * Builds a UMeng ShareAction on each call, either a web link card or NovelApp's current share
 * picture, and attaches one listener that shows a toast on failure or cancel.
 */
package com.aldevio.poisonnovel.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link or the prepared share picture (NovelApp's share bitmap) to WeChat, QQ or Weibo
 * through the UMeng share API. type tells what is shared (1 a book, 2 a review, 3 a web page,
 * 4 a circle post) and id which one.
 */
public class ShareUtil {
    private static ShareUtil instance;

    /**
     * Created on first call and kept for the life of the process.
     */
    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    public void shareWithUrl(Activity activity, int type, String id, String title, String content, String url,
                             String imgUrl, SHARE_MEDIA media) {
        // The link card uses the title and description as given, with a thumbnail only when imgUrl
        // is non-empty.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        if (!TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(activity, imgUrl));
        }
        // share() hands over to the chosen platform's app; the outcome comes back through
        // listener.
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share();
    }

    public void shareWithImage(Activity activity, int type, String id, SHARE_MEDIA media) {
        // Shares the same NovelApp picture as the two-argument form, whatever type and id are
        // given.
        shareWithImage(activity, media);
    }

    /** Shares the current share picture. */
    public void shareWithImage(Activity activity, SHARE_MEDIA media) {
        Bitmap bitmap = NovelApp.getInstance().getShareBitmap();
        // The picture has to be made before this call; until then the user sees a toast and
        // nothing is shared.
        if (bitmap == null) {
            ToastUtil.toast("分享图片还未生成");
            return;
        }
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, bitmap)).setCallback(listener).share();
    }

    /** Shares the picture of a circle post. */
    public void findShareWithImage(Activity activity, int type, String id, SHARE_MEDIA media) {
        // Goes the same way as shareWithImage, with the current NovelApp picture.
        shareWithImage(activity, media);
    }

    /**
     * One listener instance serves every share; onStart does nothing.
     */
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the platform's own error message when there is one, otherwise a generic
            // failure text.
            ToastUtil.toast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.toast("分享取消");
        }
    };
}
