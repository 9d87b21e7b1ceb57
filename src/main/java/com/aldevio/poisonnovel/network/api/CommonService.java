/*
 * Declares Retrofit calls for app-wide data: the splash ad, launch banners, the gray-skin switch,
 * version checks and the unread message count.
 */
package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.splash.dataModel.GrayInfoRec;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.module.splash.dataModel.UpdateInfoRec;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonService {
    /**
     * 获取闪屏模块
     * @return
     */
    @GET("m1/banner/ad")
    Call<HttpResult<BannerRec>> getSplashAD(@Query("lastTime") long lastTime);

    /**
     * 获取启动页面轮播
     * @return
     */
    @GET("m1/banner/list")
    Call<HttpResultListData<BannerRec>> getBannerData(@Query("columnId") String columnId);

    /**
     * 获取是否开启灰色皮肤
     */
    @GET("m1/setting/skinGray")
    Call<GrayInfoRec> isOpenGray();

    /**
     * 版本更新
     * @return
     */
    @GET("m1/setting/versionCheck")
    Call<HttpResult<UpdateInfoRec>> checkUpdate();

    /**
     * Takes the user id as a query string. Unlike this call, isOpenGray parses the whole body
     * straight into GrayInfoRec without an HttpResult wrapper.
     */
    @GET("m1/message/notice")
    Call<HttpResult<MessageCountRec>> getMessageCount(@Query("userId") String userId);
}
