/*
 * Opens an editor recommendation screen. newInstance stores a title under the key "title", and
 * onCreate reads it back. onCreate then builds an EditorRecommendCtrl from it and the binding, and
 * sets it as the layout's view controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.EditorRecommendActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.EditorRecommendCtrl;

public class EditorRecommendAct extends BaseActivity {

    public static void newInstance(Context mContext, String title) {
        Intent intent = new Intent(mContext, EditorRecommendAct.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorRecommendActBinding binding = DataBindingUtil.setContentView(this, R.layout.editor_recommend_act);
        // Unchecked: title is null when the extra is absent and is passed to the controller as is.
        String title = getIntent().getStringExtra("title");
        binding.setViewCtrl(new EditorRecommendCtrl(mContext,binding,title));
    }

}
