/*
 * Status-bar helpers and a click debounce, all used through static methods. isFastDoubleClick
 * keeps one global timestamp, so any two calls within a second, from any screen, count as a double
 * click. setStatusBarFont makes the status bar translucent and turns the light-status-bar flag on
 * or off so its icons draw dark or light. setStatusBarBackgroud lays a semi-transparent strip over
 * the top of the window, sized by getStatusBarHeight.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SystemUtils {

    /**
     * Shared by every caller and updated only when a click is accepted.
     */
    private static long lastClickTime;

    //防止手抖重复弹出activity
    public static boolean isFastDoubleClick() {

        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        // Rejected clicks don't move the timestamp, so taps are measured from the last accepted
        // one: accepted at 0 ms, taps at 400 and 900 rejected, tap at 1000 accepted. A zero or
        // negative difference is accepted.
        if (0 < timeD && timeD < 1000) {
            return true;
        }

        lastClickTime = time;
        return false;

    }
    public static void setStatusBarFont(Activity act, boolean isshow) {
        // 设置状态栏字体为暗色
        Window window = act.getWindow();
        View decorView = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int visibility = decorView.getSystemUiVisibility();
        if (isshow) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }
    public static void setStatusBarBackgroud(Activity act, boolean isvisible){
        Window window = act.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusView = new View(window.getContext());
        int statusHeight = getStatusBarHeight(act);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        frameParams.gravity = Gravity.TOP;
        statusView.setLayoutParams(frameParams);
        statusView.setBackgroundColor(Color.parseColor("#88000000"));
        // Each call adds a new overlay view to the decor view.
        decorView.addView(statusView);
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name; if it is not found the height stays 0 and the
        // overlay has no height.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
