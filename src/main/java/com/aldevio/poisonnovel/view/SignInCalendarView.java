/*
 * Builds one child per adapter position and lays them out on a fixed seven-column grid. Each cell
 * is as wide as a column, and each row is as tall as its tallest cell. Only cells whose item is
 * not null get a click listener, so null items act as inert filler cells. Cells are rebuilt only
 * when setAdapter is called again.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sign-in calendar: lays the adapter's cells out in rows of seven equal columns, one per weekday.
 * The adapter draws each day's state (signed, make-up signed, today); a tap on a cell with an item
 * reports its position and item to the click listener.
 */
public class SignInCalendarView extends ViewGroup {
    private static final int COLUMNS = 7;
    private OnItemClickListener onItemClickListener;

    public SignInCalendarView(Context context) {
        super(context);
    }

    public SignInCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ASignInAdapter adapter) {
        // Old cells are cleared so a new adapter replaces the grid instead of extending it.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, this);
            final Object item = adapter.getItem(i);
            // A null item leaves the cell without a click listener, so taps on it are not
            // reported.
            if (item != null) {
                final int position = i;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, item, SignInCalendarView.this, v);
                        }
                    }
                });
            }
            addView(cell);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: 720 px with no padding gives 102 px cells and 6 px
        // left over at the right edge.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A fixed height in the layout params is used exactly; match_parent and wrap_content
            // (negative values) both measure at natural height.
            int childHeightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(cellWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row ends after every seventh cell or at the last cell, so a partial final row
            // still adds its height. Ten cells make two rows.
            if (i % COLUMNS == COLUMNS - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // The width is taken from the spec as given, so an unspecified width with a size of 0
        // gives zero-width cells.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Must compute cellWidth as onMeasure does so cells sit in the columns they were measured
        // for.
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // i % 7 gives the column: cell 9 goes in column 2 of the second row.
            int left = getPaddingLeft() + (i % COLUMNS) * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // Unlike onMeasure there is no last-cell check, because no cell follows a partial
            // final row.
            if (i % COLUMNS == COLUMNS - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    public interface ASignInAdapter {
        int getCount();

        Object getItem(int position);

        View getView(int position, SignInCalendarView parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object o, SignInCalendarView calendarView, View view);
    }
}
