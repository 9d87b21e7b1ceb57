/*
 * Runs the follow/fan list screen for either the current user or another user. The list type
 * passed in chooses the title, whose list is fetched and whether follows or fans are requested. A
 * header strip of recommended users and a paged list of 10 per page feed one adapter.
 * Pull-to-refresh reloads both, load-more advances the page, and the placeholder reload repeats
 * the refresh. Adapter callbacks send follow toggles and voucher requests, then redraw the list
 * when they succeed.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.MyFoucsActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.FansFocusAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.BatchFocusListEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.FocusFansRec;
import com.aldevio.poisonnovel.module.mime.dataModel.RecommendRec;
import com.aldevio.poisonnovel.module.mime.dataModel.StoryUserListEntity;
import com.aldevio.poisonnovel.module.mime.ui.act.FocusRecommendActivity;
import com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM;
import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyFocusCtrl extends BaseViewCtrl {
    private Context mContext;
    private MyFoucsActBinding mDataBinding;
    private List<FansFocusVM> fansFocusList;
    private FansFocusAdapter adapter;

    /**
     * 1 asks for follows and 2 for fans. It stays 0 if the list type matches no case in the
     * constructor's switch.
     */
    private int type; //粉丝  关注
    /**
     * Pages start at 1; loadMore moves to the page after the last one received and refresh resets it to 1.
     */
    private int pageNum=1;
    /**
     * The page of the last response handled. `convertBottomData` records it before checking for
     * empty data, so it advances even when a page comes back empty.
     */
    private int loadedPage=1;
    /**
     * Chooses between the current user's endpoint and the other-user endpoint, which takes
     * `userId`.
     */
    private boolean isMine = true;
    private String userId;

    public MyFocusCtrl(Context context, MyFoucsActBinding dataBinding, int listType,String userId) {
        this.userId = userId;
        this.mContext = context;
        this.mDataBinding = dataBinding;
        fansFocusList = new ArrayList<>();
        adapter = new FansFocusAdapter(context,listType);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setFocusListener(new FansFocusAdapter.FocusClick() {
            @Override
            public void focus(int position) {
                // Reads the item from the adapter's own list by position, so the toggle acts on
                // what is displayed.
                FansFocusVM vm = adapter.getListData().get(position);
                MineService  mineService = MNClient.getService(MineService.class);
                // Sends 2 when the user is already followed (unfollow) and 1 otherwise. The local
                // flag flips only after the server reports success.
                mineService.focusOrNo(vm.getUserId(),vm.isFocus() ? 2 : 1)
                        .enqueue(new RequestCallBack<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                vm.setFocus(!vm.isFocus());
                                adapter.notifyItemChanged(1,adapter.getListData());
                            }
                        });
            }

            //领取已领取的畅读券
            @Override
            public void requestReceiveVoucher(int position, long voucherId) {
                MineService  mineService = MNClient.getService(MineService.class);
                mineService.receiveVoucher(voucherId).enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            //赠送畅读券
            @Override
            public void requestGiveVouche(int position, long bookId) {
                MineService  mineService = MNClient.getService(MineService.class);
                mineService.giveVouche(bookId).enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // `placeholderListener` is inherited from `BaseViewCtrl`; a reload here repeats the same
        // two requests as pull-to-refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getRecommendList();
                getFansFoucsList();
            }
        };

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Continues from the last page received rather than from `pageNum`. For example,
                // after page 2 arrives, a load-more asks for page 3.
                pageNum = loadedPage + 1;
                getFansFoucsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes `convertBottomData` replace the adapter data instead of
                // appending to it.
                pageNum =1;
                getRecommendList();
                getFansFoucsList();

            }
        });



        // Codes 257/259 show the current user's follows/fans and 258/260 show another user's. Any
        // other code keeps the defaults: the current user's endpoint with type 0.
        switch (listType){
            case 257: //1 我的关注
                mDataBinding.tvTitle.setText("我的关注");
                isMine = true;
                type =1;
                break;
            case 258://1 他人的关注
                mDataBinding.tvTitle.setText("他的关注");
                isMine = false;
                type =1;
                break;
            case 259://2 我的粉丝
                mDataBinding.tvTitle.setText("我的粉丝");
                isMine = true;
                type =2;
                break;
            case 260://2 他人的粉丝
                mDataBinding.tvTitle.setText("他的粉丝");
                isMine =false;
                type =2;
                break;
        }
        // Only follow lists check for a batch of suggested users. A non-empty batch opens
        // `FocusRecommendActivity`.
        if (type ==1){
            requestShowBatchFocusList();
        }
        // The constructor requests only the header strip and, for follows, the batch list. The
        // paged list first loads through `refreshFansFoucsList`, pull-to-refresh, load-more or the
        // placeholder reload.
        getRecommendList();
    }


    private BatchFocusListEntity batchFocusListEntity;
    private List<StoryUserListEntity> storyUserList;
    public void requestShowBatchFocusList() {
        MineService mineService = MNClient.getService(MineService.class);

        Call<HttpResult<BatchFocusListEntity>> call = mineService.showBatchFocusList();
        // Registering the call in the inherited `callList` hands it to the base controller's call
        // tracking.
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<BatchFocusListEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<BatchFocusListEntity>> call, Response<HttpResult<BatchFocusListEntity>> response) {
                batchFocusListEntity = response.body().getData();
                if (batchFocusListEntity!=null) {
                    storyUserList = batchFocusListEntity.getStoryUserList();
                    // Opens the suggestion screen only when the batch exists and contains at least
                    // one user.
                    if (storyUserList!=null&&storyUserList.size()>0) {
                        FocusRecommendActivity.newInstance(mContext, batchFocusListEntity);
                    }
                }
            }
        });


    }


    //获取热门的数据
    private void getRecommendList() {
        MineService serice = MNClient.getService(MineService.class);
        serice.getRecommendList()
                .enqueue(new RequestCallBack<HttpResultListData<RecommendRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResultListData<RecommendRec>> call, Response<HttpResultListData<RecommendRec>> response) {
                        convertHeaderData(response.body().getData());
                    }
                });
    }

    /**
     * A public entry point for reloading page 1 without refreshing the header strip.
     */
    public void refreshFansFoucsList(){
        pageNum = 1;
        getFansFoucsList();
    }

    //获取网络数据
    public  void getFansFoucsList(){
        // Both branches request 10 items for the current `pageNum`. They pass the refresh layout
        // and the inherited `placeholderState` to the callback, and they send results to the same
        // converter.
        if (isMine) {//我的
            MineService service = MNClient.getService(MineService.class);
            service.getMyFansOrFocusList(type, pageNum,10)
                    .enqueue(new RequestCallBack<HttpResult<CommentRec<FocusFansRec>>>(mDataBinding.smartLayout, placeholderState) {
                        @Override
                        public void onSuccess(Call<HttpResult<CommentRec<FocusFansRec>>> call, Response<HttpResult<CommentRec<FocusFansRec>>> response) {
                            convertBottomData(response.body().getData().getList());

                        }
                    });
        }else {//他人
            MineService service = MNClient.getService(MineService.class);
            service.getFansOrFocusList(userId, type, pageNum,10)
                    .enqueue(new RequestCallBack<HttpResult<CommentRec<FocusFansRec>>>(mDataBinding.smartLayout, placeholderState) {
                        @Override
                        public void onSuccess(Call<HttpResult<CommentRec<FocusFansRec>>> call, Response<HttpResult<CommentRec<FocusFansRec>>> response) {
                            convertBottomData(response.body().getData().getList());

                        }
                    });
        }
    }

    //数据转换 顶部
    private void convertHeaderData(List<RecommendRec> list) {

        List<RecommendUserVM> headerList = new ArrayList<>();
        // Each recommended user gets the same default avatar drawable. The numeric id is stored as
        // a string.
        for (RecommendRec rec :list ){
            RecommendUserVM userVM = new RecommendUserVM();
            userVM.setDefaultImg(ContextCompat.getDrawable(mContext,R.mipmap.userface_notmine));
            userVM.setUserId(""+rec.getUserId());
            userVM.setUserImg(rec.getFaceAddress());
            userVM.setUserName(rec.getNickName());
            headerList.add(userVM);
        }
        adapter.setHeaderData(headerList);
    }

    //数据转换 下部
    private void convertBottomData(List<FocusFansRec> list) {
        // Marks this page as loaded before the empty checks, so the next load-more starts after
        // it.
        loadedPage = pageNum;
        // The same list instance is cleared and refilled for every page before it is handed to the
        // adapter.
        fansFocusList.clear();
        // An empty first page still clears the adapter, so a refresh that returns nothing empties
        // the screen.
        if (pageNum ==1&&list.isEmpty()){
            adapter.setRefreshData(fansFocusList);
            return ;
        }
        // An empty later page leaves the adapter untouched and tells the refresh layout there is
        // no more data.
        if (pageNum!=1&&list.isEmpty()) {
            mDataBinding.smartLayout.setNoMoreData(true);
            return ;
        }

        for (FocusFansRec rec : list){
            FansFocusVM vm = new FansFocusVM();
            vm.setDefaultImg(ContextCompat.getDrawable(mContext,R.mipmap.userface_notmine));
            vm.setAuthorName(rec.getStoryAuthor());
            vm.setBookId(""+rec.getStoryId());
            // A non-empty title is wrapped in 《》; an empty or null title becomes "".
            vm.setBookName(TextUtils.isEmpty(rec.getStoryName())?"":"《"+rec.getStoryName()+"》");
            // Only `isDown` 1 sets the down flag.
            vm.setDown(rec.getIsDown()==1 ? true :false);
            vm.setChannel(rec.getChannel());
            // Focus status 1 or 3 counts as followed, which decides whether the next toggle sends
            // unfollow or follow.
            vm.setFocus((rec.getFocusStatus()==1 || rec.getFocusStatus()==3) ? true :false);
            vm.setUserId(""+rec.getUserId());
            vm.setUserImg(rec.getFaceAddress());
            vm.setUserLevel("LV."+rec.getLevel());
            vm.setUserName(rec.getNickName());
            vm.setIsGive(rec.getIsGive());
            vm.setIsReceive(rec.getIsReceive());
            fansFocusList.add(vm);
        }

        // Page 1 replaces the adapter contents; any later page is appended through
        // `setLoadMoreData`.
        if (pageNum ==1) { //刷新
            adapter.setRefreshData(fansFocusList);
        } else {
            adapter.setLoadMoreData(fansFocusList);//加载更多
        }


    }


}
