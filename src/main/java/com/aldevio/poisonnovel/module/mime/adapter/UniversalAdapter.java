/*
 * Generic base for ListView or GridView style adapters, where subclasses supply convert to fill a
 * row. getView gets a holder from UniversalViewHolder for the layout id and the optional size,
 * calls convert with the item, and returns the holder's view. The data list is held by reference
 * and can be replaced whole or extended, and each change is followed by a full refresh.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldevio.poisonnovel.module.bookcity.adapter.UniversalViewHolder;

import java.util.List;

public abstract class UniversalAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;
    private int layoutId;
    /**
     * Width and height passed to UniversalViewHolder.get; both stay 0 when the three-argument
     * constructor is used.
     */
    private int wh;
    private int hi;

    public UniversalAdapter(Context context, List<T> list, int layoutId, int Width, int height) {
        mContext = context;
        this.list = list;
        this.layoutId = layoutId;
        this.wh = Width;
        this.hi = height;
    }

    public UniversalAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UniversalViewHolder viewHolder = UniversalViewHolder.get(mContext, convertView, parent, layoutId, position,wh,hi);
        convert(viewHolder, getItem(position));
        return viewHolder.getmConvertView();
    }

    public abstract void convert(UniversalViewHolder holder, T item);

    //设置list刷新适配器，需传入完整的list
    public void setListToNotify(List<T> list) {
        // Keeps the caller's list object itself, so later changes made to it appear on the next
        // refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    //追加list，已全部包含时不再追加
    public void setListToAdd(List<T> addList) {
        if (addList == null) return;
        // Appends the whole batch only when at least one of its elements is not already present. A
        // batch that partly overlaps is added in full, duplicates included. The current list must
        // be non-null here.
        if (!list.containsAll(addList)) {
            list.addAll(addList);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return list;
    }
}
