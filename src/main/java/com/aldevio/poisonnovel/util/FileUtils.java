/*
 * Keeps an application Context, set by instance, for getCamoraFile, which needs it to find the
 * camera folder; getFolder and getJson work without it. getJson copies a whole asset into memory
 * and decodes it as UTF-8.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * App folders and asset files. instance(context) is called once at start.
 */
public class FileUtils {
    private static Context sContext;

    public static void instance(Context context) {
        // instance must run before getCamoraFile, which reads sContext without a null check.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The folder at path, created when missing. */
    public static File getFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Folder for photos taken with the camera (shared with the camera app through FileProvider). */
    public static File getCamoraFile() {
        // getExternalFilesDir returns null when external storage is not available, and the folder
        // is then made under internal files instead.
        File base = sContext.getExternalFilesDir("camera");
        return base != null ? getFolder(base.getAbsolutePath()) : getFolder(new File(sContext.getFilesDir(), "camera").getAbsolutePath());
    }

    /** The text of an asset file, or "" when it cannot be read. */
    public static String getJson(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding happens only once all bytes are read, so a multi-byte character split
            // across two 4096-byte reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
