/*
 * RecyclerView adapter that shows the list of MovingVM items, one data-bound row each.
 * onCreateViewHolder inflates the row binding. onBindViewHolder binds the item, loads or clears
 * its image with Picasso, and picks the message text from the item's go type. A row tap is passed
 * to the optional OnMovingClickListener set through setMovingClickListener.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.AllMovingRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MovingVM;
import com.squareup.picasso.Picasso;

/**
 * 全部动态
 */


public class AllMovingAdapter extends BaseAdapter<MovingVM> {

    /**
     * May stay null; the click handler checks for null before calling it.
     */
    private OnMovingClickListener movingClickListener;

    public AllMovingAdapter(Context mContext) {
        super(mContext);
    }

    public void setMovingClickListener(OnMovingClickListener movingClickListener) {
        this.movingClickListener = movingClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        AllMovingRecyclerItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.all_moving_recycler_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Declared final so the click listener below captures this position's item.
        final MovingVM movingVM = listData.get(position);
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getBinding().setVariable(91, movingVM);
        // executePendingBindings applies the binding now, so it is in place before the manual
        // image and text updates below.
        viewHolder.getBinding().executePendingBindings();
        //判断图片地址是否为空，如果不为空，就加载
        if (!TextUtils.isEmpty(movingVM.getImgUrl())) {
            Picasso.with(mContext).load(movingVM.getImgUrl()).into(viewHolder.getBinding().ivMoveImg);
        } else {
            // A recycled row may still have a load pending for its previous item; cancelling it
            // stops that load from replacing the placeholder.
            Picasso.with(mContext).cancelRequest(viewHolder.getBinding().ivMoveImg);
            viewHolder.getBinding().ivMoveImg.setImageResource(R.mipmap.img_placeholder);
        }
        //判断消息的跳转类型来为其设置具体的消息
        switch (movingVM.getGoType()) {
            // Go types 0, 1, 2 and 6 share the same message with a colored suffix.
            case 0:
            case 1:
            case 2:
            case 6:
                String message = !TextUtils.isEmpty(movingVM.getNote()) ? movingVM.getNote() + "戳这里进入活动" : "戳这里进入活动";
                SpannableString spannableString = new SpannableString(message);
                // The appended suffix is seven characters, so the span from length - 7 colors just
                // the suffix; for a three-character note the message is 10 long and the span
                // covers 3 to 10.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_red)), message.length() - 7, message.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.getBinding().tvAdviceMessage.setText(spannableString);
                break;
            // Every other go type shows the note as plain, uncolored text.
            default:
                // With an empty note the recycled TextView is cleared.
                if (!TextUtils.isEmpty(movingVM.getNote())) {
                    viewHolder.getBinding().tvAdviceMessage.setText(movingVM.getNote());
                } else {
                    viewHolder.getBinding().tvAdviceMessage.setText("");
                }
                break;
        }
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != movingClickListener) {
                    movingClickListener.clickMove(movingVM);
                }
            }
        });
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views.
     */
    class ViewHolder extends BaseViewHolder {

        private AllMovingRecyclerItemBinding binding;

        public ViewHolder(AllMovingRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AllMovingRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the MovingVM of the tapped row.
     */
    public interface OnMovingClickListener {
        void clickMove(MovingVM movingVM);
    }
}
