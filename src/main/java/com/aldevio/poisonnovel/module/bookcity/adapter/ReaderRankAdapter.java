/*
 * Shows readers' rank rows on the novel details page and decorates the first three positions.
 * onBindViewHolder shows ivKing only on the top row and gives positions 0, 1 and 2 their own
 * ivRank images. It then hands the row's ReaderRankVM to the data-binding layout. Tapping any row
 * calls the shared NovelDetailClickListener's clickReaderRank, whichever row it was.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;

/**
 * 小说详情页读者排行适配器
 */
public class ReaderRankAdapter extends BaseAdapter<ReaderRankVM> {

    /**
     * Supplied by the constructor and used for every row click. The click handler calls it without
     * a null check, so callers must pass a non-null listener.
     */
    private NovelDetailAdapter.NovelDetailClickListener listener;

    public ReaderRankAdapter(Context context, NovelDetailAdapter.NovelDetailClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NovelDetailReaderRankRecyclerItemBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.novel_detail_reader_rank_recycler_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Visibility is set in both branches so that a recycled top-row view does not keep ivKing
        // visible at another position.
        if (position == 0) {
            ((ViewHolder) holder).binding.ivKing.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).binding.ivKing.setVisibility(View.GONE);
        }
        // Each size check is already implied by the position test inside it; for example, position
        // 1 exists only when there are at least two items. This method sets no ivRank image for
        // rows from index 3 onward.
        if (listData.size() >= 1) {
            if (position == 0) {
                ((ViewHolder) holder).binding.ivRank.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_one));
            }
        }
        if (listData.size() >= 2) {
            if (position == 1) {
                ((ViewHolder) holder).binding.ivRank.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_two));
            }
        }

        if (listData.size() >= 3) {
            if (position == 2) {
                ((ViewHolder) holder).binding.ivRank.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_three));
            }
        }

        // The VM is handed to the layout, and executePendingBindings applies it immediately rather
        // than on the next frame. This way the row shows this item's values before it is drawn.
        final ReaderRankVM vm = listData.get(position);
        ((ViewHolder) holder).binding.setVariable(91, vm);
        ((ViewHolder) holder).binding.executePendingBindings();

        ((ViewHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickReaderRank();
            }
        });
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach ivKing, ivRank and the layout
     * variables without findViewById.
     */
    class ViewHolder extends BaseViewHolder {

        private NovelDetailReaderRankRecyclerItemBinding binding;

        public ViewHolder(NovelDetailReaderRankRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public NovelDetailReaderRankRecyclerItemBinding getBinding() {
            return binding;
        }

    }
}
