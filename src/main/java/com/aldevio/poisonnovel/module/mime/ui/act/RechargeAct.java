/*
 * Hosts the recharge screen and reacts to payment events. A finished WeChat payment asks the pay
 * panel for the new balance, the resulting PaySuccessEvent triggers getUserAccount, and the
 * EventCutId that follows redraws the title through RechargeCtrl. Back presses go to the
 * controller instead of the default finish.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.RechargeActBinding;
import com.aldevio.poisonnovel.eventModel.EventCutId;
import com.aldevio.poisonnovel.eventModel.MWXPaySuccessEvent;
import com.aldevio.poisonnovel.eventModel.PaySuccessEvent;
import com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值. Hosts RechargeCtrl on recharge_act. pageSource names the entry for tracking; toMain
 * (splash ad) opens the main screen on back. After a payment the balance is fetched again.
 */
public class RechargeAct extends BaseActivity {
    private RechargeCtrl viewCtrl;
    /**
     * Kept as a field because onBackPressed passes its root view to the controller.
     */
    private RechargeActBinding binding;

    /**
     * The WeChat pay callback only says the payment finished; the panel asks the server for the
     * new balance, which posts PaySuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MWXPaySuccessEvent event) {
        // payPanel can be null, and then the balance request is skipped.
        if (viewCtrl.payPanel != null) {
            viewCtrl.payPanel.getNewGoldNumber(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PaySuccessEvent event) {
        getUserAccount();
    }

    /**
     * Posted by getUserAccount once the new account is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventCutId event) {
        viewCtrl.initTitle();
    }

    public static void newInstance(Context context, String title, String pageSource) {
        // The shorter form passes toMain as false.
        newInstance(context, title, pageSource, false);
    }

    public static void newInstance(Context context, String title, String pageSource, boolean toMain) {
        Intent intent = new Intent(context, RechargeAct.class);
        intent.putExtra("title", title);
        intent.putExtra("pageSource", pageSource);
        intent.putExtra("toMain", toMain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recharge_act);
        // A missing toMain extra reads as false, and a missing pageSource reaches the controller
        // as null.
        viewCtrl = new RechargeCtrl(mContext, binding, getIntent().getStringExtra("pageSource"),
                getIntent().getBooleanExtra("toMain", false));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so whether and how the screen closes is left to
        // RechargeCtrl.back, which gets the root view.
        viewCtrl.back(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
