/*
 * Opens the book list for one tag, passed as an Intent extra. onCreate inflates tag_list_act and
 * binds a TagListCtrl built from the tag, and onDestroy passes cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.TagListActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TagListCtrl;

/**
 * Books with one tag, in a chosen order.
 */
public class TagListAct extends BaseActivity {
    private TagListCtrl viewCtrl;

    public static void newInstance(Context context, String tag) {
        Intent intent = new Intent(context, TagListAct.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TagListActBinding binding = DataBindingUtil.setContentView(this, R.layout.tag_list_act);
        // A missing tag extra reaches the controller as null; no check is made here.
        viewCtrl = new TagListCtrl(mContext, binding, getIntent().getStringExtra("tag"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always sets the controller, so it is present here.
        viewCtrl.onDestroy();
    }
}
