/*
 * Opens the reader recommendation screen with only a title extra. onCreate inflates
 * reader_recommend_list_act, builds a ReaderRecommendCtrl from that title and binds it to the
 * layout, and onDestroy hands cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.ReaderRecommendListActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRecommendCtrl;

/**
 * 读者推荐 / 书评广场.
 */
public class ReaderRecommendListAct extends BaseActivity {
    private ReaderRecommendCtrl viewCtrl;

    public static void newInstance(Context context, String title) {
        Intent intent = new Intent(context, ReaderRecommendListAct.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderRecommendListActBinding binding = DataBindingUtil.setContentView(this, R.layout.reader_recommend_list_act);
        // The title is passed straight through, so a missing extra arrives as null and the
        // controller decides what to show.
        viewCtrl = new ReaderRecommendCtrl(mContext, binding, getIntent().getStringExtra("title"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is always set in onCreate, so this call needs no null check.
        viewCtrl.onDestroy();
    }
}
