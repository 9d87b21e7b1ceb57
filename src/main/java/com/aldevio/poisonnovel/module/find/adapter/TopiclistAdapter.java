/*
 * Binds topic view models from the base adapter's listData to data-bound rows: avatar, optional
 * topic picture, like state and two click handlers. Liking is handed to the ItemClick callback set
 * by the caller, except that tapping like on one's own topic only shows a toast. Tapping the row
 * opens the topic's URL in WebviewAct with its title.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.TopiclistItemBinding;
import com.aldevio.poisonnovel.module.find.viewModel.TopiclistVM;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;

import java.util.List;

public class TopiclistAdapter extends BaseAdapter<TopiclistVM> {

    private ItemClick itemClick;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Implemented by the list's owner, which performs the like or unlike itself; the adapter only
     * reports the tap.
     */
    public interface ItemClick {

        /**
         * 点赞或者取消点赞
         *
         * @param position    点击位置
         * @param topiclistVM 数据
         */
        void likeOrNo(int position, TopiclistVM topiclistVM);

    }

    public TopiclistAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the backing list held by the base adapter, not a copy.
     */
    public List<TopiclistVM> getListData() {
        return listData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopiclistItemBinding viewLayout = DataBindingUtil.inflate(mInflater, R.layout.topiclist_item, parent, false);
        return new ViewHolder(viewLayout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        //获取实体
        final TopiclistVM topiclistVM = listData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        //绑定数据
        viewHolder.binding.setVariable(91, topiclistVM);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        viewHolder.binding.executePendingBindings();
        //头像加载
        GlideUtils.loadCirclePicture(mContext, topiclistVM.getFaceAddress(),viewHolder.binding.faceAddress);
        // Both branches set visibility, so a recycled row whose previous item had a picture hides
        // it when this item has none.
        if (!TextUtils.isEmpty(topiclistVM.getTopicPic())) {
            viewHolder.binding.topicPic.setVisibility(View.VISIBLE);
            //话题图片加载
            GlideUtils.loadRoundPicture(mContext, topiclistVM.getTopicPic(),viewHolder.binding.topicPic, 4);
        }else{
            viewHolder.binding.topicPic.setVisibility(View.GONE);
        }
        //点赞按钮状态
        viewHolder.binding.mCommentLikeNumTv.setSelected(topiclistVM.isLike());
        //点赞或者取消点赞
        viewHolder.binding.mCommentLikeNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不能给自己点赞
                if (UserLogicUtil.getUserId().equals(topiclistVM.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦");
                } else {
                    // With no callback registered, like taps on other users' topics do nothing;
                    // the position passed is the one this row was bound with.
                    if (itemClick != null) {
                        itemClick.likeOrNo(position, topiclistVM);
                    }
                }
            }
        });
        //点击条目事件
        viewHolder.binding.itemclik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic's page in the app's web view screen, titled with the topic
                // title.
                WebviewAct.newInstance(mContext, topiclistVM.getUrl(),topiclistVM.getTopicTitle());
            }
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views through it instead
     * of findViewById.
     */
    class ViewHolder extends BaseViewHolder {
        private TopiclistItemBinding binding;

        public ViewHolder(TopiclistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
