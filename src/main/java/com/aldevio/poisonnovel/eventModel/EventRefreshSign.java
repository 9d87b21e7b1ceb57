/*
 * Event object carrying a single flag, isRefreshAll, set by its constructor.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 签到
 */
@SuppressWarnings("all")
public class EventRefreshSign {
    public boolean isRefreshAll;

    public EventRefreshSign(boolean isRefreshAll) {
        this.isRefreshAll = isRefreshAll;
    }
}
