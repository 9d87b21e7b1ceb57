/*
 * Declares the Retrofit calls behind the discovery screens: forum posts and their replies,
 * activities and topics. Paged reads use GET with pageNo and pageSize and parse into CommentRec of
 * the item model. Likes, deletes and new posts or replies post form fields and come back as a bare
 * HttpResult. Image upload is a multipart call that returns UpImagesData, while saveCommentImages
 * posts text together with a files field. Three reply methods share the saveStoryForumReply path
 * and differ only in which fields they send, such as toUserId, upperId and nickName.
 */
package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.data.UpImagesData;
import com.aldevio.poisonnovel.module.find.dataModel.FindActivelistRec;
import com.aldevio.poisonnovel.module.find.dataModel.FindTopiclistRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.IsOpenIdCardEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Holds no state; Retrofit builds the implementation. In getFindCommentes a null isOrderByHot
 * leaves that query parameter out, and in the form posts a null String field is likewise left out
 * rather than sent empty. getActivesListData sends its columnId argument under the name channel.
 * The StringBuffer files field in saveCommentImages is turned into text with toString. Each key of
 * the upImages map becomes one multipart part name, with its RequestBody as the content. Like
 * upImages, showForumComment parses the body directly rather than inside HttpResult.
 */
public interface FindSevice {

    //帖子列表
    @GET("m1/forum/comment/findStoryForumComment")
    Call<HttpResult<CommentRec<CircleCommentInfoEntity>>> getFindCommentes(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("boardId") String boardId, @Query("isOrderByHot") Boolean isOrderByHot);

    /**
     * 获取活动列表数据
     * @param pageNo
     * @param pageSize
     * @param columnId
     * @return
     */
    @GET("m1/activity/page")
    Call<HttpResult<CommentRec<FindActivelistRec>>> getActivesListData(
        @Query("pageSize") int pageSize,
        @Query("pageNo") int pageNo,
        @Query("channel") int columnId);

    /**
     * 获取话题列表数据
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("m1/topicInfo/page")
    Call<HttpResult<CommentRec<FindTopiclistRec>>> getTopicListData(
        @Query("pageSize") int pageSize,
        @Query("pageNo") int pageNo);

    //话题列表点赞
    @FormUrlEncoded
    @POST("m1/topicInfo/like")
    Call<HttpResult> getTopicListLikeNum(@Field("refId") String refId,@Field("type") int type,@Field("likeState") String likeState);

    //帖子列表中回复列表
    @GET("m1/forum/reply/findStoryForumReply")
    Call<HttpResult<CommentRec<CircleCommentRelysEntity>>> getCommentesDetailList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("boardId") String boardId, @Query("commentId") String commentId);

    //删除评论
    @FormUrlEncoded
    @POST("m1/forum/comment/modifyIsDelete")
    Call<HttpResult> findCommentDelete(@Field("id") String id);

    //删除回复
    @FormUrlEncoded
    @POST("m1/forum/reply/modifyIsDelete")
    Call<HttpResult> findCommentReplyDelete(@Field("id") Long id);
    //评论点赞
    @FormUrlEncoded
    @POST("m1/forum/comment/likeOrDisLike")
    Call<HttpResult> findCommentLike(@Field("id") String id, @Field("isLike") String isLike, @Field("commentUserId") String commentUserId);
    //回复点赞
    @FormUrlEncoded
    @POST("m1/forum/reply/likeOrDisLike")
    Call<HttpResult> findCommentReplyLike(@Field("id") String id, @Field("isLike") String isLike, @Field("replyUserId") String replyUserId);
    //上传图片
    @Multipart
    @POST("m1/forum/upload/image")
    Call<UpImagesData> upImages(@PartMap Map<String, RequestBody> body);
    //添加帖子内容
    @FormUrlEncoded
    @POST("m1/forum/comment/saveStoryForumComment")
    Call<HttpResult> saveCommentContent(@Field("boardId") int boardId, @Field("content") String content);
    //添加帖子内容和图片
    @FormUrlEncoded
    @POST("m1/forum/comment/saveStoryForumComment")
    Call<HttpResult> saveCommentImages(@Field("boardId") int boardId, @Field("content") String content, @Field("files") StringBuffer files);
    //添加回复---评论回复
    @FormUrlEncoded
    @POST("m1/forum/reply/saveStoryForumReply")
    Call<HttpResult> saveFirsCommentReply(@Field("boardId") String boardId, @Field("commentId") String commentId, @Field("parentId") String parentId, @Field("content") String content);
    //添加回复---回复回复
    @FormUrlEncoded
    @POST("m1/forum/reply/saveStoryForumReply")
    Call<HttpResult> saveReplys(@Field("boardId") String boardId, @Field("parentId") String parentId, @Field("commentId") String commentId, @Field("toUserId") String toUserId, @Field("upperId") String upperId, @Field("nickName") String nickName, @Field("content") String content);

    //回复评论
    @FormUrlEncoded
    @POST("m1/forum/reply/saveStoryForumReply")
    Call<HttpResult> saveComments(
        @Field("boardId") String boardId,
        @Field("commentId") String commentId,
        @Field("parentId") String parentId,
        @Field("toUserId") String toUserId,
        @Field("content") String content);
    //是否开启圈子评论身份证验证
    @GET("m1/forum/comment/showForumComment")
    Call<IsOpenIdCardEntity> showForumComment();
}
