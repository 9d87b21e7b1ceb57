/*
 * Opens the topic list screen. onCreate sets the base title view from the title extra when one is
 * given, then binds a SublistCtrl that is told whether back should return to the main screen. Back
 * presses always go to the controller, and onDestroy passes cleanup to it.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.SubListActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SublistCtrl;

/**
 * 专题列表. Started plainly (BaseActivity.newInstance) or from a banner with its target id and
 * title; backToMain (splash ad) opens the main screen on back. The list itself is every topic.
 */
public class SubjectListAct extends BaseActivity {
    private SublistCtrl viewCtrl;
    /**
     * Kept so onBackPressed can give the controller the layout's root view.
     */
    private SubListActBinding binding;

    public static void newInstance(Context context, String id, String title) {
        // The short form always passes false for backToMain.
        newInstance(context, id, title, false);
    }

    public static void newInstance(Context context, String id, String title, boolean backToMain) {
        Intent intent = new Intent(context, SubjectListAct.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("backToMain", backToMain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sub_list_act);
        String title = getIntent().getStringExtra("title");
        // mTitleTv comes from BaseActivity and may be null; with an empty or missing title the
        // layout's own title text stays.
        if (mTitleTv != null && !TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        // The id and title are not given to the controller; it gets only the backToMain flag,
        // which defaults to false.
        viewCtrl = new SublistCtrl(mContext, binding, getIntent().getBooleanExtra("backToMain", false));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the controller alone handles leaving the screen.
        viewCtrl.back(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
