/*
 * Shows a user's recent reads as a data-bound list in a RecyclerView built on the app's
 * BaseAdapter, relying on its listData and mInflater. onCreateViewHolder inflates one item layout
 * through data binding. onBindViewHolder pushes the item's view model into that binding and
 * attaches a click handler. The handler either shows a toast, when the book is flagged as down, or
 * opens the novel details screen with the store id and a fixed source label.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.MyRecentReadRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecentReadVM;
import com.aldevio.poisonnovel.util.ToastUtil;

public class MyRecentReadAdapter extends BaseAdapter<MyRecentReadVM> {
    public MyRecentReadAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecentReadRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.my_recent_read_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Captured as final for the click listener; each bind replaces the listener, so a recycled
        // row always reacts for the item it was last bound to.
        final MyRecentReadVM myRecentReadVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getBinding().setVariable(91, myRecentReadVM);
        // Applies the binding now rather than on the next frame, so the row shows the new item as
        // soon as it is drawn after recycling.
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A book flagged as down only shows an under-review toast, and no navigation
                // happens.
                if (myRecentReadVM.isDown()){
                    ToastUtil.toast("小说内容审核中");
                }else {
                    NovelDetailsAct.newInstance(mContext, myRecentReadVM.getStoreId(), "读者个人页-最近阅读");
                }
            }
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the layout's variables and root
     * view without looking views up again.
     */
    class ViewHolder extends BaseViewHolder {
        private MyRecentReadRecyclerItemBinding binding;

        public ViewHolder(MyRecentReadRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MyRecentReadRecyclerItemBinding getBinding() {
            return binding;
        }
    }
}
