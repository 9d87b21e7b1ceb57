package com.aldevio.poisonnovel.eventModel;

/**
 * @instruction： 进入阅读页
 */
public class EventOpenReadbook {
}
