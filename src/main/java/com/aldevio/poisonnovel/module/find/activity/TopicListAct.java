/*
 * Shows the topic list through data binding and hands the binding to TopiclistCtrl. It also
 * remembers whether pressing back should open the main screen.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.TopicListActBinding;
import com.aldevio.poisonnovel.module.find.viewCtrl.TopiclistCtrl;

public class TopicListAct extends BaseActivity {

    private static final String TO_MAIN = "toMain";
    private boolean backToMain;
    /**
     * Passing toMain as true makes the back press start MainActivity.
     */
    public static void newInstance(Context context, boolean toMain) {
        Intent intent = new Intent(context, TopicListAct.class);
        intent.putExtra(TO_MAIN, toMain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopicListActBinding binding = DataBindingUtil.setContentView(this, R.layout.topic_list_act);
        // The extra defaults to false, so an intent without it leaves back behaving normally.
        backToMain = getIntent().getBooleanExtra(TO_MAIN,false);
        binding.setViewCtrl(new TopiclistCtrl(mContext, binding,backToMain));
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before super.onBackPressed closes this screen, so the main
        // screen opens as this one goes away.
        if (backToMain)MainActivity.newInstance(mContext);
        super.onBackPressed();
    }
}
