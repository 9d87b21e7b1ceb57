/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), written from the app's calls.
 * UMeng's sign-in and share service cannot be reached from this build, so this is a plain
 * stand-in: it tells whether a platform's client app is installed, and every third-party
 * sign-in reports through the listener's onError that it could not be done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action reported to UMAuthListener for a user-info request. */
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        // Stored but never read here; in UMeng this config changes how sign-in and user-info
        // requests run.
        shareConfig = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, new UnsupportedOperationException("此版本无法使用第三方登录"));
    }

    /** No sign-in is ever left waiting for a result, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
