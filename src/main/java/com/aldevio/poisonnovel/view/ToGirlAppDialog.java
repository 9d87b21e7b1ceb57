/*
 * Shows a pre-built confirm/cancel alert dialog. On confirm it starts a fixed launcher activity of
 * another package when that package is installed, and otherwise opens a web page for it. Cancel
 * only closes the dialog. The dialog is built once in the constructor, so each call to showDialg
 * shows the same instance.
 */
package com.aldevio.poisonnovel.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.Util;

public class ToGirlAppDialog {
    private AlertDialog mDialog;
    private Context context;

    public ToGirlAppDialog(Context context) {
        this.context = context;
        initAlertDialog();
    }

    private void initAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("提示");
        builder.setMessage("即将前往火星女频");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before either intent starts, so it is not left open behind
                // the launched screen when the user returns.
                dialog.dismiss();

                if (Util.isInstalled(context, "com.aldevio.poisonnovelgirl")) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // An explicit component makes the intent go straight to that activity,
                    // bypassing any chooser.
                    intent.setComponent(new ComponentName("com.aldevio.poisonnovelgirl", "com.aldevio.poisonnovelgirl.activity.LaunchActivity"));
                    context.startActivity(intent);
                } else {
                    Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.aldevio.poisonnovelgirl");
                    Intent intent;
                    // Fallback when the package is missing: the ACTION_VIEW intent with an http
                    // URI lets whatever handles web links open the page.
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            }
        });


        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mDialog = builder.create();


        // The width is only set after create(), once the dialog's window exists. For example, with
        // NovelApp.width at 1080, the width becomes 918 after the int cast truncates.
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = (int) (NovelApp.width * 0.85);
        mDialog.getWindow().setAttributes(layoutParams);
    }

    public void showDialg() {
        mDialog.show();
    }


}
