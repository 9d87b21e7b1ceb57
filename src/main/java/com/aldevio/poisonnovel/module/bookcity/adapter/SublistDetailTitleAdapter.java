/*
 * Renders a single title row for a vlayout DelegateAdapter page. The title string and the
 * LinearLayoutHelper are fixed at construction, getItemCount reports one item, and getItemViewType
 * always returns 113, the only type onCreateViewHolder inflates. On bind the title is pushed into
 * the data-binding layout and applied at once.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.SublistDetailTitleItemBinding;

public class SublistDetailTitleAdapter extends DelegateAdapter.Adapter<SublistDetailTitleAdapter.ViewHolder> {

    /**
     * No setter exists, so the row shows the same text for the adapter's lifetime.
     */
    private String title;
    private Context mContext;
    private final LayoutInflater mInflater;
    private LinearLayoutHelper layoutHelper;

    public SublistDetailTitleAdapter(Context context, String title, LinearLayoutHelper layoutHelper) {
        this.title = title;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // Returning the caller's helper lets the owning DelegateAdapter place this row with the
        // layout it was given.
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 113, so this case is the branch taken for every holder.
        switch (viewType) {
            case 113:
                SublistDetailTitleItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sublist_detail_title_item, parent, false);
                return new ViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Variable id 91 must match a variable declared in the row layout; executePendingBindings
        // applies it now rather than on the next frame, so the text is present on first layout.
        holder.binding.setVariable(91, title);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        return 113;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private SublistDetailTitleItemBinding binding;

        public ViewHolder(SublistDetailTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
