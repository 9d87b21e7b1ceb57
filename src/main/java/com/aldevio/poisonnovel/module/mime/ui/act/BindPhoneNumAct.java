/*
 * Builds the phone binding screen by inflating bind_phone_act and attaching a BindPhoneNumCtrl,
 * whose onDestroy runs when the activity is destroyed.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.BindPhoneActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl;

/**
 * 绑定手机号 / 实名认证. Started with BaseActivity.newInstance(context, BindPhoneNumAct.class).
 */
public class BindPhoneNumAct extends BaseActivity {
    /**
     * Kept as a field only so onDestroy can reach the same controller the binding holds.
     */
    private BindPhoneNumCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindPhoneActBinding binding = DataBindingUtil.setContentView(this, R.layout.bind_phone_act);
        viewCtrl = new BindPhoneNumCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after BaseActivity's teardown; viewCtrl is set in onCreate, so it exists here.
        viewCtrl.onDestroy();
    }
}
