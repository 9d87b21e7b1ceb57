/*
 * Shows one header row built from a SublistDetailVM inside a vlayout DelegateAdapter page. The
 * view model and the LinearLayoutHelper are supplied by the caller. getItemCount reports one item
 * and getItemViewType always returns 114, the only type for which onCreateViewHolder inflates the
 * top layout. Binding hands the whole view model to the layout, so the layout decides which fields
 * are shown.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.SublistTopItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistDetailVM;

public class SublistDetailTopAdapter extends DelegateAdapter.Adapter<SublistDetailTopAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private LinearLayoutHelper layoutHelper;
    /**
     * Held by reference, so changes made to this view model after construction are picked up on
     * the next bind.
     */
    private SublistDetailVM sublistDetailVM;

    public SublistDetailTopAdapter(Context context, SublistDetailVM sublistDetailVM, LinearLayoutHelper layoutHelper) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.sublistDetailVM = sublistDetailVM;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 114 is the only value getItemViewType returns, so every holder is created here.
            case 114:
                SublistTopItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sublist_top_item, parent, false);
                return new ViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the same variable id 91 as the other adapters' layouts; executePendingBindings
        // forces the values in now so the header is complete when first measured.
        holder.binding.setVariable(91, sublistDetailVM);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        return 114;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach it without looking views up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private SublistTopItemBinding binding;

        public ViewHolder(SublistTopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
