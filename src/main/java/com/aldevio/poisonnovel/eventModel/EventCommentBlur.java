package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 评论查看更多刷新
 */
@SuppressWarnings("all")
public class EventCommentBlur {
}
