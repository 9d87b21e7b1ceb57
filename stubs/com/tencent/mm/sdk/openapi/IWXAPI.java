/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a request on; the answer comes back to the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Passes the answer an entry activity was started with to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
