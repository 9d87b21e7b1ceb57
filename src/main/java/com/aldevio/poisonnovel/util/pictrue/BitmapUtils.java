/*
 * Shrinks a picture file for upload in two steps: a power-of-two subsample while decoding keeps
 * memory low, then an exact scale brings the longest side down to MAX_SIDE, and the result is
 * written as a new JPEG in the cache folder.
 */
package com.aldevio.poisonnovel.util.pictrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.aldevio.poisonnovel.util.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression before an upload.
 */
public class BitmapUtils {
    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0 to 100 scale that Bitmap.compress takes.
     */
    private static final int QUALITY = 80;

    /**
     * Compresses the picture at path to a JPEG of at most MAX_SIDE pixels a side in the cache
     * folder and returns the new file's path; null when the file is not a readable picture.
     */
    public static String BookRecordBean(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read and no pixels are allocated; a file that
        // is not an image leaves the sizes non-positive, which the next check catches.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while the halved longest side still reaches MAX_SIDE: for 4000x3000,
        // 4000/2 = 2000 gives sample 2, then 4000/4 = 1000 stops, so the decode comes out near
        // 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            // Continuing the example, 1280/2000 = 0.64 scales 2000x1500 to 1280x960; Math.max
            // keeps a very thin side at least one pixel.
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the source itself, which must not be recycled in that
            // case.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // The file is named by the current time in milliseconds.
        File out = new File(ContextHolder.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure; the pixels are freed only after compress has
            // written the file.
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
