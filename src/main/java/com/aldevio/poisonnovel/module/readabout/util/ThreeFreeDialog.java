/*
 * Builds a white vertical panel in onCreate, with a message line and a red button under it, using
 * the ReadSettingDialog theme. The caller passes the listener at construction and then shows the
 * dialog.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * Prompt offering free chapters; its only button hands the choice to the listener and closes the
 * dialog (ReadDialogUtil makes it not cancelable otherwise). The views are built in code.
 */
public class ThreeFreeDialog extends Dialog {

    private final OnFreeListener onFreeListener;

    public ThreeFreeDialog(Context context, OnFreeListener onFreeListener) {
        super(context, R.style.ReadSettingDialog);
        this.onFreeListener = onFreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 16 dp to pixels. On a screen with density 3, the padding is 48 px and the
        // button's vertical padding is half of it, 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView message = new TextView(context);
        message.setText("送你免费章节，立即阅读");
        message.setTextColor(0xFF333333);
        root.addView(message);

        TextView button = new TextView(context);
        button.setText("免费读");
        button.setTextColor(0xFFFFFFFF);
        button.setBackgroundColor(0xFFE8483B);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        // Wrap-content params with a top margin equal to the padding keep the button apart from
        // the message and no wider than its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(button, params);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already closing
                // whatever the listener does next; with a null listener, the button only closes
                // it.
                dismiss();
                if (onFreeListener != null) {
                    onFreeListener.onFree();
                }
            }
        });
        setContentView(root);
    }

    /**
     * Called once per button tap, after dismiss.
     */
    public interface OnFreeListener {
        void onFree();
    }
}
