/*
 * Debug and error logging under the tag "Trace", switched by the DEBUG constant; while DEBUG is
 * false, neither method writes anything.
 */
package com.aldevio.poisonnovel.download.utilities;

import android.util.Log;

public class Trace {
    private static final String TAG = "Trace";
    private static final boolean DEBUG = false;
    public static void d(String s) {
        if(DEBUG) {
            Log.d(TAG, s);
        }
    }
    public static void e(String s) {
        if(DEBUG) {
            Log.e(TAG, s);
        }
    }
}
