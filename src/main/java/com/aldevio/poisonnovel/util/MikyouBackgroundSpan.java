/*
 * Replaces ImageSpan's picture drawing with text drawn over a background. getSize measures the
 * text with a copy of the line's paint plus padding and widens the line's font metrics. draw sizes
 * the drawable to the same box and paints the text inside it. The padding, colour and size setters
 * must be called before the text is laid out, since both methods read them.
 */
package com.aldevio.poisonnovel.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Span that draws a countdown number group on a background drawable (a rounded box), with its own
 * padding, text colour and text size.
 */
public class MikyouBackgroundSpan extends ImageSpan {
    private final Drawable background;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int textColor;
    private float textSize;

    public MikyouBackgroundSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
        background = drawable;
    }

    public void setTimerPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setTimerTextColor(int color) {
        textColor = color;
    }

    public void setTimerTextSize(float size) {
        textSize = size;
    }

    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setColor(textColor);
        // A size of 0 or less keeps the size of the surrounding text, but the colour is always
        // replaced, and the default 0 is transparent.
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = textPaint(paint);
        // Example: text measuring 30.2 px with 4 px padding on each side is 31 + 8 = 39 px wide.
        int width = (int) Math.ceil(p.measureText(text, start, end)) + paddingLeft + paddingRight;
        if (fm != null) {
            Paint.FontMetricsInt metrics = p.getFontMetricsInt();
            fm.ascent = metrics.ascent - paddingTop;
            fm.top = fm.ascent;
            fm.descent = metrics.descent + paddingBottom;
            fm.bottom = fm.descent;
        }
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        Paint.FontMetricsInt metrics = p.getFontMetricsInt();
        int width = (int) Math.ceil(p.measureText(text, start, end)) + paddingLeft + paddingRight;
        // ascent is negative, so the box starts paddingTop above the font's ascent, measured from
        // baseline y.
        int boxTop = y + metrics.ascent - paddingTop;
        int boxBottom = y + metrics.descent + paddingBottom;
        background.setBounds((int) x, boxTop, (int) x + width, boxBottom);
        background.draw(canvas);
        canvas.drawText(text, start, end, x + paddingLeft, y, p);
    }
}
