/*
 * Declares the HTTP endpoints behind the book-city screens as a Retrofit interface. Each method
 * builds a Call that does nothing until the caller executes or enqueues it. The response body is
 * parsed into HttpResult or HttpResultListData around the named model. Editor picks, rankings,
 * book lists, limited-time free books, searches and tags are read with GET and query parameters.
 * Several recommendation reads instead post form fields to the same listpageNew path and differ
 * only in which fields they send and which model the body becomes, so the server tells them apart
 * by columnId, type and channel.
 */
package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookcity.dataModel.AllSearchRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceCustomModelRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceFreeLimitRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceNewBookRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceReaderRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceRelationRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceSublistRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeDataRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.EditorRecommendListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.EditorRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.FreeEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GreateAuthorRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ReaderRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RecommendTagRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StorySearchVoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SubListDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.WordSearchRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no state; Retrofit builds the implementation from the annotations. Paths that start with a
 * slash, such as /m1/recommend/smallCompile, resolve against the host root of the base URL. Paths
 * without one, such as m1/recommend/smallCompileList, resolve under the base URL's own path, so
 * the two forms reach the same place only when the base URL has no path beyond the host. Both
 * getFreeLimitData overloads call the same path: the one without sb parses the body as FreeEntity,
 * the other as ChoiceFreeLimitRec. Primitive int arguments cannot be null, so those parameters are
 * always sent.
 */
public interface BookCityService {

    /**
     * 获取编辑推荐大图信息
     */
    @GET("/m1/recommend/smallCompile")
    Call<HttpResult<EditorRecommendRec>> getEditorRecommend();


    /**
     * 获取编辑推荐更多列表信息
     */
    @GET("m1/recommend/smallCompileList")
    Call<HttpResultListData<EditorRecommendListRec>> getEditorRecommendList(
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );


    /**
     * 书城热门推荐
     */
    @GET("m1/recommend/listpage")
    Call<HttpResult<CommentRec<StoryNovelEntity>>> getFreeListPage(
        @Query("columnId") int columnId,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * 获取大神作家主页轮播
     * @return
     */
    @GET("m1/banner/listpage")
    Call<HttpResult<CommentRec<BannerRec>>> getMovingData(
        @Query("columnId") String columnId,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * 获取大神作家
     * @return
     */
    @GET("/m1/author/famousAuthorPageList")
    Call<HttpResult<CommentRec<GreateAuthorRec>>> getGreatAuthor(
        @Query("pageNo") int pageNo,
        @Query("channel") int channel,
        @Query("pageSize") int pageSize
    );

    /**
     * 获取精选新书数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @param channel
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceNewBookRec>>> getNewBookData(
        @Field("columnId") int columnId,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("channel") int channel
    );

    /**
     * 精选主推数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceMainPushRec>>> getMainPushData(
        @Field("columnId") int columnId,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("channel") int channel
    );

    /**
     * 精选主推当前模块的数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceMainPushRec>>> getModelRecommentData(
        @Field("columnId") int columnId,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("type") String type
    );

    /**
     * 获取精选推荐数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceTypeListRec>>> getRecommendData(
        @Field("columnId") int columnId,
        @Field("type") int type,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize
    );

    /**
     * 获取限时免费数据
     * @param channel
     * @param sb
     * @return
     */
    @GET("/m1/limitfree/list")
    Call<HttpResult<ChoiceFreeLimitRec>> getFreeLimitData(
        @Query("channel") int channel,
        @Query("sb") int sb
    );


    /**
     * 获取限时免费数据
     * @param channel
     * @return
     */
    @GET("/m1/limitfree/list")
    Call<HttpResult<FreeEntity>> getFreeLimitData(
        @Query("channel") int channel
    );

    /**
     * 获取限时免费所有列表数据
     * @param channel
     * @param sb
     * @param isAll
     * @return
     */
    @GET("/m1/limitfree/list")
    Call<HttpResult<ChoiceFreeLimitRec>> getAllFreeLimitData(
        @Query("channel") int channel,
        @Query("sb") int sb,
        @Query("isAll") int isAll
    );

    /**
     * 获取精选自定义模块数据
     * @param channel
     * @param model
     * @return
     */
    @GET("/m1/novelColumnFree/getUsedList")
    Call<HttpResultListData<ChoiceCustomModelRec>> getCustomModelData(
        @Query("channel") int channel,
        @Query("model") String model
    );

    /**
     * 获取精选排行榜数据
     * @param channel
     * @return
     */
    @GET("/m1/ranking/newColumns")
    Call<HttpResultListData<RankListRec>> getRankList(
        @Query("channel") String channel
    );

    /**
     * 获取精选排行榜详情数据
     * @param columnId
     * @param pageNo
     * @param key
     * @return
     */
    @GET("/m1/ranking/page")
    Call<HttpResult<CommentRec<RankDetailRec>>> getRankDetailListData(
        @Query("columnId") int columnId,
        @Query("pageNo") int pageNo,
        @Query("key") int key
    );

    /**
     * 获取精选书单列表
     * @param channel
     * @param pageSize
     * @param page
     * @return
     */
    @GET("/m1/topic/listnew")
    Call<HttpResult<ChoiceSublistRec>> getSubListData(
        @Query("channel") int channel,
        @Query("pageSize") int pageSize,
        @Query("page") int page
    );

    /**
     * 获取精选书单详情列表
     * @param topicId
     * @return
     */
    @GET("/m1/topic/get")
    Call<HttpResult<SubListDetailRec>> getSublistDetailData(
        @Query("topicId") int topicId
    );

    /**
     * 精选读者推荐数据
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/m1/comment/commentSquarePage")
    Call<HttpResult<CommentRec<ReaderRecommendRec>>> getReaderRecommendListData(
        @Query("type") int type,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * 获取精选最新书评数据
     */
    @GET("/m1/comment/commentSquarePage")
    Call<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> getReaderRecommend(
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize,
        @Query("type") int type
    );
    /**
     * 获取关联推荐
     */
    @GET("/m1/story/recentReadRecommend")
    Call<HttpResult<ChoiceRelationRecommendRec>> getRelationRecommend (
        @Query("channel") int channel);

    /**
     * 获取精选分类基本数据
     * @param columnId
     * @param channel
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> getTypeListData(
        @Field("columnId") int columnId,
        @Field("channel") int channel,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize
    );

    /**
     * 获取精选分类标签数据
     * @param pageNo
     * @param pageSize
     * @param channel
     * @return
     */
    @FormUrlEncoded
    @POST("m1/recommendtag/search")
    Call<HttpResult<CommentRec<StorySearchVoEntity>>> getTagFreeData(
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("channel") String channel,
        @Field("tag") String tag,
        @Field("sort") String sort,
        @Field("source") int source,
        @Field("type") String type,
        @Field("option") String option
    );

    /**
     * 书籍分类标签选择后数据
     * @param pageNo
     * @param pageSize
     * @param channel
     * @param tag
     * @param sort
     * @param model
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/story/listpageNew")
    Call<HttpResult<CommentRec<StorySearchVoEntity>>> getTagSelectListData(
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("channel") String channel,
        @Field("tag") String tag,
        @Field("sort") String sort,
        @Field("model") int model,
        @Field("type") String type,
        @Field("option") String option
    );

    /**
     * 获取精选所有免费书籍数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceTypeListRec>>> getChoiceMainRecommend(
        @Field("columnId") int columnId,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize
    );

    /**
     * Posts only columnId, pageNo and pageSize, with no channel or type field, and reads the page
     * as ChoiceTypeDataRec. getTypeListData reads the same model but also posts channel, and
     * getChoiceMainRecommend posts the same three fields but parses the body as ChoiceTypeListRec.
     * For example, getChoiceTypeData(5, 1, 20) sends the form body columnId=5&pageNo=1&pageSize=20
     * to listpageNew.
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> getChoiceTypeData(
        @Field("columnId") int columnId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取精选所有免费书籍数据
     * @param columnId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/m1/recommend/listpageNew")
    Call<HttpResult<CommentRec<ChoiceTypeListRec>>> getChoiceListData(
        @Field("columnId") int columnId,
        @Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,
        @Field("channel") int channel
    );
    /**
     * 总搜索
     * @return
     */
    @GET("m1/search/keywords")
    Call<HttpResultListData<AllSearchRec>> getAllSearch();

    /**
     * 关键字模糊搜索
     * @param keyword
     * @return
     */
    @GET("m1/search/searchNames")
    Call<HttpResultListData<String>> getKeySearch(@Query("keyword") String keyword);

    /**
     * 精准关键字搜索
     * @param keyword
     * @return
     */
    @GET("m1/search/searchByWord")
    Call<HttpResult<CommentRec<WordSearchRec>>>getWordSearch(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取全部可选标签列表
     * @param type
     * @return
     */
    @GET("m1/story/getNovelTagList")
    Call<HttpResultListData<RecommendTagRec>> getTagList(@Query("type") String type);

    /**
     * 获取选择分类菜单列表
     * @return
     */
    @GET("m1/story/getMenuList")
    Call<HttpResultListData<MenuRec>> getMenuList();

    /**
     *  获取分类精品推荐标签
     */
    @GET("m1/recommendtag/getOne")
    Call<HttpResult<SelectTagRec>> getSelectTag(@Query("channel") int channel);

    /**
     * 删除评论
     */
    @GET("m1/comment/removeSelfComment")
    Call<HttpResult> deleteComment(@Query("type") int type , @Query("id") long id);
}
