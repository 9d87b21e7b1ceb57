/*
 * Opens the full list of one column from a title and an integer id passed in the Intent. onCreate
 * inflates type_list_act and binds a TypeListCtrl built from both values, and onDestroy passes
 * cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.TypeListActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TypeListCtrl;

/**
 * Full list of a featured column (8210 主打推荐, 8211 新书, 4 限时免费).
 */
public class TypeListAct extends BaseActivity {
    private TypeListCtrl viewCtrl;

    public static void newInstance(Context context, String title, int id) {
        Intent intent = new Intent(context, TypeListAct.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypeListActBinding binding = DataBindingUtil.setContentView(this, R.layout.type_list_act);
        // A missing id extra becomes 0 and a missing title becomes null; the controller gets them
        // as they are.
        viewCtrl = new TypeListCtrl(mContext, binding, getIntent().getStringExtra("title"), getIntent().getIntExtra("id", 0));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
