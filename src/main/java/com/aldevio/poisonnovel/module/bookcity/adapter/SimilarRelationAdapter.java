/*
 * Fills the similar-books list on a novel detail page, one row per NovelRecommendSimilarVM from
 * the inherited listData. Each row is set up through data binding. A tap shows a fixed toast when
 * the book's getDown value is 1, and otherwise opens that book's details screen with a fixed
 * source label.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.NovelDetailRelationRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM;
import com.aldevio.poisonnovel.util.ToastUtil;

public class SimilarRelationAdapter extends BaseAdapter<NovelRecommendSimilarVM> {
    public SimilarRelationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NovelDetailRelationRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater,
                R.layout.novel_detail_relation_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Captured final so the click listener uses the model this row was bound with.
        final NovelRecommendSimilarVM novelRecommendSimilar = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Applied at once rather than on the next frame, so a recycled row does not briefly show
        // the previous item's data.
        viewHolder.binding.setVariable(91, novelRecommendSimilar);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact value 1 blocks opening; any other value, including 0, launches
                // NovelDetailsAct.
                if (novelRecommendSimilar.getDown() ==1) {
                    ToastUtil.toast("小说内容审核中");
                } else {
                    NovelDetailsAct.newInstance(mContext, novelRecommendSimilar.getBookId(), "书籍详情页");
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private NovelDetailRelationRecyclerItemBinding binding;

        public ViewHolder(NovelDetailRelationRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public NovelDetailRelationRecyclerItemBinding getBinding() {
            return binding;
        }
    }
}
