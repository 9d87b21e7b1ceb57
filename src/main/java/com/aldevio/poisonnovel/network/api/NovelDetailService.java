package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.AuthorDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.BookReaderRankRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MonthTicketRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.NovelRewardRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RelationRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SimilarStoryRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TagListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TicketEntity;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendCountRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for a book: detail, directory, comments, tickets, rewards and fans rank.
 */
public interface NovelDetailService {

    /** 书籍详情 */
    @GET("m1/story/get")
    Call<HttpResult<BookMasterBean>> getStoryData(@Query("storyId") String storyId);

    /** 书籍目录 */
    @GET("m1/storyChapter/getChapters")
    Call<HttpResult<BookChapterDataRec>> getDirectoryData(@Query("storyId") String storyId);

    /** 换一本: 下一本书的目录 */
    @GET("m1/storyChapter/getNextChapters")
    Call<HttpResult<BookChapterDataRec>> getNextDirectoryData(@Query("storyId") String storyId);

    /** 加入书架 */
    @FormUrlEncoded
    @POST("m1/shelf/add")
    Call<HttpResult> addBookShelf(@Field("storyId") String storyId);

    /** 作者信息 */
    @GET("m1/author/detail")
    Call<HttpResult<AuthorDetailRec>> getAuthorDetailData(@Query("authorId") String authorId);

    /** 关联推荐 */
    @GET("m1/story/relationRecommend")
    Call<HttpResultListData<RelationRecommendRec>> getRetationRecommend(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("type") String type);

    /** 相似作品 */
    @GET("m1/recommend/similar")
    Call<HttpResult<CommentRec<SimilarStoryRec>>> getSimilarStory(@Query("columnId") String columnId, @Query("pageNo") int pageNo, @Query("channel") String channel, @Query("pageSize") int pageSize, @Query("type") String type);

    /** 标签书籍 */
    @GET("m1/story/tagList")
    Call<HttpResult<CommentRec<TagListRec>>> getTagListData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy, @Query("tag") String tag, @Query("order") String order);

    /** 书评(全部) */
    @GET("m1/comment/page")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> getCommentData(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 书评(热门) */
    @GET("m1/comment/hotPage")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> hotPage(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 书评(仅本书, 最新) */
    @GET("m1/comment/storyPage")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> storyPage(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 书评(仅本书, 热门) */
    @GET("m1/comment/storyHotPage")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> storyHotPage(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 章节书评(最新) */
    @GET("m1/comment/chapterPage")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> commentPage(@Query("storyId") String storyId, @Query("chapterId") String chapterId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 章节书评(热门) */
    @GET("m1/comment/chapterHotPage")
    Call<HttpResult<CommentRec<CommentInfoEntity>>> commentHotPage(@Query("storyId") String storyId, @Query("chapterId") String chapterId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 有书评的章节 */
    @GET("m1/comment/chapterList")
    Call<HttpResult<CommentChapterRec>> getChapterListForComment(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 书评回复 */
    @GET("m1/comment/replyPage")
    Call<HttpResult<CommentRec<CommentListRec>>> getCommentRepayData(@Query("commentId") String commentId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 书评点赞, isLike "1" 点赞 "0" 取消 */
    @FormUrlEncoded
    @POST("m1/comment/like")
    Call<HttpResult> commentLike(@Field("id") String id, @Field("isLike") String isLike, @Field("commentUserId") String commentUserId);

    /** 发表书评 */
    @FormUrlEncoded
    @POST("m1/comment/save")
    Call<HttpResult> writeComment(@Field("storyId") String storyId, @Field("content") String content, @Field("chapterId") String chapterId);

    /** 回复书评 */
    @FormUrlEncoded
    @POST("m1/comment/reply")
    Call<HttpResult> repayComment(@Field("storyId") String storyId, @Field("resourceId") String resourceId, @Field("commentId") String commentId, @Field("commentUserId") String commentUserId, @Field("content") String content);

    /** 举报书评 */
    @FormUrlEncoded
    @POST("m1/comment/report")
    Call<HttpResult> report(@Field("id") String id, @Field("type") int type);

    /** 章节举报 */
    @FormUrlEncoded
    @POST("m1/storyChapter/report")
    Call<HttpResult> feedback(@Field("descn") String descn, @Field("storyId") long storyId, @Field("chapterId") long chapterId, @Field("type") int type);

    /** 粉丝榜 */
    @GET("m1/reward/fansRank")
    Call<HttpResult<BookReaderRankRec>> getReaderRank(@Query("storyId") String storyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 月票信息 */
    @GET("m1/ticket/monthTicketInfo")
    Call<HttpResult<MonthTicketRec>> getMonthTicketData(@Query("storyId") String storyId);

    /** 推荐票信息 */
    @GET("m1/ticket/recommendTicketInfo")
    Call<HttpResult<NovelRecommendCountRec>> getRecommendTicket(@Query("storyId") String storyId);

    /** 打赏信息 (no HttpResult wrapper) */
    @GET("m1/reward/info")
    Call<NovelRewardRec> getRewardData(@Query("storyId") String storyId);

    /** 打赏礼物 / 票类商品 */
    @GET("m1/reward/goods")
    Call<HttpResultListData<GoodsEntity>> getRewardInfo(@Query("type") int type);

    /** 月票商品 */
    @GET("m1/ticket/monthGoods")
    Call<HttpResultListData<GoodsEntity>> getGoodsEntity(@Query("storyId") String storyId);

    /** 打赏记录 */
    @GET("m1/reward/order")
    Call<HttpResultListData<TicketEntity>> getRewardOrder(@Query("storyId") String storyId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /** 月票记录 */
    @GET("m1/ticket/monthOrder")
    Call<HttpResultListData<TicketEntity>> getMonthOrder(@Query("storyId") String storyId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /** 打赏 */
    @FormUrlEncoded
    @POST("m1/reward/add")
    Call<HttpResult> addReward(@Field("storyId") String storyId, @Field("goodsId") String goodsId, @Field("num") int num, @Field("comment") String comment);

    /** 投月票 */
    @FormUrlEncoded
    @POST("m1/ticket/monthTicket")
    Call<HttpResult> addMonthticket(@Field("storyId") String storyId, @Field("num") long num, @Field("comment") String comment);

    /** 投推荐票 */
    @FormUrlEncoded
    @POST("m1/ticket/recommendTicket")
    Call<HttpResult> addRecommend(@Field("storyId") String storyId, @Field("num") long num);
}
