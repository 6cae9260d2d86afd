/*
 * Wraps an Android Bundle so values can be read back with a class check and written either at top
 * level or inside a nested Bundle per list item type, keyed by the type's name. Every put method
 * goes through putTyped and then putByType. getFromType, getBoolean and getString read only from
 * the nested per-type bundles, while getValue and consumeValue read top-level keys. Reads return
 * null, or the given default, when the bundle, key or entry is missing or the stored value has
 * another class.
 */
package com.solsatix.beno.client.android.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;

import java.io.Serializable;

public class BundleHelper {
    private Bundle bundle;

    public BundleHelper(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleHelper(Intent intent) {
        // A null intent leaves the bundle null, so every read below returns null or its default.
        if (intent != null) this.bundle = intent.getExtras();
    }


    private <T> T readValue(Bundle bundle, String key, Class<T> clazz) {
        if (bundle != null && key != null && bundle.containsKey(key)) {
            try {
                // A stored value of another class makes cast throw; the exception is printed and
                // null returned, so a class mismatch looks the same as a missing key.
                return clazz.cast(bundle.get(key));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    public boolean hasKey(String key) {
        return bundle != null && key != null && bundle.containsKey(key);
    }

    private void putTyped(ItemType type, String key, Object value) {
        if (type == ItemType.ALL) {
            putByType(bundle, key, value);
        } else {
            // The nested bundle for a type is created on the first write and reused afterwards, so
            // several keys for one type share it.
            if (!bundle.containsKey(type.name()))
                bundle.putBundle(type.name(), new Bundle());
            putByType(bundle.getBundle(type.name()), key, value);
        }
    }


    public <T> T getFromType(ItemType itemType, String key, Class<T> clazz) {
        if (bundle != null && key != null) {
            Bundle current = bundle.getBundle(itemType.name());
            return current != null ? readValue(current, key, clazz) : null;
        }

        return null;
    }

    public <T> void consumeValue(String key, Class<T> clazz, ValueCallback<T> consumer) {
        if (consumer == null || clazz == null) return;
        T o = readValue(this.bundle, key, clazz);
        // The consumer runs only when a value of the requested class is present.
        if (o != null) consumer.onReceived(o);
    }


    public <T> T getValue(String key, Class<T> clazz) {
        return readValue(bundle, key, clazz);
    }


    private void putByType(Bundle bundle, String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (boolean) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    public boolean getBoolean(ItemType itemType, String key, boolean defaultValue) {
        Object value = getFromType(itemType, key, Boolean.class);
        return value == null ? defaultValue : (boolean) value;
    }

    public String getString(ItemType itemType, String key, String defaultValue) {
        Object value = getFromType(itemType, key, String.class);
        return value == null ? defaultValue : (String) value;
    }

    public Bundle getBundle() {
        return bundle;
    }


    public void putGlobalString(String key, String string) {
        putTyped(ItemType.ALL, key, string);

    }

    public void putString(ItemType type, String key, String string) {
        putTyped(type, key, string);

    }

    public void putSerializable(ItemType type, String key, Serializable value) {
        putTyped(type, key, value);

    }


    public void putBoolean(ItemType type, String key, boolean value) {
        putTyped(type, key, value);
    }


    public interface ValueCallback<T> {
        void onReceived(T t);
    }

}
