/*
 * Shows the about_person_act layout through data binding and attaches an AboutPersonCtrl, built
 * from the activity context and the binding, as the layout's view controller, which then drives
 * the screen.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.AboutPersonActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutPersonCtrl;

public class AboutPersonAct extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutPersonActBinding binding = DataBindingUtil.setContentView(this,R.layout.about_person_act);
        AboutPersonCtrl ctrl = new AboutPersonCtrl(mContext,binding);
        binding.setViewCtrl(ctrl);
    }
}
