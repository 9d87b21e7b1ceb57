/*
 * Wraps a whole horizontal topic strip as one vlayout section. The outer adapter always reports a
 * single row and inflates the rank detail item layout for it. That row holds a horizontally
 * scrolling RecyclerView driven by a ChoiceSublistDetailAdapter. The book list and the
 * LinearLayoutHelper both come from the caller: the helper is handed back unchanged to vlayout,
 * and the list is pushed into the inner adapter on each bind.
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
 * 专题横向列表的父布局
 */

public class ChoiceSublistParentAdapter extends DelegateAdapter.Adapter<ChoiceSublistParentAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<ChoiceBookVM> listData;
    /**
     * Created lazily on the first bind and then reused, so later binds only refresh its data
     * instead of building a new adapter and layout manager.
     */
    private ChoiceSublistDetailAdapter adapter;
    private LinearLayoutHelper layoutHelper;

    public ChoiceSublistParentAdapter(Context context, List<ChoiceBookVM> listData,
                                      LinearLayoutHelper layoutHelper) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.listData = listData;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 110 is the only type getItemViewType reports, so this branch is the one that produces
        // the row's holder.
        if (viewType == 110) {
            return new ViewHolder(DataBindingUtil.inflate(mInflater, R.layout.choice_rank_detail_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (adapter == null) {
            adapter = new ChoiceSublistDetailAdapter(mContext);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.binding.recyclerView.setAdapter(adapter);
        }
        // Runs on every bind, including the first, so the inner list shows whatever listData holds
        // at bind time.
        adapter.setRefreshData(listData);
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row whatever the size of listData, because the books
        // live in the inner horizontal list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceRankDetailItemBinding binding;

        public ViewHolder(ChoiceRankDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
