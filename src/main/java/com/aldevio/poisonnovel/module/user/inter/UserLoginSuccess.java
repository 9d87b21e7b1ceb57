/*
 * Callback given the social platform and a string map of user info after login.
 */
package com.aldevio.poisonnovel.module.user.inter;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UserLoginSuccess {
    public void loginSuccess(SHARE_MEDIA platform, Map<String,String> userInfo);
}
