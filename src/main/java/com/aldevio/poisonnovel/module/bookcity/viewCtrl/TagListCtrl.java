/*
 * Shows a tag's book list in a paged SmartRefresh list backed by TagListAdapter, sorted by a key
 * the user can pick. Construction, refresh, placeholder reload and a sort-order pick all reset
 * pageNum to 1 and call getListData, while load-more asks for the page after loadedPage. The
 * success callback passes the rows to convertData, which records the page as loaded and either
 * replaces or appends the adapter rows. The order popup and the request share sortBy, so a new
 * pick takes effect on the request that the pick triggers.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.TagListActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.OrderAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TagListAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.OrderRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TagListRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.TagListVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.aldevio.poisonnovel.view.Solve7PopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TagListCtrl extends BaseViewCtrl{
    private Context mContext;
    private TagListActBinding mDatabinding;
    private String type;

    private TagListAdapter adapter;
    /**
     * loadedPage is the last page whose data arrived, while pageNum is the page the current or
     * next request uses.
     */
    private int pageSize = 10,pageNum,loadedPage;
    private Solve7PopupWindow popupWindow;
    private OrderAdapter orderAdapter;
    private RecyclerView recyclerView;
    private List<OrderRec> orderList;
    private String sortBy;

    public TagListCtrl(Context context, TagListActBinding databinding, String type){
        this.mContext = context;
        this.mDatabinding = databinding;
        this.type = type;
        pageNum = 1;
        // The default key matches the third argument of the first sort option, which is the only
        // option built with true.
        sortBy = "visit";
        orderList = new ArrayList<>();
        // The sort options are filled before the empty-type check, so the popup still lists them
        // when the constructor stops early.
        initOrderData();
        mDatabinding.tvTitle.setText(type);
        // With an empty or null type the constructor stops here, before any adapter, listeners or
        // request are set up; adapter stays null, and order() checks for that before reloading.
        if(TextUtils.isEmpty(type)){
            ToastUtil.toast("数据访问错误，请返回重试");
            return;
        }
        adapter = new TagListAdapter(context);
        mDatabinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDatabinding.recyclerView.setAdapter(adapter);
        mDatabinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Counting from loadedPage means a failed load-more leaves loadedPage unchanged,
                // so the next attempt asks for the same page; for example, after page 3 arrives,
                // load-more keeps requesting page 4 until it succeeds.
                pageNum = loadedPage + 1;
                getListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getListData();
            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                getListData();
            }
        };
        getListData();
    }
    private void initOrderData(){
        orderList.add(new OrderRec("点击量",true,"visit"));
        orderList.add(new OrderRec("更新时间",false,"updateTime"));
        orderList.add(new OrderRec("推荐票",false,"recommend_ticket"));
        orderList.add(new OrderRec("收藏数",false,"onshelf_total"));
    }

    private void getListData(){
        // Sends the current page, page size, sortBy and type, with the order fixed to "desc";
        // NetworkUtil.showNovelDialog receives the call before it is enqueued.
        Call<HttpResult<CommentRec<TagListRec>>> call = MNClient.getService(NovelDetailService.class).getTagListData(pageNum,pageSize,sortBy,type,"desc");
        NetworkUtil.showNovelDialog(mContext,call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<TagListRec>>>(mDatabinding.smartLayout,placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<TagListRec>>> call, Response<HttpResult<CommentRec<TagListRec>>> response) {
                convertData(response.body().getData().getList());
            }
        });
    }

    private void convertData(List<TagListRec> list){
        // loadedPage is recorded before the empty check, so an empty page also counts as loaded.
        loadedPage = pageNum;
        // An empty result does not return early: on page 1 it sets the EMPTY_TAG_LIST placeholder
        // and the adapter is refreshed with an empty list, and on later pages it flags no more
        // data and an empty list is appended.
        if(list.size() == 0){
            if(pageNum == 1){
                placeholderState.set(PlaceholderHelper.EMPTY_TAG_LIST);
            }else {
                mDatabinding.smartLayout.finishLoadMoreWithNoMoreData();
            }

        }
        List<TagListVM> data = new ArrayList<>();
        TagListVM item;
        for(TagListRec rec:list){
            item = new TagListVM();
            item.setAuthorName(rec.getAuthorName() +" 著");
            item.setBookCover(rec.getCover());
            // The app-specific introduction is used first; TextUtils.isEmpty treats null and ""
            // alike, so either one falls back to the general introduction.
            item.setBookDesc(TextUtils.isEmpty(rec.getAppIntroduce())?rec.getIntroduce():rec.getAppIntroduce());
            item.setBookId(rec.getId());
            item.setBookName(rec.getName());
            // The fire value becomes a string through concatenation, so 120 becomes "120".
            item.setHuoli(""+ rec.getFireValue());
            data.add(item);
        }
        if(pageNum == 1){
            adapter.setRefreshData(data);
        }else {
            adapter.setLoadMoreData(data);
        }
    }
    public void order(View view){
        // The popup, its list and its adapter are built only on the first call and reused
        // afterwards, so later calls just show the popup again.
        if(popupWindow == null){
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.order_popup_window,null,false);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            View mainView = contentView.findViewById(R.id.view);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            orderAdapter = new OrderAdapter(mContext,orderList);
            recyclerView.setAdapter(orderAdapter);
            orderAdapter.setListener(new OrderAdapter.OnOrderItemClickListener() {
                @Override
                public void onItemClick(String orderStr) {
                    // Picking a sort key closes the popup and reloads from page 1 with the new
                    // sortBy; if the constructor returned early there is no list to reload, so
                    // only sortBy changes.
                    popupWindow.dismiss();
                    sortBy = orderStr;
                    if(adapter == null){
                        return;
                    }
                    pageNum = 1;
                    getListData();
                }
            });
            // Tapping this view inside the content also closes the popup, in addition to touches
            // outside it.
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                }
            });
            popupWindow = new Solve7PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gives the window a fully transparent background; together with setOutsideTouchable
            // and setFocusable, this lets touches outside close the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
        }
        // The popup is anchored under the title bar each time it opens.
        popupWindow.showAsDropDown(mDatabinding.titleBar);
    }

}
