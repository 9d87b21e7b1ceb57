/*
 * Declares nine void callbacks, one per share channel and variant; KeepGoActivity implements them
 * for its SharePanel.
 */
package com.aldevio.poisonnovel.module.readNovel;

/**
 * 分享渠道的回调
 */

public interface IShare {

    void shareQQ();

    void sharePicQQ();

    void shareQZ();

    void shareWeiXin();

    void sharePicWeixin();

    void shareFriends();

    void sharePicFriends();

    void shareSina();

    void sharePicSina();
}
