package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.welfare.dataModel.DaliyTaskRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.DoSingRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.ReadListEntity;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignGiftRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignInfoRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the welfare centre: sign-in, streak gifts, daily tasks and the lottery.
 */
public interface WelfareSevice {

    /** 签到信息 */
    @GET("m1/sign/info")
    Call<HttpResult<SignInfoRec>> getSignInfoData();

    /** 签到 / 补签, date as yyyy-MM-dd */
    @FormUrlEncoded
    @POST("m1/sign/doSign")
    Call<HttpResult<DoSingRec>> doSign(@Field("date") String date);

    /** 连续签到礼包列表 */
    @GET("m1/sign/giftTasks")
    Call<HttpResultListData<SignGiftRec>> getGiftTaskListData();

    /** 领取连续签到礼包 */
    @FormUrlEncoded
    @POST("m1/sign/receiveGift")
    Call<HttpResult> getSignGift(@Field("userSignTaskId") long userSignTaskId, @Field("type") long type, @Field("id") long id);

    /** 任务列表 */
    @GET("m1/task/list")
    Call<HttpResult<DaliyTaskRec>> getStoreTask(@Query("type") int type);

    /** 领取任务奖励 */
    @FormUrlEncoded
    @POST("m1/task/receive")
    Call<HttpResult<DaliyTaskRec>> getTaskGift(@Field("taskId") long taskId, @Field("state") int state, @Field("goldType") int goldType);

    /** 最近阅读(福利页) */
    @GET("m1/welfare/recentRead")
    Call<HttpResult<ReadListEntity>> getRecentReadData();

    /** 推荐书籍 */
    @GET("m1/recommend/list")
    Call<HttpResultListData<StoryNovelEntity>> getRecommendData(@Query("columnId") String columnId);

    /** 抽奖, data is the index of the prize won */
    @POST("m1/lottery/draw")
    Call<HttpResult<Integer>> lottoryData();
}
