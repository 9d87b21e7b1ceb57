/*
 * Shows a bottom panel where the reader spends month tickets, recommendation tickets or
 * gold-priced gifts on one book, and lists past month-ticket and gift records under three
 * switchable tabs. Opening it first logs in, by saved user id or as a visitor, and then reloads
 * the book. Each tab tap fetches that tab's counts, choices and first record page, and a
 * successful vote or gift refreshes the cached account balance, the counts and the records.
 * currIndex names the tab being acted on and index the tab on screen, and several network
 * callbacks read currIndex when they return. New counts are posted on EventBus as
 * EventVoteComplete.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.eventModel.EventCutId;
import com.aldevio.poisonnovel.eventModel.EventVoteComplete;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MonthTicketRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.NovelRewardRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TicketEntity;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendCountRec;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.state.IVote;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.KeyBoardUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ScreenUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>
 * 描述：月票、推荐票、打赏的页面
 */
public class NovelVActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, IVote {
    /**
     * Tab positions: they index textViews, views and animations, and currIndex and index always
     * hold one of them. rewardIndex is public, so other classes can read it; its value matches the
     * titleIndex that newInstance takes.
     */
    public static final int rewardIndex = 2;
    private static final int monthTicketIndex = 0;
    private static final int recommedIndex = 1;

    //接收的数据
    private BookMasterBean mStoryInfoEntity;
    private UserInfoRec mUserEntity;
    /**
     * Tab to open first; initialize clicks textViews[titleIndex], so it must be 0, 1 or 2.
     */
    private int titleIndex;
    private String source;//入口
    /**
     * Chooses the day or night theme, the list background, the title text colors and the triangle
     * image.
     */
    private boolean isDay = true;//主题
    /**
     * Recharge prompt, built on first need by showUpMoneyDialog and reused afterwards.
     */
    private AlertDialog dialog;
    /**
     * Book id as text, sent with every book request; it is built only when the book extra is
     * present.
     */
    private String novelId;
    private RelativeLayout rlRoot;

    private ListView mListView;
    private VoteAdapter adapter;// 投票、打赏的记录的Adapter

    private View headerView;
    private View mTicketIncde, mRecommendIncde, mRewardIncde;
    private ImageView mMyUserFaceImg, mNovelVoteCloseImg, mAnimationImg, mGiftImg;
    private TextView mActionTicketTv, mActionRecommendTv, mActionRewardTv,
            mMonthTicketResidueTv, mGiveMonthTicketTv, mRecommendResidueTv, mGiveRecommendTv,
            mRewardResidueTv, mGiveRewardTv, mUserNameTv, mGiftNumTv, mGiftTv;
    private TextView mTicketBalanceTv;
    private LinearLayout mAnimationlylt;
    /**
     * One sixth of the screen width: with three equal title slots their centers sit at 1, 3 and 5
     * sixths.
     */
    private float animationX;

    //月票布局
    private TextView mMonthTicketRankingTv, mMtVoteTv1, mMtVoteTv2, mMtVoteTv3, mMtVoteTv4,
            mTicketNumChaTv, mMonthTicketChaTv, mToRewardTv, mMonthticketRule;
    private LinearLayout voteMonthTicketLL;
    private RelativeLayout emptyMonthTicketRL;

    //推荐票布局
    private TextView mMonthRecommendTicketTv, mRecommendRankingTv,
            voteLayout1, voteLayout2, voteLayout3, voteLayout4,
            mRecommendChaTv, mRecommendRule;
    private LinearLayout voteRecommendLL;
    private RelativeLayout emptyRecommendRL;

    //打赏布局
    private GridLayout mRewardPropGlyt;
    private List<GoodsEntity> mTicketList, mPropList;

    //动画布局
    private float[] animations;
    /**
     * index is the tab on screen and currIndex the tab asked for; titleColorAndViewChange moves
     * from one to the other and then sets them equal. selectPropIndex is the chosen gift and
     * canclePropIndex the gift whose check mark was shown before.
     */
    private int index, currIndex, imgWigth, selectPropIndex, canclePropIndex;
    /**
     * Ticket counts chosen on the month and recommendation options: 1 to 3, or the whole balance
     * for the fourth option. currVotenum keeps the last recommendation count sent.
     */
    private long selectMonthVoteIndex, selectRecommendVoteIndex, currVotenum;
    //三个界面布局View,主要用于切换页面
    private View[] views;
    private TextView[] textViews;// 三个标题的布局

    private RelativeLayout mGiftRL;
    /**
     * Check-mark image of each gift cell, indexed by gift position, which is also the cell's view
     * id.
     */
    private ArrayList<ImageView> selectPropImgs = new ArrayList<>();
    /**
     * Quantity sent with each gift; nothing in this class changes it from 1.
     */
    private int currRewardNum = 1;
    /**
     * One-time guards: the first visit to a tab fetches its product grid or sets its title
     * selection, later visits skip that.
     */
    private boolean isFirstRecommend = true, isFirstTicket = true, isFirstReward = true;
    //分页
    private int curVotePager = 1;
    private int curRewardPager = 1;
    /**
     * Gift images by grid position; initRewardImage gives position 5 and any later position the
     * last one.
     */
    private int[] rewardsImgIds = new int[]{R.mipmap.reward_one, R.mipmap.reward_two, R.mipmap.reward_three,
            R.mipmap.reward_four, R.mipmap.reward_five, R.mipmap.reward_six};
    /**
     * Held so a new gift animation can cancel the one still running before it starts.
     */
    private AnimatorSet lastSet = new AnimatorSet();  // 上一次的动画

    /**
     * Login prompt shown through showVoteDialog.
     */
    private AlertDialogUtils voteDiaLog;// 需要登录时的提示框

    private RelativeLayout giveMonthTicketRl;
    private RelativeLayout giveRecommendRl;
    private RelativeLayout giveRewardRl;

    /**
     * Extras written here are read back by the same keys in setUpData; the book goes in as a
     * Serializable extra and comes back through getSerializableExtra.
     */
    public static void newInstance(Context context, BookMasterBean info, int titleIndex, boolean isDay, String source) {
        Intent intent = new Intent(context, NovelVActivity.class);
        intent.putExtra("StoryInfoEntity", info);
        intent.putExtra("Index", titleIndex);
        intent.putExtra("isDay", isDay);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Reads the extras, starts the login chain, then applies the theme; setTheme has to run before
     * setContentView, because the theme is only used for views inflated after it.
     */
    @Override
    protected void setUpData() {
        mUserEntity = UserLogicUtil.getUserInfo();
        mStoryInfoEntity = (BookMasterBean) getIntent().getSerializableExtra("StoryInfoEntity");
        titleIndex = getIntent().getIntExtra("Index", 0);
        isDay = getIntent().getBooleanExtra("isDay", true);
        source = getIntent().getStringExtra("source");
        // The numeric id becomes text by concatenation, e.g. id 123 gives "123".
        if (mStoryInfoEntity != null) novelId = mStoryInfoEntity.getId() + "";
        // Starts network work before any view exists; the callbacks on this chain only store data,
        // so they do not depend on the views.
        regretOrLogin();
        if (isDay) {
            setTheme(R.style.BaseDiaLogActivity_DayTheme_Bottom);
        } else {
            setTheme(R.style.BaseDiaLogActivity_NightTheme_Bottom);
        }
        setContentView(R.layout.fragment_novelvote);
    }

    /**
     * The order is required: initView finds the list used by initBackGroud and addHeaderView,
     * addHeaderView creates headerView and the three panels that the later init methods search,
     * and initAnimationTitie builds textViews before it is indexed here.
     */
    @Override
    protected void initialize() {
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        voteDiaLog = new AlertDialogUtils(this, "投推荐票需要先登录哦~", "放弃投票");

        initView();
        initBackGroud();
        addHeaderView();
        initAnimationView();
        initAnimationTitie();

        //初始化月票视图
        initMonthlyTicketView();
        //初始化推荐视图
        initRecommendView();
        //初始化打赏视图
        initRewardView();
        // Clicking the starting title goes through onClick, so the first tab loads exactly as if
        // the reader had tapped it.
        textViews[titleIndex].performClick();
    }

    private void initView() {
        mListView = findViewById(R.id.recycler_view);
        rlRoot = findViewById(R.id.rl_root);
        //点击空白处关闭
        RelativeLayout containerRL = findViewById(R.id.containerRL);
        containerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams rootLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Top margin of screen height minus 360dp puts the panel at the bottom, 360dp tall; e.g.
        // height 1920 px at 3x density gives 1920 - 1080 = 840 px.
        rootLayout.setMargins(0, NovelApp.height - AndroidUtils.dp2px(this, 360), 0, 0);
        rlRoot.setLayoutParams(rootLayout);
        // Every touch on the list closes the keyboard; onTouch returns false, so scrolling still
        // works.
        mListView.setOnTouchListener(this);

        mNovelVoteCloseImg = findViewById(R.id.mNovelVoteCloseImg);
        mGiftRL = findViewById(R.id.mGiftRL);
        mMyUserFaceImg = findViewById(R.id.mMyUserFaceImg);
        mUserNameTv = findViewById(R.id.mUserNameTv);
        mGiftTv = findViewById(R.id.mGiftTv);
        mGiftImg = findViewById(R.id.mGiftImg);
        mGiftNumTv = findViewById(R.id.mGiftNumTv);

        RelativeLayout.LayoutParams closeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Close button sits 260 px left of the right edge and 29dp below the panel's top edge
        // (360dp - 331dp); e.g. width 1080 px gives x = 820 px.
        closeLayout.setMargins(NovelApp.width - 260, NovelApp.height - AndroidUtils.dp2px(this, 331), 0, 0);
        mNovelVoteCloseImg.setLayoutParams(closeLayout);
        mNovelVoteCloseImg.setOnClickListener(this);

        giveMonthTicketRl = findViewById(R.id.giveMonthTicketRl);
        giveRecommendRl = findViewById(R.id.giveRecommendRl);
        giveRewardRl = findViewById(R.id.giveRewardRl);
        mMonthTicketResidueTv = findViewById(R.id.mMonthTicketResidueTv);
        mGiveMonthTicketTv = findViewById(R.id.mGiveMonthTicketTv);
        mRecommendResidueTv = findViewById(R.id.mRecommendResidueTv);
        mGiveRecommendTv = findViewById(R.id.mGiveRecommendTv);
        mRewardResidueTv = findViewById(R.id.mRewardResidueTv);
        mGiveRewardTv = findViewById(R.id.mGiveRewardTv);
        mGiveMonthTicketTv.setOnClickListener(this);
        mGiveRecommendTv.setOnClickListener(this);
        mGiveRewardTv.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * No saved user id means a visitor login, otherwise an automatic login; both paths then fetch
     * the book details.
     */
    private void regretOrLogin() {
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            registerUser();
        } else {
            userLogin();
        }
    }

    private void userLogin() {
        // Each request is added to callList, a list kept by BaseActivity.
        Call<HttpResult<UserInfoRec>> call = MNClient.getService(UserService.class).autoLogin();
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                // Stores the login from the response headers and data, and only then fetches the
                // book, so that request runs after login.
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(), false);
                requestNovelDetailsData();
            }

            @Override
            public void onFailed(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                super.onFailed(call, response);
                // Failure messages go through handleMsg, which chooses between a toast and the
                // recharge prompt.
                handleMsg(response.body().getMsg());
            }
        });
    }

    private void registerUser() {
        // Visitor login, with the platform sent as "android".
        Call<HttpResult<UserInfoRec>> call = MNClient.getService(UserService.class).visitorLogin("android");
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(), false);
                requestNovelDetailsData();
            }

            @Override
            public void onFailed(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    private void requestNovelDetailsData() {
        // Fetches the book by novelId; on success getStoryInfoData replaces mStoryInfoEntity with
        // the returned book.
        Call<HttpResult<BookMasterBean>> call = MNClient.getService(NovelDetailService.class).getStoryData(novelId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                getStoryInfoData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * 获得月票信息
     */
    private void requestMonthlyTicket() {
        // Fetches the month-ticket count, ranking and gap for this book; the result goes to
        // getMonthlyTicket.
        Call<HttpResult<MonthTicketRec>> call = MNClient.getService(NovelDetailService.class).getMonthTicketData(novelId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<MonthTicketRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<MonthTicketRec>> call, Response<HttpResult<MonthTicketRec>> response) {
                getMonthlyTicket(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<MonthTicketRec>> call, Response<HttpResult<MonthTicketRec>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * 得到月票
     */
    private void getMonthlyTicket(MonthTicketRec monthTicketRec) {
        // Redraws the month panel, copies the month count onto the book, and posts
        // EventVoteComplete so subscribers get the new count.
        initTicketData(monthTicketRec);
        mStoryInfoEntity.setMonthMonthTicket(monthTicketRec.getMonthNum());
        EventBus.getDefault().post(new EventVoteComplete(mStoryInfoEntity));
    }

    /**
     * 初始化月票布局
     */
    private void initMonthlyTicketView() {
        // Binds the month panel; the four options carry tags 1 to 4, tags 1 to 3 mean that many
        // tickets and tag 4 means the whole balance in the cached account.
        mMonthTicketRankingTv = mTicketIncde.findViewById(R.id.mMonthTicketRankingTv);
        mTicketNumChaTv = mTicketIncde.findViewById(R.id.mt_num_tv);
        mMonthTicketChaTv = mTicketIncde.findViewById(R.id.mMonthTicketChaTv);
        mToRewardTv = mTicketIncde.findViewById(R.id.mToRewardTv);
        mMonthticketRule = mTicketIncde.findViewById(R.id.mMonthticketRule);
        voteMonthTicketLL = mTicketIncde.findViewById(R.id.voteMonthTicketLL);
        emptyMonthTicketRL = mTicketIncde.findViewById(R.id.emptyMonthTicketRL);
        mMtVoteTv1 = mTicketIncde.findViewById(R.id.mMtVoteTv1);
        mMtVoteTv2 = mTicketIncde.findViewById(R.id.mMtVoteTv2);
        mMtVoteTv3 = mTicketIncde.findViewById(R.id.mMtVoteTv3);
        mMtVoteTv4 = mTicketIncde.findViewById(R.id.mMtVoteTv4);
        // Option 1 starts selected, matching selectMonthVoteIndex = 1 below.
        mMtVoteTv1.setSelected(true);
        mMtVoteTv1.setTag(1);
        mMtVoteTv2.setTag(2);
        mMtVoteTv3.setTag(3);
        mMtVoteTv4.setTag(4);
        selectMonthVoteIndex = 1;

        final TextView[] tickets = new TextView[]{mMtVoteTv1, mMtVoteTv2, mMtVoteTv3, mMtVoteTv4};
        for (int i = 0; i < tickets.length; i++) {
            tickets[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    // The fourth option reads the balance when tapped, e.g. a balance of 7 sends
                    // 7; with no cached account the previous count is kept although option 4 still
                    // shows as selected.
                    if (tag == 4) {
                        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                            selectMonthVoteIndex = SharedInfo.getInstance().getEntity(UserAccountRec.class).getMonthTicket();
                        }
                    } else {
                        selectMonthVoteIndex = tag;
                    }

                    for (int i = 0; i < tickets.length; i++) {
                        TextView ticketTv = tickets[i];
                        // tag - 1 turns the 1-based tag into the array position, so exactly one
                        // option ends up selected and white.
                        if (tag - 1 == i) {
                            ticketTv.setSelected(true);
                            ticketTv.setTextColor(Color.WHITE);
                        } else {
                            ticketTv.setSelected(false);
                            ticketTv.setTextColor(getResources().getColor(R.color.foucs_red));
                        }
                    }
                }
            });
        }

        mMonthticketRule.setOnClickListener(this);
        mToRewardTv.setOnClickListener(this);

    }

    /**
     * 初始化月票的数据
     *
     * @param monthTicketRec
     */
    private void initTicketData(MonthTicketRec monthTicketRec) {
        //设置月票数
        int ticketNum = String.valueOf(monthTicketRec.getMonthNum()).length();
        // Both spans start at offset 3 and cover as many characters as the number has digits, so
        // the resource text must put the number right after three leading characters; e.g. a count
        // of 1234 colors and enlarges characters 3 to 6.
        String ticketStr = getString(R.string.monthticket_number, "" + monthTicketRec.getMonthNum());
        SpannableString ticketSpn = new SpannableString(ticketStr);
        ForegroundColorSpan ticketCol = new ForegroundColorSpan(getResources().getColor(R.color.red));
        ticketSpn.setSpan(ticketCol, 3, ticketNum + 3, 0);
        RelativeSizeSpan sizeSapn = new RelativeSizeSpan(1.5f);
        ticketSpn.setSpan(sizeSapn, 3, ticketNum + 3, 0);
        mTicketNumChaTv.setText(ticketSpn);

        //设置月票排名
        if (monthTicketRec.getRanking() == 0) {
            mMonthTicketRankingTv.setText("暂无排名");
        } else {
            int monthTicketRanking = String.valueOf(monthTicketRec.getRanking()).length();
            String rankStr = getString(R.string.rank_num, "" + monthTicketRec.getRanking());
            SpannableString rankSpn = new SpannableString(rankStr);
            ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            rankSpn.setSpan(foreSpan, 3, 3 + monthTicketRanking, 0);
            RelativeSizeSpan sizSpan = new RelativeSizeSpan(1.5f);
            rankSpn.setSpan(sizSpan, 3, 3 + monthTicketRanking, 0);
            mMonthTicketRankingTv.setText(rankSpn);
        }

        //设置月票超越数
        if (monthTicketRec.getRanking() > 1) {
            int monthTicketCha = String.valueOf(monthTicketRec.getCha()).length();
            String chaStr = getString(R.string.waht_over, monthTicketRec.getCha() + "");
            SpannableString chaSpn = new SpannableString(chaStr);
            ForegroundColorSpan chaSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            chaSpn.setSpan(chaSpan, 3, 3 + monthTicketCha, 0);
            mMonthTicketChaTv.setText(chaSpn);
            mMonthTicketChaTv.setVisibility(View.VISIBLE);
        } else {
            mMonthTicketChaTv.setVisibility(View.GONE);
        }
        //设置月票剩余
        String ticketBalance;
        // Balance comes from the cached account and falls back to "0" when none is cached.
        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
            ticketBalance = SharedInfo.getInstance().getEntity(UserAccountRec.class).getMonthTicket() + "";
        } else {
            ticketBalance = "0";
        }
        String ticketRes = getString(R.string.monthticket_num_residue, ticketBalance);
        SpannableString ticketResSpn = new SpannableString(ticketRes);
        ForegroundColorSpan ticketsSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
        ticketResSpn.setSpan(ticketsSpan, 3, ticketBalance.length() + 3, 0);
        mMonthTicketResidueTv.setText(ticketResSpn);

        //判断月票是否足够
        if (ticketBalance.equals("0")) {
            emptyMonthTicketRL.setVisibility(View.VISIBLE);
            voteMonthTicketLL.setVisibility(View.GONE);
            giveMonthTicketRl.setVisibility(View.GONE);
        } else {
            emptyMonthTicketRL.setVisibility(View.GONE);
            voteMonthTicketLL.setVisibility(View.VISIBLE);
            giveMonthTicketRl.setVisibility(View.VISIBLE);
        }
        // Hides the other tabs' buttons so only the month button can show.
        giveRecommendRl.setVisibility(View.GONE);
        giveRewardRl.setVisibility(View.GONE);
    }

    //获得推荐票
    private void requestNovelRecommendTicket() {
        // Fetches recommendation counts and ranking; the result goes to getRecommendTicket.
        Call<HttpResult<NovelRecommendCountRec>> call = MNClient.getService(NovelDetailService.class).getRecommendTicket(novelId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<NovelRecommendCountRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<NovelRecommendCountRec>> call, Response<HttpResult<NovelRecommendCountRec>> response) {
                getRecommendTicket(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<NovelRecommendCountRec>> call, Response<HttpResult<NovelRecommendCountRec>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * 得到推荐票
     */
    private void getRecommendTicket(final NovelRecommendCountRec recommendTicket) {

        // Fills the counts and balance first, then the ranking and gap, copies the all-time count
        // onto the book and posts EventVoteComplete.
        initRecommendData(recommendTicket);
        mStoryInfoEntity.setRecommendTicket(recommendTicket.getAllRecommendTicket());

        if (recommendTicket.getRanking() == 0) {
            mRecommendRankingTv.setText("暂无排名");
        } else {
            //设置推荐票排名
            int recommendRanking = String.valueOf(recommendTicket.getRanking()).length();
            String rankStr = getString(R.string.rank_num, recommendTicket.getRanking() + "");
            SpannableString rankSpn = new SpannableString(rankStr);
            ForegroundColorSpan foreSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            rankSpn.setSpan(foreSpan, 3, 3 + recommendRanking, 0);
            RelativeSizeSpan sizSpan = new RelativeSizeSpan(1.5f);
            rankSpn.setSpan(sizSpan, 3, 3 + recommendRanking, 0);
            mRecommendRankingTv.setText(rankSpn);
        }

        //设置推荐票超越数
        if (recommendTicket.getRanking() > 1) {
            // The gap here uses getPreviousCount, where the month panel uses getCha.
            int recommendCha = String.valueOf(recommendTicket.getPreviousCount()).length();
            String chaStr = getString(R.string.waht_over, recommendTicket.getPreviousCount() + "");
            SpannableString chaSpn = new SpannableString(chaStr);
            ForegroundColorSpan chaSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            chaSpn.setSpan(chaSpan, 3, 3 + recommendCha, 0);
            mRecommendChaTv.setText(chaSpn);
            mRecommendChaTv.setVisibility(View.VISIBLE);
        } else {
            mRecommendChaTv.setVisibility(View.GONE);
        }

        EventBus.getDefault().post(new EventVoteComplete(mStoryInfoEntity));
    }

    /**
     * 初始化推荐票布局
     */
    private void initRecommendView() {
        // Same option scheme as the month panel: tags 1 to 3 are counts and tag 4 is the whole
        // recommendation balance.
        mMonthRecommendTicketTv = mRecommendIncde.findViewById(R.id.mMonthRecommendTicketTv);
        mRecommendRankingTv = mRecommendIncde.findViewById(R.id.mRecommendRankingTv);
        mRecommendChaTv = mRecommendIncde.findViewById(R.id.mRecommendChaTv);
        voteRecommendLL = mRecommendIncde.findViewById(R.id.voteRecommendLL);
        emptyRecommendRL = mRecommendIncde.findViewById(R.id.emptyRecommendRL);
        mRecommendRule = mRecommendIncde.findViewById(R.id.mRecommendRule);
        voteLayout1 = mRecommendIncde.findViewById(R.id.vote_layout1);
        voteLayout2 = mRecommendIncde.findViewById(R.id.vote_layout2);
        voteLayout3 = mRecommendIncde.findViewById(R.id.vote_layout3);
        voteLayout4 = mRecommendIncde.findViewById(R.id.vote_layout4);

        voteLayout1.setSelected(true);
        voteLayout1.setTag(1);
        voteLayout2.setTag(2);
        voteLayout3.setTag(3);
        voteLayout4.setTag(4);
        selectRecommendVoteIndex = 1;

        final TextView[] recommends = new TextView[]{voteLayout1, voteLayout2, voteLayout3, voteLayout4};
        for (int i = 0; i < recommends.length; i++) {
            recommends[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == 4) {
                        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                            // With no cached account, tapping the fourth option keeps the previous
                            // count.
                            selectRecommendVoteIndex = SharedInfo.getInstance().getEntity(UserAccountRec.class).getRecommendTicket();
                        }
                    } else {
                        selectRecommendVoteIndex = tag;
                    }

                    for (int i = 0; i < recommends.length; i++) {
                        TextView recommendTv = recommends[i];
                        if (tag - 1 == i) {
                            recommendTv.setSelected(true);
                            recommendTv.setTextColor(Color.WHITE);
                        } else {
                            recommendTv.setSelected(false);
                            recommendTv.setTextColor(getResources().getColor(R.color.foucs_red));
                        }
                    }
                }
            });
        }

        mRecommendRule.setOnClickListener(this);

    }

    /**
     * 初始化推荐的数据
     *
     * @param novelRecommendCountRec
     */
    private void initRecommendData(NovelRecommendCountRec novelRecommendCountRec) {
        //本月推荐票数
        String recommend;
        // Counts above 9999 are shown in units of ten thousand with one decimal and the 万 sign,
        // e.g. 123456 becomes 12.3456 and is shown as "12.3万"; smaller counts are shown as they
        // are.
        if (novelRecommendCountRec.getMonthRecommendTicket() > 9999) {
            double dCount = (novelRecommendCountRec.getMonthRecommendTicket() * 1.0);
            double curr = Math.floor(dCount) / 10000;
            DecimalFormat mFormat = new DecimalFormat("0.0");
            String formatCount = mFormat.format(curr) + "万";
            recommend = getString(R.string.month_recommend, formatCount);
        } else {
            recommend = getString(R.string.month_recommend, "" + novelRecommendCountRec.getMonthRecommendTicket());
        }


        String movedRecommond;
        if (novelRecommendCountRec.getAllRecommendTicket() > 9999) {
            double dCount = (novelRecommendCountRec.getAllRecommendTicket() * 1.0);
            double curr = Math.floor(dCount) / 10000;
            DecimalFormat mFormat = new DecimalFormat("0.0");
            String formatCount = mFormat.format(curr) + "万";
            movedRecommond = getString(R.string.all_recommend, formatCount);
        } else {
            movedRecommond = getString(R.string.all_recommend, "" + novelRecommendCountRec.getAllRecommendTicket());
        }

        SpannableString spannableString = new SpannableString(recommend);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);
        // Size and color span from offset 3 up to, not including, the last character of the text.
        spannableString.setSpan(sizeSpan, 3, recommend.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_red));
        spannableString.setSpan(colorSpan, 3, recommend.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMonthRecommendTicketTv.setText(spannableString);

        //设置推荐票剩余
        String recommendStr;
        // Balance comes from the cached account, "0" when none is cached; a zero balance swaps the
        // options for the empty layout.
        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
            recommendStr = SharedInfo.getInstance().getEntity(UserAccountRec.class).getRecommendTicket() + "";
        } else {
            recommendStr = "0";
        }
        String ticketRes = getString(R.string.monthticket_num_residue, recommendStr);
        SpannableString ticketSpan = new SpannableString(ticketRes);
        ForegroundColorSpan recSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
        ticketSpan.setSpan(recSpan, 3, recommendStr.length() + 3, 0);
        mRecommendResidueTv.setText(ticketSpan);

        if (recommendStr.equals("0")) {
            emptyRecommendRL.setVisibility(View.VISIBLE);
            voteRecommendLL.setVisibility(View.GONE);
            giveRecommendRl.setVisibility(View.GONE);
        } else {
            emptyRecommendRL.setVisibility(View.GONE);
            voteRecommendLL.setVisibility(View.VISIBLE);
            giveRecommendRl.setVisibility(View.VISIBLE);
        }
        // This method also runs on refreshes that arrive while another tab is open, so the checks
        // below put back that tab's button after the recommendation button was shown.
        giveMonthTicketRl.setVisibility(View.GONE);
        giveRewardRl.setVisibility(View.GONE);

        Log.i("", "" + index);
        Log.i("", "" + currIndex);
        if (currIndex == monthTicketIndex) {
            giveRecommendRl.setVisibility(View.GONE);
            giveRewardRl.setVisibility(View.GONE);
            giveMonthTicketRl.setVisibility(View.VISIBLE);
        }
        if (currIndex == rewardIndex) {
            giveRecommendRl.setVisibility(View.GONE);
            giveMonthTicketRl.setVisibility(View.GONE);
            giveRewardRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 得到的打赏
     */
    private void getReward(final long novelRewardTicket) {
        // Stores the new gift total on the book and posts EventVoteComplete with it.
        mStoryInfoEntity.rewardTotal = novelRewardTicket;
        EventBus.getDefault().post(new EventVoteComplete(mStoryInfoEntity));
    }

    private void initBackGroud() {
        mListView.setBackgroundResource(isDay ? R.drawable.shape_vote : R.drawable.shape_vote_night);
    }

    private void addHeaderView() {
        // The header holds the tab titles and the three panels; it is added as a non-selectable
        // header, so record rows follow below it.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_vote_header, null);
        mListView.addHeaderView(headerView, null, false);
        headerView.findViewById(R.id.mActivoViews)
                .setBackgroundResource(isDay ? R.drawable.shape_novel_vote : R.drawable.shape_novel_vote_night);

        mTicketIncde = headerView.findViewById(R.id.mTicketIncde);
        mRecommendIncde = headerView.findViewById(R.id.mRecommendIncde);
        mRewardIncde = headerView.findViewById(R.id.mRewardIncde);
        views = new View[]{mTicketIncde, mRecommendIncde, mRewardIncde};

        //设置Android自带的底部虚拟键高度
        int navigationH;
        // Only one device model keeps its navigation bar and measures its height; every other
        // model hides the bottom bar and uses 0.
        if (Build.MODEL.equals("PLK-TL01H")) {
            boolean hasNavigationBar = ScreenUtils.hasNavBar(this, this);
            if (hasNavigationBar) {
                navigationH = ScreenUtils.getNavigationBarHeight();
            } else {
                navigationH = 0;
            }
        } else {
            navigationH = 0;
            ScreenUtils.hideBottomUIMenu(this);
        }

        // Panel height is screen height minus (332dp minus the bar height); e.g. 1920 px at 3x
        // with no bar gives 1920 - 996 = 924 px. All three panels share one params object.
        RelativeLayout.LayoutParams clayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                NovelApp.height - (AndroidUtils.dp2px(this, 332) - navigationH));
        mTicketIncde.setLayoutParams(clayout);
        mRecommendIncde.setLayoutParams(clayout);
        mRewardIncde.setLayoutParams(clayout);
    }

    /**
     * Runs on the main thread when an EventCutId arrives: it refetches recommendation counts and
     * redraws the gold balance from the cached account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventCutId eventBook) {
        requestNovelRecommendTicket();
        if (mTicketBalanceTv != null) {
            mTicketBalanceTv.setText(getString(R.string.balance_of_vote, SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold() + ""));
        }
        if (mRewardResidueTv != null) {
            String rewardResidueRec;
            if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                rewardResidueRec = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold() + "";
            } else {
                rewardResidueRec = "0";
            }

            String rewardRes = getString(R.string.present_gold_residue, rewardResidueRec);
            SpannableString rewardResSpan = new SpannableString(rewardRes);
            ForegroundColorSpan rewardSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
            // The gold text puts the number at offset 5, so the span covers five characters on and
            // the number's length.
            rewardResSpan.setSpan(rewardSpan, 5, rewardResidueRec.length() + 5, 0);
            mRewardResidueTv.setText(rewardResSpan);
        }
    }


    /**
     * 初始化打赏视图
     */
    private void initRewardView() {
        // Only binds the gift grid; its cells are added by initRewardGridLayoutView once the gifts
        // arrive.
        mRewardPropGlyt = mRewardIncde.findViewById(R.id.mRewardPropGlyt);
    }

    private void initRewardData() {
        // Shows the cached gold balance ("0" when none is cached) and the reward button, hiding
        // the other two buttons.
        String rewardResidueRec;
        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
            rewardResidueRec = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold() + "";
        } else {
            rewardResidueRec = "0";
        }

        String rewardRes = getString(R.string.present_gold_residue, rewardResidueRec);
        SpannableString rewardResSpan = new SpannableString(rewardRes);
        ForegroundColorSpan rewardSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
        rewardResSpan.setSpan(rewardSpan, 5, rewardResidueRec.length() + 5, 0);
        mRewardResidueTv.setText(rewardResSpan);

        giveMonthTicketRl.setVisibility(View.GONE);
        giveRecommendRl.setVisibility(View.GONE);
        giveRewardRl.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化打赏布局的数据
     */
    private void initRewardGridLayoutView() {
        //打赏
        mRewardPropGlyt.removeAllViews();
        // Rows are the gift count divided by 3, rounded up; e.g. 7 gifts give 3 rows, and the loop
        // returns when index reaches 7, leaving one cell in the last row.
        int propSize = mPropList.size();
        int row = propSize % 3 == 0 ? propSize / 3 : (propSize / 3 + 1);
        int index = 0;
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < 3; j++) {
                if (index == propSize) {
                    return;
                }
                View view = LayoutInflater.from(this).inflate(R.layout.item_gridlayout_prop, null);

                ImageView mPropTitleImg = view.findViewById(R.id.mPropTitleImg);
                ImageView mPropSelectImg = view.findViewById(R.id.mPropSelectImg);
                TextView mTitleTv = view.findViewById(R.id.mTitleTv);
                TextView mValueTv = view.findViewById(R.id.mValueTv);

                initRewardImage(mPropTitleImg, index);
                if (mPropList.get(index) != null && !TextUtils.isEmpty(mPropList.get(index).getName())) {
                    mTitleTv.setText(mPropList.get(index).getName());
                }
                if (mPropList.get(index) != null) {
                    mValueTv.setText(mPropList.get(index).getGoldPrice() + "");
                }

                // The check mark's position in selectPropImgs equals index, which is also set
                // below as the cell's view id, so OnClickPropListener can look it up by id.
                selectPropImgs.add(mPropSelectImg);

                GridLayout.Spec rowSpec = GridLayout.spec(i);
                GridLayout.Spec columnSpec = GridLayout.spec(j);
                GridLayout.LayoutParams param = new GridLayout.LayoutParams(rowSpec, columnSpec);

                view.setId(index);
                view.setOnClickListener(new OnClickPropListener());
                // Clicking the first cell selects gift 0 and shows its check mark as soon as the
                // grid is built.
                if (index == 0) {
                    view.performClick();
                }
                mRewardPropGlyt.setUseDefaultMargins(true);
                // Each cell is a third of the screen minus 25dp, e.g. 1080 / 3 = 360 px minus 75
                // px at 3x density gives 285 px.
                param.width = (NovelApp.width / 3) - AndroidUtils.dp2px(this, 25);
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRewardPropGlyt.addView(view, param);
                index++;
            }
        }
    }

    /**
     * 初始化打赏的图片
     *
     * @param imageView
     * @param index
     */
    private void initRewardImage(ImageView imageView, int index) {
        // Positions 0 to 4 get their own image, every later position gets the sixth.
        switch (index) {
            case 0:
                imageView.setImageResource(rewardsImgIds[0]);
                break;
            case 1:
                imageView.setImageResource(rewardsImgIds[1]);
                break;
            case 2:
                imageView.setImageResource(rewardsImgIds[2]);
                break;
            case 3:
                imageView.setImageResource(rewardsImgIds[3]);
                break;
            case 4:
                imageView.setImageResource(rewardsImgIds[4]);
                break;
            default:
                imageView.setImageResource(rewardsImgIds[5]);
        }
    }

    private void initAnimationTitie() {
        // Title colors come from a ColorStateList, so setSelected on a title changes its color.
        mActionTicketTv = headerView.findViewById(R.id.mActionTicketTv);
        mActionRecommendTv = headerView.findViewById(R.id.mActionRecommendTv);
        mActionRewardTv = headerView.findViewById(R.id.mActionRewardTv);
        Resources res = getBaseContext().getResources();
        ColorStateList csl;
        if (isDay) {
            csl = res.getColorStateList(R.color.selector_textcolor_menu);
        } else {
            csl = res.getColorStateList(R.color.selector_textcolor_menu_night);
        }
        if (csl != null) {
            mActionTicketTv.setTextColor(csl);
            mActionRecommendTv.setTextColor(csl);
            mActionRewardTv.setTextColor(csl);
        }
        //三个标题栏的布局
        textViews = new TextView[]{mActionTicketTv, mActionRecommendTv, mActionRewardTv};

        //不支持月票时隐藏月票
        if (mStoryInfoEntity != null && mStoryInfoEntity.getMonthable() == 0) {
            mActionTicketTv.setVisibility(View.GONE);
        } else {
            mActionTicketTv.setVisibility(View.VISIBLE);
        }

        mActionTicketTv.setOnClickListener(this);
        mActionRecommendTv.setOnClickListener(this);
        mActionRewardTv.setOnClickListener(this);

    }

    private void initAnimationView() {
        // Adds the triangle under the titles that slides to the open tab.
        mAnimationlylt = headerView.findViewById(R.id.mAnimationlylt);
        mAnimationlylt.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mAnimationImg = new ImageView(this);
        if (isDay) {
            mAnimationImg.setImageResource(R.mipmap.triangle);
        } else {
            mAnimationImg.setImageResource(R.mipmap.triangle_night);
        }
        mAnimationlylt.addView(mAnimationImg, lParams);

        /**偏移量的计算*/
        //屏幕宽度的六分之一
        animationX = NovelApp.width / 6;
        // Positions are computed after layout because the triangle's width is 0 before then; the
        // listener removes itself after the first run, using the newer method name above API 16.
        mAnimationImg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        imgWigth = mAnimationImg.getWidth();
                        //不支持月票时只有两个标题
                        if (mStoryInfoEntity.getMonthable() == 0) {
                            // With two tabs their centers are at a quarter and three quarters of
                            // the width and the month slot gets 0; e.g. width 1080 and triangle 30
                            // give 0, 255 and 795.
                            animations = new float[]{0, (NovelApp.width / 4 - imgWigth / 2),
                                    (NovelApp.width * 3 / 4 - imgWigth / 2)};
                        } else {
                            // With three tabs each target is a sixth-slot center minus half the
                            // triangle; e.g. width 1080 and triangle 30 give 165, 525 and 885.
                            animations = new float[]{animationX - imgWigth / 2,
                                    animationX * 3 - imgWigth / 2, animationX * 5 - imgWigth / 2};
                        }
                        setAnimation();
                        if (Build.VERSION.SDK_INT > 16) {
                            mAnimationImg.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            mAnimationImg.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                    }
                });
    }

    /**
     * 设置动画
     */
    private void setAnimation() {
        // imgWigth is set in the same callback that fills animations, so the zero check also keeps
        // animations from being read before it exists; the slide goes from the shown tab to the
        // asked one in 300 ms.
        if (imgWigth == 0) return;
        ObjectAnimator.ofFloat(mAnimationImg, "translationX", animations[index], animations[currIndex]).setDuration(300).start();
    }

    /**
     * 重置颜色、View改变
     */
    private void titleColorAndViewChange() {
        // Must run after currIndex is set and before anything else updates index, because
        // setAnimation reads both; tapping the tab already shown returns without changes.
        if (currIndex == index)
            return;
        textViews[currIndex].setSelected(true);
        views[currIndex].setVisibility(View.VISIBLE);
        textViews[index].setSelected(false);
        views[index].setVisibility(View.GONE);
        setAnimation();
        index = currIndex;
    }

    /**
     * 清空记录列表, then loads the open tab's records
     */
    private void adapterChange() {
        // A fresh adapter clears the records shown for the previous tab before the first page of
        // the new tab is requested.
        adapter = new VoteAdapter();
        mListView.setAdapter(adapter);//清空ListView数据
        requestVoteOrRewardData();
    }

    private void initGridLayoutData() {
        // The month tab fetches this book's goods and the reward tab fetches the gift list; both
        // results go to getTicketOrProp, and the recommendation tab has no grid.
        switch (currIndex) {
            case 0:
                getMonthProduct(novelId);
                break;
            case 2:
                getRewardInfo(3);
                break;
        }
    }

    private void getRewardInfo(int type) {
        Call<HttpResultListData<GoodsEntity>> call = MNClient.getService(NovelDetailService.class).getRewardInfo(type);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<GoodsEntity>>() {

            @Override
            public void onSuccess(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                getTicketOrProp(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    private void getMonthProduct(String novelId) {
        Call<HttpResultListData<GoodsEntity>> call = MNClient.getService(NovelDetailService.class).getGoodsEntity(novelId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<GoodsEntity>>() {

            @Override
            public void onSuccess(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                getTicketOrProp(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * 开始加载Adapter数据
     */
    private void requestVoteOrRewardData() {
        // Records are fetched 10 per page; the recommendation tab has no record request, so its
        // list keeps only the title row.
        switch (currIndex) {
            case 0:
                getMonthOrderInfo(novelId, 10, curVotePager);
                break;
            case 2:
                getRewardOrderInfo(novelId, 10, curRewardPager);
                break;
        }
    }

    private void getRewardOrderInfo(String mId, int num, int page) {
        Call<HttpResultListData<TicketEntity>> call = MNClient.getService(NovelDetailService.class).getRewardOrder(mId, num, page);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<TicketEntity>>() {

            @Override
            public void onSuccess(Call<HttpResultListData<TicketEntity>> call, Response<HttpResultListData<TicketEntity>> response) {
                getTicketData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<TicketEntity>> call, Response<HttpResultListData<TicketEntity>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    private void getMonthOrderInfo(String mId, int num, int page) {
        Call<HttpResultListData<TicketEntity>> call = MNClient.getService(NovelDetailService.class).getMonthOrder(mId, num, page);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<TicketEntity>>() {

            @Override
            public void onSuccess(Call<HttpResultListData<TicketEntity>> call, Response<HttpResultListData<TicketEntity>> response) {
                getTicketData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<TicketEntity>> call, Response<HttpResultListData<TicketEntity>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * A message with the insufficient-balance text that does not mention month tickets opens the
     * recharge prompt; every other message is a toast.
     */
    private void handleMsg(String msg) {
        if (msg.contains("余额不足") && !msg.contains("月票")) {
            showUpMoneyDialog();
        } else {
            ToastUtil.toast(msg);
        }
    }

    private void showUpMoneyDialog() {
        // Built once and reused; the positive button opens recharge and the negative one only
        // closes.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("您的火星币余额不足，是否充值？")
                    .setNegativeButton("算了吧", null)
                    .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            initRechargeFragment();
                        }
                    }).create();
        }
        // Button colors are set after show, when the dialog's buttons exist.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.recharge_btn));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.recharge_btn));
        }
    }

    private void getTicketOrProp(List<GoodsEntity> mList) {
        // The list goes to the field of the tab in currIndex at the time the response arrives; an
        // empty or missing list leaves the grid as it was.
        switch (currIndex) {
            case 0:
                mTicketList = mList;
                if (mTicketList == null || mTicketList.isEmpty()) return;
                initTickeGridLayoutView();
                break;
            case 2:
                // This branch logs the list before the null check below.
                Logger.i(String.valueOf(mList));
                mPropList = mList;
                if (mPropList == null || mPropList.isEmpty()) return;
                initRewardGridLayoutView();
                break;
        }
    }

    private void initTickeGridLayoutView() {
    }

    /**
     * Tab clicks need a network connection, set currIndex, switch the panel, reset the tab's page
     * and reload; vote buttons send the chosen count; the keyboard is closed after each handled
     * click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //顶部菜单的操作
            case R.id.mActionTicketTv:
                if (!NetUtils.isConnected()) {
                    ToastUtil.toast("此功能需要连接网络");
                    return;
                }
                // The month tab clears the old records, restarts paging, fetches counts and
                // records, and fetches the goods only on its first visit.
                currIndex = monthTicketIndex;
                titleColorAndViewChange();
                if (adapter != null) adapter.clear();
                curVotePager = 1;
                requestMonthlyTicket();
                adapterChange();
                if (isFirstTicket) {
                    textViews[currIndex].setSelected(true);
                    initGridLayoutData();
                    isFirstTicket = false;
                }
                break;
            case R.id.mActionRecommendTv:
                if (!NetUtils.isConnected()) {
                    ToastUtil.toast("此功能需要连接网络");
                    return;
                }
                currIndex = recommedIndex;
                titleColorAndViewChange();
                requestNovelRecommendTicket();
                if (isFirstRecommend) {
                    textViews[currIndex].setSelected(true);
                    isFirstRecommend = false;
                }
                adapterChange();
                break;
            case R.id.mActionRewardTv:
                if (!NetUtils.isConnected()) {
                    ToastUtil.toast("此功能需要连接网络");
                    return;
                }
                // The reward tab shows the gold balance and records, and builds the gift grid only
                // on its first visit.
                currIndex = rewardIndex;
                titleColorAndViewChange();
                if (adapter != null) adapter.clear();
                curRewardPager = 1;
                initRewardData();
                adapterChange();
                if (isFirstReward) {
                    initGridLayoutData();
                    isFirstReward = false;
                }
                break;
            // currIndex is set to the month tab so rquestToVoteOrReward sends a month vote.
            case R.id.mGiveMonthTicketTv:
                //投月票
                currIndex = monthTicketIndex;
                rquestToVoteOrReward();
                break;
            // The chosen count goes to the current LocalitionState state, which is given this
            // activity as its IVote.
            case R.id.mGiveRecommendTv:
                //投推荐票
                LocalitionState.getInstance().getmState().recommendVote(NovelVActivity.this, selectRecommendVoteIndex);
                break;
            case R.id.mGiveRewardTv:
                // Fills the gift banner with the user's name, face, gift name and image before
                // sending; the banner slides in from getAction once the gift succeeds.
                currIndex = rewardIndex;
                if (mUserEntity != null) {
                    if (!TextUtils.isEmpty(mUserEntity.getNickName())) {
                        mUserNameTv.setText(mUserEntity.getNickName());
                    }
                    if (!TextUtils.isEmpty(mUserEntity.getFacePic())) {
                        PicassoUtils.loadUserImage(this, mUserEntity.getFacePic(), mMyUserFaceImg);
                    }
                }

                if (mPropList != null && !TextUtils.isEmpty(mPropList.get(selectPropIndex).getName())) {//画礼物名称
                    SpannableString spanString = new SpannableString("送出" + mPropList.get(selectPropIndex).getName());
                    // The two-character prefix in front of the gift name is colored white.
                    spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, 0);
                    mGiftTv.setText(spanString);
                }
                initRewardImage(mGiftImg, selectPropIndex);//画图片

                //打赏
                rquestToVoteOrReward();
                break;
            // finish already applies the slide-out animation; it is set here once more.
            case R.id.mNovelVoteCloseImg:
                finish();
                overridePendingTransition(0, R.anim.activity_bottom_out);
                break;
            // Same steps as the reward title tap, reached from the month panel.
            case R.id.mToRewardTv:
                if (!NetUtils.isConnected()) {
                    ToastUtil.toast("此功能需要连接网络");
                    return;
                }
                currIndex = rewardIndex;
                titleColorAndViewChange();
                if (adapter != null) adapter.clear();
                curRewardPager = 1;
                initRewardData();
                adapterChange();
                if (isFirstReward) {
                    initGridLayoutData();
                    isFirstReward = false;
                }
                break;
            case R.id.mMonthticketRule:
                WebviewAct.newInstance(this, "https://mobile.novelsite.example/event/app/rule?type=3", "获得月票规则");
                break;
            case R.id.mRecommendRule:
                WebviewAct.newInstance(this, "https://mobile.novelsite.example/event/app/rule?type=2", "推荐票说明");
                break;
            // Any other view that uses this listener opens recharge.
            default:
                initRechargeFragment();
                break;
        }
        KeyBoardUtils.closeKeybord(this);
    }

    /**
     * Replaces the book with the fetched details, so later count updates are stored on the fetched
     * object.
     */
    private void getStoryInfoData(BookMasterBean bookMasterBean) {
        mStoryInfoEntity = bookMasterBean;
    }


    /**
     * A month vote needs the goods list loaded first and sends selectMonthVoteIndex; a gift needs
     * the gift list and sends the selected gift's id with currRewardNum and an empty comment.
     */
    private void rquestToVoteOrReward() {
        switch (currIndex) {
            case monthTicketIndex:
                if (mTicketList == null) return;
                addMonthtiket(novelId, selectMonthVoteIndex, "");
                break;
            case rewardIndex:
                if (mPropList == null) return;
                addReward(novelId, mPropList.get(selectPropIndex).getId() + "", currRewardNum, "");
                break;
        }
    }

    /**
     * 投打赏
     */
    private void addReward(final String mId, String sid, int num, String comment) {
        // Sends a gift; success goes to getAction with the server message.
        Call<HttpResult> call = MNClient.getService(NovelDetailService.class).addReward(mId, sid, num, comment);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getAction(response.body().getMsg());
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * 投月票
     */
    private void addMonthtiket(final String mId, long num, String comment) {
        // Sends month tickets with an empty comment; success goes to getAction.
        Call<HttpResult> call = MNClient.getService(NovelDetailService.class).addMonthticket(mId, num, comment);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getAction(response.body().getMsg());
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }


    /**
     * 投月票或则打赏后
     */
    private void getAction(String msg) {
        // Refetches the account so balances refresh, runs the tab's follow-up, then reloads the
        // first page of records, which replaces the list because the pager was reset to 1.
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        getUserAccount(userId);

        switch (currIndex) {
            case monthTicketIndex:
                ToastUtil.toast(msg);
                requestMonthlyTicket();
                curVotePager = 1;
                SensorsDataUtil.trackVotesAndReward(mStoryInfoEntity, "MonthVotes", source);
                break;
            case rewardIndex:
                mGiftRL.setVisibility(View.VISIBLE);
                lastSet.cancel();
                // The new set replaces lastSet only after the old one is cancelled, so two banners
                // never animate at once.
                AnimatorSet set = new AnimatorSet();
                lastSet = set;
                // The offset is -400 + 120 = -280, converted with px2dp; that gives about -93 at
                // 3x density.
                ObjectAnimator moveIn = ObjectAnimator.ofFloat(mGiftRL, "X", AndroidUtils.px2dp(this, -400 + 120), 0f);
                ObjectAnimator moveOut = ObjectAnimator.ofFloat(mGiftRL, "X", 0f, AndroidUtils.px2dp(this, -400 + 120));
                moveIn.setInterpolator(new DecelerateInterpolator());
                moveOut.setInterpolator(new DecelerateInterpolator());
                moveIn.setDuration(1000);
                moveOut.setDuration(3000);
                // moveOut waits for both moveIn (1 s) and a 2.5 s delay, so it starts at 2.5 s and
                // ends at 5.5 s.
                set.play(moveOut).after(moveIn).after(2500);
                set.start();
                requestRewardData();
                curRewardPager = 1;
                SensorsDataUtil.trackVotesAndReward(mStoryInfoEntity, "RewardBook", source);
                break;
        }
        requestVoteOrRewardData();
    }

    private void requestRewardData() {
        // Fetches the book's gift total for getReward; only success is handled.
        Call<NovelRewardRec> call = MNClient.getService(NovelDetailService.class).getRewardData(novelId);
        callList.add(call);
        call.enqueue(new RequestCallBack<NovelRewardRec>() {

            @Override
            public void onSuccess(Call<NovelRewardRec> call, Response<NovelRewardRec> response) {
                getReward(response.body().getData());
            }
        });
    }

    /**
     * 获得投票的数据
     */
    private void getTicketData(List<TicketEntity> mList) {
        // Records go to the adapter that adapterChange made for the current tab. An empty
        // response is ignored.
        if (AndroidUtils.getCollectionSize(mList) == 0 || adapter == null) return;
        //分页
        if ("月票".equals(mList.get(0).getPname())) {
            // Pages are told apart by the first record's pname: "月票" uses the month pager,
            // anything else the reward pager. Page 1 replaces the adapter list, later pages
            // append, then the pager rises by one.
            if (curVotePager == 1) {
                adapter.setList(mList);
            } else {
                adapter.addList(mList);
            }
            curVotePager++;
        } else {
            if (curRewardPager == 1) {
                adapter.setList(mList);
            } else {
                adapter.addList(mList);
            }
            curRewardPager++;
        }
    }

    /**
     * 投推荐票
     */
    @Override
    public void recommendVote(long currVotenum) {
        // IVote callback that sends the recommendation vote; success toasts, refreshes the account
        // and refetches the counts.
        this.currVotenum = currVotenum;
        Call<HttpResult> call = MNClient.getService(NovelDetailService.class).addRecommend(novelId, currVotenum);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getRecommendVote(response.body().getMsg());
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    /**
     * IVote callback: shows the login prompt made in initialize.
     */
    @Override
    public void showVoteDialog() {
        voteDiaLog.show();
    }

    private void getUserAccount(String userId) {
        // Fetches the account for the saved user id; the result goes to refreshUserAccount.
        Call<HttpResult<UserAccountRec>> call = MNClient.getService(MineService.class).getUserAccountData(userId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                refreshUserAccount(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                super.onFailed(call, response);
                handleMsg(response.body().getMsg());
            }
        });
    }

    private void refreshUserAccount(UserAccountRec userEntity) {
        // The account is saved first, so every getEntity read below sees the new balances.
        SharedInfo.getInstance().saveEntity(userEntity);
        //根据不同状态进行结果显示
        if (mRecommendResidueTv != null) {
            String recommendaRc;
            if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                recommendaRc = SharedInfo.getInstance().getEntity(UserAccountRec.class).getRecommendTicket() + "";
            } else {
                recommendaRc = "0";
            }
            String recTxt = getString(R.string.monthticket_num_residue, recommendaRc);
            SpannableString reccSpn = new SpannableString(recTxt);
            ForegroundColorSpan recSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
            reccSpn.setSpan(recSpan, 3, recommendaRc.length() + 3, 0);
            mRecommendResidueTv.setText(reccSpn);
        }
        // Gold is read without a null check, unlike the recommendation and reward texts around it.
        if (mTicketBalanceTv != null) {
            long goldAccount = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold();
            mTicketBalanceTv.setText(getString(R.string.balance_of_vote, goldAccount + ""));
        }
        if (mRewardResidueTv != null) {
            String rewardResidueRec;
            if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                rewardResidueRec = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold() + "";
            } else {
                rewardResidueRec = "0";
            }
            String rewardRes = getString(R.string.present_gold_residue, rewardResidueRec);
            SpannableString rewardResSpan = new SpannableString(rewardRes);
            ForegroundColorSpan rewardSpan = new ForegroundColorSpan(getResources().getColor(R.color.foucs_red));
            rewardResSpan.setSpan(rewardSpan, 5, rewardResidueRec.length() + 5, 0);
            mRewardResidueTv.setText(rewardResSpan);
        }
    }

    /**
     * Runs after a successful recommendation vote: toast, account refresh, new counts and a
     * tracking event.
     */
    private void getRecommendVote(String msg) {
        ToastUtil.toast(msg);
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        getUserAccount(userId);
        requestNovelRecommendTicket();
        SensorsDataUtil.trackVotesAndReward(mStoryInfoEntity, "RecommendedVotes", source);
    }


    /**
     * Opens recharge with a title and entry label.
     */
    private void initRechargeFragment() {
        RechargeAct.newInstance(this, "充值", "小说详情页-打赏");
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtils.closeKeybord(this);
        return false;
    }

    /**
     * 投票、打赏记录的Adapter
     */
    class VoteAdapter extends BaseAdapter {
        /**
         * Row 0 is a title row that shows a heading, or an empty message when there are no
         * records; the records follow, so there is always one more row than records.
         */
        private List<TicketEntity> list;
        private int title = 0;
        private int item = 1;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return title;
            } else {
                return item;
            }
        }

        @Override
        public int getCount() {
            // e.g. 10 records give 11 rows, and record i is at position i + 1.
            return AndroidUtils.getCollectionSize(list) + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Empties the held list in place; that list can be the one passed to setList.
         */
        public void clear() {
            if (list != null) list.clear();
            notifyDataSetChanged();
        }

        /**
         * Keeps the given list itself; addList later appends to it.
         */
        public void setList(List<TicketEntity> mList) {
            this.list = mList;
            notifyDataSetChanged();
        }

        public void addList(List<TicketEntity> mList) {
            if (list == null) list = new ArrayList<>();
            list.addAll(mList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == title) {
                if (convertView == null) {
                    ViewHolder viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(NovelVActivity.this).inflate(R.layout.item_vote_title, parent, false);
                    viewHolder.mVoteRecordTv = convertView.findViewById(R.id.mVoteRecordTv);
                    viewHolder.mEmptyVoteLlyt = convertView.findViewById(R.id.mEmptyVoteLlyt);
                    viewHolder.mEmptyMainTv = convertView.findViewById(R.id.mEmptyMainTv);
                    viewHolder.mEmptySubTv = convertView.findViewById(R.id.mEmptySubTv);
                    convertView.setTag(viewHolder);
                }
                ViewHolder holder = (ViewHolder) convertView.getTag();
                // getCount() above 1 means at least one record exists, so the heading shows;
                // otherwise the empty message for the open tab shows.
                if (getCount() > 1) {
                    holder.mEmptyVoteLlyt.setVisibility(View.GONE);
                    switch (currIndex) {
                        case monthTicketIndex:
                            holder.mVoteRecordTv.setText(getString(R.string.vote_record));
                            break;
                        case rewardIndex:
                            holder.mVoteRecordTv.setText(getString(R.string.reward_record));
                            break;
                    }
                } else {
                    holder.mEmptyVoteLlyt.setVisibility(View.VISIBLE);
                    switch (currIndex) {
                        case monthTicketIndex:
                            holder.mEmptyMainTv.setText(getString(R.string.ticket_list_is_empty));
                            holder.mEmptySubTv.setText(getString(R.string.sub_hint_vote));
                            break;
                        case rewardIndex:
                            holder.mEmptyMainTv.setText(getString(R.string.recordt_list_is_empty));
                            holder.mEmptySubTv.setText(getString(R.string.sub_hint_reward));
                            break;
                    }
                }
            } else {
                if (convertView == null) {
                    ViewHolder viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(NovelVActivity.this).inflate(R.layout.item_vote, parent, false);
                    viewHolder.mVoteUserfaceImg = convertView.findViewById(R.id.mVoteUserfaceImg);
                    viewHolder.mVoteUsernameTv = convertView.findViewById(R.id.mVoteUsernameTv);
                    viewHolder.mVoteCommentTv = convertView.findViewById(R.id.mVoteCommentTv);
                    viewHolder.mVoteTimeTv = convertView.findViewById(R.id.mVoteTimeTv);
                    viewHolder.mVoteWhatTv = convertView.findViewById(R.id.mVoteWhatTv);
                    convertView.setTag(viewHolder);
                }
                ViewHolder holder = (ViewHolder) convertView.getTag();

                // Position - 1 skips the title row.
                final TicketEntity ticket = list.get(position - 1);
                PicassoUtils.loadUserImage(NovelVActivity.this, ticket.getImageurl(), holder.mVoteUserfaceImg);
                holder.mVoteUsernameTv.setText(ticket.getUsername());
                if (TextUtils.isEmpty(ticket.getMessage())) {
                    holder.mVoteCommentTv.setVisibility(View.GONE);
                } else {
                    holder.mVoteCommentTv.setVisibility(View.VISIBLE);
                    holder.mVoteCommentTv.setText(ticket.getMessage());
                }
                holder.mVoteTimeTv.setText(DateUtils.time2Tip(ticket.getTime()));

                switch (currIndex) {
                    case monthTicketIndex:
                        holder.mVoteWhatTv.setText(getString(R.string.ticket_what, "" + ticket.getNum()));
                        break;
                    case rewardIndex:
                        holder.mVoteWhatTv.setText(getString(R.string.reward_what, "" + ticket.getNum(), "" + ticket.getPname()));
                        break;
                }
            }
            return convertView;
        }

        /**
         * One holder class for both row types: title rows fill the last four fields, record rows
         * the first five.
         */
        class ViewHolder {
            ImageView mVoteUserfaceImg;
            TextView mVoteUsernameTv, mVoteCommentTv, mVoteTimeTv, mVoteWhatTv;

            TextView mVoteRecordTv, mEmptyMainTv, mEmptySubTv;
            LinearLayout mEmptyVoteLlyt;
        }
    }

    /**
     * A cell's view id is its gift index: the click shows that check mark and hides the previous
     * one, e.g. picking 2 after 0 shows 2, hides 0 and stores 2; on the first click of cell 0 both
     * indexes are 0, so nothing is hidden.
     */
    class OnClickPropListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectPropIndex = view.getId();
            selectPropImgs.get(selectPropIndex).setVisibility(View.VISIBLE);
            if (selectPropIndex != canclePropIndex)
                selectPropImgs.get(canclePropIndex).setVisibility(View.GONE);
            canclePropIndex = selectPropIndex;
        }
    }

    /**
     * Every way of closing, tapping outside included, ends with the slide-out-to-bottom animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }


}
