/*
 * Shows a list of SignStateVM items through data binding, on top of the shared BaseAdapter, which
 * supplies mInflater and listData. onCreateViewHolder inflates the binding and wraps it in a
 * holder. onBindViewHolder binds the item at a position into the layout and wires a click on the
 * row root to the optional OnSignInListener.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.SignStateRecyclerItemBinding;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM;

public class SignStateAdapter extends BaseAdapter<SignStateVM> {


    private OnSignInListener listener;

    public SignStateAdapter(Context context) {
        super(context);
    }


    public void setOnSignListener(OnSignInListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SignStateRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater,
                R.layout.sign_state_recycler_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SignStateVM signState = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Passes the item to the layout by its generated variable id; executePendingBindings
        // applies it at once, so a recycled row does not briefly show the previous item.
        viewHolder.getBinding().setVariable(91, signState);
        viewHolder.getBinding().executePendingBindings();
        // The listener is set again on every bind, and the final signState it captures makes a
        // click report the item bound now. Clicks before setOnSignListener is called are ignored.
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(signState);
                }
            }
        });

    }

    class ViewHolder extends BaseViewHolder {


        private SignStateRecyclerItemBinding binding;


        public ViewHolder(SignStateRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public SignStateRecyclerItemBinding getBinding() {
            return binding;
        }


    }

    /**
     * Receives the bound SignStateVM of the row that was tapped.
     */
    public interface OnSignInListener {
        void onItemClick(SignStateVM signState);
    }
}
