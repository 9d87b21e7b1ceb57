package com.aldevio.poisonnovel.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;

/**
 * The update dialog of the version check. An optional update can be put off; a forced update
 * (setMustUpdate(true)) cannot be closed, so the app stays blocked until it is updated. Updating
 * opens the app's page in the app market.
 */
public class AppVersionUtils {
    /**
     * Context for the dialogs and the source of the package name in openMarket.
     */
    private final BaseActivity mActivity;
    private String title;
    private String content;
    private boolean mustUpdate;
    private DialogInterface.OnDismissListener listener;

    public AppVersionUtils(BaseActivity activity) {
        mActivity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    /** The forced update: only "update now", not cancelable; the dialog stays after the click. */
    public void showMustUpdataDialog() {
        // With a null click listener here, the button keeps the default behaviour, which dismisses
        // the dialog. The listener set in onShow replaces that, so a click only opens the market
        // and the dialog stays open.
        final AlertDialog dialog = builder()
                .setCancelable(false)
                .setPositiveButton("立即更新", null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // getButton returns the button only after the dialog is shown, so the click listener is
        // attached in onShow.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMarket();
                    }
                });
            }
        });
        dialog.show();
    }

    /** The optional update: "update now" or "later"; closing it calls the listener. */
    public void showNoticeDialog() {
        AlertDialog dialog = builder()
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openMarket();
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
        // The listener runs on any dismissal: after either button or after a back press.
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        dialog.show();
    }

    private AlertDialog.Builder builder() {
        // A null title falls back to 发现新版本; the content is passed as is.
        return new AlertDialog.Builder(mActivity, R.style.BaseAlterDiaLog_v7)
                .setTitle(title == null ? "发现新版本" : title)
                .setMessage(content);
    }

    private void openMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName()));
        // NEW_TASK lets the market open in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.toast("未检测到任何应用市场，请安装后再来尝试！");
        }
    }
}
