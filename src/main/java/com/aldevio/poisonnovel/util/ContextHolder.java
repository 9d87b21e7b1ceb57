/*
 * Keeps one Context in a static field for static helpers such as NetUtils and ScreenUtils;
 * getContext returns null until init has run.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. Set once by
 * NovelApp.onCreate.
 */
public class ContextHolder {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
