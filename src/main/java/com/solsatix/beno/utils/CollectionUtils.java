/*
 * Null-tolerant list helpers. Small single-method interfaces carry the caller's test, action or
 * key logic, and static methods loop over a list applying it. Every loop first checks
 * isNullOrEmpty, so a null or empty list gives an empty result, the default, null or no action
 * instead of an exception. The map builders use LinkedHashMap so that map order follows list
 * order.
 */
package com.solsatix.beno.utils;

import com.solsatix.beno.model.LanguageDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CollectionUtils
 * List/Map yardımcıları (null-safe).
 */
public class CollectionUtils {

    /**
     * Used only by filter; findFirst and findOrDefault take ItemPredicate instead, which has the
     * same shape.
     */
    public interface ItemFilter<T> {
        boolean matches(T item);
    }

    public interface ItemPredicate<T> {
        boolean test(T item);
    }

    public interface ItemConsumer<T> {
        void accept(T item);
    }

    /**
     * Used by toKeyedMap and putAllKeyed; items whose extracted keys are equal end up under one
     * map entry.
     */
    public interface KeyExtractor<K, T> {
        K extractKey(T item);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copies into a new ArrayList, so the result can grow or shrink, unlike the fixed-size
        // view Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> filter(List<T> list, ItemFilter<T> filter) {
        List<T> result = new ArrayList<>();
        if (isNullOrEmpty(list)) return result;

        for (T item : list) {
            // Null items are dropped before matches is called, so the filter never receives null.
            if (item == null) continue;
            if (filter.matches(item)) result.add(item);
        }
        return result;
    }

    public static <T> T findOrDefault(List<T> list, T defaultValue, ItemPredicate<T> predicate) {
        if (isNullOrEmpty(list)) return defaultValue;

        for (T item : list) {
            // Unlike filter, null items are passed to the predicate here.
            if (predicate.test(item)) {
                return item;
            }
        }
        return defaultValue;
    }

    public static <T> void forEachNonNull(List<T> list, ItemConsumer<T> consumer) {
        if (isNullOrEmpty(list)) return;

        for (T item : list) {
            if (item == null) continue;
            consumer.accept(item);
        }
    }

    /**
     * Returns null both when nothing matches and when the matching item is itself null;
     * findOrDefault lets the caller pick the fallback instead.
     */
    public static <T> T findFirst(List<T> list, ItemPredicate<T> predicate) {
        if (isNullOrEmpty(list)) return null;

        for (T item : list) {
            if (predicate.test(item)) return item;
        }
        return null;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List list) {
        return !isNullOrEmpty(list);
    }

    /**
     * LinkedHashMap dönüyoruz ki listedeki sıra Map'e yansısın.
     */
    public static LinkedHashMap<String, Object> toLanguageMap(List<LanguageDefinition> languageList) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (isNullOrEmpty(languageList)) return map;

        for (LanguageDefinition ld : languageList) {
            // Later definitions with the same language replace earlier values, but the key keeps
            // its first position: tr(a), en, tr(b) gives {tr=b, en}.
            map.put(ld.getLanguage(), ld);
        }
        return map;
    }

    /**
     * T extends L lets the map's values be typed as a supertype of the list's element type.
     */
    public static <K, T extends L, L> LinkedHashMap<K, L> toKeyedMap(List<T> list, KeyExtractor<K, T> keyExtractor) {
        LinkedHashMap<K, L> map = new LinkedHashMap<>();
        if (isNullOrEmpty(list)) return map;

        for (T item : list) {
            K key = keyExtractor.extractKey(item);
            map.put(key, item);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static <K, V extends O, O, M extends Map> void putAllKeyed(List<V> items, M target, KeyExtractor<K, V> keyExtractor) {
        // Writes into the caller's map through a raw put, replacing values for keys already
        // present; a null target is left untouched.
        if (isNullOrEmpty(items) || target == null) return;

        for (V item : items) {
            K key = keyExtractor.extractKey(item);
            target.put(key, item);
        }
    }
}
