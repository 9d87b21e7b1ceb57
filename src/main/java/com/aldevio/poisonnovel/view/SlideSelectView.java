/*
 * Draws a five-stop slider and turns touches into a stop index. Stop positions are computed on
 * demand from the current width and padding, so drawing and hit testing always agree.
 * currentPosition is the only selection state: setCurrentPosition clamps it, and onDraw and
 * onTouchEvent both use it. Down and move only redraw the thumb; the listener is told only on up.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal slider with five stops drawn as dots on a line. A tap or drag moves the thumb to the
 * nearest stop; on release the select listener gets that stop's index.
 */
public class SlideSelectView extends View {
    private static final int COUNT = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int currentPosition;
    private onSelectListener listener;

    public SlideSelectView(Context context) {
        this(context, null);
    }

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.rgb(0xF2, 0x4B, 0x4B));
    }

    public void setCurrentPosition(int position) {
        // Clamps into 0..4, so 7 becomes 4 and -2 becomes 0; it redraws but never notifies the
        // listener.
        currentPosition = Math.max(0, Math.min(COUNT - 1, position));
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 30dp unless the parent's spec decides otherwise; width takes what the
        // parent offers.
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float stopX(int index) {
        // The end stops are inset by the thumb radius so the thumb is not clipped at either end.
        // Example: width 400px, no padding and density 2 give radius 16, start 16 and end 384, so
        // stop 2 sits at 16 + 368 * 2 / 4 = 200.
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return start + (end - start) * index / (COUNT - 1);
    }

    private int nearestStop(float x) {
        int nearest = 0;
        for (int i = 1; i < COUNT; i++) {
            // Strict less-than keeps the lower index on a tie, so a touch exactly midway between
            // two stops picks the left one.
            if (Math.abs(stopX(i) - x) < Math.abs(stopX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(stopX(0), cy, stopX(COUNT - 1), cy, linePaint);
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(stopX(i), cy, 3 * density, linePaint);
        }
        canvas.drawCircle(stopX(currentPosition), cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setCurrentPosition(nearestStop(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                // Recomputes the stop from the release point so the reported index matches where
                // the finger left, not only the last move.
                setCurrentPosition(nearestStop(event.getX()));
                if (listener != null) {
                    listener.onSelect(currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface onSelectListener {
        void onSelect(int index);
    }
}
