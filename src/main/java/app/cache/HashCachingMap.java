/*
 * Caches the result of hashCode for an ArrayMap and clears that cache in each overridden mutator,
 * so repeated hashing of an unchanged map is computed only once.
 */
package app.cache;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingMap<K,V> extends ArrayMap<K,V> {
    // Cached hash code; 0 means it must be recomputed. Reset on every mutation.
    private int cachedHash = 0;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // A map whose real hash is 0 cannot be told apart from the unset marker, so its hash is
        // recomputed on each call.
        if (cachedHash == 0)
            cachedHash = super.hashCode();
        return cachedHash;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

}
