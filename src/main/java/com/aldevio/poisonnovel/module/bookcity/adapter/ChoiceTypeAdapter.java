/*
 * Declares a vlayout section of exactly one row, laid out linearly. It stores the context, an
 * inflater and the caller's book list for that row.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;

import java.util.List;

public class ChoiceTypeAdapter extends DelegateAdapter.Adapter<ChoiceTypeAdapter.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<ChoiceBookVM> listData;

    public ChoiceTypeAdapter(Context context, List<ChoiceBookVM> listData) {
        this.mContext = context;
        this.listData = listData;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Builds a fresh LinearLayoutHelper on each call, instead of returning a helper supplied
        // by the caller as the other section adapters do.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Reports one row regardless of how many books listData holds.
        return 1;
    }

    /**
     * A plain holder around an already created item view, with no binding attached.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
