/*
 * Runs the bookshelf screen. It shows the books stored in the local repository first, then merges
 * the server's shelf list into that repository and renders it again. It also loads banners,
 * switches between list and grid layouts, runs an edit mode with a bottom delete bar, and opens a
 * book by fetching chapters and a directory before starting the reader. State is shared across
 * callbacks: bookShelfData backs adapter positions, pageDate and mStoryInfo carry a pending book
 * through the storage-permission request, and isChecked, paramsIds and deleteLocalIds carry one
 * delete action from the dialog to its requests. The constructor's order matters because
 * getDataFromDB creates the adapter that every later callback uses.
 */
package com.aldevio.poisonnovel.module.bookshelf.viewCtrl;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.BookShelfFragBinding;
import com.aldevio.poisonnovel.databinding.BookshelfDeleteLayoutBinding;
import com.aldevio.poisonnovel.databinding.BookshelfPopupwindowLayoutBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SearchAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.BannerVM;
import com.aldevio.poisonnovel.module.bookshelf.adapter.BookShelfAdapter;
import com.aldevio.poisonnovel.module.bookshelf.dataModel.BookShelfRec;
import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookShelfService;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.aldevio.poisonnovel.view.WiFiSendBookPanal;
import com.aldevio.poisonnovel.view.WrapContentLinearLayoutManager;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Besides rendering, it receives the adapter's IBookAction callbacks for item taps, banner taps,
 * select-all updates and edit-mode changes.
 */
public class BookShelfCtrl extends BaseViewCtrl implements BookShelfAdapter.IBookAction {
    private Context mContext;
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Indexed by showMode: slot 0 holds the linear manager and slot 1 the grid manager, so
     * showMode must stay 0 or 1.
     */
    private RecyclerView.LayoutManager[] mLayoutManager;
    private GridLayoutManager mGridManager;
    private WrapContentLinearLayoutManager mLinearManager;
    private BookShelfAdapter bookShelfAdapter;
    private BookShelfFragBinding mDataBinding;
    private BookshelfPopupwindowLayoutBinding mTopBinding;
    private BookshelfDeleteLayoutBinding mBottomBinding;
    private PopupWindow mTopPopopWindow;
    private PopupWindow mBottomPopupWindow;
    /**
     * The master list whose order adapter positions follow; initContentView looks up a tapped book
     * here by position.
     */
    private List<BookMasterBean> bookShelfData;
    /**
     * 0 means list layout and 1 means grid layout. The value is persisted under "BOOK_SHELF_MODE".
     */
    private int showMode;
    private List<BookShelfVM> deleteStoryList;
    /**
     * Comma-separated ids of selected server shelf books, passed unchanged to the server delete
     * call.
     */
    private String paramsIds;
    /**
     * Comma-separated ids of selected non-server books, which are deleted only from the
     * repository.
     */
    private String deleteLocalIds;
    /**
     * Whether a delete also removes cached files. It holds the dialog's checkbox state and is
     * reset each time the dialog opens.
     */
    private boolean isChecked;
    /**
     * Select-all state. It is toggled by the checkbox and overwritten by the adapter through
     * notifyBottomView.
     */
    private boolean isAllSelect;
    /**
     * Reused view-model list: it is cleared and refilled on each conversion, and the adapter
     * receives this same instance.
     */
    private List<BookShelfVM> list = new ArrayList<>();

    /**
     * initManager must run before initMode, which indexes the manager array. getData then reaches
     * getDataFromDB, which builds the adapter synchronously. The banner and shelf requests are
     * only enqueued, so their callbacks run later, when the adapter already exists.
     */
    public BookShelfCtrl(Activity activity, Context mContext, BookShelfFragBinding mDataBinding) {
        this.mContext = mContext;
        this.activity = activity;
        this.mDataBinding = mDataBinding;
        mInflater = LayoutInflater.from(mContext);
        initManager();
        initMode();
        getData();

    }

    private void initManager() {
        mLinearManager = new WrapContentLinearLayoutManager(mContext);
        // The grid layout shows three books per row.
        mGridManager = new GridLayoutManager(mContext, 3);
        mLayoutManager = new RecyclerView.LayoutManager[]{mLinearManager, mGridManager};
    }

    private void initMode() {
        // With no saved value the shelf starts in grid mode (1). The stored value is cast to
        // Integer, so it must have been saved as an int, as setMode does.
        showMode = (Integer) SharedInfo.getInstance().getValue("BOOK_SHELF_MODE", 1);
        mDataBinding.recyclerView.setLayoutManager(mLayoutManager[showMode]);
    }

    /**
     * Applies the current showMode. It swaps the layout manager, re-runs adjustSpanSize against
     * the new manager, and picks item view type 258 for list or 259 for grid. It then redraws and
     * persists the mode so initMode restores it next time.
     */
    private void setMode() {
        mDataBinding.recyclerView.setLayoutManager(mLayoutManager[showMode]);
        mDataBinding.recyclerView.setHasFixedSize(true);
        bookShelfAdapter.adjustSpanSize(mDataBinding.recyclerView);
        if (showMode == 0) {
            bookShelfAdapter.setItemViewType(258);
        } else {
            bookShelfAdapter.setItemViewType(259);
        }
        bookShelfAdapter.notifyDataSetChanged();
        SharedInfo.getInstance().saveValue("BOOK_SHELF_MODE", showMode);
    }

    private void getData() {
        getBanners();
          refreshBookShelfData(false);
    }

    /**
     * Banner slot "8301" is requested. The result is converted to view models and handed to the
     * adapter.
     */
    private void getBanners() {
        MNClient.getService(CommonService.class).getBannerData("8301").enqueue(new RequestCallBack<HttpResultListData<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                List<BannerRec> data = response.body().getData();
                convertBannerData(data);
            }
        });
    }

    /**
     * Renders whatever the repository already holds so the shelf appears at once, then asks the
     * server for the shelf. Only a successful response merges data and records the refresh time
     * under "refresh_book_shelf_time".
     */
    public void refreshBookShelfData(final boolean showClickPro) {
        getDataFromDB();
        MNClient.getService(BookShelfService.class).getBookShelf().enqueue(new RequestCallBack<HttpResultListData<BookShelfRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BookShelfRec>> call, Response<HttpResultListData<BookShelfRec>> response) {
                setBookShelfData(response.body().getData());
                SharedInfo.getInstance().saveValue("refresh_book_shelf_time", System.currentTimeMillis());
            }
        });
    }

    /**
     * Merges each server shelf record into a locally stored master, saves it, then reloads the
     * full shelf from the repository and renders it.
     */
    private void setBookShelfData(List<BookShelfRec> data) {
        Logger.i("书架" + data.toString());
        // An empty server shelf clears the locally cached masters, shows only the books that stay
        // (the deletion runs in the background, so the deleted ones are left out here) and
        // returns.
        if (data.isEmpty()) {
            //书架里无数据
            BookRepository.getInstance().deleteBookMasterWithCache(true);
            List<BookMasterBean> kept = new ArrayList<>();
            for (BookMasterBean bean : BookRepository.getInstance().getBookShelfData()) {
                // Books the server sync marks with isLocal 1 are the ones just cleared. Any other
                // value, such as a book imported from a file, stays on screen.
                if (bean.getIsLocal() != 1) {
                    kept.add(bean);
                }
            }
            bookShelfAdapter.setIsShowEmpty(kept.isEmpty());
            convertBookShelfData(kept);
            return;
        }
        for (BookShelfRec rec : data) {
            BookMasterBean storyVo = rec.getStoryVo();
            // A stored master is preferred so local fields such as timestamp and update count
            // survive. The server's storyVo is used only for a book not yet stored.
            BookMasterBean bookMasterBean = BookRepository.getInstance().getBookMasterBean(rec.getStoryId());
            if (bookMasterBean == null) {
                bookMasterBean = storyVo;
            }
            // A timestamp of 0 means the book was never stamped, so it gets the current time on
            // first sync.
            if (bookMasterBean.getTimestamp() == 0) {
                bookMasterBean.setTimestamp(System.currentTimeMillis());
            }
            // An update count of -1 means there is no baseline yet, so the server's unread count
            // is used. Otherwise the new chapters are counted against the stored chapter count:
            // server 120 against stored 115 gives 5, and server 110 against stored 115 gives -5,
            // which is clamped to 0.
            if (bookMasterBean.getUpdateCount() == -1) {
                bookMasterBean.setUpdateCount(rec.getUnReadingCount());
            } else {
                int updateCount = rec.getChapterCount() - bookMasterBean.getChapterCount();
                updateCount = updateCount >= 0 ? updateCount : 0;  //解决小说章节减少的情况
                bookMasterBean.setUpdateCount(updateCount);
            }
            bookMasterBean.setLatestChapter(storyVo.getLatestChapter());
            bookMasterBean.setIsLocal(1);
            // The chapter count is overwritten only after the difference above is computed. Doing
            // it first would always give an update count of 0.
            bookMasterBean.setChapterCount(rec.getChapterCount());
            // A server unread count of 0 leaves the stored unread count as it is.
            if (rec.getUnReadingCount() != 0) {
                bookMasterBean.setUnReadingCount(rec.getUnReadingCount());
            }
            if (!TextUtils.isEmpty(rec.getReadingChapterName())) {
                bookMasterBean.setReadingChapterName(rec.getReadingChapterName());
            }
            bookMasterBean.setReadingChapterId(Long.valueOf(rec.getReadingChapterId()));
            bookMasterBean.setLatesetChapterTimeStr(rec.getStoryVo().getLatesetChapterTimeStr());
            bookMasterBean.setOnShelf(true);
            bookMasterBean.setIntroduce(rec.getStoryVo().getIntroduce());
            bookMasterBean.setAppIntroduce(rec.getStoryVo().getAppIntroduce());
            bookMasterBean.setIsDown(rec.getStoryVo().getIsDown());
            bookMasterBean.setLimitFreeStory(rec.getStoryVo().getLimitFreeStory());
            bookMasterBean.setMonthable(rec.getStoryVo().getMonthable());
            BookRepository.getInstance().saveBookMasterWithUserId(bookMasterBean);
        }
        // The shelf is re-read from the repository rather than built from the server list, so
        // books not on the server shelf also appear.
        bookShelfData = BookRepository.getInstance().getBookShelfData();
        if (bookShelfData == null || bookShelfData.isEmpty()) {
            bookShelfAdapter.setIsShowEmpty(true);
        } else {
            bookShelfAdapter.setIsShowEmpty(false);
            convertBookShelfData(bookShelfData);
        }

    }

    /**
     * Copies each banner record into a BannerVM. The banner name becomes the target name that the
     * adapter receives.
     */
    private void convertBannerData(List<BannerRec> data) {
        List<BannerVM> bannerList = new ArrayList<>();
        for (BannerRec rec : data) {
            BannerVM vm = new BannerVM();
            vm.setGoType(rec.getTargetType());
            vm.setImgUrl(rec.getPic());
            vm.setLinkUrl(rec.getLinkUrl());
            vm.setTargetId(rec.getTargetId());
            vm.setTargetName(rec.getBannerName());
            vm.setContent(rec.getContent());
            vm.setChapterId(rec.getChapterId());
            bannerList.add(vm);
        }
        bookShelfAdapter.setBannerData(bannerList);
    }

    /**
     * Rebuilds the shared view-model list from master beans. Unread counts come from the stored
     * reading record, and the label texts depend on isLocal.
     */
    private void convertBookShelfData(List<BookMasterBean> data) {
        list.clear();
        for (BookMasterBean bean : data) {
            BookShelfVM vm = new BookShelfVM();
            vm.setBookCover(bean.getCover());
            vm.setBookName(bean.getName());
            vm.setBookId(bean.getId());
            BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(bean.getId());
            // With no reading record, reading is treated as being at chapter index 0, so every
            // chapter counts as unread.
            int cur = bookRecord != null ? bookRecord.getChapter() : 0;
            int read = bean.getChapterCount() - cur;
            int i = bean.getUnReadingCount();
            // The unread count is the smaller of the chapters after the current one and the stored
            // unread count, floored at 0. For 100 chapters at index 40 with a stored 25, the
            // result is min(60, 25) = 25. At index 110 the result is -10, which becomes 0.
            int unRead = read >= i ? i : read;
            unRead = unRead >= 0 ? unRead : 0;
            vm.setUnReadingCount(String.valueOf(unRead));
            // Server books show the computed count. Other books show the stored unread count as it
            // is.
            if (bean.getIsLocal() == 1) {
                vm.setUnReadingCountStr(vm.getUnReadingCount() + "章未读");
            } else {
                vm.setUnReadingCountStr(bean.getUnReadingCount() + "章未读");
            }
            if (!TextUtils.isEmpty(bean.getReadingChapterName())) {
                vm.setReadingChapterName("已读至:" + bean.getReadingChapterName());
            } else {
                vm.setReadingChapterName("还未读过");
            }
            vm.setIsLocal(bean.getIsLocal());
            if (bean.getIsLocal() == 1) {
                // A negative update count is written back as 0 on the bean itself, but it is not
                // saved here.
                if (bean.getUpdateCount()<0) {
                    bean.setUpdateCount(0);
                }
                vm.setUpdateCount(String.valueOf(bean.getUpdateCount()));
            } else {
                vm.setUpdateCount("0");
            }
            vm.setChannel(bean.getChannel());
            // Server books show the update time and latest chapter name. Other books show the time
            // with a fixed "complete" upload text.
            if (vm.getIsLocal() == 1) {
                vm.setLatestChapter(DateUtils.time2Tip2(bean.getLatesetChapterTimeStr()) + "更新:" + bean.getLatestChapter());
            } else {
                vm.setLatestChapter(DateUtils.time2Tip2(bean.getLatesetChapterTimeStr()) + "上传：全本");
            }
            vm.setIsDown(bean.getIsDown());
            list.add(vm);
        }
        bookShelfAdapter.setBookShelfData(list);
    }

    /**
     * 跳转搜索页面
     */
    public void toSearchAct(View view) {
        // The view parameter lets this be bound as a layout click handler. It is not used.
        SearchAct.newInstance(mContext, SearchAct.class);
    }

    /**
     * 显示popuWindow
     */
    public void showTopPop(View view) {
        // The menu drops down beneath the parent of the tapped view, so it spans the header rather
        // than the icon.
        showTopPopWindow().showAsDropDown((View) view.getParent());
    }

    /**
     * 退出编辑模式
     */
    public void cancelEdit(View view) {
        // setEdit(false) calls dismissDeleteView, which uses the bottom bar built in
        // showBottomView.
        setEdit(false);
        showTopPopWindow().dismiss();
    }

    /**
     * Builds the top menu once and returns the same window on every call; it does not show the
     * window itself. The initial highlight follows showMode only at build time, and after that the
     * layout buttons update the highlight themselves.
     */
    private PopupWindow showTopPopWindow() {
        if (mTopPopopWindow == null) {
            View popupView = mInflater.inflate(R.layout.bookshelf_popupwindow_layout, null);
            mTopBinding = (BookshelfPopupwindowLayoutBinding) DataBindingUtil.bind(popupView);
            if (showMode == 0) {
                mTopBinding.mBookShelfListTv.setSelected(true);
            } else {
                mTopBinding.mBookShelfNineTv.setSelected(true);
            }
            mTopPopopWindow = new PopupWindow(popupView);
            mTopPopopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mTopPopopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Focusable, a transparent background and outside touch together let a tap outside the
            // window close it.
            mTopPopopWindow.setFocusable(true);
            // 设置PopupWindow的背景
            mTopPopopWindow.setBackgroundDrawable(new ColorDrawable(0));
            mTopPopopWindow.setOutsideTouchable(true);
            mTopPopopWindow.setAnimationStyle(R.style.ActionPopupWindowAlpha);
            mTopPopopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            mTopBinding.mBookShelfEditTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEdit(true);
                    showTopPopWindow().dismiss();
                }
            });
            mTopBinding.mBookShelfNineTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTopBinding.mBookShelfNineTv.setSelected(true);
                    mTopBinding.mBookShelfListTv.setSelected(false);
                    // showMode is set before setMode because setMode reads the field rather than
                    // taking a parameter.
                    showMode = 1;
                    setMode();
                    showTopPopWindow().dismiss();
                }
            });
            mTopBinding.mBookShelfListTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTopBinding.mBookShelfListTv.setSelected(true);
                    mTopBinding.mBookShelfNineTv.setSelected(false);
                    showMode = 0;
                    setMode();
                    showTopPopWindow().dismiss();
                }
            });
            mTopBinding.mBookShelfWifiSendBookTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTopPopWindow().dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("FUNCTION", "WIFI传书");
                    UMStaticUtil.onEvent("BOOKSHELF", map);
                    // The panel receives this controller so it can call back into it.
                    new WiFiSendBookPanal(mContext, BookShelfCtrl.this).show();
                }
            });
        }
        return mTopPopopWindow;
    }

    /**
     * Shows the delete bar pinned to the bottom of the activity content, 50dp high and as wide as
     * the screen. The early return leaves a bar that is already showing as it is.
     */
    private void showBottomView() {
        RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.bookshelf_delete_layout, null);
        mBottomBinding = (BookshelfDeleteLayoutBinding) DataBindingUtil.bind(view);
        if (mBottomPopupWindow != null && mBottomPopupWindow.isShowing()) {
            return;
        }
        mBottomPopupWindow = new PopupWindow(view, AndroidUtils.getScreenWith(mContext), AndroidUtils.dp2px(mContext, 50));
        mBottomPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mBottomPopupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, AndroidUtils.getScreenWith(mContext), 0);
        mBottomBinding.mSelectAllRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row forwards a click to the checkbox, so both paths go through
                // allSelectState.
                mBottomBinding.mSelectAllChcBx.performClick();
            }
        });
        mBottomBinding.mSelectAllChcBx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allSelectState();
            }
        });
        mBottomBinding.mDeleteRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs a network connection and a logged-in user. A guest is sent to the
                // login screen instead.
                if (!NetUtils.isConnected()) {
                    ToastUtil.toast("请检查网络连接");
                    Logger.i("似乎已断开与互联网的连接");
                } else {
                    if (UserLogicUtil.isLogin()) {
                        // Server ids and local ids come from the adapter's current selection. The
                        // dialog opens only if at least one list is non-empty.
                        paramsIds = bookShelfAdapter.getNetDataArray();
                        deleteLocalIds = bookShelfAdapter.getLocalDataArray();
                        if (TextUtils.isEmpty(paramsIds) && TextUtils.isEmpty(deleteLocalIds)) {
                            ToastUtil.toast("请选择要删除的条目");
                        } else {
                            if (TextUtils.isEmpty(deleteLocalIds)) {
                                showDeleteFileCacheDiaLog(bookShelfAdapter.getDeletePosition().size());
                            } else {
                                // The count shown is the adapter's selected-item list size plus
                                // the number of local ids. Three selected items with local ids
                                // "7,9" show 5.
                                showDeleteFileCacheDiaLog(bookShelfAdapter.getDeletePosition().size() + deleteLocalIds.split(",").length);
                            }
                        }

                    } else {
                        LoginAct.newInstance(mContext);
                    }
                }
            }
        });
    }

    /**
     * Needs showBottomView to have run, because it uses the binding and window created there. It
     * also clears the adapter's select counter and resets both controls.
     */
    private void dismissDeleteView() {
        bookShelfAdapter.countSelect = 0;
        mBottomBinding.mDeleteImg.setSelected(false);
        mBottomBinding.mSelectAllChcBx.setChecked(false);
        if (mBottomPopupWindow.isShowing()) {
            mBottomPopupWindow.dismiss();
        }
    }

    private void allSelectState() {
        // The flipped flag drives the checkbox and the adapter. notifyBottomView then receives the
        // same value for both the select-all state and the delete-icon state.
        isAllSelect = !isAllSelect;
        mBottomBinding.mSelectAllChcBx.setChecked(isAllSelect);
        if (isAllSelect) {
            bookShelfAdapter.allSelect();
        } else {
            bookShelfAdapter.cancelSelect();
        }
        bookShelfAdapter.notifyDataSetChanged();
        notifyBottomView(isAllSelect, isAllSelect);
    }

    private void showDeleteFileCacheDiaLog(int size) {
        // A count of 0 shows no dialog.
        if (size == 0) {
            return;
        }
        // The checkbox starts unchecked (null checked array), so the flag is cleared to match.
        isChecked = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseAlterDiaLog_v7);
        // The count fills the string resource's format argument.
        builder.setTitle(activity.getString(R.string.delete_book, size));
        builder.setMultiChoiceItems(new String[]{"同时删除本地缓存文件"}, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                BookShelfCtrl.this.isChecked = isChecked;
            }
        });
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteData();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Local ids are deleted from the repository at once and the shelf is reloaded. Server ids go
     * to the delete request under a progress dialog. Both use the isChecked choice for cached
     * files.
     */
    private void deleteData() {
        if (!TextUtils.isEmpty(deleteLocalIds)) {
            String[] deleteLocalIdArr = deleteLocalIds.split(",");
            for (String bookId : deleteLocalIdArr) {
                BookRepository.getInstance().deleteSingleBookWithCache(bookId, isChecked);
            }
            ToastUtil.toast(activity.getString(R.string.delete_success));
            getDataFromDB();
        }
        if (!TextUtils.isEmpty(paramsIds)) {
            Call<HttpResult> call = MNClient.getService(BookShelfService.class).deleteShelf(paramsIds);
            NetworkUtil.showNovelDialog(mContext, call);
            call.enqueue(new RequestCallBack<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    deleteDataAndNotify();
                }
            });
        }
    }

    /**
     * After the server confirms, each book in the adapter's delete selection is removed from the
     * repository and from the adapter's list, and then the shelf is reloaded. An empty selection
     * does nothing.
     */
    private void deleteDataAndNotify() {
        deleteStoryList = bookShelfAdapter.getDeletePosition();
        int size = deleteStoryList.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            BookRepository.getInstance().deleteSingleBookWithCache(deleteStoryList.get(i).getBookId(), isChecked);
            bookShelfAdapter.getList().remove(deleteStoryList.get(i));
        }
        ToastUtil.toast(activity.getString(R.string.delete_success));
        getDataFromDB();
    }

    @Override
    public void initContentView(String bookName, int position) {
        // The adapter position indexes bookShelfData, which getDataFromDB and setBookShelfData set
        // from the list they render.
        BookMasterBean masterBean = bookShelfData.get(position);
        if (masterBean.getIsLocal() == 1) {
            // isDown 1 blocks opening and shows the "under review" toast.
            if (masterBean.getIsDown() == 1) {
                ToastUtil.toast("小说内容审核中");
            } else {
                // Server books fetch the chapter list first, so the stored reading chapter id can
                // be turned into a chapter index before the directory request.
                Call<HttpResult<BookChapterDataRec>> novelChapter = MNClient.getService(NovelReadService.class).getNovelChapter(masterBean.getId());
                NetworkUtil.showNovelDialog(mContext, novelChapter);
                novelChapter.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                        List<BookVolumeBean> volumeList = response.body().getData().getVolumeList();
                        List<BookChapterBean> chapterList = response.body().getData().getChapterList();
                        // An empty volume list or an empty chapter list both count as nothing to
                        // read, and nothing is saved.
                        if (volumeList.isEmpty() || chapterList.isEmpty()) {
                            ToastUtil.toast("该书暂无阅读章节");
                        } else {
                            BookRepository.getInstance().saveBookChaptersWithAsync(response.body().getData().getChapterList());
                            BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                            if (masterBean.getReadingChapterId() != 0L) {
                                // Finds the chapter whose id matches the reading chapter id and
                                // stores its index as the record's chapter. If id 5012 sits at
                                // index 7, the record becomes chapter 7. With no match, the record
                                // is left as it is.
                                for (int i = 0; i < chapterList.size(); i++) {
                                    if (chapterList.get(i).getId().equals(String.valueOf(masterBean.getReadingChapterId()))) {
                                        BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(masterBean.getId());
                                        if (bookRecord == null) {
                                            bookRecord = new BookRecordBean();
                                        }
                                        bookRecord.setBookId(masterBean.getId());
                                        bookRecord.setChapter(i);
                                        // The page position is written back unchanged, so an
                                        // existing record keeps its page and a new record keeps
                                        // its default.
                                        bookRecord.setPagePos(bookRecord.getPagePos());
                                        BookRepository.getInstance().saveBookRecord(bookRecord);
                                        break;
                                    }
                                }
                            }
                            BookRepository.getInstance().saveBookMasterWithUserId(masterBean);
                            getStoryDirectory(masterBean.getId(), masterBean);

                        }

                    }

                    @Override
                    public void onFailed(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                        super.onFailed(call, response);
                        List<BookChapterBean> bookChapterList = BookRepository.getInstance().getBookChapterList(masterBean.getId());
                        if (bookChapterList.isEmpty()) {
                            BookRepository.getInstance().saveBookMasterWithUserId(masterBean);
                            getStoryDirectory(masterBean.getId(), masterBean);
                        } else {
                            if (masterBean.getReadingChapterId() != 0L) {
                                for (int i = 0; i < bookChapterList.size(); i++) {
                                    if (bookChapterList.get(i).getId().equals(String.valueOf(masterBean.getReadingChapterId()))) {
                                        BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(masterBean.getId());
                                        if (bookRecord == null) {
                                            bookRecord = new BookRecordBean();
                                        }
                                        bookRecord.setBookId(masterBean.getId());
                                        bookRecord.setChapter(i);
                                        bookRecord.setPagePos(bookRecord.getPagePos());
                                        BookRepository.getInstance().saveBookRecord(bookRecord);
                                        break;
                                    }
                                }
                            }
                            getStoryDirectory(masterBean.getId(), masterBean);
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<BookChapterDataRec>> call, Throwable t) {
                        super.onFailure(call, t);
                        List<BookChapterBean> bookChapterList = BookRepository.getInstance().getBookChapterList(masterBean.getId());
                        if (bookChapterList.isEmpty()) {
                            getStoryDirectory(masterBean.getId(), masterBean);
                        } else {
                            if (masterBean.getReadingChapterId() != 0L) {
                                for (int i = 0; i < bookChapterList.size(); i++) {
                                    if (bookChapterList.get(i).getId().equals(String.valueOf(masterBean.getReadingChapterId()))) {
                                        BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(masterBean.getId());
                                        if (bookRecord == null) {
                                            bookRecord = new BookRecordBean();
                                        }
                                        bookRecord.setBookId(masterBean.getId());
                                        bookRecord.setChapter(i);
                                        bookRecord.setPagePos(bookRecord.getPagePos());
                                        BookRepository.getInstance().saveBookRecord(bookRecord);
                                        break;
                                    }
                                }
                            }
                            getStoryDirectory(masterBean.getId(), masterBean);
                        }

                    }
                });
            }
        } else if (masterBean.getIsLocal() == 2) {
            // A book sent over WiFi or opened from another app is read from its file.
            pageDate = null;
            toReadNovel(masterBean);
        } else {
            // Other books go straight to the directory request.
            getStoryDirectory(masterBean.getId(), masterBean);
        }
    }

    @Override
    public void notifyBottomView(boolean isAllSelect, boolean isVisible) {
        if (mBottomBinding.getRoot().getVisibility() == View.VISIBLE) {
            this.isAllSelect = isAllSelect;
            mBottomBinding.mSelectAllChcBx.setChecked(isAllSelect);
            mBottomBinding.mDeleteImg.setSelected(isVisible);
        }
    }

    @Override
    public void setEdit(boolean edit) {
        // Nothing happens before the adapter exists.
        if (bookShelfAdapter == null) return;
        bookShelfAdapter.setEdit(edit);
        if (edit) {
            // Edit mode shows the text button, hides the menu and search icons, opens the delete
            // bar and hides the banner. Leaving it clears the selection and reverses each step.
            mDataBinding.RightTv.setVisibility(View.VISIBLE);
            mDataBinding.Right.setVisibility(View.GONE);
            mDataBinding.Search.setVisibility(View.GONE);
            showBottomView();
            bookShelfAdapter.isBannerShow(false);
        } else {
            bookShelfAdapter.cancelSelect();
            mDataBinding.RightTv.setVisibility(View.GONE);
            mDataBinding.Right.setVisibility(View.VISIBLE);
            mDataBinding.Search.setVisibility(View.VISIBLE);
            dismissDeleteView();
            bookShelfAdapter.isBannerShow(true);
        }

    }

    /**
     * 查询数据库
     */
    private void getDataFromDB() {
        // The first call, made from the constructor, creates and attaches the adapter with the
        // layout mode's item type. Later calls only reload the list.
        bookShelfData = BookRepository.getInstance().getBookShelfData();
        if (bookShelfAdapter == null) {
            bookShelfAdapter = new BookShelfAdapter(activity, this);
            // Stable ids are set before the adapter is attached; RecyclerView rejects that change
            // once observers are registered.
            bookShelfAdapter.setHasStableIds(true);
            bookShelfAdapter.adjustSpanSize(mDataBinding.recyclerView);
            if (showMode == 0) {
                bookShelfAdapter.setItemViewType(258);
            } else {
                bookShelfAdapter.setItemViewType(259);
            }
            mDataBinding.recyclerView.setAdapter(bookShelfAdapter);
        }
        if (bookShelfData == null || bookShelfData.isEmpty()) {
            bookShelfAdapter.setIsShowEmpty(true);
        } else {
            bookShelfAdapter.setIsShowEmpty(false);
            convertBookShelfData(bookShelfData);
        }
        // Every reload scrolls back to the top.
        mDataBinding.recyclerView.scrollToPosition(0);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Exposes the binding's mAlphaView to callers.
     */
    public View getAlphaBgView() {
        return mDataBinding.mAlphaView;
    }

    /**
     * The book waiting for the storage permission. The public toReadNovel() opens it.
     */
    BookMasterBean mStoryInfo;
    /**
     * Title-page data from the last directory response. It is passed to the reader and its cover
     * URL is downloaded.
     */
    TitlePageDate pageDate;

    /**
     * Remembers the book, then either requests write-storage permission with request code 3 or
     * opens the reader at once. Opening stamps the book with the current time, clears its update
     * count and saves it.
     */
    private void toReadNovel(BookMasterBean storyInfo) {
        mStoryInfo = storyInfo;
        if (!PermissionsUtil.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermissions(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
        } else {
            ReaderActivity.startActivity(mContext, storyInfo.getId(),"书架", pageDate);
            storyInfo.setTimestamp(System.currentTimeMillis());
            storyInfo.setUpdateCount(0);
            BookRepository.getInstance().saveBookMasterWithUserId(storyInfo);
        }
    }

    /**
     * Opens the remembered book without checking the permission again. It starts the cover
     * download only when title-page data exists, then applies the same stamping and saving as the
     * private overload.
     */
    public void toReadNovel() {
        if (mStoryInfo != null) {
            // pageDate is set only by getStoryDirectory; a local book (isLocal == 2) never asks
            // for it, so without one there is no cover to fetch.
            if (pageDate != null) new Thread(new Runnable() {
                @Override
                public void run() {
                    netToLoacalBitmap(pageDate.getStoryCover());
                }
            }).start();
            ReaderActivity.startActivity(mContext, mStoryInfo.getId(),"书架", pageDate);
            mStoryInfo.setTimestamp(System.currentTimeMillis());
            mStoryInfo.setUpdateCount(0);
            BookRepository.getInstance().saveBookMasterWithUserId(mStoryInfo);
        }
    }

    @Override
    public void bannerClik(BannerVM bannerVM) {
        // The target id is turned into a string by concatenation before the detail request.
        getStoryInfo("" + bannerVM.getTargetId(), bannerVM.getChapterId());
    }

    /**
     * Loads the book's details. If the user has no reading progress, a record at chapter 1, page 0
     * is created and the banner's chapter becomes the reading chapter. The directory request is
     * only enqueued, so the save at the end runs before its callback.
     */
    private void getStoryInfo(final String storyId, final String chapterId) {
        MNClient.getService(NovelDetailService.class).getStoryData(storyId)
                .enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                        BookMasterBean data = response.body().getData();
                        // A null detail body is reported as the book having been taken down.
                        if (data == null) {
                            ToastUtil.toast("该小说已下架");
                            return;
                        }
                        if (data.getReadingChapterId() > 0) {
                            getStoryDirectory(data.getId(), data);
                        } else {
                            data.setReadingChapterId(Long.valueOf(chapterId));
                            BookRecordBean bookRecordBean = new BookRecordBean();
                            bookRecordBean.setBookId("" + storyId);
                            bookRecordBean.setChapter(1);
                            bookRecordBean.setPagePos(0);
                            BookRepository.getInstance().saveBookRecord(bookRecordBean);
                            getStoryDirectory(data.getId(), data);
                        }
                        BookRepository.getInstance().saveBookMasterWithUserId(data);
                    }
                });
    }

    /**
     * Fetches the directory, builds pageDate from its title page, caches chapters and volumes, and
     * downloads the cover in the background. It then either sends the book through the permission
     * path or opens the reader with the fetched chapters.
     */
    private void getStoryDirectory(final String storyId, final BookMasterBean storyInfo) {
        MNClient.getService(NovelDetailService.class).getDirectoryData(storyId)
                .enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                        BookMasterBean.TitlePageMapBean titlePageMap = response.body().getData().getTitlePageMap();
                        pageDate = TitlePageDate.createShareBean(titlePageMap.getStoryId(), titlePageMap.getStoryName(),
                                titlePageMap.getStoryCover(), titlePageMap.getAuthorName(), titlePageMap.getState(),
                                titlePageMap.getSlogan(), titlePageMap.getTagList());
                        BookRepository.getInstance().saveBookChaptersWithAsync(response.body().getData().getChapterList());
                        BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                        // The cover is downloaded on its own thread because Android forbids
                        // network I/O on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(pageDate.getStoryCover());
                            }
                        }).start();
                        // mContext is cast to Activity here, so this path needs the controller to
                        // have been built with an Activity context.
                        if (!PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Remembers the book and asks; toReadNovel() opens it once granted.
                            toReadNovel(storyInfo);
                        } else {
                            ReaderUtil.toReaderAct(mContext, storyId, response.body().getData().getChapterList(), response.body().getData().getTitlePageMap(),"书城Bannner");
                        }
                    }
                });
    }
    /**
     * Downloads the image into memory, Base64-encodes it and stores the text in shared preferences
     * under "imgContent". Every path returns null. An IOException is printed and nothing is
     * stored.
     */
    public byte[] netToLoacalBitmap(String url) {
        // Try-with-resources closes the network stream on both the normal and the exception path.
        try (InputStream is = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            final BufferedOutputStream out = new BufferedOutputStream(os, 1024);
            copy(is, out);
            // The flush is needed because the buffered stream holds up to 1024 bytes. Without it,
            // toByteArray could miss the image's tail.
            out.flush();
            byte[] imageByte = os.toByteArray();
            String imgContent = new String(Base64.encode(imageByte, Base64.DEFAULT));
            SharedPreferencesUtils.put(mContext, "imgContent", imgContent);
            return null;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies until read returns -1. Only the bytes actually read are written, so a short final
     * read adds no stale buffer data.
     */
    private void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
    }


}
