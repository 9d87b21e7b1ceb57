/*
 * Opens the message screen. It binds my_msg_act and passes the binding and the support fragment
 * manager to MyNewsCtrl, which builds the message views. The screen closes when an
 * EventFinishMessage is posted.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MyMsgActBinding;
import com.aldevio.poisonnovel.eventModel.EventFinishMessage;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的消息
 */
public class MyNewsAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyMsgActBinding binding = DataBindingUtil.setContentView(this,R.layout.my_msg_act);
        binding.setViewCtrl(new MyNewsCtrl(mContext,binding,getSupportFragmentManager()));
    }

    /**
     * Runs on the main thread for each EventFinishMessage. It only receives events while the
     * activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventFinishMessage event) {
        finish();
    }
}
