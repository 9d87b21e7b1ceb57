/*
 * Separate static helpers, each taking a View or Context and asking the system for one thing; none
 * keeps state between calls.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * View and system helpers: the activity a view belongs to, hiding the keyboard, installed apps and
 * running services.
 */
public class Util {

    /** The activity whose context the view was inflated with, or null. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps wrapper contexts, such as a theme wrapper around the activity, until an Activity
        // turns up; a view built with the application context ends at a base context that is not a
        // wrapper, giving null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token names the window whose keyboard is hidden, so the view has to be
            // attached; flag 0 asks for no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 only asks whether the package exists; an absent package throws
            // NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE lifts the cap on the list length; recent Android versions list only
        // the caller's own services here.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // className must be the fully qualified class name, since it is compared with
                // ComponentName.getClassName.
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }
}
