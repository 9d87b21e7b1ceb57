/*
 * Opens the login screen and gives LoginCtrl the data binding plus the backToMain flag taken from
 * the launching intent. There are two ways in: newInstance starts it as an ordinary screen, and
 * startForResult lets the caller read the outcome in its own onActivityResult. Back presses go to
 * the controller, and results from the social login SDK go to UMShareAPI.
 */
package com.aldevio.poisonnovel.module.user.ui.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.LoginActBinding;
import com.aldevio.poisonnovel.module.user.viewCtrl.LoginCtrl;
import com.umeng.socialize.UMShareAPI;

/**
 * 登录. Hosts LoginCtrl on the login_act layout. backToMain opens the main screen on back (used
 * from the splash ad); otherwise back returns result 10010 and a login returns RESULT_OK.
 */
public class LoginAct extends BaseActivity {
    private static final String BACK_TO_MAIN = "backToMain";
    private LoginCtrl viewCtrl;
    private LoginActBinding binding;

    public static void newInstance(Context context) {
        newInstance(context, false);
    }

    public static void newInstance(Context context, boolean backToMain) {
        Intent intent = new Intent(context, LoginAct.class);
        intent.putExtra(BACK_TO_MAIN, backToMain);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as the Application; without it the call throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode) {
        // No BACK_TO_MAIN extra is set here, so onCreate reads the default false and back returns
        // to the calling activity instead of opening the main screen.
        Intent intent = new Intent(activity, LoginAct.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before LoginCtrl is built, because the controller receives it
        // and onBackPressed later passes binding.getRoot() to it.
        binding = DataBindingUtil.setContentView(this, R.layout.login_act);
        viewCtrl = new LoginCtrl(mContext, binding, getIntent().getBooleanExtra(BACK_TO_MAIN, false));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    public void onBackPressed() {
        // Same path as the title bar's back button, so the caller gets 10010 (or the main screen).
        viewCtrl.back(binding.getRoot());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ and Weibo login SDKs answer through the activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
