/*
 * QuickScroll calls both methods with the child index first and the group index second; plain
 * lists pass group 0 and group header rows pass child -1.
 */
package com.aldevio.poisonnovel.view.fastScrollBar;

/**
 * Adapter side of QuickScroll: maps a list position to the text shown beside the bar (null for
 * none) and to the position the list is moved to.
 */
public interface Scrollable {
    String getIndicatorForPosition(int childposition, int groupposition);

    int getScrollPosition(int childposition, int groupposition);
}
