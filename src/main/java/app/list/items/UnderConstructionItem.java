/*
 * Shows a placeholder row whose text is filled in 3000 ms after binding. convert registers click
 * targets and schedules populateHolder through a Handler, guarded by a view tag so that a late run
 * only touches a holder still bound to the same item.
 */
package app.list.items;

import android.os.Bundle;
import android.os.Handler;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;

/**
 * Placeholder item whose views are filled in after a fixed delay.
 */
public class UnderConstructionItem implements AdapterItem {
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.NONE;

    public static int layoutId() {
        return R.layout.item_list_under_construction;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        // Returning null means no click listener is registered for this item.
        return null;
    }

    private static void populateHolder(BaseViewHolder helper, ListItemEntity item) {
        // The text becomes the item type's enum constant name.
        helper.setText(R.id.item_underConstruction_textView, item.getType().name())
            .addOnClickListener(R.id.item_underConstruction_textView)
            .addOnClickListener(R.id.item_underConstruction_imageview);

        UIUtils.Hide(helper.getView(R.id.item_progressBar));
    }

    private void scheduleReveal(BaseViewHolder helper, ListItemEntity item) {
        // The tag records which item the holder was last bound to; the runnable compares it by
        // identity, so if the holder is rebound within 3000 ms the stale reveal is skipped.
        helper.itemView.setTag(R.id.item_underConstruction_textView, item);
        Runnable populateHolderRunnable = () -> {
            if (helper.itemView.getTag(R.id.item_underConstruction_textView) == item) {
                populateHolder(helper, item);
            }
        };
        // The no-argument Handler uses the calling thread's Looper, so the runnable runs on the
        // thread that bound the row.
        new Handler().postDelayed(populateHolderRunnable, 3000);
    }

    @Override
    public void convert(BaseFragment baseFragment, BaseViewHolder helper, ListItemEntity item, Bundle extras) {
        item.getData();

        helper.addOnClickListener(R.id.item_progressBar);
        helper.addOnClickListener(R.id.item_underConstruction_imageview);
        helper.addOnClickListener(R.id.item_underConstruction_textView);

        scheduleReveal(helper, item);

    }


}
