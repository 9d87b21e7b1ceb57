/*
 * Shows a paged list of circle comments in a ListView, with a header that switches between a
 * newest and a hot ordering, and uses SmartRefreshLayout for pull-to-refresh and load-more. Every
 * load goes through requestCommentData, whose response is handled by getFindCommentesListData;
 * that method either replaces mAllComment for page 1 or appends to it, and CommentAdapter reads
 * mAllComment directly. pageNo and isHotttt are the shared paging state. Switching tabs,
 * refreshing, resuming after onStop, deleting a comment, or commenting on an entry that is not in
 * the list all reset the list to page 1. Row holders call back into this fragment to toggle likes,
 * send like and delete requests and report comments, and the results are broadcast on EventBus.
 */
package com.aldevio.poisonnovel.module.find.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteCommentFragment;
import com.aldevio.poisonnovel.module.find.activity.CircleWriteCommentActivity;
import com.aldevio.poisonnovel.module.find.callBack.ITopicCircleCommented;
import com.aldevio.poisonnovel.module.find.data.CircleActiveslistEntity;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.event.EventCircleComment;
import com.aldevio.poisonnovel.module.find.event.EventCircleLiked;
import com.aldevio.poisonnovel.module.find.event.EventRefreshComment;
import com.aldevio.poisonnovel.module.find.viewHolder.TopicCommentHolder;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterListListRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.state.WriteMainComment;
import com.aldevio.poisonnovel.state.WriteState;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FindTopicFragment extends BaseFragment implements View.OnClickListener, IWriteComment, AbsListView.OnScrollListener, ITopicCircleCommented {
    /**
     * True selects the hot ordering. It is passed as the last argument of getFindCommentes and
     * decides which header tab resetHeaderView highlights; it starts false, so the newest ordering
     * is used first.
     */
    private boolean isHotttt;
    ImageView mBack;
    TextView mNewTv;
    TextView mHotTv;
    RelativeLayout mNewRL;
    RelativeLayout mHotRL;
    private Context context;
    private int currentIndex;
    private TextView mReLoadTv;
    private View errorView;
    private View emptyView;
    private int commentable;
    /**
     * Page of the last successful load, starting at 1. Load-more moves it forward only after a
     * response arrives.
     */
    private int pageNo = 1;
    private SmartRefreshLayout refreshLayout;
    public int chapterIndex;
    private ListView mListView;
    private List<CircleCommentInfoEntity> mResourceInfoList;
    private ViewStub mRecordErrorVs;
    /**
     * Set only in onStop, so the first onResume loads nothing and every onResume after the
     * fragment was stopped reloads page 1.
     */
    private boolean isOnResume;
    private CommentChapterRec commentChapterRec;
    private List<CircleActiveslistEntity> circleActiveslistEntities;
    /**
     * Every row currently shown. CommentAdapter reads this list directly, so any change to it
     * needs notifyDataSetChanged or a new adapter before the ListView reflects it.
     */
    private ArrayList<CircleCommentInfoEntity> mAllComment = new ArrayList<>();
    private TextView mTitleTv;
    private RecyclerView chapter_recycler_view;
    private AlertDialogUtils loginDiaLog;
    private boolean isDay = true;
    private LinearLayout mPreNextLL;
    private ArrayList<CommentChapterListListRec> commentChapterListListRecs = new ArrayList<>();
    private ImageButton btnPostComments;
    /**
     * First visible position recorded at the previous drag step. The list header counts as
     * position 0.
     */
    private int lastVisibleItemPosition;
    private AnimationBtn mListener = new AnimationBtn();
    private CommentAdapter adapter;
    /**
     * True only while the user drags the list with a finger, so flings and idle states never
     * toggle the post button.
     */
    private boolean scrollFlag = false;
    private String novelId;

    public static FindTopicFragment newInstance(int index) {
        FindTopicFragment find = new FindTopicFragment();
        Bundle args = new Bundle();
        args.putInt("4", 4);
        find.setArguments(args);
        return find;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeView() {
        btnPostComments = (ImageButton) findViewById(R.id.btnPostComments);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        mListView = (ListView) findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestCommentData reads the raised pageNo right away, and the decrement then
                // restores it. For example, with pageNo 1 the request asks for page 2 and pageNo
                // goes back to 1; onSuccess then sets it to 2. If no response arrives, the next
                // load-more asks for page 2 again.
                pageNo++;
                requestCommentData();
                pageNo--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so the empty
                // placeholder row shows until page 1 comes back.
                pageNo = 1;
                mAllComment.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                requestCommentData();
            }
        });
        btnPostComments.setOnClickListener(this);
    }


    @Override
    protected void initializeData() {
        // initHeaderView adds the header to mListView, which initializeView found, so
        // initializeView must run first.
        initErrorNetView();
        initEmptyView();
        initHeaderView();
        if (!NetUtils.isConnected())
            ToastUtil.toast("网络链接失败，请重试");
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPostComments:
                startActivity(new Intent(activity, CircleWriteCommentActivity.class));
                break;
            // The reload text exists only after initErrorNetView inflated its ViewStub. Tapping it
            // reloads from page 1.
            case R.id.mReLoadTv:
                onRefreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        Log.e("isOnResume", isOnResume + "");
        // Reload page 1 only when coming back from a stopped state, such as returning from
        // CircleWriteCommentActivity, so a newly posted comment appears.
        if(isOnResume){
            pageNo = 1;
            mAllComment.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            requestCommentData();
        }else{
            isOnResume = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        if (loginDiaLog != null) {
            loginDiaLog.isShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Same reset as pull-to-refresh. It is also used after a delete succeeds and when a commented
     * entry is not in the list.
     */
    public void onRefreshData() {
        pageNo = 1;
        mAllComment.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        requestCommentData();
    }


    private void initErrorNetView() {

        //先找到ViewStub
        mRecordErrorVs = (ViewStub) findViewById(R.id.mRecordErrorVs);
        // The stub is checked for null before inflating; mReLoadTv can be looked up only after
        // inflate has put the layout in place.
        if (mRecordErrorVs != null) {
            //将占位布局加载进入
            errorView = mRecordErrorVs.inflate();
            //此时因为已经将占位布局填充进入了，所以能够findviewByid()
            mReLoadTv = (TextView) findViewById(R.id.mReLoadTv);
            mReLoadTv.setOnClickListener(this);

        }
    }

    private void initEmptyView() {
        emptyView = ((ViewStub) findViewById(R.id.empty_vstb)).inflate();
    }

    private void initHeaderView() {
        View headerView = View.inflate(getContext(), R.layout.topic_comment_list_header, null);
        mBack = (ImageView) headerView.findViewById(R.id._back);
        mNewTv = (TextView) headerView.findViewById(R.id.mNewTv);
        mHotTv = (TextView) headerView.findViewById(R.id.mHotTv);
        mNewRL = (RelativeLayout) headerView.findViewById(R.id.mNewRL);
        mHotRL = (RelativeLayout) headerView.findViewById(R.id.mHotRL);
        // Starts with the newest tab highlighted, matching isHotttt's initial false.
        mNewTv.setSelected(true);
        mHotTv.setSelected(false);
        mNewTv.setTextColor(getResources().getColor(R.color.comment_list_header_select));
        mHotTv.setTextColor(getResources().getColor(R.color.edit_brief));

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.newInstance(getContext());
            }
        });

        // Tapping either tab clears the rows and reloads page 1, even when that tab is already
        // selected.
        mNewRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHotttt = false;
                mAllComment.clear();
                resetHeaderView();
            }
        });

        mHotRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHotttt = true;
                mAllComment.clear();
                resetHeaderView();
            }
        });
        // The header takes ListView position 0, so firstVisibleItem in onScroll includes it. The
        // ListView still passes getView positions starting at 0 for the first comment.
        mListView.addHeaderView(headerView);
    }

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
        // The list was cleared by the tab click, so notifying here shows the empty placeholder
        // until the new ordering's page 1 arrives.
        pageNo = 1;
        if (adapter != null) adapter.notifyDataSetChanged();
        requestCommentData();
    }

    private void requestCommentData() {
        // Captures the page being asked for, because onLoadMore changes pageNo back before the
        // response comes in.
        final int requestedPage = pageNo;
        if (isHotttt) {
            // Both branches request 10 items per page and differ only in the final boolean, which
            // follows isHotttt.
            MNClient.getService(FindSevice.class)
                    .getFindCommentes(pageNo, 10, "1", true).enqueue(new RequestCallBack<HttpResult<CommentRec<CircleCommentInfoEntity>>>() {
                @Override
                public void onSuccess(Call<HttpResult<CommentRec<CircleCommentInfoEntity>>> call, Response<HttpResult<CommentRec<CircleCommentInfoEntity>>> response) {
                    CommentRec<CircleCommentInfoEntity> data = response.body().getData();
                    List<CircleCommentInfoEntity> list = data.getList();
                    // pageNo is written only inside onSuccess, so getFindCommentesListData sees
                    // the page this response belongs to.
                    pageNo = requestedPage;
                    getFindCommentesListData(list);
                }
            });
        } else {
            MNClient.getService(FindSevice.class)
                    .getFindCommentes(pageNo, 10, "1", false).enqueue(new RequestCallBack<HttpResult<CommentRec<CircleCommentInfoEntity>>>() {
                @Override
                public void onSuccess(Call<HttpResult<CommentRec<CircleCommentInfoEntity>>> call, Response<HttpResult<CommentRec<CircleCommentInfoEntity>>> response) {
                    CommentRec<CircleCommentInfoEntity> data = response.body().getData();
                    List<CircleCommentInfoEntity> list = data.getList();
                    pageNo = requestedPage;
                    getFindCommentesListData(list);
                }
            });
        }
    }

    private void getFindCommentesListData(List<CircleCommentInfoEntity> mResourceInfoList) {
        this.mResourceInfoList = mResourceInfoList;
        // An empty page 1 shows the placeholder through a new adapter. An empty later page leaves
        // the existing rows, and both cases tell SmartRefreshLayout there is no more data.
        if (mResourceInfoList.isEmpty()) {
            if (pageNo == 1) {
                mAllComment.clear();
                adapter = new CommentAdapter(true);
                mListView.setAdapter(adapter);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Page 1 always replaces mAllComment and installs a fresh adapter. This also drops an
            // adapter whose isShowEmpty flag was set while the list was empty.
            if (pageNo == 1) {
                mAllComment.clear();
                mAllComment.addAll(this.mResourceInfoList);
                adapter = new CommentAdapter(false);
                mListView.setAdapter(adapter);
            } else {
                // If every item of this page is already shown (by equals), the server returned
                // rows already seen. It is then treated as the end of the list, and nothing is
                // appended.
                if (mAllComment.containsAll(this.mResourceInfoList)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mAllComment.addAll(this.mResourceInfoList);
                if (adapter == null) {
                    adapter = new CommentAdapter(false);
                    mListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCommented(CircleCommentInfoEntity circleCommentInfoEntity) {
        // Looks the entry up by equals. Any entry found was added by getFindCommentesListData,
        // which always sets an adapter, so adapter is not null here.
        int index = mAllComment.indexOf(circleCommentInfoEntity);
        if (index != -1) {
            // A known entry gets its likes count raised by one in place; an unknown one triggers a
            // full reload from page 1.
            int likesCount = mAllComment.get(index).getLikesCount();
            likesCount++;
            mAllComment.get(index).setLikesCount(likesCount);
            adapter.notifyDataSetChanged();
        } else {
            onRefreshData();
        }
        EventComment eventComment = new EventComment();
        EventBus.getDefault().post(eventComment);
    }

    @Override
    public void onLiked(CircleCommentInfoEntity info, TopicCommentHolder holder, boolean isNeedRefresh) {
        // Toggles the local like state: isLike 0 with 5 likes becomes 1 with 6, and toggling again
        // gives 0 with 5. Only the given holder is rebound, not the whole list. Entries not in
        // mAllComment are ignored.
        int index = mAllComment.indexOf(info);
        if (index == -1) return;
        if (mAllComment.get(index).getIsLike() != 1) {
            mAllComment.get(index).setIsLike(1);
            mAllComment.get(index).setLikesCount(mAllComment.get(index).getLikesCount() + 1);
            holder.initData(mAllComment.get(index), isNeedRefresh, this);
        } else {
            mAllComment.get(index).setIsLike(0);
            mAllComment.get(index).setLikesCount(mAllComment.get(index).getLikesCount() - 1);
            holder.initData(mAllComment.get(index), isNeedRefresh, this);
        }
    }

    @Override
    public void requestLiked(String... params) {
        // Needs at least three params, passed in order. A shorter array throws
        // ArrayIndexOutOfBoundsException before any request is sent.
        MNClient.getService(FindSevice.class)
                .findCommentLike(params[0], params[1], params[2])
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        EventBus.getDefault().post(new EventCircleLiked());
                    }
                });
    }

    @Override
    public void requestDelete(Long id) { // 删除评语
        // The id is turned into text by string concatenation. On success the list is reloaded from
        // page 1, so the deleted row disappears.
        MNClient.getService(FindSevice.class)
                .findCommentDelete(id + "")
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast("刪除成功");
                        EventBus.getDefault().post(new EventCircleComment());
                        onRefreshData();
                    }
                });
    }

    @Override
    public void delete(CircleCommentInfoEntity circleCommentInfoEntity) {
        // Only broadcasts EventRefreshComment; mAllComment is left unchanged here.
        EventBus.getDefault().post(new EventRefreshComment());
    }

    public void initWrite() {
        // Hands this fragment, as IWriteComment, to whichever state LocalitionState currently
        // holds; that state's writeComment decides what happens next.
        LocalitionState.getInstance().getmState().writeComment(this);
    }

    @Override
    public void userBindWirteComment() {
        // Sets WriteState's IWriteComment to a new WriteMainComment before opening the editor. The
        // editor is added over android.R.id.content on the back stack, so Back removes it.
        WriteState.getInstance().setIWriteComment(new WriteMainComment());
        WriteCommentFragment fragment = WriteCommentFragment.newInstance(novelId, null,
                null);
        fragment.setDay(isDay);
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null)
                .show(fragment).commit();
    }

    @Override
    public void userTourdWirteComment() {
        // The dialog is built once and reused on later calls.
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(getContext(), "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }


    public void initData() {
        onRefreshData();
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnResume = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than touch scrolling, including fling and idle, clears the flag.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            scrollFlag = true;
        } else {
            scrollFlag = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollFlag) {
            // A larger first visible position means the content moved up, for example from 3 to 5,
            // so the button hides; a smaller one shows it. An equal position returns early without
            // updating lastVisibleItemPosition.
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

    private void setInAnimation() {
        btnPostComments.setVisibility(View.VISIBLE);
        // Animating from 0 to 0 over 500 ms puts the button back at its rest position, undoing the
        // -200 offset left by setOutAnimation.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(btnPostComments, "translationY",
                0, 0);
        translationY.setDuration(500).start();
        translationY.addListener(mListener);
    }

    private void setOutAnimation() {
        btnPostComments.setVisibility(View.GONE);
        // The button is set to GONE first, then translationY moves from 0 to -200 over 500 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(btnPostComments, "translationY",
                0, -200);
        translationY.setDuration(500).start();
        translationY.addListener(mListener);
    }

    /**
     * Listener attached to both post-button animators; each callback is empty.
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
     * Adapter over mAllComment. The constructor flag starts the placeholder mode, and getCount can
     * also switch it on.
     */
    class CommentAdapter extends BaseAdapter {

        private boolean isShowEmpty = false;

        public CommentAdapter(boolean isShowEmpty) {
            this.isShowEmpty = isShowEmpty;
        }

        @Override
        public int getCount() {
            // With no rows, the adapter reports one item and switches to placeholder mode, so the
            // ListView still shows the empty-state layout beneath the header.
            if (mAllComment.size() == 0) {
                isShowEmpty = true;
                return 1;
            } else {
                return mAllComment.size();
            }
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
            // The placeholder row is inflated fresh on each call and given no holder tag.
            if (getCount() == 1 && isShowEmpty) {
                View view = View.inflate(getContext(), R.layout.layout_empty_circle_comment, null);
                view.setVisibility(View.VISIBLE);
                return view;
            }
            // A new row view is built only when the ListView has nothing to recycle. Its
            // TopicCommentHolder is kept in the view's tag and takes the day mode once, when it is
            // created.
            if (convertView == null) {
                TopicCommentHolder holder = new TopicCommentHolder(getContext());
                holder.setDay(isDay);
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_comment_content, null);
                holder.initView(convertView);
                convertView.setTag(holder);
            }
            CircleCommentInfoEntity circleCommentInfoEntity = mAllComment.get(position);
            TopicCommentHolder holder = (TopicCommentHolder) convertView.getTag();
            // Recycled holders still carry the previous row's data, so the fragment callback, data
            // and listeners are bound again on every call.
            holder.setSuccess(FindTopicFragment.this);
            holder.initData(circleCommentInfoEntity, false, FindTopicFragment.this);
            holder.initLinstener(false);
            return convertView;
        }
    }
}
