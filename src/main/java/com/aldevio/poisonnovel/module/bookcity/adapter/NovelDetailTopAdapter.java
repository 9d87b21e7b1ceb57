/*
 * Supplies a single header row for a vlayout DelegateAdapter page, showing one NovelTopVM through
 * data binding. Five tap areas forward to a NovelDetailClickListener. When the model is a
 * limit-free story, the first bind starts a countdown on the free-time text. When the countdown
 * ends, the model's flag is cleared, the text is hidden and a LimitFreeEvent is posted on the
 * default EventBus. The inflater and layout helper are assigned in NovelDetailTopAdapter(Context,
 * LinearLayoutHelper).
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.NovelDetailTopItemBinding;
import com.aldevio.poisonnovel.eventModel.LimitFreeEvent;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.util.TimerUtils;

import org.greenrobot.eventbus.EventBus;

public class NovelDetailTopAdapter extends DelegateAdapter.Adapter<NovelDetailTopAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Null until setTopData runs; the row is still bound while it is null, but no countdown
     * starts.
     */
    private NovelTopVM topData;
    private LinearLayoutHelper layoutHelper;
    private Context mContext;
    private NovelDetailClickListener listener;
    /**
     * Created once on the first qualifying bind and then kept, so later rebinds never start a
     * second countdown.
     */
    private TimerUtils utils;

    /**
     * Must run before any holder is created, because onCreateViewHolder uses mInflater and
     * onCreateLayoutHelper returns the layoutHelper set here.
     */
    public void NovelDetailTopAdapter(Context context, LinearLayoutHelper layoutHelper1) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.layoutHelper = layoutHelper1;
    }

    public void setTopData(NovelTopVM info) {
        topData = info;
        notifyDataSetChanged();
    }

    public void setOnTopListener(NovelDetailClickListener clickListener) {
        listener = clickListener;
    }

    public interface NovelDetailClickListener {
        void clickMonthTicket();

        void clickRecommend();

        void clickReward();

        void clickShare();

        void clickDirectory();
    }

    /**
     * Returns the helper that was passed in, so the parent DelegateAdapter lays this row out with
     * that linear helper.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NovelDetailTopItemBinding topBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_top_item, parent, false);
        return new ViewHolder(topBinding);
    }

    @Override
    public void onBindViewHolder(final NovelDetailTopAdapter.ViewHolder holder, int position) {
        // All three must hold: data present, story marked limit-free and no timer yet.
        if (topData != null && topData.isLimitFreeStore() && utils == null) {
            utils = new TimerUtils();
            // The model's remaining free time goes unchanged to starTimer, together with the text
            // view to update and its colour.
            long freeTime = topData.getLimitFree();
            utils.starTimer(freeTime, holder.binding.mFreeTv, mContext, mContext.getResources().getColor(R.color.edit_name), new TimerUtils.TimerListener() {
                @Override
                public void timerFinish() {//倒计时结束
                    // Guards the view field of the binding that was captured at bind time.
                    if (holder.binding.mFreeTv != null) {
                        holder.binding.mFreeTv.setVisibility(View.GONE);
                    }
                    // Marks the model as no longer limit-free, then posts a LimitFreeEvent on the
                    // default EventBus for its subscribers.
                    topData.setLimitFreeStory(false);
                    EventBus.getDefault().post(new LimitFreeEvent());
                }
            });
        }
        // Uses the same variable id 91 as the other adapters and flushes at once.
        holder.getBinding().setVariable(91, topData);
        holder.getBinding().executePendingBindings();
        // Each tap area calls its matching listener method only when a listener has been set; with
        // none, taps do nothing.
        holder.getBinding().mTicketRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickMonthTicket();
                }
            }
        });
        holder.getBinding().mRecommendRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickRecommend();
                }
            }
        });
        holder.getBinding().mRewardRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickReward();
                }
            }
        });
        holder.getBinding().mShareRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickShare();
                }
            }
        });
        holder.getBinding().rlDirectoryRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickDirectory();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even before setTopData, in which case the row binds a null
        // model.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private NovelDetailTopItemBinding binding;

        public ViewHolder(NovelDetailTopItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public NovelDetailTopItemBinding getBinding() {
            return binding;
        }
    }

}
