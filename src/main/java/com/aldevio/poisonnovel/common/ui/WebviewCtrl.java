/*
 * Drives a screen that hosts a WebView: the constructor stores the caller's title, start URL and
 * back-navigation flag, configures the WebView and loads the start URL. A custom WebViewClient
 * intercepts each navigation. URLs containing certain keywords become native screens, event bus
 * posts or external intents, and the rest load in the same view. When a page on the start URL's
 * scheme and host finishes, header and session values are pushed to it through setUserInfo. Two
 * JavaScript bridge objects let the page call back in, and jsShare or jsShareImage open a share
 * panel whose listener sends the stored share data.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.databinding.WebviewActBinding;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.eventModel.EventFinishMessage;
import com.aldevio.poisonnovel.eventModel.EventRanking;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.ListFreeFragment;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readNovel.IShare;
import com.aldevio.poisonnovel.module.readNovel.SharePanel;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.JavaScriptinterface;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.FragmentUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 说明： web view加载内容显示
 */
public class WebviewCtrl extends BaseViewCtrl implements JavaScriptinterface.OnshareListener {
    /**
     * Page status flag: 0 is set at construction and at each page start, and 2 when a page
     * finishes while the device has no network connection.
     */
    private ObservableInt placeholderState = new ObservableInt(0);
    private Context mContext;
    private WebviewActBinding mDataBinding;
    private String mTitle;
    /**
     * Read in back(): when true, the main screen is opened before the normal back handling runs.
     */
    private boolean backToMain;//回退页面是否回退到主页
    /**
     * Start URL, also the reference for isStartSite, so only pages with its scheme and host
     * receive user info.
     */
    private String loadUrl;
    /**
     * Share data copied from the application object when jsShare runs; the URL share callbacks
     * read it, so jsShare must run before any of them fire.
     */
    private BookMasterBean shareStoryVo;


    public WebviewCtrl(Context mContext, WebviewActBinding mDataBinding, String title, String loadUrl, boolean backToMain) {
        this.mContext = mContext;
        this.backToMain = backToMain;
        this.mDataBinding = mDataBinding;
        this.mTitle = title;
        // An empty URL stops construction right after the toast: the title is not set, the WebView
        // is not configured, nothing loads and loadUrl stays null.
        if (TextUtils.isEmpty(loadUrl)) {
            ToastUtil.toast("系统参数错误，请返回重试");
            return;
        }
        this.loadUrl = loadUrl;
        if (!TextUtils.isEmpty(mTitle)) {
            this.mDataBinding.tvTitle.setText(mTitle);
        }

        placeholderState.set(0);
        // initWebview runs before loadUrl so the clients and bridges are in place for the first
        // page.
        initWebview();
        this.mDataBinding.webView.loadUrl(loadUrl);
    }


    /**
     * Applies the WebView settings, registers the JavaScript bridges and installs the two client
     * classes below.
     */
    private void initWebview() {
        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings settings = mDataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // Caching is off, so every load fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        // The page reaches these objects as window.recharge and window.android; only the android
        // one also receives this controller as its OnshareListener.
        mDataBinding.webView.addJavascriptInterface(new JavaScriptinterface(mContext), "recharge");
        mDataBinding.webView.addJavascriptInterface(new JavaScriptinterface(mContext, this), "android");

        // Appends a marker to the stock user agent, so a page can find /type=android in
        // navigator.userAgent.
        settings.setUserAgentString(settings.getUserAgentString() + "/type=android");
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Mixed content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mDataBinding.webView.setWebViewClient(new MyWebViewClient());
        mDataBinding.webView.setWebChromeClient(new MyWebChromeClient());
    }


    //长链接跳转
    private boolean parseScheme(String url) {
        // A plain substring test anywhere in the URL, query string included; the five checks below
        // work the same way.
        if (url.contains("platformapi/startApp")) {
            return true;
        }
        return false;
    }

    //充值跳转
    private boolean parseSchemeRecharge(String url) {
        if (url.contains("appRecharge")) {
            return true;
        }
        return false;
    }

    /**
     * Because every keyword may appear anywhere, the order of tests in shouldOverrideUrlLoading
     * decides which branch wins when a URL holds several keywords.
     */
    private boolean parseSchemeHot(String url) {
        if (url.contains("appHot")) {
            return true;
        }
        return false;
    }

    private boolean parseSchemeRanking(String url) {
        if (url.contains("appRanking")) {
            return true;
        }
        return false;
    }

    private boolean parseSchemeDetail(String url) {
        if (url.contains("appRedetail")) {
            return true;
        }
        return false;
    }

    private boolean parseSchemeFree(String url) {
        if (url.contains("appRefree")) {
            return true;
        }
        return false;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书无效时不加载
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page resets the status to 0 before it loads.
            placeholderState.set(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The offline check happens after loading: the flag goes to 2 and no user info is
            // sent.
            if (!NetUtils.isConnected()) {
                placeholderState.set(2);
            } else if (isStartSite(url)) {
                //用户信息只发给初始页面所在站点
                sendIdToJs();
            }
        }

        /**
         * Returns true in every branch, so the WebView never navigates by itself; the last else
         * loads the URL into the same view by hand. Branches are tested in order and the first
         * match wins.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (parseScheme(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    // Parses an intent: URI; clearing component and selector leaves the intent to
                    // resolve by its action, data and categories, with BROWSABLE required. Parse
                    // or start failures are only printed.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parseSchemeRecharge(url)) {//充值
                // Opens the recharge screen while the WebView keeps its current page.
                RechargeAct.newInstance(mContext, "充值", "Web链接");
            } else if (parseSchemeHot(url)) {//精彩推荐
                // ActivityManage.finish runs before the event is posted for other screens to
                // handle.
                ActivityManage.finish();
                EventBus.getDefault().post(new EventChoiceness());
            } else if (parseSchemeRanking(url)) {//排行榜
                ActivityManage.finish();
                EventBus.getDefault().post(new EventFinishMessage());
                EventBus.getDefault().post(new EventRanking());
            } else if (parseSchemeDetail(url)) {//图书详情
                String id = url.replaceAll("[^\\d]", "");
                NovelDetailsAct.newInstance(mContext, id, "Web链接");
            } else if (parseSchemeFree(url)) {//免费书籍
                ListFreeFragment mFragment = new ListFreeFragment();
                // Hides the current fragments and adds the free-list fragment over
                // android.R.id.content with a back-stack entry, so Back pops it; the cast requires
                // the root view's activity to be a WebviewAct.
                FragmentUtils.hideFragment(((WebviewAct) Util.getActivity(mDataBinding.getRoot())).getSupportFragmentManager()).add(android.R.id.content, mFragment).addToBackStack(null).commit();
            } else if (url.contains("appOut")) {//跳转到外部app
                url = url.replace("/appOut", "");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            }else {
                view.loadUrl(url);
            }
            return true;
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the bar tracks progress; at 100 it is hidden, and nothing here shows it
            // again for later pages.
            if (newProgress < 100) {
                mDataBinding.progress.setProgress(newProgress);
            } else {
                mDataBinding.progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Page titles fill the header only when the caller passed no title.
            if (TextUtils.isEmpty(mTitle))
                mDataBinding.tvTitle.setText(title);
        }
    }

    /**
     * Callbacks for SharePanel: the five URL variants send shareStoryVo's id, title, content, link
     * and image URL, each with its own SHARE_MEDIA target, while the four picture variants pass
     * only the activity and target.
     */
    private IShare shareListener = new IShare() {
        @Override
        public void shareWeiXin() {
            ShareUtil.getInstance().
                    shareWithUrl(Util.getActivity(mDataBinding.getRoot()),
                            3, shareStoryVo.getId()
                            , shareStoryVo.getJsShareTitle(),
                            shareStoryVo.getJsShareContent(),
                            shareStoryVo.getJsShareUrl(),
                            shareStoryVo.getJsShareImageUrl(), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void shareSina() {
            ShareUtil.getInstance().
                    shareWithUrl(Util.getActivity(mDataBinding.getRoot()),
                            3,
                            shareStoryVo.getId(),
                            shareStoryVo.getJsShareTitle(),
                            shareStoryVo.getJsShareContent(),
                            shareStoryVo.getJsShareUrl(),
                            shareStoryVo.getJsShareImageUrl(), SHARE_MEDIA.SINA);
        }

        @Override
        public void shareFriends() {
            ShareUtil.getInstance().
                    shareWithUrl(Util.getActivity(mDataBinding.getRoot()),
                            3,
                            shareStoryVo.getId(),
                            shareStoryVo.getJsShareTitle(),
                            shareStoryVo.getJsShareContent(),
                            shareStoryVo.getJsShareUrl(),
                            shareStoryVo.getJsShareImageUrl(), SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void shareQQ() {
            ShareUtil.getInstance().
                    shareWithUrl(Util.getActivity(mDataBinding.getRoot()),
                            3,
                            shareStoryVo.getId(),
                            shareStoryVo.getJsShareTitle(),
                            shareStoryVo.getJsShareContent(),
                            shareStoryVo.getJsShareUrl(),
                            shareStoryVo.getJsShareImageUrl(), SHARE_MEDIA.QQ);
        }

        @Override
        public void shareQZ() {
            ShareUtil.getInstance().
                    shareWithUrl(Util.getActivity(mDataBinding.getRoot()),
                            3,
                            shareStoryVo.getId(),
                            shareStoryVo.getJsShareTitle(),
                            shareStoryVo.getJsShareContent(),
                            shareStoryVo.getJsShareUrl(),
                            shareStoryVo.getJsShareImageUrl(), SHARE_MEDIA.QZONE);
        }

        @Override
        public void sharePicQQ() {
            ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), SHARE_MEDIA.QQ);
        }

        @Override
        public void sharePicSina() {
            ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), SHARE_MEDIA.SINA);
        }

        @Override
        public void sharePicWeixin() {
            ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void sharePicFriends() {
            ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    };

    //向页面传递用户信息
    private void sendIdToJs() {
        // Collects request headers and session values; map.toString() yields {key=value, ...}
        // text, and JSONObject.quote turns that text into one JavaScript string literal with inner
        // quotes escaped.
        Map<String, Object> map = new HashMap<>();
        map.put("User-Agent", MNClient.getUserAgent());
        map.put("C", MNClient.getHeaderC());
        // isAuthor is "1" only when a stored user record exists and its author id is nonzero.
        if (SharedInfo.getInstance().getEntity(UserInfoRec.class) != null &&
                SharedInfo.getInstance().getEntity(UserInfoRec.class).getAuthorId() != 0) {
            map.put("isAuthor", "1");
        } else {
            map.put("isAuthor", "0");
        }
        // Stored values that are missing become empty strings.
        map.put("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""));
        map.put("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""));
        map.put("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""));
        map.put("Set-Cookie", (String) SharedInfo.getInstance().getValue("Set-Cookie", ""));
        map.put("userId", (String) SharedInfo.getInstance().getValue("user_id", ""));
        map.put("version", AndroidUtils.getVersionCode(mContext));
        mDataBinding.webView.loadUrl("javascript:setUserInfo(" + JSONObject.quote(map.toString()) + ")");
    }

    private boolean isStartSite(String url) {
        Uri startUri = Uri.parse(loadUrl);
        if (startUri.getHost() == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return TextUtils.equals(startUri.getScheme(), uri.getScheme())
                && startUri.getHost().equalsIgnoreCase(uri.getHost());
    }


    /**
     * Reached through the android bridge; shareStoryVo is refreshed from the application object
     * before the panel is centered and the background dimmed to 0.6.
     */
    @Override
    public void jsShare() {

        SharePanel sharePannel = new SharePanel(mContext, shareListener);
        shareStoryVo = NovelApp.getInstance().getShareStoryVo();
        sharePannel.shareWindow.showAtLocation(mDataBinding.getRoot(), Gravity.CENTER, 0, 0);
        sharePannel.backgroundAlpha(Util.getActivity(mDataBinding.getRoot()), 0.6f);

    }

    @Override
    public void jsShareImage() {
        // Decodes the page-supplied Base64 image and stores it on the application object before
        // opening the panel with the extra true flag.
        Bitmap shareBitmap = stringToBitmap(NovelApp.getInstance().getShareStoryVo().getJsShareImageBase64());
        NovelApp.getInstance().setShareBitmap(shareBitmap);
        SharePanel sharePannel = new SharePanel(mContext, shareListener, true);
        sharePannel.shareWindow.showAtLocation(mDataBinding.getRoot(), Gravity.CENTER, 0, 0);
        sharePannel.backgroundAlpha(Util.getActivity(mDataBinding.getRoot()), 0.6f);
    }

    /**
     * Returns null when decoding throws, e.g. on malformed Base64; BitmapFactory also yields null
     * when the bytes are not an image.
     */
    private Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * View click handler that makes the page run partook with the argument '1'.
     */
    public void onShare(View view) {
        sendShareToJs();
    }

    private void sendShareToJs() {
        mDataBinding.webView.loadUrl("javascript:partook('" + "1" + "')");
    }

    @Override
    public void back(View view) {
        // With backToMain the main screen opens; otherwise, if no main screen exists, the launch
        // screen starts in a new task with clear-top. super.back runs in every case.
        if (backToMain) {
            MainActivity.newInstance(mContext);
        } else if (!MainActivity.isExistMain()) {
            Intent intent = new Intent(NovelApp.getInstance().getApplicationContext(), LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }

        super.back(view);
    }


    /**
     * Passes the share result to the page's shareCallback as a quoted string; e.g. 0 arrives as
     * '0'.
     */
    public void doShare(int resultCode) {
        mDataBinding.webView.loadUrl("javascript:shareCallback('" + resultCode + "')");
    }


}
