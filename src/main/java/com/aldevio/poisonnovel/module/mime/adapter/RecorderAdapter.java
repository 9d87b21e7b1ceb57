/*
 * Shows account record entries in a RecyclerView without the shared BaseAdapter, so it keeps its
 * own list and inflater. setRefreshData replaces the list contents and setLoadMoreData appends to
 * them, and both trigger a full rebind. Each row only pushes its MyRecorderVM into the data
 * binding and has no click handling.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.AccountRecorderRecyclerItemBinding;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecorderVM;

import java.util.ArrayList;
import java.util.List;

public class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created empty in the constructor and never reassigned, so refresh and load-more both change
     * this same list.
     */
    private List<MyRecorderVM> recorderVMS;
    private final LayoutInflater inflater;

    public RecorderAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        recorderVMS = new ArrayList<>();
    }

    //刷新
    public void setRefreshData(List<MyRecorderVM> list) {
        recorderVMS.clear();
        recorderVMS.addAll(list);
        notifyDataSetChanged();
    }

    //加载更多
    public void setLoadMoreData(List<MyRecorderVM> list) {
        recorderVMS.addAll(list);
        // Unlike a range insert, this rebinds every row; with 20 rows and 10 appended, all 30 are
        // treated as changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountRecorderRecyclerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.account_recorder_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyRecorderVM recorderVM = recorderVMS.get(position);
        holder.binding.setVariable(91,recorderVM);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return recorderVMS.size();
    }

    /**
     * Public because the adapter's generic type names it; onBindViewHolder reads binding directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AccountRecorderRecyclerItemBinding binding;

        public ViewHolder(AccountRecorderRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
