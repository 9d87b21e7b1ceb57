/*
 * Reads package and manifest values through PackageManager and the Android id through
 * Settings.Secure. Each method returns "" or 0 whenever a value is missing or the lookup fails, so
 * the string methods never hand a null to the request headers.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * App version, manifest meta-data (the channel) and a device id for the request headers.
 */
public class DeviceInfoUtils {

    public static String getVersionName(Context context) {
        try {
            // versionName can be null when the manifest sets none.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The application meta-data value under key, or "" when there is none. */
    public static String getAppMetaData(Context context, String key) {
        try {
            // GET_META_DATA is required; without it info.metaData is null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf turns non-string meta-data, such as a number, into text.
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    /**
     * A stable id of the device. The IMEI needs a permission that apps no longer get, so the
     * Android id stands in for it.
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings may return null, and the header then gets an empty string.
        return id == null ? "" : id;
    }
}
