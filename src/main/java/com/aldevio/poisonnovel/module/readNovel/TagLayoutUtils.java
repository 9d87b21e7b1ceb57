/*
 * Builds clickable label TextViews and adds them to tag layouts, one new view per call. All three
 * methods build the label the same way; they differ only in spacing, text size and the type of
 * target layout. Each label reports its text to ITagCallBack when tapped.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.view.SingleTagLayout;
import com.aldevio.poisonnovel.view.TagLayout;

class TagLayoutUtils {
    private Context context;
    /**
     * May be null; taps on labels are then ignored.
     */
    private ITagCallBack mCallBack;

    public TagLayoutUtils(Context context, ITagCallBack iTagCallBack) {
        this.context = context;
        this.mCallBack = iTagCallBack;
    }

    /**
     * textColor is a color resource id resolved through the context's resources, and bgResId is a
     * drawable resource. Each call appends a new view, so calling twice with the same label shows
     * it twice.
     */
    public void addToTagLayout(String labelName, int textColor, int bgResId, TagLayout tagLayout) {
        // Margins space labels 3dp apart horizontally and 5dp vertically on each side.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int xPadding = AndroidUtils.dp2px(context, 3);
        int yPadding = AndroidUtils.dp2px(context, 5);
        mlp.leftMargin = xPadding;
        mlp.rightMargin = xPadding;
        mlp.topMargin = yPadding;
        mlp.bottomMargin = yPadding;

        // tPadding goes to left and right (11dp) and lrPadding to top and bottom (4dp), following
        // setPadding's left, top, right, bottom order.
        int tPadding = AndroidUtils.dp2px(context, 11);
        int lrPadding = AndroidUtils.dp2px(context, 4);
        TextView reference = new TextView(context);
        reference.setPadding(tPadding, lrPadding, tPadding, lrPadding);
        reference.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        reference.setTextColor(context.getResources().getColor(textColor));
        reference.setBackgroundResource(bgResId);
        reference.setText(labelName);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.getClickTxt(((TextView) view).getText().toString());
                }
            }
        });
        tagLayout.addView(reference, mlp);
    }

    /**
     * Compact variant: 3dp margins on every side, 4dp horizontal and 2dp vertical padding, and a
     * text size chosen by the caller.
     */
    public void addToTagLayout2(String labelName, int textColor, int bgResId, TagLayout tagLayout, int textSize) {
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int xPadding = AndroidUtils.dp2px(context, 3);
        int yPadding = AndroidUtils.dp2px(context, 3);
        mlp.leftMargin = xPadding;
        mlp.rightMargin = xPadding;
        mlp.topMargin = yPadding;
        mlp.bottomMargin = yPadding;

        int tPadding = AndroidUtils.dp2px(context, 4);
        int lrPadding = AndroidUtils.dp2px(context, 2);
        TextView reference = new TextView(context);
        reference.setPadding(tPadding, lrPadding, tPadding, lrPadding);
        // textSize is read as sp, so passing 12 matches the fixed size of the other two methods.
        reference.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        reference.setTextColor(context.getResources().getColor(textColor));
        reference.setBackgroundResource(bgResId);
        reference.setText(labelName);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.getClickTxt(((TextView) view).getText().toString());
                }
            }
        });
        tagLayout.addView(reference, mlp);
    }

    /**
     * Same sizes and spacing as addToTagLayout, but the view goes into a SingleTagLayout.
     */
    public void addToSingleTagLayout(String labelName, int textColor, int bgResId, SingleTagLayout tagLayout) {
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int xPadding = AndroidUtils.dp2px(context, 3);
        int yPadding = AndroidUtils.dp2px(context, 5);
        mlp.leftMargin = xPadding;
        mlp.rightMargin = xPadding;
        mlp.topMargin = yPadding;
        mlp.bottomMargin = yPadding;

        int tPadding = AndroidUtils.dp2px(context, 11);
        int lrPadding = AndroidUtils.dp2px(context, 4);
        TextView reference = new TextView(context);
        reference.setPadding(tPadding, lrPadding, tPadding, lrPadding);
        reference.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        reference.setTextColor(context.getResources().getColor(textColor));
        reference.setBackgroundResource(bgResId);
        reference.setText(labelName);
        reference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.getClickTxt(((TextView) view).getText().toString());
                }
            }
        });
        tagLayout.addView(reference, mlp);
    }


}
