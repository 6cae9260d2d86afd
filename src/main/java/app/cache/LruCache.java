/*
 * Size-bounded cache that evicts least recently used entries once the summed sizes of its values
 * exceed maxSize. Each value is stored with the size sizeOf gave it, so the running total stays
 * right on replace, remove and evict; subclasses may override sizeOf to weigh values and
 * entryRemoved to hear of dropped ones.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    private final Map<T, Entry<Y>> map;
    private final long initialMaxSize;
    private long maxSize;
    private long size;

    public LruCache(long size) {
        // Access order moves each key read by get to the end, so iteration starts at the least
        // recently used entry; since get reorders the map, it is synchronized too.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize =  size;
        this.initialMaxSize = size;
    }

    private void trimToCurrentSize() {
        trimToSize(maxSize);
    }

    public void evictAll() {
        trimToSize(0);
    }

    public synchronized Y get(T key) {
        Entry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized Y put(T key, Y value) {
        final int itemSize = sizeOf(value);
        Y toReturn = null;
        // A value at least as large as the whole budget is not stored; it goes straight to
        // entryRemoved and null is returned.
        if (itemSize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            size += itemSize;
        }
        Entry<Y> oldValue = map.put(key, value == null ? null : new Entry<>(value, itemSize));
        if (oldValue != null) {
            size -= oldValue.size;
            if (!oldValue.value.equals(value)) {
                entryRemoved(key, oldValue.value);
            }
        }
        trimToCurrentSize();
        return oldValue != null ? oldValue.value : toReturn;
    }

    public synchronized Y remove(T key) {
        Entry<Y> entry = map.remove(key);
        if (entry == null) {
            return null;
        }
        size -= entry.size;
        return entry.value;
    }

    protected synchronized void trimToSize(long newSize) {
        Map.Entry<T, Entry<Y>> last;
        Entry<Y> toRemove;
        // Drops the eldest entry until the total fits: with unit sizes and maxSize 3, a fourth put
        // raises size to 4 and one eviction brings it back to 3.
        while (size > newSize) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            last = iterator.next();
            toRemove = last.getValue();
            size -= toRemove.size;
            T key = last.getKey();
            iterator.remove();
            entryRemoved(key, toRemove.value);
        }
    }

    protected int sizeOf(Y y) {
        return 1;
    }

    protected void entryRemoved(T key, Y oldValue) {
        // Empty implementation
    }

    static final class Entry<Y> {
        final Y value;
        final int size;

        Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
