/*
 * Works in two passes: getItemOffsets reserves gap space around each cell, and onDraw paints bars
 * into that space. Both derive a cell's column and row from its adapter position and the
 * GridLayoutManager span count, falling back to one column for other managers, so they assume
 * every item fills exactly one span.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid gaps of dividerWidth px in one colour: between columns and between rows, none on the
 * outer edges. With a transparent colour it only spaces the cells.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final Paint paint;

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Each cell gives up the same share of the gaps, so all columns stay equally wide.
        outRect.left = column * dividerWidth / spanCount;
        // Example with dividerWidth 12 and spanCount 3: columns 0, 1 and 2 get left 0, 4, 8 and
        // right 8, 4, 0, so each inner gap sums to 12. Multiplying before dividing keeps integer
        // rounding small.
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // With spanCount 3, positions 0 to 2 form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = dividerWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Vertical bar in the right gap, skipped for the last column.
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
            // Horizontal bar in the top gap reserved by getItemOffsets, for every row but the
            // first.
            if (position >= spanCount) {
                c.drawRect(child.getLeft(), child.getTop() - dividerWidth, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
