/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), written from the app's calls.
 * The platforms the app shares to and signs in with, each with the package of its client app.
 */
package com.umeng.socialize.bean;

/**
 * Only five platforms here; UMeng's enum lists many more and has no getClientPackage.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
