/*
 * Hosts a ranking list as a single vlayout row that contains a horizontal RecyclerView. The inner
 * list is driven by a ChoiceRankDetailAdapter, created on first bind with the rank name. Each bind
 * pushes the current book list into it, including the rebind that setListData triggers.
 * getItemCount is always one.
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
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

import java.util.List;

/**
 * 书城 排行榜
 */
public class ChoiceRankAdapter extends DelegateAdapter.Adapter<ChoiceRankAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    private List<ChoiceBookVM> listData;
    private final LayoutInflater mInflater;
    /**
     * Inner adapter, created lazily in onBindViewHolder; it is the one that receives the book
     * list.
     */
    private ChoiceRankDetailAdapter adapter;
    private String rankName;

    public ChoiceRankAdapter(Context context, List<ChoiceBookVM> listData, LinearLayoutHelper layoutHelper, String rankName) {
        this.mContext = context;
        this.listData = listData;
        mInflater = LayoutInflater.from(mContext);
        this.rankName = rankName;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Swaps the list reference and rebinds the row, which hands the new list to the inner adapter.
     */
    public void setListData(List<ChoiceBookVM> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 116:
                // Only view type 116 is produced, matching getItemViewType.
                return new ViewHolder((ChoiceRankDetailItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_rank_detail_item, null, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The nested RecyclerView gets its adapter and horizontal layout manager only while it has
        // no adapter. Later binds reuse them and only refresh the data.
        if (holder.getBinding().recyclerView.getAdapter() == null) {
            adapter = new ChoiceRankDetailAdapter(mContext, rankName);
            holder.getBinding().recyclerView.setAdapter(adapter);
            holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        // Runs on every bind, so the inner list matches listData as of this bind.
        adapter.setRefreshData(listData);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 116;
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
