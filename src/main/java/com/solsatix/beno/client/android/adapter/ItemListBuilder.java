/*
 * Builds a flat list of ListItemEntity rows for an adapter, mixing typed data items with header
 * rows made from text. Items are appended to the list given to the constructor, and getItems
 * returns that same list object. addSorted orders a collection by a label and inserts a one-letter
 * header whenever the first letter changes.
 */
package com.solsatix.beno.client.android.adapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import app.util.StringUtils;
import com.solsatix.beno.utils.CollectionUtils;

public class ItemListBuilder {
    private List<ListItemEntity> items;
    /**
     * NONE marks that no default type was given; addDefaultItem refuses to run in that case.
     */
    private ItemType defaultType = ItemType.NONE;

    public ItemListBuilder(List<ListItemEntity> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public ItemListBuilder(ItemType defaultType, List<ListItemEntity> items) {
        this.items = items == null ? new ArrayList<>() : items;
        this.defaultType = defaultType;
    }

    public void addItem(ItemType type, Object item) {
        items.add(new ListItemEntity(type, item));
    }

    /**
     * Needs a builder made with a type other than NONE; otherwise it throws with a message.
     */
    public void addDefaultItem(Object item) {
        if (defaultType == ItemType.NONE)
            throw new NullPointerException("AdapterHelper default type not set.");
        addItem(defaultType, item);
    }

    public void addHeaderedItem(ItemType type, Object item, String headerString) {
        addHeader(headerString);
        addItem(type, item);
    }

    public void addHeader(String headerString) {
        // Text rejected by StringUtils.isNotEmptyOrNullText adds no header row.
        if (StringUtils.isNotEmptyOrNullText(headerString))
            items.add(new ListItemEntity(true, headerString));
    }


    public <T> void addSorted(ItemType type, List<T> collection, LabelProvider<T> provider) {
        if (!CollectionUtils.isNullOrEmpty(collection) && provider != null) {
            Collator collator = Collator.getInstance(Locale.getDefault());
            // Sorts the caller's list in place, using the default locale's Collator so the order
            // follows that language rather than raw character codes.
            Collections.sort(collection, (o1, o2) -> compareByLabel(collator, provider, o1, o2));
            String prevHeader = "";
            for (T data : collection) {
                String label = provider.getLabel(data);
                // labels without any character get no header and are left out
                if (label != null && (StringUtils.isNotEmptyOrNullText(label) || label.length() >= 1)) {
                    // The header is the label's first character in upper case; since the list is
                    // sorted, labels "apple", "Avocado", "banana" give headers "A" and "B", each
                    // followed by its items.
                    String currHeader = String.valueOf(label.toUpperCase(Locale.getDefault()).charAt(0));
                    if (!prevHeader.equals(currHeader)) {
                        prevHeader = currHeader;
                        addHeader(currHeader);
                    }
                    addItem(type, data);
                }
            }
        }
    }

    private static <T> int compareByLabel(Collator collator, LabelProvider<T> provider, T d1, T d2) {
        String l1 = provider.getLabel(d1);
        String l2 = provider.getLabel(d2);
        if (l1 == null || l2 == null)
            return l1 == null ? (l2 == null ? 0 : 1) : -1;
        return collator.compare(l1, l2);
    }


    public List<ListItemEntity> getItems() {
        return items;
    }

    public interface LabelProvider<T> {
        String getLabel(T data);
    }

}
