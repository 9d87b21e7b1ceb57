/*
 * Shows a paged list of activity entries. It asks BookCityService for one page at a time, turns
 * each BannerRec into a MovingVM and hands the page to AllMovingAdapter, as refresh data for page
 * 1 and as load-more data otherwise. pageNo is the shared cursor: pull-to-refresh and the
 * placeholder's reload reset it to 1, load-more advances it, and a failed load-more rolls it back.
 * A tap on an entry is routed by its go type to a web page, a book detail, a subject list or the
 * recharge screen.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.AllMivingActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.AllMovingAdapter;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MovingVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AllMovingCtrl extends BaseViewCtrl {
    private AllMivingActBinding mDataBinding;
    private Context mContext;
    private AllMovingAdapter allMovingAdapter;
    /**
     * Next page to request, counting from 1. It is read when the request is sent and again when
     * the response arrives.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Scratch list reused for every page. It is cleared before each non-empty page is filled.
     */
    private List<MovingVM> movingData;

    public AllMovingCtrl(Context context, AllMivingActBinding binding) {
        this.mContext = context;
        this.mDataBinding = binding;
        this.movingData = new ArrayList<>();
        allMovingAdapter = new AllMovingAdapter(mContext);
        allMovingAdapter.setMovingClickListener(new AllMovingAdapter.OnMovingClickListener() {
            @Override
            public void clickMove(MovingVM moveingVM) {
                // A go type other than 0, 1, 2 or 6 matches no branch, so the tap is ignored.
                if (moveingVM.getGoType() == 0) {//网页跳转
                    // Falls back to a fixed page title when the entry has no target name.
                    String title = !TextUtils.isEmpty(moveingVM.getTargetName()) ? moveingVM.getTargetName() : "活动";
                    WebviewAct.newInstance(mContext, moveingVM.getLinkUrl(),title);
                } else if (moveingVM.getGoType() == 1) {//书籍详情跳转
                    NovelDetailsAct.newInstance(mContext, moveingVM.getTargetId() + "", "火星动态");
                } else if (moveingVM.getGoType() == 2) {//专题跳转
                    // A subject entry without a positive target id is ignored, so the tap does
                    // nothing.
                    if (moveingVM.getTargetId() > 0) {
                        String name = !TextUtils.isEmpty(moveingVM.getTargetName()) ? moveingVM.getTargetName() : "专题";
                        SubjectListAct.newInstance(mContext, moveingVM.getTargetId() + "", name);
                    }
                } else if (moveingVM.getGoType() == 6) {//充值跳转
                    RechargeAct.newInstance(mContext, "充值", "火星动态");
                }
            }
        });
        binding.recyclerView.setAdapter(allMovingAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // placeholderListener and placeholderState come from BaseViewCtrl. A reload starts again
        // from the first page.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                getMovingData();
            }
        };
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; if the request fails, the callbacks below
                // undo this step.
                pageNo++;
                getMovingData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getMovingData();
            }
        });

        // Initial load of page 1, made only after the adapter and listeners are in place.
        getMovingData();
    }

    private void getMovingData() {
        // Captures the page this request is for, since pageNo may change before the callback runs.
        final int requestPage = pageNo;
        MNClient.getService(BookCityService.class).getMovingData("9100",pageNo,pageSize).
                enqueue(new RequestCallBack<HttpResult<CommentRec<BannerRec>>>(mDataBinding.smartLayout,placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<BannerRec>>> call, Response<HttpResult<CommentRec<BannerRec>>> response) {
                        convertMovingData(response.body().getData().getList());
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<BannerRec>>> call, Throwable t) {
                        // Only a failed load-more is rolled back, and only if pageNo has not moved
                        // since. For example, if page 3 fails, pageNo goes back to 2 and the next
                        // load-more asks for 3 again; a refresh that already reset pageNo to 1 is
                        // left alone.
                        if (requestPage > 1 && pageNo == requestPage) {
                            pageNo--;
                        }
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<BannerRec>>> call, Response<HttpResult<CommentRec<BannerRec>>> response) {
                        // Same rollback for a response the callback treats as failed.
                        if (requestPage > 1 && pageNo == requestPage) {
                            pageNo--;
                        }
                        super.onFailed(call, response);
                    }
                });
    }

    private void convertMovingData(List<BannerRec> list) {
        // An empty first page sets placeholderState to 265. An empty later page tells the refresh
        // layout there is no more data to load.
        if (list.size() == 0) {
            if (pageNo == 1) {
                placeholderState.set(265);
            } else {
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            movingData.clear();
            for (BannerRec rec : list) {
                MovingVM movingVM = new MovingVM();
                movingVM.setGoType(rec.getTargetType());
                movingVM.setTargetId(rec.getTargetId());
                movingVM.setTargetName(rec.getBannerName());
                movingVM.setLinkUrl(rec.getLinkUrl());
                movingVM.setTime(DateUtils.time2DateStr(rec.getUpdateTime()));
                movingVM.setTitle(rec.getContent());
                movingData.add(movingVM);
            }
            // This branch uses pageNo as it is when the response arrives, not the page captured
            // when the request was made.
            if (pageNo == 1) {
                allMovingAdapter.setRefreshData(movingData);
            } else {
                allMovingAdapter.setLoadMoreData(movingData);
            }
        }
    }


}
