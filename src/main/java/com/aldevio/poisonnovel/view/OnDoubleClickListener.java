/*
 * Watches only ACTION_DOWN times. Two downs within DOUBLE_CLICK_INTERVAL ms fire the callback, and
 * every touch is returned unconsumed so the view still behaves normally.
 */
package com.aldevio.poisonnovel.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports two taps landing within 300 ms of each other as a double click.
 * Touches are not consumed, so the view's own handling still runs.
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    private static final int DOUBLE_CLICK_INTERVAL = 300;

    private final DoubleClickCallback callback;
    /**
     * Time of the last unpaired down; 0 after a double click fired.
     */
    private long lastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // Downs at t, t+200 and t+400 ms: the second fires the callback and resets to 0, so
            // the third starts a new pair instead of making a second double click.
            if (now - lastDownTime < DOUBLE_CLICK_INTERVAL) {
                lastDownTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastDownTime = now;
            }
        }
        // Returning false on ACTION_DOWN lets the view's onTouchEvent handle the same gesture.
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
