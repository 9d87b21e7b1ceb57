/*
 * Shows one circle comment in full (author, text, link, images, linked novel, like and reply
 * counts) above a paged list of its replies, and lets the user like it, reply to it, delete it or
 * share it. setUpData reads the main comment from a Serializable intent extra. initialize then
 * builds the views, and initHeaderView fills the header and requests reply page one.
 * requestCommentData and getResourceListData keep pageNo and mAllCommentList in step with the
 * refresh layout, and CommentDetailListAdapter draws that list through CircleCommentReplysHolder,
 * which calls back here through ICircleCommentedReply. Changes go out on EventBus, and the
 * @Subscribe methods here reload the list or update the counters. Sharing lays out the share card
 * view, draws it into a bitmap with a QR code and stores it on NovelApp.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.find.adapter.CommentImageAdapter;
import com.aldevio.poisonnovel.module.find.callBack.ICircleCommentedReply;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.data.CircleReplyRelysEntity;
import com.aldevio.poisonnovel.module.find.data.UserViewInfo;
import com.aldevio.poisonnovel.module.find.event.EventCircleComment;
import com.aldevio.poisonnovel.module.find.event.EventCircleLiked;
import com.aldevio.poisonnovel.module.find.event.EventCircleReplyComment;
import com.aldevio.poisonnovel.module.find.event.EventComReplyWrite;
import com.aldevio.poisonnovel.module.find.event.EventRefreshComment;
import com.aldevio.poisonnovel.module.find.fragment.WriteCircleCommentFragment;
import com.aldevio.poisonnovel.module.find.viewHolder.CircleCommentReplysHolder;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.QRCodeUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.displayContent.LinkDataUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.aldevio.poisonnovel.view.share.FindTipDetailShareDialog;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CircleCommentDetailActivity extends BaseActivity implements View.OnClickListener, IWriteComment, ICircleCommentedReply {

    private TextView tvTitle;
    private ImageView imgBack, imgRight;
    /**
     * Share card views: the card container, the author avatar, the QR image, and the name and text
     * fields that setShareView fills before the card is captured.
     */
    private RelativeLayout mShareRL;
    private ImageView mCoverImg, mCodeImg;
    private TextView mNameTv;
    private TextView mBrifeTv;

    private ListView mCommentDetailsLv;
    private LinearLayout mCommentReplyLlyt;
    private EditText mCommentDetailsEdTxt;
    /**
     * Set once in setUpData from the intent extra. Nearly every handler reads or mutates its
     * counts and flags, so the header text is kept in step with it by hand.
     */
    private CircleCommentInfoEntity mMainComent;//主评论内容
    /**
     * The reply last passed to requestReply. userBindWirteComment builds the write fragment from
     * it, and the reply delete and like callbacks post it inside EventCircleReplyComment.
     */
    private CircleCommentRelysEntity mResourceInfo;//回复的评论和回复
    private CircleReplyRelysEntity mRelysEntity;//回复的回复
    /**
     * The most recent page as returned by the server. getResourceListData copies it into
     * mAllCommentList and does not read it again after that.
     */
    private List<CircleCommentRelysEntity> mResourceInfoList;//全部内容一面好几条
    private ViewStub mRecordErrorVs;
    private TextView mReLoadTv;
    private View errorView;

    /**
     * Main comment id. It keys the reply list request, the delete request and the share QR
     * payload.
     */
    private String id;//评论ID
    private int boardId;//帖子ID

    private TextView mCommentUsernameTv, mCommentContentTv, mCommentTimeTv, mCommentLikeNumTv, mCommentNumTv,
            mCircleFireValueTv, mCircleNovelType, mCircleNovelTitle, mHotItemTitleTv, mHotItemMoreTv, mCommentLink;
    private ImageView mCommentUserfaceImg, mCommentDeleteImg, mCircleNovelImg;
    private View mCommentEmptyView;//评论为空视图

    private ScrollView mScrollView;

    private AlertDialog deleteDialog, myDialog;
    private FindTipDetailShareDialog shareDialog;

    private boolean isResume;
    /**
     * Written by onLiked from the holder's flag and read when the delete dialog is confirmed, to
     * decide whether the activity closes afterwards.
     */
    private volatile boolean isSubComment;//是否是回复
    private RelativeLayout stroyRela;
    private CircleCommentReplysHolder mainHolder;
    private CommentDetailListAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private Context context;
    private AlertDialogUtils loginDiaLog;
    /**
     * Backing list of CommentDetailListAdapter. It holds every reply page loaded so far, in server
     * order, and is cleared whenever page one is requested again.
     */
    private ArrayList<CircleCommentRelysEntity> mAllCommentList = new ArrayList<>();//回复列表
    private ArrayList<CircleCommentInfoEntity> mAllComment = new ArrayList<>();//回复列表

    //日、夜间主题开关
    private boolean isDay = true;

    /**
     * Page currently held, counting from 1. A request reads it when it is sent, and the success
     * callback writes the requested page back into it.
     */
    private int pageNo = 1;
    private boolean isRefresh = true;
    /**
     * Latest capture of the share card, also handed to NovelApp. loadBitmapFromView overwrites it
     * on each capture.
     */
    private Bitmap bitmap;
    private ViewStub empty_vstb;
    private List<String> circleTieZiPics;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyImage;
    private Bitmap imageBitmap;

    /**
     * Puts the comment in as a Serializable extra and the theme flag as a boolean. setUpData reads
     * both back under the same keys, so those keys must match.
     */
    public static void newInstance(Context context, CircleCommentInfoEntity mInfo, boolean isDay) {
        Intent i = new Intent(context, CircleCommentDetailActivity.class);
        i.putExtra("CircleCommentInfoEntity", mInfo);
        i.putExtra("isDay", isDay);
        context.startActivity(i);
    }


    //回复变动后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventCircleReplyComment mEntity) {
        // Any reply change (added, deleted or liked) restarts from page one. The delete and like
        // callbacks below post this event, so their own changes also cause a full reload here.
        onRefreshData();
    }

    //别人评论之后回复以后数量加一
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventComReplyWrite writeReply) {
        // Counts up locally without a server round trip. For example, a reply count of 0 becomes 1
        // and the label switches from the comment string to "1".
        mMainComent.setReplyCount(mMainComent.getReplyCount() + 1);
        mCommentNumTv.setText(mMainComent.getReplyCount() == 0 ? context.getString(R.string.comment) : "" + mMainComent.getReplyCount());
    }


    //读取参数并设置主题
    @Override
    protected void setUpData() {
        context = this;
        // The activity needs this extra and calls getBoardId on it right away, so it must be
        // started through newInstance or with the same key.
        mMainComent = (CircleCommentInfoEntity) getIntent().getSerializableExtra("CircleCommentInfoEntity");
        boardId = mMainComent.getBoardId();
        id = mMainComent.getId();
        isDay = getIntent().getBooleanExtra("isDay", true);
        // The theme is chosen before setContentView so that the inflated layout takes the day or
        // night style.
        if (isDay) {
            setTheme(R.style.BaseDiaLogActivity_DayTheme);
        } else {
            setTheme(R.style.BaseDiaLogActivity_NightTheme);
        }
        setContentView(R.layout.activity_comment_detail);
    }

    @Override
    protected void initialize() {
        // Stretches the window to the full screen, since the day and night themes are dialog
        // activity styles.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // initView must run first: initHeaderView adds its header to the ListView and sets
        // mCoverImg, and both are looked up in initView.
        initView();
        initHeaderView();
        isResume = false;
    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        imgBack = (ImageView) findViewById(R.id.imgBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        imgRight = (ImageView) findViewById(R.id.imgRight);
        // Fixed title text, set after super so it replaces whatever the base title bar wrote.
        tvTitle.setText("评论详情");
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
    }

    private void initView() {
        //手动调节布局，防止键盘遮挡
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        refreshLayout = ((SmartRefreshLayout) findViewById(R.id.smart_layout));
        mCommentDetailsLv = ((ListView) findViewById(R.id.recycler_view));
        mCommentReplyLlyt = ((LinearLayout) findViewById(R.id.mCommentReplyLlyt));
        mCommentDetailsEdTxt = ((EditText) findViewById(R.id.mCommentDetailsEdTxt));
        mShareRL = ((RelativeLayout) findViewById(R.id.mShareRL));
        mNameTv = ((TextView) findViewById(R.id.mNameTv));
        mBrifeTv = ((TextView) findViewById(R.id.mBrifeTv));
        mCoverImg = (ImageView) findViewById(R.id.mCoverImg);
        mCodeImg = (ImageView) findViewById(R.id.mCodeImg);
        empty_vstb = (ViewStub) findViewById(R.id.empty_vstb);
        if (isDay) {
            mCommentDetailsEdTxt.setBackgroundResource(R.drawable.shape_comment_edtxt);
        } else {
            mCommentDetailsEdTxt.setBackgroundResource(R.drawable.shape_comment_edtxt_night);

        }
        //评论回复
        mCommentDetailsEdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bind state of "0" stops the reply and shows the bind phone dialog. On this
                // path the login state is not checked, unlike the reply count button in onClick.
                if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                    ReadDialogUtil.showBindPhoneDialog(context);
                } else {
                    CommentReplyActivity.newInstance(context, mMainComent.getBoardId() + "", mMainComent.getId(),
                            "0", mMainComent.getUserInfo().getUserId() + "", mMainComent.getUserInfo().getNickName());
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // requestCommentData reads pageNo while it builds the call, so the counter is
                // raised only for that moment and lowered again. The callback then stores the
                // requested page. For example, with pageNo 1 the request asks for page 2, pageNo
                // goes back to 1, and a successful response sets it to 2. If the request fails,
                // the next load-more asks for page 2 again.
                pageNo++;
                requestCommentData();
                pageNo--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // The list is cleared and redrawn before the request, so while it is in flight the
                // adapter shows its single empty row.
                mAllCommentList.clear();
                mAdapter.notifyDataSetChanged();
                requestCommentData();
            }
        });
        // The adapter is built here with no data. getResourceListData replaces it once a page
        // arrives.
        mAdapter = new CommentDetailListAdapter(false);
        mCommentDetailsLv.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }


    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_comment_detail_header, null);
        mCommentUserfaceImg = (ImageView) headerView.findViewById(R.id.mCommentUserfaceImg);
        mCommentUsernameTv = (TextView) headerView.findViewById(R.id.mCommentUsernameTv);
        mCommentContentTv = (TextView) headerView.findViewById(R.id.mCommentContentTv);
        mCommentLink = (TextView) headerView.findViewById(R.id.mCommentLink);
        mCommentTimeTv = (TextView) headerView.findViewById(R.id.mCommentTimeTv);
        mCommentDeleteImg = (ImageView) headerView.findViewById(R.id.mCommentDeleteImg);
        recyImage = (RecyclerView) headerView.findViewById(R.id.recyImage);
        mHotItemTitleTv = (TextView) headerView.findViewById(R.id.mHotItemTitleTv);
        mHotItemMoreTv = (TextView) headerView.findViewById(R.id.mHotItemMoreTv);
        mCommentLikeNumTv = (TextView) headerView.findViewById(R.id.mCommentLikeNumTv);
        mCommentNumTv = (TextView) headerView.findViewById(R.id.mCommentNumTv);
        stroyRela = ((RelativeLayout) headerView.findViewById(R.id.stroyRela));
        mCircleNovelImg = (ImageView) headerView.findViewById(R.id.mCircleNovelImg);
        mCircleFireValueTv = (TextView) headerView.findViewById(R.id.mCircleFireValueTv);
        mCircleNovelType = (TextView) headerView.findViewById(R.id.mCircleNovelType);
        mCircleNovelTitle = (TextView) headerView.findViewById(R.id.mCircleNovelTitle);
        mCommentEmptyView = headerView.findViewById(R.id.mCommentEmptyView);
        mHotItemTitleTv.setText("全部回复");
        mHotItemMoreTv.setVisibility(View.INVISIBLE);
        mCommentLikeNumTv.setOnClickListener(this);
        mCommentNumTv.setOnClickListener(this);
        // All header content below, up to the time line, is filled only when the author info is
        // present. Time, counts and novel info are filled either way.
        if (mMainComent.getUserInfo() != null) {
            //加载用户头像
            if (!TextUtils.isEmpty(mMainComent.getUserInfo().getFacePic())) {
                GlideUtils.loadCirclePicture(context, mMainComent.getUserInfo().getFacePic(), mCommentUserfaceImg);
            } else {
                mCommentUserfaceImg.setImageResource(R.mipmap.userface);
            }
            //加载用户昵称
            if (!TextUtils.isEmpty(mMainComent.getUserInfo().getNickName())) {
                mCommentUsernameTv.setText(mMainComent.getUserInfo().getNickName());
            }
            //主评论内容
            if (TextUtils.isEmpty(mMainComent.getContent())) {
                mCommentContentTv.setVisibility(View.GONE);
            } else {
                mCommentContentTv.setVisibility(View.VISIBLE);
                String content = mMainComent.getContent();
                // Each non-empty string that LinkDataUtil.judgeString returns is cut out of the
                // shown text. An empty result array leaves the content as it is.
                String[] text = LinkDataUtil.judgeString(mMainComent.getContent());
                String textContent = content.toString();
                if (text.length > 0) {
                    for (int i = 0; i < text.length; i++) {
                        if (!TextUtils.isEmpty(text[i])) {
                            textContent = textContent.replace(text[i], "");
                        }
                    }
                    mCommentContentTv.setText(textContent);
                } else {
                    mCommentContentTv.setText(mMainComent.getContent());
                }
            }
            if (!TextUtils.isEmpty(mMainComent.getContent())) {
                // strss is an array of nulls of the same length, so Arrays.equals is true only
                // when every entry judgeString returned is null, or when it returned none. In that
                // case the link row is hidden. Otherwise entry 1 is taken as the link target.
                String[] strss = new String[LinkDataUtil.judgeString(mMainComent.getContent()).length];
                String[] urls = LinkDataUtil.judgeString(mMainComent.getContent());
                if (Arrays.equals(urls, strss)) {
                    mCommentLink.setVisibility(View.GONE);
                } else {
                    final String urlContent = LinkDataUtil.judgeString(mMainComent.getContent())[1];
                    mCommentLink.setVisibility(View.VISIBLE);
                    mCommentLink.setText("点击进入");
                    mCommentLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link opens in the in-app WebView only when it contains "http".
                            // Anything else shows a toast instead.
                            if (urlContent.contains("http")) {
                                WebviewAct.newInstance(mContext, urlContent, "火星");
                            } else {
                                ToastUtil.toast("链接有误");
                            }
                        }
                    });
                }
            }
            //加载图片
            circleTieZiPics = mMainComent.getImageFiles();
            if (mMainComent.getImageFiles() == null) {
                recyImage.setVisibility(View.GONE);
            } else if (mMainComent.getImageFiles().size() == 0) {
                recyImage.setVisibility(View.GONE);
            } else {
                recyImage.setVisibility(View.VISIBLE);
                // The worker thread only walks the URLs. Each UserViewInfo is created and appended
                // on the UI thread, and the posts run in URL order, so preview index i matches
                // picture i. Bounds start empty and are filled in on click.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < circleTieZiPics.size(); i++) {
                            final String mImageUrl = circleTieZiPics.get(i);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //计算数组 缩略图的位置信息，如果需要实现动画效果，必须实现这个
                                    Rect bounds = new Rect();
                                    item = new UserViewInfo(mImageUrl);
                                    item.setBounds(bounds);
                                    mThumbViewInfoList.add(item);
                                }
                            });
                        }
                    }
                }).start();
                // A vertical, non-nested-scrolling RecyclerView, so the pictures stack inside the
                // header and scroll with the ListView.
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyImage.setLayoutManager(layoutManager);
                CommentImageAdapter rTAdapter = new CommentImageAdapter(context, circleTieZiPics, mMainComent.getImageMapFiles());
                recyImage.setAdapter(rTAdapter);
                recyImage.setNestedScrollingEnabled(false);
                rTAdapter.setmOnItemClickListener(new CommentImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //一定要放在前面，因为有些是图片加载出来，有些是加载不出来的
                        computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());
                        GPreviewBuilder.from(CircleCommentDetailActivity.this)
                                .setData(mThumbViewInfoList)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
        }
        long time = mMainComent.getCreateTime();
        if (time == 0) {
            time = mMainComent.getCreateTime();
        }
        mCommentTimeTv.setText(DateUtils.time2Date(time));
        // Any non-zero isLike counts as liked. like() treats only the value 1 as liked when it
        // toggles.
        if (mMainComent.getIsLike() != 0) {
            mCommentLikeNumTv.setSelected(true);
        } else {
            mCommentLikeNumTv.setSelected(false);
        }
        // A count of 0 shows the plain like string instead of a number. The reply count below
        // follows the same rule.
        mCommentLikeNumTv.setText(mMainComent.getLikesCount() == 0 ? context.getString(R.string.like) : "" + mMainComent.getLikesCount());
        if (mMainComent.getReplyCount() != 0) {
            mCommentNumTv.setSelected(true);
        } else {
            mCommentNumTv.setSelected(false);
        }
        mCommentNumTv.setText(mMainComent.getReplyCount() == 0 ? context.getString(R.string.comment) : "" + mMainComent.getReplyCount());
        //加载小说数据
        final CircleCommentInfoEntity.StoryInfoBean storyEntity = mMainComent.getStoryInfo();
        if (storyEntity == null) {
            stroyRela.setVisibility(View.GONE);
        } else {
            stroyRela.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(storyEntity.getCover())) {
                GlideUtils.loadRoundPicture(context, storyEntity.getCover(), mCircleNovelImg, 4);
            }
            if (!TextUtils.isEmpty(storyEntity.getName())) {
                mCircleNovelTitle.setText(storyEntity.getName());
            }
            // Author alone or type alone fills this field, and when both are present they are
            // joined. For example, author "A" and type "B" give "A|B".
            if (!TextUtils.isEmpty(storyEntity.getAuthor())) {
                mCircleNovelType.setText(storyEntity.getAuthor());
            }
            if (!TextUtils.isEmpty(storyEntity.getType())) {
                mCircleNovelType.setText(storyEntity.getType());
            }
            if (!TextUtils.isEmpty(storyEntity.getAuthor()) && !TextUtils.isEmpty(storyEntity.getType())) {
                mCircleNovelType.setText(storyEntity.getAuthor() + "|" + storyEntity.getType());
            }
            mCircleFireValueTv.setText(AndroidUtils.getValue("" + storyEntity.getFireValue()));
            stroyRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NovelDetailsAct.newInstance(CircleCommentDetailActivity.this, storyEntity.getId() + "", "站内消息");
                }
            });
        }
        // The header gets its own holder with this activity as callback, so its actions go through
        // the same ICircleCommentedReply methods as the reply rows.
        mainHolder = new CircleCommentReplysHolder(this);
        mainHolder.setSuccess(this);
        mainHolder.initView(headerView);
        // The header becomes list position 0, so adapter positions are shifted by one in the
        // ListView.
        mCommentDetailsLv.addHeaderView(headerView);


        // This repeats the getUserInfo null check used above. The avatar goes on the share card,
        // not in the header.
        if (mMainComent.getUserInfo() != null && !TextUtils.isEmpty(mMainComent.getUserInfo().getFacePic())) {
            PicassoUtils.loadNovelCover(context, mMainComent.getUserInfo().getFacePic(), mCoverImg);
        } else {
            mCoverImg.setImageResource(R.mipmap.userface_notmine);
        }
        // Starts the first load with an empty list. requestCommentData uses pageNo, which is still
        // 1 at this point.
        mAllCommentList.clear();
        requestCommentData();

    }

    public void setDay(boolean isDay) {
        this.isDay = isDay;
    }

    //评论回复列表
    private void requestCommentData() {
        // Captured before the asynchronous call, because onLoadMore changes pageNo back right
        // after this method returns.
        final int requestedPage = pageNo;
        Call<HttpResult<CommentRec<CircleCommentRelysEntity>>> call = MNClient.getService(FindSevice.class).getCommentesDetailList(pageNo, 10, "3", id);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<CircleCommentRelysEntity>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<CircleCommentRelysEntity>>> call, Response<HttpResult<CommentRec<CircleCommentRelysEntity>>> response) {
                // Only the success path is handled here. The body, its data and the list are read
                // without null checks, so the server must send all three.
                HttpResult<CommentRec<CircleCommentRelysEntity>> body = response.body();
                CommentRec<CircleCommentRelysEntity> data = body.getData();
                List<CircleCommentRelysEntity> list = data.getList();
                pageNo = requestedPage;
                getResourceListData(list);
            }
        });

    }

    private void getResourceListData(List<CircleCommentRelysEntity> mCommentSelfRec) {
        mResourceInfoList = mCommentSelfRec;
        // An empty first page swaps in an adapter that shows the empty row. Any empty page also
        // ends load-more. The refresh is finished on this path too.
        if (mResourceInfoList.isEmpty()) {
            if (pageNo == 1) {
                mAllCommentList.clear();
                mAdapter = new CommentDetailListAdapter(true);
                mCommentDetailsLv.setAdapter(mAdapter);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNo == 1) {
                mAllCommentList.clear();
                mAllCommentList.addAll(mResourceInfoList);
                mAdapter = new CommentDetailListAdapter(false);
                mCommentDetailsLv.setAdapter(mAdapter);
            } else {
                // Whether a page counts as already loaded depends on the entity's equals. If every
                // item of the returned page is already in the list, load-more ends and nothing is
                // appended, for example when the server repeats its last page.
                if (mAllCommentList.containsAll(mResourceInfoList)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mAllCommentList.addAll(mResourceInfoList);
                // A later page reuses the current adapter and only redraws it. A new adapter is
                // made only when none exists.
                if (mAdapter == null) {
                    mAdapter = new CommentDetailListAdapter(false);
                    mCommentDetailsLv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onCommented(CircleCommentRelysEntity circleCommentSelf) {
        // If the reply is found in mAllComment, its count goes up by one and the list is redrawn.
        // Otherwise the list reloads from page one. The event posted after this also reaches the
        // subscriber here, which reloads page one again.
        int indexOf = mAllComment.indexOf(circleCommentSelf);
        if (indexOf != -1) {
            int replyCount = mAllComment.get(indexOf).getReplyCount() + 1;
            mAllComment.get(indexOf).setReplyCount(replyCount);
            mAdapter.notifyDataSetChanged();
        } else {
            onRefreshData();
        }
        EventBus.getDefault().post(new EventCircleReplyComment());
    }

    //删除回复
    @Override
    public void requestDelete(Long id) {
        Call<HttpResult> call = MNClient.getService(FindSevice.class).findCommentReplyDelete(id);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                Logger.i("删除自己的评论", response.toString());
                ToastUtil.toast(response.message());
                // Only the main comment's reply counter and label change here. The list itself
                // reloads through the EventCircleReplyComment posted next, which the subscriber
                // here receives.
                mMainComent.setReplyCount(mMainComent.getReplyCount() - 1);
                //设置删除主评论的数量
                mCommentNumTv.setText(mMainComent.getReplyCount() == 0 ? context.getString(R.string.comment) : "" + mMainComent.getReplyCount());
                EventBus.getDefault().post(new EventCircleReplyComment(mResourceInfo));
            }
        });
    }

    @Override
    public void delete(CircleCommentRelysEntity circleCommentSelf) {
        // Deletion of a reply only triggers a comment refresh event. The request itself goes
        // through requestDelete.
        EventBus.getDefault().post(new EventRefreshComment());
    }

    //点赞
    @Override
    public void requestLiked(String... strs) {
        // Needs at least three strings, which are passed on in order as the like request's three
        // parameters. Fewer would throw ArrayIndexOutOfBoundsException.
        Call<HttpResult> call = MNClient.getService(FindSevice.class).findCommentReplyLike(strs[0], strs[1], strs[2]);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                EventBus.getDefault().post(new EventCircleReplyComment(mResourceInfo));
            }
        });
    }

    @Override
    public void onLiked(CircleCommentRelysEntity circleCommentSelf, CircleCommentReplysHolder holder, boolean isSubComment) {
        this.isSubComment = isSubComment;
        // The like is toggled on the entity right away, without waiting for the server. For
        // example, isLike 0 with 5 likes becomes isLike 1 with 6, and a second tap gives 0 and 5
        // again.
        if (circleCommentSelf.getIsLike() == 0) {
            circleCommentSelf.setIsLike(1);
            circleCommentSelf.setLikesCount(circleCommentSelf.getLikesCount() + 1);
        } else {
            circleCommentSelf.setIsLike(0);
            circleCommentSelf.setLikesCount(circleCommentSelf.getLikesCount() - 1);
        }
        holder.initData(circleCommentSelf, isSubComment);
    }

    @Override
    public void requestReply(CircleCommentRelysEntity mResourceInfo, CircleCommentReplysHolder holder) {
        // Keeps the reply that a reply written next answers, and rebinds the holder; the page
        // counter is left to load-more.
        this.mResourceInfo = mResourceInfo;
        holder.initData(mResourceInfo, isSubComment);
    }


    private void onRefreshData() {
        // Same steps as pull-to-refresh: page one, an empty list shown at once, then a new
        // request.
        pageNo = 1;
        mAllCommentList.clear();
        mAdapter.notifyDataSetChanged();
        requestCommentData();
    }

    @Override
    public void Reply(String attachment, String content) {
    }

    @Override
    public void userBindWirteComment() {
        //回复回复
        String parentId = mResourceInfo.getParentId() + "";
        String commentId = mResourceInfo.getCommentId() + "";
        String userId = mResourceInfo.getUserId() + "";
        String id = mResourceInfo.getId() + "";
        String nickName = mResourceInfo.getUserInfo().getNickName() + "";
        CircleCommentRelysEntity mRelysEntity = mResourceInfo;
        CircleCommentRelysEntity mSelfEntity = mResourceInfo;
        WriteCircleCommentFragment fragment = WriteCircleCommentFragment.newInstance(parentId, commentId, userId, id, nickName, mSelfEntity, mRelysEntity);
        fragment.setICommented(this);
        // The fragment is laid over the whole content view and put on the back stack, so Back
        // removes it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).show(fragment).commit();

    }

    @Override
    public void userTourdWirteComment() {
        // The login prompt is created once and shown again on later calls.
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(this, "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the share dialog is closed here. The delete and more dialogs are left as they are.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgRight:
                // The more menu is only for users who are logged in and not tourists. Everyone
                // else is sent to the login screen.
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    showMoreDialog();
                } else {
                    LoginAct.newInstance(context);
                }
                break;
            case R.id.mCommentLikeNumTv:
                like();
                break;
            case R.id.mCommentNumTv:
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    // The same bind check as the input field's listener, plus a login check first.
                    // A missing author info is sent as empty strings.
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(context);
                    } else {
                        CommentReplyActivity.newInstance(context, mMainComent.getBoardId() + "", mMainComent.getId(),
                                "0", (mMainComent.getUserInfo() == null ? "" : mMainComent.getUserInfo().getUserId()) + "", mMainComent.getUserInfo() == null ? "" : mMainComent.getUserInfo().getNickName());
                    }

                } else {
                    LoginAct.newInstance(context);
                }
                break;
            case R.id.mReLoadTv:
                onRefreshData();
                break;
        }
    }

    /**
     * 点赞
     */
    private void like() {
        if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
            // Liking your own comment is blocked by comparing the user ids. This reads the author
            // info without a null check.
            if (UserLogicUtil.getUserId().equals(mMainComent.getUserInfo().getUserId())) {
                ToastUtil.toast("不能给自己点赞哦~");
                return;
            }
            //点赞、取消点赞
            if (mMainComent.getIsLike() != 1) {
                mMainComent.setIsLike(1);
                mCommentLikeNumTv.setSelected(true);
                mMainComent.setLikesCount(mMainComent.getLikesCount() + 1);
                mCommentLikeNumTv.setText(mMainComent.getLikesCount() == 0 ? context.getString(R.string.like) : "" + mMainComent.getLikesCount());
            } else {
                mMainComent.setIsLike(0);
                mCommentLikeNumTv.setSelected(false);
                mMainComent.setLikesCount(mMainComent.getLikesCount() - 1);
                mCommentLikeNumTv.setText(mMainComent.getLikesCount() == 0 ? context.getString(R.string.like) : "" + mMainComent.getLikesCount());
            }
            // Sends the new isLike value, which is already toggled, as the like or unlike action.
            // The list is not refreshed on success; EventCircleLiked carries the updated main
            // comment.
            Call<HttpResult> call = MNClient.getService(FindSevice.class).findCommentLike(mMainComent.getId(), mMainComent.getIsLike() + "", mMainComent.getUserId() + "");
            call.enqueue(new RequestCallBack<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    EventBus.getDefault().post(new EventCircleLiked(mMainComent));
                }
            });
        } else {
            LoginAct.newInstance(context);
        }
    }


    private void showDeleteDialog() {
        View dialogview = View.inflate(context, R.layout.layout_show_dialog, null);
        TextView mTitleTv = (TextView) dialogview.findViewById(R.id.mTitleTv);
        TextView mCancleTv = (TextView) dialogview.findViewById(R.id.mCancleTv);
        TextView mSubmitTv = (TextView) dialogview.findViewById(R.id.mSubmitTv);
        mTitleTv.setText("评论删除后不可恢复");
        mCancleTv.setText("取消");
        mSubmitTv.setText("确定");
        // The custom view is set on the window after show(), so it replaces the default content of
        // the dialog.
        deleteDialog = new AlertDialog.Builder(context, R.style.SignInDialog).create();
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(dialogview);
        deleteDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        deleteDialog.getWindow().findViewById(R.id.mCancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.getWindow().findViewById(R.id.mSubmitTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the whole main comment by id. On success it posts EventCircleComment and
                // reloads the replies.
                Call<HttpResult> call = MNClient.getService(FindSevice.class).findCommentDelete(id);
                call.enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        Logger.i("删除自己的评论", response.toString());
                        ToastUtil.toast("刪除成功");
                        EventBus.getDefault().post(new EventCircleComment());
                        onRefreshData();
                    }
                });
                // This branch does not wait for the delete response. Unless the last like came
                // from a sub reply, it posts EventRefreshComment and closes the activity after 400
                // ms.
                if (!isSubComment) {
                    EventBus.getDefault().post(new EventRefreshComment());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }

                    }, 400);
                }

                int indexOf = mAllComment.indexOf(mMainComent);
                if (indexOf != -1) {
                    int replyCount = mAllComment.get(indexOf).getLikesCount() + 1;
                    mAllComment.get(indexOf).setLikesCount(replyCount);
                    mAdapter.notifyDataSetChanged();
                } else {
                    onRefreshData();
                }
                //延时弹回
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        deleteDialog.dismiss();
                    }
                }, 350);
            }
        });
    }

    /**
     * 展示dialog
     */
    private void showMoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View myView = LayoutInflater.from(this).inflate(R.layout.dialog_cicle_commment_more, null);
        LinearLayout btnShare = (LinearLayout) myView.findViewById(R.id.btnShare);
        LinearLayout btnJubao = (LinearLayout) myView.findViewById(R.id.btnJubao);
        LinearLayout btnDelete = (LinearLayout) myView.findViewById(R.id.btnDelete);
        TextView tvTitle = (TextView) myView.findViewById(R.id.tvTitle);
        // Delete is offered only when the current user wrote the main comment.
        if (UserLogicUtil.getUserId().equals(mMainComent.getUserInfo().getUserId())) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    myDialog.dismiss();
                    // The card is laid out and captured at once, before the QR code exists.
                    // setShareView captures it again when the QR image is ready, so the stored
                    // bitmap is replaced later.
                    setShareView();
                    bitmap = loadBitmapFromView(mShareRL);
                    NovelApp.getInstance().setShareBitmap(bitmap);
                    if (shareDialog == null) {
                        shareDialog = new FindTipDetailShareDialog(mContext);
                        shareDialog.setShareClick(shareClick);
                    }
                    shareDialog.show();
                } else {
                    Intent intent = new Intent(CircleCommentDetailActivity.this, LoginAct.class);
                    // A guest who reaches this button is sent to login, started for a result.
                    startActivityForResult(intent, 10010);
                }
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                showDeleteDialog();
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog = builder.create();
        myDialog.show();
        builder.setView(myView);
        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        //需要这个才能把 padding 去掉
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        dialogWindow.setAttributes(lp);//将属性设置给窗体
        dialogWindow.setGravity(Gravity.BOTTOM);//设置位于窗体底部
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        myDialog.setContentView(myView);
    }

    /**
     * When the list is empty it shows one empty-state row. Otherwise it shows one row per reply in
     * mAllCommentList, each bound through a reused CircleCommentReplysHolder.
     */
    class CommentDetailListAdapter extends BaseAdapter {
        private boolean isShowEmpty = false;

        public CommentDetailListAdapter(boolean isShowEmpty) {
            this.isShowEmpty = isShowEmpty;
        }

        @Override
        public int getCount() {
            // With no replies the count is 1, not 0, so the empty row is drawn. This also sets
            // isShowEmpty for good.
            if (mAllCommentList.size() == 0) {
                isShowEmpty = true;
                return 1;
            }
            return mAllCommentList.size();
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // When the empty row is shown, a new view is inflated on every call and no holder tag
            // is set.
            if (getCount() == 1 && isShowEmpty) {
                View emptyView = View.inflate(CircleCommentDetailActivity.this, R.layout.layout_empty_circle_comment, null);
                emptyView.setVisibility(View.VISIBLE);
                return emptyView;
            }
            // New rows keep their holder in the view tag, so recycled rows only need to be bound
            // again.
            if (view == null) {
                CircleCommentReplysHolder mReplyHolder = new CircleCommentReplysHolder(CircleCommentDetailActivity.this);
                mReplyHolder.setDay(isDay);
                View reView = LayoutInflater.from(CircleCommentDetailActivity.this).inflate(R.layout.item_circle_reply_content, null);
                mReplyHolder.initView(reView);
                reView.setTag(mReplyHolder);
                view = reView;
            }
            CircleCommentRelysEntity itemComment = mAllCommentList.get(position);
            CircleCommentReplysHolder holder = (CircleCommentReplysHolder) view.getTag();
            // The callback and the data are set again on every bind, because a recycled holder may
            // have shown another reply.
            holder.setSuccess(CircleCommentDetailActivity.this);
            holder.initData(itemComment, false);
            holder.initLinstener(false);
            return view;
        }
    }

    //加载网络错误视图
    private void initErrorNetView() {
        // The stub is looked up each call. After inflate it is gone from the layout, so
        // findViewById returns null and a second call does nothing.
        mRecordErrorVs = (ViewStub) this.findViewById(R.id.mRecordErrorVs);
        if (mRecordErrorVs != null) {
            errorView = mRecordErrorVs.inflate();
            mReLoadTv = (TextView) findViewById(R.id.mReLoadTv);
            mReLoadTv.setOnClickListener(this);
        }
    }

    /**
     * 图片预览第2步
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        // Goes from the given position to the end of the preview list. Items whose views are not
        // laid out get an empty Rect, so the preview has no position to animate from for those.
        for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
            View itemView = layoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.imageview_item_img);
                // The global visible rect gives on-screen coordinates, which the preview library
                // uses to animate from the thumbnail.
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    private UserViewInfo item;
    //ImageView 叠加数组
    ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Shared by all four share callbacks and cleared before each one, so each event carries only
     * its own two keys.
     */
    private Map<String, String> map = new HashMap<>();

    private FindTipDetailShareDialog.ShareClick shareClick = new FindTipDetailShareDialog.ShareClick() {
        @Override
        public void shareWeichat(boolean isWM) {
            // Each target shares the comment with an image by id, then logs an analytics event
            // with the channel name. The WeChat target uses onFindEvent and the other three use
            // onEvent.
            ShareUtil.getInstance().findShareWithImage(CircleCommentDetailActivity.this, 4, mMainComent.getId(), SHARE_MEDIA.WEIXIN);
            map.clear();
            map.put("from_name", "微信");
            map.put("text_black", "火星小说·圈子");
            UMStaticUtil.onFindEvent("share_novel", map);
        }

        @Override
        public void shareQuan(boolean isWM) {
            ShareUtil.getInstance().findShareWithImage(CircleCommentDetailActivity.this, 4, mMainComent.getId(), SHARE_MEDIA.WEIXIN_CIRCLE);
            map.clear();
            map.put("from_name", "朋友圈");
            map.put("text_black", "火星小说·圈子");
            UMStaticUtil.onEvent("share_novel", map);
        }

        @Override
        public void shareWeibo(boolean isWM) {
            ShareUtil.getInstance().findShareWithImage(CircleCommentDetailActivity.this, 4, mMainComent.getId(), SHARE_MEDIA.SINA);
            map.clear();
            map.put("from_name", "新浪");
            map.put("text_black", "火星小说·圈子");
            UMStaticUtil.onEvent("share_novel", map);
        }

        @Override
        public void shareQQ(boolean isWM) {
            ShareUtil.getInstance().findShareWithImage(CircleCommentDetailActivity.this, 4, mMainComent.getId(), SHARE_MEDIA.QQ);
            map.clear();
            map.put("from_name", "QQ好友");
            map.put("text_black", "火星小说·圈子");
            UMStaticUtil.onEvent("share_novel", map);
        }
    };

    /**
     * 设置截屏布局
     */
    private void setShareView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The card is laid out against the full screen size. For example, 1080×1920 gives a width
        // of exactly 1080 and a height of at most 1920.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        layoutView(mShareRL, width, height);
        if (!TextUtils.isEmpty(mMainComent.getUserInfo().getNickName())) {
            mNameTv.setText(mMainComent.getUserInfo().getNickName());
        }
        if (!TextUtils.isEmpty(mMainComent.getContent())) {
            String[] originString = mMainComent.getContent().trim().split("\n");
            final StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < originString.length; i++) {
                String currentString = originString[i];
                String result = "　　" + currentString.replaceAll("\\s*", "") + "\n";
                originString[i] = result;
                stringBuilder.append(originString[i]);
            }
            mBrifeTv.setText(stringBuilder.toString());
        }
        //生成二维码并显示
        final String filePath = getFileRoot(mContext) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The QR image is written at 800×800 and decoded with inSampleSize 8, which gives
                // about 100×100. The share bitmap is taken again once the QR code is shown.
                if (QRCodeUtil.createQRImage(getString(R.string.share_circle_id, mMainComent.getId()), 800, 800, null, filePath)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 8;
                            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which is
                            // enough for a black and white code.
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            options.inPurgeable = true;
                            options.inInputShareable = true;
                            imageBitmap = BitmapFactory.decodeFile(filePath, options);
                            mCodeImg.setImageBitmap(imageBitmap);
                            bitmap = loadBitmapFromView(mShareRL);
                            NovelApp.getInstance().setShareBitmap(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

    private void layoutView(View v, int width, int height) {
        // A first layout, then a measure with an exact width and an at-most height, then a second
        // layout at the measured size, so that the view has real bounds before loadBitmapFromView
        // reads getWidth and getHeight.
        v.layout(0, 0, width, height);
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private String getFileRoot(Context context) {
        // Uses the app's external files folder when storage is mounted and the folder is
        // available, and the internal files folder in every other case.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // Takes the view's current size, so the view must already be laid out. Bitmap.createBitmap
        // throws when either side is 0. The result is stored in the bitmap field as well as
        // returned.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        // RGB_565 has no alpha channel and a new bitmap starts black, so it is painted white first
        // and the card's transparent areas come out white.
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bitmap;
    }
}
