/*
 * Builds the lottery screen by passing the draw count and amount list from the launching intent
 * into LotteryCtrl, and forwards onDestroy so the controller knows when the screen goes away.
 */
package com.aldevio.poisonnovel.module.welfare.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.LotteryActBinding;
import com.aldevio.poisonnovel.module.welfare.viewCtrl.LotteryCtrl;

import java.util.ArrayList;

/**
 * 签到抽奖. Extras: "times" (draws left) and "amount_list" (the six prize amounts). The server
 * decides each prize through LotteryCtrl.
 */
public class LotteryAct extends BaseActivity {
    private LotteryCtrl viewCtrl;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LotteryActBinding binding = DataBindingUtil.setContentView(this, R.layout.lottery_act);
        // A missing times extra becomes 0 and a missing amount_list becomes null, and LotteryCtrl
        // receives either value without a check here; the cast is unchecked because
        // getSerializableExtra returns a plain Serializable.
        viewCtrl = new LotteryCtrl(mContext, binding, getIntent().getIntExtra("times", 0),
                (ArrayList<Integer>) getIntent().getSerializableExtra("amount_list"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
