/*
 * Renders ranked story rows. Each row has a rank badge taken from its position, a value line whose
 * format depends on the row's column id, and the model bound through data binding. Tapping a row
 * opens the story's detail screen tagged with the ranking source and records a tracking event.
 * Refresh replaces the base list and load-more appends to it, each followed by a full redraw.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.RankDetailRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankDetailVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

import java.util.List;

public class RankDetailAdapter extends BaseAdapter<RankDetailVM> {


    public RankDetailAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RankDetailRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.rank_detail_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Clears before adding, so a refresh never keeps rows from the previous data.
     */
    @Override
    public void setRefreshData(List<RankDetailVM> list) {
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreData(List<RankDetailVM> list) {
        // Appends after the existing rows; because the rank comes from the position, new rows
        // continue the numbering where the previous ones ended.
        listData.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * The shown rank is position + 1, so the first row reads "1".
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ViewHolder) holder).mDataBinding.mRankingTv.setText((position + 1) + "");
        // Positions 0, 1 and 2 get their own badge images with white text, and every other row
        // uses the shared badge with black text. Both are set in every branch, so a recycled row
        // never keeps a top-three style.
        if (position == 0) {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setBackgroundResource(R.mipmap.ranking_1);
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextColor(Color.WHITE);
        } else if (position == 1) {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setBackgroundResource(R.mipmap.ranking_2);
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextColor(Color.WHITE);
        } else if (position == 2) {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setBackgroundResource(R.mipmap.ranking_3);
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextColor(Color.WHITE);
        } else {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setBackgroundResource(R.mipmap.ranking_other);
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextColor(Color.BLACK);
        }

        // Position 9 shows "10", the first two-digit rank, and from there the text size drops from
        // 15 to 12.
        if (position >= 9) {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextSize(12);
        } else {
            ((ViewHolder) holder).mDataBinding.mRankingTv.setTextSize(15);
        }

        // Final so the click listener can read the model bound to this row.
        final RankDetailVM rankDetailVM = listData.get(position);
        // The column id picks the format. 6164 and 6169 call getValue with 6; 6165, 6170 and 6161
        // with 0; 6168 with 7; 6172 with 8. For 6163 the text is parsed as a double and truncated,
        // so "12.9" becomes 12, then passed to getTopValue. For 6171 the text is parsed as a long
        // and the formatted date gets the update suffix; non-numeric text makes parseLong throw.
        // Any other id clears the text so a recycled row shows no stale value.
        if (rankDetailVM.getColumId() == 6164) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 6, false));
        } else if (rankDetailVM.getColumId() == 6165 || rankDetailVM.getColumId() == 6170) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 0, false));
        } else if (rankDetailVM.getColumId() == 6163) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getTopValue(Double.valueOf(rankDetailVM.getMonthTickets()).intValue(), 0, false));
        } else if (rankDetailVM.getColumId() == 6169) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 6, false));
        } else if (rankDetailVM.getColumId() == 6168) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 7, false));
        } else if (rankDetailVM.getColumId() == 6172) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 8, false));
        } else if (rankDetailVM.getColumId() == 6161) {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(AndroidUtils.getValue(rankDetailVM.getMonthTickets(), 0, false));
        } else if (rankDetailVM.getColumId() == 6171) {
            // value holds a timestamp here
            Long value = Long.parseLong(rankDetailVM.getMonthTickets());
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText(DateUtils.time2Date(value) + "更新");
        } else {
            ((ViewHolder) holder).mDataBinding.tvFireValue.setText("");
        }

        ((ViewHolder) holder).mDataBinding.setVariable(91, rankDetailVM);
        ((ViewHolder) holder).mDataBinding.executePendingBindings();
        ((ViewHolder) holder).mDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the story id and the ranking tag, then tracks the
                // tap with the story name passed as both name arguments and type 2.
                NovelDetailsAct.newInstance(mContext, rankDetailVM.getStoryId(), "排行");
                //埋点信息
                SensorsDataUtil.trackBannerAndListPage("书城", "排行", rankDetailVM.getStoryName(), rankDetailVM.getStoryName(), 2);
            }
        });
    }


    class ViewHolder extends BaseViewHolder {
        /**
         * Kept so binds can reach the rank badge and value views directly.
         */
        private RankDetailRecyclerItemBinding mDataBinding;

        public ViewHolder(RankDetailRecyclerItemBinding binding) {
            super(binding.getRoot());
            mDataBinding = binding;
        }

        public RankDetailRecyclerItemBinding getmDataBinding() {
            return mDataBinding;
        }
    }

}
