package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 隐藏新手阅读奖励
 */
@SuppressWarnings("all")
public class EventNewbie {
}
