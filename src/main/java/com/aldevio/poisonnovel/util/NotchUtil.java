/*
 * Reads the display cut-out from the decor view's root window insets. These exist only on Android
 * 9 and later and only once the view is attached, so before that every check reports no cut-out.
 * Only the first bounding rectangle is considered.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Display cut-out ("notch") checks for the reader's title line.
 */
public class NotchUtil {

    /** Whether the activity's window has a display cut-out (Android 9 and later). */
    public static boolean hasNotchScreen(Activity activity) {
        return getCutout(activity) != null;
    }

    /** Width in pixels of the cut-out at the top, 0 when there is none. */
    public static int getWidth(Context context) {
        if (!(context instanceof Activity)) {
            return 0;
        }
        DisplayCutout cutout = getCutout((Activity) context);
        if (cutout == null || cutout.getBoundingRects().isEmpty()) {
            return 0;
        }
        return cutout.getBoundingRects().get(0).width();
    }

    /**
     * Whether the camera hole sits at the top left, where the title would be drawn; then the
     * caller narrows the title instead of moving it.
     */
    public static boolean isLeftTopCameraModel() {
        Context context = ContextHolder.getContext();
        // ContextHolder holds the application context after init, so this usually falls back to
        // the activity that ActivityManage.peek returns.
        if (!(context instanceof Activity)) {
            Activity top = ActivityManage.peek();
            if (top == null) {
                return false;
            }
            context = top;
        }
        DisplayCutout cutout = getCutout((Activity) context);
        if (cutout == null || cutout.getBoundingRects().isEmpty()) {
            return false;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080 px wide screen, a rectangle whose right edge is at 200 counts as top
        // left, since 200 < 540.
        return cutout.getBoundingRects().get(0).right < screenWidth / 2;
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // getRootWindowInsets is null until the view is attached to a window.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
