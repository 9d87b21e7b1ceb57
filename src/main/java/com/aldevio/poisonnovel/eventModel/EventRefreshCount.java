package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 刷新防沉迷
 */
@SuppressWarnings("all")
public class EventRefreshCount {
}
