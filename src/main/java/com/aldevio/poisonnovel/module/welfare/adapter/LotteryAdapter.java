/*
 * Grid of six lottery cards. While reset is false each card shows a covered face; after
 * resetData(true, list) every card is revealed with its number from the list, the tapped card
 * highlighted and the rest greyed. A tap that passes SystemUtils.isFastDoubleClick records its
 * position in luckPosition and, only while cards are still covered, reports that position to the
 * LuckDraw callback. Revealed numbers are read by position, so the list given with reset true
 * needs at least six entries.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.LotteryRecyclerItemBinding;
import com.aldevio.poisonnovel.util.SystemUtils;

import java.util.List;

public class LotteryAdapter extends RecyclerView.Adapter<LotteryAdapter.ViewHolder> {

    private final LayoutInflater inflater;

    private List<Integer> data;

    private Context mContext;

    /**
     * False shows covered cards and lets taps start a draw; true reveals the numbers and stops
     * further draw callbacks.
     */
    private boolean reset;

    /**
     * Position of the last tap that passed the double-click filter, including taps made after the
     * reveal; the next bind highlights this card.
     */
    private int luckPosition;

    private LuckDraw luckDraw;

    public LotteryAdapter(Context context, List<Integer> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.mContext = context;
        this.reset = false;
    }

    public void setLuckDraw(LuckDraw luckDraw) {
        this.luckDraw = luckDraw;
    }


    /**
     * Swaps mode and data together and rebinds every card. For example, after a draw at position
     * 2, resetData(true, list) reveals all six numbers with card 2 highlighted.
     */
    public void resetData(boolean reset, List<Integer> data) {
        this.reset = reset;
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LotteryRecyclerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.lottery_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (!reset) {
            holder.dataBinding.mImgSee.setVisibility(View.VISIBLE);
        } else {
            holder.dataBinding.mImgSee.setVisibility(View.GONE);
            if (luckPosition == position) {
                holder.dataBinding.mBigRed.setBackgroundResource(R.mipmap.sign_in_lucky_draw_big_red);
                holder.dataBinding.mLuckyNum.setBackgroundResource(R.mipmap.sign_in_lucky_draw_yellow);
                holder.dataBinding.mTextArchTip.setBackgroundResource(R.color.sign_in_lucky_draw_arch_p);
                holder.dataBinding.mTextArchTip.setTextColor(mContext.getResources().getColor(R.color.sign_in_arch_text_color_p));
                holder.dataBinding.mTipText.setText("手气不错");
            } else {
                holder.dataBinding.mBigRed.setBackgroundResource(R.color.sign_in_lucky_draw_card_bg);
                holder.dataBinding.mLuckyNum.setBackgroundResource(R.mipmap.sign_in_lucky_draw_gray);
                holder.dataBinding.mTextArchTip.setBackgroundResource(R.color.sign_in_lucky_draw_arch_n);
                holder.dataBinding.mTextArchTip.setTextColor(mContext.getResources().getColor(R.color.sign_in_arch_text_color_n));
                holder.dataBinding.mTipText.setText("");
            }
            holder.dataBinding.mLuckyNum.setText(String.valueOf(data.get(position)));
        }

        holder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtils.isFastDoubleClick()) {
                    // Stored before the callback runs, so the highlight position is already set
                    // when the caller triggers the reveal.
                    luckPosition = position;
                    if (luckDraw != null && !reset) {
                        luckDraw.luckDraw(position);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always six cards, whatever the size of the data list.
        return 6;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private LotteryRecyclerItemBinding dataBinding;

        public ViewHolder(LotteryRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.dataBinding = binding;
        }
    }

    public interface LuckDraw {
        void luckDraw(int p);
    }

}
