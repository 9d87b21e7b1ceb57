/*
 * Book detail screen. It checks that a story id was passed, shows a toast and closes if the id is
 * empty, and otherwise builds a NovelDetailCtrl with the id, the source label and the isOnMail
 * flag. Lifecycle steps (resume, back, destroy), comment events and activity results are
 * forwarded, the last to UMShareAPI so a share started here receives its result. Every forward
 * checks the controller for null, because it stays unset after the early exit.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.NovelDetailActBinding;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.NovelDetailCtrl;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍详情. Hosts NovelDetailCtrl on novel_detail_act. The story id and the source label come in
 * through the intent; isOnMail (from the splash ad) opens the main screen on back.
 */
public class NovelDetailsAct extends BaseActivity {
    private NovelDetailCtrl viewCtrl;
    /**
     * Kept as a field so onBackPressed can pass the layout's root view to the controller.
     */
    private NovelDetailActBinding binding;

    /**
     * A comment posted or liked elsewhere reloads the comment preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventComment event) {
        // Only the comment section is reloaded, not the whole book detail.
        if (viewCtrl != null) {
            viewCtrl.getCommentData();
        }
    }

    public static void newInstance(Context context, String storyId, String resource) {
        // The short form always passes false for isOnMail.
        newInstance(context, storyId, resource, false);
    }

    public static void newInstance(Context context, String storyId, String resource, boolean isOnMail) {
        Intent intent = new Intent(context, NovelDetailsAct.class);
        intent.putExtra("storyId", storyId);
        intent.putExtra("resource", resource);
        intent.putExtra("isOnMail", isOnMail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.novel_detail_act);
        String storyId = getIntent().getStringExtra("storyId");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so either one
        // closes the screen.
        if (TextUtils.isEmpty(storyId)) {
            ToastUtil.toast("加载错误，请返回重试");
            finish();
            return;
        }
        // A missing resource extra reaches the controller as null, and a missing isOnMail becomes
        // false.
        viewCtrl = new NovelDetailCtrl(mContext, binding, storyId, getIntent().getStringExtra("resource"),
                getIntent().getBooleanExtra("isOnMail", false));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewCtrl != null) {
            // Lets the controller refresh what it shows each time the screen comes back to the
            // front.
            viewCtrl.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        if (viewCtrl != null) {
            // super.onBackPressed is skipped, so once the controller exists it alone decides
            // whether and where the screen goes on back.
            viewCtrl.back(binding.getRoot());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the share library as well as the base class, so a share or
        // third-party sign-in launched from this screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewCtrl != null) {
            viewCtrl.onDestroy();
        }
    }
}
