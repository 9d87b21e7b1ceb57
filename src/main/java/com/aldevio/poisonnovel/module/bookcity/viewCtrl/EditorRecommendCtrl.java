/*
 * Shows the paged list of editor recommendations with pull-to-refresh and load-more. Each gesture
 * sets the page it wants in requestPage and calls getRecommendData. Only a successful response
 * copies that page into pageNum, and convertListData uses pageNum to decide whether to replace the
 * adapter's rows or append to them.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.EditorRecommendActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.EditorRecommendAdpter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.EditorRecommendListRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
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
public class EditorRecommendCtrl extends BaseViewCtrl {
    /**
     * pageNum starts at 1; each successful load-more raises it by one, and a successful refresh sets it back to 1.
     */
    private int pageNum, pageSize = 10;
    /**
     * The page the next request will ask for. It is kept apart from pageNum, so a failed load-more
     * does not move the confirmed page.
     */
    private int requestPage = 1;
    private EditorRecommendActBinding mDataBinding;
    private Context mContext;
    private EditorRecommendAdpter adapter;

    public EditorRecommendCtrl(Context context, EditorRecommendActBinding dataBinding, String title) {
        mContext = context;
        mDataBinding = dataBinding;
        pageNum = 1;
        mDataBinding.tvTitle.setText(title);
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with pageNum 3 this asks for page 4. If the request fails, pageNum
                // stays 3 and the next load-more asks for page 4 again.
                requestPage = pageNum + 1;
                getRecommendData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage = 1;
                getRecommendData();
            }
        });
        adapter = new EditorRecommendAdpter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        getRecommendData();
    }

    private void getRecommendData() {
        // The page is copied into a final local when the request starts, so a later gesture that
        // changes requestPage cannot change the page this response is recorded as.
        final int page = requestPage;
        MNClient.getService(BookCityService.class).getEditorRecommendList(page, pageSize)
                .enqueue(new RequestCallBack<HttpResultListData<EditorRecommendListRec>>(mDataBinding.smartLayout, placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResultListData<EditorRecommendListRec>> call, Response<HttpResultListData<EditorRecommendListRec>> response) {
                        // pageNum is set before conversion because convertListData reads it to
                        // choose between refresh and append.
                        pageNum = page;
                        convertListData(response.body().getData());
                    }
                });
    }

    private void convertListData(List<EditorRecommendListRec> data) {
        // An empty page marks the list as having no more data and adds nothing to the adapter.
        if (data.size() == 0) {
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<EditorRecommendVM> list = new ArrayList<>();
        for (EditorRecommendListRec rec : data) {
            EditorRecommendVM vm = new EditorRecommendVM();
            vm.setFacePic(rec.getFacePic());
            vm.setNickName(rec.getNickName());
            // The introduce text is a fixed label followed by the editor's comment. The bare
            // comment is also kept separately in storyComment.
            vm.setIntroduce("编辑点评：" + rec.getStoryComment());
            vm.setCover(rec.getCover());
            vm.setAuthorName(rec.getAuthorName());
            vm.setStoryComment(rec.getStoryComment());
            // Numeric ids and the fire value are converted to strings for the view model.
            vm.setStoryId(String.valueOf(rec.getStoryId()));
            vm.setUserId(String.valueOf(rec.getUserId()));
            vm.setStoryName(rec.getStoryName());
            vm.setStoryType(rec.getStoryType());
            vm.setFireValue(String.valueOf(rec.getFireValue()));
            list.add(vm);
        }
        // Page 1 replaces the rows and any later page is appended, so a refresh after several
        // load-mores starts the list over.
        if (pageNum == 1) {
            adapter.setRefreshData(list);
        } else {
            adapter.setLoadMoreData(list);
        }
    }

}
