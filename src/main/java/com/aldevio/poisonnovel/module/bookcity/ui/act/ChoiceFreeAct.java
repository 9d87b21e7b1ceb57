/*
 * Activity that inflates choice_free_act through data binding, builds a ChoiceFreeCtrl from the
 * context and binding, and sets it as the layout's viewCtrl variable, leaving all behaviour to
 * that controller. newInstance lets any context open it without passing extras.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.ChoiceFreeActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ChoiceFreeCtrl;

public class ChoiceFreeAct extends BaseActivity {

    /**
     * Starts the activity from the given context with an empty Intent; the controller gets nothing
     * but the context and binding.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ChoiceFreeAct.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChoiceFreeActBinding libraryActBinding= DataBindingUtil.setContentView(this,
                R.layout.choice_free_act);

        // Created only after setContentView, so the controller receives a binding whose views are
        // already inflated.
        ChoiceFreeCtrl choiceCtrl=new ChoiceFreeCtrl(mContext,libraryActBinding);
        libraryActBinding.setViewCtrl(choiceCtrl);
    }
}
