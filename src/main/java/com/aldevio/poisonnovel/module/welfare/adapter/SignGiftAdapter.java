/*
 * Recycler adapter for consecutive sign-in gift rows, each bound to its own view model. Tapping a
 * row whose state is 1 passes that view model to the OnReceiveGift callback. Taps on rows in any
 * other state, or while no callback is set, do nothing.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.SignContinuousGiftRecyclerItemBinding;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignContnuousVM;

public class SignGiftAdapter extends BaseAdapter<SignContnuousVM> {

    private OnReceiveGift onReceiveGift;

    public SignGiftAdapter(Context context) {
        super(context);
    }

    public void setOnReceiveGift(OnReceiveGift onReceiveGift) {
        this.onReceiveGift = onReceiveGift;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SignContinuousGiftRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sign_continuous_gift_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SignContnuousVM signContnuousVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // No executePendingBindings follows, so the bound values appear on the binding's next
        // scheduled pass rather than at once.
        viewHolder.binding.setVariable(91, signContnuousVM);
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is checked at tap time, so a view model that changed state after
                // binding is judged by its current value.
                if (signContnuousVM.getState() == 1 && onReceiveGift != null) {
                    onReceiveGift.getReward(signContnuousVM);
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private SignContinuousGiftRecyclerItemBinding binding;

        public ViewHolder(SignContinuousGiftRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SignContinuousGiftRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    public interface OnReceiveGift{

        void getReward(SignContnuousVM signContnuousVM);

    }
}
