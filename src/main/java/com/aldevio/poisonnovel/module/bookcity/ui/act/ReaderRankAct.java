/*
 * Opens the fan ranking for one book: the story id travels as an Intent extra, and onCreate
 * inflates reader_rank_act and binds a ReaderRankCtrl built from that id. onDestroy passes cleanup
 * to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.ReaderRankActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRankCtrl;

/**
 * 读者粉丝榜 of one book.
 */
public class ReaderRankAct extends BaseActivity {
    private ReaderRankCtrl viewCtrl;

    public static void newInstance(Context context, String storyId) {
        Intent intent = new Intent(context, ReaderRankAct.class);
        intent.putExtra("storyId", storyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderRankActBinding binding = DataBindingUtil.setContentView(this, R.layout.reader_rank_act);
        // A missing storyId extra reaches the controller as null; nothing here checks it.
        viewCtrl = new ReaderRankCtrl(mContext, binding, getIntent().getStringExtra("storyId"));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always assigns the controller, so it is present here.
        viewCtrl.onDestroy();
    }
}
