/*
 * Shows an organization's page as a multi-type list. onViewCreated installs a MultipleInfoAdapter
 * on the first run and calls onRefresh, which requests the organization by id.
 * serviceRequestOnSuccess stores the organization and its services, then
 * showOrganizationFromResponse builds the rows and hands them to setData. Clicks arrive as
 * ClickEventBus events on the main thread and are routed to onListItemClick, which acts on
 * communication entries or on service and category rows. A separate Event subscriber manages the
 * destroyableObjects collection.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.ListCategoriesFragmentBase;
import com.solsatix.beno.client.android.fragment.base.OrganizationViewBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrganizationOperations;
import com.solsatix.beno.client.android.network.response.GetOrganizationResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.CommunicationInfo;
import com.solsatix.beno.model.OrganizationProfile;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.Enums;

import app.organization.handler.OrganizationServiceHandler;

import app.util.CommonUtils2;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View page for the organization.
 */
public class OrganizationViewFragment extends OrganizationViewBase implements BaseItemOnClickListener {

    /**
     * Row order is fixed: info, communication block, one row per service, then profile, ratings
     * and categories under headers. For example, an organization with 2 services and only reviews
     * visible gets info, 2 service rows and a headered rating row, plus the communication row if
     * that list is non-null.
     */
    private void showOrganizationFromResponse() {
        setToolbarHeader(organization.getShortName());

        ItemListBuilder listBuilder = new ItemListBuilder(new ArrayList<>());

        listBuilder.addItem(ListItemEntity.ItemType.ORGANIZATION_INFO, organization);

        if (organization.getCommunicationInfos() != null) {
            listBuilder.addItem(ListItemEntity.ItemType.COMMUNICATION_INFO, organization.getCommunicationInfos());
        }

        CommonUtils2.forEachItem(organization.getServiceList(), service -> listBuilder.addItem(ListItemEntity.ItemType.ORGANIZATION_SERVICE, service));

        // The profile row needs both the visibility flag and profile text that is neither empty
        // nor null text.
        if (organization.isProfileVisible() && StringUtils.isNotEmptyOrNullText(organization.getProfile())) {
            listBuilder.addHeaderedItem(ListItemEntity.ItemType.PROFILE_VIEW, new OrganizationProfile(organization.getProfile()), getString(R.string.X1100));
        }

        if (organization.isReviewVisible()) {
            listBuilder.addHeaderedItem(ListItemEntity.ItemType.RATING, organization.getRatings(), getString(R.string.X1221));
        }

        if (organization.isCategoryVisible()) {
            listBuilder.addHeaderedItem(ListItemEntity.ItemType.CATEGORY, organization.getCategories(), getString(R.string.X1104));
        }

        // Keeps the built list in items before passing it to the adapter, then closes the progress
        // dialog once the data is set.
        items = listBuilder.getItems();
        setData(isRefreshRequest, items);
        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // Only two event types change state: ADAPTER_ONREFRESH clears destroyable objects, and
        // ADD_DESTROYABLE_OBJECT appends every object the event carries; other types are ignored.
        switch (event.getEventType()) {
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;

            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null) {
                    Collections.addAll(destroyableObjects, event.getObjects());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus event) {
        // The adapter travels in the event untyped, so it is cast to a raw BaseQuickAdapter for
        // the listener methods.
        @SuppressWarnings("rawtypes") BaseQuickAdapter adapter = (BaseQuickAdapter) event.getAdapter();

        if (event.isChild()) {
            onListItemChildClick(adapter, event.getIntent(), event.getView(), event.getPosition(), event.isLongPressed());
        } else {
            onListItemClick(adapter, event.getIntent(), event.getView(), event.getPosition(), event.isLongPressed());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        hideSearchView();
        // Uses the base class's layout-taking overload so the shared list layout is inflated.
        return onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View v, int position, boolean performClickDirect) {

        v.getId();
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View v, int position, boolean performClickDirect) {
        // Rows without an intent carry no action, so they are ignored.
        if (intent == null) {
            return;
        }

        // A communicationInfo extra is checked first, so an intent carrying both extras is handled
        // as a contact action.
        if (intent.hasExtra("communicationInfo")) {
            CommunicationInfo communicationInfo = (CommunicationInfo) intent.getSerializableExtra("communicationInfo");

            if (communicationInfo != null && communicationInfo.getCommunicationType() != null) {
                // The contact type comes from the communication type's code; types outside the
                // four cases below do nothing.
                Enums.ContactType contactType = Enums.ContactType.fromCode(communicationInfo.getCommunicationType().getCode());
                String uri = "";
                Intent callIntent;

                switch (contactType) {
                    case PHONE:
                        // PHONE hands a tel: URI to ACTION_VIEW rather than placing a call.
                        uri = "tel:" + communicationInfo.getValue();
                        callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        getBaseActivity().startActivity(callIntent);
                        break;

                    case FAX:
                        // FAX only shows the number in a dialog.
                        UIUtils.AlertDialog(getBaseActivity(), communicationInfo.getValue())
                                .setTitle(R.string.X1013)
                                .show();
                        break;

                    case EMAIL:
                        // EMAIL uses ACTION_SENDTO with a mailto URI so only mail apps match; the
                        // subject is two strings joined by a space and also titles the chooser.
                        String subject = getString(R.string.X1557) + " " + getString(R.string.X1304);
                        callIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", communicationInfo.getValue(), null));
                        callIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        getBaseActivity()
                                .startActivity(Intent.createChooser(callIntent, subject));
                        break;

                    case LINK:
                        // LINK opens the value inside the app's web view fragment under the "link"
                        // key instead of an external browser.
                        uri = communicationInfo.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putString("link", uri);
                        getBaseActivity().pushFragment(BenoWebViewBase.newInstance(bundle));
                        break;

                }
            }
        }
        else if (intent.hasExtra("ITEM_DATA")) {
            // ITEM_DATA rows act only for services, which go to OrganizationServiceHandler, and
            // for categories; other row types are ignored.
            ListItemEntity item = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
            switch (item.getType()) {
                case ORGANIZATION_SERVICE:
                    OrganizationService service = (OrganizationService) item.getData();
                    new OrganizationServiceHandler(this, service).processOrganizationService();
                    break;
                case CATEGORY:
                    List categoryList = (List) item.getData();
                    Bundle bundle = new Bundle();
                    // The category list must be Serializable at runtime, or this cast throws.
                    bundle.putSerializable("categories", (Serializable) categoryList);
                    bundle.putBoolean("categoryList", true);
                    bundle.putString("header", getString(R.string.X1286));
                    getBaseActivity().pushFragment(ListCategoriesFragmentBase.newInstance(bundle));
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The response comes back to this fragment's serviceRequestOnSuccess with the
        // GET_ORGANIZATION code.
        OrganizationOperations.GetOrganization(this, ServiceInfo.GET_ORGANIZATION, getOrganizationId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list and adapter are created only on the first run, and the adapter's bundle carries
        // the organization id under the IDENTITY_NO tag as a global string.
        if (fragmentFirstRun) {
            items = new ArrayList<>();
            BundleHelper bundleHelper = new BundleHelper(new Bundle());
            bundleHelper.putGlobalString(XML.IDENTITY_NO.TAG, organizationId);
            setAdapter(new MultipleInfoAdapter(this, items, bundleHelper.getBundle()));
            onRefresh();
        }
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo requestInfo, ResponseModel result, Object... extras) {
        super.serviceRequestOnSuccess(requestCode, requestInfo, result, extras);

        switch (requestInfo) {
            case GET_ORGANIZATION:
                GetOrganizationResponse getOrganizationResponse = (GetOrganizationResponse) result;
                // organization must be set before showOrganizationFromResponse runs, because that
                // method reads every row from it.
                organization = getOrganizationResponse.getOrganizationInfo();
                services = organization.getServiceList();
                showOrganizationFromResponse();
                break;

            default:
                break;
        }
    }
}
