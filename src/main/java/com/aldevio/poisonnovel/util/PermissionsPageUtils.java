/*
 * Sends the user to this package's details page in system settings, falling back to the general
 * settings screen.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied for good.
 */
public class PermissionsPageUtils {
    private final Activity mActivity;

    public PermissionsPageUtils(Activity activity) {
        mActivity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package Uri selects which app's details page opens.
        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        try {
            mActivity.startActivity(intent);
        } catch (RuntimeException e) {
            mActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
