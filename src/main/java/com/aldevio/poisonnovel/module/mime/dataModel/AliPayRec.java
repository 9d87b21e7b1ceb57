/*
 * Holds three string values for a payment record; each getter turns a null field into an empty
 * string, so callers never see null even though the setters store null as given.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class AliPayRec {
    private String out_trade_no;//商户订单号
    private String orderSpec;//商品信息
    private String sign;

    public String getOut_trade_no() {
        return out_trade_no == null ? "" : out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrderSpec() {
        return orderSpec == null ? "" : orderSpec;
    }

    public void setOrderSpec(String orderSpec) {
        this.orderSpec = orderSpec;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
