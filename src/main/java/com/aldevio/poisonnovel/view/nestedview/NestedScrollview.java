/*
 * Adds no behaviour to the support NestedScrollView. Its three constructors pass their arguments
 * unchanged to the matching superclass ones, so creation in code and XML inflation, with or
 * without a style attribute, work as for the base class.
 */
package com.aldevio.poisonnovel.view.nestedview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll container of the welfare page, holding the task lists.
 */
public class NestedScrollview extends NestedScrollView {

    public NestedScrollview(Context context) {
        super(context);
    }

    public NestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
