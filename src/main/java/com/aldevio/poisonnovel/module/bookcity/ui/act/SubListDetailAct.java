/*
 * Opens the detail of one topic, with its id and title passed as Intent extras. onCreate inflates
 * sublist_detail_act and binds a SubListDetailCtrl built from both values. Activity results are
 * also forwarded to UMShareAPI so that a share started here can report back, and onDestroy passes
 * cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.SublistDetailActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl;
import com.umeng.socialize.UMShareAPI;

/**
 * 专题详情: the books of one topic, with sharing.
 */
public class SubListDetailAct extends BaseActivity {
    private SubListDetailCtrl viewCtrl;

    public static void newInstance(Context context, String id, String title) {
        Intent intent = new Intent(context, SubListDetailAct.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SublistDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.sublist_detail_act);
        // Both extras are passed unchecked, so a missing id or title reaches the controller as
        // null.
        viewCtrl = new SubListDetailCtrl(mContext, binding, getIntent().getStringExtra("id"), getIntent().getStringExtra("title"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the share library would not see results from screens it opened for
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
