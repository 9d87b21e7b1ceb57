package com.aldevio.poisonnovel.eventModel;

/**
 * @instruction： 排序书籍
 */
public class EventSortBook {
}
