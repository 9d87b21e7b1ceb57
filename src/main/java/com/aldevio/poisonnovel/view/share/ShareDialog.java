/*
 * Builds a bottom share sheet in code: a row of four equal-width text targets, an optional check
 * box and a cancel row inside a white vertical layout. Each target carries an index from 0 to 3.
 * Its click closes the sheet, reads the check box and routes to the matching ShareClick method.
 * The listener is read at click time, so setShareClick may be called at any point before a tap.
 */
package com.aldevio.poisonnovel.view.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * Bottom share sheet with WeChat, Moments, Weibo and QQ targets and a cancel row. The book share
 * sheet also has a "share as picture" check box, whose state is passed to the ShareClick callback;
 * a target tap closes the sheet.
 */
public class ShareDialog extends Dialog {
    /**
     * Null until setShareClick is called; a target tap with no listener only closes the sheet.
     */
    private ShareClick shareClick;
    /**
     * Stays null when the image option is off, and the click handler reads null as not checked.
     */
    private CheckBox imageBox;

    public ShareDialog(Context context) {
        this(context, true);
    }

    /**
     * withImageOption decides once whether the check box exists; nothing adds it later.
     */
    protected ShareDialog(Context context, boolean withImageOption) {
        super(context, R.style.BaseDiaLog_Select);
        int padding = dp(12);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, 0);

        LinearLayout targets = new LinearLayout(context);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        // The index passed with each label selects the ShareClick method in the switch below, so
        // labels and indices must stay paired as written.
        targets.addView(createTarget("微信", 0));
        targets.addView(createTarget("朋友圈", 1));
        targets.addView(createTarget("微博", 2));
        targets.addView(createTarget("QQ", 3));
        content.addView(targets);

        if (withImageOption) {
            imageBox = new CheckBox(context);
            imageBox.setText("以图片分享");
            content.addView(imageBox);
        }

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Truncates the density-scaled value: 12 dp at density 1.5 gives 18 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private TextView createTarget(String name, final int target) {
        TextView view = new TextView(getContext());
        view.setText(name);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        view.setPadding(0, dp(16), 0, dp(16));
        // A width of 0 with weight 1 splits the row equally, so each of the four targets gets a
        // quarter of it.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before any callback runs, and also when no listener is set.
                dismiss();
                if (shareClick == null) {
                    return;
                }
                // Read at tap time, so the box's state at the moment the target is pressed is what
                // gets passed on.
                boolean isImage = imageBox != null && imageBox.isChecked();
                switch (target) {
                    case 0:
                        shareClick.shareWeichat(isImage);
                        break;
                    case 1:
                        shareClick.shareQuan(isImage);
                        break;
                    case 2:
                        shareClick.shareWeibo(isImage);
                        break;
                    // Index 3, and any other value, goes to shareQQ.
                    default:
                        shareClick.shareQQ(isImage);
                        break;
                }
            }
        });
        return view;
    }

    /**
     * Replaces any earlier listener; passing null turns target taps into plain dismissals.
     */
    public void setShareClick(ShareClick shareClick) {
        this.shareClick = shareClick;
    }

    public interface ShareClick {
        void shareWeichat(boolean isImage);

        void shareQuan(boolean isImage);

        void shareWeibo(boolean isImage);

        void shareQQ(boolean isImage);
    }
}
