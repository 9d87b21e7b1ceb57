/*
 * Reads one field of a request object by reflection and returns the pair that goes into a form:
 * the key comes from Gson's @SerializedName when present.
 */
package com.aldevio.networklib.utils;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Turns one field of a request object into a form entry.
 */
public final class SerializedUtil {
    private SerializedUtil() {
    }

    /**
     * @return {key, value}: the key is the field's serialized name; null when the field is static,
     * synthetic or holds no value, so it is not sent.
     */
    public static Object[] convertToRequestContent(Object data, Field field) throws IllegalAccessException {
        // Static and synthetic fields are skipped before any access, because they are not
        // per-object data.
        if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
            return null;
        }
        // This is needed so private fields can be read; field.get can still throw the declared
        // IllegalAccessException.
        field.setAccessible(true);
        Object value = field.get(data);
        if (value == null) {
            return null;
        }
        SerializedName name = field.getAnnotation(SerializedName.class);
        // An annotated field such as @SerializedName("book_id") bookId yields the key "book_id";
        // an unannotated field yields its Java name.
        String key = name != null ? name.value() : field.getName();
        return new Object[]{key, value};
    }
}
