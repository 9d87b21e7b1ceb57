/*
 * Shows a paged reading-time leaderboard for one user, 10 entries per request, inside a
 * pull-to-refresh and load-more layout. The constructor wires the reload, refresh and load-more
 * handlers and then requests the first page. The response to page 1 fills a header with the user's
 * own nickname, reading time and rank, as well as the first rows. Later pages are appended.
 * pageNum holds the last loaded page, and a successful response sets it to the page that was
 * requested.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.ReadTimeActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.ReadTimeAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.ReadTimeRec;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReadTimeCtrl extends BaseViewCtrl {

    private Context mContext;
    /**
     * The last page that loaded successfully, starting at 1.
     */
    private int pageNum = 1;
    private ReadTimeActBinding mDataBinding;
    private String userId;
    private List<ReadRankListVM> listData;
    private ReadTimeAdapter adapter;

    public ReadTimeCtrl(Context context, ReadTimeActBinding dataBinding, String userId) {
        mContext = context;
        listData = new ArrayList<>();
        mDataBinding = dataBinding;
        this.userId = userId;
        // Reloading from the placeholder, like pull-to-refresh, restarts from page 1, which also
        // rebuilds the header.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageNum = 1;
                getReadTimeData();
            }
        };
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested; pageNum keeps the last loaded page until it arrives.
                pageNum++;
                getReadTimeData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getReadTimeData();
            }
        });
        adapter = new ReadTimeAdapter(mContext);
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The first request is sent from the constructor, so the binding must already be in place.
        getReadTimeData();
    }

    // 获取阅读排行榜数据
    private void getReadTimeData() {
        // With an empty user id no request is sent.
        if (TextUtils.isEmpty(userId)) return;
        // Captures the page being requested. For example, with pageNum at 2, load-more requests
        // page 3 and pageNum drops back to 2; a success then sets it to 3, while a failure leaves
        // it at 2 so the next load-more retries page 3.
        final int page = pageNum;
        MNClient.getService(MineService.class).getReadTime(userId, pageNum, 10).enqueue(new RequestCallBack<HttpResult<ReadTimeRec>>(mDataBinding.smartLayout, placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<ReadTimeRec>> call, Response<HttpResult<ReadTimeRec>> response) {
                pageNum = page;
                if (pageNum == 1) {
                    // Only a page-1 response updates the header; later pages change only the rows.
                    convertHeaderData(response.body().getData().getRankUserInfo());
                    convertBottomData(response.body().getData().getRankPageInfo());
                } else {
                    convertBottomData(response.body().getData().getRankPageInfo());
                }
            }
        });
    }

    private void convertHeaderData(ReadTimeRec.RankUserInfoBean data) {
        ReadTopRankVM vm = new ReadTopRankVM();
        // A missing nickname is shown with a fixed fallback label.
        vm.setName(TextUtils.isEmpty(data.getNickname()) ? "该用户" : data.getNickname());
        vm.setReadTime(data.getReadingTime());
        vm.setRank(data.getRank());
        adapter.setRankVM(vm);
    }

    private void convertBottomData(ReadTimeRec.RankPageInfoBean data) {
        // listData is cleared on every call, so it holds only the page just received.
        listData.clear();
        // An empty or missing page marks the layout as having no more data and leaves the adapter
        // as it was.
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            mDataBinding.smartLayout.setNoMoreData(true);
            return;
        }
        for (ReadTimeRec.RankPageInfoBean.ListBean bean : data.getList()) {
            ReadRankListVM vm = new ReadRankListVM();
            vm.setHeaderImg(bean.getFaceAddress());
            vm.setDefaultImg(ContextCompat.getDrawable(mContext, R.mipmap.userface_notmine));
            vm.setLevel(bean.getLevel());
            // Only the value 1 counts as down; any other value gives false.
            vm.setDown(bean.getIsDown() == 1);
            vm.setRank(bean.getRank());
            vm.setChannel(bean.getChannel());
            vm.setReadCount("已读过" + bean.getRecentReadStoryNum() + "本");
            vm.setReadBookName(bean.getRecentReadStoryName());
            vm.setReadTime(DateUtils.timeToMins("" + bean.getReadingTime()));
            vm.setStoreId(String.valueOf(bean.getRecentReadStoryId()));
            vm.setUserId("" + bean.getUserId());
            vm.setUserName(bean.getNickname());
            listData.add(vm);
        }
        // Page 1 replaces the rows; later pages pass just their own rows to be appended.
        if (pageNum == 1)
            adapter.setRefreshData(listData);
        else
            adapter.setLoadMoreData(listData);
    }
}
