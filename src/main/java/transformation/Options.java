/*
 * Holds the option values chosen for one request and contributes them to a cache key. Options
 * present in the map feed the digest through each Option's updater in map index order; absent
 * options fall back to their defaults in get.
 */
package transformation;

import app.cache.HashCachingMap;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Options implements Key {

    private final SimpleArrayMap<Option<?>, Object> values = new HashCachingMap<>();

    private static <T> void updateOption(Option<T> option, Object value, MessageDigest md) {
        T castValue = (T) value;
        option.update(castValue, md);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        for (int i = 0; i < values.size(); i++) {
            updateOption(values.keyAt(i), values.valueAt(i), md);
        }
    }

    public <T> T get(Option<T> option) {
        // containsKey rather than a null check, so a value explicitly set to null is returned as
        // null instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        // Entries from the other object replace values stored under equal keys here.
        values.putAll(options.values);
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
