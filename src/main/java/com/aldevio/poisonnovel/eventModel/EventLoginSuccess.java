package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 登录成功
 */
@SuppressWarnings("all")
public class EventLoginSuccess {
}
