/*
 * Adapter that lets the zoom-preview library show images through Glide: each display call builds a
 * request tied to the given fragment's lifecycle and reports success or failure to the library's
 * MySimpleTarget. The listeners return false, so Glide still puts the loaded or error drawable
 * into the view itself and the callback only signals the outcome. onStop and clearMemory forward
 * lifecycle and memory pressure to Glide.
 */
package com.aldevio.poisonnovel.util.pictrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {


    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView, final MySimpleTarget simpleTarget) {

        // RESOURCE keeps only the decoded, transformed result on disk, so reopening the same
        // preview skips decoding the source again.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(fragment)
                .load(path)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // No drawable is passed on; the target only learns that the load failed.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayGifImage(Fragment fragment, String url, ImageView imageView, final MySimpleTarget simpleTarget) {
        // NONE skips the disk cache, so each GIF preview is fetched again; the cross-fade below
        // lasts 300 ms.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(fragment)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    public void onStop(Fragment fragment) {
        // Pauses in-progress requests for this fragment's RequestManager.
        Glide.with(fragment).onStop();

    }

    @Override
    public void clearMemory(Context c) {
        // Empties Glide's memory cache; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }

}
