/*
 * Toggles between a three-line cap and no cap on each click; expanded is the only state and is
 * flipped before the limit is applied.
 */
package com.aldevio.poisonnovel.view.expandtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Book description text: folded to three lines, a tap unfolds it to full length and a second tap
 * folds it again.
 */
public class ExpandTextView extends TextView {
    private static final int FOLDED_LINES = 3;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        // Setting a click listener also makes the view clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE removes the line limit, so the whole text is shown.
                setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }
}
