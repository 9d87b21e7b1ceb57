/*
 * Stand-in for the preview library (com.previewlibrary), written from the app's calls.
 * What a loader tells a preview page when its picture has loaded or failed.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public abstract class MySimpleTarget {
    public abstract void onResourceReady();

    /** errorDrawable, if not null, is shown in place of the picture. */
    public abstract void onLoadFailed(Drawable errorDrawable);
}
