/*
 * Builds the free-books recommendation screen by loading custom modules from the book-city service
 * and stacking them in a vlayout RecyclerView through a DelegateAdapter. Each module becomes a
 * title row followed by either a three-column grid or a linear list. The constructor wires
 * pull-to-refresh, the layout manager and a shared view pool, then starts the first load. The
 * isComplete flag and reloadTask are shared by the refresh listener and the network callback. A
 * refresh after a successful load rebuilds at once; otherwise one reload is scheduled 5000 ms
 * later, and a success cancels it.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.ChoiceFreeActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceLinearListAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceThreeGridAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceCustomModelRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页推荐免费
 */
public class ChoiceFreeCtrl extends BaseViewCtrl {
    private Context mContext;
    private ChoiceFreeActBinding mDataBinding;
    int rankPosition = 0;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * The same list instance is handed to the DelegateAdapter; convertCustomerData appends to it
     * and passes it back in once all modules are added.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private Gson gson = new Gson();
    private HashMap<String, String> map;
    /**
     * Set true by a successful response and back to false by resetAdapter, so it reflects whether
     * the latest request has succeeded.
     */
    private boolean isComplete = false;
    /**
     * Held in a final field so removeCallbacks can find the exact instance that postDelayed queued
     * on the root view.
     */
    private final Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            resetAdapter();
        }
    };

    public ChoiceFreeCtrl(Context context, ChoiceFreeActBinding mDataBinding) {
        this.mContext = context;
        this.mDataBinding = mDataBinding;
        // Only pull-to-refresh is offered; the module list is fetched whole, with no paging.
        mDataBinding.smartLayout.setEnableLoadMore(false);
        mDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh while a request is still outstanding does not start a second one right
                // away; it falls through to the delayed reload.
                if (isComplete) {
                    resetAdapter();
                } else {
                    // Only one delayed reload is kept pending, and a success within the 5000 ms
                    // cancels it.
                    mDataBinding.getRoot().removeCallbacks(reloadTask);
                    mDataBinding.getRoot().postDelayed(reloadTask, 5000);
                }
            }
        });

        layoutManager = new VirtualLayoutManager(context);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setHasFixedSize(true);

        // 关闭单项变更动画
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // 对多个vlayout公用的情况，adapter需设置统一的RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mDataBinding.recyclerView.setRecycledViewPool(viewPool);
        // Each view type listed here keeps at most one recycled holder in the shared pool; types
        // not listed keep the pool's default limit.
        viewPool.setMaxRecycledViews(101, 1);
        viewPool.setMaxRecycledViews(102, 1);
        viewPool.setMaxRecycledViews(103, 1);
        viewPool.setMaxRecycledViews(104, 1);
        viewPool.setMaxRecycledViews(105, 1);
        viewPool.setMaxRecycledViews(106, 1);
        viewPool.setMaxRecycledViews(107, 1);
        viewPool.setMaxRecycledViews(110, 1);
        viewPool.setMaxRecycledViews(111, 1);
        viewPool.setMaxRecycledViews(112, 1);
        viewPool.setMaxRecycledViews(113, 1);
        viewPool.setMaxRecycledViews(114, 1);
        viewPool.setMaxRecycledViews(115, 1);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mDataBinding.recyclerView.setAdapter(delegateAdapter);
        // The list is still empty here, so the screen starts blank until the first response is
        // converted.
        delegateAdapter.setAdapters(adapters);
        getAllData();
    }




    private void resetAdapter() {
        onDestroy();
        // Emptying the shared list first keeps modules from the previous load from being
        // duplicated when convertCustomerData appends the new ones.
        adapters.clear();
        delegateAdapter.addAdapters(adapters);
        getAllData();
        // Reset after the request is enqueued; the asynchronous success callback sets it back to
        // true, so a refresh in between schedules a delayed reload.
        isComplete = false;
    }


    private void getAllData() {
        getCustomData();
    }

    /**
     * 获取自定义模块数据
     */
    private void getCustomData() {
        MNClient.getService(BookCityService.class)
                .getCustomModelData(1, "男频免费")
                .enqueue(new RequestCallBack<HttpResultListData<ChoiceCustomModelRec>>(mDataBinding.smartLayout, placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResultListData<ChoiceCustomModelRec>> call, Response<HttpResultListData<ChoiceCustomModelRec>> response) {
                        // Marking completion and dropping any pending reload before conversion
                        // means a later refresh rebuilds immediately.
                        isComplete = true;
                        mDataBinding.getRoot().removeCallbacks(reloadTask);
                        convertCustomerData(response.body().getData());
                    }
                });

    }

    private void convertCustomerData(List<ChoiceCustomModelRec> data) {
        // An empty module list returns without calling setAdapters, so the delegate keeps whatever
        // adapters it already had.
        if (data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ChoiceCustomModelRec rec = data.get(i);
            // Only the first module's title uses the TYPE_FIRST_POSITION variant; every later
            // title uses the default style.
            if (i == 0) {
                adapters.add(new TitleAdapter(mContext, TitleAdapter.TYPE_FIRST_POSITION, rec.getNovelColumnName(), new LinearLayoutHelper()));
            } else {
                adapters.add(new TitleAdapter(mContext, rec.getNovelColumnName(), new LinearLayoutHelper()));
            }
            List<ChoiceBookVM> mList = new ArrayList<>();
            // Each book entry is mapped to a view model; the story id and fire value are converted
            // to strings.
            for (int j = 0, size = rec.getList().size(); j < size; j++) {
                ChoiceCustomModelRec.ListBean bean = rec.getList().get(j);
                ChoiceBookVM vm = new ChoiceBookVM();
                vm.setBookId(String.valueOf(bean.getStoryId()));
                vm.setBookCover(bean.getCover());
                vm.setBookName(bean.getStoryName());
                vm.setBookDesc(bean.getIntroduce());
                vm.setAuthor(bean.getAuthor());
                vm.setBookType(bean.getType());
                vm.setFireValue(String.valueOf(bean.getFireValue()));
                mList.add(vm);
            }
            // For example, two modules with showType 1 and 2 yield four adapters: title, grid,
            // title, linear list. Any value other than 1 falls back to the linear list.
            if (rec.getShowType() == 1) {
                // Three columns with auto-expand off, 21 dp margins on the left, right and bottom,
                // and a 21 dp gap between columns.
                GridLayoutHelper helper = new GridLayoutHelper(3);
                helper.setAutoExpand(false);
                helper.setMargin(AndroidUtils.dp2px(mContext,21),0,
                        AndroidUtils.dp2px(mContext,21),AndroidUtils.dp2px(mContext,21));
                helper.setHGap(AndroidUtils.dp2px(mContext,21));
                adapters.add(new ChoiceThreeGridAdapter(mContext, helper, mList,"免费"));
            }else {
                adapters.add(new ChoiceLinearListAdapter(mContext,mList,new LinearLayoutHelper(),"免费","自定义模块"));
            }
        }
        // Called once after the loop, so the RecyclerView receives every module's adapters
        // together rather than one module at a time.
        delegateAdapter.setAdapters(adapters);
    }



}
