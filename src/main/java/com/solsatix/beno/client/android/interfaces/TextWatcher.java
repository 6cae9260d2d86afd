package com.solsatix.beno.client.android.interfaces;

/**
 * Callback for text changes, reported with a name and an index.
 */
public interface TextWatcher {

    void onTextChanged(String name, int index);
}
