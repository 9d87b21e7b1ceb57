package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SharkEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.readNovel.AutoPayRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the reader: chapters, buying chapters, auto-subscribe, reading reports,
 * shake. The paths shared with NovelReaderApi are the same endpoints.
 */
public interface NovelReadService {

    /** 书籍章节 */
    @GET("m1/storyChapter/getChapters")
    Call<HttpResult<BookChapterDataRec>> getNovelChapter(@Query("storyId") String storyId);

    /** 加入书架 */
    @FormUrlEncoded
    @POST("m1/shelf/add")
    Call<HttpResult> addBookShelf(@Field("storyId") String storyId);

    /** 上报最近阅读 */
    @FormUrlEncoded
    @POST("m1/storyChapter/saveReading")
    Call<HttpResult> saveReading(@Field("chapterId") String chapterId);

    /** 上报统计数据 */
    @FormUrlEncoded
    @POST("m1/statistics/startup")
    Call<HttpResult> statistics(@Field("flag") int flag, @Field("data") String data);

    /** 获取阅读币价格 */
    @GET("m1/gold/goldProducts")
    Call<HttpResultListData<GoodsEntity>> getRechargeInfo(@Query("plat") String plat);

    /** 章节自动订阅状态与价格 */
    @GET("m1/storyChapter/getAutoPay")
    Call<HttpResult<AutoPayRec>> getAutoPay(@Query("chapterId") String chapterId);

    /** 设置自动订阅 */
    @FormUrlEncoded
    @POST("m1/storyChapter/setAutoPay")
    Call<HttpResult> setAutoPay(@Field("storyId") String storyId, @Field("sourceId") int sourceId, @Field("autoStatus") int autoStatus);

    /** 购买章节, chapterId may be several ids joined by "," */
    @FormUrlEncoded
    @POST("m1/storyChapter/buy")
    Call<HttpResult<UserAccountRec>> payNovel(@Field("chapterId") String chapterId);

    /** 批量购买章节 */
    @FormUrlEncoded
    @POST("m1/storyChapter/buyChapters")
    Call<HttpResult<UserAccountRec>> payManyChapters(@Field("chapterIds") String chapterIds);

    /** 读完后的相关推荐 */
    @GET("m1/story/relationList")
    Call<HttpResultListData<StoryNovelEntity>> getRelationData(@Query("type") String type, @Query("pageNo") int pageNo, @Query("storyId") String storyId);

    /** 摇一摇 */
    @GET("m1/shake/get")
    Call<HttpResult<SharkEntity>> getShakeData();

    /** 领取摇一摇奖励 */
    @FormUrlEncoded
    @POST("m1/shake/reward")
    Call<HttpResult> getShakeReward(@Field("prizeToken") String prizeToken);
}
