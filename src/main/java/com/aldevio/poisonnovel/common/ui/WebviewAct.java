/*
 * Web page screen opened through newInstance with a URL, a source label and a flag for returning
 * to the main screen. onCreate reads those extras and hands them, with the layout binding, to
 * WebviewCtrl. A share button is visible only when the URL contains share=1. Share events from the
 * event bus are forwarded to the controller's doShare on the main thread. When the flag is set,
 * pressing back opens MainActivity before this screen finishes.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.WebviewActBinding;
import com.aldevio.poisonnovel.eventModel.EventWebShareNum;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Dec 响应H5跳转逻辑
 */
public class WebviewAct extends BaseActivity {

    public final static String LOAD_URL = "load_url";
    public static final String TO_MAIN = "toMain";
    public final static String LOAD_RESOURCE = "load_resource";
    private WebviewCtrl viewCtrl;
    private boolean backToMain;

    public static void newInstance(Context context, String url, String resource, boolean toMain) {
        Intent intent = new Intent(context, WebviewAct.class);
        intent.putExtra(LOAD_URL, url);
        intent.putExtra(TO_MAIN, toMain);
        intent.putExtra(LOAD_RESOURCE, resource);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument overload with toMain fixed to false.
     */
    public static void newInstance(Context context, String url, String resource) {
        Intent intent = new Intent(context, WebviewAct.class);
        intent.putExtra(LOAD_URL, url);
        intent.putExtra(TO_MAIN, false);
        intent.putExtra(LOAD_RESOURCE, resource);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebviewActBinding actBinding = DataBindingUtil.setContentView(this, R.layout.webview_act);
        String url = getIntent().getStringExtra(LOAD_URL);
        String resource = getIntent().getStringExtra(LOAD_RESOURCE);
        backToMain = getIntent().getBooleanExtra(TO_MAIN, false);
        viewCtrl = new WebviewCtrl(mContext, actBinding, resource, url, backToMain);
        actBinding.setViewCtrl(viewCtrl);

        // An empty or null URL hides the share button.
        if (!TextUtils.isEmpty(url) && url.contains("share=1")) {
            actBinding.Share.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            actBinding.Share.setVisibility(View.INVISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventWebShareNum eventWebShareNum) {
        // Events arriving before onCreate has built the controller are ignored.
        if (viewCtrl != null) {
            viewCtrl.doShare(eventWebShareNum.shareChannel);
        }
    }


    @Override
    public void onBackPressed() {
        if (backToMain) {
            // MainActivity is started first, and then the default back handling finishes this
            // screen.
            MainActivity.newInstance(mContext);
        }
        super.onBackPressed();
    }

}
