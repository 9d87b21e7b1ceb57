/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
 * A WeChat Pay request, filled from the app's server's prepay answer.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    /** The type of pay requests and of their answers (WXPayEntryActivity checks for 5). */
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
