/*
 * Builds one login-prompt AlertDialog in the constructor and keeps it for reuse. The dialog shows
 * the given message, a positive button labelled with cancleMsg that only closes it, and a negative
 * button that opens LoginAct and then dismisses. show() does nothing while the dialog is visible.
 * onDestory() clears the dialog and context references but does not dismiss a dialog that is
 * showing.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;

/**
 * 没有登陆的提示dialog
 */

public class AlertDialogUtils {
    private Context context;
    private String message, cancleMsg;
    private AlertDialog mDialog;


    public AlertDialogUtils(Context context, String message, String cancleMsg) {
        this.context = context;
        this.message = message;
        this.cancleMsg = cancleMsg;

        initAlertDialog();
    }

    private void initAlertDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        mBuilder.setTitle("提示");
        mBuilder.setMessage(message);
        // A null listener means this button just closes the dialog.
        mBuilder.setPositiveButton(cancleMsg, null);
        mBuilder.setNegativeButton("马上登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginAct.newInstance(context);
                dialog.dismiss();
            }
        });
        mDialog = mBuilder.create();
    }

    public void show() {
        // Guarding on isShowing() keeps repeated calls from showing the dialog again.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void onDestory() {
        if (mDialog != null) {
            mDialog = null;
        }
        if (context != null) {
            context = null;
        }
    }

    /**
     * Unlike dismiss(), this checks for null and visibility first, so it does nothing after
     * onDestory() or while the dialog is hidden.
     */
    public void isShow() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
