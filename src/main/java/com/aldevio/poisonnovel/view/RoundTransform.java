/*
 * Picasso Transformation that copies the loaded bitmap into a new one of the same size with
 * rounded corners. It draws a round rectangle filled with a shader over the source, then releases
 * the source.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the loaded bitmap with a 4dp radius.
 */
public class RoundTransform implements Transformation {
    private final float radius;

    public RoundTransform(Context context) {
        // 4dp in pixels: density 2.0 gives a radius of 8 px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A bitmap can report a null config, so ARGB_8888 is used then, which also keeps
        // transparent corners.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a rectangle exactly the bitmap's size maps each source pixel to the same
        // spot, so only the corners are cut.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso uses the key to cache transformed results. Including the radius keeps results
        // from different densities apart, for example "round(8.0)".
        return "round(" + radius + ")";
    }
}
