/*
 * Adds the same gap on every side of each RecyclerView item and doubles the left gap of the item
 * at adapter position 0. With a space of 8, every item gets 8 on each side and the first item gets
 * 16 on its left.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // All four sides are assigned after the super call, so any value it wrote is overwritten.
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
        outRect.top = mSpace;
        if (parent.getChildAdapterPosition(view) == 0) {
            //第一项左边距加倍
            outRect.left = mSpace * 2;
        }


    }
}
