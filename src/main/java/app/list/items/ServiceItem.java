/*
 * Binds organization services in either a list or a grid layout and forwards taps as ClickEventBus
 * posts aimed at ListServicesFragment. Both types fill the same name and image view ids. convert
 * stores the fragment in contextRef, which the click handlers read to show their click feedback,
 * so convert must run first.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ServiceItem implements AdapterItem, BaseItemOnClickListener {

    public static ItemType serviceViewType = ItemType.ORGANIZATION_SERVICE;
    public static ItemType gridViewType = ItemType.ORGANIZATION_SERVICE_GRID;
    private WeakReference<BaseFragment> contextRef;

    /**
     * Layout for ORGANIZATION_SERVICE; convert writes into base_item_grid ids for this type too,
     * so this layout has to contain them.
     */
    public static int getServiceLayout() {
        return R.layout.item_organization_service;
    }

    public static int getGridLayout() {
        return R.layout.base_item_grid;
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {

        contextRef = new WeakReference<>(fragment);

        OrganizationService service = (OrganizationService) entity.getData();

        // Other entity types, and a null service, bind nothing, but the progress bar is still
        // hidden below.
        switch (entity.getType()) {
            case ORGANIZATION_SERVICE_GRID:
            case ORGANIZATION_SERVICE:

                if (service != null) {
                    holder.setText(R.id.base_item_grid_name, service.getServiceName());
                    GlideApp.with(fragment).load(service.getServiceThumbnail()).into((ImageView) holder.getView(R.id.base_item_grid_image));

                    if (entity.getType() == ItemType.ORGANIZATION_SERVICE) {
                        // List rows only. The right image is removed only for a SERVICE_LIST_0
                        // service with no children. A SERVICE_LIST_0 service with children, or any
                        // other service type, keeps it visible.
                        holder.setGone(R.id.item_orgInfoBasic_imageRight,
                                !(service.getServiceType() == Enums.ServiceType.SERVICE_LIST_0.id && !service.getHasChild()));
                    }
                }

                break;

            default:
                break;
        }

        UIUtils.Hide(holder.getView(R.id.item_progressBar),1000);
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {
        UIUtils.ShowClick(contextRef.get().getContext(), "OrgService Child Click");
        EventBus.getDefault()
                .post(new ClickEventBus(true, adapter, intent, view, pos, isTablet, ServiceItem.class.getSimpleName(), ListServicesFragment.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {
        UIUtils.ShowClick(contextRef.get().getContext(), "OrgService Item Click");
        // Row taps post with the child flag false; child taps above post the same event with it
        // true.
        EventBus.getDefault()
                .post(new ClickEventBus(false, adapter, intent, view, pos, isTablet, ServiceItem.class.getSimpleName(), ListServicesFragment.class.getSimpleName()));
    }
}
