/*
 * Binds a generic list row whose content is chosen by the runtime type of the entity's payload: a
 * ProductLink, a ProductDefinition, a List whose first element is a Category, or a Bundle of
 * optional fields. convert checks these types in that order and hands the row to one bind method;
 * a payload of any other type, or an empty list, fills nothing. Several bind methods then call
 * setCardHeight to size the card and optionally add a ripple. Clicks are forwarded to the EventBus
 * with a child or row flag and a target fragment name.
 */
package app.list.items;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Category;
import com.solsatix.beno.model.ProductDefinition;
import com.solsatix.beno.model.ProductLink;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GenericItem implements AdapterItem,BaseItemOnClickListener {

    /**
     * Static tag for the ListItemEntity type this binder handles.
     */
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.NONE;

    //constants
    public static String titleKey = "TITLE";
    /**
     * Together with titleKey, these are the Bundle keys bindBundle looks for; each one present
     * turns on its view.
     */
    public static String descKey = "DESC";
    public static String logoLinkKey = "LOGO_LINK";
    public static String logoResourceKey = "LOGO_RESOURCE";
    /**
     * Only the presence of this key matters; its value is never read.
     */
    public static String arrowKey = "ARROW";

    public static int getLayoutId() {
        return R.layout.item_generic;
    }

    /**
     * Fills the views for a Bundle payload; a view whose key is absent is left as it is, since
     * nothing here makes a view hidden.
     */
    private void bindBundle(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm)
    {
        Bundle item = (Bundle) data.getData();

        // The logo is loaded from the string stored under the link key and then shown.
        if (item.containsKey(logoLinkKey)) {
            ImageView ivPhoto = holder.getView(R.id.generic_logo);
            GlideApp.with(source).load(item.getString(logoLinkKey)).into(ivPhoto);
            ivPhoto.setVisibility(View.VISIBLE);
        }

        if (item.containsKey(titleKey)) {
            holder.setText(R.id.generic_title, item.getString(titleKey));
            holder.setVisible(R.id.generic_title, true);
        }

        if (item.containsKey(descKey)) {
            holder.setText(R.id.generic_desc, item.getString(descKey));
            holder.setVisible(R.id.generic_desc, true);
        }

        if (item.containsKey(arrowKey)) {
            holder.setVisible(R.id.generic_arrow, true);
        }
    }

    /**
     * Shows a fixed title and the bundled categories icon tinted with icon_color; the Category
     * list itself is not read here.
     */
    private void bindCategories(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm)
    {
        holder.setText(R.id.generic_title, source.getString(R.string.X1286));
        holder.setVisible(R.id.generic_title, true);

        ImageView ivPhoto = holder.getView(R.id.generic_logo);
        ivPhoto.setVisibility(View.VISIBLE);
        ivPhoto.setImageResource(R.drawable.icon_categories);
        ivPhoto.setColorFilter(ContextCompat.getColor(source.getBaseActivity(), R.color.icon_color), PorterDuff.Mode.MULTIPLY);

        holder.setVisible(R.id.generic_arrow, true);

        // A 70-unit height passes through getScaledValue, and the ripple marks the row as
        // tappable.
        setCardHeight(source, holder, 70, true);
    }

    /**
     * Shows the product description in full, in black, with no title, logo or arrow.
     */
    private void bindProductDefinition(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm)
    {
        ProductDefinition pDef = (ProductDefinition) data.getData();

        TextView tvDesc  = holder.getView(R.id.generic_desc);
        tvDesc.setText(pDef.getProductDesc());
        tvDesc.setVisibility(View.VISIBLE);
        // Integer.MAX_VALUE removes any line limit from the layout so long descriptions are not
        // cut.
        tvDesc.setMaxLines(Integer.MAX_VALUE);
        tvDesc.setTextColor(Color.BLACK);

        // A size of -2 is not 0, so setCardHeight passes it to getScaledValue like any other size.
        setCardHeight(source, holder, -2, false);
    }



    /**
     * Shows the link title with an arrow on a 50-unit card with a ripple; the link's address is
     * not read here.
     */
    private void bindProductLink(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm)
    {
        ProductLink link = (ProductLink) data.getData();

        holder.setText(R.id.generic_title, link.getTitle());
        holder.setVisible(R.id.generic_title, true);

        holder.setVisible(R.id.generic_arrow, true);

        setCardHeight(source, holder, 50, true);
    }

    private void setCardHeight(BaseFragment source, BaseViewHolder holder, int size, boolean ripple) {
        CardView cv = holder.getView(R.id.generic_parent_cardview);

        //set parent card height
        int scaledHeight = size == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : MessageBoxUtil.getScaledValue(source.getBaseActivity(), size);
        // Only a size of exactly 0 gives WRAP_CONTENT; every other value, including negatives, is
        // converted by getScaledValue, while the width always fills the parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, scaledHeight);
        cv.setLayoutParams(layoutParams);

        // Categories and product links ask for a ripple; product definitions do not.
        if (ripple)
            UIUtils.SetRippleAnimation(source.getBaseActivity(), (View) cv);
    }

    @Override
    public void convert(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm) {
        Object item = data.getData();

        // ProductLink is tested before ProductDefinition, so a payload matching both is bound as a
        // link.
        if (item instanceof ProductLink)
            bindProductLink(source, holder, data, parm);
        else if (item instanceof ProductDefinition)
            bindProductDefinition(source, holder, data, parm);
        else {
            if (item instanceof List) {
                List theList = (List) item;
                // Only the first element decides; an empty list or one starting with a
                // non-Category leaves the row unfilled.
                if (CollectionUtils.isNotEmpty(theList) && (theList.get(0) instanceof Category)) {
                    bindCategories(source, holder, data, parm);
                }
            }
            else if (item instanceof Bundle) {
                bindBundle(source, holder, data, parm);
            }
        }

        // Runs for every payload type, including ones no bind method handled.
        View progressBarView = holder.getView(R.id.item_progressBar);
        UIUtils.Hide(progressBarView);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent data, View view, int position, boolean isLongClick) {
        // Child clicks name OtherAccountInfoFragmentKt as target, while row clicks below name
        // OrganizationViewFragment.
        EventBus.getDefault().post(new ClickEventBus(true, adapter, data, view, position, isLongClick, GenericItem.class.getSimpleName(), OtherAccountInfoFragmentKt.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent data, View view, int position, boolean isLongClick) {
        EventBus.getDefault().post(new ClickEventBus(false, adapter, data, view, position, isLongClick, GenericItem.class.getSimpleName(), OrganizationViewFragment.class.getSimpleName()));
    }
}
