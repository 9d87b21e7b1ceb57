/*
 * Shows the books of one column in a SmartRefresh list backed by TypeListAdapter, and the column
 * id chooses between two request paths. Column 4 fetches a single free-limit story list with
 * load-more turned off, while every other column pages through getTypeListData. Both paths map
 * their records into ChoiceBookVM items, strip whitespace from the descriptions, and use pageNum
 * to decide whether to replace or append rows. Refresh and placeholder reload reset pageNum to 1,
 * and load-more raises it only while getData runs.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.TypeListActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.TypeListAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceFreeLimitRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeDataRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TypeListCtrl extends BaseViewCtrl {
    private Context mContext;
    private TypeListActBinding mDataBinding;
    private String title;
    private int columId;

    private int pageSize = 10,pageNum;
    private TypeListAdapter adapter;

    public TypeListCtrl(Context context, TypeListActBinding databinding, String title, int id){
        this.mContext = context;
        this.mDataBinding =  databinding;
        this.columId = id;
        this.title = title;
        mDataBinding.tvTitle.setText(title);
        pageNum = 1;
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised only while getData builds the request; the paged branch's
                // callback restores the raised value from its own copy, so a failed load-more
                // leaves pageNum on the last loaded page.
                pageNum++;
                getData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
            }
        });
        placeholderListener =new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                getData();
            }
        };
        // The adapter is also given the screen title.
        adapter = new TypeListAdapter(mContext,title);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        getData();
    }
    private void getData(){
        // column 4 is the free-limit list, loaded in one request
        if(columId == 4){
            // Load-more is switched off on every call of this branch, so for column 4 onLoadMore
            // is not expected to fire and pageNum stays at 1.
            mDataBinding.smartLayout.setEnableLoadMore(false);
            MNClient.getService(BookCityService.class).getAllFreeLimitData(4,1,1).enqueue(new RequestCallBack<HttpResult<ChoiceFreeLimitRec>>(mDataBinding.smartLayout,placeholderState) {
                @Override
                public void onSuccess(Call<HttpResult<ChoiceFreeLimitRec>> call, Response<HttpResult<ChoiceFreeLimitRec>> response) {
                    // The free-limit list arrives under getStory() instead of getList(), and this
                    // callback leaves pageNum as it is.
                    convertFreeData(response.body().getData().getStory());

                }
            });
        }else{
            // requestPage keeps the page this call sent; for example, load-more from page 2 sends
            // page 3, and pageNum drops back to 2 until success sets it to 3.
            final int requestPage = pageNum;
            MNClient.getService(BookCityService.class).getTypeListData(columId,1,pageNum,pageSize).enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>(mDataBinding.smartLayout,placeholderState) {
                @Override
                public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                    pageNum = requestPage;
                    convertListData(response.body().getData().getList());
                }
            });
        }

    }
    private void convertFreeData(List<ChoiceFreeLimitRec.StroyBean> list){
        // An empty list flags no more data but does not return; the loop then adds nothing, and
        // the adapter receives an empty list.
        if(list.size() == 0){
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
        }
        List<ChoiceBookVM> data = new ArrayList<>();
        ChoiceBookVM item;
        for(ChoiceFreeLimitRec.StroyBean rec:list){
            item = new ChoiceBookVM();
            item.setBookId(String.valueOf(rec.getId()));
            item.setBookCover(rec.getCover());
            item.setBookName(rec.getName());
            // Trimming and then removing every whitespace run turns, for example, " A b\n c " into
            // "Abc".
            item.setBookDesc(rec.getIntroduce().trim().replaceAll("\\s*",""));
            item.setAuthor(rec.getAuthor());
            item.setBookType(rec.getType());
            item.setFireValue(String.valueOf(rec.getFireValue()));
            // Only an isDown value of exactly 2 marks the book as down; any other value maps to
            // false.
            item.setDown(rec.getIsDown() == 2);
            data.add(item);
        }
        // With load-more off, this branch normally sees pageNum 1, so the free list replaces the
        // adapter contents.
        if(pageNum == 1){
            adapter.setRefreshData(data);
        }else {
            adapter.setLoadMoreData(data);
        }
    }
    /**
     * 列表页面数据
     * @param list
     */
    private void convertListData(List<ChoiceTypeDataRec> list){
        // Empty lists are handled as in convertFreeData: no more data is flagged, and an empty
        // list still reaches the adapter.
        if(list.size() == 0){
            mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
        }
        List<ChoiceBookVM> data = new ArrayList<>();
        ChoiceBookVM item;
        for(ChoiceTypeDataRec rec:list){
            item = new ChoiceBookVM();
            // Every field is read from rec.getStory(), and the id is used as returned, whereas the
            // free-limit path converts it with String.valueOf.
            item.setBookId(rec.getStory().getId());
            item.setBookCover(rec.getStory().getCover());
            item.setBookName(rec.getStory().getName());
            item.setBookDesc(rec.getStory().getIntroduce().trim().replaceAll("\\s*",""));
            item.setAuthor(rec.getStory().getAuthor());
            item.setBookType(rec.getStory().getType());
            item.setFireValue(String.valueOf(rec.getStory().getFireValue()));
            item.setDown(rec.getStory().getIsDown() == 2);//是否下架
            data.add(item);
        }
        // pageNum here is the requested page restored by the callback, so page 1 replaces the rows
        // and later pages append to them.
        if(pageNum == 1){
            adapter.setRefreshData(data);
        }else {
            adapter.setLoadMoreData(data);
        }
    }
}
