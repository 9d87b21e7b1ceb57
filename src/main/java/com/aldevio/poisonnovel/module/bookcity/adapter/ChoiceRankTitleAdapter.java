/*
 * Draws a row of ranking tabs, one per ChoiceRankTitleVM, each bound through data binding. Tapping
 * a tab marks only that tab as selected and redraws all tabs so the selection style moves. It then
 * tells an OnChangeListener the chosen tab's column id, key, title and position. The titles list
 * is shared with the caller, and its items are changed in place.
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
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceRankTitleItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceRankTitleVM;

import java.util.List;

/**
 * 书城 排行榜头部
 */
public class ChoiceRankTitleAdapter extends DelegateAdapter.Adapter<ChoiceRankTitleAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private LayoutHelper layoutHelper;
    /**
     * Called on every tab tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    private OnChangeListener listener;
    /**
     * Held by reference; resetData writes the selection flag into these same objects.
     */
    private List<ChoiceRankTitleVM> titles;

    public ChoiceRankTitleAdapter(Context context, LayoutHelper layoutHelper, List<ChoiceRankTitleVM> titles, OnChangeListener listener) {
        this.mContext = context;
        this.titles = titles;
        mInflater = LayoutInflater.from(mContext);
        this.layoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 104:
                // Only view type 104 is produced, matching getItemViewType.
                return new ViewHolder((ChoiceRankTitleItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_rank_title_item, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChoiceRankTitleVM vm = titles.get(position);
        holder.getBinding().setVariable(91, vm);
        holder.getBinding().executePendingBindings();
        holder.getBinding().tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The notifyDataSetChanged in resetData
                // rebinds all rows, so the captured positions are refreshed.
                resetData(position);
            }
        });

    }

    /**
     * Exactly one item ends with selector set to true; tapping position 1 of three tabs gives
     * false, true, false. The redraw is requested before the callback runs.
     */
    private void resetData(int position) {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setSelector(i == position);
        }
        notifyDataSetChanged();
        listener.onChange(titles.get(position).getColumnId(), titles.get(position).getKey(), titles.get(position).getTitle(), position);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 104;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceRankTitleItemBinding binding;

        public ViewHolder(ChoiceRankTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceRankTitleItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the chosen tab's column id, key, title and index.
     */
    public interface OnChangeListener {
        void onChange(int columnId, int key, String title, int position);
    }
}
