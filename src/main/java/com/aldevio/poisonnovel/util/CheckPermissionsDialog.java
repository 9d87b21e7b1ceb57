/*
 * All inputs are given to the constructor, and showDialg then shows the dialog. The dialog only
 * reports the user's choice to the OnPermissionsListener; it neither opens the settings nor
 * requests the permission itself.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.aldevio.poisonnovel.interfaces.OnPermissionsListener;

/**
 * Explains why a denied permission is needed, offering to open the settings page
 * (listener.jumpPermissionPage) or to cancel (listener.cancle).
 */
public class CheckPermissionsDialog {
    private final Activity mActivity;
    private final OnPermissionsListener mListener;
    /**
     * Handed back unchanged to jumpPermissionPage, so the listener knows which permission the
     * settings page is for.
     */
    private final String mPermission;
    private final String mMessage;
    private final boolean mCancelable;

    public CheckPermissionsDialog(Activity activity, OnPermissionsListener listener, String permission, String message,
                                  boolean cancelable) {
        mActivity = activity;
        mListener = listener;
        mPermission = permission;
        mMessage = message;
        mCancelable = cancelable;
    }

    public void showDialg() {
        // When the dialog is not cancelable, back does nothing, and 去设置 is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("权限申请")
                .setMessage(mMessage)
                .setCancelable(mCancelable)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.jumpPermissionPage(mPermission);
                    }
                });
        // The cancel button exists only in the cancelable case, so cancle is never called for a
        // non-cancelable dialog. A back press in the cancelable case closes the dialog without
        // calling either listener method.
        if (mCancelable) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListener.cancle();
                }
            });
        }
        // Each call builds and shows a new dialog; no dialog object is kept.
        builder.show();
    }
}
