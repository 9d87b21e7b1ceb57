/*
 * Only a constructor that forwards the context, so it behaves as a default vertical, non-reversed
 * LinearLayoutManager.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the bookshelf list; it measures its children, so a
 * wrap_content RecyclerView takes the height of its items.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
