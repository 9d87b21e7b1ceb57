/*
 * Class with no fields; instances carry no data beyond their type.
 */
package com.aldevio.poisonnovel.eventModel;

public class MWXPaySuccessEvent {
    /*微信支付返回成功(小程序专用)*/
}
