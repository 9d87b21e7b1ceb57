/*
 * Fills the four-column reader-rank grid in the comment list header. Each cell binds one
 * ReaderRankVM into its layout as binding variable 91 and runs the pending bindings at once, so
 * the cell is filled before it is drawn. Every cell forwards a tap to the same clickReaderRank
 * callback, which is given at construction and gets no position or entry.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.CommentReaderRankRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;

public class CommentListReaderRankAdapter extends BaseAdapter<ReaderRankVM> {

    /**
     * Shared by every cell's click handler; CommentListAdapter passes in its own listener.
     */
    private NovelDetailAdapter.NovelDetailClickListener listener;        //读者榜点击监听

    public CommentListReaderRankAdapter(Context mContext,
            NovelDetailAdapter.NovelDetailClickListener listener) {
        super(mContext);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentReaderRankRecyclerItemBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.comment_reader_rank_recycler_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Cells map one to one onto listData, with no header offset.
        final ReaderRankVM item = listData.get(position);
        ((ViewHolder) holder).binding
                .setVariable(91, item);
        ((ViewHolder) holder).binding.executePendingBindings();

        ((ViewHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickReaderRank();
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private CommentReaderRankRecyclerItemBinding binding;

        public ViewHolder(CommentReaderRankRecyclerItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public CommentReaderRankRecyclerItemBinding getBinding() {
            return binding;
        }
    }
}
