/*
 * Drives a book's reader ranking screen: it pages through the readers ranked for one story id,
 * shows the current user's total and rank above the list, and keeps the story's details for the
 * promote action. getRankList fetches a page; on page 1 it also fills the two header lines and
 * calls getStoryInfo, which stores the story in mStoryVo. promoteRank depends on mStoryVo, so it
 * works only after a page-1 load and its story request have both succeeded.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.ReaderRankActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.ReaderRankListAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.BookReaderRankRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReaderRankCtrl extends BaseViewCtrl {
    private ReaderRankListAdapter adapter;
    private Context mContext;
    private String storyId;

    private ReaderRankActBinding mDataBinding;

    /**
     * Rows requested per page.
     */
    private int pageSize = 10;
    private int pageNum;
    /**
     * Null until getStoryInfo succeeds with a non-null story; promoteRank stops while it is null.
     */
    private BookMasterBean mStoryVo;

    public ReaderRankCtrl(Context context, ReaderRankActBinding binding, String storyId) {
        mContext = context;
        this.storyId = storyId;
        mDataBinding = binding;
        pageNum = 1;
        adapter = new ReaderRankListAdapter(mContext);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised only while the request is built and kept once the page arrives.
                pageNum++;
                getRankList();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getRankList();
            }
        });
        // Reloading from the placeholder restarts at page 1.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageNum = 1;
                getRankList();
            }
        };
        getRankList();
    }

    private void getRankList() {
        // Snapshot of the requested page. For example, a load-more from page 1 sends 2 while
        // pageNum goes back to 1, and pageNum becomes 2 only when this success handler runs.
        final int requestPage = pageNum;
        MNClient.getService(NovelDetailService.class).getReaderRank(storyId, pageNum, pageSize).
                enqueue(new RequestCallBack<HttpResult<BookReaderRankRec>>(mDataBinding.smartLayout, placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<BookReaderRankRec>> call, Response<HttpResult<BookReaderRankRec>> response) {
                        pageNum = requestPage;
                        List<BookReaderRankRec.BookReader> list = response.body().getData().getList();
                        convertListData(list);

                        // The header texts and the story lookup are refreshed only with page 1, so
                        // load-more requests never repeat them.
                        if (pageNum == 1) {

                            // The span from 0 to 4 colours the four-character label at the start
                            // of each header line, before the space and the server value.
                            SpannableString spannableString = new SpannableString("我的航迹 "+response.body().getData().getMytotal()+"光年");
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.edit_name)), 0, 4, 0);
                            mDataBinding.tvGold.setText(spannableString);


                            SpannableString spannableString1 = new SpannableString("粉丝排名 "+response.body().getData().getMyrank());
                            spannableString1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.edit_name)), 0, 4, 0);

                            mDataBinding.tvRank.setText(spannableString1);

                            getStoryInfo();
                        }
                    }
                });
    }

    private void getStoryInfo() {
        MNClient.getService(NovelDetailService.class).getStoryData(storyId).enqueue(
                new RequestCallBack<HttpResult<BookMasterBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                        mStoryVo = response.body().getData();

                        // A null story shows the taken-down toast here; promoteRank shows the same
                        // toast for as long as mStoryVo stays null.
                        if (mStoryVo == null) {
                            ToastUtil.toast("该小说已下架");
                        }
                    }
                }
        );
    }

    /**
     * There is no early return for an empty list. On page 1 the empty-reader placeholder is set
     * and the adapter is given an empty refresh list; on a later page the layout is told there is
     * no more data and nothing is appended.
     */
    private void convertListData(List<BookReaderRankRec.BookReader> list) {

        if (list.size() == 0) {
            if (pageNum == 1) {
                placeholderState.set(PlaceholderHelper.EMPTY_READER_RANK);
            } else {
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
        List<ReaderRankListVM> listVm = new ArrayList<>();
        for (BookReaderRankRec.BookReader reader : list) {
            ReaderRankListVM vm = new ReaderRankListVM();
            vm.setUserName(reader.getNickName());
            // Total and user id are numbers turned into strings; the level gets an "LV." prefix,
            // so level 3 becomes LV.3.
            vm.setGuangnian(String.valueOf(reader.getTotal()));
            vm.setHeaderImg(reader.getFacePic());
            vm.setRank(reader.getRank());
            vm.setUserId(String.valueOf(reader.getUserId()));
            vm.setLevelDesc("LV." + reader.getLevel());
            vm.setBadgeDes(reader.getBadgeDes());
            vm.setBadgeLevel(reader.getBadgeLevel());
            listVm.add(vm);
        }

        if (pageNum == 1) {
            adapter.setRefreshData(listVm);
        } else {
            adapter.setLoadMoreData(listVm);
        }

    }

    /**
     * Opens the rules page in the in-app web view with a fixed title.
     */
    public void introduce(View view) {
        WebviewAct.newInstance(mContext, "https://mobile.bookhub.example/event/app/rule", "规则说明");
    }


    public void promoteRank(View view) {
        if (mStoryVo == null) {
            ToastUtil.toast("该小说已下架");
            return;
        }

        // Only a BindState login state counts as logged in here; any other state sends the user to
        // the login screen.
        if (UserLogicUtil.getLoginState() instanceof BindState) {
            // Opens the story screen at its reward index, passing true and the reader-list label
            // as the source.
            NovelVActivity.newInstance(mContext, mStoryVo, NovelVActivity.rewardIndex, true, "读者榜");

        } else {
            LoginAct.newInstance(mContext);

        }
    }
}
