/*
 * Shows a novel's chapter directory screen. newInstance puts the name, id and limit-free flag into
 * the intent extras, and onCreate reads them back under the same keys. It then builds a
 * DirectoryCtrl from them and the binding, and sets it on the layout. An EventOpenReadbook
 * received on the main thread asks that controller to open the reader. When the id is missing, the
 * screen shows an error toast and closes instead.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.DirectoryActBinding;
import com.aldevio.poisonnovel.eventModel.EventOpenReadbook;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.DirectoryCtrl;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 目录界面
 */
public class DirectoryAct extends BaseActivity {
    /**
     * Stays null when onCreate finishes early for a missing id, which is why the event handler
     * checks it before use.
     */
    private DirectoryCtrl viewCtrl;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventOpenReadbook event) {
        if (viewCtrl != null) {
            viewCtrl.toReadNovel();
        }
    }

    public static void newInstance(Context mContext, String novelName, String id, boolean isLimitFree) {
        Intent intent = new Intent(mContext, DirectoryAct.class);
        intent.putExtra("novelName", novelName);
        intent.putExtra("novelId", id);
        // The keys here must match the ones onCreate reads, or the values arrive as null or false.
        intent.putExtra("isLimitFree", isLimitFree);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DirectoryActBinding binding = DataBindingUtil.setContentView(this, R.layout.directory_act);
        String novelName = getIntent().getStringExtra("novelName");
        String novelId = getIntent().getStringExtra("novelId");
        // Falls back to false when the extra was never put, for example when the activity is
        // started without newInstance.
        boolean isLimitFree = getIntent().getBooleanExtra("isLimitFree",false);
        // isEmpty is true for both null and "", so an intent without a usable novelId ends the
        // activity before any controller exists.
        if (TextUtils.isEmpty(novelId)) {
            ToastUtil.toast("加载错误，请返回重试");
            finish();
        } else {
            viewCtrl = new DirectoryCtrl(mContext,binding,novelName,novelId,isLimitFree);
            binding.setViewCtrl(viewCtrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
