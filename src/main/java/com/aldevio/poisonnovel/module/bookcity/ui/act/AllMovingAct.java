/*
 * Activity that inflates all_miving_act through data binding, builds an AllMovingCtrl from the
 * context and binding, and sets it as the layout's viewCtrl variable; all further behaviour lives
 * in that controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.AllMivingActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.AllMovingCtrl;

public class AllMovingAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllMivingActBinding dataBinding= DataBindingUtil.setContentView(this,
                R.layout.all_miving_act);

        // Created after setContentView so the binding's views already exist when the controller
        // receives it.
        AllMovingCtrl movingCtrl=new AllMovingCtrl(mContext,dataBinding);
        dataBinding.setViewCtrl(movingCtrl);
    }
}
