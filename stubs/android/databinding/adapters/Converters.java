// Stand-in for the old Android data binding runtime (package android.databinding), which is not
// served; written from what the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Conversions the generated bindings apply to bound values.
 */
public class Converters {
    /** A colour bound where a Drawable is wanted becomes a ColorDrawable of that colour. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
