/*
 * Narrows a BaseQuickAdapter's list to the items where a word starts with the typed query. The
 * constructor keeps a copy of the adapter's data. performFiltering always searches that copy, so
 * the query can be widened again after being narrowed. publishResults puts the result into the
 * adapter and switches to the search-empty view when nothing matched.
 */
package com.solsatix.beno.client.android.base;

import android.widget.Filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.interfaces.BaseAdapterFilterable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Arama işlemi yapmak için oluşturulmuş mevcut Filter sınıfı özelleştirilmiştir
 */
public class SearchFilter<T extends Serializable> extends Filter {
    /**
     * A copy taken at construction; data given to the adapter later is not searched.
     */
    private final List<T> originalData;
    private BaseQuickAdapter<T, ?> adapter;
    private BaseAdapterFilterable<T> filterable;

    public SearchFilter(BaseQuickAdapter<T, ?> adapter, BaseAdapterFilterable<T> filterable) {
        this.filterable = filterable;
        this.adapter = adapter;
        originalData = new ArrayList<>(adapter.getData());
    }

    @Override
    protected FilterResults performFiltering(CharSequence filter) {
        FilterResults results = new FilterResults();
        // A null, empty or whitespace-only query returns the whole original list, headers
        // included.
        if (filter != null && filter.toString().trim().length() > 0) {
            // Both the query and each item's text are upper-cased with the default locale, so
            // matching ignores case.
            filter = filter.toString().trim().toUpperCase(Locale.getDefault());
            List<T> filteredData = new ArrayList<>();

            boolean isAdded;
            String filterFrom;
            for (T t : originalData) {

                // if is ListItemEntity is header list ignore
                if (t instanceof ListItemEntity && ((ListItemEntity) t).isHeader) continue;

                isAdded = false;
                filterFrom = filterable.selectFilter(t);
                filterFrom = filterFrom.toUpperCase(Locale.getDefault());
                // The item matches if any whitespace-separated word starts with the query: for
                // "Ada Lovelace", the query "lov" matches but "ove" does not. A query containing a
                // space never matches, since no word contains whitespace.
                String[] s = filterFrom.split("\\s+");
                for (String value : s) {
                    if (value.startsWith(filter.toString())) {
                        isAdded = true;
                        break;
                    }
                }
                if (isAdded) {
                    filteredData.add(t);
                }
            }
            results.count = filteredData.size();
            results.values = filteredData;
        } else {
            results.count = originalData.size();
            results.values = originalData;
        }

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter must also implement BaseAdapterEmptyViewable; the cast runs only when
        // nothing matched.
        if (results.count == 0) {
            ((BaseAdapterEmptyViewable) adapter).setSearchEmptyView();
        }
        adapter.setNewData((List<T>) results.values);
        // Ends load-more after every filter result, so the filtered list does not trigger paging.
        adapter.loadMoreEnd(true);
    }
}
