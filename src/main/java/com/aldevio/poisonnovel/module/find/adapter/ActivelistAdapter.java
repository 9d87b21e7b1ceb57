/*
 * Shows a list of ActivelistVM items through data binding, each row built from activelist_item,
 * and opens WebviewAct with the item's URL and topic title when a row's image is tapped; listData,
 * mInflater and mContext come from BaseAdapter.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.ActivelistItemBinding;
import com.aldevio.poisonnovel.module.find.viewModel.ActivelistVM;

public class ActivelistAdapter extends BaseAdapter<ActivelistVM> {

    public ActivelistAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivelistItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.activelist_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click listener is set again on every bind so it captures the item now at this
        // position, not the one a recycled holder showed before.
        final ActivelistVM activelistVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Sets the binding variable with id 91 to this item, then executes pending bindings at
        // once so a recycled row never shows the previous item's values.
        viewHolder.binding.setVariable(91, activelistVM);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewAct.newInstance(mContext,activelistVM.getUrl(),activelistVM.getTopicTitle());
            }

        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach tvImg and set variables without
     * findViewById.
     */
    class ViewHolder extends BaseViewHolder {

        private ActivelistItemBinding binding;

        public ViewHolder(ActivelistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
