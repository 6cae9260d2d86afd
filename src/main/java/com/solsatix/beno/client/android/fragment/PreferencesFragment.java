/*
 * Shows the user's preferences as a three-level expandable list and opens an HTML page for a
 * chosen entry. When the view is first created, onRefresh asks for the current user's preferences.
 * serviceRequestOnSuccess then nests sections, parts and additional infos as ExpandableItem
 * objects, hands them to the adapter and expands each section not flagged as collapsed. A click
 * event that carries a section identity number and a form id requests lookup content, and
 * non-empty HTML from it is pushed in a web view fragment. Event bus events also fill or clear the
 * destroyableObjects collection shared with the base class.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.preferencesExpAdapter.PreferencesExpandableAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.PreferencesFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.solsatix.beno.client.android.network.response.FormOperations;
import com.solsatix.beno.client.android.network.response.GetPreferencesInfoFormLookupDataContentResponse;
import com.solsatix.beno.client.android.network.response.GetPreferencesResponse;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import expandable.ExpandableItem;

import app.util.StringUtils;

public class PreferencesFragment extends PreferencesFragmentBase {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        switch (event.getEventType()) {
            // A refresh drops every object gathered through ADD_DESTROYABLE_OBJECT events.
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                // The guard is needed because Collections.addAll throws on a null array.
                if (event.getObjects() != null)
                    Collections.addAll(destroyableObjects, event.getObjects());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus clickEventBus) {
        Intent intent = clickEventBus.getIntent();
        if (intent != null) {
            // Both extras must be present; otherwise the click is ignored and no progress dialog
            // is shown.
            if (intent.hasExtra("sectionIdentityNo") && intent.hasExtra("formId")) {
                getBaseActivity().showLoadingProgressDialog();
                String sectionIdentityNo = intent.getStringExtra("sectionIdentityNo");
                String formId = intent.getStringExtra("formId");
                // Passing this as the callback routes the answer into serviceRequestOnSuccess
                // under GET_PREFERENCES_INFOFORM_LOOKUP_DATA_CONTENT, which dismisses the dialog
                // opened above.
                FormOperations.GetPreferencesInfoFormLookupDataContent(this, ServiceInfo.GET_PREFERENCES_INFOFORM_LOOKUP_DATA_CONTENT, sectionIdentityNo, formId, false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The answer comes back through serviceRequestOnSuccess under GET_PREFERENCES, where the
        // list is rebuilt.
        BenoOperations.GetPreferences(this, ServiceInfo.GET_PREFERENCES, getBenoValues().getUserId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().showLoadingProgressDialog();
        setNavigationIcon(BaseFragment.NavigationIcon.BACK);
        setToolbarHeader(getString(R.string.X1148));
        hideSearchView();
        // The adapter starts with null data and receives items later through setData.
        setAdapter(new PreferencesExpandableAdapter(this, null));
        // The fetch runs only on the first run; the progress dialog above is shown either way.
        if (fragmentFirstRun) {
            // first run
            onRefresh();
        }
    }

    @Override
    public void serviceRequestOnSuccess(int tag, ServiceInfo serviceInfo, ResponseModel response, Object... params) {
        super.serviceRequestOnSuccess(tag, serviceInfo, response, params);
        List<ExpandableItem> expandableItems = new ArrayList<>();

        switch (serviceInfo) {
            case GET_PREFERENCES: {
                GetPreferencesResponse prefResponse = (GetPreferencesResponse) response;
                // sections (level 0) -> parts (level 1) -> additional infos (level 2)
                CollectionUtils.forEachNonNull(prefResponse.getSections(), section -> {
                    ExpandableItem sectionExtendableItem = new ExpandableItem(ListItemEntity.ItemType.EXPANDABLE_SELECTABLE, section, 0);
                    CollectionUtils.forEachNonNull(section.getParts(), part -> {
                        ExpandableItem partExpandableItem = new ExpandableItem(ListItemEntity.ItemType.EXPANDABLE_SELECTABLE, part, 1);
                        // Besides its own data, each level-2 item stores the ids of its section
                        // and its part's form.
                        CollectionUtils.forEachNonNull(part.getAdditionalInfos(), additional -> partExpandableItem.addSubItem(new ExpandableItem(ListItemEntity.ItemType.EXPANDABLE_SELECTABLE, additional, 2, section.getSectionId(), part.getFormId())));
                        sectionExtendableItem.addSubItem(partExpandableItem);
                    });
                    expandableItems.add(sectionExtendableItem);
                });
                setData(isRefreshRequest, expandableItems);

                // Runs from the last section to the first because expanding a section inserts its
                // children after it. For example, with sections A and B both open and A holding 3
                // parts, expanding A first would move B from position 1 to 4. Expanding B at 1
                // first leaves A at 0.
                for (int i = prefResponse.getSections().size() - 1; i >= 0; i--) {
                    if (!prefResponse.getSections().get(i).isCollapsed()) {
                        // Runs after setData so the adapter already holds the items being
                        // expanded.
                        adapter.expandAll(i, false, false);
                    }
                }
                break;
            }
            case GET_PREFERENCES_INFOFORM_LOOKUP_DATA_CONTENT: {
                GetPreferencesInfoFormLookupDataContentResponse preferencesInfoFormLookupDataContentResponse = (GetPreferencesInfoFormLookupDataContentResponse) response;
                // When the HTML is empty, nothing is pushed, and the dialog is still dismissed
                // below.
                if (StringUtils.isNotEmptyOrNullText(preferencesInfoFormLookupDataContentResponse.getHtmlData())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("htmlData", preferencesInfoFormLookupDataContentResponse.getHtmlData());
                    getBaseActivity().pushFragment(BenoWebViewBase.newInstance(bundle));
                    getBaseActivity().dismissLoadingProgressDialog();
                }
                break;
            }
            default:
                break;
        }

        // Runs for every service tag, including unhandled ones, so the dialog opened before each
        // request is closed.
        getBaseActivity().dismissLoadingProgressDialog();
    }
}
