/*
 * A Button that swallows any touch release arriving within 1000 ms of the last accepted one, so
 * rapid repeat taps yield one click.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class NoDoubleClickButton extends Button {
    private long previousTime;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // previousTime starts at 0, so the first release passes. A swallowed release leaves
            // the stored time unchanged. For example, releases at 0, 600 and 1100 ms after the
            // first accepted tap are handled as accepted, swallowed and accepted.
            if (currentTime - previousTime < 1000) {
                return true;
            } else {
                previousTime = currentTime;
            }

        }
        return super.onTouchEvent(ev);
    }

}
