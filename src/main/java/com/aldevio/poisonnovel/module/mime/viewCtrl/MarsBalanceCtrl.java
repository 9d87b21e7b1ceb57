/*
 * Runs the voucher balance screen: today's received and remaining counts as bindable strings, plus
 * a paged record list in MarsBalanceRecorderAdapter. The first page is fetched as soon as the
 * controller is built. After that, only load-more and the placeholder reload fetch, since
 * pull-to-refresh is turned off. Each page is added to one accumulated list, and the whole list is
 * handed to the adapter.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.MarsBalanceActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.MarsBalanceRecorderAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.MarsBalanceRec;
import com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MarsBalanceCtrl extends BaseViewCtrl {

    private Context mContext;
    private MarsBalanceActBinding mDataBinding;
    /**
     * One-based page index for getConvertList, advanced when a load-more page arrives.
     */
    private int pageNo = 1;
    private MarsBalanceRecorderAdapter adapter;

    /**
     * Bound text for today's counts; both are overwritten from every successful response,
     * including empty pages.
     */
    public ObservableField<String> todayOverCount = new ObservableField<>("");
    public ObservableField<String> todayGetCount = new ObservableField<>("");

    /**
     * Holds every record loaded so far; it is cleared only when page 1 arrives.
     */
    private List<VoucherEntity> marsRecoderVMS;

    public MarsBalanceCtrl(Context context, MarsBalanceActBinding dataBinding) {
        this.mContext = context;
        this.mDataBinding = dataBinding;

        marsRecoderVMS = new ArrayList<>();
        adapter = new MarsBalanceRecorderAdapter(mContext);
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                getConvertListData();
            }
        };

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getConvertListData();
                // The next page is requested, then pageNo is put back, so it advances only in the
                // success callback. A failed request leaves it at the last loaded page.
                pageNo--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // With refresh disabled the empty onRefresh does not run; a fresh first page comes only
        // from the placeholder reload.
        mDataBinding.smartLayout.setEnableRefresh(false);

        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getConvertListData();
    }

    /**
     * Does nothing without a stored user id. The page is captured in requestPage because the
     * load-more caller restores pageNo before the response arrives.
     */
    private void getConvertListData() {
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (TextUtils.isEmpty(userId)){
            return;
        }
        final int requestPage = pageNo;
        MNClient.getService(MineService.class)
                .getConvertList(userId,requestPage).enqueue(new RequestCallBack<HttpResult<MarsBalanceRec>>(mDataBinding.smartLayout,placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<MarsBalanceRec>> call, Response<HttpResult<MarsBalanceRec>> response) {
                MarsBalanceRec marsBalanceRec = response.body().getData();
                pageNo = requestPage;
                convertListData(marsBalanceRec);

            }
        });
    }

    private void convertListData(MarsBalanceRec marsBalanceRec) {

        todayGetCount.set(marsBalanceRec.getTodayGetCount()+"");
        todayOverCount.set(marsBalanceRec.getTodayOverCount()+"");
        List<VoucherEntity> voucherEntities = marsBalanceRec.getReaderVoucherPage().getList();

        // An empty first page leaves the list, the adapter and the footer untouched.
        if (pageNo == 1 && voucherEntities.size() == 0){
            return;
        }

        // An empty later page ends paging.
        if (voucherEntities.size()==0){
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Both branches pass the full accumulated list to setRefreshData; only page 1 clears it
        // first. Example: a first page of 3 records and a second of 2 give the adapter 3 items,
        // then all 5.
        if (pageNo == 1){
            marsRecoderVMS.clear();
            for (VoucherEntity entity: voucherEntities
                 ) {
                marsRecoderVMS.add(entity);
            }
            adapter.setRefreshData(marsRecoderVMS);
        }else{
            for (VoucherEntity entity : voucherEntities
                 ) {
                marsRecoderVMS.add(entity);
            }
            adapter.setRefreshData(marsRecoderVMS);
        }


    }

    /**
     * Opens a fixed help page in WebviewAct with a fixed title.
     */
    public void serviceNotift(View view) {
        WebviewAct.newInstance(mContext,"http://mobile.novelsite.example/event/app/giveGoldHelp","火星券说明");

    }
}
