/*
 * Shows a novel's comments in a paged pull-to-refresh list and lets logged-in users write and like
 * them. Intent extras give the novel id, the day or night theme and whether commenting is allowed.
 * A resume while online, a refresh, a load-more, a reload tap or an EventComment each request one
 * page of 10, which getResourceInfoListData merges into mAllComment, the one list the adapter
 * reads. Like and comment callbacks change entries of mAllComment in place and refresh the
 * adapter, or restart from page 1 when a comment is not yet listed. pageNo is shared by every
 * request and is rolled back when a load-more fails.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.eventModel.EventLiked;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteCommentFragment;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentHolder;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.ICommented;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.state.WriteMainComment;
import com.aldevio.poisonnovel.state.WriteState;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.ReplayCommentDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MoreCommentActivity extends BaseActivity implements View.OnClickListener, IWriteComment , ICommented {

    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private View emptyView;
    /**
     * Pages are counted from 1; refresh resets to 1 and load-more adds one.
     */
    private int pageNo = 1;
    private Context context;
    private String novelId;
    private View errorView;
    private ViewStub mRecordErrorVs;
    private TextView mReLoadTv;
    /**
     * Accumulates every page received so far and is never replaced, so the adapter and the like
     * and comment handlers all see the same objects.
     */
    private List<CommentInfoEntity> mAllComment = new ArrayList<>();
    private List<CommentInfoEntity> mResourceInfoList;
    private boolean isDay = true;
    /**
     * Copied onto each fetched comment; 0 also hides the reply bar in initView.
     */
    private int commentable;

    public static void newInstatnce(Context context, String novelId, boolean isDay, int commentable){
        Intent intent = new Intent(context, MoreCommentActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("isDay", isDay);
        intent.putExtra("commentable", commentable);
        context.startActivity(intent);
    }

    protected void hideStatusBar() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
    }

    @Override
    protected void setUpData() {
        // The theme has to be applied before setContentView, because the layout is inflated with
        // whatever theme is current at that moment. The day or night choice therefore rests on
        // isDay being read first.
        context = this;
        novelId = getIntent().getStringExtra("novelId");
        isDay = getIntent().getBooleanExtra("isDay", true);
        commentable = getIntent().getIntExtra("commentable", 0);
        loginDiaLog = new AlertDialogUtils(this,"先让大家认识你再来评论吧!","那算了");
        if (isDay) {
            setTheme(R.style.BaseDiaLogActivity_DayTheme_More);
        } else {
            setTheme(R.style.BaseDiaLogActivity_NightTheme_More);
        }
        setContentView(R.layout.activity_more_comment);
    }

    @Override
    protected void initialize() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        initErrorNetView();
        initEmptyView();
    }

    private AlertDialogUtils loginDiaLog;

    @Override
    public void onPause() {
        super.onPause();
        if (loginDiaLog != null) {
            loginDiaLog.isShow();
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("评论");
        mBackImg.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Offline resumes only show a toast. Online resumes re-request the current page, and
        // getResourceInfoListData skips that page when all its items are already listed.
        if(!NetUtils.isConnected()){
            ToastUtil.toast("网络链接失败，请重试");
        }else {
            requestCommentData();
        }
    }

    private LinearLayout mCommentReplyLlyt;

    private EditText mCommentDetailsEdTxt;
    private ReplayCommentDialog repayDialog;

    private void initView() {
        refreshLayout = findViewById(R.id.smart_layout);
        mListView = findViewById(R.id.recycler_view);
        mCommentReplyLlyt = findViewById(R.id.mCommentReplyLlyt);
        mCommentDetailsEdTxt = findViewById(R.id.mCommentDetailsEdTxt);

        // 评论不可用
        if (commentable == 0) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the list keeps
            // its height.
            mCommentReplyLlyt.setVisibility(View.INVISIBLE);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and rolled back if that request
                // fails, so the next pull asks for the same page again.
                pageNo++;
                requestCommentData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is not cleared on refresh, so a page 1 that has not changed is dropped
                // by the containsAll check in getResourceInfoListData and only the indicators
                // stop.
                pageNo = 1;
                requestCommentData();
            }
        });

        mCommentDetailsEdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist sessions count as not logged in here, so they get the login prompt
                // instead of the editor.
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    // 写评论
                    if (repayDialog == null) {
                        // The dialog is built once, on the first tap, and reused on later taps.
                        repayDialog = new ReplayCommentDialog(context);
                        repayDialog.initData(1, novelId, null, null);
                        repayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                    repayDialog.dismiss();
                                }
                                // Returning false leaves the back key unconsumed, so the dialog's
                                // own back handling still runs after the manual dismiss.
                                return false; // 默认返回 false
                            }
                        });
                    }
                    repayDialog.show();
                } else {
                    userTourdWirteComment();
                }
            }
        });
    }

    private void initErrorNetView() {
        mRecordErrorVs = findViewById(R.id.mRecordErrorVs);
        // The stub is replaced by its inflated layout, so the null check keeps this from inflating
        // twice. The reload text is only findable after inflation.
        if (mRecordErrorVs != null) {
            errorView = mRecordErrorVs.inflate();
            mReLoadTv = findViewById(R.id.mReLoadTv);
            mReLoadTv.setOnClickListener(this);
        }
    }

    private void initEmptyView() {
        ViewStub empty = findViewById(R.id.empty_vstb);
        emptyView = empty.inflate();
    }

    private void requestCommentData() {
        // Captures the page this call asked for, so a failure can tell whether pageNo has since
        // moved on. Example: load-more raises pageNo to 2 and the request fails, so pageNo drops
        // back to 1. If a refresh had set pageNo to 1 in the meantime, 1 != 2 and nothing is
        // changed.
        final int requestPage = pageNo;
        MNClient.getService(NovelDetailService.class).getCommentData(novelId, pageNo, 10).
                enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(refreshLayout) {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                        getResourceInfoListData(response.body().getData().getList());
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                        // Page 1 is never decremented, so pageNo cannot fall below 1.
                        if (requestPage > 1 && pageNo == requestPage) {
                            pageNo--;
                        }
                        super.onFailed(call, response);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Throwable t) {
                        if (requestPage > 1 && pageNo == requestPage) {
                            pageNo--;
                        }
                        super.onFailure(call, t);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventComment mResourceInfo) {
        requestCommentData();
    }

    /**
     * 点赞事件完成
     *
     * @param mResourceInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventLiked mResourceInfo) {
        // Matching uses CommentInfoEntity's equals. Only the praise flag and like count are copied
        // from the event's entity, and the rest of the listed item is kept.
        int index = mAllComment.indexOf(mResourceInfo.mResourceInfo);
        if(index != -1){
            mAllComment.get(index).setIsPraise(mResourceInfo.mResourceInfo.getIsPraise());
            mAllComment.get(index).setGreatNum(mResourceInfo.mResourceInfo.getGreatNum());
            // A match implies mAllComment is non-empty, and the list is only filled in
            // getResourceInfoListData, where the adapter is created.
            adapter.notifyDataSetChanged();
        }
    }

    private void getResourceInfoListData(List<CommentInfoEntity> mResourceInfoList) {
        // Every item is tagged with commentable before comparison or insertion, so items added
        // later carry the same flag as earlier ones.
        this.mResourceInfoList = mResourceInfoList;
        if (!this.mResourceInfoList.isEmpty()) {
            for (int i = 0; i < this.mResourceInfoList.size(); i++) {
                this.mResourceInfoList.get(i).setCommentable(commentable);
            }
            // If every item on the fetched page is already in the list, the page brought nothing
            // new, so the indicators are finished and the method returns without adding it.
            if (mAllComment.containsAll(this.mResourceInfoList)) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                return;
            } else {
                mAllComment.addAll(this.mResourceInfoList);
                // The adapter is created lazily on the first non-empty page and only notified
                // after that.
                if (adapter == null) {
                    adapter = new CommentAdapter();
                    mListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty page marks the end of the list for load-more. It does not change
            // mAllComment.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Only reachable with an empty list after an empty page, since a non-empty page has just
        // been added.
        if (mAllComment.isEmpty()) {
            ToastUtil.toast("暂无评论内容");
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initWrite() {
        // The current login state gets this activity as its IWriteComment, so which of the two
        // write callbacks runs is decided there.
        LocalitionState.getInstance().getmState().writeComment(this);
    }

    @Override
    public void userBindWirteComment() {
        // Sets a main-comment writer before the fragment opens, and passes null for both ids after
        // novelId.
        WriteState.getInstance().setIWriteComment(new WriteMainComment());
        WriteCommentFragment writeCommentFragment = WriteCommentFragment.newInstance(novelId, null, null);
        writeCommentFragment.setDay(isDay);
        // Registers this activity as the ICommented, so the fragment's result comes back through
        // onCommented.
        writeCommentFragment.setICommented(this);
        // Adding over android.R.id.content puts the fragment on top of the whole screen.
        // addToBackStack lets the back key close it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                writeCommentFragment).addToBackStack(null).show(writeCommentFragment)
                .commit();
    }

    @Override
    public void userTourdWirteComment() {
        loginDiaLog.show();
    }

    @Override
    public void onCommented(CommentInfoEntity mResourceInfo) {
        int index = mAllComment.indexOf(mResourceInfo);
        if(index != -1){
            // A comment already in the list is not reloaded; its greatNum is raised by one in
            // place, e.g. 4 becomes 5.
            long greatNum = mAllComment.get(index).getGreatNum() + 1;
            mAllComment.get(index).setGreatNum(greatNum);
            adapter.notifyDataSetChanged();
        }else {
            pageNo = 1;
            // A comment not found in the list is taken as new, so the list is cleared and page 1
            // reloaded; without the clear, containsAll in getResourceInfoListData would treat the
            // page as already seen and skip it.
            mAllComment.clear();
            requestCommentData();
        }
        // Posted in both branches. onMainEventBus(EventComment) answers such posts by requesting
        // the current page again.
        EventBus.getDefault().post(new EventComment());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id._back:
                finish();
                break;
            case R.id._right:
                initWrite();
                break;
            case R.id.mReLoadTv:
                requestCommentData();
                break;
            default:
                break;
        }
    }

    class CommentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAllComment.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // The day or night style is set only when a row view is first made, so recycled
                // rows keep the value they were built with.
                CommentHolder holder = new CommentHolder(MoreCommentActivity.this);
                holder.setDay(isDay);
                view = LayoutInflater.from(MoreCommentActivity.this).inflate(R.layout.item_comment_content, null);
                holder.initView(view);
                view.setTag(holder);
            }
            CommentInfoEntity mResourceInfo = mAllComment.get(position);
            CommentHolder mHolder = (CommentHolder) view.getTag();
            // Rebinds the callback, the data and the listeners on every call, because a recycled
            // view still holds a different comment's holder state.
            mHolder.setSuccess(MoreCommentActivity.this);
            mHolder.initData(mResourceInfo, false);
            mHolder.initLinstener(false);
            return view;
        }
    }

    private CommentAdapter adapter;

    @Override
    public void requestDelete(String id) {

    }

    @Override
    public void requestLiked(String commentId,String replyId,String commentUserId) {
        MNClient.getService(NovelDetailService.class).commentLike(commentId,replyId,commentUserId).enqueue(
                new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Posts a fresh EventLiked with no entity set here, so this class's
                        // EventLiked handler depends on whatever that event carries by default.
                        EventBus.getDefault().post(new EventLiked());
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);

                        // Runs after the superclass handling and shows the message from the
                        // response body.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
        );
    }

    @Override
    public void onLiked(CommentInfoEntity mResourceInfo, CommentHolder holder, boolean isParent) {
        // Expects the comment to be in mAllComment already, since the index is used without a
        // check. The like toggles on the isPraise flag: 1 means liked. Example: a comment with
        // greatNum 7 and isPraise 0 becomes isPraise 1 with greatNum 8, and a second call brings
        // it back to 0 and 7.
        int index = mAllComment.indexOf(mResourceInfo);
        if(mAllComment.get(index).getIsPraise() != 1){
            mAllComment.get(index).setIsPraise(1);
            mAllComment.get(index).setGreatNum(mAllComment.get(index).getGreatNum() + 1);
            // Only the tapped row's holder is rebound, and the adapter is not notified, so the
            // other rows are left as they are.
            holder.initData(mAllComment.get(index), isParent);
        }else {
            mAllComment.get(index).setIsPraise(0);
            mAllComment.get(index).setGreatNum(mAllComment.get(index).getGreatNum() - 1);
            holder.initData(mAllComment.get(index), isParent);
        }
    }

    @Override
    public void delete(CommentInfoEntity mResourceInfo) {

    }
}
