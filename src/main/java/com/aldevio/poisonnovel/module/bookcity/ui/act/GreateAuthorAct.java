/*
 * Inflates the greate_author_act layout through data binding, then hands the binding and the
 * launch title to a new GreateAuthorCtrl, which is set as the binding's viewCtrl. newInstance
 * starts the activity with that title stored under the "title" extra.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.GreateAuthorActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl;

public class GreateAuthorAct extends BaseActivity {
    public static void newInstance(Context context, String title) {
        Intent intent = new Intent(context, GreateAuthorAct.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GreateAuthorActBinding binding = (GreateAuthorActBinding) DataBindingUtil.setContentView(this, R.layout.greate_author_act);
        // Reads the "title" extra that newInstance writes; it is null when the activity is started
        // some other way.
        String channelName = getIntent().getStringExtra("title");
        GreateAuthorCtrl viewCtrl = new GreateAuthorCtrl(mContext, binding, channelName);
        binding.setViewCtrl(viewCtrl);
    }
}
