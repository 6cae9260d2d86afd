/*
 * Binds a product Feature to a one-line generic row: its first definition's title, its value
 * description aligned to the end, and, for selectable features, a ripple and an arrow. For on/off
 * features the description is replaced by a localized yes or no. A row tap posts a ClickEventBus
 * event addressed to ProductDetailFragment's simple name, and child taps are ignored.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ProductDetailFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.Feature;
import com.solsatix.beno.model.FeatureDefinition;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class FeatureItem implements AdapterItem, BaseItemOnClickListener {

    /**
     * Replaced on every convert with the latest fragment; a WeakReference does not keep the
     * fragment reachable for the garbage collector.
     */
    private WeakReference<BaseFragment> activityRef;

    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.PRODUCT_FEATURE;

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(BaseFragment activity, BaseViewHolder helper, ListItemEntity itemEntity, Bundle extraData) {

        activityRef = new WeakReference<BaseFragment>(activity);
        Feature feature = (Feature) itemEntity.getData();
        // Only the first definition is shown, so the feature must have at least one, or get(0)
        // throws.
        FeatureDefinition definition = feature.getDefinitions().get(0);
        CardView parent = helper.getView(R.id.generic_parent_cardview);
        String title = definition.getTitle();
        helper.setText(R.id.generic_title, title);
        helper.setVisible(R.id.generic_title, true);
        TextView desc = helper.getView(R.id.generic_desc);
        // View-end alignment puts the value against the trailing edge, the right edge in
        // left-to-right layouts.
        desc.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        desc.setVisibility(View.VISIBLE);
        desc.setText(definition.getValueDesc());
        if (feature.isSelectable()) {
            UIUtils.SetRippleAnimation(activity.getBaseActivity(), parent);
            helper.setVisible(R.id.generic_arrow, true);
            // For on/off features, the definition value read through Boolean.valueOf picks
            // R.string.yes or R.string.no, overwriting the description set just above.
            if (feature.getFeatureType() == Enums.FeatureType.ON_OFF.ID)
                desc.setText(activity.getString((Boolean.valueOf(definition.getValue()) ? R.string.yes : R.string.no)));
        } else {
            // Both branches set the arrow's visibility, so a reused holder does not keep the arrow
            // from an earlier selectable feature.
            helper.setVisible(R.id.generic_arrow, false);
        }

    }

    @Override
    public void onListItemClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {

        // Passes false as the first argument and this item's class name as the source.
        EventBus.getDefault().post(new ClickEventBus(
                false, quickAdapter, intent, view, position, longClick, FeatureItem.class.getSimpleName(), ProductDetailFragment.class.getSimpleName())
        );

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {

    }

    public static int getLayoutId() {
        return R.layout.item_generic_oneline;
    }
}
