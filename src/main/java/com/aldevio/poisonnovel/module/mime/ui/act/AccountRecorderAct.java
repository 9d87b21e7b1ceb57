/*
 * Shows one kind of account record list in the recharge_recorder_act layout. Callers choose the
 * kind through newInstance, which puts it in the "state" extra. onCreate reads it back and hands
 * it, with the binding, to RechargeRecorderCtrl.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.RechargeRecorderActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.RechargeRecorderCtrl;

public class AccountRecorderAct extends BaseActivity{

    /**
     * One code per record list, 101 to 104, passed as the "state" extra and given to
     * RechargeRecorderCtrl as is.
     */
    public static final int RECHARGE_RECORDER = 101;
    public static final int REWARD_RECORDER = 102;
    public static final int BUY_RECORDER = 103;
    public static final int MONTH_RECORDER = 104;

    /**
     * Starts the screen for the given kind; state should be one of the four codes above.
     */
    public static void newInstance(Context context,int state){
        Intent intent = new Intent(context,AccountRecorderAct.class);
        intent.putExtra("state",state);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RechargeRecorderActBinding binding = DataBindingUtil.setContentView(this,R.layout.recharge_recorder_act);

        Intent intent = getIntent();
        // A launch without the extra, such as one not made through newInstance, falls back to
        // RECHARGE_RECORDER (101).
        int intentState = intent.getIntExtra("state",RECHARGE_RECORDER);

        RechargeRecorderCtrl ctrl = new RechargeRecorderCtrl(mContext,binding,intentState);
        binding.setViewCtrl(ctrl);
    }
}
