/*
 * Lists the replies under a circle comment as text rows and lets a logged-in, non-tourist user
 * answer one of them. Tapping a row's reply button puts WriteSubCircleComment into the shared
 * CircleWriteState singleton, then adds a WriteCircleCommentFragment over android.R.id.content
 * carrying that reply's ids and author name. The mSuccess callback and the day flag are passed on
 * to that fragment, so both should be set before a reply button is tapped. Users who are not
 * logged in, or are in TouristState, are sent to LoginAct instead.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.callBack.ICircleCommentedReply;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.data.ReplysEntity;
import com.aldevio.poisonnovel.module.find.fragment.WriteCircleCommentFragment;
import com.aldevio.poisonnovel.module.find.state.CircleWriteState;
import com.aldevio.poisonnovel.module.find.state.WriteSubCircleComment;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ViewHolder>implements View.OnClickListener {
    private Context mContext;
    /**
     * Day-mode flag handed to each write fragment; defaults to true.
     */
    private boolean isDay=true;
    private List<ReplysEntity> mList;
    private CircleCommentRelysEntity mCommentInfoEntity;
    /**
     * Callback given to each write fragment through setICommented; it is read when the button is
     * tapped, so a later assignment still applies.
     */
    public ICircleCommentedReply mSuccess;

    public CommentReplyAdapter(Context context, List<ReplysEntity> mList, CircleCommentRelysEntity mCommentInfoEntity) {
        this.mContext = context;
        this.mList = mList;
        this.mCommentInfoEntity=mCommentInfoEntity;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params from the row's root element are not
        // applied to the item view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reply_item_list, null);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bthHuifu.setOnClickListener(this);
        // With a target user whose nickname is set, the text reads "sender 回复 target:content",
        // otherwise "sender:content"; the sender's user info is read without a null check, so
        // every reply needs one.
        if(mList.get(position).getToUserInfo()!=null&&mList.get(position).getToUserInfo().getNickName()!=null){
            holder.tvContent.setText(mList.get(position).getUserInfo().getNickName() + " 回复 " +
                    mList.get(position).getToUserInfo().getNickName() + ":" + mList.get(position).getContent());
        }else {
            holder.tvContent.setText(mList.get(position).getUserInfo().getNickName() +":"+mList.get(position).getContent());
        }
        // This listener replaces the adapter-level one assigned just above, so taps on the button
        // are handled only here.
        holder.bthHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed: a logged-in session may still be in TouristState, and
                // such users go to the login screen as well.
                if (UserLogicUtil.isLogin()&&!(UserLogicUtil.getLoginState() instanceof TouristState)){
                    CircleWriteState.getInstance().setIWriteComment(new WriteSubCircleComment());
                    // The same entity is passed twice, filling both the comment-info and the
                    // sub-comment arguments of newInstance.
                    initWrite(mList.get(position).getParentId(), mList.get(position).getCommentId(),
                            mList.get(position).getUserInfo().getUserId(),
                            mList.get(position).getId(),mList.get(position).getUserInfo().getNickName(),mCommentInfoEntity,mCommentInfoEntity);
                }else {
                    LoginAct.newInstance(mContext);
                }


            }


        });
    }

    @Override
    public int getItemCount() {
        // mList must not be null; an empty list returns 0, the same as size() would.
        if(mList.size()==0){
            return 0;
        }else {
            return mList.size();
        }
    }
    /**
     * Builds the write fragment from the reply's ids, gives it the success callback and day flag,
     * then adds it over the activity's content view; the context must be a FragmentActivity.
     */
    private void initWrite(String parentId, String commentId, String userId, String replyId,String userName,CircleCommentRelysEntity commentInfoEntity,CircleCommentRelysEntity writeSubCircleComment) {
        WriteCircleCommentFragment writeBlogCommentFragment = WriteCircleCommentFragment.newInstance(parentId, commentId,userId,replyId,userName,commentInfoEntity,writeSubCircleComment);
        writeBlogCommentFragment.setICommented(mSuccess);
        writeBlogCommentFragment.setDay(isDay);
        //获取FragmentManager
        FragmentManager fragmentManager = ((FragmentActivity)mContext).getSupportFragmentManager();
        //开启事务
        fragmentManager.beginTransaction()
                .add(android.R.id.content, writeBlogCommentFragment)//第一个参数是布局id， 第二个参数是要添加的fragment实例
                .addToBackStack(null)
                .show(writeBlogCommentFragment)
                .commit();//提交事务
    }



    @Override
    public void onClick(View v) {

    }


    /**
     * Holds the reply text and the reply button found by id in reply_item_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView bthHuifu;


        public ViewHolder(View itemView) {
            super(itemView);

            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            bthHuifu = (TextView)itemView.findViewById(R.id.bthHuifu);


        }
    }

    /**
     * 功能：条目点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int position);

    }

}
