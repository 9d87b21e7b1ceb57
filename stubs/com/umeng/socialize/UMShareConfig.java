/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), written from the app's calls.
 */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether every user-info request asks the user to authorize again. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Nothing reads this field here, so the setting has no effect.
        needAuthOnGetUserInfo = need;
        return this;
    }
}
