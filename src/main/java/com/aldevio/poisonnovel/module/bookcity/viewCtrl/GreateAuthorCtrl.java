/*
 * Shows a paged list of authors, each with their works, using pull-to-refresh and load-more. A
 * load-more raises pageNum only for the moment getAuthorList reads it, then lowers it again. The
 * response callback then sets pageNum to the page that was requested, so pageNum moves only on
 * success. convertListData turns each author record into a view model and, based on pageNum,
 * replaces or appends the adapter's rows. isList is a bound flag that changeType flips.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.GreateAuthorActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.GreatAuthorAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GreateAuthorRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class GreateAuthorCtrl extends BaseViewCtrl {
    /**
     * pageNum is the last page confirmed by a successful response, starting at 1.
     */
    private int pageNum, pageSize = 10;
    private GreateAuthorActBinding mDataBinding;
    private Context mContext;
    private GreatAuthorAdapter adapter;
    /**
     * Observable for data binding and flipped by changeType. It starts true.
     */
    public ObservableField<Boolean> isList = new ObservableField<>(true);

    public GreateAuthorCtrl(Context context, GreateAuthorActBinding dataBinding, String title) {
        mContext = context;
        mDataBinding = dataBinding;
        pageNum = 1;
        mDataBinding.tvTitle.setText(title);
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with pageNum 2 the request is built for page 3 and pageNum is back
                // at 2 right after. A success later sets it to 3, and a failure leaves it at 2.
                pageNum++;
                getAuthorList();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getAuthorList();
            }
        });
        adapter = new GreatAuthorAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        getAuthorList();
    }

    private void getAuthorList() {
        // getAuthorList runs synchronously inside the listener, so this local captures the raised
        // page before the decrement undoes it.
        final int requestPage = pageNum;
        MNClient.getService(BookCityService.class).getGreatAuthor(pageNum, 1, pageSize)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<GreateAuthorRec>>>(mDataBinding.smartLayout) {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Response<HttpResult<CommentRec<GreateAuthorRec>>> response) {
                        // pageNum must be set before convertListData, which reads it to choose
                        // refresh or append.
                        pageNum = requestPage;
                        convertListData(response.body().getData().getList());
                    }
                });
    }

    private void convertListData(List<GreateAuthorRec> data) {
        // An empty list marks no more data and leaves the adapter unchanged.
        if (data.size() == 0) {
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<GreateAuthorVM> list = new ArrayList<>();
        for (GreateAuthorRec rec : data) {
            GreateAuthorVM vm = new GreateAuthorVM();
            vm.setUserId(String.valueOf(rec.getUserId()));
            vm.setAuthorId(String.valueOf(rec.getAuthorId()));
            vm.setUserFacePic(rec.getFaceUrl());
            vm.setUserName(rec.getAuthorName());
            vm.setUserDesc(rec.getIntroduce());
            List<String> worksName = new ArrayList<>();
            List<GreateAuthorVM.WorkBean> works = new ArrayList<>();
            for (GreateAuthorRec.BookBean bookBean : rec.getList()) {
                // Each title is wrapped in book-title marks for display, while WorkBean keeps the
                // bare name.
                worksName.add("《" + bookBean.getStoryName() + "》");
                GreateAuthorVM.WorkBean workBean = new GreateAuthorVM.WorkBean();
                workBean.setCover(bookBean.getCover());
                workBean.setStoryId(String.valueOf(bookBean.getStoryId()));
                workBean.setStoryName(bookBean.getStoryName());
                // A shelf flag equal to 1 means on shelf, and any other value means not.
                workBean.setOnShelf(bookBean.getIsShelf() == 1);
                works.add(workBean);
            }
            vm.setWorkList(works);
            vm.setUserWorks(worksName);
            list.add(vm);
        }
        // Page 1 replaces the rows and any later page is appended.
        if (pageNum == 1) {
            adapter.setRefreshData(list);
        } else {
            adapter.setLoadMoreData(list);
        }
    }

    /**
     * Toggles isList so bound views switch between its two states.
     */
    public void changeType(View view) {
        isList.set(!isList.get());
    }
}
