/*
 * Binds a grid cell (name text, image and a card ripple) for either a Badge or a
 * RelatedProductInfoBasic payload, and turns taps on that cell into ClickEventBus posts. convert
 * stores a weak reference to the fragment it was bound with, and both click handlers read that
 * reference to get a context, so clicks are expected only after at least one convert call. Each
 * posted event carries the adapter, intent, view and position together with the simple names of
 * this class and ListBadgeFragment.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.extensions.ViewKt;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.model.RelatedProductInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GenericGridItem implements AdapterItem, BaseItemOnClickListener {

    /**
     * Weak so the item does not keep the fragment alive; it is overwritten on every convert, so it
     * points at the most recently bound fragment.
     */
    private WeakReference<BaseFragment> activityRef;


    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        // Returns itself, so RelatedItemAdapter in GenericRecyclerItem routes taps back into
        // onListItemClick and onListItemChildClick here.
        return this;
    }


    /**
     * Static so GenericRecyclerItem can pick the cell layout without an instance.
     */
    public static int getLayoutId() {
        return R.layout.base_item_grid;
    }

    private void bindBadge(BaseFragment fragment, BaseViewHolder helper, ListItemEntity itemEntity, Bundle bundle) {

        // The cast relies on convert having checked instanceof Badge first.
        Badge badge = (Badge) itemEntity.getData();

        helper.setText(R.id.base_item_grid_name, badge.getName());

        // Glide loads the image asynchronously into the grid ImageView, using the fragment's
        // context.
        GlideApp.with(fragment.getContext())
                .load(badge.getImageUrl())
                .into((ImageView) helper.getView(R.id.base_item_grid_image));

        // A height of 0 keeps the card's XML layout params and only applies the ripple.
        applyCardStyle(fragment, helper, 0);


    }


    /**
     * Use product basic
     */
    private void bindProduct(BaseFragment fragment, BaseViewHolder helper, ListItemEntity itemEntity, Bundle bundle) {

        RelatedProductInfoBasic product = (RelatedProductInfoBasic) itemEntity.getData();

        helper.setText(R.id.base_item_grid_name, product.getShortName());

        // Uses the thumbnail URL, not a full photo, through the view-holder extension.
        ViewKt.loadUrl(helper, R.id.base_item_grid_image, product.getPhotoThumbnail(), false);
        applyCardStyle(fragment, helper, 0);
    }

    private void applyCardStyle(BaseFragment fragment, BaseViewHolder holder, int height) {
        CardView cardView = holder.getView(R.id.generic_parent_cardview);
        // Non-zero heights are scaled through MessageBoxUtil and set as a fixed height with
        // MATCH_PARENT width; the new FrameLayout params replace whatever params the card had.
        if (height != 0) {
            int globalHeight = MessageBoxUtil.getScaledValue(fragment.getBaseActivity(), height);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, globalHeight);
            cardView.setLayoutParams(lp);
        }

        UIUtils.SetRippleAnimation(fragment.getBaseActivity(), cardView);

    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder helper, ListItemEntity itemEntity, Bundle bundle) {

        // Refreshed on each bind so the click handlers use the fragment from the latest convert.
        activityRef = new WeakReference<>(fragment);
        Object data = itemEntity.getData();

        // Two independent type checks; data of any other type sets no text, image or style on the
        // holder.
        if (data instanceof Badge) {
            bindBadge(fragment, helper, itemEntity, bundle);
        }

        //Senaryo: GRID item kullanılan başka bir adapter var: related product adapter(related product view'ında)
        // Burdan bekleniyor mu diye kontol ediyoruz
        if (data instanceof RelatedProductInfoBasic) {
            bindProduct(fragment, helper, itemEntity, bundle);
        }
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        UIUtils.ShowClick(activityRef.get().getContext(), "GenericItemGrid Child Click");
        // The leading true marks a child click; onListItemClick posts the same event with false.
        final ClickEventBus clickEventBus = new ClickEventBus(true, adapter, intent, view, position, recreate, GenericGridItem.class.getSimpleName(), ListBadgeFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        UIUtils.ShowClick(activityRef.get().getContext(), "GenericItemGrid Item Click");
        final ClickEventBus clickEventBus = new ClickEventBus(false, adapter, intent, view, position, recreate, GenericGridItem.class.getSimpleName(), ListBadgeFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }
}
