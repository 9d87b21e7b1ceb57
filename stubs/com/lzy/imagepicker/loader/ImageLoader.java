/*
 * Stand-in for ImagePicker (com.lzy.imagepicker), written from the app's calls.
 * How the picker's screens show a local image file; the app hands in its own.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
