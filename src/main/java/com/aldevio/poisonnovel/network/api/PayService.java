package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.mime.dataModel.AliPayRec;
import com.aldevio.poisonnovel.module.mime.dataModel.WXPayRec;
import com.aldevio.poisonnovel.module.mime.dataModel.WechatPayRec;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit interface for recharge orders and chapter discounts.
 */
public interface PayService {

    /** 支付宝下单 */
    @FormUrlEncoded
    @POST("m1/pay/aliPay")
    Call<HttpResult<AliPayRec>> aliPay(@Field("goodsId") String goodsId, @Field("service") String service);

    /** 微信下单 */
    @FormUrlEncoded
    @POST("m1/pay/wxPay")
    Call<HttpResult<WXPayRec>> WXPay(@Field("goodsId") String goodsId, @Field("ip") String ip);

    /** 微信支付结果确认, data is the JSON of the pay result (no HttpResult wrapper) */
    @FormUrlEncoded
    @POST("m1/pay/wxPayNotify")
    Call<WechatPayRec> notifyWXPay(@Field("data") String data);

    /** 获取折扣信息 */
    @GET("m1/storyChapter/getDiscounts")
    Call<HttpResultListData<Map<String, Integer>>> getDiscounts();
}
