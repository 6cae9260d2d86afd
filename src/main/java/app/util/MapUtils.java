/*
 * Map helpers for looping and lookup in which a null map behaves like an empty one.
 */
package app.util;

import java.util.Map;

public class MapUtils {

    public interface EntryConsumer<K, V> { void accept(K key, V value); }

    public static <K, V> void forEachEntry(Map<K, V> map, EntryConsumer<K, V> consumer) {
        if (isNullOrEmpty(map)) {
            return;
        }

        for (K key : map.keySet()) {
            consumer.accept(key, map.get(key));
        }
    }

    /**
     * Unlike Map.getOrDefault, a key present with a null value also yields defaultValue, and so
     * does a null map.
     */
    public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        V value = map.get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean isNullOrEmpty(Map map) {
        return map == null ||  map.isEmpty();
    }

    public static boolean isNotNullOrEmpty(Map map) {
        return !isNullOrEmpty(map);
    }

}
