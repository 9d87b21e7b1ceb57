/*
 * Implements Picasso's Transformation. transform shrinks the source by SAMPLING and runs a
 * horizontal, then a vertical box blur of RADIUS over an int pixel array. It returns a new
 * ARGB_8888 bitmap at the reduced size. key names both settings, so Picasso's cache keeps
 * different blurs apart.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs a picture (the book detail header behind the cover): the
 * picture is scaled down and box-blurred in two passes.
 */
public class BlurTransformation implements Transformation {
    private static final int SAMPLING = 4;
    private static final int RADIUS = 8;

    /**
     * The context is accepted but not kept.
     */
    public BlurTransformation(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // At least 1 pixel each way, so a 3x2 source becomes 1x1 rather than 0x0.
        int width = Math.max(1, source.getWidth() / SAMPLING);
        int height = Math.max(1, source.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // The first pass runs along rows (step 1, rows width apart) into temp. The second runs
        // along columns (step width, columns 1 apart) back into pixels, so the result ends in
        // pixels.
        blur(pixels, temp, width, height, 1, width);
        blur(temp, pixels, height, width, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the source itself when the size is unchanged, so small is
        // recycled only when it is a separate bitmap.
        if (small != source) {
            small.recycle();
        }
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return result;
    }

    /**
     * One box-blur pass along lines of the given length; step moves along a line and lineStep
     * from one line to the next.
     */
    private static void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the ends of each line: with RADIUS 8, a pixel at an
                // edge averages 9 values and an inner pixel up to 17.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                // Averages use integer division. Alpha is read with >>>, so an opaque 0xFF stays
                // 255 rather than turning negative.
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public String key() {
        return "blur(" + SAMPLING + "," + RADIUS + ")";
    }
}
