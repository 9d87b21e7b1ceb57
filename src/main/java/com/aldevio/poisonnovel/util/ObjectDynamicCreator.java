/*
 * Collects an object's instance fields by reflection into a map keyed the way Gson would name
 * them, skipping null values.
 */
package com.aldevio.poisonnovel.util;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads an object's fields into a map for a multipart upload.
 */
public class ObjectDynamicCreator {

    /**
     * Field name (or its @SerializedName) to value, for each non-static field declared on the
     * object's class whose value is not null.
     */
    public static Map<String, Object> getFieldVlaue(Object object) {
        Map<String, Object> values = new HashMap<>();
        // getDeclaredFields covers only the object's own class, not fields inherited from
        // superclasses.
        for (Field field : object.getClass().getDeclaredFields()) {
            // Synthetic fields, such as an inner class's reference to its outer instance, are left
            // out.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(object);
                if (value != null) {
                    SerializedName name = field.getAnnotation(SerializedName.class);
                    // When two fields share a key, only one value is kept, and HashMap keeps no
                    // order.
                    values.put(name != null ? name.value() : field.getName(), value);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return values;
    }
}
