package com.aldevio.poisonnovel.network;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

public class JavaScriptinterface {


    private Context context;
    private OnshareListener listener;

    public JavaScriptinterface(Context context, OnshareListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public JavaScriptinterface(Context context) {
        this.context = context;
    }


    /**
     * The context must be a FragmentActivity or the cast throws. The current page is finished
     * before the recharge screen is started.
     */
    @JavascriptInterface
    public void toAppRecharge() {
        ((FragmentActivity) context).finish();
        Intent intent = new Intent(context, RechargeAct.class);
        context.startActivity(intent);

    }

    @JavascriptInterface
    public void share(String title, String content, String thumb, String url) {

        // Share data is kept on the app-wide object so the listener can read it after this call
        // returns.
        if (NovelApp.getInstance().getShareStoryVo() == null) {
            NovelApp.getInstance().setShareStoryVo(new BookMasterBean());
        }

        // With no url, thumb is treated as Base64 image data and shared as an image; otherwise a
        // link is shared. listener is set only by the two-argument constructor.
        if (TextUtils.isEmpty(url)) {
            NovelApp.getInstance().getShareStoryVo().setJsShareImageBase64(thumb);
            NovelApp.getInstance().getShareStoryVo().setShareType(3);
            listener.jsShareImage();
        } else {
            NovelApp.getInstance().getShareStoryVo().setJsShareTitle(title);
            NovelApp.getInstance().getShareStoryVo().setJsShareContent(content);
            NovelApp.getInstance().getShareStoryVo().setJsShareImageUrl(thumb);
            NovelApp.getInstance().getShareStoryVo().setJsShareUrl(url);
            NovelApp.getInstance().getShareStoryVo().setShareType(3);

            listener.jsShare();
        }


    }

    public interface OnshareListener {
        void jsShareImage();

        void jsShare();
    }

}
