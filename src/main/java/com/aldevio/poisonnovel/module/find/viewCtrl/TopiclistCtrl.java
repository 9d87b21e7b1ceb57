/*
 * Controller for the topic list. It loads pages of ten topics and maps each record to a
 * TopiclistVM with formatted time, counts as strings and a like flag. It fills the adapter,
 * replacing the rows on page one and appending them after. Load-more works out the next page from
 * the number of rows the adapter holds rather than keeping a counter. A like tap needs a logged-in
 * user and otherwise opens login; a confirmed like or unlike updates that row's count and flag
 * locally.
 */
package com.aldevio.poisonnovel.module.find.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.TopicListActBinding;
import com.aldevio.poisonnovel.module.find.adapter.TopiclistAdapter;
import com.aldevio.poisonnovel.module.find.dataModel.FindTopiclistRec;
import com.aldevio.poisonnovel.module.find.viewModel.TopiclistVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopiclistCtrl extends BaseViewCtrl {

    private int pageNo;
    private TopicListActBinding mDataBinding;
    private Context mContext;
    private TopiclistAdapter adapter;
    private boolean backToMain;

    public TopiclistCtrl(final Context context, TopicListActBinding dataBinding, boolean backToMain) {
        mContext = context;
        this.backToMain = backToMain;
        mDataBinding = dataBinding;
        pageNo = 1;
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Rounds the row count up to whole pages of ten and asks for the page after them.
                // For example, 20 rows gives (29)/10+1 = 3, 25 rows gives (34)/10+1 = 4, and an
                // empty list gives page 1.
                pageNo = (adapter.getListData().size() + 9) / 10 + 1;
                getListData();
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A refresh always starts again from page one, so the adapter is replaced rather
                // than extended.
                pageNo = 1;
                getListData();
            }
        });
        adapter = new TopiclistAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        getListData();
        adapter.setItemClick(new TopiclistAdapter.ItemClick() {
            @Override
            public void likeOrNo(int position,TopiclistVM viewModel) {
                // Only logged-in users send a like request; others are sent to the login screen
                // and the row is left as it was.
                if (UserLogicUtil.isLogin()){
                    requestLiked(position,viewModel);

                }else{
                    LoginAct.newInstance(mContext);
                }
            }
        });

    }

    @Override
    public void back(View view) {
        if (backToMain) {
            MainActivity.newInstance(mContext);
        }
        super.back(view);
    }

    private void getListData() {
        // pageNo is not restored in the callback, so convertListData uses whatever value pageNo
        // holds when the response arrives.
        MNClient.getService(FindSevice.class).getTopicListData(10, pageNo).enqueue(new RequestCallBack<HttpResult<CommentRec<FindTopiclistRec>>>(mDataBinding.smartLayout, placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<FindTopiclistRec>>> call, Response<HttpResult<CommentRec<FindTopiclistRec>>> response) {
                convertListData(response.body().getData().getList());
            }
        });
    }

    private void convertListData(List<FindTopiclistRec> list) {
        // An empty page one switches the placeholder and leaves old rows in place; an empty later
        // page ends load-more.
        if(list.size() == 0){
            if (pageNo == 1) {
                placeholderState.set(276);
            } else {
                mDataBinding.smartLayout.setNoMoreData(true);
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
                mDataBinding.smartLayout.setDisableContentWhenLoading(true);
            }
            return;
        }
        List<TopiclistVM> listVM = new ArrayList<>();
        for(FindTopiclistRec m : list){
            TopiclistVM vm = new TopiclistVM();
            vm.setId(String.valueOf(m.getId()));
            vm.setFaceAddress(m.getFaceAddress());
            vm.setNickName(m.getNickName());
            vm.setShareDesc(m.getShareDesc());
            vm.setTopicPic(m.getTopicPic());
            vm.setCreateTime(DateUtils.time2Date(m.getCreateTime()));
            // Counts are kept as strings for the view model, and requestLiked parses them back to
            // numbers.
            vm.setCommentNum(m.getCommentNum() + "");
            vm.setLikesNum(m.getLikesNum() + "");
            vm.setUrl(m.getUrl());
            vm.setUserId(m.getUserId() + "");
            // Only 0 means not liked; any other value sets the like flag.
            if(m.getIsLike() == 0)
                vm.setLike(false);
            else
                vm.setLike(true);
            listVM.add(vm);
        }
        if (pageNo == 1) {
            adapter.setRefreshData(listVM);
        } else {
            adapter.setLoadMoreData(listVM);
        }
    }

    private void requestLiked(final int position, final TopiclistVM vm){
        // Sends "0" to remove a like the row already has and "1" to add one, based on the flag at
        // tap time.
        MNClient.getService(FindSevice.class).getTopicListLikeNum(vm.getId(),3,vm.isLike() ? "0" : "1").enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The row is read again from the adapter by position, because the list may have
                // changed or shrunk since the tap; an out-of-range position skips the update.
                if (adapter.getListData().size() > position) {
                    TopiclistVM tempVM = adapter.getListData().get(position);
                    int num = 0;
                    try {
                        // A count that fails to parse falls back to 0 before the step below.
                        num = Integer.valueOf(tempVM.getLikesNum());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: "12" with the flag set becomes "11" and the flag clears; "12"
                    // without it becomes "13" and the flag sets.
                    if (tempVM.isLike()){
                        num--;
                    }else{
                        num++;
                    }
                    tempVM.setLikesNum(String.valueOf(num));
                    tempVM.setLike(!tempVM.isLike());
                    // The whole list is redrawn so the changed count and flag show up.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                // On failure the server's message is shown and the row keeps its old count and
                // flag.
                ToastUtil.toast(response.body().getMsg());
            }
        });
    }
}
