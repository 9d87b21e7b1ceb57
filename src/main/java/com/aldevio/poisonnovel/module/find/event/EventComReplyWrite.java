/*
 * Marker event with no data; its type alone is the message.
 */
package com.aldevio.poisonnovel.module.find.event;

/**
 * describe : 评论回复写书
 */
public class EventComReplyWrite {

    public EventComReplyWrite() {

    }
}
