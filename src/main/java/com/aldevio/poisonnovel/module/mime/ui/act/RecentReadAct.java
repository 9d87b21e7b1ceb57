/*
 * Hosts the recent reading list by binding recent_read_act to a RecentReadCtrl and tearing that
 * controller down in onDestroy.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.RecentReadActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.RecentReadCtrl;

/**
 * 最近阅读. Started with BaseActivity.newInstance(context, RecentReadAct.class).
 */
public class RecentReadAct extends BaseActivity {
    /**
     * Held only so onDestroy can reach the controller the binding also refers to.
     */
    private RecentReadCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecentReadActBinding binding = DataBindingUtil.setContentView(this, R.layout.recent_read_act);
        viewCtrl = new RecentReadCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown.
        viewCtrl.onDestroy();
    }
}
