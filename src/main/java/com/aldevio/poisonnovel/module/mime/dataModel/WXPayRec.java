/*
 * Carries the parameters for one app payment: app id, partner id, prepay id, nonce string,
 * timestamp, package value and signature, plus the merchant order number. Every getter maps null
 * to an empty string, so a payment request can be filled without null checks.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import com.google.gson.annotations.SerializedName;

public class WXPayRec {
    private String out_trade_no;//	商户订单号
    private String timestamp;//时间戳
    private String sign;//签名
    private String partnerid;//商家id
    private String noncestr;//随机字符串
    private String prepayid;//预支付交易会话id
    /**
     * Gson reads and writes this field under the JSON key "package", because package is a Java
     * keyword and cannot be used as a field name.
     */
    @SerializedName(value = "package")
    private String packageName;//扩展字段
    private String appid;//应用id

    public String getOut_trade_no() {
        // Because null becomes "", callers cannot tell a missing order number from an empty one.
        return out_trade_no==null?"":out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTimestamp() {
        return timestamp==null?"":timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerid() {
        return partnerid==null?"":partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getNoncestr() {
        return noncestr==null?"":noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPrepayid() {
        return prepayid==null?"":prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageName() {
        return packageName==null?"":packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppid() {
        return appid==null?"":appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

}
