/*
 * Shows a user's profile page: newInstance packs userId and authorId, onCreate builds a
 * UserDetailCtrl from them, and onResume loads the profile.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.UserDetailActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.UserDetailCtrl;

/**
 * 个人主页 of a user (or an author, when authorId is not "0"). The profile loads on every resume,
 * so edits made in ChangeUserInfoAct show on return.
 */
public class UserDetailAct extends BaseActivity {
    private UserDetailCtrl viewCtrl;

    public static void newInstance(Context context, String userId, String authorId) {
        Intent intent = new Intent(context, UserDetailAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_detail_act);
        String userId = getIntent().getStringExtra("userId");
        // A missing userId becomes an empty string, while authorId is passed through even when
        // null.
        viewCtrl = new UserDetailCtrl(mContext, binding, userId == null ? "" : userId, getIntent().getStringExtra("authorId"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows the first onCreate, so this runs on first display as well as on
        // every return.
        viewCtrl.getUserInfoData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after BaseActivity's teardown.
        viewCtrl.onDestroy();
    }
}
