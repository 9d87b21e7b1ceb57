/*
 * Abstract ViewHolder that BaseAdapter is typed on, so each adapter binds a concrete subclass of
 * it.
 */
package com.aldevio.poisonnovel.common.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 类描述：RecyclerView.ViewHolder基类
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
