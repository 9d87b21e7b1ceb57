/*
 * Caches values behind soft references in one HashMap, with every method locked on the instance;
 * get drops entries whose value was collected, and containsKey goes through get, so both agree on
 * what is present.
 */
package com.aldevio.poisonnovel.util;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A map whose values are held by soft references: the garbage collector may drop them when memory
 * runs low, and a dropped entry then counts as absent.
 */
public class SoftHashMap<K, V> {
    private final Map<K, SoftReference<V>> map = new HashMap<>();

    public synchronized boolean containsKey(K key) {
        return get(key) != null;
    }

    public synchronized V get(K key) {
        SoftReference<V> ref = map.get(key);
        V value = ref == null ? null : ref.get();
        // A stored null looks the same as a collected value, so put(key, null) later reads as
        // absent and the entry is removed here.
        if (ref != null && value == null) {
            map.remove(key);
        }
        return value;
    }

    public synchronized V put(K key, V value) {
        SoftReference<V> old = map.put(key, new SoftReference<>(value));
        // Gives null both when there was no entry and when the old value had already been
        // collected.
        return old == null ? null : old.get();
    }
}
