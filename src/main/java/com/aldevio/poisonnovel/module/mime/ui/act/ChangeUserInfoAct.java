/*
 * Hosts the profile editor: onCreate binds user_info_act to a UserInfoCtrl, and the activity
 * forwards lifecycle and result callbacks to it. Picked images return through onActivityResult,
 * the camera permission answer comes through onRequestPermissionsResult, and returning from
 * another screen triggers refreshData.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.UserInfoActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl;

/**
 * 编辑资料. Started with BaseActivity.newInstance(context, ChangeUserInfoAct.class). The avatar
 * comes back from the camera (request 0, after the camera permission, request 2) or the gallery
 * (request 1) and goes to UserInfoCtrl for upload.
 */
public class ChangeUserInfoAct extends BaseActivity {
    private UserInfoCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_info_act);
        viewCtrl = new UserInfoCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
    }

    /**
     * Back from binding a phone or choosing a badge: the profile is loaded again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        viewCtrl.refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery, or any other request code, is dropped here, so the
        // controller only sees successful picks with request 0 or 1.
        if (resultCode == Activity.RESULT_OK && (requestCode == 0 || requestCode == 1)) {
            viewCtrl.getUntreatedFile(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 2 is consumed entirely and never reaches super; a denial simply does nothing.
        if (requestCode == 2) {
            // Android can deliver an empty result array when the permission request is
            // interrupted, so the length is checked before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewCtrl.takePicture();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewCtrl.onDestroy();
    }
}
