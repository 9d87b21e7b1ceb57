/*
 * Converts units and reads system bar sizes through the Resources of ContextHolder's Context, so
 * ContextHolder.init must have run before any of those calls. hasNavBar and hideBottomUIMenu work
 * on a given activity instead.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

/**
 * Screen measures for the reader's page drawing and menus; sizes use the application's display
 * metrics.
 */
public class ScreenUtils {

    private static Resources resources() {
        return ContextHolder.getContext().getResources();
    }

    public static int dpToPx(int dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5 and gives 4, where DisplayUtils.dipToPix
        // rounds to 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources().getDisplayMetrics());
    }

    public static int spToPx(int sp) {
        // sp also scales with the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources().getDisplayMetrics());
    }

    private static int dimen(String name) {
        int id = resources().getIdentifier(name, "dimen", "android");
        // Looks up the framework's own dimension by name; 0 when the platform defines none.
        return id > 0 ? resources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return dimen("navigation_bar_height");
    }

    /** Whether the activity's window is shorter than the display, i.e. a navigation bar shows. */
    public static boolean hasNavBar(Context context, Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        // getRealSize includes the system bars and getSize leaves them out; both axes are compared
        // because in landscape the bar may sit at the side.
        return real.y != usable.y || real.x != usable.x;
    }

    /** Hides the navigation bar; it comes back on a swipe from the edge. */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
