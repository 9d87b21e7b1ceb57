/*
 * Shows one author's fans ranking: the signed-in user's own total and rank in a header, a paged
 * list of fans below, and a button to vote for the author's newest story. The author and story ids
 * come from the launch intent, and the stored user id decides whether the empty-list text speaks
 * to the author. Each successful rank request updates header and list through setData and then
 * loads the newest story; only a loaded story enables the vote button, which leads through
 * initVote to the voting screen or to login. pageNo is the shared cursor, and onResume reloads
 * page 1.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.module.bookcity.adapter.UniversalViewHolder;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.mime.adapter.UniversalAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorFansRankEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.FansRankEntity;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.IRequest;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLevelUtils;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 作家粉丝总览
 */


public class AuthorFansRankActivity extends BaseActivity implements IRequest, View.OnClickListener, OnRefreshLoadMoreListener {

    private TextView mGoldTv,mRankTv;
    private RelativeLayout mGiveRL;
    private TextView mGiveTv;
    private TextView emptyFansTv;
    private RelativeLayout emptyFansRL;
    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private AuthorFansRankAdapter adapter;
    private AuthorFansRankEntity authorFansRankEntity;
    /**
     * 作者Id;最新作品Id
     */
    private String authorId, newestStoryId, localUserId;
    /**
     * Newest story as loaded by requestNovelDetailsData; null until then, and while the server
     * returns none.
     */
    private BookMasterBean mStoryVo;

    /**
     * pageNo is the last page shown, starting at 1; ten fans are asked for per request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * True when the author is the stored signed-in user; it only changes the empty-list text.
     */
    private boolean isMine;

    /**
     * Both ids travel as extras and are read back in setUpData.
     */
    public static void newInstance(Context context, String authorId, String newestStoryId) {
        Intent intent = new Intent(context, AuthorFansRankActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("newestStoryId", newestStoryId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_fans_rank);
    }

    @Override
    protected void setUpData() {
        authorId = getIntent() == null ? "" : getIntent().getStringExtra("authorId");
        newestStoryId = getIntent() == null ? "" : getIntent().getStringExtra("newestStoryId");
        // The user id stored under "user_id", or an empty string when none is stored; it equals
        // authorId only when the viewer is the author.
        localUserId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (authorId.equals(localUserId)) {
            isMine = true;
        }

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("粉丝榜");
        // The right title text opens the rules page in onClick.
        mRightTv.setText("规则说明");
        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    @Override
    protected void initialize() {
        initView();

        requestAuthorFansRank();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, which replaces the list and refreshes the
        // header and the story.
        pageNo = 1;
        requestAuthorFansRank();
    }

    private void initView() {
        mGoldTv = findViewById(R.id.mGoldTv);
        mRankTv = findViewById(R.id.mRankTv);
        mGiveRL = findViewById(R.id.mGiveRL);
        mGiveTv = findViewById(R.id.mGiveTv);
        emptyFansRL=findViewById(R.id.emptyFansRL);
        emptyFansTv = findViewById(R.id.emptyFansTv);
        refreshLayout = findViewById(R.id.smart_layout);
        mListView = findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new AuthorFansRankAdapter(this, null, R.layout.item_author_fans_rank);
        mListView.setAdapter(adapter);
        // With no usable newest story id, empty or "0", the whole vote row is hidden.
        if (TextUtils.isEmpty(newestStoryId)||newestStoryId.equals("0")) {
            mGiveRL.setVisibility(View.GONE);
        }
    }

    private void requestAuthorFansRank() {
        // page keeps the number this request was built for, since onLoadMore moves pageNo back
        // right after building it; success stores it back into pageNo.
        final int page = pageNo;
        Call<HttpResult<AuthorFansRankEntity>> authorFanksRank = MNClient.getService(MineService.class).getAuthorFanksRank(authorId, pageNo, pageSize);
        callList.add(authorFanksRank);
        authorFanksRank.enqueue(new RequestCallBack<HttpResult<AuthorFansRankEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorFansRankEntity>> call, Response<HttpResult<AuthorFansRankEntity>> response) {
                pageNo = page;
                getAuthorFansRankData(response.body().getData());
                // The story request follows every successful rank page, so refresh, load-more and
                // onResume each fetch the story again.
                requestNovelDetailsData();

            }
        });
    }

    private void requestNovelDetailsData() {
        Call<HttpResult<BookMasterBean>> storyData = MNClient.getService(NovelDetailService.class).getStoryData(newestStoryId);
        callList.add(storyData);
        storyData.enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                getStoryInfoData(response.body().getData());
            }
        });
    }

    private void getAuthorFansRankData(AuthorFansRankEntity authorFansRankEntity) {
        this.authorFansRankEntity = authorFansRankEntity;
        setData();
    }

    private void getStoryInfoData(BookMasterBean storyVo) {
        mStoryVo = storyVo;
        // The vote button gets its listener only here, so initVote is reached only after mStoryVo
        // is non-null; with a null story the button does nothing and a toast is shown instead.
        if (mStoryVo != null) {
            mGiveTv.setOnClickListener(this);
        } else {
            ToastUtil.toast("该小说已下架");
        }

    }


    private void setData() {
        // The header changes only when the own-rank part is present; otherwise the earlier text
        // stays.
        if (authorFansRankEntity != null && authorFansRankEntity.getFansRankMyself() != null) {

            SpannableString signSpan = new SpannableString("我的航迹"+authorFansRankEntity.getFansRankMyself().getTotal());
            // The span covers just the four-character label: a total of 120 gives 我的航迹120 with the
            // first four characters colored and 120 left in the default color.
            signSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.edit_name)), 0, 4, 0);
            mGoldTv.setText(signSpan);

            SpannableString rankSpan = new SpannableString("排名"+authorFansRankEntity.getFansRankMyself().getRank());
            // The same for the two-character label: rank 7 gives 排名7 with only 排名 colored.
            rankSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.edit_name)), 0, 2, 0);
            mRankTv.setText(rankSpan);
        }

        // A missing level anywhere in the chain or an empty list means no rows: page 1 shows the
        // empty panel, later pages only show a toast.
        if (authorFansRankEntity == null || authorFansRankEntity.getFansRank() == null || authorFansRankEntity.getFansRank().getList() == null || authorFansRankEntity.getFansRank().getList().size() == 0) {
            if (pageNo ==1) {
                emptyFansRL.setVisibility(View.VISIBLE);
                // The empty text addresses the reader directly when they are the author, and
                // speaks of TA otherwise.
                if (isMine) {
                    emptyFansTv.setText("您目前还没有任何粉丝~");
                } else {
                    emptyFansTv.setText("TA目前还没有任何粉丝~");
                }
            }else {
                ToastUtil.toast("没有更多数据了");
            }
        }else {
            if (adapter != null) {
                // Page 1 replaces the adapter's list; later pages append to it.
                if (pageNo == 1) {
                    adapter.setListToNotify(authorFansRankEntity.getFansRank().getList());
                } else {
                    adapter.setListToAdd(authorFansRankEntity.getFansRank().getList());
                }
            } else {
                // If no adapter exists, one is built around this page's list and attached to the
                // ListView.
                adapter = new AuthorFansRankAdapter(this, authorFansRankEntity.getFansRank().getList(), R.layout.item_author_fans_rank);
                mListView.setAdapter(adapter);
            }
        }
        // Both indicators are stopped on every result, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id._back) {
            finish();
        } else if (i == R.id._right) {//规则说明
            // The rules page opens in the in-app web view with its own title.
            WebviewAct.newInstance(this, "https://mobile.novel-site.example/event/app/rule?type=1", "规则说明");
        } else if (i == R.id.mGiveTv) {//监听点击牙豆投票
            // Position 2 is passed through initVote to NovelVActivity unchanged.
            initVote(2);

        }
    }

    /**
     * The network is checked first, then the login state: a BindState user gets the voting screen
     * for mStoryVo, sliding in from the bottom and tagged with the 作家粉丝榜 source string, and anyone
     * else is sent to login.
     */
    @Override
    public void initVote(int position) {

        if (!NetUtils.isConnected()) {
            ToastUtil.toast("此功能需要连接网络");
            return;
        }

        if (UserLogicUtil.getLoginState() instanceof BindState) {
            NovelVActivity.newInstance(this, mStoryVo, position, true, "作家粉丝榜");
            overridePendingTransition(R.anim.activity_bottom_in, 0);
        } else {
            LoginAct.newInstance(mContext);
        }
    }

    /**
     * The other IRequest callbacks have no use on this screen and do nothing.
     */
    @Override
    public void initMoreComment() {

    }

    @Override
    public void initWrite() {

    }

    @Override
    public void showDownloadTv() {

    }

    @Override
    public void toChangeCorrelation() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The request is built for pageNo + 1 and pageNo drops back at once; the success callback
        // stores the requested page, so a failed load leaves pageNo on the last page shown.
        pageNo++;
        requestAuthorFansRank();
        pageNo--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so setData replaces the list rather than appending.
        pageNo = 1;
        requestAuthorFansRank();
    }


    /**
     * Binds each fan to a row: a rank badge, avatar, nickname, level, gold and a tap that opens
     * that user's detail screen.
     */
    class AuthorFansRankAdapter extends UniversalAdapter<FansRankEntity> {

        private List<FansRankEntity> list;
        private Context context;

        public AuthorFansRankAdapter(Context context, List<FansRankEntity> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
        }

        @Override
        public void convert(UniversalViewHolder holder, final FansRankEntity entity) {
            // Ranks 1 to 3 use their own badge images with empty text, and only rank 1 shows the
            // crown; each branch sets background, crown and text, so a row's look depends only on
            // this entity's rank.
            if (entity.getRankNum() == 1) {
                holder.setBackgroundResource(R.id.mRankTv, R.mipmap.no_one);
                holder.setVisibility(R.id.mCrownImg, View.VISIBLE);
                holder.setText(R.id.mRankTv, "");

            } else if (entity.getRankNum() == 2) {
                holder.setBackgroundResource(R.id.mRankTv, R.mipmap.no_two);
                holder.setVisibility(R.id.mCrownImg, View.GONE);
                holder.setText(R.id.mRankTv, "");
            } else if (entity.getRankNum() == 3) {
                holder.setBackgroundResource(R.id.mRankTv, R.mipmap.no_three);
                holder.setVisibility(R.id.mCrownImg, View.GONE);
                holder.setText(R.id.mRankTv, "");
            } else {
                // Any other rank, for example 4 or 12, uses the generic badge with the number
                // written on it.
                holder.setBackgroundResource(R.id.mRankTv, R.mipmap.rank_four);
                holder.setVisibility(R.id.mCrownImg, View.GONE);
                holder.setText(R.id.mRankTv, entity.getRankNum() + "");

            }

            // A missing avatar URL falls back to the default face image.
            if (!TextUtils.isEmpty(entity.getFacePic())) {
                holder.setImageUser(R.id.mCommentUserfaceImg, entity.getFacePic());
            } else {
                holder.setImageDrawable(R.id.mCommentUserfaceImg, R.mipmap.userface_notmine);
            }

            if (!TextUtils.isEmpty(entity.getNickName())) {
                holder.setText(R.id.mCommentUsernameTv, entity.getNickName());
            }

            // Level 0 hides both level views; any other level shows "LV." plus the number and its
            // image from UserLevelUtils.
            if (entity.getLevel() != 0) {
                Integer level = entity.getLevel();
                holder.setText(R.id.mMyUserLevelTv, "LV." + level);
                holder.setImageDrawable(R.id.mLevelImg, UserLevelUtils.getLevelImg(level));
                // Above 14 the name turns red, so level 15 is red and level 14 keeps the normal
                // name color.
                if (level > 14) {//高等级
                    holder.setTextColor(R.id.mCommentUsernameTv, getResources().getColor(R.color.high_level_red));
                } else {
                    holder.setTextColor(R.id.mCommentUsernameTv, getResources().getColor(R.color.comment_name));
                }
            } else {
                holder.setVisibility(R.id.mMyUserLevelTv, View.GONE);
                holder.setVisibility(R.id.mLevelImg, View.GONE);
            }
            // A gold of 0 hides only the gold title label; any other value is written into
            // mGoldTv.
            if (entity.getGold() != 0) {
                holder.setText(R.id.mGoldTv, entity.getGold() + "");
            } else {
                holder.setVisibility(R.id.mGoldTitleTv, View.GONE);
            }

            holder.setClick(R.id.containerRL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id is passed as a string, with "0" as the second argument.
                    UserDetailAct.newInstance(context, entity.getUserId() + "", "0");
                }
            });
        }

    }
}
