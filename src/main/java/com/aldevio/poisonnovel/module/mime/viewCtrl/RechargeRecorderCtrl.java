/*
 * Drives the account records screen: the state chosen by AccountRecorderAct picks both the title
 * and the record type sent to the server, and rows arrive ten per page into a RecorderAdapter.
 * Pull to refresh and the placeholder's reload both restart at page 1, while load-more asks for
 * the next page. Each answer becomes MyRecorderVM rows with a formatted date, which replace the
 * list on page 1 and are appended otherwise.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.RechargeRecorderActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.RecorderAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.ui.act.AccountRecorderAct;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecorderVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 账户记录: one paged list of account records, picked by the AccountRecorderAct state (101
 * recharges, 102 rewards received, 103 purchases, 104 monthly tickets), 10 rows a page.
 */
public class RechargeRecorderCtrl extends BaseViewCtrl {
    private static final int PAGE_SIZE = 10;

    /**
     * The record list request; type is the screen state.
     */
    public interface RecorderService {
        @GET("m1/user/accountRecords")
        Call<HttpResult<CommentRec<RecorderRec>>> getAccountRecords(@Query("type") int type,
                                                                   @Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize);
    }

    /**
     * One record row: what happened and when.
     */
    public static class RecorderRec {
        private String title;
        private long createDate;

        public String getTitle() {
            return title;
        }

        public long getCreateDate() {
            return createDate;
        }
    }

    private RechargeRecorderActBinding mDataBinding;
    private RecorderAdapter adapter;
    private int state;
    /**
     * The last page that loaded successfully; it moves forward only in onSuccess, never when a
     * request for a later page is sent.
     */
    private int pageNum = 1;

    public RechargeRecorderCtrl(Context context, RechargeRecorderActBinding binding, int state) {
        this.mContext = context;
        this.mDataBinding = binding;
        this.state = state;
        mDataBinding.tvTitle.setText(titleOf(state));
        adapter = new RecorderAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The bump is undone right after the call is built, so a failed load-more leaves
                // pageNum unchanged and the next attempt asks for the same page. From pageNum 2,
                // the request asks for page 3, pageNum returns to 2, and only a success sets it to
                // 3.
                pageNum++;
                getRecorderData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRecorderData();
            }
        });
        // A reload from the placeholder starts from page 1, like a pull to refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                getRecorderData();
            }
        };
        getRecorderData();
    }

    /**
     * Any state other than the reward, purchase and monthly ticket states falls to the recharge
     * title, including unknown values.
     */
    private static String titleOf(int state) {
        switch (state) {
            case AccountRecorderAct.REWARD_RECORDER:
                return "打赏记录";
            case AccountRecorderAct.BUY_RECORDER:
                return "消费记录";
            case AccountRecorderAct.MONTH_RECORDER:
                return "月票记录";
            default:
                return "充值记录";
        }
    }

    private void getRecorderData() {
        // The page is captured now because pageNum can change before the answer arrives, as
        // load-more restores it right after this call.
        final int page = pageNum;
        Call<HttpResult<CommentRec<RecorderRec>>> call = MNClient.getService(RecorderService.class)
                .getAccountRecords(state, pageNum, PAGE_SIZE);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<RecorderRec>>>(mDataBinding.smartLayout, placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<RecorderRec>>> call, Response<HttpResult<CommentRec<RecorderRec>>> response) {
                // Only now does the requested page become current, so convertData sees the page
                // this answer belongs to.
                pageNum = page;
                convertData(response.body().getData().getList());
            }
        });
    }

    private void convertData(List<RecorderRec> list) {
        // A null or empty page ends load-more; on page 1 the list is also cleared, so an account
        // with no records shows an empty list rather than old rows.
        if (list == null || list.isEmpty()) {
            if (pageNum == 1) {
                adapter.setRefreshData(new ArrayList<MyRecorderVM>());
            }
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<MyRecorderVM> data = new ArrayList<>();
        for (RecorderRec rec : list) {
            MyRecorderVM vm = new MyRecorderVM();
            vm.setTitle(rec.getTitle());
            vm.setTime(DateUtils.time2Date(rec.getCreateDate()));
            data.add(vm);
        }
        // Page 1 replaces all rows, which is why refresh and reload reset pageNum first; later
        // pages are appended.
        if (pageNum == 1) {
            adapter.setRefreshData(data);
        } else {
            adapter.setLoadMoreData(data);
        }
    }
}
