/*
 * Renders a nested horizontal list inside one row. The row's data is a List, and when its first
 * element is a RelatedProductInfoBasic, a RelatedItemAdapter is built that binds each element
 * through a new GenericGridItem using the grid cell layout. The inner adapter wraps every element
 * in a ListItemEntity of type RELATED_PRODUCT before delegating convert, and forwards taps as an
 * Intent carrying "ITEM_DATA" to the delegate's click listener. Taps on the outer row itself do
 * nothing.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.model.RelatedProductInfoBasic;
import com.solsatix.beno.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GenericRecyclerItem<T> implements AdapterItem, BaseItemOnClickListener {

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    public static int getLayoutId() {
        return R.layout.base_generic_recyclerview;
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder helper, ListItemEntity itemEntity, Bundle bundle) {

        // Unchecked cast; the element type is only inspected at runtime, through the first
        // element.
        List<T> mChildData = (List<T>) itemEntity.getData();

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = null;
        int relatedItemLayoutId = 0;
        ListItemEntity.ItemType relatedProductAdapter = ListItemEntity.ItemType.NONE;
        AdapterItem relatedItemListener = null;

        // With no elements the RecyclerView is left exactly as it was; no manager or adapter is
        // set.
        if (CollectionUtils.isNotEmpty(mChildData)) {
            // Only element 0 is checked, so the list is treated as all one type; for any other
            // type relatedItemListener stays null and nothing is set up.
            if (mChildData.get(0) instanceof RelatedProductInfoBasic) {
                layoutManager = new LinearLayoutManager(fragment.getBaseActivity(), RecyclerView.HORIZONTAL, false);
                relatedItemLayoutId = GenericGridItem.getLayoutId();
                // A fresh delegate per bind; it receives the fragment later through
                // RelatedItemAdapter.convert.
                relatedItemListener = new GenericGridItem();
                relatedProductAdapter = ListItemEntity.ItemType.RELATED_PRODUCT;

            }

            if (relatedItemListener != null) {
                RelatedItemAdapter itemAdapter = new RelatedItemAdapter(
                        fragment,
                        relatedItemLayoutId,
                        relatedProductAdapter,
                        relatedItemListener);
                itemAdapter.setNewData(mChildData);


                // Falls back to a vertical LinearLayoutManager when no manager was chosen above.
                recyclerView.setLayoutManager(layoutManager == null ? new LinearLayoutManager(fragment.getBaseActivity()) : layoutManager);
                // A new adapter is created on every bind and replaces the previous one.
                recyclerView.setAdapter(itemAdapter);
            }
        }
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {

    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {

    }

    /**
     * Inner adapter that delegates binding and clicks to one AdapterItem, tagging every element
     * with the same ItemType.
     */
    private static class RelatedItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        private AdapterItem itemListener;
        /**
         * Weak reference to the fragment; convert hands activityRef.get() to the delegate on every
         * bind.
         */
        private WeakReference<BaseFragment> activityRef;
        private ListItemEntity.ItemType itemType;

        public RelatedItemAdapter(BaseFragment fragment,
                                  int layoutId,
                                  ListItemEntity.ItemType itemType,
                                  AdapterItem itemListener) {
            super(layoutId);
            this.activityRef = new WeakReference<>(fragment);
            this.itemListener = itemListener;
            this.itemType = itemType;

            // Both BaseQuickAdapter listeners funnel into dispatchClick, differing only in the
            // isChildClick flag.
            setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        }

        private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            dispatchClick(adapter, view, position, false);
        }

        private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
            dispatchClick(adapter, view, position, true);
        }

        /**
         * Example: tapping the card at position 2 builds an Intent whose "ITEM_DATA" is
         * ListItemEntity(RELATED_PRODUCT, data.get(2)), then calls onListItemClick on the
         * delegate's listener with recreate false.
         */
        private void dispatchClick(BaseQuickAdapter adapter, View view, int position, boolean isChildClick) {
            Intent interIntent = new Intent();
            interIntent.putExtra("ITEM_DATA", new ListItemEntity(itemType, adapter.getData().get(position)));
            if (isChildClick) {
                // Requires the delegate's getOnItemClickListener to return a listener;
                // GenericGridItem returns itself.
                itemListener.getOnItemClickListener().onListItemChildClick(adapter, interIntent, view, position, false);
            } else {
                itemListener.getOnItemClickListener().onListItemClick(adapter, interIntent, view, position, false);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, T item) {
            ListItemEntity itemEntity = new ListItemEntity(itemType, item);
            // The delegate is bound with a null bundle.
            itemListener.convert(activityRef.get(), holder, itemEntity, null);
        }

    }


}
