/*
 * Shows one user's reading-time ranking: newInstance stores the user id as an extra, and onCreate
 * hands it to a ReadTimeCtrl bound to read_time_act.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.ReadTimeActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.ReadTimeCtrl;

/**
 * 阅读时长排行 for one user.
 */
public class ReadTimeAct extends BaseActivity {
    private ReadTimeCtrl viewCtrl;

    public static void newInstance(Context context, String userId) {
        Intent intent = new Intent(context, ReadTimeAct.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadTimeActBinding binding = DataBindingUtil.setContentView(this, R.layout.read_time_act);
        // getStringExtra yields null when the activity is started without newInstance, and that
        // null goes to the controller unchanged.
        viewCtrl = new ReadTimeCtrl(mContext, binding, getIntent().getStringExtra("userId"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Torn down after BaseActivity's own onDestroy.
        viewCtrl.onDestroy();
    }
}
