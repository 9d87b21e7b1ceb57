/*
 * Plain multi-row flow layout: the constructors only forward to FlowLayout, whose single-line flag
 * stays false here, so tags that overflow a row wrap onto the next one.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aldevio.poisonnovel.view.flowLayout.FlowLayout;

/**
 * Wrapping row of tag views added with margins by TagLayoutUtils.
 */
public class TagLayout extends FlowLayout {

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
