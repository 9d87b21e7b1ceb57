/*
 * Reads the system brightness mode and level from Settings.System. It changes only the given
 * activity's window brightness, through its layout params, and leaves the system setting alone.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The reader's screen brightness: the system setting, and the current window's own value.
 */
public class BrightnessUtils {

    public static boolean IsAutoBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            // A missing mode setting counts as manual.
            return false;
        }
    }

    /** The system brightness, 0 to 255. */
    public static int getScreenBrightness(Activity activity) {
        // Returns 255 when the setting is absent.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /** Sets this window's brightness, 0 to 255. */
    public static void setBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Clamped to 1..255, then scaled to 0..1: 0 gives 1/255 (about 0.004), 128 about 0.50, and
        // 300 gives 1.0.
        lp.screenBrightness = Math.max(1, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /** Lets this window follow the system brightness again. */
    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The negative BRIGHTNESS_OVERRIDE_NONE removes the window's own value.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
