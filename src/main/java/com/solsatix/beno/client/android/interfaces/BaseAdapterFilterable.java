package com.solsatix.beno.client.android.interfaces;

import android.widget.Filterable;

/**
 * An adapter searched by SearchFilter; selectFilter gives the text a row is matched on.
 */
public interface BaseAdapterFilterable<T> extends Filterable {

    String selectFilter(T item);
}
