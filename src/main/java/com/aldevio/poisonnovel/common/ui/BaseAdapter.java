/*
 * Generic RecyclerView adapter base holding the item list for subclasses to bind. setRefreshData
 * replaces the list and setLoadMoreData appends to it, each followed by a full redraw.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：RecyclerView适配器基类
 */

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected final LayoutInflater mInflater;
    protected List<T> listData;
    protected Context mContext;

    protected BaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        listData = new ArrayList<>();
        this.mContext = context;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    public void setRefreshData(List<T> listData) {
        // Cleared first, so a null argument leaves the adapter empty; for example, 20 items
        // refreshed with null give a count of 0.
        this.listData.clear();
        if (listData != null) {
            this.listData.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<T> listData) {
        // Appends after existing items, so paging keeps earlier rows in order.
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }
}
