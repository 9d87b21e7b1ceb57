/*
 * Renders message rows that show a time, an avatar, an optional quote of my own comment, another
 * user's nickname with HTML content, and a story cover. setRefreshData replaces and
 * setLoadMoreData appends to the list the adapter owns, and both redraw every row. Row clicks open
 * the novel details, open a reply editor, or forward delete and detail requests to an
 * OnitemClickListener. A reply builds two CommentInfoEntity objects and shows WriteCommentFragment
 * over the hosting activity's content view, so the context passed in must be a FragmentActivity.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ItemMessageCommentBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteCommentFragment;
import com.aldevio.poisonnovel.module.mime.viewModel.MsgLikeVM;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgLikeAdapter extends RecyclerView.Adapter<MsgLikeAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<MsgLikeVM> listData;

    /**
     * Receives delete and row-click events; it is null until setDeleteListener is called, and
     * those clicks do nothing while it is null.
     */
    private OnitemClickListener listener;

    public MsgLikeAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        listData = new ArrayList<>();
    }

    /**
     * 删除监听
     *
     * @param listener
     */
    public void setDeleteListener(OnitemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Clears before adding, so a refresh drops rows from earlier pages; notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setRefreshData(List<MsgLikeVM> dataList) {
        listData.clear();
        listData.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<MsgLikeVM> dataList) {
        listData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up on the next redraw.
     */
    public List<MsgLikeVM> getListData() {
        return listData == null ? new ArrayList<MsgLikeVM>() : listData;
    }

    @Override
    public MsgLikeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageCommentBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_message_comment, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MsgLikeVM msgLikeVM = listData.get(position);
        // Source 2 shows the forum label; any other value hides it, which also resets a recycled
        // row that showed it before.
        if (msgLikeVM.getSource() == 2){
            holder.binding.mCommentType.setVisibility(View.VISIBLE);
            holder.binding.mCommentType.setText("来自论坛");
        } else {
            holder.binding.mCommentType.setVisibility(View.GONE);
        }

        holder.binding.mCommentTimeTv.setText(""+msgLikeVM.getTime());
        GlideUtils.loadCirclePicture(mContext, msgLikeVM.getFacePic(), holder.binding.mCommentUserfaceImg);

        // The quoted block is shown only when the item has non-empty content of my own comment,
        // prefixed with "我的评论：".
        if (!TextUtils.isEmpty(msgLikeVM.getMResBeanContent())){
            holder.binding.replyRL.setVisibility(View.VISIBLE);
            holder.binding.mMainContentTv.setText("我的评论："+msgLikeVM.getMResBeanContent());
        } else {
            holder.binding.replyRL.setVisibility(View.GONE);
        }

        // Whatever the resource type, the nickname and the HTML-rendered content are shown, the
        // extra content view is hidden and the reply button is shown.
        if(msgLikeVM.getMResBeanResourceType() == 1){
            holder.binding.mCommentUsernameTv.setText(msgLikeVM.getNickName());
            holder.binding.mCommentMeTv.setText(Html.fromHtml(msgLikeVM.getMMapBeanContent()));
            holder.binding.mCommentContentTv.setVisibility(View.GONE);
            holder.binding.mReplyTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mCommentUsernameTv.setText(msgLikeVM.getNickName());
            holder.binding.mCommentMeTv.setText(Html.fromHtml(msgLikeVM.getMMapBeanContent()));
            holder.binding.mCommentContentTv.setVisibility(View.GONE);
            holder.binding.mReplyTv.setVisibility(View.VISIBLE);
        }
        //点击回复
        holder.binding.mReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repayComment(msgLikeVM);
            }
        });


        // With no cover URL both cover images are hidden and mNovelIsDownRlyt is shown instead;
        // otherwise the cover loads with rounded corners, passing 2 as the radius argument.
        if (TextUtils.isEmpty(msgLikeVM.getStoryCover())) {
            holder.binding.mCoverImg.setVisibility(View.GONE);
            holder.binding.mDefaultCoverImg.setVisibility(View.GONE);
            holder.binding.mNovelIsDownRlyt.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mCoverImg.setVisibility(View.VISIBLE);
            holder.binding.mDefaultCoverImg.setVisibility(View.VISIBLE);
            holder.binding.mNovelIsDownRlyt.setVisibility(View.GONE);
            GlideUtils.loadRoundPicture(mContext,msgLikeVM.getStoryCover(), holder.binding.mCoverImg,2);
        }

        holder.binding.storyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a story whose down flag is 0 opens its details; any other value shows a
                // toast saying the novel resource is under review.
                if(msgLikeVM.getStoryIsDown()==0){
                    NovelDetailsAct.newInstance(mContext,msgLikeVM.getStoryId()+"","站内消息");
                }else{
                    ToastUtil.toast("小说资源审核中");
                }
            }
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the delete control is showing, tapping the row does nothing, so the row
                // tap never navigates in that state.
                if (msgLikeVM.isShowDelete()) {
                    return;
                }
                if (listener != null) {
                    listener.toDetailAct(msgLikeVM.getStoryId());
                }
            }
        });

        holder.binding.mCommentDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // getAdapterPosition gives the row's current position, which stays correct
                    // after earlier rows are removed, unlike the position passed to this bind.
                    listener.deleteComment(holder.getAdapterPosition(), msgLikeVM);
                }
            }
        });

        // Sets the item on the binding under generated variable id 91 and flushes the bindings
        // now, so the row shows the new item before this call returns rather than on a later
        // frame.
        holder.binding.setVariable(91, msgLikeVM);
        holder.binding.executePendingBindings();
    }

    /**
     * 回复评论
     */
    private void repayComment(MsgLikeVM vM) {
        // resourceSource comes from the map bean id. The first entity carries the other user's
        // nickname and id and the story id; the second carries the same user id plus the id of the
        // comment being answered.
        String resourceSource = vM.getMMapBeanId()+"";
        CommentInfoEntity commentInfoEntity = new CommentInfoEntity();
        commentInfoEntity.setNickname(vM.getNickName());
        commentInfoEntity.setUserId(vM.getUserId());
        commentInfoEntity.setResourceId(vM.getStoryId());

        CommentInfoEntity replyInfoEntity = new CommentInfoEntity();
        replyInfoEntity.setUserId(vM.getUserId());
        // The comment id is held as a string and must parse as a long, or a NumberFormatException
        // is thrown here.
        replyInfoEntity.setCommentId(Long.parseLong(vM.getMMapBeanCommentId()));

        initWrite(resourceSource,commentInfoEntity,replyInfoEntity);
    }

    private void initWrite(String resourceSource,CommentInfoEntity commentInfoEntity,CommentInfoEntity replyInfoEntity) {
        // Adds the editor over android.R.id.content and puts the transaction on the back stack, so
        // pressing back removes it; the cast fails unless the adapter was created with a
        // FragmentActivity.
        WriteCommentFragment writeCommentFragment = WriteCommentFragment.newInstance(
                resourceSource,commentInfoEntity,replyInfoEntity);
        ((FragmentActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, writeCommentFragment)
                .addToBackStack(null)
                .show(writeCommentFragment)
                .commit();
    }

    /**
     * Implemented by the hosting screen: deleteComment gets the current adapter position and the
     * item, and toDetailAct gets the story id.
     */
    public interface OnitemClickListener {
        void deleteComment(int position, MsgLikeVM commentVM);

        void toDetailAct(long id);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMessageCommentBinding binding;

        public ViewHolder(ItemMessageCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
