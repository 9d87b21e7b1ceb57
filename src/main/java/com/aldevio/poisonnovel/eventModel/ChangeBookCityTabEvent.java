/*
 * Immutable event carrying one page index. The index is not range-checked here.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * Asks the book-city tab to switch its channel pager to the given page.
 */
public class ChangeBookCityTabEvent {
    private final int position;

    public ChangeBookCityTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
