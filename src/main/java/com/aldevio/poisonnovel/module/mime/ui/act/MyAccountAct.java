/*
 * Opens the account balance screen. It binds my_account_act with data binding and hands the
 * binding to MyAccountCtrl, which fills and drives the views.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MyAccountActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl;

/**
 * 我的余额
 */
public class MyAccountAct extends BaseActivity {

    public static void newInstance(Context context){
        Intent intent = new Intent(context,MyAccountAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAccountActBinding binding = DataBindingUtil.setContentView(this,R.layout.my_account_act);
        // mContext is inherited from BaseActivity; the controller gets it together with the
        // binding.
        binding.setViewCtrl(new MyAccountCtrl(mContext,binding));
    }
}
