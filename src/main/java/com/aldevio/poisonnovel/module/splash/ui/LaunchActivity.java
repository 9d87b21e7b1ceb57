/*
 * onCreate only binds the layout and the controller. All start-up work waits for the first
 * onResume, and onDestroy hands cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.splash.ui;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.SplashActBinding;
import com.aldevio.poisonnovel.module.splash.viewCtrl.SplashActCtrl;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

/**
 * 启动页. Hosts SplashActCtrl on the splash_act layout. Later launches leave through the
 * controller (ad countdown, skip or timeout). A first launch asks for the storage permission and
 * then enters the main screen whatever the answer, through enterMainActivityWithoutPermission.
 */
public class LaunchActivity extends BaseActivity {
    private static final int REQ_PERMISSION = 1;
    private SplashActCtrl viewCtrl;
    /**
     * Set on the first onResume and never reset, so viewCtrl.onResume also runs only once per
     * activity instance.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_act);
        viewCtrl = new SplashActCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission dialog pauses and resumes the screen; the requests start only once.
        if (started) {
            return;
        }
        started = true;
        // The default true treats a launch with no stored first_in value as a first launch.
        boolean isFirstIn = (boolean) SharedInfo.getInstance().getValue("first_in", true);
        viewCtrl.onResume();
        // The && short-circuits, so the permission check runs only on a first launch. When it
        // returns true, the main screen is entered here; otherwise entry waits for
        // onRequestPermissionsResult with REQ_PERMISSION.
        if (isFirstIn && PermissionsUtil.checkSelfPermission(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION)) {
            viewCtrl.enterMainActivityWithoutPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_PERMISSION) {
            viewCtrl.enterMainActivityWithoutPermission();
            return;
        }
        // Results for any other request code go to the base class unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewCtrl != null) {
            viewCtrl.onDestory();
        }
    }
}
