/*
 * Binds one comment row. Call setDay (optional) and setSuccess first, then initView to find the
 * views and apply the day or night text color, then initData to fill the row from a
 * CommentInfoEntity, and initLinstener to attach click handling. A like tap sends the user to
 * login when signed out; otherwise it asks the ICommented callback to send the like request and
 * then reports the tap for the local update. A delete tap passes only the comment id, and the
 * delete icon shows only on the signed-in user's own comments.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.ICommented;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;

/**
 * One row of item_comment_content for a list-based comment screen: shows a book comment and
 * passes like and delete taps to the owning ICommented. initView must run before initData.
 */
public class CommentHolder implements View.OnClickListener {
    private final Context context;
    /**
     * Read only inside initView, so setDay must come before initView to affect the text color.
     */
    private boolean isDay = true;
    /**
     * Receives like and delete requests; while it is null, onClick does nothing.
     */
    private ICommented mSuccess;
    private CommentInfoEntity mCommentInfoEntity;
    /**
     * Set by both initData and initLinstener, so the later call decides the value that onLiked
     * receives.
     */
    private boolean isParent;

    private ImageView mCommentUserfaceImg;
    private ImageView mAuthorImg;
    private ImageView mCommentDeleteImg;
    private TextView mCommentUsernameTv;
    private TextView mMyUserLevelTv;
    private TextView mCommentContentTv;
    private TextView mCommentTimeTv;
    private TextView mCommentLikeNumTv;
    private TextView mCommentNumTv;

    public CommentHolder(Context context) {
        this.context = context;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public void setSuccess(ICommented success) {
        this.mSuccess = success;
    }

    /**
     * Every view id must exist in the passed row view, or the later setText and setVisibility
     * calls fail on null.
     */
    public void initView(View itemView) {
        mCommentUserfaceImg = (ImageView) itemView.findViewById(R.id.mCommentUserfaceImg);
        mAuthorImg = (ImageView) itemView.findViewById(R.id.mAuthorImg);
        mCommentDeleteImg = (ImageView) itemView.findViewById(R.id.mCommentDeleteImg);
        mCommentUsernameTv = (TextView) itemView.findViewById(R.id.mCommentUsernameTv);
        mMyUserLevelTv = (TextView) itemView.findViewById(R.id.mMyUserLevelTv);
        mCommentContentTv = (TextView) itemView.findViewById(R.id.mCommentContentTv);
        mCommentTimeTv = (TextView) itemView.findViewById(R.id.mCommentTimeTv);
        mCommentLikeNumTv = (TextView) itemView.findViewById(R.id.mCommentLikeNumTv);
        mCommentNumTv = (TextView) itemView.findViewById(R.id.mCommentNumTv);
        // Day mode uses text_black and night mode uses white, applied only to the name and the
        // content text.
        int textColor = ContextCompat.getColor(context, isDay ? R.color.text_black : R.color.white);
        mCommentUsernameTv.setTextColor(textColor);
        mCommentContentTv.setTextColor(textColor);
    }

    public void initData(CommentInfoEntity entity, boolean isParent) {
        this.mCommentInfoEntity = entity;
        this.isParent = isParent;
        // With a user object the avatar, nickname and "LV" plus the level come from it; without
        // one, only the name is set, from the entity's own nickname.
        if (entity.getUserVo() != null) {
            GlideUtils.loadCirclePicture(context, entity.getUserVo().getFacePic(), mCommentUserfaceImg);
            mCommentUsernameTv.setText(entity.getUserVo().getNickName());
            mMyUserLevelTv.setText("LV" + entity.getUserVo().getLevel());
        } else {
            mCommentUsernameTv.setText(entity.getNickname());
        }
        mAuthorImg.setVisibility(entity.getIsBookAuthor() == 1 ? View.VISIBLE : View.GONE);
        mCommentContentTv.setText(entity.getCommentBody());
        // A comment date of 0 falls back to the create date, so createDate 1000 with commentDate 0
        // formats 1000.
        long time = entity.getCommentDate() == 0 ? entity.getCreateDate() : entity.getCommentDate();
        mCommentTimeTv.setText(DateUtils.time2Date(time));
        // A count of 0 shows the word "赞" instead of "0"; for example, 12 likes shows "12".
        mCommentLikeNumTv.setText(entity.getGreatNum() == 0 ? "赞" : String.valueOf(entity.getGreatNum()));
        // Only an isPraise of exactly 1 draws the like as selected.
        mCommentLikeNumTv.setSelected(entity.getIsPraise() == 1);
        // Zero replies show "评论" instead of a number.
        mCommentNumTv.setText(entity.getReplyNum() == 0 ? "评论" : String.valueOf(entity.getReplyNum()));
        // Only the writer of a comment may delete it.
        boolean isMine = entity.getUserVo() != null && !TextUtils.isEmpty(UserLogicUtil.getUserId())
                && UserLogicUtil.getUserId().equals(entity.getUserVo().getUserId());
        mCommentDeleteImg.setVisibility(isMine ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after initView, since it sets listeners on the views that method looked up.
     */
    public void initLinstener(boolean isParent) {
        this.isParent = isParent;
        mCommentLikeNumTv.setOnClickListener(this);
        mCommentDeleteImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores taps before initData has supplied a comment or before a callback is set.
        if (mSuccess == null || mCommentInfoEntity == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.mCommentLikeNumTv) {
            // A signed-out user is sent to login, and no like request or local update happens.
            if (!UserLogicUtil.isLogin()) {
                LoginAct.newInstance(context);
                return;
            }
            // A comment with no user object sends an empty string as the owner id.
            String commentUserId = mCommentInfoEntity.getUserVo() != null ? mCommentInfoEntity.getUserVo().getUserId() : "";
            mSuccess.requestLiked(mCommentInfoEntity.getId(), "", commentUserId);
            // Runs right after the request call without waiting for its result, so the local like
            // change shows at once.
            mSuccess.onLiked(mCommentInfoEntity, this, isParent);
        } else if (id == R.id.mCommentDeleteImg) {
            // Delete sends only the comment id; removing the row is left to the callback.
            mSuccess.requestDelete(mCommentInfoEntity.getId());
        }
    }
}
