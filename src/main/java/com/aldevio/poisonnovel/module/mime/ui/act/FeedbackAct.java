/*
 * Hosts the feedback screen: feedback_act is bound to a FeedbackCtrl, every activity result is
 * forwarded to it, and it is torn down with the activity.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.FeedbackActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl;

/**
 * 意见反馈, with up to a few images picked through FeedbackCtrl.
 */
public class FeedbackAct extends BaseActivity {
    private FeedbackCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedbackActBinding binding = DataBindingUtil.setContentView(this, R.layout.feedback_act);
        viewCtrl = new FeedbackCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not filtered here, so the controller also receives cancels
        // and unrelated requests.
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker answers here.
        viewCtrl.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
