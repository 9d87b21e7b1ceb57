/*
 * Drives a leaderboard screen: it loads the list of ranking columns into a side title list and,
 * for the chosen column, loads a paged list of ranked books into a refreshable RecyclerView.
 * Choosing a title resets the page to 1, records the column id and picks a search key, either the
 * entry marked default or one the user picks from the popup opened by rankClick. getListDetailData
 * sends the current columId, pageNum and key on every call, so those three fields must be set
 * before it runs. convertRankDetailData then replaces the rows on page 1 and appends them on later
 * pages.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.LeaderBoardActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.RankDetailAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.RankTitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.RankTitleTopAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankTitleVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LeaderboardCtrl extends BaseViewCtrl {

    private LeaderBoardActBinding mBinding;

    private PopupWindow popupWindow;
    private RankTitleTopAdapter rankTitleTopAdapter;
    private RankDetailAdapter rankDetailAdapter;
    private RecyclerView recyclerView;
    private Context mContext;
    /**
     * Index handed to the title adapter's resetData once the column list arrives.
     */
    private int position;

    private List<RankListRec.SearchParamsBean> popupListData;

    /**
     * 1-based page of the ranked list; it moves forward for good only in the success handler of
     * getListDetailData.
     */
    private int pageNum;
    //搜索参数key
    private int key;
    //排行榜栏目id
    private int columId;

    private RankTitleAdapter titleAdapter;

    public LeaderboardCtrl(Context context, LeaderBoardActBinding binding,int position) {
        mContext = context;
        this.position=position;

        mBinding = binding;

        pageNum = 1;

        //弹窗中的排行榜标题
        rankTitleTopAdapter = new RankTitleTopAdapter(context);

        //标题
        titleAdapter = new RankTitleAdapter(context);
        mBinding.titleRecycle.setLayoutManager(new LinearLayoutManager(context));
        mBinding.titleRecycle.setAdapter(titleAdapter);
        // Runs when a column title is chosen. The key picked here is the first default search
        // param, and notifyTiTtleData then settles it again; for a single-param column it takes
        // that param whatever its default flag.
        titleAdapter.setListener(new RankTitleAdapter.OnItemListener() {
            @Override
            public void notifyTitleData(int columId, List<RankListRec.SearchParamsBean> searchParams) {
                pageNum = 1;
                LeaderboardCtrl.this.columId = columId;
                for (RankListRec.SearchParamsBean searchParamsBean : searchParams) {
                    if (searchParamsBean.isDefault()) {
                        key = searchParamsBean.getKey();
                        break;
                    }
                }
                notifyTiTtleData(columId, searchParams);
            }
        });

        //列表
        rankDetailAdapter = new RankDetailAdapter(context);
        rankDetailAdapter.setHasStableIds(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(rankDetailAdapter);

        mBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised only while the request is built and kept once the page
                // arrives, so a failed load-more retries that page on the next attempt.
                pageNum++;
                getListDetailData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getListDetailData();
            }
        });
        // Reloading from the placeholder restarts at page 1 with the current column and key.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageNum = 1;
                getListDetailData();
            }
        };

        // Only the column list is fetched here; columId and key stay at their default 0 until the
        // title listener reports a column.
        getTitleListData();
    }

    private void getTitleListData() {
        MNClient.getService(BookCityService.class).getRankList("1").enqueue(new RequestCallBack<HttpResultListData<RankListRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<RankListRec>> call, Response<HttpResultListData<RankListRec>> response) {
                List<RankListRec> list = response.body().getData();
                convertTitleData(list);
            }
        });
    }

    /**
     * Maps each column to a title row carrying its id, name and search params, with only index 0
     * marked selected; an empty list gives the adapter an empty list.
     */
    private void convertTitleData(List<RankListRec> list) {
        List<RankTitleVM> listVm = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RankListRec rankListRec = list.get(i);
            RankTitleVM titleVm = new RankTitleVM();
            titleVm.setSelected(i == 0 ? true : false);
            titleVm.setColumnId(rankListRec.getColumnId());
            titleVm.setTitle(rankListRec.getName());
            titleVm.setSearchParams(rankListRec.getSearchParams());
            listVm.add(titleVm);
        }
        titleAdapter.setRefreshData(listVm);

        // resetData gets the constructor's position only after the rows are set, so the index
        // refers to the new data.
        titleAdapter.resetData(position);
    }

    /**
     * Points both the popup adapter and the ranking label at this column's search params, then
     * restarts the ranked list at page 1. With several params, the label and key take the default
     * entry; if none is marked default, both keep their previous values. An empty list also takes
     * the several-params branch and leaves the label visible.
     */
    private void notifyTiTtleData(int columId, List<RankListRec.SearchParamsBean> list) {
        popupListData = list;
        rankTitleTopAdapter.setRefreshData(list);
        this.columId = columId;
        //只有一个参数时不显示排行选择
        if (list.size() == 1) {
            mBinding.tvRanking.setVisibility(View.GONE);
            key = list.get(0).getKey();
        } else {
            mBinding.tvRanking.setVisibility(View.VISIBLE);
            for (RankListRec.SearchParamsBean bean : list) {
                if (bean.isDefault()) {
                    mBinding.tvRanking.setText(bean.getName());
                    key = bean.getKey();
                    break;
                }
            }
        }
        pageNum = 1;
        getListDetailData();
    }

    //获取详情列表数据
    private void getListDetailData() {
        // Snapshot of the page this request asks for. For example, at page 2 a load-more builds
        // the request with 3 and puts pageNum back to 2; pageNum becomes 3 only on success, so
        // convertRankDetailData then appends.
        final int requestPage = pageNum;
        MNClient.getService(BookCityService.class).getRankDetailListData(columId, pageNum, key).enqueue(
                new RequestCallBack<HttpResult<CommentRec<RankDetailRec>>>(mBinding.smartLayout, placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<RankDetailRec>>> call, Response<HttpResult<CommentRec<RankDetailRec>>> response) {
                        pageNum = requestPage;
                        List<RankDetailRec> list = response.body().getData().getList();
                        convertRankDetailData(list);
                    }
                }
        );
    }

    //解析详情列表数据
    private void convertRankDetailData(List<RankDetailRec> list) {
        // An empty page 1 switches to the empty-list placeholder, and an empty later page tells
        // the refresh layout there is no more data; either way the adapter is left unchanged.
        if (list.size() == 0) {
            if (pageNum == 1) {
                placeholderState.set(PlaceholderHelper.EMPTY_TAG_LIST);
            } else {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        List<RankDetailVM> listVm = new ArrayList<>();
        for (RankDetailRec rec : list) {
            RankDetailVM vm = new RankDetailVM();
            vm.setAuthorName(rec.getStory().getAuthor());
            vm.setStoryCover(rec.getStory().getCover());
            // Uses the recommendation blurb, falling back to the plain introduction when the blurb
            // is null or empty.
            vm.setStoryDesc(TextUtils.isEmpty(rec.getStory().getRecommendIntroduce()) ? rec.getStory().getIntroduce() : rec.getStory().getRecommendIntroduce());
            vm.setStoryId(rec.getStory().getId());
            vm.setStoryName(rec.getStory().getName());
            vm.setMonthTickets(rec.getTopValue());
            vm.setColumId(columId);
            listVm.add(vm);
        }

        // Page 1 (a refresh, reload, column change or key change) replaces the rows; any later
        // page appends them.
        if (pageNum == 1) {
            rankDetailAdapter.setRefreshData(listVm);
        } else {
            rankDetailAdapter.setLoadMoreData(listVm);
        }
    }

    /**
     * Click handler for the ranking label. The popup, its list and its item listener are built on
     * the first click only and reused after that; the popup is 100dp wide, as tall as its content
     * and shown below the label.
     */
    public void rankClick(View view) {
        if (popupWindow == null) {
            View customView = LayoutInflater.from(mContext).inflate(R.layout.
                    rank_popup_window, null, false);
            recyclerView = customView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(rankTitleTopAdapter);
            rankTitleTopAdapter.setListener(new RankTitleTopAdapter.OnItemRankListener() {
                @Override
                public void rankTitleClick(String title, int key) {
                    LeaderboardCtrl.this.key = key;
                    pageNum = 1;
                    mBinding.tvRanking.setText(title);
                    popupWindow.dismiss();
                    getListDetailData();

                }
            });
            popupWindow = new PopupWindow(customView, AndroidUtils.dp2px(mContext, 100),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // Clears the label's selected state however the popup is dismissed, matching the
            // setSelected(true) made each time it is shown.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.tvRanking.setSelected(false);
                }
            });
        }
        popupWindow.showAsDropDown(mBinding.tvRanking);
        mBinding.tvRanking.setSelected(true);

    }

}
