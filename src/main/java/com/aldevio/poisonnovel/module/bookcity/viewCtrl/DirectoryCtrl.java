/*
 * Runs a book's chapter directory screen. It fills an expandable list of volumes and their
 * chapters, first from volumes stored through BookRepository and then from the server response,
 * and opens the reader when a chapter is tapped. The constructor wires the adapter and a reload
 * listener, then starts the local read and the network request. Both finish asynchronously, so
 * stored volumes can appear first and are replaced once server data arrives. Server data is
 * regrouped by volume and saved back, and its title-page fields become pageDate, which every later
 * reader launch carries.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.DirectoryActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.DirectoryExpandAdapter;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class DirectoryCtrl extends BaseViewCtrl {
    private DirectoryActBinding mDataBinding;
    private Context mContext;
    private String mStoryName;
    private String mStoryId;
    private boolean isFree;
    private DirectoryExpandAdapter adapter;
    /**
     * Title-page data handed to the reader. It stays null until getStoryDirectory succeeds, so a
     * reader opened before then gets null.
     */
    private TitlePageDate pageDate;

    public DirectoryCtrl(Context context, DirectoryActBinding dataBinding, String storyName, String storyId, boolean isfree) {
        mContext = context;
        mDataBinding = dataBinding;
        mStoryName = storyName;
        mStoryId = storyId;
        isFree = isfree;
        mDataBinding.tvTitle.setText(mStoryName);
        adapter = new DirectoryExpandAdapter(isFree);
        mDataBinding.recyclerView.setAdapter(adapter);
        // A reload from the placeholder repeats only the network request, not the local read in
        // initData.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                getStoryDirectory(mStoryId);
            }
        };
        // The local read starts before the request. Either callback may arrive first, but a
        // successful server response always ends in adapter.setList with the regrouped volumes.
        initData();
        getStoryDirectory(mStoryId);
        adapter.setOnChildClickListener(new DirectoryExpandAdapter.OnChildClickListener() {
            @Override
            public void clickChildListener(int chapterNum) {
                // A tap on the chapter already recorded keeps its page position. For example, a
                // record at chapter 5, page 12 stays at page 12 when chapter 5 is tapped, but
                // becomes chapter 7, page 0 when chapter 7 is tapped. The record is saved before
                // the reader opens, so the reader can start from it.
                BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(mStoryId);
                if (bookRecord == null) {
                    bookRecord = new BookRecordBean();
                    bookRecord.setBookId(mStoryId);
                    bookRecord.setChapter(chapterNum);
                    bookRecord.setPagePos(0);
                } else {
                    if (bookRecord.getChapter() != chapterNum) {
                        bookRecord.setChapter(chapterNum);
                        bookRecord.setPagePos(0);
                    }
                }
                BookRepository.getInstance().saveBookRecord(bookRecord);
                // The cast requires an Activity context. Without the storage permission, only the
                // request with code 3 is made and the reader is not opened from here.
                if (!PermissionsUtil.checkSelfPermission((Activity) context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionsUtil.requestPermissions((Activity) context, "android.permission.WRITE_EXTERNAL_STORAGE", 3);
                } else {
                    ReaderActivity.startActivity(mContext, mStoryId, "章节", pageDate);
                }
            }
        });

    }
    public void toReadNovel(){
        ReaderActivity.startActivity(mContext, mStoryId, "章节", pageDate);
    }
    private void initData() {
        // The read runs on the IO scheduler and its result is delivered on the main thread,
        // because the adapter is touched there.
        BookRepository.getInstance().getBookVolumeInRx(mStoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec bookChapterDataRec) throws Exception {
                        // A null or empty stored result leaves the list and placeholder as they
                        // are, and the network result decides what is shown. Errors are only
                        // logged.
                        if (bookChapterDataRec != null && !bookChapterDataRec.getVolumeList().isEmpty()) {
                            adapter.setList(bookChapterDataRec.getVolumeList());
                            placeholderState.set(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                });

    }


    private void getStoryDirectory(String storyId) {
        // placeholderState is shared with the callback, which receives it here, and with initData,
        // which sets it to 0 when stored volumes exist.
        MNClient.getService(NovelDetailService.class).getDirectoryData(storyId).enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                // Regrouping runs before pageDate is built, so the list updates even when the
                // title-page map is used afterwards.
                convertListData(response.body().getData());
                BookMasterBean.TitlePageMapBean mapBean = response.body().getData().getTitlePageMap();
                pageDate=TitlePageDate.createShareBean(mapBean.getStoryId(),mapBean.getStoryName(),mapBean.getStoryCover(),mapBean.getAuthorName(),mapBean.getState(),mapBean.getSlogan(),mapBean.getTagList());
            }
        });
    }

    /**
     * Each volume's chapters are picked by matching volume ids in one pass over the full chapter
     * list per volume. For example, volumes A and B with chapters in A, A, B give A two chapters
     * and B one. A chapter whose volume id matches no volume is grouped nowhere but is still saved
     * below.
     */
    private void convertListData(BookChapterDataRec data) {
        List<BookVolumeBean> bookVolumeBeans = new ArrayList<>();
        for (BookVolumeBean bookVolumeBean : data.getVolumeList()) {
            List<BookChapterBean> chapterBeans = new ArrayList<>();
            for (BookChapterBean chapterBean : data.getChapterList()) {

                chapterBean.setName(chapterBean.getName());
                // Every chapter is stamped with this story's id, because the saved records are
                // looked up by story.
                chapterBean.setStoryId(mStoryId);
                if (bookVolumeBean.getId().equals(chapterBean.getVolumeId())) {
                    chapterBeans.add(chapterBean);
                }
            }
            bookVolumeBean.setBookChapterList(chapterBeans);
            bookVolumeBean.setStoryId(mStoryId);
            bookVolumeBeans.add(bookVolumeBean);

        }
        // Volumes and chapters are saved asynchronously and the adapter is filled at once, without
        // waiting for the saves.
        BookRepository.getInstance().saveBookVolumeWithAsync(bookVolumeBeans);
        BookRepository.getInstance().saveBookChaptersWithAsync(data.getChapterList());
        adapter.setList(bookVolumeBeans);
        // The first volume is expanded only when at least one exists, so an empty directory does
        // not call expandGroup(0).
        if (!bookVolumeBeans.isEmpty()) {
            mDataBinding.recyclerView.expandGroup(0);
        }

    }
}
