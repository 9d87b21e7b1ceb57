/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
 * WeChat Pay cannot be reached from this build, so this is a plain stand-in: a pay request is
 * answered "not paid" through the app's <package>.wxapi.WXPayEntryActivity, as WeChat would
 * answer it. Only a test's own call to setNextPayResult may set another answer, for the next
 * pay request only. A payment so completed is confirmed once, as WeChat's server confirms it to the
 * merchant's server (server to server): to the server the app's setting (AppConfig) points at.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.aldevio.poisonnovel.common.AppConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int NOT_PAID = -1;
    private static final String EXTRA_TYPE = "wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    private static final String EXTRA_ERR_STR = "wxapi_resp_err_str";

    private static Integer nextPayResult;

    /**
     * appId is ignored here; the SDK's API is bound to that app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    /**
     * checkSignature is ignored here as well.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    /** For tests only: the errCode the next pay request is answered with (0 is paid). */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static synchronized int takePayResult() {
        int result = nextPayResult == null ? NOT_PAID : nextPayResult;
        nextPayResult = null;
        return result;
    }

    /** Tells the merchant's server that the payment of that prepay id completed; its answer is not read. */
    private static void confirm(final PayReq req) {
        final String server = AppConfig.server(null);
        if (server == null) {
            return;
        }
        // Off the main thread, as Android wants network calls; the answer waits for it.
        Thread notify = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(server + "m1/pay/wxPayResult").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(("prepay_id=" + URLEncoder.encode(String.valueOf(req.prepayId), "UTF-8")).getBytes(StandardCharsets.UTF_8));
                    }
                    connection.getInputStream().close();
                } catch (IOException e) {
                    // The merchant's server is not reached: the order stays unpaid.
                }
            }
        });
        notify.start();
        try {
            notify.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Only checks that WeChat is installed, while the SDK registers the app id with
            // WeChat.
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than a pay request is refused here; the SDK hands every kind of
            // request to WeChat.
            if (!(req instanceof PayReq)) {
                return false;
            }
            int errCode = takePayResult();
            if (errCode == 0) {
                confirm((PayReq) req);
            }
            Intent answer = new Intent()
                    .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, errCode)
                    .putExtra(EXTRA_ERR_STR, errCode == 0 ? "" : "微信支付不可用");
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Reads only the extras this stub's sendReq puts in; the SDK reads the ones WeChat
            // sends back.
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp = new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0));
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, NOT_PAID);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
