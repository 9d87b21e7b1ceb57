/*
 * Wraps one SharedPreferences file behind a process-wide instance. init opens the file by name and
 * replaces any earlier instance, and getInstance returns null until init has run. saveValue picks
 * the typed setter from the value's runtime class, and getValue converts the stored value back
 * toward the type of the default.
 */
package com.aldevio.poisonnovel.util.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldevio.poisonnovel.util.ContextHolder;
import com.google.gson.Gson;

/**
 * Typed key-value store over one SharedPreferences file, opened by init(name). getValue returns
 * the stored value in the type of the default (String, Boolean, Integer, Long or Float); entities
 * are kept as JSON under their class name.
 */
public class SharedInfo {
    private static SharedInfo instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedInfo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(String name) {
        instance = new SharedInfo(ContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static SharedInfo getInstance() {
        return instance;
    }

    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other object, a String included, is stored through toString.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk in the background, without reporting a
        // result.
        editor.apply();
    }

    /**
     * A value stored under another type than the default's is converted where it can be (numbers
     * between number types, anything to String); otherwise the default is returned.
     */
    public Object getValue(String key, Object defaultValue) {
        // getAll returns the raw stored object, so the checks below can compare its type with the
        // default's.
        Object stored = preferences.getAll().get(key);
        if (stored == null || defaultValue == null) {
            // With a null default, the raw stored value comes back whatever its type.
            return stored == null ? defaultValue : stored;
        }
        if (defaultValue.getClass().isInstance(stored)) {
            return stored;
        }
        if (defaultValue instanceof String) {
            // e.g. a stored Float 1.5 read with default "" gives "1.5".
            return stored.toString();
        }
        // e.g. an Integer 5 read with default 0L gives 5L, while a Boolean read with an Integer
        // default falls through to the default.
        if (stored instanceof Number) {
            Number number = (Number) stored;
            if (defaultValue instanceof Long) {
                return number.longValue();
            } else if (defaultValue instanceof Integer) {
                return number.intValue();
            } else if (defaultValue instanceof Float) {
                return number.floatValue();
            }
        }
        return defaultValue;
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void saveEntity(Object entity) {
        if (entity != null) {
            // Keyed by the fully qualified class name, so there is one entity per class and saving
            // again replaces it.
            preferences.edit().putString(entity.getClass().getName(), gson.toJson(entity)).apply();
        }
    }

    public <T> T getEntity(Class<T> clazz) {
        String json = preferences.getString(clazz.getName(), null);
        if (json == null) {
            return null;
        }
        try {
            // Malformed or mismatched JSON makes Gson throw, and the entity then reads as absent.
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void remove(Class<?> clazz) {
        remove(clazz.getName());
    }
}
