/*
 * Shows a web page inside a WebView and connects it to native screens. initView reads the "webUrl"
 * argument, keeps it as startUri, configures the WebView in initWebview and then loads it. The
 * WebView client updates placeholderState, hands each link the page opens to native actions, and
 * pushes session data into the page once a page from the start site finishes loading. startUri is
 * set before the first load because every later callback decides what to do by comparing URLs
 * against it.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.eventModel.EventFinishMessage;
import com.aldevio.poisonnovel.eventModel.EventRanking;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.JavaScriptinterface;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChoiceManhuaFrag extends BaseFragment {

    private ImageView webFragShare;
    private ProgressBar webFragProgress;
    private WebView webview;

    private ImageView iv_back;

    /**
     * Parsed form of the start URL; null when no URL was given, and then isStartSite is false for
     * every URL.
     */
    private Uri startUri;

    /**
     * Page state for the placeholder: 0 when a page starts loading, 2 when a load finishes with no
     * network.
     */
    private ObservableInt placeholderState = new ObservableInt(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manhua, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        webview = view.findViewById(R.id.webview);
        webFragShare = (ImageView) view.findViewById(R.id.webFragShare);
        webFragProgress = (ProgressBar) view.findViewById(R.id.webFragProgress);

        iv_back = view.findViewById(R.id.iv_back);

        //加载需要显示的网页
        Bundle arguments = getArguments();
        if (arguments != null) {
            String url = arguments.getString("webUrl");
            // An empty or missing URL leaves startUri null, so the page never receives user info
            // and no link counts as the start site.
            startUri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
            webview.getSettings().setJavaScriptEnabled(true);//打开js支持
            //配置webview的选项
            initWebview();
            webview.loadUrl(url);
            if (!TextUtils.isEmpty(url) && url.contains("share=1")) {
                webFragShare.setVisibility(View.INVISIBLE);
            } else {
                webFragShare.setVisibility(View.INVISIBLE);
            }
        } else {
            ToastUtil.toast("链接出错啦~");
        }
    }

    private void initWebview() {
        // This static switch covers every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(true);
        final WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // Every load goes to the network; nothing is served from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        settings.setGeolocationEnabled(true);//开启地理位置定位
        settings.setTextZoom(100);
        //充值
        webview.addJavascriptInterface(new JavaScriptinterface(mContext), "recharge");
        String default_UA = settings.getUserAgentString();
        // Appends "/type=android" to the default agent, so requests from this WebView end with
        // that suffix.
        settings.setUserAgentString(default_UA + "/type=android");
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);

        //不保存密码
        settings.setSavePassword(false);
        //设置字符集编码
        settings.setDefaultTextEncodingName("utf-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode only exists from Lollipop on, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(new ChoiceManhuaFrag.MyWebViewClient());
        webview.setWebChromeClient(new MyWebChromeClient());
    }


    //开始加载进度条
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100; at 100 the bar is hidden.
            if (newProgress < 100) {
                webFragProgress.setProgress(newProgress);
            } else {
                webFragProgress.setVisibility(View.GONE);
            }
        }
    }


    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses any page with a certificate error, so it is not shown.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            placeholderState.set(0);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (!NetUtils.isConnected()) {
                // 2: 无网络
                placeholderState.set(2);
                return;
            }
            //页面加载完成之后，发送用户信息给js（仅限初始页面所在站点）
            if (isStartSite(url)) {
                sendIdToJs();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The checks run in order and the first match wins; a URL containing both
            // "appRecharge" and "appHot" only opens recharge.
            if (parseScheme(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    // The URL is read as an intent URI; adding BROWSABLE and clearing component
                    // and selector limits it to activities that accept browser links. Any parse or
                    // launch exception drops the link silently.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                }
            } else if (parseSchemeRecharge(url)) {
                RechargeAct.newInstance(mContext, "充值", "Web链接");//跳转充值
            } else if (parseSchemeHot(url)) {
                ActivityManage.finish();
                EventBus.getDefault().post(new EventChoiceness());
            } else if (parseSchemeRanking(url)) {
                ActivityManage.finish();
                EventBus.getDefault().post(new EventFinishMessage());
                EventBus.getDefault().post(new EventRanking());
            } else if (parseSchemeDetail(url)) {
                // Every non-digit is removed, so digits anywhere in the URL join into one id:
                // ".../appRedetail/123?p=4" gives "1234".
                String id = url.replaceAll("[^\\d]", "");
                NovelDetailsAct.newInstance(mContext, id, "Web链接");
            } else if (url.contains("appOut")) {
                final Uri uri = Uri.parse(url.replace("/appOut", ""));
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } else if (isStartSite(url)) {
                // Only same-site links load in place; every other URL that matched no marker goes
                // to an external viewer below.
                view.loadUrl(url);
            } else {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
            }
            // Always true, so the WebView never navigates by itself; in-page navigation happens
            // only through the loadUrl call above.
            return true;
        }
    }

    /**
     * Same site means the same scheme (case-sensitive) and the same host (case-insensitive); an
     * http page with the start host does not match an https start URL.
     */
    private boolean isStartSite(String url) {
        if (startUri == null || startUri.getHost() == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return TextUtils.equals(startUri.getScheme(), uri.getScheme())
                && startUri.getHost().equalsIgnoreCase(uri.getHost());
    }

    private boolean parseScheme(String url) {
        return url.contains("platformapi/startApp");
    }

    private boolean parseSchemeRecharge(String url) {
        return url.contains("appRecharge");
    }

    private boolean parseSchemeHot(String url) {
        return url.contains("appHot");
    }

    private boolean parseSchemeRanking(String url) {
        return url.contains("appRanking");
    }

    private boolean parseSchemeDetail(String url) {
        return url.contains("appRedetail");
    }

    private boolean parseSchemeFree(String url) {
        return url.contains("appRefree");
    }

    //设置cookie给js
    private void sendIdToJs() {
        Map<String, Object> map = new HashMap<>();
        map.put("User-Agent", MNClient.getUserAgent());
        map.put("C", MNClient.getHeaderC());
        //1是作者
        if (SharedInfo.getInstance().getEntity(UserInfoRec.class) != null && SharedInfo.getInstance().getEntity(UserInfoRec.class).getAuthorId() != 0)
            map.put("isAuthor", "1");
        else
            map.put("isAuthor", "0");
        // Values missing from storage are sent as empty strings; the stored "user_id" key goes out
        // as "userId".
        map.put("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""));
        map.put("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""));
        map.put("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""));
        map.put("Set-Cookie", (String) SharedInfo.getInstance().getValue("Set-Cookie", ""));
        map.put("userId", (String) SharedInfo.getInstance().getValue("user_id", ""));
        map.put("version", AndroidUtils.getVersionCode(mContext));
        // The page receives the map's toString text ({key=value, ...}), quoted and escaped by
        // JSONObject.quote as one JavaScript string argument.
        String url = "javascript:setUserInfo(" + JSONObject.quote(map.toString()) + ")";
        webview.loadUrl(url);
    }


    /**
     * Calls the page's partook function with '1' by loading a javascript: URL.
     */
    private void sendShareToJs() {
        String url = "javascript:partook('1')";
        webview.loadUrl(url);
    }
}
