/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
 * WeChat's answer to a request: errCode 0 is success.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
