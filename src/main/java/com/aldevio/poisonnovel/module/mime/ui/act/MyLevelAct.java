/*
 * Opens the level screen. It binds my_level_act with data binding and gives the binding to
 * MyLevelCtrl, which supplies the content.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MyLevelActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl;

/**
 * 我的等级
 */
public class MyLevelAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLevelActBinding binding = DataBindingUtil.setContentView(this,R.layout.my_level_act);
        binding.setViewCtrl(new MyLevelCtrl(mContext,binding));
    }
}
