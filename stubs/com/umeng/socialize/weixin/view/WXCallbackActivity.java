/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), written from the app's calls.
 * The screen WeChat would call back into after a sign-in or share. No request is ever sent to
 * WeChat here, so there is never an answer to hand on: it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UMeng's activity hands the intent to its WeChat handler before closing.
        finish();
    }
}
