package com.aldevio.poisonnovel.eventModel;

/**
 * @instruction： 打开夜间模式
 */
public class EventOpenNightMode {
}
