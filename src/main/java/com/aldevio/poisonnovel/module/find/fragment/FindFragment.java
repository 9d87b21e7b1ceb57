/*
 * Shows the find circle as a paged comment list under a header of entry links and two sort tabs,
 * newest and hottest. Pull-to-refresh, load-more, the tabs and the reload button all set pageNo
 * and call requestCommentData, which fetches 10 comments per page; getFindCommentesListData merges
 * each response into mAllComment. The inner CommentAdapter reads mAllComment directly, so any
 * change to that list must be followed by notifyDataSetChanged. Each row is a CircleCommentHolder
 * that calls back into this fragment through IFindCircleCommented for likes and deletes. The
 * floating write button needs a logged-in, non-tourist user with a bound phone, and it hides or
 * shows with the direction of finger scrolling.
 */
package com.aldevio.poisonnovel.module.find.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FamousAuthorPageListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteCommentFragment;
import com.aldevio.poisonnovel.module.find.activity.ActiveListAct;
import com.aldevio.poisonnovel.module.find.activity.CircleWriteCommentActivity;
import com.aldevio.poisonnovel.module.find.activity.TopicListAct;
import com.aldevio.poisonnovel.module.find.activity.WelfareManngerActivity;
import com.aldevio.poisonnovel.module.find.callBack.IFindCircleCommented;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.event.EventCircleComment;
import com.aldevio.poisonnovel.module.find.event.EventCircleLiked;
import com.aldevio.poisonnovel.module.find.event.EventRefreshComment;
import com.aldevio.poisonnovel.module.find.viewHolder.CircleCommentHolder;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.state.WriteMainComment;
import com.aldevio.poisonnovel.state.WriteState;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * describe : 发现首页
 * 发现圈
 */
public class FindFragment extends BaseFragment implements View.OnClickListener, IWriteComment, AbsListView.OnScrollListener, IFindCircleCommented {
    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private CommentAdapter adapter;
    private int currentIndex;
    private String novelId;
    /**
     * Page number of the next request, starting at 1; refresh, a tab switch and reload all set it
     * back to 1.
     */
    private int pageNo = 1;
    /**
     * Page number of the last response applied; it is 0 while page 1 is pending, so load-more asks
     * for page 1 again if that page never arrived.
     */
    private int loadedPageNo;
    private ImageButton btnPostComments;
    private AlertDialogUtils loginDiaLog;

    /**
     * The most recent page exactly as received; only mAllComment feeds the list.
     */
    private List<CircleCommentInfoEntity> mResourceInfoList;
    /**
     * Every comment loaded so far, in page order; this is the list the adapter's rows are read
     * from.
     */
    private ArrayList<CircleCommentInfoEntity> mAllComment = new ArrayList<>();

    private Context context;
    /**
     * Passed to row holders and to the write fragment; nothing in this fragment changes it from
     * true.
     */
    private boolean isDay = true;
    private AnimationBtn mListener = new AnimationBtn();
    private TextView mReLoadTv;
    private ViewStub mRecordErrorVs;

    /**
     * True only while the finger is dragging the list, so that only drags move the write button.
     */
    private boolean scrollFlag = false;// 标记是否滑动
    /**
     * The first visible row seen at the last direction change, compared against each new scroll
     * position.
     */
    private int lastVisibleItemPosition;// 标记上次滑动位置
    private TextView mTextWelfare,mTextTalk, mTextActive, mTextBig;//头部入口
    private TextView mNewTv , mHotTv;
    /**
     * Selects the hottest tab when true and the newest tab when false, and is passed as the last
     * argument of getFindCommentes.
     */
    private boolean isHotttt = false;

    RelativeLayout mNewRL ,mHotRL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the list, the refresh layout and the write button, and connects the refresh and
     * load-more callbacks to requestCommentData.
     */
    @Override
    protected void initializeView() {
        TextView mTextFind = (TextView) findViewById(R.id.mTextFind);
        btnPostComments = (ImageButton) findViewById(R.id.btnPostComments);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        mListView = (ListView) findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last one that arrived, so a failed load is asked
                // for again.
                pageNo = loadedPageNo + 1;
                requestCommentData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and notifying right away empties the screen before the
                // request; the page 1 response then builds a new adapter.
                pageNo = 1;
                mAllComment.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                requestCommentData();
            }
        });
        mTextFind.getPaint().setFakeBoldText(true);
        mListView.setOnScrollListener(this);
        btnPostComments.setOnClickListener(this);  // 写评论

    }

    /**
     * The header is added here, before any response can set an adapter on the list; a missing
     * network only raises a toast and nothing else is skipped.
     */
    @Override
    protected void initializeData() {
        initErrorNetView();
        initEmptyView();
        initHeaderView();//头部控件
        if (!NetUtils.isConnected()) {
            ToastUtil.toast("网络链接失败，请重试");
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPostComments://写发现书评
                // Tourists and logged-out users go to login; everyone else passes on to the phone
                // check.
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {//判断登录状态
                    Log.e("onClick: ",UserLogicUtil.getIsBindPhone());
                    // A bound-phone flag of "0" opens the bind-phone dialog in place of the
                    // comment writer.
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")){
                        ReadDialogUtil.showBindPhoneDialog(activity);
                    }else {
                        Intent intent = new Intent(activity, CircleWriteCommentActivity.class);
                        startActivity(intent);
                    }

                } else {
                    LoginAct.newInstance(getContext());

                }

                break;
            // Reload button of the network error view, inflated in initErrorNetView.
            case R.id.mReLoadTv:
                onRefreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {


        super.onResume();
        // Analytics page start, paired with the onPageEnd call in onPause under the same simple
        // class name.
        MobclickAgent.onPageStart(getClass().getSimpleName());  //统计页面

        // isOnResume is set by onStop and is read only here, for logging.
        Log.e("isOnResume",""+isOnResume);


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        if (null != loginDiaLog) {
            loginDiaLog.isShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新数据、重新加载
     */
    public void onRefreshData() {
        pageNo = 1;
        mAllComment.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        requestCommentData();
    }

    /**
     * 加载网络错误视图
     */
    private void initErrorNetView() {
        mRecordErrorVs = (ViewStub) findViewById(R.id.mRecordErrorVs);
        // After a ViewStub has been inflated it leaves the view tree and findViewById returns
        // null, so this check stops a second inflation.
        if (null != mRecordErrorVs) {
            mRecordErrorVs.inflate();
            mReLoadTv = (TextView) findViewById(R.id.mReLoadTv);
            mReLoadTv.setOnClickListener(this);
        }
    }

    private void initEmptyView() {
        ViewStub emptyView = (ViewStub) findViewById(R.id.empty_vstb);
        emptyView.inflate();

    }

    /**
     * 头部
     */
    private void initHeaderView() {
        // Inflated with no parent, because the ListView takes it as a header at the end of this
        // method.
        View titleView = View.inflate(getContext(), R.layout.circle_comment_list_header, null);
        mTextWelfare = (TextView) titleView.findViewById(R.id.mTextWelfare);
        mTextTalk = (TextView) titleView.findViewById(R.id.mTextTalk);
        mTextActive = (TextView) titleView.findViewById(R.id.mTextActive);
        mTextBig = (TextView) titleView.findViewById(R.id.mTextBig);
        mNewTv = (TextView) titleView.findViewById(R.id.mNewTv);
        mHotTv = (TextView) titleView.findViewById(R.id.mHotTv);

        mNewRL = (RelativeLayout) titleView.findViewById(R.id.mNewRL);
        mHotRL = (RelativeLayout) titleView.findViewById(R.id.mHotRL);

        // The starting look matches isHotttt being false: newest is selected and highlighted.
        mNewTv.setSelected(true);
        mHotTv.setSelected(false);

        mNewTv.setTextColor(getResources().getColor(R.color.comment_list_header_select));
        mHotTv.setTextColor(getResources().getColor(R.color.edit_brief));


        //福利中心
        mTextWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {//判断登录状态

                    Intent intent = new Intent(activity, WelfareManngerActivity.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(activity, LoginAct.class);
                    // Guests and logged-out users are sent to login with request code 10010 in
                    // place of the welfare page.
                    startActivityForResult(intent, 10010);
                }
            }
        });
        //话题
        mTextTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TopicListAct.class);
                startActivity(intent);
            }
        });

        //活动
        mTextActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActiveListAct.newInstance(activity, ActiveListAct.class);
            }
        });


        //本期大神
        mTextBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamousAuthorPageListActivity.newInstance(activity, "本期大神");
            }
        });
        //最新
        mNewRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tab clears the list and notifies so old rows vanish at once;
                // resetHeaderView then restyles the tabs and requests page 1 for the new order.
                isHotttt = false;
                mAllComment.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                resetHeaderView();
            }
        });
        //最热
        mHotRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHotttt = true;
                mAllComment.clear();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                resetHeaderView();
            }
        });
        mListView.addHeaderView(titleView);

    }

    /**
     * Restyles both tabs from isHotttt and reloads from page 1. It does not clear mAllComment, so
     * its callers clear the list first.
     */
    private void resetHeaderView() {

        if (isHotttt) {
            mNewTv.setSelected(false);
            mHotTv.setSelected(true);
            mNewTv.setTextColor(getResources().getColor(R.color.edit_brief));
            mHotTv.setTextColor(getResources().getColor(R.color.comment_list_header_select));
        } else {
            mNewTv.setSelected(true);
            mHotTv.setSelected(false);

            mNewTv.setTextColor(getResources().getColor(R.color.comment_list_header_select));
            mHotTv.setTextColor(getResources().getColor(R.color.edit_brief));

        }

        pageNo = 1;

        requestCommentData();

    }

    /**
     * 请求发现圈 评论列表
     */
    private void requestCommentData() {

        // Resetting loadedPageNo when page 1 is requested makes a load-more after a failed first
        // page ask for page 1 (0 + 1) again.
        if (pageNo == 1) {
            loadedPageNo = 0;
        }
        // The two calls differ only in the last argument, isHotttt; both ask for pageNo with a
        // page size of 10.
        if (isHotttt) {
            MNClient.getService(FindSevice.class).getFindCommentes(pageNo, 10, "3",true).enqueue(new RequestCallBack<HttpResult<CommentRec<CircleCommentInfoEntity>>>() {
                @Override
                public void onSuccess(Call<HttpResult<CommentRec<CircleCommentInfoEntity>>> call, Response<HttpResult<CommentRec<CircleCommentInfoEntity>>> response) {

                    getFindCommentesListData(response.body().getData().getList());
                }
            });
        } else {
            MNClient.getService(FindSevice.class).getFindCommentes(pageNo, 10, "3",false).enqueue(new RequestCallBack<HttpResult<CommentRec<CircleCommentInfoEntity>>>() {
                @Override
                public void onSuccess(Call<HttpResult<CommentRec<CircleCommentInfoEntity>>> call, Response<HttpResult<CommentRec<CircleCommentInfoEntity>>> response) {

                    getFindCommentesListData(response.body().getData().getList());
                }
            });
        }

    }

    /**
     * 发现圈 评论圈 综合处理
     */
    private void getFindCommentesListData(List<CircleCommentInfoEntity> cirList) {

        this.mResourceInfoList = cirList;
        // The page is recorded as loaded before its contents are checked, so even an empty or
        // repeated page moves the next load-more on by one.
        loadedPageNo = pageNo;
        if (mResourceInfoList.isEmpty()) {
            //评论列表为空
            if (pageNo == 1) {
                mAllComment.clear();
                // The adapter is built in empty mode so that its single row is the empty-circle
                // placeholder.
                adapter = new CommentAdapter(true);
                mListView.setAdapter(adapter);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNo == 1) {
                mAllComment.clear();
                mAllComment.addAll(mResourceInfoList);
                adapter = new CommentAdapter(false);
                mListView.setAdapter(adapter);

            } else {
                // A page whose items are all already in the list (by the entity's equals) counts
                // as the end of data: if page 3 repeats the 10 items of page 2, nothing is added
                // and load-more stops.
                if (mAllComment.containsAll(mResourceInfoList)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    mAllComment.addAll(mResourceInfoList);
                    // The adapter can still be null if page 1 never arrived and a later page came
                    // first.
                    if (null == adapter) {
                        adapter = new CommentAdapter(false);
                        mListView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Both finish calls run because this method serves refresh and load-more alike.
            refreshLayout.finishRefresh();//传入false表示刷新失败
            refreshLayout.finishLoadMore();//传入false表示加载失败
        }
    }

    /**
     * When the entity is in the list, its likesCount goes up by one and the list is redrawn;
     * otherwise the whole list reloads. In both cases an EventComment is then posted.
     */
    @Override
    public void onCommented(CircleCommentInfoEntity model) {
        int position = mAllComment.indexOf(model);
        if (position != -1) {
            int count = mAllComment.get(position).getLikesCount() + 1;
            mAllComment.get(position).setLikesCount(count);
            adapter.notifyDataSetChanged();
        } else {
            onRefreshData();//刷新
        }
        EventBus.getDefault().post(new EventComment());
    }

    /**
     * Flips the like state locally before any server result: with isLike 0 and likesCount 5 the
     * row becomes isLike 1 with a count of 6, and a second call brings it back to 0 and 5. Only
     * the given holder is rebound, with isLiked passed through unchanged.
     */
    @Override
    public void onLiked(CircleCommentInfoEntity model, CircleCommentHolder holder, boolean isLiked) {
        // A model no longer in the list is ignored.
        int position = mAllComment.indexOf(model);
        if (position == -1) {
            return;
        }
        //点赞、取消点赞
        if (mAllComment.get(position).getIsLike() != 1) {
            mAllComment.get(position).setIsLike(1);
            int count = mAllComment.get(position).getLikesCount() + 1;
            mAllComment.get(position).setLikesCount(count);
            holder.initData(mAllComment.get(position), isLiked, this);
        } else {
            mAllComment.get(position).setIsLike(0);
            int count = mAllComment.get(position).getLikesCount() - 1;
            mAllComment.get(position).setLikesCount(count);
            holder.initData(mAllComment.get(position), isLiked, this);
        }
    }

    /**
     * Needs at least three params, used in order as the three arguments of findCommentLike; fewer
     * throws ArrayIndexOutOfBoundsException. On success an empty EventCircleLiked is posted.
     */
    @Override
    public void requestLiked(String... params) {
        MNClient.getService(FindSevice.class).findCommentLike(params[0], params[1], params[2]).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                EventBus.getDefault().post(new EventCircleLiked());

            }
        });

    }

    /**
     * The id is sent as a decimal string, and a null id becomes the text "null". On success it
     * shows the HTTP status message, posts an empty EventCircleComment and reloads from page 1.
     */
    @Override
    public void requestDelete(Long params) {
        MNClient.getService(FindSevice.class).findCommentDelete(params + "").enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.message());
                EventBus.getDefault().post(new EventCircleComment());
                onRefreshData();//成功后刷新
            }
        });

    }

    /**
     * Only posts EventRefreshComment; the server call is made through requestDelete.
     */
    @Override
    public void delete(CircleCommentInfoEntity model) {
        EventBus.getDefault().post(new EventRefreshComment());

    }

    /**
     * Hands this fragment, as its IWriteComment, to the current location state's writeComment.
     */
    public void initWrite() {
        LocalitionState.getInstance().getmState().writeComment(this);
    }

    /**
     * Sets WriteMainComment as the write target, then adds WriteCommentFragment over the activity
     * content with a back-stack entry, so Back removes it.
     */
    @Override
    public void userBindWirteComment() {
        WriteState.getInstance().setIWriteComment(new WriteMainComment());
        WriteCommentFragment writeFragment = WriteCommentFragment.newInstance(novelId, null, null);
        writeFragment.setDay(isDay);
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, writeFragment)
                .addToBackStack(null)
                .show(writeFragment)
                .commit();
    }

    @Override
    public void userTourdWirteComment() {
        // The login dialog is built once and reused; onPause uses the same instance.
        if (null == loginDiaLog) {
            loginDiaLog = new AlertDialogUtils(getContext(), "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records that the fragment has been stopped; onResume logs this value.
        isOnResume = true;

    }

    private boolean isOnResume;

    /**
     * 记录列表是否处于手指拖动状态
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        scrollFlag = scrollState == 1;
    }

    /**
     * 根据滑动方向显示或隐藏写评论按钮
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollFlag) {
            if (firstVisibleItem > lastVisibleItemPosition) {
                Log.d("dc", "上滑");
                btnPostComments.setVisibility(View.GONE);
                setOutAnimation();
            }
            if (firstVisibleItem < lastVisibleItemPosition) {
                Log.d("dc", "下滑");
                btnPostComments.setVisibility(View.VISIBLE);
                setInAnimation();
            }
            if (firstVisibleItem == lastVisibleItemPosition) {
                return;
            }
            lastVisibleItemPosition = firstVisibleItem;
        }


    }

    /**
     * 显示写评论按钮并复位位置
     */
    private void setInAnimation() {
        btnPostComments.setVisibility(View.VISIBLE);
        ObjectAnimator bt = ObjectAnimator.ofFloat(btnPostComments, "translationY", 0, 0);
        bt.setDuration(500).start();
        bt.addListener(mListener);
    }

    /**
     * 隐藏写评论按钮并向上移动
     */
    private void setOutAnimation() {
        btnPostComments.setVisibility(View.GONE);
        ObjectAnimator bt = ObjectAnimator.ofFloat(btnPostComments, "translationY", 0, -200);
        bt.setDuration(500).start();


        bt.addListener(mListener);

    }

    /**
     * 动画监听
     */
    class AnimationBtn implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }


    /**
     * Reads rows straight from the fragment's mAllComment; getItem and getItemId return null and
     * 0, so no row data can be looked up through the adapter.
     */
    class CommentAdapter extends BaseAdapter {
        private boolean isShowEmpty = false;

        public CommentAdapter(boolean isShowEmpty) {
            this.isShowEmpty = isShowEmpty;
        }

        /**
         * An empty list still reports one row and sets isShowEmpty, so that row renders as the
         * placeholder.
         */
        @Override
        public int getCount() {
            if (mAllComment.size() == 0) {
                isShowEmpty = true;
                return 1;
            } else return mAllComment.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // The placeholder is used only when there is exactly one row and isShowEmpty is set;
            // it is inflated new each time and never recycled.
            if (getCount() == 1 && isShowEmpty) {
                View inflate = View.inflate(getContext(), R.layout.layout_empty_circle_comment, null);
                inflate.setVisibility(View.VISIBLE);
                return inflate;
            }

            // A holder is made only for a new row view and kept as its tag; recycled views reuse
            // it.
            if (convertView == null) {
                CircleCommentHolder commentHolder = new CircleCommentHolder(getContext());
                commentHolder.setDay(isDay);
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_comment_content, null);
                commentHolder.initView(convertView);
                convertView.setTag(commentHolder);
            }
            CircleCommentInfoEntity model = mAllComment.get(position);
            CircleCommentHolder commentHolder = ((CircleCommentHolder) convertView.getTag());
            // Every bind points the holder back at this fragment and rebinds it with isLiked false
            // and listeners set up with false.
            commentHolder.setSuccess(FindFragment.this);
            commentHolder.initData(model, false, FindFragment.this);
            commentHolder.initLinstener(false);

            return convertView;

        }
    }
}
