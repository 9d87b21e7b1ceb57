/*
 * Fills a horizontal ranking strip in which each item shows a 1-based rank badge and a book bound
 * through data binding. The first item gets its own badge background and white text, and ranks of
 * ten and above use a smaller text size. Tapping a cover shows an under-review toast, or else
 * opens the novel detail screen and records a tracking event carrying the rank name, rank and book
 * name. Data arrives only through setRefreshData.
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
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailLayoutItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.List;

/**
 * 书城 排行榜
 */
public class ChoiceRankDetailAdapter extends BaseAdapter<ChoiceBookVM> {
    /**
     * Included in each tracking label so that events from different ranking lists stay distinct.
     */
    private String rankName;

    public ChoiceRankDetailAdapter(Context context, String rankName) {
        super(context);
        this.rankName = rankName;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mInflater, mContext and listData are inherited from BaseAdapter, not declared here.
        return new ViewHolder((ChoiceRankDetailLayoutItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_rank_detail_layout_item, parent, false));
    }

    @Override
    public void setRefreshData(List<ChoiceBookVM> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder vHolder, final int position) {
        ViewHolder holder = (ViewHolder) vHolder;
        // The rank is the position plus one, so position 0 shows "1".
        holder.mDataBinding.tvRank.setText((position + 1) + "");
        // Both branches set background and colour, so a recycled view does not keep the
        // first-place style.
        if (position == 0) {
            holder.mDataBinding.tvRank.setBackgroundResource(R.mipmap.hot_rank_one);
            holder.mDataBinding.tvRank.setTextColor(Color.WHITE);
        } else {
            holder.mDataBinding.tvRank.setBackgroundResource(R.mipmap.ranking_other);
            holder.mDataBinding.tvRank.setTextColor(Color.BLACK);
        }

        // Position 9 is rank 10, the first two-digit rank; from there on the text size drops from
        // 15 to 12.
        if (position >= 9) {
            holder.mDataBinding.tvRank.setTextSize(12);
        } else {
            holder.mDataBinding.tvRank.setTextSize(15);
        }

        final ChoiceBookVM bookVM = listData.get(position);
        // The book goes into the layout under binding id 91 and is applied at once by
        // executePendingBindings.
        holder.mDataBinding.setVariable(91, bookVM);
        holder.mDataBinding.executePendingBindings();
        holder.mDataBinding.ivBookCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                    return;
                }

                NovelDetailsAct.newInstance(mContext, bookVM.getBookId(),"书城-精选-排行榜单");
                // The label format is rankName_rank_bookName; for example, rank name "R", position
                // 2 and book "B" give "R_3_B".
                SensorsDataUtil.trackBannerAndListPage("书城", "精选", "排行榜单", rankName + "_" + (position + 1) + "_"+ bookVM.getBookName(), 1);

            }
        });
    }


    class ViewHolder extends BaseViewHolder {
        private ChoiceRankDetailLayoutItemBinding mDataBinding;

        public ViewHolder(ChoiceRankDetailLayoutItemBinding dataBinding) {
            super(dataBinding.getRoot());
            this.mDataBinding = dataBinding;
        }

        public ChoiceRankDetailLayoutItemBinding getBinding() {
            return mDataBinding;
        }
    }
}
