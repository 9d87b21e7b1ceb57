/*
 * Controller for the activity list. It loads pages of ten activities, maps each record to an
 * ActivelistVM and feeds the adapter, replacing the rows on page one and appending them on later
 * pages. Pull-to-refresh restarts at page one and load-more asks for the page after the last
 * loaded one. An empty answer either switches the placeholder state or marks the end of the list.
 */
package com.aldevio.poisonnovel.module.find.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.ActiveListActBinding;
import com.aldevio.poisonnovel.module.find.adapter.ActivelistAdapter;
import com.aldevio.poisonnovel.module.find.dataModel.FindActivelistRec;
import com.aldevio.poisonnovel.module.find.viewModel.ActivelistVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivelistCtrl extends BaseViewCtrl {

    private int pageNo;
    private ActiveListActBinding mDataBinding;
    private Context mContext;
    private ActivelistAdapter adapter;
    /**
     * When true, back opens MainActivity before the usual back handling.
     */
    private boolean backToMain;

    public ActivelistCtrl(final Context context, ActiveListActBinding dataBinding, boolean backToMain) {
        mContext = context;
        this.backToMain = backToMain;
        mDataBinding = dataBinding;
        pageNo = 1;
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up only for the request and is kept once the request
                // succeeds, so a failed page is asked for again on the next load.
                pageNo++;
                getListData();
                pageNo--;
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                pageNo = 1;
                getListData();
            }
        });
        adapter = new ActivelistAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The first page loads as soon as the controller is built, with pageNo already set to 1.
        getListData();

    }

    @Override
    public void back(View view) {
        if (backToMain) {
            MainActivity.newInstance(mContext);
        }
        super.back(view);
    }

    private void getListData() {
        // The page is copied because onLoadMore lowers pageNo again before the response arrives.
        // convertListData reads pageNo, so restoring it here makes page one replace the rows and
        // later pages append them.
        final int requestedPage = pageNo;
        MNClient.getService(FindSevice.class).getActivesListData(10,pageNo,1).enqueue(new RequestCallBack<HttpResult<CommentRec<FindActivelistRec>>>(mDataBinding.smartLayout,placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<FindActivelistRec>>> call, Response<HttpResult<CommentRec<FindActivelistRec>>> response) {
                pageNo = requestedPage;
                convertListData(response.body().getData().getList());
            }
        });
    }

    private void convertListData(List<FindActivelistRec> list) {
        // An empty page one only changes the placeholder state and leaves the adapter untouched,
        // so rows from an earlier load stay in it.
        if(list.size() == 0){
            if (pageNo == 1) {
                placeholderState.set(276);
            } else {
                // An empty later page means the list is exhausted: load-more is closed with its
                // no-more-data footer.
                mDataBinding.smartLayout.setNoMoreData(true);
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
                mDataBinding.smartLayout.setDisableContentWhenLoading(true);
            }
            return;
        }
        if (list.size() == 0) {
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<ActivelistVM> listVM = new ArrayList<>();
        for(FindActivelistRec m : list){
            ActivelistVM vm = new ActivelistVM();
            vm.setId(String.valueOf(m.getId()));
            vm.setTopicPic(m.getPic());
            vm.setTopicTitle(m.getName());
            vm.setUrl(m.getUrl());
            listVM.add(vm);
        }
        // Example: after a refresh pageNo is 1 and the adapter is replaced; a load-more that
        // succeeds for page 2 appends instead.
        if (pageNo == 1) {
            adapter.setRefreshData(listVM);
        } else {
            adapter.setLoadMoreData(listVM);
        }
    }
}
