package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 加入书架
 */

@SuppressWarnings("all")
public class EventAddToBook {
}
