/*
 * Draws a vertical picker entirely on the canvas. Each item is a text row of fixed height, placed
 * by its distance from the selected index and shifted by the live drag offset. While the finger
 * moves, touch events update dragOffset. On release, the offset is rounded to whole rows, or a
 * short press becomes a jump to the tapped row. The index is then clamped and the offset cleared,
 * and the listener is called only when the index changed. With an empty list, the view ignores
 * drags.
 */
package com.aldevio.poisonnovel.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker showing five rows with the selected item in the middle, between two lines.
 * Dragging scrolls the items; on release the wheel settles on the nearest item and reports it.
 */
public class WheelView extends View {
    /**
     * The number of rows the measured height asks for; it also sets the fade range in onDraw.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40 dp in pixels, fixed at construction.
     */
    private final float itemHeight;

    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    /** Drag distance in pixels since the touch began; positive when dragged down. */
    private float dragOffset;
    /**
     * The finger's y at ACTION_DOWN; each move measures dragOffset from here, not from the
     * previous event.
     */
    private float downY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> items, int initialIndex) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Clamps initialIndex into range: with 3 items, 7 becomes 2 and -1 becomes 0. The list is
        // kept as given, not copied, and clearing dragOffset drops any drag in progress.
        selectedIndex = this.items.isEmpty() ? 0 : Math.max(0, Math.min(initialIndex, this.items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    /**
     * Returns an empty string, never null, when there are no items.
     */
    public String getSelectedItem() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, 200 dp at 40 dp each; resolveSize lets an exact or smaller parent
        // limit override that.
        int height = resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The two lines sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline down by half of ascent plus descent, so the text is centred
        // vertically on y instead of sitting on it.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            // Row centre: the selected row sits at the middle and the others are one row height
            // apart, all moved by the drag. Example: height 200, rows of 40, selected 2, item 4,
            // drag -10 gives 100 + 80 - 10 = 170.
            float y = centerY + (i - selectedIndex) * itemHeight + dragOffset;
            // Rows more than one row height outside the view are skipped; partly visible rows are
            // still drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // distance is 0 at the centre and reaches 1 at 2.5 rows away, so alpha falls from 255
            // to 76 (255 × 0.3, truncated).
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * VISIBLE_ROWS / 2f));
            textPaint.setColor(Color.argb((int) (255 * (1f - 0.7f * distance)), 0x33, 0x33, 0x33));
            canvas.drawText(items.get(i), getWidth() / 2f, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the view falls back to default handling and does not claim the gesture.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Stops the parent from intercepting, so an enclosing scroll container does not
                // take the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point rather than added up, so the rows follow the finger
                // directly.
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag to whole rows: 50 px with 40 px rows gives 1, so the item above
                // becomes selected.
                int moved = Math.round(dragOffset / itemHeight);
                // A release with less than a quarter row of movement counts as a tap, but a cancel
                // never does. A tap 85 px below the centre with 40 px rows gives moved = -2, which
                // selects two rows further down.
                if (Math.abs(dragOffset) < itemHeight / 4 && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the middle selects that row.
                    moved = -Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                // moved is subtracted because a downward drag brings earlier items to the centre;
                // the result is clamped to the list.
                int newIndex = Math.max(0, Math.min(items.size() - 1, selectedIndex - moved));
                dragOffset = 0;
                invalidate();
                // The listener fires only on a real change, so settling back on the same row is
                // silent.
                if (newIndex != selectedIndex) {
                    selectedIndex = newIndex;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(selectedIndex, items.get(selectedIndex));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
