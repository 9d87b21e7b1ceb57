/*
 * Binds one circle comment or sub-comment entity into a row's views and handles that row's taps.
 * initView looks up the views, initData fills them from the entity and keeps the entity,
 * sub-comment flag and fragment as state, and initLinstener wires the clicks, so these calls go in
 * that order before any tap. Taps go through onClick to login checks, liking, replying, the detail
 * screen or the delete dialog, and the like and delete work is passed to the IFindCircleCommented
 * callback set with setSuccess. The image strip builds a preview list whose on-screen bounds are
 * measured just before the image viewer opens.
 */
package com.aldevio.poisonnovel.module.find.viewHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.aldevio.poisonnovel.module.find.adapter.ImagesAdapter;
import com.aldevio.poisonnovel.module.find.callBack.IFindCircleCommented;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.UserViewInfo;
import com.aldevio.poisonnovel.module.find.fragment.FindFragment;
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
import com.aldevio.poisonnovel.util.displayContent.LinkDataUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.view.SelectCommentDialog;
import com.aldevio.poisonnovel.view.picdialog.ISelect;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own row views and also receives the ISelect and IWriteComment
 * callbacks. One instance serves one row at a time and is rebound by each initData call.
 */
public class CircleCommentHolder implements View.OnClickListener, ISelect, IWriteComment {

    public LinearLayout mCommentRootLlyt;
    public ImageView mAuthorImg;
    public ImageView mCommentUserfaceImg;
    public ImageView mLevelImg;
    public ImageView mCommentDeleteImg;
    public TextView mMyUserLevelTv;
    public TextView mCommentUsernameTv;
    public TextView mCommentLink;
    public TextView mCommentContentTv;
    public TextView mCommentTimeTv;
    public TextView mCommentNumTv;
    public TextView mCommentLikeNumTv;
    public TextView mCommentTopTv;
    public TextView mCommentSelectTv;
    public RelativeLayout mTitleRL;
    public ImageView mTitleIconImg;
    public TextView mTitleTv;
    private RelativeLayout mBadgeRL;
    private ImageView mBadgeImg;
    private TextView mBadgeTv;

    private boolean isSubComment;
    /**
     * Context used for image loading, string and color lookups, dialogs and every screen launch.
     */
    private Context context;

    /**
     * Entity last bound by initData. Every click handler and callback reads it, so initData must
     * run before any tap can be handled.
     */
    private CircleCommentInfoEntity mCommentInfoEntity;
    /**
     * Receiver of like, delete and list-removal requests, set through setSuccess. The like path
     * and the delete-dialog path call it without a null check, so it must be set before those
     * taps.
     */
    public IFindCircleCommented mSuccess;
    private AlertDialog deleteDialog;
    private CircleCommentInfoEntity mMainComent;
    /**
     * Touch-down coordinates on the image strip, compared on touch-up to tell a tap from a drag.
     */
    private Float scrollX;
    private Float scrollY;
    private RecyclerView imageRecy;
    private LinearLayoutManager layoutManager;
    /**
     * Preview entries for the image viewer, one per image URL in the adapter's order, so a clicked
     * adapter position is also the viewer's start index.
     */
    ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private FindFragment fragment;
    private AlertDialogUtils loginDiaLog;
    public TextView tvSum;
    private SelectCommentDialog mDialog;
    /**
     * Day-mode flag passed to the comment detail screen; it stays true until setDay is called.
     */
    private boolean isDay = true;

    public void setDay(boolean day) {
        isDay = day;
    }

    public CircleCommentHolder(Context context) {
        this.context = context;
    }

    /**
     * Views for the linked novel card, shown only when the entity carries story info.
     */
    public RelativeLayout stroyRela;
    public ImageView mCircleNovelImg;
    public TextView mCircleNovelTitle;
    public TextView mCircleNovelType;
    public TextView mCircleFireValueTv;


    /**
     * Must run once per item view before initData or initLinstener, since both use the fields it
     * fills.
     */
    public void initView(View itemView) {
        mCommentRootLlyt = (LinearLayout) itemView.findViewById(R.id.mCommentRootLlyt);
        mAuthorImg = (ImageView) itemView.findViewById(R.id.mAuthorImg);
        mCommentUserfaceImg = (ImageView) itemView.findViewById(R.id.mCommentUserfaceImg);
        mLevelImg = (ImageView) itemView.findViewById(R.id.mLevelImg);
        mCommentDeleteImg = (ImageView) itemView.findViewById(R.id.mCommentDeleteImg);
        mMyUserLevelTv = (TextView) itemView.findViewById(R.id.mMyUserLevelTv);
        mCommentUsernameTv = (TextView) itemView.findViewById(R.id.mCommentUsernameTv);
        mCommentLink = (TextView) itemView.findViewById(R.id.mCommentLink);
        mCommentContentTv = (TextView) itemView.findViewById(R.id.mCommentContentTv);
        mCommentTimeTv = (TextView) itemView.findViewById(R.id.mCommentTimeTv);
        mCommentNumTv = (TextView) itemView.findViewById(R.id.mCommentNumTv);
        mCommentLikeNumTv = (TextView) itemView.findViewById(R.id.mCommentLikeNumTv);
        mCommentTopTv = (TextView) itemView.findViewById(R.id.mCommentTopTv);
        mCommentSelectTv = (TextView) itemView.findViewById(R.id.mCommentSelectTv);
        mTitleRL = (RelativeLayout) itemView.findViewById(R.id.mTitleRL);
        mTitleIconImg = (ImageView) itemView.findViewById(R.id.mTitleIconImg);
        mTitleTv = (TextView) itemView.findViewById(R.id.mTitleTv);
        mBadgeRL = (RelativeLayout) itemView.findViewById(R.id.mBadgeRL);
        mBadgeImg = (ImageView) itemView.findViewById(R.id.mBadgeImg);
        mBadgeTv = (TextView) itemView.findViewById(R.id.mBadgeTv);
        imageRecy = itemView.findViewById(R.id.imageRecy);
        tvSum = itemView.findViewById(R.id.tvSum);
        stroyRela = itemView.findViewById(R.id.stroyRela);
        mCircleNovelImg = itemView.findViewById(R.id.mCircleNovelImg);
        mCircleNovelTitle = itemView.findViewById(R.id.mCircleNovelTitle);
        mCircleNovelType = itemView.findViewById(R.id.mCircleNovelType);
        mCircleFireValueTv = itemView.findViewById(R.id.mCircleFireValueTv);

    }

    /**
     * When isSubComment is true, the reply count is hidden and delete only sends the server
     * request. The fragment supplies the activity for the preview list and hosts the image viewer.
     */
    public void initData(final CircleCommentInfoEntity circleCommentInfoEntity, boolean isSubComment, final FindFragment fragment) {

        this.mCommentInfoEntity = circleCommentInfoEntity;
        this.isSubComment = isSubComment;
        this.fragment = fragment;
        Logger.i(circleCommentInfoEntity.toString());

        // Hidden on every bind, so this method never shows the delete icon, even though
        // initLinstener registers a click on it.
        mCommentDeleteImg.setVisibility(View.GONE);

        // Everything below runs only when the entity has user info. With none, the row keeps
        // whatever the recycled views showed before.
        if (circleCommentInfoEntity.getUserInfo() != null) {
            if (!TextUtils.isEmpty(circleCommentInfoEntity.getUserInfo().getFacePic())) {

                GlideUtils.loadCirclePicture(context, circleCommentInfoEntity.getUserInfo().getFacePic(), mCommentUserfaceImg);
            } else {
                mCommentUserfaceImg.setImageResource(R.mipmap.userface);
            }
            if (!TextUtils.isEmpty(circleCommentInfoEntity.getUserInfo().getNickName())) {
                mCommentUsernameTv.setText(circleCommentInfoEntity.getUserInfo().getNickName());
            }
            if (TextUtils.isEmpty(circleCommentInfoEntity.getContent())) {
                mCommentContentTv.setVisibility(View.GONE);
            } else {
                mCommentContentTv.setVisibility(View.VISIBLE);

                String  content= circleCommentInfoEntity.getContent();
                // Each non-empty piece returned for the content is cut out of the shown text. An
                // empty result shows the raw content unchanged.
                String[] split = LinkDataUtil.judgeString(circleCommentInfoEntity.getContent());
                String text=content.toString();
                if (split.length>0){
                    for (int i = 0; i < split.length; i++) {
                        if (!TextUtils.isEmpty(split[i])) {
                            text = text.replace(split[i], "");
                        }
                    }

                    // The length test uses the original content, not the stripped text, and the
                    // text is not shortened: it is shown in full with the suffix added. The suffix
                    // is three dots plus two characters, five in all, so the span from length
                    // minus 5 to length colors exactly the suffix; for a 600-character stripped
                    // text it covers indexes 600 to 605.
                    if (circleCommentInfoEntity.getContent().length() > 500) {
                        String s;
                        s = text + "...展开";
                        SpannableString sp = new SpannableString(s);
                        sp.setSpan( new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_red)), s.length() - 5, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mCommentContentTv.setText(sp);
                    }else {
                        mCommentContentTv.setText(text);
                    }

                }else {
                    mCommentContentTv.setText(circleCommentInfoEntity.getContent());
                }


            }
            final List<String> circleTieZiPics = circleCommentInfoEntity.getImageFiles();
            // An empty image list hides the strip and skips all preview, adapter and touch setup.
            if (circleCommentInfoEntity.getImageFiles().isEmpty() || circleTieZiPics.size() == 0) {
                imageRecy.setVisibility(View.GONE);
            } else {
                imageRecy.setVisibility(View.VISIBLE);

                // The preview list is rebuilt off the main thread, but each add is posted back to
                // the UI thread, so entries arrive in URL order after this method returns. If the
                // fragment has no activity, the list stays cleared. Each entry starts with an
                // empty Rect that computeBoundsBackward fills in later.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mThumbViewInfoList.clear();
                        final Activity activity = fragment.getActivity();
                        if (activity == null) {
                            return;
                        }

                        for (int i = 0; i < circleTieZiPics.size(); i++) {
                            final String url = circleTieZiPics.get(i);

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Rect bounds = new Rect();
                                    UserViewInfo userViewInfo = new UserViewInfo(url);
                                    userViewInfo.setBounds(bounds);
                                    mThumbViewInfoList.add(userViewInfo);
                                }
                            });
                        }
                    }
                }).start();

                // Horizontal scrolling is turned off, so the strip stays fixed inside the vertical
                // list.
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };

                imageRecy.setLayoutManager(layoutManager);

                final ImagesAdapter imagesAdapter = new ImagesAdapter(context, circleTieZiPics, circleCommentInfoEntity, fragment, layoutManager);
                imageRecy.setAdapter(imagesAdapter);
                imageRecy.setNestedScrollingEnabled(false);
                // Bounds are measured from the first visible position right before launch, so the
                // viewer starts from the thumbnails' current screen positions.
                imagesAdapter.setmOnItemClickListener(new ImagesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());
                        GPreviewBuilder.from(fragment)
                                .setData(mThumbViewInfoList)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();//启动
                    }
                });
                imageRecy.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            scrollX = event.getX();
                            scrollY = event.getY();
                        }

                        // A touch counts as a tap only when the finger moved at most 5 pixels on
                        // both axes. For example, down at (100, 40) and up at (103, 44) opens the
                        // detail screen, while up at (110, 40) does not. Returning false lets the
                        // strip still handle the touch, so item clicks keep working.
                        if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                            if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                                //未发生拖动
                                initDetails();
                            }

                        }
                        return false;
                    }
                });
            }


            long lastUpdateTime = circleCommentInfoEntity.getCreateTime();
            if (lastUpdateTime == 0) {
                lastUpdateTime = circleCommentInfoEntity.getCreateTime();

            }
            // The shown time always comes from getCreateTime, including when it is zero.
            mCommentTimeTv.setText(DateUtils.time2Date(lastUpdateTime));
            // Rows by the user matched in isHuoXingXiaoShuo never show the reply count. Other
            // top-level rows show the count, or the comment label when it is zero, and
            // sub-comments hide it.
            if (isHuoXingXiaoShuo()) {
                mCommentNumTv.setVisibility(View.GONE);
            } else {
                if (!isSubComment) {
                    mCommentNumTv.setVisibility(View.VISIBLE);
                    mCommentNumTv.setText(circleCommentInfoEntity.getReplyCount() == 0 ? context.getString(R.string.comment) : circleCommentInfoEntity.getReplyCount() + "");
                } else {
                    mCommentNumTv.setVisibility(View.GONE);
                }
            }

            // Any non-zero isLike value marks the like control as selected. onClick reads that
            // selected state to choose between like and unlike.
            if (circleCommentInfoEntity.getIsLike() != 0) {
                mCommentLikeNumTv.setSelected(true);
            } else {
                mCommentLikeNumTv.setSelected(false);
            }
            // Zero likes shows the like label instead of a number; 12 likes shows "12".
            mCommentLikeNumTv.setText(circleCommentInfoEntity.getLikesCount() == 0 ? context.getString(R.string.like) : circleCommentInfoEntity.getLikesCount() + "");

            // Types 2 and 3 each turn on one badge, 4 turns on both, and 1 or any other value
            // hides both.
            switch (circleCommentInfoEntity.getType()) {
                case 1://普通


                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
                case 2://精华

                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.VISIBLE);
                    break;
                case 3://置顶

                    mCommentTopTv.setVisibility(View.VISIBLE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
                case 4:

                    mCommentTopTv.setVisibility(View.VISIBLE);
                    mCommentSelectTv.setVisibility(View.VISIBLE);
                    break;
                default:


                    mCommentTopTv.setVisibility(View.GONE);
                    mCommentSelectTv.setVisibility(View.GONE);
                    break;
            }
            CircleCommentInfoEntity.StoryInfoBean storyEntity = circleCommentInfoEntity.getStoryInfo();
            if (storyEntity == null) {
                stroyRela.setVisibility(View.GONE);
            } else {
                stroyRela.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(storyEntity.getCover())) {


                    PicassoUtils.loadNovelCover(context, circleCommentInfoEntity.getStoryInfo().getCover(), mCircleNovelImg);
                }
                if (!TextUtils.isEmpty(storyEntity.getName())) {
                    mCircleNovelTitle.setText(storyEntity.getName());
                }
                // Author and type share mCircleNovelType. If only one is set, that one is shown;
                // if both are set, they are joined as author|type; if neither is set, the view
                // keeps its previous text.
                if (!TextUtils.isEmpty(storyEntity.getAuthor())) {
                    mCircleNovelType.setText(storyEntity.getAuthor());
                }
                if (!TextUtils.isEmpty(storyEntity.getType())) {
                    mCircleNovelType.setText(storyEntity.getType());
                }
                if (!TextUtils.isEmpty(storyEntity.getAuthor()) && !TextUtils.isEmpty(storyEntity.getType())) {
                    mCircleNovelType.setText(storyEntity.getAuthor() + "|" + storyEntity.getType());
                }

                mCircleFireValueTv.setText(AndroidUtils.getValue(storyEntity.getFireValue() + ""));

                stroyRela.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the novel detail screen with the story id as a string and the 发现
                        // label.
                        NovelDetailsAct.newInstance(context, storyEntity.getId() + "", "发现");
                    }
                });
            }


        }
    }


    /**
     * Writes each preview entry's on-screen rectangle, starting at the given position; entries
     * before it keep their earlier bounds. A single image is laid out with the oneimg view and
     * several images with imgOne, so the lookup id depends on the list size. Items not currently
     * laid out get an empty Rect. The loop runs over the preview list's own size, so it covers
     * only entries the background thread has already added.
     */
    private void computeBoundsBackward(int firstCompletePosition) {
        if (mThumbViewInfoList.size() == 1) {
            for (int i = firstCompletePosition; i < mThumbViewInfoList.size(); i++) {
                View itemView = layoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = itemView.findViewById(R.id.oneimg);
                    thumbView.getGlobalVisibleRect(bounds);
                }
                mThumbViewInfoList.get(i).setBounds(bounds);
            }

        } else {

            for (int i = firstCompletePosition; i < mThumbViewInfoList.size(); i++) {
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
     * Likes always get a click handler, but for the user matched in isHuoXingXiaoShuo nothing else
     * is wired. The root row is clickable only when isParent is false. Call this after initData,
     * since the check reads the bound entity; before that, the check is false and all handlers are
     * set.
     */
    public void initLinstener(boolean isParent) {
        mCommentLikeNumTv.setOnClickListener(this);
        if (isHuoXingXiaoShuo()) {
            return;
        }
        if (!isParent) {
            mCommentRootLlyt.setOnClickListener(this);
        }
        mCommentUserfaceImg.setOnClickListener(this);

        mCommentNumTv.setOnClickListener(this);
        mCommentDeleteImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.mCommentUserfaceImg://进入个人页
                // Guests and logged-out users go to the login screen instead of the profile.
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {//是否登陆
                    LoginAct.newInstance(context);
                    return;
                }
                // Even after login, avatar taps on the user matched in isHuoXingXiaoShuo open
                // nothing.
                if (!isHuoXingXiaoShuo())
                    UserDetailAct.newInstance(context, mCommentInfoEntity.getUserInfo().getUserId() + "", "0");
                break;
            case R.id.mCommentLikeNumTv://点赞
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {//是否登陆
                    LoginAct.newInstance(context);
                    return;
                }
                // Liking your own comment is refused by comparing the logged-in user id with the
                // author id.
                if (UserLogicUtil.getUserId().equals(mCommentInfoEntity.getUserInfo().getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦~");
                    return;
                }

                // The state is "0" when the comment is already liked, so the tap unlikes it, and
                // "1" otherwise. onLiked runs before the request is sent, so the caller can update
                // the row first.
                String state = view.isSelected() ? "0" : "1";

                mSuccess.onLiked(mCommentInfoEntity, this, isSubComment);

                mSuccess.requestLiked(mCommentInfoEntity.getId(), state, mCommentInfoEntity.getUserInfo().getUserId() + "");

                break;

            case R.id.mCommentNumTv:
            case R.id.mCommentRootLlyt: //回复评论 / 进入评论详情页

                // A tap on the count view replies and needs login plus a bound phone; a tap on the
                // row opens the detail screen instead.
                if (view.getId() == R.id.mCommentNumTv) {
                    if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {//是否登陆
                        LoginAct.newInstance(context);
                        return;
                    }
                    // A bind-phone flag of "0" shows the bind prompt and stops the reply.
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(context);
                        return;
                    }
                    // With no user info, the author id and name are passed as empty strings. The
                    // third argument is always "0".
                    CommentReplyActivity.newInstance(context, mCommentInfoEntity.getBoardId() + "", mCommentInfoEntity.getId(), "0", (mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getUserId()) + "", mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getNickName());

                } else {
                    initDetails();

                }


                break;
            case R.id.mCommentDeleteImg: //删除评论

                showDeleteDialog();
                break;
        }
    }

    private void initDetails() {
        CircleCommentDetailActivity.newInstance(context, mCommentInfoEntity, isDay);
    }


    /**
     * True only when the bound entity has user info whose non-empty user id equals the string
     * "500000000"; false when nothing is bound.
     */
    private boolean isHuoXingXiaoShuo() {
        return mCommentInfoEntity != null && mCommentInfoEntity.getUserInfo() != null && !TextUtils.isEmpty(mCommentInfoEntity.getUserInfo().getUserId()) && mCommentInfoEntity.getUserInfo().getUserId().equals("500000000");
    }

    private void showDeleteDialog() {
        View view = View.inflate(context, R.layout.layout_show_dialog, null);
        TextView mTitleTv = view.findViewById(R.id.mTitleTv);
        TextView mCancleTv = view.findViewById(R.id.mCancleTv);
        TextView mSubmitTv = view.findViewById(R.id.mSubmitTv);
        mTitleTv.setText("评论删除后不可恢复");
        mCancleTv.setText("取消");
        mSubmitTv.setText("确定");
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when it is shown and would replace a view set earlier.
        deleteDialog = new AlertDialog.Builder(context, R.style.SignInDialog).create();
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(view);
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

                // getId must be a numeric string; otherwise Long.parseLong throws
                // NumberFormatException before any callback runs.
                mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
                // Top-level comments are also passed to delete for removal from the list;
                // sub-comments only send the request.
                if (!isSubComment) {
                    mSuccess.delete(mCommentInfoEntity);
                }

                // The dialog closes 350 ms later through a Handler bound to the current thread's
                // looper, which is the main thread here because this runs in a click handler.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                deleteDialog.dismiss();
                            }
                        }, 350);
            }
        });

    }

    public void setSuccess(IFindCircleCommented success) {
        mSuccess = success;
    }


    /**
     * After closing any dialog, users whose bind-phone flag is "0" see the bind prompt; others
     * open the write-comment screen with no extras.
     */
    @Override
    public void selectOneItem() {
        // mDialog is never assigned in this class, so it may still be null when this callback runs.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
            ReadDialogUtil.showBindPhoneDialog(context);
            return;
        }
        Intent intent=new Intent(context, CircleWriteCommentActivity.class);
        context.startActivity(intent);


    }

    /**
     * Unlike the dialog path, this removes the comment from the list as well as sending the server
     * request, whether or not it is a sub-comment. It does nothing when no callback is set.
     */
    @Override
    public void selectTwoItem() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mSuccess != null) {
            mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
            mSuccess.delete(mCommentInfoEntity);
        }
    }

    /**
     * The login prompt is built on the first call and reused on later calls.
     */
    @Override
    public void userTourdWirteComment() {//游客

        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(context, "先让大家认识你再来评论吧!", "那算了");
        }

        loginDiaLog.show();
    }

    @Override
    public void userBindWirteComment() {///绑定手机号

    }

    /**
     * Nothing happens when either argument is null. onSingleTapUp forwards the tap to
     * onClickListener with the RecyclerView as the view. The detector gets the RecyclerView's own
     * touch events.
     */
    public static void setOnMarginClickListener(final RecyclerView recyclerView, final View.OnClickListener onClickListener) {
        if (recyclerView == null || onClickListener == null) return;
        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.OnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent motionEvent) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent motionEvent) {
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {
                        if (onClickListener != null) {
                            onClickListener.onClick(recyclerView);
                        }
                        return false;
                    }

                    @Override
                    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent motionEvent) {

                    }

                    @Override
                    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                        return false;
                    }
                }
        );
        // Setting this replaces any touch listener already on the RecyclerView, including the
        // tap-versus-drag one from initData. Returning false leaves the event to the
        // RecyclerView's own handling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

}
