/*
 * Event object with two public ints; the constructor takes index first, then scroll.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 改变tabLayout背景
 */
@SuppressWarnings("all")
public class ChangeTabBackgroundEvent {
    public int scroll;
    public int index;

    public ChangeTabBackgroundEvent(int index, int scroll) {
        this.scroll = scroll;
        this.index = index;
    }
}
