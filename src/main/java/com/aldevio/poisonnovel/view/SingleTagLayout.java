/*
 * Configures the shared flow layout for single-row use: both constructors reach the two-argument
 * one, which turns single-line mode on, so tags past the first row are laid out with zero size.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aldevio.poisonnovel.view.flowLayout.FlowLayout;

/**
 * Single row of tag views: tags that do not fit the width are left out.
 */
public class SingleTagLayout extends FlowLayout {

    public SingleTagLayout(Context context) {
        this(context, null);
    }

    public SingleTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
