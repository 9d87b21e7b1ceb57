/*
 * Static helpers that each start one asynchronous Glide request into an ImageView and return at
 * once, so callers get no result back. They differ in transformation (circle, rounded corners,
 * none), placeholder and error images, disk caching, decode type and cross-fade. Some requests are
 * bound to the context argument and others to the view's own context.
 */
package com.aldevio.poisonnovel.util.pictrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.aldevio.poisonnovel.R;

public class GlideUtils {

    /**
     * 加载圆形图片
     * @param context：上下文，必填
     * @param url，图片地址，必填
     * @param imageView，图片控件，必填
     */
    public static void loadCirclePicture(Context context, String url, ImageView imageView){
        // bitmapTransform replaces Glide's default scale-type transform with CircleCrop, cropping
        // to a centred circle; with no placeholder or error image set, the view is left empty
        // while loading or after a failure.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * 加载圆角图片
     * @param context：上下文，必填
     * @param path，图片地址，必填
     * @param iv，图片控件，必填
     * @param radius，圆角半径
     */
    public static void loadRoundPicture(Context context, String path, ImageView iv,int radius){
        // CenterCrop runs before the rounding transform, so the image is first cropped to the
        // view's size and the corners are rounded on the visible edges; ALL keeps both the source
        // data and this transformed result on disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new GlideRoundTransform(context, radius))
                .placeholder(R.mipmap.img_placeholder)
                .error(R.mipmap.img_placeholder);

        // The request is bound to the view's context, and crossFade fades from the placeholder to
        // the loaded image.
        Glide.with(iv.getContext())
                .load(path)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(iv);
    }

    /**
     * 加载图片，GIF 图片会自动播放
     * @param context
     * @param imageView
     * @param url
     * @param placeResId
     * @param errorResId
     */
    public static void loadImage(final Context context, final ImageView imageView, String url, final int placeResId, final int errorResId) {
        // A CustomViewTarget is used instead of into(imageView), so setting the drawable and starting
        // a GIF are done by hand below.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Without start() a GIF would stay on its first frame.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            imageView.setImageDrawable(gifDrawable);
                            gifDrawable.start();
                        } else {
                            imageView.setImageDrawable(resource);

                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // errorDrawable may be null, which leaves the view empty.
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Called when Glide clears or reuses this request; showing the placeholder
                        // stops the view from holding a drawable Glide may recycle.
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    /**
     * 加载资源图片
     * @param context：上下文，必填
     * @param url,资源图片地址，必填
     */
    public static void loadResoucePicture(Context context, String url, ImageView imageView){
        // SIZE_ORIGINAL decodes at the source's full pixel size instead of downsampling to the
        // view, so a large image costs its full memory; asBitmap makes an animated GIF yield only
        // a still frame.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.img_placeholder)
                .error(R.mipmap.img_placeholder);

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载网络图片
     * @param context：上下文，必填
     * @param url,网络图片地址，必填
     */
    public static void loadImageView(Context context, String url,ImageView imageView) {
        // With a null context nothing is loaded and the view keeps its current image.
        if(context != null){
            Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            Glide.with(context).load(url).
                    placeholder(R.mipmap.img_placeholder).
                    error(R.mipmap.img_placeholder).
                    transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
    }

    public static void loadAddImageView(Context context,String url,ImageView imageView){
        if(context != null){
            // advice_add is both placeholder and error image, so it stays in the view while
            // loading and after a failed load.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.advice_add)
                    .error(R.mipmap.advice_add);

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }
}
