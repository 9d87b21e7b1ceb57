/*
 * Opens an author's page: newInstance packs the author id into the intent, and onCreate binds
 * author_act to a new AuthorCtrl.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.AuthorActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AuthorCtrl;

/**
 * 作者页: the host of the author_act layout and its AuthorCtrl.
 */
public class AuthorPersonActivity extends BaseActivity {

    public static void newInstance(Context context, String authorId) {
        Intent intent = new Intent(context, AuthorPersonActivity.class);
        // onCreate never reads this extra; it only rides along in the intent.
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthorActBinding binding = DataBindingUtil.setContentView(this, R.layout.author_act);
        // The controller gets the activity's context and the binding, and this activity keeps no
        // reference to it.
        binding.setViewCtrl(new AuthorCtrl(mContext, binding));
    }
}
