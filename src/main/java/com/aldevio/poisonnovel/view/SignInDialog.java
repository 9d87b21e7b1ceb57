/*
 * Wraps a make-up sign-in AlertDialog that both constructors build through one static builder. The
 * constructors differ only in where the confirm button reports. Type 0 shows a recharge prompt and
 * any other type shows a confirmation naming the date. Cancel only closes.
 */
package com.aldevio.poisonnovel.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;

/**
 * Make-up sign-in prompt for a missed day. Type 0 means the gold is not enough and offers a
 * recharge; type 1 offers the make-up sign-in for the date. Confirming goes either to the
 * OnConfirmClick callback or to the fragment's onSignInDialogOkClick with the type and date.
 */
public class SignInDialog {
    private final AlertDialog mDialog;

    public SignInDialog(Activity activity, final BaseFragment fragment, final int type, final String date) {
        // The fragment receives the same type and date that chose the message, so it can tell the
        // recharge case from the make-up case.
        mDialog = build(activity, type, date, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.onSignInDialogOkClick(type, date);
            }
        });
    }

    public SignInDialog(Context context, int type, String date, final OnConfirmClick onConfirmClick) {
        mDialog = build(context, type, date, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // onConfirmClick is called without a null check, so this constructor needs a
                // listener.
                onConfirmClick.onClick();
            }
        });
    }

    private static AlertDialog build(Context context, int type, String date, DialogInterface.OnClickListener confirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("补签");
        // Only 0 selects the recharge text; every other value, not just 1, gets the make-up text
        // with date inserted.
        if (type == 0) {
            builder.setMessage("金币不足，充值后才能补签");
            builder.setPositiveButton("去充值", confirm);
        } else {
            builder.setMessage("确定补签" + date + "吗？补签将消耗金币");
            builder.setPositiveButton("补签", confirm);
        }
        // A null listener makes cancel just dismiss the dialog.
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    /**
     * Each call shows the same dialog instance built in the constructor.
     */
    public void show() {
        mDialog.show();
    }

    public interface OnConfirmClick {
        void onClick();
    }
}
