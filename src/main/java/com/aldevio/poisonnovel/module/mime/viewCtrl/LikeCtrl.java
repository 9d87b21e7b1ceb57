/*
 * Shows the likes a user has received: it fetches MsgLikesEntity pages of ten from MineService,
 * maps each record to a MyLikeVM and passes them to MyLikeAdapter on the bound RecyclerView.
 * Pull-to-refresh, load-more and the placeholder reload all go through getLikeData. pageNum
 * records the last page that actually arrived. A successful first-page load also fetches the
 * unread message and task counts and posts them on EventBus. The constructor only wires views and
 * listeners and fetches nothing itself.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.LikeFragBinding;
import com.aldevio.poisonnovel.eventModel.EventTask;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.module.mime.adapter.MyLikeAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.MsgLikesEntity;
import com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LikeCtrl extends BaseViewCtrl {

    private Context mContext;
    /**
     * Reused for each response and cleared before a page is mapped, so it holds only the latest
     * page's items, never the whole feed.
     */
    private List<MyLikeVM> listData;
    private LikeFragBinding mDataBinding;
    private MyLikeAdapter adapter;
    /**
     * One-based index of the last page that loaded successfully; it moves only when a response
     * arrives.
     */
    private int pageNum = 1;


    public LikeCtrl(Context context, LikeFragBinding dataBinding) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        listData = new ArrayList<>();
        adapter = new MyLikeAdapter(mContext);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        // Reloading from the placeholder starts over at page 1, like a pull-to-refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {

            @Override
            public void onReload(View v) {
                pageNum = 1;
                getLikeData();
            }
        };

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested; pageNum keeps the last loaded page until it arrives.
                pageNum++;
                getLikeData();
                // Restoring right after the asynchronous enqueue means a failed load-more leaves
                // pageNum as it was. Example: with page 1 shown, page 2 is requested while pageNum
                // returns to 1. Success sets it to 2. Failure keeps it at 1, so the next attempt
                // asks for page 2 again.
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes convertListData replace the adapter's contents
                // instead of adding to them.
                pageNum = 1;
                getLikeData();
            }
        });
    }

    /**
     * The page is copied to a final local because load-more changes pageNum around this call and
     * the callback runs later. On success the copy becomes pageNum before mapping, so
     * convertListData sees the page it is handling.
     */
    public void getLikeData() {
        final int page = pageNum;
        MNClient.getService(MineService.class)
                .getLikeData(pageNum, 10).enqueue(new RequestCallBack<HttpResult<CommentRec<MsgLikesEntity>>>(mDataBinding.smartLayout, placeholderState) {

            @Override
            public void onSuccess(Call<HttpResult<CommentRec<MsgLikesEntity>>> call, Response<HttpResult<CommentRec<MsgLikesEntity>>> response) {
                pageNum = page;
                convertListData(response.body().getData().getList());
                // Counts are refreshed only for page 1, even when that page was empty, so paging
                // further down does not repeat the request.
                if (pageNum == 1){
                    requestNoticeData();
                }
            }
        });
    }

    /**
     * Reads the stored user_id and requests nothing when it is empty. Message and task counts are
     * checked separately, so one response may post either event, both or neither.
     */
    private void requestNoticeData() {
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (!TextUtils.isEmpty(userId)){
            MNClient.getService(CommonService.class).getMessageCount(userId).enqueue(new RequestCallBack<HttpResult<MessageCountRec>>() {

                @Override
                public void onSuccess(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                    MessageCountRec data = response.body().getData();
                    if (data != null){
                        // An all-zero set of the five message counts posts no MsgCountEvent.
                        if (data.getNewAdviceCount() != 0 || data.getNewCommentCount() != 0 || data.getNewUsefulNotic() != 0 || data.getNewGetVoucherCount() != 0 || data.getNewFansCount() != 0){
                            EventBus.getDefault().post(new MsgCountEvent(data.getNewAdviceCount(), data.getNewCommentCount(), data.getNewUsefulNotic(), data.getNewGetVoucherCount(), data.getNewFansCount()));
                        }
                        if (data.getTaskDailyCount() != 0 || data.getTaskReadCount() != 0 || data.getTaskNewCount() != 0){
                            // 刷新任务小红点
                            EventBus.getDefault().post(new EventTask(data.getTaskDailyCount(), data.getTaskReadCount(), data.getTaskNewCount()));
                        }
                    }
                }

                @Override
                public void onFailed(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {

                }

                @Override
                public void onFailure(Call<HttpResult<MessageCountRec>> call, Throwable t) {

                }
            });
        }
    }

    private void convertListData(List<MsgLikesEntity> recList) {
        // An empty page means no likes at all when it is page 1, and the end of the feed when it
        // is a later page.
        if (recList.size() == 0){
            if (pageNum == 1){
                // 首页无数据，显示空占位
                placeholderState.set(PlaceholderHelper.EMPTY_LIKE);
            } else {
                // The footer is marked as having no more data, so load-more stops, and the content
                // is disabled while loading.
                mDataBinding.smartLayout.setNoMoreData(true);
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
                mDataBinding.smartLayout.setDisableContentWhenLoading(true);
            }
            return;
        }


        listData.clear();
        for (MsgLikesEntity msgLikesEntity : recList){
            MyLikeVM vm = new MyLikeVM();
            vm.setHeaderImg(msgLikesEntity.getMessageUser().getFacePic());
            vm.setUserName(msgLikesEntity.getMessageUser().getNickName());
            vm.setComment(msgLikesEntity.getMessageResource().getContent());
            MsgLikesEntity.MessageResourceBean.StoryVoBean storyVo = msgLikesEntity.getMessageResource().getStoryVo();
            // The book card is shown only for likes that carry a StoryVo. The id becomes a String
            // by concatenation, and isDown equal to 1 sets the down flag.
            if (storyVo != null){
                vm.setShowlikeBook(true);
                vm.setStoreName(msgLikesEntity.getMessageResource().getStoryVo().getName());
                vm.setAuthor(msgLikesEntity.getMessageResource().getStoryVo().getAuthor());
                vm.setStoreId(msgLikesEntity.getMessageResource().getStoryVo().getId()+"");
                vm.setStoreImg(msgLikesEntity.getMessageResource().getStoryVo().getCover());
                vm.setDown(msgLikesEntity.getMessageResource().getStoryVo().getIsDown() == 1);
            }else{
                vm.setShowlikeBook(false);
            }
            vm.setTime(DateUtils.time2Date(msgLikesEntity.getTime()));
            listData.add(vm);
        }


        // Page 1 goes through setRefreshData and later pages through setLoadMoreData; each call
        // receives only this page's items.
        if (pageNum == 1){
            adapter.setRefreshData(listData);
        }else{
            adapter.setLoadMoreData(listData);
        }


    }
}
