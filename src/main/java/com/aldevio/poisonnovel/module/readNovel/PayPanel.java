/*
 * Shows a bottom payment dialog for one goods item and runs either an Alipay or a WeChat payment
 * for it. A click on a pay button asks the server for a signed order, then hands it to the
 * matching payment SDK; the dialog is dismissed right after the click while the payment goes on
 * asynchronously. The order number from the server is kept in a shared field so that
 * getNewGoldNumber can later report it. The Alipay result comes back on a worker thread and is
 * posted to mHandler, which parses it with Result. A success ends in a PaySuccessEvent on
 * EventBus.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.PaySuccessEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AliPayRec;
import com.aldevio.poisonnovel.module.mime.dataModel.WXPayRec;
import com.aldevio.poisonnovel.module.mime.dataModel.WechatPayRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.PayService;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PayPanel implements View.OnClickListener{
    /**
     * Values for the payType argument of getNewGoldNumber; SDK_PAY_FLAG also equals 1, but it is
     * only used as a Message code for mHandler and never as a payType.
     */
    public static final int WXPAY = 0;
    private static final int ALIPAY = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private GoodsEntity goods;
    /**
     * Created once by initWxSdk and reused by every later WeChat payment from this panel; req is
     * refilled field by field each time.
     */
    private IWXAPI msgApi;
    private PayReq req;
    /**
     * Written by whichever payment last got an order from the server, and read only by
     * getNewGoldNumber, so that call must come after a payment has started.
     */
    private String outTradeNo;
    private Dialog mDialog;
    private View contentView;
    private Context mContext;

    /**
     * Builds the dialog at once, so show() can be called right away; the context is later cast to
     * Activity for Alipay, so a non-Activity context fails only when Alipay is chosen.
     */
    public PayPanel(Context mContext,GoodsEntity goods) {
        this.mContext=mContext;
        this.goods=goods;
        initPayView();
    }

    /**
     * Turns the dialog into a full-width sheet anchored at the bottom edge: the width is
     * MATCH_PARENT, the height wraps the content, and the gravity is START|BOTTOM.
     */
    private Dialog initPayView(){
        mDialog=new Dialog(mContext,R.style.BaseDiaLog_Select);
        contentView= LayoutInflater.from(mContext).inflate(R.layout.layout_pay_panel,null);
        // Without this minimum the inflated layout, which has no parent, could shrink narrower
        // than the screen width kept in NovelApp.
        contentView.setMinimumWidth(NovelApp.width);
        mDialog.setContentView(contentView);
        Window window=mDialog.getWindow();
        window.setGravity(Gravity.START|Gravity.BOTTOM);
        WindowManager.LayoutParams params=window.getAttributes();
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initChildView();
        return mDialog;
    }

    public void show(){
        mDialog.show();
    }

    private void initChildView(){
        contentView.findViewById(R.id.alipay).setOnClickListener(this);
        contentView.findViewById(R.id.wxpay).setOnClickListener(this);
        contentView.findViewById(R.id.qqpay).setOnClickListener(this);
        // cencel and qqpay have no case in onClick, so clicking them only dismisses the dialog;
        // the labels below show the name and the price, stored in fen, as yuan, e.g. 600 becomes
        // "6.0元".
        contentView.findViewById(R.id.cencel).setOnClickListener(this);
        ((TextView)contentView.findViewById(R.id.payContent)).setText(goods.getName());
        ((TextView)contentView.findViewById(R.id.payMoney)).setText(goods.getRmbPrice()/100f+"元");
    }

    /**
     * Each pay button starts its own network flow and returns; the dismiss at the end runs for
     * every button, so the dialog closes before any server reply arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.alipay:
                Call<HttpResult<AliPayRec>> call = MNClient.getService(PayService.class).aliPay(goods.getId() + "", "mobile.securitypay.pay");
                NetworkUtil.showNovelDialog(mContext,call);
                call.enqueue(new RequestCallBack<HttpResult<AliPayRec>>(){
                    @Override
                    public void onSuccess(Call<HttpResult<AliPayRec>> call, Response<HttpResult<AliPayRec>> response) {
                        // The order number is saved before the SDK starts, because
                        // getNewGoldNumber reads it after the payment returns.
                        outTradeNo = response.body().getData().getOut_trade_no();
                        alipay(response.body().getData().getOrderSpec(), response.body().getData().getSign());
                    }
                });
                break;
            case R.id.wxpay:
                // The local host lookup may touch the network stack, so it runs in doInBackground;
                // onPostExecute then goes back to the main thread to send the WeChat order request
                // with that address.
                new AsyncTask<String, Integer, String>() {
                    @Override
                    protected String doInBackground(String... params) {
                        String ipAddress;
                        try {
                            ipAddress = InetAddress.getLocalHost().getHostAddress();
                        }catch (UnknownHostException e){
                            e.printStackTrace();
                            // If the lookup fails, a fixed address is sent instead, so the WeChat
                            // request is always made.
                            ipAddress="192.168.3.2";
                        }
                        return ipAddress;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        Call<HttpResult<WXPayRec>> call = MNClient.getService(PayService.class).WXPay(goods.getId() + "", s);
                        NetworkUtil.showNovelDialog(mContext,call);
                        call.enqueue(new RequestCallBack<HttpResult<WXPayRec>>(){
                            @Override
                            public void onSuccess(Call<HttpResult<WXPayRec>> call, Response<HttpResult<WXPayRec>> response) {
                                wxpay(response.body().getData());
                            }
                        });
                    }
                }.execute("");
                break;
        }
        // Dismissing here does not cancel the enqueued calls or the AsyncTask; their callbacks
        // still reach this object and its mContext.
        mDialog.dismiss();
    }

    /**
     * Reports a finished payment. For WeChat it sends the stored order number to the server and
     * then posts PaySuccessEvent; for Alipay it posts the event at once without a server call.
     */
    public void getNewGoldNumber(int payType){
        JSONObject object=new JSONObject();
        JSONObject body=new JSONObject();
        try {
            object.put("out_trade_no",outTradeNo);
            body.put("data",object);
            // The variable is reused for the outer wrapper, giving
            // {"req":{"data":{"out_trade_no":"..."}}}; if put throws, the wrapper may be left
            // empty and is still sent.
            object=new JSONObject();
            object.put("req",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e(object.toString());
        Call<WechatPayRec> call;
        switch (payType){
            case WXPAY:
                call = MNClient.getService(PayService.class).notifyWXPay(object.toString());
                NetworkUtil.showNovelDialog(mContext,call);
                call.enqueue(new RequestCallBack<WechatPayRec>(){
                    @Override
                    public void onSuccess(Call<WechatPayRec> call, Response<WechatPayRec> response) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                    }

                    @Override
                    public void onFailed(Call<WechatPayRec> call, Response<WechatPayRec> response) {
                        // A failure reported by the server also posts PaySuccessEvent, so
                        // listeners refresh either way; only a transport failure (onFailure) posts
                        // nothing.
                        EventBus.getDefault().post(new PaySuccessEvent());
                    }

                    @Override
                    public void onFailure(Call<WechatPayRec> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
                break;
            case ALIPAY:
                EventBus.getDefault().post(new PaySuccessEvent());
                break;
        }
    }


    /**
     * 支付宝支付业务
     * @param orderSpec
     */
    private void alipay(String orderSpec,String sign){
        try {
            // The signature is URL-encoded because it is placed inside a quoted key=value string;
            // if encoding throws, the raw signature is used.
            sign= URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // E.g. orderSpec "a=1&b=2" and sign "xyz" give a=1&b=2&sign="xyz"&sign_type="RSA".
        final String payInfo = orderSpec + "&sign=\"" + sign + "\"&" + getSignType();
        Logger.i("payInfo: "+payInfo);
        // PayTask.pay blocks until the Alipay screen returns, so it runs on a new plain thread;
        // the result string is handed to mHandler so that the toasts and the event happen on the
        // handler's thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask((Activity) mContext);
                // 调用支付接口，获取支付结果
                String result = payTask.pay(payInfo,true);
                Logger.i("payInfo-result"+result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 初始化微信支付
     */
    private void initWxSdk(){
        // Creates the SDK object and the reusable request only once; later payments skip this and
        // keep the first instance.
        if(msgApi==null) {
            msgApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID);
            req = new PayReq();
            msgApi.registerApp(WX_APP_ID);
        }
    }

    /**
     * 微信支付业务
     */
    private void wxpay(WXPayRec wxPayRec){
        outTradeNo=wxPayRec.getOut_trade_no();
        initWxSdk();
        // Stops before building the request when WeChat is missing; outTradeNo has already been
        // replaced by this order.
        if(!msgApi.isWXAppInstalled()){
            ToastUtil.toast("您尚未安装微信！请安装微信");
            return;
        }
        String timestamp = wxPayRec.getTimestamp();
        String sign=wxPayRec.getSign();
        String partnerid=wxPayRec.getPartnerid();
        String noncestr=wxPayRec.getNoncestr();
        String prepayid=wxPayRec.getPrepayid();
        String packageName=wxPayRec.getPackageName();
        String appid=wxPayRec.getAppid();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = packageName;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        // The app is registered again with the appid the server sent, which may differ from the
        // one used at creation, before the signed request is sent.
        msgApi.registerApp(appid);
        // This only hands the request to the WeChat app; no result of it is handled in this class.
        msgApi.sendReq(req);
    }

    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * 支付宝数据解析
     */
    public class Result {
        String resultStatus;
        String result;
        String memo;
        /**
         * Parses a semicolon-separated string such as resultStatus={9000};memo={};result={...} by
         * finding each segment's key prefix; if anything throws, the exception is printed and the
         * fields stay null.
         */
        public Result(String rawResult) {
            try {
                String[] resultParams = rawResult.split(";");
                for (String resultParam : resultParams) {
                    if (resultParam.startsWith("resultStatus")) {
                        resultStatus = gatValue(resultParam, "resultStatus");
                    }
                    if (resultParam.startsWith("result")) {
                        result = gatValue(resultParam, "result");
                    }
                    if (resultParam.startsWith("memo")) {
                        memo = gatValue(resultParam, "memo");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }

        /**
         * Takes the text between the first "key={" and the last "}" of the segment, e.g.
         * "memo={ok}" with key "memo" gives "ok".
         */
        private String gatValue(String content, String key) {
            String prefix = key + "={";
            return content.substring(content.indexOf(prefix) + prefix.length(),
                    content.lastIndexOf("}"));
        }
    }

    /**
     * Created when the field is initialized, so it runs messages on the thread that built the
     * PayPanel; the Alipay worker thread only posts here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // A null or unparsed resultStatus matches neither "9000" nor "8000", so it
                    // ends in the failure toast.
                    Result resultObj = new Result((String) msg.obj);
                    String resultStatus = resultObj.resultStatus;

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.toast("支付成功");
                        // Only status 9000 leads to PaySuccessEvent; a pending 8000 shows a toast
                        // and posts nothing.
                        getNewGoldNumber(ALIPAY);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.toast("支付结果确认中");
                        } else {
                            // 其他值就判断为支付失败
                            ToastUtil.toast("支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtil.toast("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
