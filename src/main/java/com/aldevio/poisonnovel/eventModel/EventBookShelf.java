package com.aldevio.poisonnovel.eventModel;

/**
 * 书架品章
 */
@SuppressWarnings("all")
public class EventBookShelf {
}
