/*
 * Binds a list of ChoiceBookVM items into one vlayout grid section, laid out by the
 * GridLayoutHelper the caller passes in. Every position reports the same view type, so
 * onCreateViewHolder inflates the three-item data-bound layout. onBindViewHolder puts the item's
 * view model on that binding and makes the cover tap open the novel details screen. The title is
 * kept only to build the source label sent with that tap.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.CommonModelThreeAdapterItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CommonModelGridAdapter extends DelegateAdapter.Adapter<CommonModelGridAdapter.ViewHolder>{

    private final LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference and not copied, so changes to it appear only after
     * the caller notifies this adapter.
     */
    private List<ChoiceBookVM> listData;
    private Context mContext;
    private String title;
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller's helper decides the column
     * layout of this section.
     */
    private GridLayoutHelper layoutHelper;

    public CommonModelGridAdapter(Context mContext, GridLayoutHelper layoutHelper, List<ChoiceBookVM> listAllData, String title) {
        this.mContext = mContext;
        this.title = title;
        this.layoutHelper = layoutHelper;
        this.mInflater = LayoutInflater.from(mContext);
        this.listData = listAllData;
    }

    @Override
    public GridLayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns 107 for every position, so this case is the path taken for each
        // row.
        switch(viewType) {
            case 107:
                Logger.e("创建了view");
                return new ViewHolder((CommonModelThreeAdapterItemBinding) DataBindingUtil.inflate(mInflater, R.layout.common_model_three_adapter_item, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChoiceBookVM bookVM = listData.get(position);
        // The item is set on binding variable 91, and the pending bindings run at once so a
        // recycled holder never draws the previous item.
        holder.getBinding().setVariable(91, bookVM);
        holder.getBinding().executePendingBindings();

        holder.getBinding().ivBookCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label joins a fixed prefix, the section title and the book name with
                // hyphens; for example, title "Hot" and book "X" give "书城-Hot-X".
                NovelDetailsAct.newInstance(mContext, bookVM.getBookId(), "书城-"+title+"-"+bookVM.getBookName());
            }
        });

    }
    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for all positions; it must match the case in onCreateViewHolder.
        return 107;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CommonModelThreeAdapterItemBinding binding;

        public ViewHolder(CommonModelThreeAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CommonModelThreeAdapterItemBinding getBinding() {
            return binding;
        }
    }
}
