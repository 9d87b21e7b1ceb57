/*
 * Computes the storage root once, when the class is first loaded, and derives the cache folders
 * from it. If the context holder is still empty at that moment, every path stays under the JVM
 * temp folder for the life of the process.
 */
package com.aldevio.poisonnovel.common;

import android.content.Context;

import com.aldevio.poisonnovel.util.ContextHolder;

import java.io.File;

/**
 * Storage paths of the app, under its own external files folder (internal files folder when
 * there is no external storage). Each path ends with a separator.
 */
public class Constant {
    /**
     * This must stay above the paths that use it, because static fields initialize in order.
     * Placed lower, BASE_PATH would still be null and the paths would start with "null".
     */
    private static final String BASE_PATH = basePath();
    /** Downloaded chapters: one folder per book id. */
    public static final String BOOK_CACHE_PATH = BASE_PATH + "book_cache" + File.separator;
    /** HTTP cache of pictures. */
    public static final String PIC_CACHE_PATH = BASE_PATH + "pic_cache" + File.separator;

    private static String basePath() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return System.getProperty("java.io.tmpdir") + File.separator;
        }
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
