/*
 * Activity that binds its layout to an ActivelistCtrl, started through static newInstance helpers
 * that put an advert id, an advert resource and a return-to-main flag into the intent. onCreate
 * reads the flag and passes it to the controller. On back, a set flag starts MainActivity before
 * the default back handling runs.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.ActiveListActBinding;
import com.aldevio.poisonnovel.module.find.viewCtrl.ActivelistCtrl;

public class ActiveListAct extends BaseActivity {

    private static final String ADVERT_ID = "advert_id";
    private static final String TO_MAIN = "toMain";
    private static final String ADVERT_RESOURCE = "advert_resource";
    private boolean backToMain;

    public static void newInstance(Context context, String id, String advertResource, boolean isJump) {
        Intent intent = new Intent(context, ActiveListAct.class);
        intent.putExtra(ADVERT_ID, id);
        intent.putExtra(TO_MAIN, isJump);
        intent.putExtra(ADVERT_RESOURCE, advertResource);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument form with the flag fixed to false.
     */
    public static void newInstance(Context context, String id, String advertResource) {
        Intent intent = new Intent(context, ActiveListAct.class);
        intent.putExtra(ADVERT_ID, id);
        intent.putExtra(TO_MAIN, false);
        intent.putExtra(ADVERT_RESOURCE, advertResource);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActiveListActBinding binding = DataBindingUtil.setContentView(this, R.layout.active_list_act);
        // Defaults to false when the intent carries no such extra.
        backToMain = getIntent().getBooleanExtra(TO_MAIN, false);
        binding.setViewCtrl(new ActivelistCtrl(mContext, binding, backToMain));
    }

    @Override
    public void onBackPressed() {
        // MainActivity.newInstance runs before super.onBackPressed finishes this activity.
        if (backToMain) {
           MainActivity.newInstance(mContext);
        }
        super.onBackPressed();
    }



}
