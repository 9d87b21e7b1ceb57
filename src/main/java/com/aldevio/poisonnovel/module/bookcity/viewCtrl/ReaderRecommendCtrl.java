/*
 * Loads a paged list of reader recommendations and feeds it into a RecyclerView adapter. The
 * constructor wires pull-to-refresh and load-more on the smart layout, creates the adapter and
 * fetches page 1. getListData builds the request from isNew and pageNum. On success it writes the
 * requested page back into pageNum, and convertListData maps each record to a ReaderRecommendVM.
 * Page 1 replaces the adapter's rows and later pages append to them, while newest and hotest
 * switch the sort order and restart at page 1.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.ReaderRecommendListActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.ReaderRecommendAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ReaderRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRecommendVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReaderRecommendCtrl extends BaseViewCtrl {

    private Context mContext;
    private ReaderRecommendListActBinding mDataBinding;
    private ReaderRecommendAdapter adapter;

    /**
     * 请求类型：true 传 1（最新），false 传 2（最热）
     */
    public ObservableField<Boolean> isNew = new ObservableField<>(false);

    /**
     * 页码，默认是第1页
     */
    private int pageNum;
    /**
     * Number of items requested per page; it is sent unchanged with every request.
     */
    private int pageSize = 10;

    public ReaderRecommendCtrl(Context context, ReaderRecommendListActBinding dataBinding, String title) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        this.mDataBinding.tvTitle.setText(title);
        // Starting at page 1 means the first load shows the dialog and replaces the adapter's data
        // rather than appending.
        pageNum = 1;
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised only while the request is built; it is kept once the page arrives, so a
                // failed load-more retries that page.
                pageNum++;
                getListData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1, so its response replaces the list instead
                // of appending to it.
                pageNum = 1;
                getListData();
            }
        });
        adapter = new ReaderRecommendAdapter(context);
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The first fetch uses isNew's default of false, so the request sends type 2.
        getListData();
    }

    private void getListData() {
        // Captures the page this request asks for, because the field can change before the
        // response arrives; onSuccess restores this value rather than trusting pageNum.
        final int requestPage = pageNum;
        Call<HttpResult<CommentRec<ReaderRecommendRec>>> listData = MNClient.getService(BookCityService.class).getReaderRecommendListData(isNew.get() ? 1 : 2, pageNum, pageSize);
        // Only first-page loads (initial, refresh, newest and hotest) show the loading dialog;
        // load-more requests do not.
        if (pageNum == 1) {
            NetworkUtil.showNovelDialog(mContext, listData);
        }
        listData.enqueue(new RequestCallBack<HttpResult<CommentRec<ReaderRecommendRec>>>(mDataBinding.smartLayout, placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ReaderRecommendRec>>> call, Response<HttpResult<CommentRec<ReaderRecommendRec>>> response) {
                pageNum = requestPage;
                convertListData(response.body().getData().getList());
            }
        });
    }

    private void convertListData(List<ReaderRecommendRec> list) {
        // An empty page marks the list as having no more data and returns before the adapter is
        // touched, so the rows already shown stay.
        if (list.size() == 0) {
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<ReaderRecommendVM> vmList = new ArrayList<>();
        for (ReaderRecommendRec rec : list) {
            ReaderRecommendVM vm = new ReaderRecommendVM();
            vm.setFaceAddress(rec.getFaceAddress());
            vm.setId(rec.getId());
            vm.setUserId(rec.getUserId());
            vm.setAuthorId(rec.getUserId());
            vm.setLevel(rec.getLevel());
            vm.setNickname(rec.getNickname());
            vm.setStoryChannel(rec.getStoryChannel());
            vm.setCommentBody(rec.getCommentBody());
            vm.setStoryAuthor(rec.getStoryAuthor());
            vm.setStoryType(rec.getStoryType());
            vm.setType(rec.getType());
            // The fire value is shown as text, so 350 becomes "350".
            vm.setFireValue(String.valueOf(rec.getFireValue()));
            // The server sends these flags as ints, and only 1 counts as true for isDown and
            // isPraise.
            vm.setIsDown(rec.getIsDown() == 1);
            vm.setStoryId(rec.getStoryId());
            vm.setStoryCover(rec.getStoryCover());
            // A zero count shows the word label instead of 0, and 5 replies show "5"; the like
            // count below follows the same rule.
            vm.setReplayNum(rec.getReplayNum() == 0 ? "评论" : String.valueOf(rec.getReplayNum()));
            vm.setStar(rec.getUpNum() == 0 ? "赞" : String.valueOf(rec.getUpNum()));
            vm.setPraise(rec.getIsPraise() == 1);
            vm.setStoryName(rec.getStoryName());
            // The view model keeps both the formatted date and the raw create date.
            vm.setLastVersionDate(DateUtils.time2Date(rec.getCreateDate()));
            vm.setCreateData(rec.getCreateDate());
            vmList.add(vm);
        }
        // pageNum holds the page of the response being applied, set in onSuccess.
        if (pageNum == 1) {
            adapter.setRefreshData(vmList);
        } else {
            adapter.setLoadMoreData(vmList);
        }
    }

    public void newest(View view) {
        // Newest sends type 1 and restarts at page 1, so the dialog shows and the list is
        // replaced.
        isNew.set(true);
        pageNum = 1;
        getListData();
    }

    public void hotest(View view) {
        // Hottest sends type 2 and restarts at page 1, replacing the list in the same way as
        // newest.
        isNew.set(false);
        pageNum = 1;
        getListData();
    }
}
