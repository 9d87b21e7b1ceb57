/*
 * Opens the monthly ticket screen. It inflates month_ticket_act through data binding and passes
 * the binding to MonthTicketCtrl, which handles the screen's data and views.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MonthTicketActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MonthTicketCtrl;

public class MonthlyTicketAct extends BaseActivity {
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MonthlyTicketAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MonthTicketActBinding binding = DataBindingUtil.setContentView(this, R.layout.month_ticket_act);
        // The controller is created once per onCreate, with the base activity's mContext and this
        // binding.
        binding.setViewCtrl(new MonthTicketCtrl(mContext, binding));
    }
}
