/*
 * Shows recharge options as a data-bound list and reports taps by index only. The registered
 * RechargeListener receives the adapter position, so whatever handles the tap has to map that
 * index back to its own data.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.RechargeRecyclerItemBinding;
import com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM;

public class RechargeAdapter extends BaseAdapter<RechargeInfoVM> {
    /**
     * Optional; taps are dropped while it is unset.
     */
    private RechargeListener rechargeListener;
    public RechargeAdapter(Context context) {
        super(context);

    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.recharge_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        RechargeInfoVM vm = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getBinding().setVariable(91, vm);
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             if (rechargeListener!=null){
                 rechargeListener.click(position);
             }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        private RechargeRecyclerItemBinding binding;

        public ViewHolder(RechargeRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RechargeRecyclerItemBinding getBinding() {
            return binding;
        }
    }
    /**
     * Receives the same index used with listData at bind time; for example, tapping the third row
     * passes 2.
     */
    public interface RechargeListener {
        void click(int position);
    }
}
