/*
 * Static helpers that start Picasso loads into an ImageView, each pairing a guard with a set of
 * request options. Context overloads skip the load when the context is null; Activity overloads
 * skip it once the activity is destroyed, so no request is started for a finished screen. Cover
 * loaders bypass the memory cache and decode to RGB_565 to keep covers light.
 */
package com.aldevio.poisonnovel.util.pictrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.view.RoundTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class PicassoUtils {
    public static void loadImageView(Context context, String url, ImageView imageView) {
        if(context != null)
            Picasso.with(context).load(url).into(imageView);
    }

    public static void loadUserImageMine(Activity activity, String url, ImageView imageView) {
        // isDestroyed is called directly, so activity must not be null here, unlike the guarded
        // Context overloads.
        if (!activity.isDestroyed()) {
            Picasso.with(activity)
                    .load(url)
                    .placeholder(R.mipmap.userface)
                    .error(R.mipmap.userface)
                    .into(imageView);
        }
    }

    public static void loadImageView(Activity activity, String url, ImageView imageView) {
        if (!activity.isDestroyed()) {
            Picasso.with(activity).load(url).into(imageView);
        }
    }

    public static void loadUserImage(Context context, String url, ImageView imageView) {
        // Unlike the guarded overloads, this passes context straight to Picasso, so it must not be
        // null.
        Picasso.with(context)
                .load(url)
                .placeholder(R.mipmap.userface_notmine)
                .error(R.mipmap.userface_notmine)
                .into(imageView);
    }

    public static void loadImageView(Context context, int drawableRes, ImageView imageView) {
        Picasso.with(context).load(drawableRes).into(imageView);
    }

    /**
     * NO_CACHE skips reading the memory cache and NO_STORE skips writing to it, so each call
     * decodes again from disk or network; RGB_565 uses 2 bytes per pixel instead of 4, and fit()
     * waits until the view is measured and resizes to its bounds, which centerCrop then fills.
     */
    public static void loadNovelCover(Context context, String url, ImageView imageView) {
        if (context != null)
            Picasso.with(context)
                    .load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .transform(new RoundTransform(context))
                    .centerCrop()
                    .into(imageView);
    }

    public static void loadNovelCover(Activity activity, String url, ImageView imageView) {
        if (!activity.isDestroyed()) {
            Picasso.with(activity)
                    .load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .centerCrop()
                    .transform(new RoundTransform(activity))
                    .into(imageView);
        }
    }

    public static void loadNovelCoverNoRound(Context context, String url, ImageView imageView) {
        if (context != null)
            Picasso.with(context)
                    .load(url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .centerCrop()
                    .into(imageView);
    }

    public static void loadSubjectCover(Context context, String url, ImageView imageView) {
        if (context != null)
            Picasso.with(context).load(url).into(imageView);
    }

    public static void loadSubjectCover(Activity activity, String url, ImageView imageView) {
        if (!activity.isDestroyed()) {
            Picasso.with(activity).load(url)
                    .placeholder(R.mipmap.subject_default)
                    .error(R.mipmap.subject_default)
                    .into(imageView);
        }
    }

    public static void loadRoundFacepic(Context context, String url, ImageView imageView) {

        if (context != null) {
            // The view's current drawable becomes the placeholder, so the old face stays visible
            // until the new one arrives instead of blanking.
            Picasso.with(context).load(url)
                    .transform(new RoundTransform(context))
                    .placeholder(imageView.getDrawable()).into(imageView);
        }
    }
}
