package com.aldevio.poisonnovel.util;

import android.content.Context;

/**
 * Unit conversion for guide overlays and item spacing.
 */
public class DisplayUtils {

    public static int dipToPix(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
