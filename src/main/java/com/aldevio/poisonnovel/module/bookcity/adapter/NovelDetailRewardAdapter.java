/*
 * Shows reward option rows and keeps exactly one of them selected. Tapping a row's image marks
 * that model selected, clears every other model and redraws all rows so the bound views show the
 * new flags. The list comes from outside and may be null before it is set, which the count and the
 * getter both handle.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.NovelDetailRewardItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelDetailRewardVM;

import java.util.ArrayList;
import java.util.List;

public class NovelDetailRewardAdapter extends RecyclerView.Adapter<NovelDetailRewardAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference and is null until setListData runs.
     */
    private List<NovelDetailRewardVM> listData;
    private final LayoutInflater mInflater;

    public NovelDetailRewardAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NovelDetailRewardItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_reward_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NovelDetailRewardVM viewModel = listData.get(position);
        // Hands the model to the layout under variable id 91 and flushes the binding at once, so
        // the row shows the current state before it is drawn.
        holder.binding.setVariable(91, viewModel);
        holder.binding.executePendingBindings();
        holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(position);
            }
        });
    }

    /**
     * Single-choice selection: for a list of three and position 1, the flags become false, true,
     * false. A full refresh is used because the previously selected row may be anywhere in the
     * list.
     */
    private void resetData(int position) {
        for (int i = 0; i < listData.size(); i++) {
            if (position == i) {
                listData.get(i).setSelected(true);
            } else {
                listData.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public List<NovelDetailRewardVM> getListData() {
        // Returns a fresh empty list when nothing has been set, and that list is not stored, so
        // adding to it changes nothing.
        return listData == null ? new ArrayList<NovelDetailRewardVM>() : listData;
    }

    public void setListData(List<NovelDetailRewardVM> list) {
        // No copy is made, so the selection flags written by resetData land on the caller's
        // objects.
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private NovelDetailRewardItemBinding binding;

        public ViewHolder(NovelDetailRewardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public NovelDetailRewardItemBinding getBinding() {
            return binding;
        }
    }
}
