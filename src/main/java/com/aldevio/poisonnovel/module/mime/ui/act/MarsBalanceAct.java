/*
 * Opens the Mars coin balance screen. The layout is bound with data binding, and the binding is
 * handed to MarsBalanceCtrl, which drives the screen's content. newInstance starts it with a
 * slide-from-right animation.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MarsBalanceActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MarsBalanceCtrl;

/**
 * 我的火星币
 */
public class MarsBalanceAct extends BaseActivity {

    public static void newInstance(Context context){
        Intent intent = new Intent(context,MarsBalanceAct.class);
        ((Activity)context).overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MarsBalanceActBinding binding = DataBindingUtil.setContentView(this,R.layout.mars_balance_act);
        // mContext comes from BaseActivity; the controller gets it together with the binding.
        binding.setViewCtrl(new MarsBalanceCtrl(mContext,binding));

    }
}
