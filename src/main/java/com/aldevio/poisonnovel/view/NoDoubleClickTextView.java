/*
 * Swallows a finger release that comes less than 1000 ms after the last accepted one, so only the
 * first of a quick burst of taps reaches TextView's click handling.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView counterpart of NoDoubleClickButton: a release less than 1000 ms after the last
 * accepted one is consumed, so rapid taps count once.
 */
public class NoDoubleClickTextView extends TextView {
    /**
     * Time of the last accepted release. It starts at 0, so the first tap always passes.
     */
    private long previousTime;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // Releases at 0, 400 and 1200 ms: the one at 400 is consumed, and the one at 1200
            // passes because it is 1200 ms after the last accepted one.
            if (currentTime - previousTime < 1000) {
                return true;
            }
            // Only accepted releases move the window; rejected ones do not extend it.
            previousTime = currentTime;
        }
        return super.onTouchEvent(ev);
    }
}
