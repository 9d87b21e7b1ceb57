/*
 * Adapts Picasso to the image picker's loader interface, showing local files by path for both the
 * thumbnail grid and the full preview.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The file is neither read from nor stored in Picasso's memory cache. fit() sizes the
        // image to the view after layout, so the width and height arguments are not used.
        Picasso.with(activity)
                .load(new File(path))
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .fit()
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview loads the file at full size, with no placeholder, error image or cache
        // policy.
        Picasso.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
