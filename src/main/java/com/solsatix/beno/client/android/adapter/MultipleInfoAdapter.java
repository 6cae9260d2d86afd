/*
 * Displays ListItemEntity rows of many kinds, with each ItemType id mapped to a layout at
 * construction. When a row is bound, convert picks an AdapterItem for its type and hands it the
 * fragment, holder, entity and the shared bundle. It also keeps that item as the type's click
 * handler if it implements BaseItemOnClickListener. The adapter registers itself as the click
 * listener and forwards each non-header click to the handler stored for the clicked entity's type,
 * so a click reaches a handler only after a row of that type has been bound.
 */
package com.solsatix.beno.client.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseMultiAdapter;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import app.list.items.BadgeItem;
import app.list.items.CommentItem;
import app.list.items.CommunicationInfoItem;
import app.list.items.FeatureItem;
import app.list.items.FeedItem;
import app.list.items.GenericGridItem;
import app.list.items.GenericItem;
import app.list.items.GenericRecyclerItem;
import app.list.items.GroupItem;
import app.list.items.KnoadItem;
import app.list.items.MessageBoxItem;
import app.list.items.MessageBoxRowItem;
import app.list.items.OrderProductAdapterItem;
import app.list.items.OrganizationItem;
import app.list.items.ParameterItem;
import app.list.items.PersonItem;
import app.list.items.ProductInfoItem;
import app.list.items.ProductListItem;
import app.list.items.ProfileItem;
import app.list.items.RatingItem;
import app.list.items.ReviewAdapterItem;
import app.list.items.ServiceItem;
import app.list.items.SummaryListItem;
import app.list.items.UnderConstructionItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class MultipleInfoAdapter extends BaseMultiAdapter<ListItemEntity, BaseViewHolder> implements BaseItemOnClickListener {
    /**
     * Held weakly so the adapter does not keep the fragment alive; get() can return null once the
     * fragment is collected, and that null is passed on to the row items.
     */
    private WeakReference<BaseFragment> fragmentRef;
    /**
     * One handler per type: binding another row of the same type replaces the entry with the newer
     * AdapterItem instance.
     */
    private HashMap<ItemType, BaseItemOnClickListener> listeners;
    /**
     * Shared by all rows and passed to each AdapterItem; convert may write into it, so a change is
     * also seen by rows bound later.
     */
    private Bundle bundle;

    public MultipleInfoAdapter(BaseFragment fragment, List<ListItemEntity> data, Bundle bundle) {
        super(data);
        fragmentRef = new WeakReference<>(fragment);
        this.bundle = bundle;
        listeners = new HashMap<>();
        // Types are registered before any binding so each view type has a layout to inflate.
        registerItemTypes();
        setItemClickListener(this);
    }

    private void registerItemTypes() {
        // Several types here have a layout but no case in convert (ADDITIONAL_INFO, CAMPAIGN,
        // CATEGORY_LIST, DOCUMENT, INSTALMENT_VALUE, MAIN_SERVICE, NONE, NOTE, ORDER_PRODUCT); for
        // them convert only logs an error. A new type needs both an entry here and a case in
        // convert.
        addItemType(ItemType.ADDITIONAL_INFO.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.CATEGORY.id, GenericItem.getLayoutId());
        addItemType(ItemType.CAMPAIGN.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.CATEGORY_LIST.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.COMMENT.id, CommentItem.getLayoutId());
        addItemType(ItemType.COMMUNICATION_INFO.id, CommunicationInfoItem.layoutId());
        addItemType(ItemType.DOCUMENT.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.FEED.id, FeedItem.getLayoutId());
        addItemType(ItemType.GROUP.id, GroupItem.getLayoutId());
        addItemType(ItemType.INSTALMENT_VALUE.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.KNOAD.id, KnoadItem.getLayoutId());
        addItemType(ItemType.MAIN_SERVICE.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.MESSAGEBOX.id, MessageBoxItem.getSimpleLayoutId());
        addItemType(ItemType.MESSAGEBOX_SELECTION.id, MessageBoxItem.getSelectionLayoutId());
        addItemType(ItemType.NONE.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.NOTE.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.ORDER_PRODUCT.id, UnderConstructionItem.layoutId());
        // Both organization variants share OrganizationItem but get different layouts, chosen from
        // the type passed in.
        addItemType(ItemType.ORGANIZATION_INFO.id, OrganizationItem.getLayoutForType(ItemType.ORGANIZATION_INFO));
        addItemType(ItemType.ORGANIZATION_INFO_BASIC.id, OrganizationItem.getLayoutForType(ItemType.ORGANIZATION_INFO_BASIC));
        addItemType(ItemType.ORGANIZATION_SERVICE.id, ServiceItem.getServiceLayout());
        addItemType(ItemType.ORGANIZATION_SERVICE_GRID.id, ServiceItem.getGridLayout());
        addItemType(ItemType.PARAMETER.id, ParameterItem.getParameterLayout());
        addItemType(ItemType.PERSON.id, PersonItem.getPersonLayout());
        addItemType(ItemType.PRODUCT_LIST.id, ProductListItem.layoutId());
        addItemType(ItemType.PRODUCT_DEFINITION.id, GenericItem.getLayoutId());
        addItemType(ItemType.PRODUCT_FEATURE.id, FeatureItem.getLayoutId());
        addItemType(ItemType.PRODUCT_GROUP.id, UnderConstructionItem.layoutId());
        addItemType(ItemType.PRODUCT_INFO.id, ProductInfoItem.layoutId());
        addItemType(ItemType.PRODUCT_LINK.id, GenericItem.getLayoutId());
        addItemType(ItemType.PROFILE_VIEW.id, ProfileItem.layoutId());
        addItemType(ItemType.RATING.id, RatingItem.layoutId());
        addItemType(ItemType.RELATED_PRODUCT.id, GenericRecyclerItem.getLayoutId());
        addItemType(ItemType.ROW.id, MessageBoxRowItem.getLayoutId());
        addItemType(ItemType.SUMMARY_ITEM.id, SummaryListItem.getLayoutId());
        addItemType(ItemType.BADGE.id, GenericGridItem.getLayoutId());
        addItemType(ItemType.BADGE_LIST.id, BadgeItem.getLayoutId());
        addItemType(ItemType.GENERIC_TYPE.id, GenericItem.getLayoutId());
        addItemType(ItemType.REVIEW.id, ReviewAdapterItem.getLayoutId());
        addItemType(ItemType.ORDER_DETAIL_PRODUCT.id, OrderProductAdapterItem.getLayoutId());
        addItemType(ItemType.ORDER_DETAIL_CAMPAIGN.id, OrderProductAdapterItem.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemEntity item) {
        // RecyclerView does not reuse a non-recyclable holder for another position, so each bound
        // row keeps its own views.
        holder.setIsRecyclable(false);
        // The helper wraps the same bundle object, so writes through it change this.bundle itself.
        BundleHelper helper = new BundleHelper(bundle);
        AdapterItem adapterItem = null;
        switch (item.getType()) {
            case MESSAGEBOX_SELECTION:
            case MESSAGEBOX:
                // Both message box types write to the MESSAGEBOX nested bundle under the selection
                // tag, and the boolean tells them apart: a MESSAGEBOX_SELECTION row stores true
                // and a plain MESSAGEBOX row stores false. The write happens before the convert
                // call below, so the bundle handed over carries the flag for this row.
                boolean isSelectionMode = item.getType() == ItemType.MESSAGEBOX_SELECTION;
                helper.putBoolean(ItemType.MESSAGEBOX, XML.SELECTION.TAG, isSelectionMode);
                adapterItem = new MessageBoxItem();
                break;

            case ORGANIZATION_INFO_BASIC:
            case ORGANIZATION_INFO:
                adapterItem = new OrganizationItem();
                break;

            case ORGANIZATION_SERVICE_GRID:
            case ORGANIZATION_SERVICE:
                adapterItem = new ServiceItem();
                break;

            case PARAMETER:
                adapterItem = new ParameterItem();
                break;

            case ROW:
                adapterItem = new MessageBoxRowItem();
                break;

            case SUMMARY_ITEM:
                adapterItem = new SummaryListItem();
                break;

            case FEED:
                adapterItem = new FeedItem();
                break;
            case KNOAD:
                adapterItem = new KnoadItem();
                break;
            case PERSON:
                adapterItem = new PersonItem();
                break;
            case COMMENT:
                adapterItem = new CommentItem();
                break;

            case PRODUCT_INFO:
                adapterItem = new ProductInfoItem();
                break;
            case PRODUCT_FEATURE:
                adapterItem = new FeatureItem();
                break;
            case PRODUCT_LIST:
                adapterItem = new ProductListItem();
                break;
            case PRODUCT_GROUP:
                adapterItem = new UnderConstructionItem();
                break;
            case COMMUNICATION_INFO:
                adapterItem = new CommunicationInfoItem();
                break;
            case PROFILE_VIEW:
                adapterItem = new ProfileItem();
                break;

            case RATING:
                adapterItem = new RatingItem();
                break;

            case BADGE_LIST:
                adapterItem = new BadgeItem();
                break;
            // These four types share GenericItem and the same registered GenericItem layout.
            case PRODUCT_LINK:
            case PRODUCT_DEFINITION:
            case CATEGORY:
            case GENERIC_TYPE:
                adapterItem = new GenericItem();
                break;
            case RELATED_PRODUCT:
                adapterItem = new GenericRecyclerItem<>();
                break;
            case BADGE:
                adapterItem = new GenericGridItem();
                break;
            case GROUP:
                adapterItem = new GroupItem();
                break;
            case REVIEW:
                adapterItem = new ReviewAdapterItem();
                break;
            case ORDER_DETAIL_PRODUCT:
                adapterItem = new OrderProductAdapterItem();
                break;
            case ORDER_DETAIL_CAMPAIGN:
                adapterItem = new OrderProductAdapterItem();
                break;
        }
        // A null here means the type had no case above; the row keeps its inflated layout without
        // data, and an error is logged.
        if (adapterItem != null) {
            adapterItem.convert(fragmentRef.get(), holder, item, bundle);
            if (adapterItem instanceof BaseItemOnClickListener) {
                listeners.put(item.getType(),(BaseItemOnClickListener)adapterItem);
            }
        } else LogUtils.e(item.getType().name() + " Not Added MultipleInfoAdapter");

    }

    @Override
    public String selectFilter(ListItemEntity item) {
        switch (item.getType()) {
            case ORGANIZATION_INFO_BASIC:
                return OrganizationItem.getOrganizationName(item);
            case PARAMETER:
                return ParameterItem.getParameterName(item);
            case PERSON:
                return PersonItem.getPersonTitle(item);
            case GROUP:
                return GroupItem.getGroupName(item);
            default:
                return "";
        }

    }

    /**
     * Affects only rows bound after the call; rows already on screen keep the bundle they were
     * given.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isHeader) {
        // Header rows are ignored. The ITEM_DATA extra must hold a ListItemEntity, whose type
        // selects the stored handler; with no handler for that type the click is dropped.
        if (isHeader) return;
        if (intent != null && intent.hasExtra("ITEM_DATA")) {
            ListItemEntity entity = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
            BaseItemOnClickListener listener = listeners.get(entity.getType());
            if(listener != null) listener.onListItemChildClick(adapter, intent, view, position, isHeader);
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isHeader) {
        if (isHeader) return;
        // Same routing as the child-click path above.
        if (intent != null && intent.hasExtra("ITEM_DATA")) {
            ListItemEntity entity = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
            entity.getType();
            BaseItemOnClickListener listener = listeners.get(entity.getType());
            if(listener != null) listener.onListItemClick(adapter, intent, view, position, isHeader);
        }
    }
}
