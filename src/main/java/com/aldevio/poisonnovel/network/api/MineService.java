package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorDynamicsEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorFansRankEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorInfoEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.BageListRec;
import com.aldevio.poisonnovel.module.mime.dataModel.BageRec;
import com.aldevio.poisonnovel.module.mime.dataModel.BatchFocusListEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.BindPhoneSub;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.FeedBackSub;
import com.aldevio.poisonnovel.module.mime.dataModel.FocusFansRec;
import com.aldevio.poisonnovel.module.mime.dataModel.IsOpenIdCardEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.MarsBalanceRec;
import com.aldevio.poisonnovel.module.mime.dataModel.MsgCommentsEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.MsgLikesEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.MyCommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.NoticeRec;
import com.aldevio.poisonnovel.module.mime.dataModel.ReadTimeRec;
import com.aldevio.poisonnovel.module.mime.dataModel.RecentReadRec;
import com.aldevio.poisonnovel.module.mime.dataModel.RecommendRec;
import com.aldevio.poisonnovel.module.mime.dataModel.UploadImage;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit interface for the "mine" area: profile, account, follows, messages, badges, authors.
 */
public interface MineService {

    /** 用户信息 */
    @GET("m1/user/info")
    Call<HttpResult<UserInfoRec>> getUserInfo(@Query("userId") String userId);

    /** 账户余额 */
    @GET("m1/user/account")
    Call<HttpResult<UserAccountRec>> getUserAccountData(@Query("userId") String userId);

    /** 修改用户信息, JSON body of UserInfoSub */
    @POST("m1/user/saveInfo")
    Call<HttpResult> saveUserInfo(@Body RequestBody body);

    /** 上传图片 */
    @Multipart
    @POST("m1/upload/image")
    Call<UploadImage> updateImage(@PartMap Map<String, RequestBody> body);

    /** 绑定手机号 */
    @POST("m1/user/bindPhone")
    Call<HttpResult> bindPhoneNum(@Body BindPhoneSub sub);

    /** 是否显示身份证输入 */
    @GET("m1/setting/showIdCard")
    Call<IsOpenIdCardEntity> showIdCardCheck();

    /** 是否必须身份证验证 */
    @GET("m1/setting/idCardCheck")
    Call<IsOpenIdCardEntity> IdCardCheck();

    /** 保存邮箱 */
    @FormUrlEncoded
    @POST("m1/user/saveEmail")
    Call<HttpResult> saveUserEmail(@Field("email") String email);

    /** 是否公开评论 */
    @FormUrlEncoded
    @POST("m1/user/showComment")
    Call<HttpResult> updateShowCommentState(@Field("isShowComment") int isShowComment);

    /** 意见反馈 */
    @POST("m1/feedback/save")
    Call<HttpResult> updateFeedback(@Body FeedBackSub sub);

    /** 徽章列表 */
    @GET("m1/badge/page")
    Call<HttpResult<BageListRec<BageRec>>> getBadge(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 佩戴/取下徽章 */
    @FormUrlEncoded
    @POST("m1/badge/wear")
    Call<HttpResult> wearingBadge(@Field("badgeId") long badgeId, @Field("wearStatus") int wearStatus);

    /** 关注(1)或取消关注(2) */
    @FormUrlEncoded
    @POST("m1/focus/focusOrNo")
    Call<HttpResult> focusOrNo(@Field("userId") String userId, @Field("type") int type);

    /** 批量关注, userIds joined by "," */
    @FormUrlEncoded
    @POST("m1/focus/batchFocus")
    Call<HttpResult> batchFocus(@Field("userIds") String userIds);

    /** 批量关注推荐 */
    @GET("m1/focus/batchFocusList")
    Call<HttpResult<BatchFocusListEntity>> showBatchFocusList();

    /** 今天不再显示批量关注 */
    @POST("m1/focus/cancelTodayShow")
    Call<HttpResult> cancelTodayShowBatchFocusList();

    /** 推荐关注用户 */
    @GET("m1/focus/recommendList")
    Call<HttpResultListData<RecommendRec>> getRecommendList();

    /** 我的关注/粉丝 */
    @GET("m1/focus/myList")
    Call<HttpResult<CommentRec<FocusFansRec>>> getMyFansOrFocusList(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 他人的关注/粉丝 */
    @GET("m1/focus/list")
    Call<HttpResult<CommentRec<FocusFansRec>>> getFansOrFocusList(@Query("userId") String userId, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 领取畅读券 */
    @FormUrlEncoded
    @POST("m1/voucher/receive")
    Call<HttpResult> receiveVoucher(@Field("voucherId") long voucherId);

    /** 赠送畅读券 */
    @FormUrlEncoded
    @POST("m1/voucher/give")
    Call<HttpResult> giveVouche(@Field("storyId") long storyId);

    /** 火星券明细 */
    @GET("m1/voucher/convertList")
    Call<HttpResult<MarsBalanceRec>> getConvertList(@Query("userId") String userId, @Query("pageNo") int pageNo);

    /** 月票 */
    @GET("m1/ticket/monthTickets")
    Call<HttpResultListData<HashMap<String, String>>> getMonthTickets();

    /** 充值商品 */
    @GET("m1/gold/goldProducts")
    Call<HttpResultListData<GoodsEntity>> getRechargeList(@Query("plat") String plat);

    /** 阅读时长排行 */
    @GET("m1/readTime/rank")
    Call<HttpResult<ReadTimeRec>> getReadTime(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 我的最近阅读 */
    @GET("m1/storyChapter/recentReads")
    Call<HttpResultListData<RecentReadRec>> getReadRecorder();

    /** 某用户的最近阅读 */
    @GET("m1/storyChapter/userRecentReads")
    Call<HttpResultListData<RecentReadRec>> getRecentRead(@Query("userId") String userId);

    /** 某用户的书评 */
    @GET("m1/comment/userComments")
    Call<HttpResult<CommentRec<MyCommentRec>>> getMyComment(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 作者信息 */
    @GET("m1/author/info")
    Call<HttpResult<AuthorInfoEntity>> getAuthorData(@Query("authorId") String authorId);

    /** 作者动态 */
    @GET("m1/author/dynamic")
    Call<HttpResult<AuthorDynamicsEntity>> getAuthorDynamic(@Query("authorId") String authorId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 作者粉丝榜 */
    @GET("m1/author/fansRank")
    Call<HttpResult<AuthorFansRankEntity>> getAuthorFanksRank(@Query("authorId") String authorId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 公告 */
    @GET("m1/message/notices")
    Call<HttpResultListData<NoticeRec>> getNoticeData(@Query("pageNo") int pageNo);

    /** 清空公告 */
    @POST("m1/message/removeAllNotice")
    Call<HttpResult> deleteAllNotice();

    /** 评论消息 */
    @GET("m1/message/comments")
    Call<HttpResult<CommentRec<MsgCommentsEntity>>> getCommentData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** 评论消息详情 */
    @GET("m1/message/commentContent")
    Call<HttpResult<CommentInfoEntity>> getCommentContent(@Query("commentId") long commentId);

    /** 点赞消息 */
    @GET("m1/message/likes")
    Call<HttpResult<CommentRec<MsgLikesEntity>>> getLikeData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
