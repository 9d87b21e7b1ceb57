/*
 * Declares the Retrofit calls that load the user's bookshelf list and remove stories from it.
 */
package com.aldevio.poisonnovel.network.api;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.module.bookshelf.dataModel.BookShelfRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BookShelfService {

    /**
     * 获取我的书架信息
     */
    @GET("m1/shelf/myStories")
    Call<HttpResultListData<BookShelfRec>> getBookShelf();

    /**
     * Sends the whole storyIds string as one form field, so the caller must already have joined
     * several ids into it.
     */
    @FormUrlEncoded
    @POST("m1/shelf/remove")
    Call<HttpResult> deleteShelf(
        @Field("storyIds") String myid);

}
