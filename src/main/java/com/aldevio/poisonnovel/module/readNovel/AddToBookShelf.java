/*
 * Adds one story to the shelf through NovelReadService, and when the request succeeds it updates
 * the same BookMasterBean the caller passed in. Nothing changes locally unless onSuccess runs.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.content.Context;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.eventModel.EventAddToBook;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Puts a book on the user's shelf: the server first, then the local copy (onShelf, shelf time),
 * and tells the shelf to refresh.
 */
public class AddToBookShelf {

    private final Context mContext;
    /**
     * Shared with the caller and changed in place on success.
     */
    private final BookMasterBean mBookMaster;

    public AddToBookShelf(Context context, BookMasterBean bookMaster) {
        mContext = context;
        mBookMaster = bookMaster;
    }

    public void toAddBook() {
        // Only the story id is sent; the call is queued, so toAddBook returns before any result
        // arrives.
        MNClient.getService(NovelReadService.class).addBookShelf(mBookMaster.getId()).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The time and the flag are set before the save, so the stored row carries both.
                mBookMaster.setTimestamp(System.currentTimeMillis());
                mBookMaster.setOnShelf(true);
                BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
                // Posted after the save, so a listener that reloads from BookRepository sees the
                // new row.
                EventBus.getDefault().post(new EventAddToBook());
                SensorsDataUtil.trackAddBookShelves(mBookMaster, "下载时加入");
            }
        });
    }
}
