/*
 * Every change goes through setFlag or clearFlag, which OR a group of flags into the decor view's
 * current system UI visibility or mask it out. Calls therefore add to earlier ones instead of
 * replacing them. Hiding a bar sets flags; showing one clears them.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows and hides the status and navigation bars of the reader. "Stable" calls also keep the
 * content laid out under the bar, so the page does not jump when the bar comes and goes.
 */
public class SystemBarUtils {

    /**
     * The unstable flags only hide the bar; with no LAYOUT flags, the content is laid out again
     * when the bar shows or hides.
     */
    private static final int UNSTABLE_STATUS = View.SYSTEM_UI_FLAG_FULLSCREEN;
    private static final int UNSTABLE_NAV = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    private static final int STABLE_STATUS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    private static final int STABLE_NAV = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    public static void showUnStableStatusBar(Activity activity) {
        // Clears only FULLSCREEN, so layout flags set by hideStableStatusBar stay and the content
        // still lies under the now visible bar.
        clearFlag(activity, UNSTABLE_STATUS);
    }

    public static void hideStableStatusBar(Activity activity) {
        setFlag(activity, STABLE_STATUS);
    }

    public static void hideUnStableNavBar(Activity activity) {
        setFlag(activity, UNSTABLE_NAV);
    }

    public static void hideStableNavBar(Activity activity) {
        setFlag(activity, STABLE_NAV);
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public static void transparentStatusBar(Activity activity) {
        // From Lollipop on, the window paints its own bar background, so translucency is replaced
        // by a transparent colour plus layout flags. KitKat has only the translucent flag, which
        // also puts the content under the bar. Below KitKat nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void setFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    private static void clearFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        // Masking with ~flag removes just those bits; for example, clearing FULLSCREEN leaves
        // HIDE_NAVIGATION set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
