package com.aldevio.poisonnovel.eventModel;

/**
 * @instruction： 静默模式自动购买成功
 */
public class PaySuccessEvent {
}
