/*
 * Binds one comment from a topic circle to a reused row of views and handles the taps on it. Call
 * initView first to look up the views, then setSuccess, then initData to fill them from a
 * CircleCommentInfoEntity, then initLinstener, which checks the commenter and so needs the entity
 * already set. Taps on like, avatar, reply count and delete pass through login and tourist checks.
 * They then open an activity or report to the ITopicCircleCommented listener, which does the
 * network requests and list updates. Attached images show in a non-scrolling horizontal list, and
 * a matching list of UserViewInfo entries is built to feed the full-screen preview.
 */
package com.aldevio.poisonnovel.module.find.viewHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.find.activity.CircleCommentDetailActivity;
import com.aldevio.poisonnovel.module.find.activity.CircleWriteCommentActivity;
import com.aldevio.poisonnovel.module.find.activity.CommentReplyActivity;
import com.aldevio.poisonnovel.module.find.adapter.TopicImagesAdapter;
import com.aldevio.poisonnovel.module.find.callBack.ITopicCircleCommented;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.UserViewInfo;
import com.aldevio.poisonnovel.module.find.fragment.FindTopicFragment;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.view.SelectCommentDialog;
import com.aldevio.poisonnovel.view.picdialog.ISelect;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own views and also receives ISelect and IWriteComment
 * callbacks. All of these read the comment stored by the last initData call.
 */
public class TopicCommentHolder implements View.OnClickListener, ISelect,IWriteComment {
    public LinearLayout mCommentRootLlyt;
    public ImageView mAuthorImg;
    public ImageView mCommentUserfaceImg;
    public ImageView mLevelImg;
    public TextView mTitleTv;
    public TextView mMyUserLevelTv;
    public TextView mCommentUsernameTv;
    public TextView mCommentContentTv;
    public TextView mCommentTimeTv;
    public TextView mCommentNumTv;
    public TextView mCommentLikeNumTv;
    public TextView mCommentTopTv;
    public TextView mCommentSelectTv;
    public ImageView mCommentDeleteImg;
    public ImageView mCircleNovelImg;
    public TextView mCircleNovelTitle,mCircleNovelType,mCircleFireValueTv;
    // 上层传递的监听器
    public ITopicCircleCommented mSuccess;

    /**
     * The comment bound by the last initData call. Every click handler and isHuoXingXiaoShuo read
     * it, so it must be set before any tap arrives.
     */
    private CircleCommentInfoEntity mCommentInfoEntity;

    /**
     * True when the row shows a reply rather than a top-level comment. It hides the reply count,
     * goes to onLiked, and stops the confirmed delete from calling delete on the listener.
     */
    private boolean isSubComment;

    private Context context;

    // 上个fragment
    private FindTopicFragment fragment;
    // 主评论
    private CircleCommentInfoEntity mMainComent;

    private SelectCommentDialog mDialog;

    /**
     * Passed to the detail activity in initDetails; it defaults to true until setDay changes it.
     */
    private boolean isDay = true;

    /**
     * Touch-down coordinates on the image list, compared on touch-up to tell a tap from a drag.
     */
    private Float scrollX;

    private Float scrollY;

    public RelativeLayout mTitleRL,stroyRela;

    public ImageView mTitleIconImg;

    private TextView mBadgeTv;

    private ImageView mBadgeImg;

    private RelativeLayout mBadgeRL;

    private RecyclerView imageRecy;

    private LinearLayoutManager layoutManager;

    public TextView tvSum;

    /**
     * Preview data with one UserViewInfo per image URL, rebuilt on each initData and given bounds
     * by computeBoundsBackward just before a preview opens.
     */
    ArrayList<UserViewInfo> mThumbViewInfoList=new ArrayList<>();

    public void setDay(boolean day) {
        isDay = day;
    }

    public TopicCommentHolder(Context context) {
        this.context = context;
    }

    /**
     * Must run before initData or initLinstener, since those dereference these fields. Every ID is
     * looked up in rootView, so the layout must contain all of them.
     */
    public void initView(View rootView) {
        mCommentRootLlyt = (LinearLayout) rootView.findViewById(R.id.mCommentRootLlyt);
        mAuthorImg = (ImageView) rootView.findViewById(R.id.mAuthorImg);
        mCommentUserfaceImg = (ImageView) rootView.findViewById(R.id.mCommentUserfaceImg);
        mLevelImg = (ImageView) rootView.findViewById(R.id.mLevelImg);
        mCommentDeleteImg = (ImageView) rootView.findViewById(R.id.mCommentDeleteImg);
        mMyUserLevelTv = (TextView) rootView.findViewById(R.id.mMyUserLevelTv);
        mCommentUsernameTv = (TextView) rootView.findViewById(R.id.mCommentUsernameTv);
        mCommentContentTv = (TextView) rootView.findViewById(R.id.mCommentContentTv);
        mCommentTimeTv = (TextView) rootView.findViewById(R.id.mCommentTimeTv);
        mCommentNumTv = (TextView) rootView.findViewById(R.id.mCommentNumTv);
        mCommentLikeNumTv = (TextView) rootView.findViewById(R.id.mCommentLikeNumTv);
        mCommentTopTv = (TextView) rootView.findViewById(R.id.mCommentTopTv);
        mCommentSelectTv = (TextView) rootView.findViewById(R.id.mCommentSelectTv);
        mTitleRL=(RelativeLayout)rootView.findViewById(R.id.mTitleRL);
        mTitleIconImg=(ImageView)rootView.findViewById(R.id.mTitleIconImg);
        mTitleTv=(TextView)rootView.findViewById(R.id.mTitleTv);
        mBadgeRL=(RelativeLayout)rootView.findViewById(R.id.mBadgeRL);
        mBadgeImg=(ImageView)rootView.findViewById(R.id.mBadgeImg);
        mBadgeTv=(TextView)rootView.findViewById(R.id.mBadgeTv);
        imageRecy=(RecyclerView)rootView.findViewById(R.id.imageRecy);
        tvSum=(TextView)rootView.findViewById(R.id.tvSum);
        stroyRela=(RelativeLayout)rootView.findViewById(R.id.stroyRela);
        mCircleNovelImg=(ImageView)rootView.findViewById(R.id.mCircleNovelImg);
        mCircleNovelTitle=(TextView)rootView.findViewById(R.id.mCircleNovelTitle);
        mCircleNovelType=(TextView)rootView.findViewById(R.id.mCircleNovelType);
        mCircleFireValueTv=(TextView)rootView.findViewById(R.id.mCircleFireValueTv);
    }

    /**
     * Fills every view from entity. Nearly all work sits inside the user-info check, so when
     * getUserInfo() is null, only the delete icon is reset and the other views keep whatever the
     * row showed before.
     */
    public void initData(final CircleCommentInfoEntity entity, boolean isSubComment, final FindTopicFragment fragment) {
        Logger.i(entity.toString());
        this.mCommentInfoEntity = entity;
        this.isSubComment = isSubComment;
        this.fragment=fragment;
        // The delete icon is hidden on every bind; nothing in this method shows it again.
        mCommentDeleteImg.setVisibility(View.GONE);
        if (entity.getUserInfo() != null) {
            if (!TextUtils.isEmpty(entity.getUserInfo().getFacePic())) {
                GlideUtils.loadCirclePicture(context, entity.getUserInfo().getFacePic(), mCommentUserfaceImg);
            } else {
                mCommentUserfaceImg.setImageResource(R.mipmap.userface);
            }
            // An empty nickname leaves the text view unchanged, so a reused row can keep the
            // previous name.
            if (!TextUtils.isEmpty(entity.getUserInfo().getNickName())) {
                mCommentUsernameTv.setText(entity.getUserInfo().getNickName());
            }
            if (TextUtils.isEmpty(entity.getContent())) {
                mCommentContentTv.setVisibility(View.GONE);
            } else {
                mCommentContentTv.setVisibility(View.VISIBLE);
                mCommentContentTv.setText(entity.getContent());
            }

            // 评论图片
            final List<String> circleTieZiPics = entity.getImageFiles();
            // getImageFiles() is dereferenced directly, so the entity must supply a list, possibly
            // empty, and never null.
            if(entity.getImageFiles().isEmpty()||circleTieZiPics.size()==0){
                imageRecy.setVisibility(View.GONE);
            }
            else {
                imageRecy.setVisibility(View.VISIBLE);
                // The worker thread only posts one add per URL to the UI thread, so the list fills
                // in URL order on the main thread shortly after this method returns. If the
                // fragment has no activity, the list is left empty.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mThumbViewInfoList.clear();
                        final Activity activity = fragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        for (int i = 0; i < circleTieZiPics.size(); i++) {
                            final String url=circleTieZiPics.get(i);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Rect bounds = new Rect();
                                    UserViewInfo info = new UserViewInfo(url);
                                    info.setBounds(bounds);
                                    mThumbViewInfoList.add(info);
                                }
                            });
                        }
                    }
                }).start();

                // Horizontal scrolling is turned off, so the row of thumbnails never scrolls
                // sideways.
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        // true 可以水平滑动，false 禁止
                        return false;
                    }
                };
                imageRecy.setLayoutManager(layoutManager);
                // The adapter gets the same URL list, entity, fragment and layout manager, so
                // adapter position pos matches index pos in mThumbViewInfoList.
                TopicImagesAdapter mCircleTImageAdapter = new TopicImagesAdapter(context, circleTieZiPics, entity,fragment,layoutManager);
                imageRecy.setAdapter(mCircleTImageAdapter);
                imageRecy.setNestedScrollingEnabled(false);

                mCircleTImageAdapter.setmOnItemClickListener(new TopicImagesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                            // Bounds are refreshed from the visible thumbnails right before the
                            // preview opens, so each preview entry carries its thumbnail's current
                            // on-screen rectangle.
                            computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());
                            GPreviewBuilder.from(fragment)
                                    .setData(mThumbViewInfoList)
                                    .setCurrentIndex(pos)
                                    .setSingleFling(true)
                                    .setDrag(false)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();

                    }
                });

                // Treats a short tap on the image list as a tap on the comment. For example, down
                // at (100,40) and up at (103,42) differ by 3 and 2, both at most 5, so details
                // open; an up at (100,60) differs by 20 and does nothing. Returning false leaves
                // the event for the RecyclerView and its item clicks.
                imageRecy.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v,MotionEvent event) {
                        if(event.getAction()==MotionEvent.ACTION_DOWN){
                            scrollX=event.getX();
                            scrollY=event.getY();
                        }
                        if(event.getAction()==MotionEvent.ACTION_UP){
                            // A view whose ID is 0 never opens details from here.
                            if(v.getId()==0){
                                return false;
                            }
                            else if(Math.abs(scrollX-event.getX())<=5
                                    && Math.abs(scrollY-event.getY())<=5){ //处理点击事件
                                initDetails();
                            }
                        }
                        return false;
                    }
                });
            }

            long createTime = entity.getCreateTime();

            if (createTime == 0) {
                createTime = entity.getCreateTime();
            }
            // The raw createTime is formatted by DateUtils.time2Date.
            mCommentTimeTv.setText(DateUtils.time2Date(createTime));

            // Rows from the special account checked by isHuoXingXiaoShuo never show a reply count,
            // whether top-level or reply.
            if (isHuoXingXiaoShuo()) {
                mCommentNumTv.setVisibility(View.GONE);
            } else {
                if (!isSubComment) {
                    mCommentNumTv.setVisibility(View.VISIBLE);
                    // A count of 0 shows the "comment" label, and 12 shows "12".
                    mCommentNumTv.setText(entity.getReplyCount() == 0 ? context.getString(R.string.comment) : entity.getReplyCount() + "");
                } else {
                    mCommentNumTv.setVisibility(View.GONE);
                }
            }
            // The selected state stands for "already liked"; onClick reads it to pick the flag it
            // sends.
            if(entity.getIsLike() != 0){
                mCommentLikeNumTv.setSelected(true);
            }else {
                mCommentLikeNumTv.setSelected(false);
            }
            mCommentLikeNumTv.setText(entity.getLikesCount() == 0 ? context.getString(R.string.like) : entity.getLikesCount() + "");

            // Type picks the two badges: 1 and any unknown value hide both, 2 shows only the
            // select badge, 3 only the top badge, 4 both.
            switch (entity.getType()) {
                case 1:
                    //正常
                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
                case 2:
                    //加精
                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    //置顶
                    mCommentTopTv.setVisibility(View.VISIBLE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
                case 4:
                    //置顶兼加精
                    mCommentTopTv.setVisibility(View.VISIBLE);
                    mCommentSelectTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    //正常
                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
            }


            final CircleCommentInfoEntity.StoryInfoBean storyEntity = entity.getStoryInfo();
            // A missing story hides the whole novel card.
            if(storyEntity==null){
                stroyRela.setVisibility(View.GONE);
            }
            else {
                stroyRela.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(storyEntity.getCover())){
                    PicassoUtils.loadNovelCover(context,entity.getStoryInfo().getCover(),mCircleNovelImg);
                }
                if(!TextUtils.isEmpty(storyEntity.getName())){
                    mCircleNovelTitle.setText(storyEntity.getName());
                }
                // These three checks together decide the second line of the card. Author only
                // gives "author", type only gives the type, and both give "author|type". When both
                // are empty the text view keeps its previous value.
                if(!TextUtils.isEmpty(storyEntity.getAuthor())){
                    mCircleNovelType.setText(storyEntity.getAuthor());
                }
                if(!TextUtils.isEmpty(storyEntity.getType())){
                    mCircleNovelType.setText(storyEntity.getType());
                }

                if (!TextUtils.isEmpty(storyEntity.getAuthor())
                        && !TextUtils.isEmpty(storyEntity.getType())){
                    mCircleNovelType.setText(storyEntity.getAuthor() + "|" + storyEntity.getType());
                }
                // The fire value is turned into a string and formatted by AndroidUtils.getValue
                // before display.
                mCircleFireValueTv.setText(AndroidUtils.getValue(storyEntity.getFireValue()+""));
                stroyRela.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the novel page with the story ID as a string and a fixed source
                        // label.
                        NovelDetailsAct.newInstance(context,storyEntity.getId()+"","发现");
                    }
                });
            }

        }
    }

    /**
     * Stores the global visible rectangle of each thumbnail from the given position to the end.
     * Items without a laid-out view get an empty Rect, and entries before the position keep the
     * empty Rect set when the list was built. A single image is laid out with the view ID oneimg,
     * several images with imgOne.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos){
        if(mThumbViewInfoList.size()==1){
            for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
                View itemView = layoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = itemView.findViewById(R.id.oneimg);
                    thumbView.getGlobalVisibleRect(bounds);
                }

                mThumbViewInfoList.get(i).setBounds(bounds);
            }
        }
        else {
            for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
                View itemView = layoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = itemView.findViewById(R.id.imgOne);
                    thumbView.getGlobalVisibleRect(bounds);
                }

                mThumbViewInfoList.get(i).setBounds(bounds);
            }
        }
    }

    /**
     * The like button is always wired. For the special account the method stops there, so avatar,
     * reply and delete taps do nothing. When isAll is true the row itself gets no click listener.
     */
    public void initLinstener(boolean isAll) {
        mCommentLikeNumTv.setOnClickListener(this);
        if (isHuoXingXiaoShuo())
            return;
        if(!isAll){
            mCommentRootLlyt.setOnClickListener(this);
        }
        mCommentUserfaceImg.setOnClickListener(this);
        mCommentNumTv.setOnClickListener(this);
        mCommentDeleteImg.setOnClickListener(this);
    }

    /**
     * The like, avatar and reply paths send users who are not logged in, or are in TouristState,
     * to the login screen first.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mCommentLikeNumTv:
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    LoginAct.newInstance(context);
                    return;
                }
                // Compares the current user ID with the commenter's ID and shows a toast instead
                // of liking one's own comment.
                if (UserLogicUtil.getUserId().equals(mCommentInfoEntity.getUserInfo().getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦~");
                    return;
                }
                // The flag flips the current state: a selected (already liked) button sends "0",
                // an unselected one sends "1".
                String flag = "0";  // 0是取消点赞，1是点赞
                if (!view.isSelected()) {
                    flag = "1";
                }
                // mSuccess is not null-checked here, so setSuccess must have been called before
                // any like tap.
                mSuccess.onLiked(mCommentInfoEntity, this, isSubComment);
                mSuccess.requestLiked(mCommentInfoEntity.getId(), flag, mCommentInfoEntity.getUserInfo().getUserId() + "");
                break;
            case R.id.mCommentRootLlyt:
                //跳详情
                initDetails();
                break;
            case R.id.mCommentUserfaceImg:
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    LoginAct.newInstance(context);
                    return;
                }
                if (!isHuoXingXiaoShuo())
                    UserDetailAct.newInstance(context, mCommentInfoEntity.getUserInfo().getUserId() + "", "0");
                break;
            case R.id.mCommentNumTv:
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    LoginAct.newInstance(context);
                    return;
                }
                // An unbound phone, reported as "0", shows the bind-phone dialog instead of
                // opening the reply screen.
                if(UserLogicUtil.getIsBindPhone().toString().equals("0")){
                    ReadDialogUtil.showBindPhoneDialog(context);
                } else {
                    // Passes the board ID and comment ID, a fixed "0", and the commenter's ID and
                    // nickname. The ID and nickname become empty strings when there is no user
                    // info.
                    CommentReplyActivity.newInstance(context, mCommentInfoEntity.getBoardId() + "", mCommentInfoEntity.getId(), "0", (mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getUserId()) + "", mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getNickName());
                }
                break;
            case R.id.mCommentDeleteImg:
                //删除处理部分
                //弹窗显示
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the full comment page for the bound entity, carrying the day/night flag.
     */
    private void initDetails() {
        CircleCommentDetailActivity.newInstance(context, mCommentInfoEntity, isDay);
    }

    public void setSuccess(ITopicCircleCommented success) {
        mSuccess = success;
    }

    @Override
    public void selectOneItem() {
        // mDialog is never assigned in this class, so it may still be null when this callback runs.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        Intent intent = new Intent(context, CircleWriteCommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void selectTwoItem() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        if (mSuccess != null) {
            // The comment ID must be a numeric string, or Long.parseLong throws before the
            // listener is told to remove the entity.
            mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
            mSuccess.delete(mCommentInfoEntity);
        }
    }


    private AlertDialogUtils loginDiaLog;
    @Override
    public void userTourdWirteComment() {
        if (loginDiaLog == null)
            loginDiaLog = new AlertDialogUtils(context, "先让大家认识你再来评论吧!", "那算了");
        loginDiaLog.show();
    }

    @Override
    public void userBindWirteComment() {

    }

    /**
     * 判断评论者是否为 ID 为 500000000 的特殊账号
     */
    private boolean isHuoXingXiaoShuo() {
        return mCommentInfoEntity != null && mCommentInfoEntity.getUserInfo() != null
                && !TextUtils.isEmpty(mCommentInfoEntity.getUserInfo().getUserId()) &&
                mCommentInfoEntity.getUserInfo().getUserId().equals("500000000");

    }

    private AlertDialog deleteDialog;

    /**
     * Builds a new confirm dialog on every call and replaces the earlier reference.
     */
    private void showDeleteDialog() {
        View ownerShowDialog = View.inflate(context, R.layout.layout_show_dialog, null);
        TextView mTitleTv = (TextView) ownerShowDialog.findViewById(R.id.mTitleTv);
        TextView mCancleTv = (TextView) ownerShowDialog.findViewById(R.id.mCancleTv);
        TextView mSubmitTv = (TextView) ownerShowDialog.findViewById(R.id.mSubmitTv);
        mTitleTv.setText("评论删除后不可恢复");
        mCancleTv.setText("取消");
        mSubmitTv.setText("确定");
        deleteDialog = new AlertDialog.Builder(context, R.style.SignInDialog).create();  // 弹出
        // The custom view is set on the window after show(); the window's views and the button
        // lookups below rely on that order.
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(ownerShowDialog);
        deleteDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        deleteDialog.getWindow().findViewById(R.id.mCancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });

        // On confirm, a delete request goes out for the parsed ID, and the listener is always told
        // through onCommented. Only top-level comments also go to delete.
        deleteDialog.getWindow().findViewById(R.id.mSubmitTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
                if (!isSubComment) {
                    mSuccess.delete(mCommentInfoEntity);
                }
                mSuccess.onCommented(mCommentInfoEntity);
                // The dialog is dismissed 350 ms later through a Handler on the current thread's
                // looper rather than right away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deleteDialog.dismiss();
                    }
                }, 350);
            }
        });

    }

    /**
     * Calls onClickListener with the RecyclerView itself on each single tap anywhere on it. It
     * does nothing when either argument is null.
     */
    public static void setOnMarginClickListener(final RecyclerView recyclerView, final View.OnClickListener onClickListener) {

        if (recyclerView == null || onClickListener == null)
            return;

        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onClickListener != null)
                    onClickListener.onClick(recyclerView);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        // This replaces any touch listener already set on the RecyclerView. Returning false after
        // feeding the detector lets the RecyclerView still scroll and deliver the event to its
        // children.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

}
