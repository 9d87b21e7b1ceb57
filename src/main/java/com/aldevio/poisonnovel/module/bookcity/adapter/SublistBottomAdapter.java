/*
 * Renders a sublist's book rows inside a vlayout DelegateAdapter, placed by a LinearLayoutHelper
 * as a linear run of rows. The constructor keeps the given list by reference, and getItemCount
 * reads its size on each call, so a caller that changes the list must still notify the adapter.
 * Each row binds its SublistBottomDetailVM and formats the fire value with AndroidUtils.getValue.
 * A tap logs an analytics event and then opens the book's details.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.SublistBottomItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistBottomDetailVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.UMStaticUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SublistBottomAdapter extends DelegateAdapter.Adapter<SublistBottomAdapter.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<SublistBottomDetailVM> listData;

    public SublistBottomAdapter(Context context, List<SublistBottomDetailVM> list){
        this.mContext = context;
        this.listData = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SublistBottomItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sublist_bottom_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        final SublistBottomDetailVM vm = listData.get(position);
        // Written before the binding pass, while the row's other fields come from variable 91
        // through executePendingBindings.
        holder.binding.tvFireValue.setText(AndroidUtils.getValue(vm.getFireValue(),0,true));
        holder.binding.setVariable(91,vm);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event map holds a fixed from_name value and the book name under text_black.
                // It is sent as event "noveldetails" before the details screen opens with the same
                // fixed source label.
                Map<String, String> congMap = new HashMap<>();
                congMap.put("from_name","专题");
                congMap.put("text_black",vm.getBookName());
                UMStaticUtil.onEvent("noveldetails",congMap);

                NovelDetailsAct.newInstance(mContext,vm.getBookId(),"专题");

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SublistBottomItemBinding binding;

        public ViewHolder(SublistBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
