/*
 * Reports that it cannot scroll vertically, so the RecyclerView using it does not scroll
 * vertically itself and leaves vertical drags to an enclosing scrolling parent.
 */
package com.aldevio.poisonnovel.view.nestedview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists placed inside a scroll view: it measures all of its
 * children and leaves vertical scrolling to the enclosing NestedScrollview.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
