/*
 * Drives a paged list screen in which the SmartRefresh layout's refresh and load-more both call
 * getListData with a page number, and the success callback maps the returned beans into SublistVM
 * items for SublistAdapter. pageNum is the shared state: it is 1 after construction and after
 * refresh, and the success callback resets it to the page that was requested. convertListData then
 * uses that value to decide between replacing and appending rows. The constructor attaches the
 * listeners and the adapter before it sends the first request.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.SubListActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.SublistAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceSublistRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SublistCtrl extends BaseViewCtrl {
    private Context mContext;
    private SubListActBinding mDataBinding;

    private int pageSize = 10;
    private int pageNum;

    private SublistAdapter adapter;
    private boolean backToMain;

    public SublistCtrl(Context context, SubListActBinding databinding, boolean backToMain){
        this.mContext = context;
        this.backToMain = backToMain;
        this.mDataBinding = databinding;
        pageNum = 1;
        databinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised only for building the request and restored right after; it
                // is kept raised once the page arrives, so a failed load-more retries that page.
                pageNum++;
                getListData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getListData();
            }
        });
        adapter = new SublistAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so convertListData
        // always has an adapter to fill.
        getListData();
    }

    @Override
    public void back(View view) {
        // MainActivity.newInstance is called only when the constructor was given backToMain =
        // true, and it runs before the base back handling.
        if(backToMain){
            MainActivity.newInstance(mContext);
        }
        super.back(view);
    }

    private void getListData(){
        // requestPage keeps the page this call asks for, because onLoadMore lowers pageNum again
        // as soon as this method returns; the callback restores pageNum from this copy.
        final int requestPage = pageNum;
        MNClient.getService(BookCityService.class)
                .getSubListData(1,pageSize,pageNum)
                .enqueue(new RequestCallBack<HttpResult<ChoiceSublistRec>>(mDataBinding.smartLayout,placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<ChoiceSublistRec>> call, Response<HttpResult<ChoiceSublistRec>> response) {
                        // For example, from page 1 load-more sends page 2 and pageNum drops back
                        // to 1; on success pageNum becomes 2, so the new rows are appended.
                        pageNum = requestPage;
                        convertListData(response.body().getData().getList());
                    }
                });
    }
    private void  convertListData(List<ChoiceSublistRec.SublistBean> list){
        // An empty page marks the layout as having no more data and returns before the adapter is
        // touched, so the existing rows stay.
        if(list.size()==0){
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<SublistVM> data = new ArrayList<>();
        for(ChoiceSublistRec.SublistBean rec:list){
            SublistVM item = new SublistVM();
            item.setId(String.valueOf(rec.getId()));
            item.setImgUrl(rec.getCover());
            item.setTitle(rec.getTitle());
            data.add(item);
        }
        // Page 1 replaces the adapter contents and any later page appends to them.
        if(pageNum == 1){
            adapter.setRefreshData(data);
        }else {
            adapter.setLoadMoreData(data);
        }
    }
}
