/*
 * Shows a two-row ticket screen. Row 0 summarises count, rank and gap from topData, and row 1
 * binds the whole listData list into one layout with four vote buttons. setTopData and setListData
 * each refresh only their own row, while setType changes the mode value reported with each
 * selection. Tapping a vote button marks that entry of listData selected, redraws both rows and,
 * if a listener is set, reports the current type and index.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.RecommendBottomItemBinding;
import com.aldevio.poisonnovel.databinding.RecommendTopItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTopVM;

import java.util.List;

public class RecommendTicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private static final int TYPE_TOP = 0x101;
    private static final int TYPE_BOTTOM = 0x102;
    public static final int TYPE_RECOMMEND = 0x104;
    private static final int TYPE_MONTH_TICKETS = 0x103;

    private RecommendTopVM topData;
    private List<RecommendTicketsVM> listData;

    /**
     * Stays TYPE_MONTH_TICKETS until setType is called; this adapter only hands the value to
     * clickItem.
     */
    private int type = TYPE_MONTH_TICKETS;//默认显示月票

    private OnClickItemListener listener;
    private Context mContext;

    public RecommendTicketsAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Rebinds both rows, although binding itself never reads type; only resetData passes it on.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setTopData(RecommendTopVM topData) {
        this.topData = topData;
        notifyItemChanged(0);
    }

    public void setOnItemClickListener(OnClickItemListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP){
            RecommendTopItemBinding topItemBinding = DataBindingUtil.inflate(mInflater, R.layout.recommend_top_item, parent, false);
            return new TopViewHolder(topItemBinding);
        } else {
            RecommendBottomItemBinding bottomItemBinding = DataBindingUtil.inflate(mInflater, R.layout.recommend_bottom_item, parent, false);
            return new BottomHolder(bottomItemBinding);
        }
    }

    /**
     * Sets selected true only on the entry at position and false on all others. For position 2 in
     * a four-item list the flags become false, false, true, false. A position past the end clears
     * every flag but still reaches the listener. With listData null it returns before notifying or
     * calling the listener.
     */
    private void resetData(int position) {
        if (listData == null) {
            return;
        }
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setSelected(i == position);
        }

        // A full refresh, because the single bottom row shows the entire list; the listener runs
        // after the flags change, so it sees the new selection.
        notifyDataSetChanged();
        if (listener != null){
            listener.clickItem(type, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks position directly, which agrees with getItemViewType, so each cast matches the
        // holder built in onCreateViewHolder.
        if (position == 0) {
            onBindTopHolder((TopViewHolder) holder);
        } else {
            onBindBottomHolder((BottomHolder) holder);
        }
    }

    private void onBindBottomHolder(BottomHolder bottomHolder) {
        // Binds the whole list, not one element, to variable id 91 and applies it at once, so the
        // row is current before layout.
        bottomHolder.getBinding().setVariable(91, listData); //数据更新
        bottomHolder.getBinding().executePendingBindings();

        // The four vote buttons map in order to list indices 0 to 3.
        bottomHolder.getBinding().mMtVoteTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(0);

            }
        });
        bottomHolder.getBinding().mMtVoteTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               resetData(1);
            }
        });
        bottomHolder.getBinding().mMtVoteTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(2);
            }
        });
        bottomHolder.getBinding().mMtVoteTv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(3);
            }
        });
    }

    private void onBindTopHolder(TopViewHolder viewHolder) {
        if (topData != null) {
            // Span length comes from how many characters the count has, not from its numeric
            // value.
            int hasTickets = topData.getHasCount().length();
            String monthTicketNumber = mContext.getResources().getString(R.string.monthticket_number, topData.getHasCount());
            SpannableString ss = new SpannableString(monthTicketNumber);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
            // The span runs from index 3 to 3 plus the count's length, so the formatted
            // monthticket_number text must put the count at character 3. For a count of "120",
            // characters 3 to 5 turn red and grow 1.5 times.
            ss.setSpan(foregroundColorSpan, 3, hasTickets + 3, 0);
            ss.setSpan(new RelativeSizeSpan(1.5f), 3, hasTickets + 3, 0);
            viewHolder.getBinding().mtNumTv.setText(ss);

            // A rank of exactly "0" shows fixed text instead of a number; getRank must not return
            // null here.
            if(topData.getRank().equals("0")){
                viewHolder.getBinding().mMonthTicketRankingTv.setText("暂无排名");
            }else{
                //排名
                int rank = topData.getRank().length();
                String rankNumber = mContext.getResources().getString(R.string.rank_num, topData.getRank());
                SpannableString rankSpannableStrings = new SpannableString(rankNumber);
                ForegroundColorSpan rank_foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
                rankSpannableStrings.setSpan(rank_foregroundColorSpan, 3, rank + 3, 0);
                rankSpannableStrings.setSpan(new RelativeSizeSpan(1.5f), 3, rank + 3, 0);
                viewHolder.getBinding().mMonthTicketRankingTv.setText(rankSpannableStrings);
            }
            // getLessCount must be a decimal integer string or parseInt throws. A gap of "1" or
            // less hides the line, while "25" shows it with characters 3 and 4 in red.
            if (Integer.parseInt(topData.getLessCount()) > 1){
                //差
                int overTickets = topData.getLessCount().length();
                String monthTicketOver = mContext.getResources().getString(R.string.waht_over, topData.getLessCount());
                SpannableString ss2 = new SpannableString(monthTicketOver);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
                ss2.setSpan(foregroundColorSpan2, 3, overTickets + 3, 0);
                viewHolder.getBinding().mMonthTicketChaTv.setText(ss2);
                viewHolder.getBinding().mMonthTicketChaTv.setVisibility(View.VISIBLE);
            }else {
                // Hidden here; the branch above makes it visible again when a larger gap arrives.
                viewHolder.getBinding().mMonthTicketChaTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the list reference and rebinds only row 1, the row that displays it.
     */
    public void setListData(List<RecommendTicketsVM> listData) {
        this.listData = listData;
        notifyItemChanged(1);
    }

    @Override
    public int getItemCount() {
        // Always two rows whatever the data; before setTopData the top row's views stay as
        // inflated.
        return 2;

    }



    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TOP : TYPE_BOTTOM;
    }

    class TopViewHolder extends RecyclerView.ViewHolder  {
        private RecommendTopItemBinding binding;

        public TopViewHolder(RecommendTopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RecommendTopItemBinding getBinding() {
            return binding;
        }

    }

    class BottomHolder extends RecyclerView.ViewHolder {
        private RecommendBottomItemBinding binding;

        public BottomHolder(RecommendBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RecommendBottomItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the type current at click time and the tapped button's index, 0 to 3.
     */
    public interface OnClickItemListener{
        void clickItem(int type, int position);
    }
}
