package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 结束活动
 */
@SuppressWarnings("all")
public class EventFinishMessage {
}
