/*
 * Turns a list of strings into one single-line TextView child per string and lets ViewFlipper
 * rotate them every INTERVAL ms with the caller's animations. Calling startWithList again rebuilds
 * everything from scratch. Clicks go to the listener that is set at the time of the click, so it
 * may be set before or after the list.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical notice ticker: one single-line TextView per string, flipped every three seconds with
 * the given in and out animations. startFlipping and stopFlipping come from ViewFlipper.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * The flip interval in milliseconds: 3000 gives one notice every three seconds.
     */
    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<String> notices, int inAnimResId, int outAnimResId) {
        // Stopping, removing and clearing first makes a second call replace the old notices
        // instead of adding to them.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        setFlipInterval(INTERVAL);
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        for (int i = 0; i < notices.size(); i++) {
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // A final copy of the loop index is needed for the anonymous listener, and each view
            // gets its own position: the third notice reports 2.
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is checked at click time, so clicks before
                    // setOnItemClickListener are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // With zero or one notice there is nothing to flip to, so the timer is not started. An
        // empty list leaves the view with no children.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
