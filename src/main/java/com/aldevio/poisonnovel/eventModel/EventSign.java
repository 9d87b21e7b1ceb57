package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 签到 接口
 */
@SuppressWarnings("all")
public class EventSign {
}
