/*
 * Shows the reader's prompt dialogs: two prompts that send the user to phone binding, a
 * free-reading dialog that cannot be cancelled, and an add-to-shelf prompt that needs a logged-in
 * user before confirming. Each method builds and shows its dialog at once on the given context, so
 * it has to be called where that context can show windows, such as from an activity on the UI
 * thread. Choices are handled by button handlers that open activities or call the supplied
 * listener.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.util.UserLogicUtil;

public class ReadDialogUtil {
    public static void showBindPhoneDialog(final Context context) {
        // 这里使用了 android.support.v7.app.AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        // A custom TextView replaces the plain title so it can be centered, black and sized 18
        // with extra top padding.
        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextSize(18);
        title.setPadding(0, 30, 0, 10);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);

        builder.setCustomTitle(title);
        builder.setMessage("实名认证提醒/根据国家相关政策要求，请尽快绑定手机号完成实名认证，本站会保护用户的所有隐私信息，感谢配合。");
        builder.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the binding screen; the dialog is dismissed either way, and the other
                // button just closes it.
                BindPhoneNumAct.newInstance(context, BindPhoneNumAct.class);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * 风险提示弹框
     *
     * @param context
     */
    public static void showAccountRiskDialog(final Context context) {
        // 这里使用了 android.support.v7.app.AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        // Same buttons and behaviour as showBindPhoneDialog, but with the style's standard title.
        builder.setTitle("账号存在风险");
        builder.setMessage("您尚未绑定手机号，账号安全存在风险。现在绑定，立即获得100火星券奖励");
        builder.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BindPhoneNumAct.newInstance(context, BindPhoneNumAct.class);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 显示不可取消的免费弹框
     *
     * @param context
     * @param onFreeListener
     */
    public static void showThreeFreeDialog(final Context context, final ThreeFreeDialog.OnFreeListener onFreeListener) {
        final ThreeFreeDialog threeFreeDialog = new ThreeFreeDialog(context, onFreeListener);
        // Blocking both outside touches and the back key means neither can close the dialog;
        // closing is left to ThreeFreeDialog itself.
        threeFreeDialog.setCanceledOnTouchOutside(false);
        threeFreeDialog.setCancelable(false);
        threeFreeDialog.show();
    }

    /**
     * 显示加入书架提示，未登录时先跳转登录
     *
     * @param context
     * @param listener
     */
    public static void showAddBookShelfDialog(final Context context, final OnConfirmCancelListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("提示");
        builder.setMessage("是否将这个小说加入到书架,方便您继续阅读");
        builder.setPositiveButton("加入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When logged out, the login screen opens and the handler returns before calling
                // the listener, so confirmClick is not reported for this tap.
                if (!UserLogicUtil.isLogin()) {
                    LoginAct.newInstance(context);
                    return;
                }
                dialog.dismiss();
                listener.confirmClick();
            }
        });
        // The listener must be non-null since both buttons call it; declining reports cancelClick.
        builder.setNegativeButton("不加入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.cancelClick();
            }
        });
        builder.create().show();
    }

    /**
     * Receives the shelf prompt's outcome: confirmClick only for a logged-in user choosing 加入,
     * cancelClick for 不加入.
     */
    public interface OnConfirmCancelListener {
        void confirmClick();

        void cancelClick();
    }
}
