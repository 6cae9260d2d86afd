// Stand-in for BaseRecyclerViewAdapterHelper 2.x: section headers plus one layout per item type for SectionMultiEntity items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.util.List;

public abstract class BaseSectionMultiItemQuickAdapter<T extends SectionMultiEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final int mSectionHeadResId;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseSectionMultiItemQuickAdapter(@LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(data);
        mSectionHeadResId = sectionHeadResId;
    }

    /** Binds a section header item. */
    protected abstract void convertHead(K helper, T item);

    /** Non-header items whose getItemType() is type are shown with this layout. */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        return item.isHeader ? SECTION_HEADER_VIEW : item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) return createBaseViewHolder(parent, mSectionHeadResId);
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    @Override
    void bindDataItem(K holder, T item) {
        // Before convertHead, the library also makes a header row span the full width of a
        // staggered grid; this stub only binds it.
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) convertHead(holder, item);
        else convert(holder, item);
    }
}
