package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for login, account balance, likes and the new-user gift bag.
 */
public interface UserService {

    /** 自动登录(凭已保存的 token) */
    @POST("m1/user/autoLogin")
    Call<HttpResult<UserInfoRec>> autoLogin();

    /** 游客登录 */
    @FormUrlEncoded
    @POST("m1/user/visitorLogin")
    Call<HttpResult<UserInfoRec>> visitorLogin(@Field("platform") String platform);

    /** 密码登录 */
    @FormUrlEncoded
    @POST("m1/user/pwdLogin")
    Call<HttpResult<UserInfoRec>> pwdLogin(@Field("mobile") String mobile, @Field("password") String password);

    /** 验证码登录 */
    @FormUrlEncoded
    @POST("m1/user/smsLogin")
    Call<HttpResult<UserInfoRec>> msgCodeLogin(@Field("mobile") String mobile, @Field("code") String code);

    /** 第三方登录, JSON body of ThirdUserInfoSub */
    @POST("m1/user/thirdLogin")
    Call<HttpResult<UserInfoRec>> thirdLogin(@Body RequestBody body);

    /** 获取短信验证码 */
    @FormUrlEncoded
    @POST("m1/user/smsCode")
    Call<HttpResult> getSMSCode(@Field("mobile") String mobile);

    /** 账户余额 */
    @GET("m1/user/account")
    Call<HttpResult<UserAccountRec>> getUserAccount(@Query("userId") String userId);

    /** 点赞(1)或取消(0) */
    @FormUrlEncoded
    @POST("m1/user/like")
    Call<HttpResult> like(@Field("resourceId") String resourceId, @Field("like") int like, @Field("userId") String userId);

    /** 新手礼包状态 */
    @GET("m1/newUser/info")
    Call<HttpResult<NoobRec>> getIsNoob(@Query("userId") String userId);

    /** 领取新手礼包的第 part 份 */
    @FormUrlEncoded
    @POST("m1/newUser/gift")
    Call<HttpResult<NoobRec>> getGiftData(@Field("userId") String userId, @Field("part") int part);
}
