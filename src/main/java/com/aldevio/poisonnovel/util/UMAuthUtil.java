/*
 * Runs third-party login through the Umeng share SDK. getAuth stores the caller's UserLoginSuccess
 * callback in the lazily created singleton and forces a fresh authorization for each request. It
 * then asks the SDK for the platform's user info, using the activity on top of ActivityManage. The
 * shared listener toasts the outcome and, on completion, passes the platform and the returned data
 * to the stored callback.
 */
package com.aldevio.poisonnovel.util;

import com.aldevio.poisonnovel.module.user.inter.UserLoginSuccess;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

//第三方登录工具
public class UMAuthUtil {

    private static final String TAG = UMAuthUtil.class.getSimpleName();
    private static UMAuthUtil instance;
    /**
     * Only the most recent getAuth caller receives a result; it is set before the request starts.
     */
    private UserLoginSuccess userLoginSuccess;

    public static UMAuthUtil getInstance() {
        if (instance == null) {
            instance = new UMAuthUtil();
        }
        return instance;
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            ToastUtil.toast("授权成功");
            // Relies on getAuth having stored the callback before the request.
            userLoginSuccess.loginSuccess(platform, data);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.toast("授权失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.toast("授权取消");
        }
    };


    public void getAuth(SHARE_MEDIA plateformType, UserLoginSuccess userLoginSuccess) {
        this.userLoginSuccess = userLoginSuccess;
        UMShareConfig umShareConfig = new UMShareConfig();
        //设置每次都要求授权
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(ActivityManage.peek()).setShareConfig(umShareConfig);
        UMShareAPI.get(ContextHolder.getContext()).getPlatformInfo(ActivityManage.peek(), plateformType, authListener);
    }
}
