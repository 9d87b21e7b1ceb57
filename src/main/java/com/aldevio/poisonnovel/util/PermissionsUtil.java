/*
 * Wraps the support-library runtime-permission calls so screens can test a permission and, in some
 * overloads, ask for it at once. The requesting overloads return false immediately. The user's
 * answer arrives later in the activity's onRequestPermissionsResult under the given requestCode.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

//判断当前app是否获取了权限
public class PermissionsUtil {

    /**
     * Returns true only when the permission is already granted. Otherwise it shows the system
     * dialog and returns false, so the caller must wait for the result callback before acting.
     */
    public static boolean checkSelfPermission(Activity activity, String permission, int requestCode) {
        boolean isPermission = true;
        int i = ContextCompat.checkSelfPermission(activity, permission);
        if (i != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            isPermission = false;
        }
        return isPermission;
    }

    //判断有无权限
    public static boolean checkSelfPermission(Activity activity, String permission) {
        int i = ContextCompat.checkSelfPermission(activity, permission);
        return i == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    //请求权限
    public static boolean checkSelfPermission(Activity activity, String[] permissions, int requestCode) {
        // Stops at the first missing permission and requests that one alone. With {A, B} both
        // missing, only A is asked for, so B needs another call after the callback. An empty array
        // returns true.
        for (String permission : permissions) {
            int i = ContextCompat.checkSelfPermission(activity, permission);
            if (i != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, @NonNull String permission) {
        // True when the user has denied this permission before without choosing not to be asked
        // again, so an explanation can be shown first.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? true : false;
    }
}
