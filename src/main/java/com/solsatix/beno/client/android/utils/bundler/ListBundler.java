/*
 * Stores a List of Serializable items in an Icepick-saved Bundle as one Serializable value under
 * the given key.
 */
package com.solsatix.beno.client.android.utils.bundler;

import android.os.Bundle;

import icepick.Bundler;

import java.io.Serializable;
import java.util.List;

public class ListBundler<T extends Serializable> implements Bundler<List<T>> {
    @Override
    public List<T> get(String key, Bundle bundle) {
        return (List<T>) bundle.getSerializable(key);
    }

    @Override
    public void put(String key, List<T> value, Bundle bundle) {
        // The cast throws ClassCastException if the List implementation itself is not
        // Serializable.
        bundle.putSerializable(key, (Serializable) value);
    }
}
