/*
 * Binds one circle comment entity to a comment row and handles that row's clicks. initView must
 * run first, because initData and initLinstener use the view fields it fills. initData then fills
 * the avatar, name, content, time, reply and like counts, and builds a nested reply list with
 * CommentReplyAdapter. onClick sends the user to login, phone binding or the reply screen, or
 * reports likes, load-more and deletes through the ICircleCommentedReply callback in mSuccess.
 * showDeleteDialog confirms a delete before it goes through that same callback.
 */
package com.aldevio.poisonnovel.module.find.viewHolder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.activity.FirstCommentReplyActivity;
import com.aldevio.poisonnovel.module.find.adapter.CommentReplyAdapter;
import com.aldevio.poisonnovel.module.find.callBack.ICircleCommentedReply;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.data.ReplysEntity;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.IWriteComment;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.aldevio.poisonnovel.view.SelectCommentDialog;
import com.aldevio.poisonnovel.view.picdialog.ISelect;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 评论的 viewHolder
 */
public class CircleCommentReplysHolder implements View.OnClickListener,ISelect,IWriteComment{

    /**
     * Public view references stay null until initView runs, so any code that touches them must
     * come after that call.
     */
    public LinearLayout mCommentRootLlyt;//评论根目录
    public ImageView mAuthorImg;
    public ImageView mCommentUserfaceImg; //用户头像
    public ImageView mLevelImg;//用户级别
    public ImageView mCommentDeleteImg;//删除按钮
    public TextView mMyUserLevelTv;
    public TextView mCommentUsernameTv;//用户名称
    public TextView mCommentContentTv;//评论的内容
    public TextView mCommentTimeTv;//评论的时间
    public TextView mCommentNumTv;//评论的数目 、回复
    public TextView mCommentLikeNumTv;//点赞的人数
    public TextView mCommentReportTv;//举报
    public TextView mCommentTopTv;
    public TextView mCommentSelectTv;

    public RelativeLayout mTitleRL;//评论条
    public ImageView mTitleIconImg;//评论条
    public TextView mTitleTv;//评论条

    //标识
    private RelativeLayout mBadgeRL;//标识
    private ImageView mBadgeImg;//标识
    private TextView mBadgeTv;//标识

    //回复 内嵌的控件
    public RecyclerView recyReply;
    public TextView tvLoadMore;//加载更多的控件

    /**
     * Used to load images, read string resources, build dialogs and launch activities.
     */
    private Context context;
    //评论的数据源
    private CircleCommentRelysEntity mCommentInfoEntity;
    /**
     * Set only through setHeaderResourceInfo. For a sub-comment it is passed to initWrite as the
     * main entity.
     */
    private CircleCommentRelysEntity mMainComent;//主评论
    private SelectCommentDialog mDialog;//选择评论

    /**
     * A new adapter is made on each initData call whose reply list is non-empty.
     */
    private CommentReplyAdapter adapter;

    /**
     * 是否为 二级评论，默认为 false
     */
    private boolean isSubComment;


    /**
     * Public, so it can be set directly or through setSuccess. The like and load-more branches of
     * onClick and the delete confirm call it without a null check, so it must be set before those
     * clicks.
     */
    public ICircleCommentedReply mSuccess;//点赞 评论  ，回复比对观察者

    private AlertDialog deleteDialog;//删除对话框

    public CircleCommentReplysHolder(Context context) {
        this.context = context;
    }

    private boolean isDay=true;
    public void setDay(boolean bool){
        isDay=bool;
    }

    /**
     * Looks up every widget by id in the inflated row; the layout must contain each id or the
     * matching field stays null.
     */
    public void initView(View view) {
        mCommentRootLlyt = (LinearLayout) view.findViewById(R.id.mCommentRootLlyt);
        mAuthorImg = (ImageView) view.findViewById(R.id.mAuthorImg);
        mCommentUserfaceImg = (ImageView) view.findViewById(R.id.mCommentUserfaceImg);
        mLevelImg = (ImageView) view.findViewById(R.id.mLevelImg);
        mCommentDeleteImg = (ImageView) view.findViewById(R.id.mCommentDeleteImg);
        mMyUserLevelTv = (TextView) view.findViewById(R.id.mMyUserLevelTv);
        mCommentUsernameTv = (TextView) view.findViewById(R.id.mCommentUsernameTv);
        mCommentContentTv = (TextView) view.findViewById(R.id.mCommentContentTv);
        mCommentTimeTv = (TextView) view.findViewById(R.id.mCommentTimeTv);
        mCommentNumTv = (TextView) view.findViewById(R.id.mCommentNumTv);
        mCommentLikeNumTv = (TextView) view.findViewById(R.id.mCommentLikeNumTv);
        mCommentReportTv = (TextView) view.findViewById(R.id.mCommentReportTv);
        mCommentTopTv = (TextView) view.findViewById(R.id.mCommentTopTv);
        mCommentSelectTv = (TextView) view.findViewById(R.id.mCommentSelectTv);

        mTitleRL = (RelativeLayout) view.findViewById(R.id.mTitleRL);
        mTitleIconImg = (ImageView) view.findViewById(R.id.mTitleIconImg);
        mTitleTv = (TextView) view.findViewById(R.id.mTitleTv);

        mBadgeRL = (RelativeLayout) view.findViewById(R.id.mBadgeRL);
        mBadgeImg = (ImageView) view.findViewById(R.id.mBadgeImg);
        mBadgeTv = (TextView) view.findViewById(R.id.mBadgeTv);

        recyReply = (RecyclerView) view.findViewById(R.id.recyReply);
        tvLoadMore = (TextView) view.findViewById(R.id.tvLoadMore);
    }

    /**
     * commentInfoEntity must be non-null, since toString is called on it at once. The isSubComment
     * flag is kept for the delete dialog and userBindWirteComment.
     */
    public void initData(final CircleCommentRelysEntity commentInfoEntity,boolean isSubComment) {
        Logger.i(commentInfoEntity.toString());
        mCommentInfoEntity = commentInfoEntity;
        this.isSubComment=isSubComment;
        // Hidden first so a reused row never keeps the delete button from an earlier comment; only
        // the author check below shows it again.
        mCommentDeleteImg.setVisibility(View.GONE);
        // When user info is null, nothing else is rebound, so the other views keep whatever they
        // held before.
        if(commentInfoEntity.getUserInfo()!=null) {
            if (!TextUtils.isEmpty(commentInfoEntity.getUserInfo().getFacePic())) {
                GlideUtils.loadCirclePicture(context, commentInfoEntity.getUserInfo().getFacePic(), mCommentUserfaceImg);//用户头像
            } else {
                mCommentUserfaceImg.setImageResource(R.mipmap.userface);
            }
            if (!TextUtils.isEmpty(commentInfoEntity.getUserInfo().getNickName()))
                mCommentUsernameTv.setText(commentInfoEntity.getUserInfo().getNickName());//用户名

            if (TextUtils.isEmpty(commentInfoEntity.getContent())) {
                mCommentContentTv.setVisibility(View.GONE);
            } else {
                mCommentContentTv.setVisibility(View.VISIBLE);
                mCommentContentTv.setText(commentInfoEntity.getContent());//评论内容
            }

            //删除按钮
            if (UserLogicUtil.isLogin()) {
                // Shows delete only when the logged-in user id equals the comment author's id.
                if (UserLogicUtil.getUserId().equals(commentInfoEntity.getUserInfo().getUserId())) //当前登录账号是这个评论的发布者
                    mCommentDeleteImg.setVisibility(View.VISIBLE);
                else mCommentDeleteImg.setVisibility(View.GONE);
            }

            long mTime = commentInfoEntity.getCreateTime();
            if (mTime == 0) mTime = commentInfoEntity.getCreateTime();
            mCommentTimeTv.setText(DateUtils.time2Date(mTime));//评论时间

            // The selected state marks a comment that has replies. Example: replyCount 3 gives
            // text "3" and selected true; 0 gives the comment label and selected false.
            if (commentInfoEntity.getReplyCount() != 0) mCommentNumTv.setSelected(true);
            else mCommentNumTv.setSelected(false);
            mCommentNumTv.setText((commentInfoEntity.getReplyCount() == 0) ? context.getString(R.string.comment) : (commentInfoEntity.getReplyCount() + ""));//评论数目

            // The selected state follows the isLike flag (any non-zero value counts as liked),
            // while the text follows likesCount, shown as the like label when zero.
            if (commentInfoEntity.getIsLike() != 0) mCommentLikeNumTv.setSelected(true);
            else mCommentLikeNumTv.setSelected(false);
            mCommentLikeNumTv.setText((commentInfoEntity.getLikesCount() == 0) ? context.getString(R.string.like) : (commentInfoEntity.getLikesCount() + ""));//点赞数目

            //加入回复的评论
            List<ReplysEntity> relysEntityList = commentInfoEntity.getList();

            // Load more appears only when exactly 5 replies came back: 4 or 6 replies both hide
            // it.
            if (relysEntityList != null && relysEntityList.size() == 5) tvLoadMore.setVisibility(View.VISIBLE);
            else tvLoadMore.setVisibility(View.GONE);

            if (relysEntityList == null || relysEntityList.size() == 0) {
                recyReply.setVisibility(View.GONE);
            } else {
                recyReply.setVisibility(View.VISIBLE);
                recyReply.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The adapter receives mSuccess as it is at this moment; a later setSuccess does
                // not reach it until initData runs again.
                adapter = new CommentReplyAdapter(context, relysEntityList,commentInfoEntity);
                adapter.mSuccess = mSuccess;
                recyReply.setAdapter(adapter);
                // Turning off nested scrolling lets the inner list scroll with its parent instead
                // of on its own.
                recyReply.setNestedScrollingEnabled(false);//嵌套的 recyclerview
            }
        }
    }

    /**
     * 监听
     */
    public void initLinstener(boolean isSubComment) {
        // This holder is the single listener for all six views, and onClick dispatches on the view
        // id.
        mCommentLikeNumTv.setOnClickListener(this);//点赞
        tvLoadMore.setOnClickListener(this);
        mCommentDeleteImg.setOnClickListener(this);
        mCommentUserfaceImg.setOnClickListener(this);//用户头像 ，跳转用户空间
        mCommentNumTv.setOnClickListener(this);//是否绑定手机判断  写评论
        mCommentReportTv.setOnClickListener(this);//举报

        if(isHuoXingXiaoShuo()){
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.mCommentNumTv://回复 其内嵌的回复
                // Only a real login counts, not the tourist state. A bind flag of "0" opens the
                // bind-phone dialog instead of the reply screen.
                if(UserLogicUtil.isLogin()&&!(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    if(UserLogicUtil.getIsBindPhone().toString().equals("0")){
                        ReadDialogUtil.showBindPhoneDialog(context);
                    }else {
                        // Ids are passed as strings; missing user info sends an empty user id and
                        // nickname.
                        FirstCommentReplyActivity.newInstance(context, "" + mCommentInfoEntity.getBoardId(),
                                mCommentInfoEntity.getCommentId(),mCommentInfoEntity.getId(), "" + (mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getUserId()), mCommentInfoEntity.getUserInfo() == null ? "" : mCommentInfoEntity.getUserInfo().getNickName());
                    }
                }else {
                    LoginAct.newInstance(context);
                }
                break;
            case R.id.mCommentLikeNumTv://点赞
            if(UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)){
                // Needs non-null user info here; liking your own comment only shows a toast.
                if(UserLogicUtil.getUserId().equals(mCommentInfoEntity.getUserInfo().getUserId())){
                    ToastUtil.toast("不能给自己点赞哦~");
                }else {
                    // The type is "1" when the like view is not selected and "0" when it is; for
                    // example, tapping an already liked comment sends "0". onLiked runs first and
                    // receives this holder so the row can be updated.
                    String type = "0";
                    if (!v.isSelected()) type = "1";
                    mSuccess.onLiked(mCommentInfoEntity,CircleCommentReplysHolder.this,isSubComment);
                    mSuccess.requestLiked(mCommentInfoEntity.getId(), type, mCommentInfoEntity.getUserInfo().getUserId() + "");
                }
                }else {
                LoginAct.newInstance(context);
            }
                break;
            case R.id.mCommentUserfaceImg://头像  跳转个人中心
                if(UserLogicUtil.isLogin()&&!(UserLogicUtil.getLoginState() instanceof TouristState)) {
                    // isHuoXingXiaoShuo is true whenever the user id is non-empty. In that case
                    // the profile screen opens; an empty or missing id does not open it.
                    if (isHuoXingXiaoShuo())
                        UserDetailAct.newInstance(context, mCommentInfoEntity.getUserInfo().getUserId() + "","0");
                }else {
                    LoginAct.newInstance(context);
                }
                break;
            case R.id.mCommentDeleteImg://删除
                showDeleteDialog();
                break;
            case R.id.tvLoadMore://加载更多
                // Hands the entity and this holder to requestReply, then passes the comment id and
                // parent id to Reply.
                mSuccess.requestReply(mCommentInfoEntity,this);
                mSuccess.Reply(mCommentInfoEntity.getCommentId(),mCommentInfoEntity.getParentId());
                break;
            case R.id.mCommentReportTv://举报
                break;
        }
    }

    public void setHeaderResourceInfo(CircleCommentRelysEntity entity) {
        mMainComent=entity;
    }

    /**
     * Call before initData so the nested reply adapter gets the callback.
     */
    public void setSuccess(ICircleCommentedReply success) {
        mSuccess = success;
    }

    //------------------------------------------点击监听------------------------------------------
    @Override
    public void selectOneItem() {
        // mDialog is never assigned in this class, so it may still be null when these ISelect
        // callbacks run.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        // Starts a reply to this comment with its parent id and author nickname, under the header
        // comment.
        initWrite(""+mCommentInfoEntity.getParentId(),mCommentInfoEntity.getUserInfo().getNickName(),mMainComent,mCommentInfoEntity);
    }

    @Override
    public void selectTwoItem() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
        if (null != mSuccess) {
            // The id is parsed as a long, so a non-numeric id throws NumberFormatException before
            // any delete is sent; after the request, delete removes the entity locally.
            mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
            mSuccess.delete(mCommentInfoEntity);
        }
    }

    @Override
    public void userBindWirteComment() {//绑定
        // A sub-comment writes under the header comment, while a top-level comment uses itself as
        // the main entity.
        if(isSubComment) {
            initWrite("" + mCommentInfoEntity.getParentId(), mCommentInfoEntity.getUserInfo().getNickName(),mMainComent,mCommentInfoEntity);
        }else{
            initWrite(""+mCommentInfoEntity.getParentId(),mCommentInfoEntity.getUserInfo().getNickName(),mCommentInfoEntity,mCommentInfoEntity);
        }
    }

    @Override
    public void userTourdWirteComment() {//游客
        // Created once on first use and reused on later calls.
        if(loginDiaLog==null)
            loginDiaLog = new AlertDialogUtils(context,"先让大家认识你再来评论吧!","那算了");
        loginDiaLog.show();
    }
    private void initWrite(String pareant,String name,CircleCommentRelysEntity mainEntity,CircleCommentRelysEntity childrenEntity) {
    }

    private boolean isHuoXingXiaoShuo(){
        // Null-safe check: true only when the entity, its user info and a non-empty user id all
        // exist.
        return (mCommentInfoEntity != null&&mCommentInfoEntity.getUserInfo()!=null&&!TextUtils.isEmpty(mCommentInfoEntity.getUserInfo().getUserId()));
    }
    private AlertDialogUtils loginDiaLog;

    /**
     * Builds a new dialog on each call. The view with id mCancleTv gets "取消" and only dismisses;
     * the view with id mSubmitTv gets "确定" and runs the delete.
     */
    private void showDeleteDialog() {
        View dialog_Views = View.inflate(context, R.layout.layout_show_dialog, null);//显示删除的对话框
        TextView mTitleTv = (TextView) dialog_Views.findViewById(R.id.mTitleTv);
        TextView mMessageTv = (TextView) dialog_Views.findViewById(R.id.mCancleTv);
        TextView mCancelTv = (TextView) dialog_Views.findViewById(R.id.mSubmitTv);
        mTitleTv.setText("评论删除后不可恢复");
        mMessageTv.setText("取消");
        mCancelTv.setText("确定");
        deleteDialog = new AlertDialog.Builder(context, R.style.SignInDialog).create();
        // The custom content is set after show, because AlertDialog installs its own content on
        // first show and would replace anything set earlier.
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(dialog_Views);
        deleteDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        deleteDialog.getWindow().findViewById(R.id.mCancleTv).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.getWindow().findViewById(R.id.mSubmitTv).setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                mSuccess.requestDelete(Long.parseLong(mCommentInfoEntity.getId()));
                // A sub-comment gets only the server delete request; only a top-level comment is
                // also removed through the delete callback.
                if(!isSubComment)mSuccess.delete(mCommentInfoEntity);
                // The dialog closes 350 ms after confirm, through a Handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        deleteDialog.dismiss();
                    }
                }, 350);
            }
        });
    }

}
