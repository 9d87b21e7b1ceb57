/*
 * Receives WeChat payment results: setUpData passes the launching intent to the WeChat API, which
 * calls onResp on this activity. A successful payment shows a toast and posts an
 * MWXPaySuccessEvent on the default EventBus for subscribers elsewhere, while a failure shows its
 * error code. The activity closes after every response.
 */
package com.aldevio.poisonnovel.wxapi;

import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.eventModel.MWXPaySuccessEvent;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void initialize() {

    }

    @Override
    protected void setUpData() {

        String appId = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);

        // Sends the incoming intent to onResp or onReq on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.e("resp: " + resp.toString());
        Logger.e("resp.getType(): " + resp.getType());
        Logger.e("resp.errCode: " + resp.errCode);
        Logger.e("resp.errStr: " + resp.errStr);

        // 5 为支付结果，errCode 为 0 表示成功
        if (resp.getType() == 5) {

            if (resp.errCode == 0) {
                ToastUtil.toast("支付成功");

                // 通知支付成功
                EventBus.getDefault().post(new MWXPaySuccessEvent());
            } else {
                ToastUtil.toast("支付失败！(code=" + resp.errCode + ")");
            }
        }

        // Reached for every response type, including ones that are not payment results.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
