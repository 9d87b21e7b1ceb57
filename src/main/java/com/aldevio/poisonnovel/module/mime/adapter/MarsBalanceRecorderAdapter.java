/*
 * Keeps its own list of VoucherEntity rows and binds each one to a data-binding row layout.
 * setRefreshData replaces the list and calls notifyDataSetChanged, so every visible row is
 * rebound; there is no append or partial update.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.MarsBalanceRecyclerItemBinding;
import com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 火星券 history rows, one VoucherEntity each; MarsBalanceCtrl always hands in the whole list.
 */
public class MarsBalanceRecorderAdapter extends RecyclerView.Adapter<MarsBalanceRecorderAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final List<VoucherEntity> list = new ArrayList<>();

    public MarsBalanceRecorderAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears before copying, so earlier rows are dropped; the caller's list is copied, so later
     * changes to it do not reach the adapter, and a null list throws.
     */
    public void setRefreshData(List<VoucherEntity> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MarsBalanceRecyclerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.mars_balance_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(list.get(position));
        // Applies the new item right away instead of on the next frame, so the row has its final
        // content when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final MarsBalanceRecyclerItemBinding binding;

        public ViewHolder(MarsBalanceRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
