/*
 * Cycles a list of strings through a fading TextSwitcher on a repeating handler tick. The tick
 * runnable calls next() and reposts itself, so only one chain runs as long as every restart first
 * removes pending ticks, as setResources, setTextStillTime and the attach hooks do. next() only
 * increases index; setResources resets it to 0, and the shown string is picked modulo the list
 * size.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text ticker: shows the given strings in turn, each for the still time. next() steps
 * to the following string and returns the running step count, so the string shown before the
 * call is at (next() - 1) modulo the number of strings.
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Created on the constructing thread's looper, normally the main thread, so ticks may change
     * the view.
     */
    private final Handler handler = new Handler();
    private List<String> resources = new ArrayList<>();
    private int index;
    private long stillTime = 4000;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            next();
            handler.postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before any setText, since TextSwitcher builds its two TextViews from makeView.
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        return textView;
    }

    public void setResources(List<String> resources) {
        this.resources = resources;
        index = 0;
        handler.removeCallbacks(tick);
        // A null or empty list keeps the current text and stops ticking; otherwise the first
        // string is shown without animation through setCurrentText.
        if (resources != null && resources.size() > 0) {
            setCurrentText(resources.get(0));
            // While detached the window token is null, so starting the tick is left to
            // onAttachedToWindow.
            if (getWindowToken() != null) {
                handler.postDelayed(tick, stillTime);
            }
        }
    }

    /**
     * Restarts the ticker so each string stays for the given number of milliseconds.
     */
    public void setTextStillTime(long time) {
        stillTime = time;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, stillTime);
    }

    public int next() {
        index++;
        if (resources != null && resources.size() > 0) {
            // Example: with three strings, index 4 shows the string at 4 % 3 = 1.
            setText(resources.get(index % resources.size()));
        }
        return index;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tick);
        if (resources != null && resources.size() > 0) {
            handler.postDelayed(tick, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
