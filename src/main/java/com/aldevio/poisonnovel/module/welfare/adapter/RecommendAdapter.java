/*
 * Recycler adapter that lists recommended books, capped at six rows. Each row is a data-bound
 * item, and tapping it opens NovelDetailsAct for that book with a fixed source label.
 * setRefreshData replaces the contents by copying the given list into a list the adapter owns, so
 * later edits to the caller's list only appear after the next refresh.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceThreeAdapterItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private final LayoutInflater inflater;

    private List<ChoiceBookVM> bookDatas;

    private Context mContext;

    public RecommendAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        bookDatas = new ArrayList<>();
    }

    /**
     * Copies rather than keeping the caller's list; an empty list leaves no rows.
     */
    public void setRefreshData(List<ChoiceBookVM> bookDatas) {
        this.bookDatas.clear();
        this.bookDatas.addAll(bookDatas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChoiceThreeAdapterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.choice_three_adapter_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChoiceBookVM vm = bookDatas.get(position);
        holder.binding.setVariable(91, vm);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The book id is read from the captured view model at tap time.
                NovelDetailsAct.newInstance(mContext, vm.getBookId(), "签到抽奖页");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Shows min(size, 6): 4 books give 4 rows and 9 books give 6, so items past index 5 are
        // never bound.
        return bookDatas.size() <= 6 ? bookDatas.size() : 6;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ChoiceThreeAdapterItemBinding binding;

        public ViewHolder(ChoiceThreeAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
