/*
 * Marker event with no data, posted by FindFragment.delete.
 */
package com.aldevio.poisonnovel.module.find.event;

/**
 * describe : 刷新评论
 */
public class EventRefreshComment {

    public EventRefreshComment() {

    }
}
