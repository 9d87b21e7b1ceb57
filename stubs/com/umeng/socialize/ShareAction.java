/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), for the app's share helper.
 * UMeng's share service cannot be reached from this build: share() reports through the
 * listener's onError that the share could not be done.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The page is dropped here; UMeng shares it to the platform.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    /**
     * The image is dropped here as well.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a callback nothing happens at all here, while UMeng still shares without one.
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new UnsupportedOperationException("此版本无法分享"));
        }
    }
}
