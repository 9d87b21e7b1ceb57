/*
 * Renders a vertical list section of books inside a vlayout DelegateAdapter page, with one row per
 * ChoiceBookVM in the list given to the constructor. Each row binds its view model through data
 * binding and shows a formatted heat value. Tapping a row shows an under-review toast, or else
 * opens the novel detail screen and records a tracking event labelled with the page and the
 * section title. The caller supplies the LinearLayoutHelper that positions the section.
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
import com.aldevio.poisonnovel.databinding.ChoiceLinearListItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.List;

/**
 * 书城--列表
 */
public class ChoiceLinearListAdapter extends DelegateAdapter.Adapter<ChoiceLinearListAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Held by reference, not copied. getItemCount reads its size on each call, so changes the
     * owner makes appear only after it notifies this adapter.
     */
    private List<ChoiceBookVM> listData;
    private LinearLayoutHelper layoutHelper;
    /**
     * Chooses the tracking label format in the click handler. It must not be null, because equals
     * is called on it.
     */
    private String title;
    private String page;
    private Context mContext;


    public ChoiceLinearListAdapter(Context context, List<ChoiceBookVM> listData, LinearLayoutHelper layoutHelper, String page, String title) {
        mInflater = LayoutInflater.from(context);
        this.title = title;
        this.page = page;
        this.mContext = context;
        this.listData = listData;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only view type 101 is built, matching what getItemViewType always returns; any other
            // type returns null.
            case 101:
                return new ViewHolder((ChoiceLinearListItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_linear_list_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChoiceBookVM bookVM = listData.get(position);
        holder.getBinding().tvFireValue.setText(AndroidUtils.getValue(bookVM.getFireValue(), 0, false));
        // Passes the row's view model to the layout under binding id 91. executePendingBindings
        // then applies it at once, so a recycled row does not briefly keep the previous book.
        holder.getBinding().setVariable(91, bookVM);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Books flagged as down stop here with a toast, so neither navigation nor tracking
                // happens for them.
                if (bookVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                    return;
                }
                // The source label joins page and book title; for example, page "P" and title "T"
                // give "书城-P-T".
                NovelDetailsAct.newInstance(mContext, bookVM.getBookId(), "书城-" + page + "-" + bookVM.getTitle());
                // In that one section the item label is the 1-based position, so the row at
                // position 2 is reported as "NO3". Every other section reports the book name.
                if (title.equals("和XXX一样的好书")) {
                    SensorsDataUtil.trackBannerAndListPage("书城", page, "和XXX一样的好书", "NO" + (position + 1), 1);
                } else {
                    SensorsDataUtil.trackBannerAndListPage("书城", page, title, bookVM.getBookName(), 1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceLinearListItemBinding binding;

        public ViewHolder(ChoiceLinearListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceLinearListItemBinding getBinding() {
            return binding;
        }
    }
}
