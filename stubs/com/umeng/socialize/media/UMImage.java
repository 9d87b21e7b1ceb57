/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), for the app's share helper.
 * An image to share, given by url or as a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private String url;
    private Bitmap bitmap;

    /**
     * The url or bitmap is only held here; nothing reads it back.
     */
    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
