/*
 * Builds a bottom sheet in code, with no layout file. The sheet is a white vertical LinearLayout
 * of three centred text rows: the first two call the ISelect methods and the last calls dismiss.
 * The constructor makes each row through createRow and sets the layout as content. It then pins
 * the window to the bottom edge at full width and wrapped height.
 */
package com.aldevio.poisonnovel.view.picdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * Bottom dialog with two choices and a cancel row; for a picture these are taking a photo and
 * picking one from the gallery. The choices go to the ISelect callbacks, which dismiss the dialog.
 */
public class SelectPicDialog extends Dialog {

    /**
     * Uses the two fixed option labels; subclasses can pass their own labels through the protected
     * constructor.
     */
    public SelectPicDialog(Context context, ISelect select) {
        this(context, select, "拍照", "从相册选择");
    }

    /**
     * select is captured by the first two listeners and only read when a row is clicked, so a null
     * one fails at the first option tap rather than here.
     */
    protected SelectPicDialog(Context context, final ISelect select, String firstText, String secondText) {
        super(context, R.style.BaseDiaLog_Select);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(createRow(firstText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.selectOneItem();
            }
        }));
        content.addView(createRow(secondText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.selectTwoItem();
            }
        }));
        // Only this row dismisses; taps on the two option rows call the callback and leave the
        // sheet open unless the callback closes it.
        content.addView(createRow("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content);
        // The window is read after setContentView; when getWindow returns null, the positioning is
        // skipped rather than failing.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createRow(String text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 14 dp to pixels with the screen density, truncated: at density 2.0 this gives
        // 28 px on every side of the row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        return row;
    }
}
