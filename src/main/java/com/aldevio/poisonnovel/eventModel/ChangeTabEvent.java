/*
 * Event object holding two tab numbers; the one-argument constructor leaves fromTabNum at 0.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 改变tabLayout选中
 */
@SuppressWarnings("all")
public class ChangeTabEvent {
    public int toTabNum;
    public int fromTabNum;

    public ChangeTabEvent(int from, int to) {
        fromTabNum = from;
        toTabNum = to;
    }

    public ChangeTabEvent(int to) {
        toTabNum = to;
    }
}
