/*
 * A lazily created singleton that keeps only the code drawn last; each createBitmap replaces it,
 * so getCode matches only the bitmap drawn most recently. Each bitmap is 200x80, with four
 * characters in random colour, weight, skew and offset, and six random lines drawn over them.
 */
package com.aldevio.poisonnovel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The local image captcha of the login screen: createBitmap draws a new random code with noise,
 * and getCode returns the code last drawn, for comparing with what the user typed.
 */
public class CodeUtils {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LINE_COUNT = 6;
    private static CodeUtils instance;
    /**
     * SecureRandom picks the code characters, so a code cannot be foreseen from earlier ones.
     */
    private final Random random = new SecureRandom();
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // Stored before drawing, so getCode returns the new code as soon as this method has run.
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        // The width is cut into CODE_LENGTH + 1 slots of 40 px. Character i starts at 40i + 20
        // plus 0 to 12 px of jitter, so the last one starts between 140 and 152, leaving room on
        // the right for its glyph.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            // Baseline at 52 px plus a jitter of -8 to +7, so between 44 and 59 px with a text
            // size of 48.
            float y = HEIGHT * 0.65f + random.nextInt(HEIGHT / 5) - HEIGHT / 10f;
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2f + random.nextInt(step / 3), y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /** The code of the last bitmap, or null before the first one. */
    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so the text and lines stay darker than the 238 grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
