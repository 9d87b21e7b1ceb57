/*
 * Supplies a vlayout section of book cover cells, one per ChoiceBookVM, arranged by whatever
 * LayoutHelper the caller passes in. The page name given at construction labels both the detail
 * screen's source and the tracking event for each tap. Data comes either from the first
 * constructor or later through setListData, which swaps the list and redraws the section.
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
import com.aldevio.poisonnovel.databinding.ChoiceThreeAdapterItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 三单图的适配器
 */

public class ChoiceThreeGridAdapter extends DelegateAdapter.Adapter<ChoiceThreeGridAdapter.ViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<ChoiceBookVM> listData;
    private LayoutHelper layoutHelper;
    /**
     * Page name such as the featured tab; it becomes the middle part of the detail source label
     * and the second tracking argument.
     */
    private String page;

    public ChoiceThreeGridAdapter(Context context, LayoutHelper layoutHelper, List<ChoiceBookVM> listData, String page) {
        this.mContext = context;
        this.listData = listData;
        this.layoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(context);
        this.page = page;
    }

    public ChoiceThreeGridAdapter(Context context, LayoutHelper layoutHelper, String page) {
        this.mContext = context;
        this.page = page;
        this.layoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(context);
        // Starts empty, so getItemCount returns 0 until setListData supplies books.
        listData = new ArrayList<>();
    }

    public void setListData(List<ChoiceBookVM> listData){
        // Keeps the caller's list reference itself rather than a copy, then redraws the whole
        // section because no finer change is known.
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 103) {
            return new ViewHolder(DataBindingUtil.inflate(mInflater, R.layout.choice_three_adapter_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into listData, so the list must not shrink between
        // notifying and binding.
        final  ChoiceBookVM bookVM = listData.get(position);
        holder.binding.setVariable(91, bookVM);
        holder.binding.executePendingBindings();

        // Only the cover image reacts to taps; the rest of the cell does not open details.
        holder.binding.ivBookCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source label joins the page and the item's title: page 精选 and title X give
                // 书城-精选-X.
                NovelDetailsAct.newInstance(mContext, bookVM.getBookId(), "书城-"+page+"-"+bookVM.getTitle());
                //埋点
                SensorsDataUtil.trackBannerAndListPage("书城", page,bookVM.getTitle(),
                        bookVM.getBookName(),1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 103, which matches the single case onCreateViewHolder inflates.
        return 103;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ChoiceThreeAdapterItemBinding binding;

        public ViewHolder(ChoiceThreeAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Exposes the binding so code outside the adapter can reach the cell's views.
         */
        public ChoiceThreeAdapterItemBinding getBinding() {
            return binding;
        }
    }
}
