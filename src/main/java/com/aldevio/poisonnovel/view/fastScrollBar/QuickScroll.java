/*
 * Keeps a handle fraction between 0 and 1 that ties the bar to the list in both directions. The
 * list's scroll callback sets it from the first visible row while the bar is not pressed; touches
 * set it from the finger's height and move the list to the matching flat position. Until init is
 * called, or while the list is empty, the bar neither draws nor consumes touches.
 */
package com.aldevio.poisonnovel.view.fastScrollBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

/**
 * Vertical fast-scroll bar placed beside a list. Its handle follows the list's scroll position;
 * touching or dragging the bar moves the list to the matching part. For an ExpandableListView the
 * touched flat position is turned into group and child, and the Scrollable adapter picks the
 * child to show; an indicator text from the adapter is drawn next to the handle while dragging.
 */
public class QuickScroll extends View {
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private ListView listView;
    private Scrollable scrollable;
    /**
     * 0 puts the handle at the top and 1 at the bottom; shared by the scroll callback, touch
     * handling and onDraw.
     */
    private float handleFraction;
    private String indicator;

    public QuickScroll(Context context) {
        this(context, null);
    }

    public QuickScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        handlePaint.setColor(Color.argb(0x99, 0x66, 0x66, 0x66));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void init(ListView list, Scrollable scrollable) {
        this.listView = list;
        this.scrollable = scrollable;
        // Replaces any scroll listener the list had before.
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skipped while pressed, so list movement caused by the drag does not pull the
                // handle away from the finger.
                if (!isPressed()) {
                    int range = totalItemCount - visibleItemCount;
                    // Example: 100 rows with 10 visible give range 90, so first row 45 puts the
                    // handle at 0.5; when all rows fit the range is 0 and the handle stays at the
                    // top.
                    handleFraction = range > 0 ? (float) firstVisibleItem / range : 0;
                    invalidate();
                }
            }
        });
    }

    private float handleHeight() {
        return 40 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (listView == null || listView.getCount() == 0) {
            return;
        }
        // The handle travels the view height minus its own 40dp, so at fraction 1 its bottom meets
        // the view's bottom.
        float top = (getHeight() - handleHeight()) * handleFraction;
        canvas.drawRoundRect(getWidth() - 6 * density, top, getWidth(), top + handleHeight(),
                3 * density, 3 * density, handlePaint);
        if (isPressed() && indicator != null) {
            canvas.drawText(indicator, getWidth() - 10 * density, top + handleHeight() / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listView == null || listView.getCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from intercepting the rest of the gesture, such as a scrolling
                // parent taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Example: a touch at y 150 in a 300px bar gives 0.5 and, with 101 rows, moves to
                // flat position 50; touches above or below the bar clamp to the ends.
                handleFraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                moveListTo(Math.round(handleFraction * (listView.getCount() - 1)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                indicator = null;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveListTo(int flatPosition) {
        if (listView instanceof ExpandableListView) {
            ExpandableListView expandable = (ExpandableListView) listView;
            // The flat position counts both group rows and the child rows of expanded groups, so
            // it is unpacked into group and child before the adapter is asked.
            long packed = expandable.getExpandableListPosition(flatPosition);
            int group = ExpandableListView.getPackedPositionGroup(packed);
            if (ExpandableListView.getPackedPositionType(packed) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                int child = ExpandableListView.getPackedPositionChild(packed);
                indicator = scrollable.getIndicatorForPosition(child, group);
                expandable.setSelectedChild(group, scrollable.getScrollPosition(child, group), true);
            } else {
                // A group header row passes -1 as the child position.
                indicator = scrollable.getIndicatorForPosition(-1, group);
                expandable.setSelectedGroup(group);
            }
        } else {
            // A plain list passes its position as the child, with group 0.
            indicator = scrollable.getIndicatorForPosition(flatPosition, 0);
            listView.setSelection(scrollable.getScrollPosition(flatPosition, 0));
        }
    }
}
