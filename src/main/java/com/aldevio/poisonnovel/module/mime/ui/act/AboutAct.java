/*
 * Opens the about-and-feedback screen: it inflates about_act through data binding and sets a new
 * AboutCtrl, built from the activity context and that binding, as the layout's view controller.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.AboutActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutCtrl;

/**
 * 关于反馈模块首页
 */
public class AboutAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutActBinding aboutActBinding =  DataBindingUtil.setContentView(this, R.layout.about_act);
        aboutActBinding.setViewCtrl(new AboutCtrl(mContext, aboutActBinding));
    }
}
