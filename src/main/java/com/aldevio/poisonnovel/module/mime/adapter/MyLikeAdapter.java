/*
 * Shows MyLikeVM items through a data-binding row, with the list, inflater and context coming from
 * BaseAdapter. Tapping a row opens the novel details for the item's store id, unless the item is
 * flagged down; in that case a toast says the novel resource is under review.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM;
import com.aldevio.poisonnovel.util.ToastUtil;

public class MyLikeAdapter extends BaseAdapter<MyLikeVM> {


    public MyLikeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.my_like_recycler_item, parent, false);
        return new VieHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final MyLikeVM myLikeVM = listData.get(position);
        VieHolder vieHolder = (VieHolder) holder;
        // Binds the item under generated variable id 91 and flushes at once, so a recycled row
        // shows the new item before this method returns.
        vieHolder.getBinding().setVariable(91, myLikeVM);
        vieHolder.getBinding().executePendingBindings();
        // The whole row is the click target, and the listener is replaced on each bind, so it
        // always acts on the item bound now.
        vieHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myLikeVM.isDown()){
                    ToastUtil.toast("小说资源审核中");
                }else{
                    NovelDetailsAct.newInstance(mContext,myLikeVM.getStoreId(),"站内消息");
                }
            }
        });
    }

    /**
     * Keeps the generic binding, so the item is set through setVariable rather than through typed
     * fields.
     */
    class VieHolder extends BaseViewHolder {
        private ViewDataBinding binding;

        public VieHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
