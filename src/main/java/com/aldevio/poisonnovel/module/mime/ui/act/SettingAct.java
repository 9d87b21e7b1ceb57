/*
 * Hosts the settings screen with a SettingCtrl bound to setting_act, and reloads user details each
 * time the activity restarts.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.SettingActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl;

/**
 * 设置. Started with BaseActivity.newInstance(context, SettingAct.class). The login row and the
 * phone are read again when the screen comes back (after logging in or binding a phone).
 */
public class SettingAct extends BaseActivity {
    private SettingCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActBinding binding = DataBindingUtil.setContentView(this, R.layout.setting_act);
        viewCtrl = new SettingCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity comes back, never on the first start, so the
        // initial state is whatever the controller builds.
        viewCtrl.refreshUser();
    }
}
