/*
 * Shows reader recommendations as one vlayout row holding a horizontal RecyclerView driven by a
 * ChoiceReaderRecommendDetailAdapter. The inner adapter is created on first bind and kept in a
 * field. Every bind hands it the list given to the constructor. When that list is empty, the
 * section has no rows at all.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM;

import java.util.List;

/**
 * 书城 读者推荐
 */
public class ChoiceReaderRecommendAdapter extends DelegateAdapter.Adapter<ChoiceReaderRecommendAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference from the caller; getItemCount checks whether it is empty each time it is
     * asked.
     */
    private List<ChoiceReaderRecommendVM> listData;
    private final LayoutInflater mInflater;
    /**
     * One inner adapter for the life of this adapter, created on the first bind.
     */
    private ChoiceReaderRecommendDetailAdapter detailAdapter;

    public ChoiceReaderRecommendAdapter(Context context, List<ChoiceReaderRecommendVM> listData, LinearLayoutHelper layoutHelper) {
        this.mContext = context;
        this.listData = listData;
        mInflater = LayoutInflater.from(mContext);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // View type 106 reuses the ranking row layout, which provides the nested recyclerView.
            case 106:
                return new ViewHolder((ChoiceRankDetailItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_rank_detail_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Setup depends on the field, not the view. It runs only for the first holder bound, which
        // gets the horizontal layout manager before the adapter is attached.
        if (detailAdapter == null) {
            detailAdapter = new ChoiceReaderRecommendDetailAdapter(mContext);
            holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.getBinding().recyclerView.setAdapter(detailAdapter);
        }
        // Runs on every bind, so the inner list matches listData's current content.
        detailAdapter.setRefreshData(listData);
    }

    @Override
    public int getItemCount() {
        // The whole horizontal list lives in a single holder, so the section has one row when
        // there are recommendations.
        return listData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 106;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceRankDetailItemBinding binding;

        public ViewHolder(ChoiceRankDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceRankDetailItemBinding getBinding() {
            return binding;
        }
    }

}
