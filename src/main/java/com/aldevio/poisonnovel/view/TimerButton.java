/*
 * Runs a countdown on the button text and keeps the button disabled until it ends. Only one
 * CountDownTimer is held: starting again cancels the pending one, and onFinish clears the field.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button for the SMS code: startTimer counts down len seconds showing the seconds left, then shows
 * the after text and enables the button again.
 */
public class TimerButton extends Button {
    private int len = 60;
    private String afterText = "";
    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setAfterText(String afterText) {
        this.afterText = afterText;
    }

    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        setText(len + "s");
        // len is in seconds and ticks come every second, so len 60 counts down from about 60s to
        // the after text.
        timer = new CountDownTimer(len * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds: 58200 ms shows 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(afterText);
                setEnabled(true);
                timer = null;
            }
        };
        timer.start();
    }
}
