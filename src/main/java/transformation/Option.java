/*
 * Represents a named option with a default value and a rule for writing a value into a cache-key
 * digest. Identity rests on the key alone: equals and hashCode ignore value and updater, so two
 * options with the same key but different defaults are equal and interchangeable as map keys in
 * Options.
 */
package transformation;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

final public class Option<T>
{
    /**
     * An interface for updating digests for cache keys for cached Option objects.
     *
     * @param <T> The type of the Option.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    /**
     * One no-op updater shared through an unchecked cast for every T, since it never reads its
     * arguments; ofKeyOnly and ofKeyValue use it, so their values add nothing to the digest.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final T value;
    private final String key;
    private final CacheKeyUpdater<T> updater;
    /**
     * Computed lazily from key with Key.CHARSET; volatile lets another thread see the finished
     * array, and a race at worst encodes the key twice.
     */
    private volatile byte[] keyBytes;

    public static <T> Option<T> of(String key, T value, CacheKeyUpdater<T> updater)
    {
        return new Option<>(key, value, updater);
    }

    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }
    public static <T> Option<T> ofKeyOnly(String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    public static <T> Option<T> ofKeyValue(String key, T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    private Option(String key, T value, CacheKeyUpdater<T> updater) {
        // An empty key or a null updater fails here through Preconditions.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public T getValue() {
        return this.value;
    }

    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }

        return this.keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public void update(T value, MessageDigest messageDigest) {
        this.updater.update(this.getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }
}
