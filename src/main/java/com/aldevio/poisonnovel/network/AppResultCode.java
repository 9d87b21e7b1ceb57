/*
 * Names the server result codes that ExceptionHandling answers with a specific toast or a logout.
 */
package com.aldevio.poisonnovel.network;

/**
 * 网络返回的错误码
 */
class AppResultCode {
    public static final int LOGIN_ERROR = 401; // 用户身份验证信息缺失
    public static final int METHOD_ERROR = 405; // 请求方法不对
    public static final int HEADER_ERROR = 415; // 缺少header信息
}
