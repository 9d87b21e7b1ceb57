/*
 * Lists recent reads by binding each RecentReadVM into its row, and hands the tapped row's
 * matching BookMasterBean to a registered listener. Two lists are involved. listData from
 * BaseAdapter drives what is shown, while storyVoEntities, set separately, supplies the object
 * passed on a tap. They are matched only by index, so callers must keep both in the same order and
 * at least the same length.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.RecentReadRecyclerItemBinding;
import com.aldevio.poisonnovel.module.mime.viewModel.RecentReadVM;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.util.List;

public class RecentReadAdapter extends BaseAdapter<RecentReadVM> {
    private ClickListener onClickListener;
    /**
     * Parallel to listData; it must be set before any row is tapped, because the click handler
     * reads it by position without a null check.
     */
    private List<BookMasterBean> storyVoEntities;

    public RecentReadAdapter(Context context) {
        super(context);
    }

    public void setStoryVoEntities(List<BookMasterBean> storyVoEntities) {
        this.storyVoEntities = storyVoEntities;
    }

    public interface ClickListener {
        void toReadPage(BookMasterBean storyVoEntity);
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentReadRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.recent_read_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final RecentReadVM vm = listData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Looks the position up in storyVoEntities, not in listData, so this is where
                    // the two lists have to line up.
                    onClickListener.toReadPage(storyVoEntities.get(position));
                }
            }
        });
        viewHolder.getDataBinding().setVariable(91, vm);
        viewHolder.getDataBinding().executePendingBindings();
    }


    class ViewHolder extends BaseViewHolder {
        private RecentReadRecyclerItemBinding dataBinding;

        public ViewHolder(RecentReadRecyclerItemBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public RecentReadRecyclerItemBinding getDataBinding() {
            return dataBinding;
        }
    }
}
