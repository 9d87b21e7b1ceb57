/*
 * Opens a story's first-page screen. newInstance packs the story id, source and type into the
 * intent. onCreate binds the layout and hands the id and type to a FirstPageCtrl that the layout
 * binds to. An EventOpenReadbook event, delivered on the main thread, asks that controller to open
 * the reader.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.FirstPageActBinding;
import com.aldevio.poisonnovel.eventModel.EventOpenReadbook;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstPageAct extends BaseActivity {
    private FirstPageCtrl viewCtrl;
    private String mType;
    private BookMasterBean.TitlePageMapBean titlePageMap;

    /**
     * EventBus 主线程回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventOpenReadbook eventOpenReadbook) {
        // The controller is null if the event arrives before onCreate has built it, or after the
        // empty-id exit.
        if (viewCtrl != null) {
            viewCtrl.toReadNovel();
        }
    }
    public static void newInstance(Context context, String mStoryId, String mResource, String mType) {
        Intent intent = new Intent(context, FirstPageAct.class);
        intent.putExtra("mStoryId", mStoryId);
        intent.putExtra("resource", mResource);
        intent.putExtra("type", mType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstPageActBinding mDataBinding = DataBindingUtil.setContentView(this, R.layout.first_page_act);
        String mStoryId = getIntent().getStringExtra("mStoryId");
        mType = getIntent().getStringExtra("type");
        // Without a story id the screen toasts and closes before a controller is created, which
        // leaves viewCtrl null.
        if (TextUtils.isEmpty(mStoryId)) {
            ToastUtil.toast("加载错误，请返回重试");
            finish();
            return;
        }
        viewCtrl = new FirstPageCtrl(mContext, mDataBinding, mStoryId, mType);
        mDataBinding.setViewCtrl(viewCtrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
