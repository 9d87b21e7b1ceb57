/*
 * Shows a book's title page and starts reading from it. The constructor requests the book's
 * directory. On success, the volumes and chapters are regrouped and saved through BookRepository,
 * and the chapter list, title-page map and pageDate are kept in fields. The cover, name, author
 * and a state-and-tags line are then filled in. Those fields are read later by toReadNovel and
 * beginToRead, so they hold null until that response has arrived.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.FirstPageActBinding;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class FirstPageCtrl extends BaseViewCtrl {
    private FirstPageActBinding mDataBinding;
    private Context mContext;
    private String storyId, type;
    private BookMasterBean.TitlePageMapBean titlePageMap;
    private BookMasterBean mStoryVo;
    /**
     * The chapter list from the last successful directory response, passed to ReaderUtil in
     * beginToRead.
     */
    private List<BookChapterBean> chapterList;
    private TitlePageDate pageDate;

    public FirstPageCtrl(Context context, FirstPageActBinding dataBinding, String storyId, String type) {
        mContext = context;
        mDataBinding = dataBinding;
        this.storyId = storyId;
        this.type = type;
        getStoryDirectory(storyId);
    }

    public void toReadNovel() {
        ReaderActivity.startActivity(mContext, storyId, "章节", pageDate);
    }

    private void getStoryDirectory(String storyId) {
        MNClient.getService(NovelDetailService.class).getDirectoryData(storyId).enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                // Regrouping and saving run first. The fields below are then taken from the same
                // response body.
                convertListData(response.body().getData());
                chapterList = response.body().getData().getChapterList();
                titlePageMap = response.body().getData().getTitlePageMap();
                pageDate = TitlePageDate.createShareBean(titlePageMap.getStoryId(), titlePageMap.getStoryName(), titlePageMap.getStoryCover(), titlePageMap.getAuthorName(), titlePageMap.getState(), titlePageMap.getSlogan(), titlePageMap.getTagList());
                GlideUtils.loadImageView(mContext, titlePageMap.getStoryCover(), mDataBinding.firstPageImg);
                mDataBinding.firstPageBookName.setText(titlePageMap.getStoryName());
                mDataBinding.firstPageName.setText(titlePageMap.getAuthorName());
                // The tag line shows at most three tags. For example, state S with tags [a] gives
                // "S | a", [a, b] gives "S | a b", no tags gives just "S", and [a, b, c, d] gives
                // "S | a b c" because the last branch reads only indexes 0 to 2.
                if (titlePageMap.getTagList().size() == 1) {
                    mDataBinding.firstPageTape.setText(
                            titlePageMap.getState() + " | " + titlePageMap.getTagList().get(0).toString()
                    );
                } else if (titlePageMap.getTagList().size() == 2) {
                    mDataBinding.firstPageTape.setText(
                            titlePageMap.getState() + " | " + titlePageMap.getTagList().get(0).toString() + " " + titlePageMap.getTagList().get(1).toString()
                    );
                } else if (titlePageMap.getTagList().size() == 0) {
                    mDataBinding.firstPageTape.setText(
                            titlePageMap.getState()
                    );
                } else {
                    mDataBinding.firstPageTape.setText(titlePageMap.getState() + " | " + titlePageMap.getTagList().get(0).toString()
                            + " " + titlePageMap.getTagList().get(1).toString() + " " + titlePageMap.getTagList().get(2).toString());
                }
            }
        });
    }

    /**
     * Same grouping as the directory screen: each volume collects the chapters whose volume id
     * equals its id, and every chapter is stamped with this story id. Nothing is shown here; the
     * result is only saved asynchronously.
     */
    private void convertListData(BookChapterDataRec data) {
        List<BookVolumeBean> bookVolumeBeans = new ArrayList<>();
        for (BookVolumeBean bookVolumeBean : data.getVolumeList()) {
            List<BookChapterBean> chapterBeans = new ArrayList<>();
            for (BookChapterBean chapterBean : data.getChapterList()) {

                chapterBean.setName(chapterBean.getName());
                chapterBean.setStoryId(storyId);
                if (bookVolumeBean.getId().equals(chapterBean.getVolumeId())) {
                    chapterBeans.add(chapterBean);
                }
            }
            bookVolumeBean.setBookChapterList(chapterBeans);
            bookVolumeBean.setStoryId(storyId);
            bookVolumeBeans.add(bookVolumeBean);

        }
        BookRepository.getInstance().saveBookVolumeWithAsync(bookVolumeBeans);
        BookRepository.getInstance().saveBookChaptersWithAsync(data.getChapterList());
    }

    public void readBack(View view) {
        // Always shows the same fixed toast and does not navigate.
        ToastUtil.toast("已经是第一页了");
    }

    public void beginToRead(View view) {
        // When type is "1", the first tap only shows the toast and flips type to "0", so the
        // second tap opens the reader.
        if (type.equals("1")) {
            ToastUtil.toast("已经是第一页了");
            type = "0";
        } else {
            // The book is read back from BookRepository by story id, and the reader receives the
            // chapter list and title-page map kept from the directory response.
            mStoryVo = BookRepository.getInstance().getBookMasterBean(storyId);
            ReaderUtil.toReaderAct(mContext, mStoryVo.getId(), chapterList, titlePageMap, "书籍详情页");
            //==========记录友盟点击事件
            Map<String, String> map = new HashMap<String, String>();
            // The analytics event records the source screen, the click time in milliseconds as a
            // string, and the book name.
            map.put("from_name", "小说详情");
            map.put("begin_time", System.currentTimeMillis() + "");
            map.put("text_black", mStoryVo.getName());
            UMStaticUtil.onEvent("add_to_bookshelf", map);
            // The hosting activity is finished once the reader has been started.
            Util.getActivity(mDataBinding.getRoot()).finish();
        }
    }
}
