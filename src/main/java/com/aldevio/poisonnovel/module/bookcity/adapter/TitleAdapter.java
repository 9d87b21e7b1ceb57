/*
 * Draws one section heading row for a vlayout page in one of four styles chosen by the type field:
 * title with a more arrow, title with a countdown, title only, or a first-row heading with its
 * divider line hidden. The constructor used decides the style and which listener is held. Only the
 * constructor taking a time sets a countdown, and onBindViewHolder starts the TimerUtils countdown
 * on the first bind only, calling OnDismissListener.dismissAdapter when it ends. setTitle replaces
 * the text and rebinds the single row.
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
import com.aldevio.poisonnovel.databinding.ChoiceTitleItemBinding;
import com.aldevio.poisonnovel.util.TimerUtils;

/**
 * desc ：书城页面，标题Adapter
 */
public class TitleAdapter extends DelegateAdapter.Adapter<TitleAdapter.ViewHolder> {
    public static final int TYPE_HAS_MORE = 0x101;//有更多
    public static final int TYPE_HAS_TIME = 0x102;//倒计时
    private static final int TYPE_ONLY_TITLE = 0x103;//只有标题
    public static final int TYPE_FIRST_POSITION = 0x104;//第一行显示

    private Context mContext;
    private String title;
    /**
     * Default style for constructors that do not supply one.
     */
    private int type = TYPE_ONLY_TITLE;
    private final LayoutInflater mInflater;
    private LinearLayoutHelper layoutHelper;
    private TimerUtils timerUtils;
    /**
     * Countdown value passed to TimerUtils. It is set only by the time constructor; when it stays
     * 0, the timer branch in onBindViewHolder never runs.
     */
    private long time;
    private OnDismissListener dismissListener;
    /**
     * Cleared after the countdown starts, so later rebinds, such as those from setTitle, do not
     * start it again.
     */
    private boolean firstIn = true;
    private OnClickMoreListener clickMoreListener;

    /**
     * Title-only heading. No timer or listener is created, so getTimerUtils returns null.
     */
    public TitleAdapter(Context context, String title, LinearLayoutHelper layoutHelper) {
        type = TYPE_ONLY_TITLE;
        this.mContext = context;
        this.layoutHelper = layoutHelper;
        this.title = title;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Countdown heading: the row shows both the more arrow and the countdown, and dismissListener
     * receives both the more tap and the end of the countdown.
     */
    public TitleAdapter(Context context, String title, long time, LinearLayoutHelper layoutHelper, OnDismissListener dismissListener) {
        mInflater = LayoutInflater.from(context);
        this.type = TYPE_HAS_TIME;
        this.layoutHelper = layoutHelper;
        this.title = title;
        this.mContext = context;
        timerUtils = new TimerUtils();
        this.time = time;
        this.dismissListener = dismissListener;
    }

    /**
     * Style given by type, with a more listener. A TimerUtils is created, but time stays 0, so no
     * countdown starts.
     */
    public TitleAdapter(Context context, String title, int type, LinearLayoutHelper layoutHelper, OnClickMoreListener clickMoreListener) {
        this.type = type;
        this.mContext = context;
        this.title = title;
        this.layoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(context);
        this.clickMoreListener = clickMoreListener;
        timerUtils = new TimerUtils();
    }

    /**
     * Style given by type with no listener, so a visible more arrow does nothing when tapped.
     */
    public TitleAdapter(Context context, int type, String title, LinearLayoutHelper layoutHelper) {
        this.type = type;
        this.layoutHelper = layoutHelper;
        this.mContext = context;
        this.title = title;
        mInflater = LayoutInflater.from(context);
    }

    public void setTitle(String title) {
        this.title = title;
        // Rebinding the single row rewrites tvTitle; because firstIn is already false by then, a
        // running countdown is not restarted.
        notifyDataSetChanged();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 102 is the only value getItemViewType returns, so every holder comes from this
            // branch.
            case 102:
                ChoiceTitleItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.choice_title_item, parent, false);
                return new ViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every branch sets the more arrow and the countdown text. Only TYPE_FIRST_POSITION hides
        // mLineView; the other styles leave it untouched.
        if (type == TYPE_HAS_MORE) {
            holder.binding.ivMore.setVisibility(View.VISIBLE);
            holder.binding.tvTimeDown.setVisibility(View.GONE);
        } else if (type == TYPE_HAS_TIME) {
            holder.binding.ivMore.setVisibility(View.VISIBLE);
            holder.binding.tvTimeDown.setVisibility(View.VISIBLE);
        } else if (type == TYPE_FIRST_POSITION) {
            holder.binding.mLineView.setVisibility(View.GONE);
            holder.binding.ivMore.setVisibility(View.GONE);
            holder.binding.tvTimeDown.setVisibility(View.GONE);
        } else {
            holder.binding.ivMore.setVisibility(View.GONE);
            holder.binding.tvTimeDown.setVisibility(View.GONE);
        }
        holder.binding.tvTitle.setText(title);
        holder.binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are checked, but the constructors shown set at most one of them,
                // so a tap reaches a single callback.
                if (dismissListener != null) {
                    dismissListener.clickMore();
                }
                if (clickMoreListener != null){//不显示免费时间的更多事件
                    clickMoreListener.clickMore();
                }
            }
        });
        holder.binding.tvTimeDown.setTag("time");
        // Example: built with a positive time such as 60000, the first bind starts a countdown on
        // tvTimeDown in the hot_free_time colour and then sets firstIn to false, so a second bind
        // skips this block.
        if (time > 0 && firstIn) {
            // Stops any timer this TimerUtils may already be running before a new one starts on
            // the same view.
            timerUtils.cancelTimer();
            timerUtils.starTimer(time, holder.binding.tvTimeDown, mContext, mContext.getResources().getColor(R.color.hot_free_time), new TimerUtils.TimerListener() {
                @Override
                public void timerFinish() {
                    // When the countdown ends, its text is hidden and the owner is told to remove
                    // this heading.
                    holder.binding.tvTimeDown.setVisibility(View.GONE);
                    if (dismissListener != null) {
                        dismissListener.dismissAdapter();
                    }
                }
            });
            firstIn = false;
        }
    }

    /**
     * Returns null for the title-only and four-argument constructors; otherwise it lets the owner
     * reach the countdown, for example to cancel it.
     */
    public TimerUtils getTimerUtils() {
        return timerUtils;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        return 102;
    }

    /**
     * Callback held by the countdown style: dismissAdapter fires when the timer ends, and
     * clickMore fires when the arrow is tapped.
     */
    public interface OnDismissListener {
        /**
         * 结束倒计时
         */
        void dismissAdapter();

        /**
         * 更多
         */
        void clickMore();
    }

    public interface OnClickMoreListener {
        /**
         * 更多
         */
        void clickMore();
    }

    /**
     * Holds the generated binding so each bind reaches the arrow, countdown and title views
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceTitleItemBinding binding;

        public ViewHolder(ChoiceTitleItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ChoiceTitleItemBinding getBinding() {
            return binding;
        }
    }
}
