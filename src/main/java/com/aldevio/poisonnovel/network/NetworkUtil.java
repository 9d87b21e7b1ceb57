/*
 * Keeps one static loading dialog for the whole app and shows it either on the top activity from
 * ActivityManage or on a given context. Every show and dismiss method reads and writes the same
 * cutscenesProgress field, so a dismissNovel can close a dialog opened by showLoadingDialog and
 * the other way round. The Call overloads install a cancel listener that closes the dialog, clears
 * the field and cancels the request.
 */
package com.aldevio.poisonnovel.network;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.view.LoadProgressBar;

import retrofit2.Call;

/**
 * 加载对话框的显示与关闭
 */

public class NetworkUtil {
    /**
     * One dialog is shared by every caller. A later show call reuses it while it is showing, keeping
     * its original text and cancel listener.
     */
    private static LoadProgressBar cutscenesProgress;

    /**
     * Cancelable with no listener: a back press hides the dialog but leaves the field set, and the
     * next show call sees it not showing and rebuilds it.
     */
    public static void showLoadingDialog(String message) {
        showLoadingDialog(message, true, null);
    }

    private static void showLoadingDialog(String message, boolean isCancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            // With no activity on the stack nothing is shown.
            Activity currentActivity = ActivityManage.peek();
            if (currentActivity == null) {
                return;
            }
            if (cutscenesProgress == null) {
                cutscenesProgress = init(currentActivity, message, 1, isCancelable, cancelListener);
                cutscenesProgress.show();
            } else {
                if (!cutscenesProgress.isShowing()) {
                    // A hidden dialog may belong to an activity that is gone, so it is rebuilt on the top one.
                    cutscenesProgress = init(currentActivity, message, 1, isCancelable, cancelListener);
                    cutscenesProgress.show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * small is 1 from the loading paths and 0 from the novel paths, and is passed straight to
     * LoadProgressBar. Text is set only when message is non-empty, otherwise the dialog keeps its
     * own default.
     */
    private static LoadProgressBar init(Context currentActivity, String message, int small, boolean isCancelable, DialogInterface.OnCancelListener cancelListener) {
        LoadProgressBar cutscenesProgress = new LoadProgressBar(currentActivity, small);
        cutscenesProgress.setCancelable(isCancelable);
        cutscenesProgress.setOnCancelListener(cancelListener);
        if (!TextUtils.isEmpty(message)) {
            cutscenesProgress.setLoadText(message);
        }
        return cutscenesProgress;
    }


    public static void showLoadingDialog(String message, boolean isCancel) {
        showLoadingDialog(message, isCancel, null);
    }

    public static void showLoadingDialog(String message, final Call call) {
        // On cancel, the field is cleared before the call is cancelled. The request callback's
        // dismissLoading then finds no dialog and does nothing.
        showLoadingDialog(message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cutscenesProgress.dismiss();
                cutscenesProgress = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }


    public static void showLoadingDialog(final Call call) {
        showLoadingDialog(null, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cutscenesProgress.dismiss();
                cutscenesProgress = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }


    /**
     * Uses the caller's context instead of the top activity and shows no text.
     */
    public static void showNovelDialog(Context currentActivity, final Call call) {
        showNovelDialog(currentActivity, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cutscenesProgress.dismiss();
                cutscenesProgress = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });

    }


    private static void showNovelDialog(Context currentActivity, boolean isCancelable, DialogInterface.OnCancelListener cancelListener) {
        try {
            if (currentActivity == null) {
                return;
            }
            if (cutscenesProgress == null) {
                cutscenesProgress = init(currentActivity, null, 0, isCancelable, cancelListener);
                cutscenesProgress.show();
            } else {
                if (!cutscenesProgress.isShowing()) {
                    cutscenesProgress = init(currentActivity, null, 0, isCancelable, cancelListener);
                    cutscenesProgress.show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showNovelDialog(Context currentActivity, boolean isCancel) {
        showNovelDialog(currentActivity, isCancel, null);
    }

    public static void dismissLoading() {
        // Only a showing dialog is cleared. A hidden one stays in place until the next show call.
        if (cutscenesProgress != null && cutscenesProgress.isShowing()) {
            cutscenesProgress.dismiss();
            cutscenesProgress = null;
        }

    }

    /**
     * Unlike dismissLoading, this also calls ondestroy on the dialog before dropping it.
     */
    public static void dismissNovel() {
        if (cutscenesProgress != null && cutscenesProgress.isShowing()) {
            cutscenesProgress.dismiss();
            cutscenesProgress.ondestroy();
            cutscenesProgress = null;
        }

    }


}
