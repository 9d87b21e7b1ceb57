/*
 * Shows toasts for a failed server result and logs the user out when the login check failed.
 */
package com.aldevio.poisonnovel.network;

import android.text.TextUtils;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;

final class ExceptionHandling {
    //按错误码提示，登录信息失效时退出登录
    static void operate(HttpResult result) {
        switch (result.getCode()) {
            case AppResultCode.LOGIN_ERROR:// 登录信息验证失败
                ToastUtil.toast(result.getMsg());
                //退出登录
                UserLogicUtil.logout();
                break;
            case AppResultCode.METHOD_ERROR://请求方法不对
                ToastUtil.toast("请求方法不对");
                break;
            case AppResultCode.HEADER_ERROR://缺少header信息
                ToastUtil.toast("缺少header信息");
                break;
            default:
                break;
        }
        // A second toast follows for every code except 400, 401 and 410 to 414, showing the server
        // message, or a retry text if it is empty. So 405 and 415 toast twice, 401 toasts once
        // from the switch, and 412 shows nothing.
        if (result.getCode() != 400 && result.getCode() != AppResultCode.LOGIN_ERROR && result.getCode() != 410 && result.getCode() != 413
                && result.getCode() != 412 && result.getCode() != 411 && result.getCode() != 414) {
            ToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "请求失败，请重试" : result.getMsg());
        }
    }
}
