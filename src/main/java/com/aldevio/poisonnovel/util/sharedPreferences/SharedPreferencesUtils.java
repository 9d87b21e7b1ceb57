/*
 * Static put and get over one preferences file: put picks the typed setter from the value and get
 * picks the getter from the default, so a key has to be read with the type it was written with.
 */
package com.aldevio.poisonnovel.util.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept between screens in the "share_data" preferences file, typed by the value given.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Android returns the same SharedPreferences object for a given name within a process, so
     * calling this each time does not reopen the file.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value writes a null String, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The stored value in the type of defaultValue, or defaultValue when nothing is stored. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        if (defaultValue instanceof Boolean) {
            // e.g. after put(ctx, "n", 3), get(ctx, "n", 0) gives 3, while get(ctx, "n", 0L)
            // throws ClassCastException because the stored value is an Integer.
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null default reads a String with null as the fallback.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
