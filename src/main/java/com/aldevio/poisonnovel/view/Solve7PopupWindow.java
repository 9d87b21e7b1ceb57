/*
 * Before showing below the anchor on API 24 and above, sets the popup height to the screen height
 * minus the bottom of the anchor's visible area, e.g. 1920 - 300 = 1620 pixels; older levels keep
 * the height passed to the constructor.
 */
package com.aldevio.poisonnovel.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down fills the space below the anchor on Android 7 and later, where a
 * plain showAsDropDown would cover the anchor.
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
