// Stand-in for Icepick: stores a value of a type the Bundle has no put/get for, under a key.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
