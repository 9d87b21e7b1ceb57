package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 网络连接提示
 */
@SuppressWarnings("all")
public class EventHint {
}
