/*
 * Shows the rank category titles and keeps exactly one of them selected. Selecting a title, by tap
 * or by a direct resetData call, marks it and clears the others. The listener then gets that
 * title's column id and search parameters, and the list is redrawn.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.RankTitleRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.RankTitleVM;

import java.util.List;

public class RankTitleAdapter extends BaseAdapter<RankTitleVM> {

    /**
     * Optional; without it the selection still changes but nothing is reported.
     */
    private OnItemListener listener;

    public RankTitleAdapter(Context mContext) {
        super(mContext);
    }

    public void setListener(OnItemListener notifyListener) {
        listener = notifyListener;
    }

    public interface OnItemListener {
        void notifyTitleData(int columId, List<RankListRec.SearchParamsBean> searchParams);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RankTitleRecyclerItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.rank_title_recycler_item, parent, false);
        return new ViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Final so the click listener can use the same model and position that were bound.
        final RankTitleVM viewModel = listData.get(position);
        ((ViewHolder) holder).getBinding().setVariable(91, viewModel);
        ((ViewHolder) holder).getBinding().executePendingBindings();
        ((ViewHolder) holder).getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(position);
            }
        });
    }


    /**
     * Public so a caller can select a title without a tap. The listener is called inside the loop
     * only at the matching index, before notifyDataSetChanged. A position outside the list leaves
     * every title unselected and sends no notification; for example, position 5 on a list of four
     * clears all four.
     */
    public void resetData(int position) {
        for (int i = 0; i < listData.size(); i++) {
            if (position == i) {
                listData.get(i).setSelected(true);
            } else {
                listData.get(i).setSelected(false);
            }
            if (listener != null && position == i) {
                listener.notifyTitleData(listData.get(i).getColumnId(), listData.get(i).getSearchParams());
            }
        }
        notifyDataSetChanged();
    }


    class ViewHolder extends BaseViewHolder {

        private RankTitleRecyclerItemBinding binding;

        /**
         * Stores the binding so binds can set the variable and attach the click listener to its
         * root.
         */
        public ViewHolder(RankTitleRecyclerItemBinding itemBiding) {
            super(itemBiding.getRoot());
            binding = itemBiding;
        }

        public RankTitleRecyclerItemBinding getBinding() {
            return binding;
        }
    }
}
