/*
 * Declares the reader's HTTP calls as Retrofit methods: chapter lists and chapter text, gold
 * product prices, startup statistics, limited free gold, adding to the shelf, discounts and the
 * latest read chapter. Each returns an RxJava Single that sends its request when subscribed. GET
 * methods pass parameters as query strings, and the form-encoded POSTs send them as form fields.
 */
package com.aldevio.poisonnovel.module.readabout.net;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL of the Retrofit instance that builds this interface.
 */
public interface NovelReaderApi {

    /**
     * 书籍章节
     */
    @GET("m1/storyChapter/getChapters")
    Single<HttpResult<BookChapterDataRec>> getNovelChapter(@Query("storyId") String storyId);


    /**
     * Returns the full chapter text; RemoteRepository uses it for free or bought chapters and when
     * full text is forced, and uses contentPreview otherwise.
     */
    @GET("m1/storyChapter/content")
    Single<HttpResult<String>> getChapterContent(@Query("chapterId") String chapterId);

    //预览
    @GET("m1/storyChapter/contentPreview")
    Single<HttpResult<String>> getChapterContentPre(@Query("chapterId") String chapterId);

    /**
     * 获取阅读币价格
     */
    @GET("m1/gold/goldProducts")
    Single<HttpResultListData<GoodsEntity>> getRechargeInfo(@Query("plat") String plat);

    /**
     * 上报统计数据
     */
    @POST("m1/statistics/startup")
    @FormUrlEncoded
    Single<HttpResult> statistics(@Field("flag") int flag,
                                  @Field("data") String data);

    /**
     * 获取限时免费阅读币
     */
    @POST("m1/limitfree/toRecharge")
    @FormUrlEncoded
    Single<HttpResult> getLimitFree(@Field("userId") String userId);

    /**
     * 加入书架
     */
    @POST("m1/shelf/add")
    @FormUrlEncoded
    Single<HttpResult> addBookShelf(@Field("storyId") long storyId);

    /**
     * 获取折扣信息
     */
    @GET("m1/storyChapter/getDiscounts")
    Single<HttpResultListData<Map<String, Integer>>> getDiscounts();


    /**
     * 上报最近阅读
     */
    @POST("m1/storyChapter/saveReading")
    @FormUrlEncoded
    Single<HttpResult> saveReading(@Field("chapterId") String chapterId);
}
