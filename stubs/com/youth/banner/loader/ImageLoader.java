/*
 * Stand-in for Banner 1.x (com.youth.banner), written from the app's calls.
 * Puts one carousel image into the ImageView the banner gives for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike Banner 1.x, whose ImageLoader implements ImageLoaderInterface and supplies
 * createImageView, this stub declares only displayImage.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
