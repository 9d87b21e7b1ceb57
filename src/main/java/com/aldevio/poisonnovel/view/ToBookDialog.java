/*
 * Wraps one AlertDialog built in the constructor. The two constructors differ only in what the
 * positive button calls, and both share build for title, message and buttons. The dialog appears
 * through showDialg; the negative button has no handler and only closes it.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.adapter.TaskItemAdapter;

/**
 * Asks whether to go on reading the most recently read book, named in the message. Confirming
 * calls OnConfirmClickListener, or the task listener's getChapterInfo.
 */
public class ToBookDialog {
    private final AlertDialog mDialog;

    public ToBookDialog(Context context, final OnConfirmClickListener listener, String bookName) {
        mDialog = build(context, bookName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirmClick();
            }
        });
    }

    public ToBookDialog(Context context, final TaskItemAdapter.OnReadListener listener, String bookName) {
        mDialog = build(context, bookName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.getChapterInfo();
            }
        });
    }

    private static AlertDialog build(Context context, String bookName, DialogInterface.OnClickListener confirm) {
        // The style is applied as the dialog theme through the two-argument Builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("提示");
        // The book name is inserted between the title marks as given, so a null name appears as
        // the text null.
        builder.setMessage("继续阅读《" + bookName + "》");
        builder.setPositiveButton("去阅读", confirm);
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    public void showDialg() {
        mDialog.show();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
