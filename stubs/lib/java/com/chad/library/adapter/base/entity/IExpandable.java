// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an item with sub items that the adapter can expand and collapse.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item in its tree (0 = top). */
    int getLevel();
}
