/*
 * Binds organization rows for a quick-adapter list in two shapes and turns taps on them into
 * ClickEventBus posts. convert chooses the shape from the runtime class of the entity data.
 * OrganizationInfo gets the address, logo and photo-pager layout. Any other data is cast to
 * OrganizationInfoBasic and gets the name, rating, distance and action-button layout. The basic
 * binding also stores the bundle's list type in the listType field, and onListItemClick reuses
 * that stored value to decide which extras to add before posting.
 */
package app.list.items;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.LocationUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.OrganizationInfo;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.Photo;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;
import com.google.android.material.tabs.TabLayout;

import app.pager.PhotoPagerAdapter;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class OrganizationItem implements AdapterItem, BaseItemOnClickListener {

    public static ItemType defaultViewType = ItemType.ORGANIZATION_INFO_BASIC;

    /**
     * Shared between binding and clicking. Each bindOrganizationBasic call with a non-null bundle
     * writes it, and it becomes VOID_LIST when still null. A bind with a null bundle keeps
     * whatever an earlier bind stored.
     */
    private Enums.ListType listType;

    /**
     * Only ORGANIZATION_INFO_BASIC maps to the basic layout; every other view type gets the full
     * organization layout.
     */
    public static int getLayoutForType(ItemType viewType) {
        return viewType == ItemType.ORGANIZATION_INFO_BASIC ? R.layout.item_organization_info_basic : R.layout.item_organization_info;
    }

    /**
     * Casts the entity data to OrganizationInfoBasic, so data of any other class fails with
     * ClassCastException.
     */
    public static String getOrganizationName(ListItemEntity entity) {
        OrganizationInfoBasic tmpItem = (OrganizationInfoBasic) entity.getData();
        return tmpItem.getShortName();
    }

    /**
     * Below 1000 the value is printed with no decimals and the first unit string. From 1000 on it
     * is divided by 1000 and printed with two decimals and the second. For example, 850 gives
     * "850" plus the first unit, and 2500 gives "2.50" plus the second, using the default locale's
     * decimal separator.
     */
    private String formatDistance(Context context, float distance) {
        return distance < 1000 ? String.format(Locale.getDefault(), "%1$.0f %2$s", distance, context.getString(R.string.X1162))
                : String.format(Locale.getDefault(), "%1$.2f %2$s", distance / 1000, context.getString(R.string.X1093));
    }

    private void bindOrganizationInfo(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {

        OrganizationInfo item = (OrganizationInfo) entity.getData();

        holder.setText(R.id.item_orgInfo_address, item.getDefaultAddress().toString());

        GlideApp.with(fragment).load(item.getThumbnailPhoto()).into((ImageView) holder.getView(R.id.item_orgInfo_logo));

        // When the organization has no photos, the pager is emptied and the tab layout hidden.
        if (CollectionUtils.isNotEmpty(item.getPhotos()) && item.getPhotos().size() >= 1) {
            // Collects thumbnails only for photos whose isSelected flag is false; forEachNonNull
            // skips null entries before addVisiblePhoto sees them.
            List<String> thumbnailList = new ArrayList<>();
            CollectionUtils.forEachNonNull(item.getPhotos(), photo -> OrganizationItem.addVisiblePhoto(thumbnailList, photo));
            PhotoPagerAdapter adapter = new PhotoPagerAdapter(fragment, thumbnailList);

            ViewPager pager = (ViewPager) holder.getView(R.id.item_orgInfo_photos);
            pager.setAdapter(adapter);

            TabLayout tabLayout = (TabLayout) holder.getView(R.id.item_orgInfo_tab_layout);
            // The tab indicator needs two or more thumbnails. With one, or none when every photo
            // is selected, the pager still gets its adapter but no tabs are shown.
            if (thumbnailList.size() <= 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setBackgroundResource(R.color.transparent);
                tabLayout.setupWithViewPager(pager, true);
            }

        } else {
            ((ViewPager) holder.getView(R.id.item_orgInfo_photos)).setAdapter(null);
            holder.getView(R.id.item_orgInfo_tab_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Later steps override earlier ones here. The list-type switch can hide views the rating block
     * showed, and the hideTimeComments block at the end overrides both.
     */
    private void bindOrganizationBasic(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {

        OrganizationInfoBasic tmpItem = (OrganizationInfoBasic) entity.getData();

        // Registering the action button as a child view routes its taps to onListItemChildClick
        // instead of onListItemClick.
        holder.addOnClickListener(R.id.item_orgInfoBasic_orgSearchAdd);
        holder.setText(R.id.item_orgInfoBasic_orgSearchName, tmpItem.getShortName());

        // The sales motto takes the subtitle slot when it has text; otherwise the location text is
        // shown there.
        if (StringUtils.isNotEmptyOrNullText(tmpItem.getSalesMotto())) {
            holder.setText(R.id.item_orgInfoBasic_orgSearchLocation, tmpItem.getSalesMotto());
        } else {
            holder.setText(R.id.item_orgInfoBasic_orgSearchLocation, tmpItem.getLocationText());
        }

        // Stars and the comment count are hidden first and only made visible for positive values.
        holder.setGone(R.id.item_orgInfoBasic_textStar, false)
                .setGone(R.id.item_orgInfoBasic_imageStar, false)
                .setVisible(R.id.item_orgInfoBasic_orgSearchComments, false);
        // setGone with false removes a view from the layout, while setVisible with false only
        // makes it invisible, so the stars collapse but the comment count keeps its space. With
        // null ratings nothing below runs and all three stay hidden.
        if (tmpItem.getRatings() != null) {
            if (tmpItem.getRatings().getRatingValue() > 0) {
                holder.setVisible(R.id.item_orgInfoBasic_textStar, true)
                        .setText(R.id.item_orgInfoBasic_textStar, String.valueOf(tmpItem.getRatings().getRatingValue()))
                        .setVisible(R.id.item_orgInfoBasic_imageStar, true);
            }

            if (tmpItem.getRatings().getTotalRatingCount() > 0) {
                holder.setText(R.id.item_orgInfoBasic_orgSearchComments,
                        String.format(fragment.getString(R.string.X1099), tmpItem.getRatings().getTotalRatingCount())).setVisible(R.id.item_orgInfoBasic_orgSearchComments, true);
            }
        }


        // For example, a distance of 1500 from LocationUtils is shown as "1.50" with the second
        // unit string.
        holder.setText(R.id.item_orgInfoBasic_orgSearchDistance, formatDistance(fragment.getContext(), LocationUtils.getDistance(tmpItem)));


        GlideApp.with(fragment).load(tmpItem.getThumbnailPhoto()).into((ImageView) holder.getView(R.id.item_orgInfoBasic_imageView));

        boolean hideTimeComments = false;
        BundleHelper utils;
        if (bundle != null) {
            utils = new BundleHelper(bundle);
            // The flag is looked up under the ORGANIZATION_INFO_BASIC scope; a missing entry
            // returns null and counts as false.
            hideTimeComments = utils.getFromType(ItemType.ORGANIZATION_INFO_BASIC, "hideLocationComments", Boolean.class) != null
                    ? utils.getFromType(ItemType.ORGANIZATION_INFO_BASIC, "hideLocationComments", Boolean.class) : false;

            // Unlike the flag above, the list type is read with getValue rather than under the
            // item-type scope.
            listType = utils.getValue("listType", Enums.ListType.class);
        }

        if (listType == null) {
            listType = Enums.ListType.VOID_LIST;
        }

        // Action icon for the current list type; 0 hides the button
        int iconId = 0;
        // Example: a VOID_LIST row with a product count of 0 keeps iconId at 0, so its action
        // button is removed.
        switch (listType) {

            case VOID_LIST:
                if (tmpItem.getProductCount() != 0)
                    iconId = R.drawable.ic_search_white_48dp;
                break;

            case LITE_ADD_LIST:
            case ADD_LIST:
                iconId = R.drawable.ic_add_white_48dp;
                break;

            // Remove-lite rows trade location, stars and distance for the membership date, shown
            // as DD_MM_YYYY in the comments view. They then fall through to REMOVE_LIST to get the
            // remove icon.
            case LITE_REMOVE_LIST:
                holder.setVisible(R.id.item_orgInfoBasic_orgSearchLocation, false);
                holder.setGone(R.id.item_orgInfoBasic_imageStar, false);
                holder.setGone(R.id.item_orgInfoBasic_textStar, false);
                holder.setGone(R.id.item_orgInfoBasic_orgSearchDistance, false);
                holder.setText(R.id.item_orgInfoBasic_orgSearchComments, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, tmpItem.getMembershipDate()))
                        .setVisible(R.id.item_orgInfoBasic_orgSearchComments, true);
            case REMOVE_LIST:
                iconId = R.drawable.ic_remove_white_48dp;
                break;

            default:
                break;
        }

        // setVisible(true) is needed because an earlier bind of this holder may have removed the
        // button.
        if (iconId != 0) holder.setImageResource(R.id.item_orgInfoBasic_orgSearchAdd, iconId).setVisible(R.id.item_orgInfoBasic_orgSearchAdd, true);
        else holder.setGone(R.id.item_orgInfoBasic_orgSearchAdd, false);

        // Runs last, so it overrides the switch; for example, a LITE_REMOVE_LIST row with this
        // flag set also loses its membership date.
        if (hideTimeComments) {
            holder.setGone(R.id.item_orgInfoBasic_orgSearchDistance, false);
            holder.setVisible(R.id.item_orgInfoBasic_orgSearchComments, false);
            holder.setGone(R.id.item_orgInfoBasic_imageStar, false);
            holder.setGone(R.id.item_orgInfoBasic_textStar, false);
        }

    }

    private static void addVisiblePhoto(List<String> res, Photo photo) {
        if (!photo.isSelected()) res.add(photo.getPhotoThumbnail());
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {
        // Dispatch is by data class, not by entity type; any data that is not an OrganizationInfo
        // is cast to OrganizationInfoBasic in the basic binding.
        if (entity.getData() instanceof OrganizationInfo) bindOrganizationInfo(fragment, holder, entity, bundle);
        else bindOrganizationBasic(fragment, holder, entity, bundle);
        UIUtils.Hide(holder.getView(R.id.item_progressBar));
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {
        // Action-button taps are posted with the child flag set and ListParametersFragment as the
        // target name; the list type is not consulted.
        EventBus.getDefault()
                .post(new ClickEventBus(true, adapter, intent, view, pos, isTablet, OrganizationItem.class.getSimpleName(), ListParametersFragment.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {

        // The tapped entity travels in the intent under ITEM_DATA; without it nothing is posted.
        ListItemEntity entity = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
        if (entity == null) return;

        OrganizationInfoBasic item = (OrganizationInfoBasic) entity.getData();

        if (listType == null) {
            listType = Enums.ListType.VOID_LIST;
        }

        // VOID_LIST adds the organization under "Organization". The add types also set Type to
        // "Organization", the remove types post the intent unchanged, and any other list type
        // posts nothing. Every post targets ListUserFirmsFragment with the child flag cleared.
        switch (listType) {

            case VOID_LIST:
                intent.putExtra("Organization", item);
                EventBus.getDefault().post(new ClickEventBus(false, adapter, intent, view, pos, isTablet,
                        OrganizationItem.class.getSimpleName(), ListUserFirmsFragment.class.getSimpleName()));

                break;

            case LITE_ADD_LIST:
            case ADD_LIST:

                intent.putExtra("Organization", item);
                intent.putExtra("Type", "Organization");

                EventBus.getDefault().post(new ClickEventBus(false, adapter, intent, view, pos, isTablet,
                        OrganizationItem.class.getSimpleName(), ListUserFirmsFragment.class.getSimpleName()));
                break;
            case LITE_REMOVE_LIST:
            case REMOVE_LIST:

                EventBus.getDefault().post(new ClickEventBus(false, adapter, intent, view, pos, isTablet,
                        OrganizationItem.class.getSimpleName(), ListUserFirmsFragment.class.getSimpleName()));
                break;

            default:
                break;
        }
    }
}
