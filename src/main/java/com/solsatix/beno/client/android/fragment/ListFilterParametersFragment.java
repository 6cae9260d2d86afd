/*
 * Shows the parameters of one Filter from the arguments as a selectable list, lets the user narrow
 * the list by title and clear selections, and returns the edited Filter as the fragment result.
 * parameters is the list the adapter currently shows, and tempParameters keeps the full list. Both
 * start as the same list, and a search only swaps parameters for a filtered list holding the same
 * objects. Selection changes mutate those shared objects, so a selection made while the list is
 * filtered is still in tempParameters when the filter button writes it back.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.FilterParameter;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.FilterParameterAdapter;

import app.util.CommonUtils2;
import app.util.StringUtils;

public class ListFilterParametersFragment extends BaseListFragment {
    private FilterParameterAdapter adapter;
    private Button filterButton;

    /**
     * List bound to the adapter; after a search it is a new list holding the matching subset of
     * tempParameters' objects.
     */
    private List<FilterParameter> parameters;
    /**
     * Full, unfiltered parameter list; every search starts from it, and the filter button writes
     * it back into filter.
     */
    private List<FilterParameter> tempParameters;
    private Filter filter;

    public ListFilterParametersFragment() {
    }

    /**
     * Called from onCreate. Reads the Filter stored under "filter" by newInstance and points both
     * lists at its parameter list. With no arguments the fields stay null, and onCreateView falls
     * back to an empty list.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            filter = (Filter) getArguments().getSerializable("filter");
            parameters = filter.getParameters();
            tempParameters = parameters;
        }
    }

    private void gatherViews() {
        adapter = new FilterParameterAdapter(parameters);
        // The lambda reads the parameters field when it runs, so position indexes the list
        // currently shown, filtered or not, which matches the adapter's rows.
        adapter.setOnSelectionChangeListener((position, selected) -> {
            parameters.get(position).setSelected(selected);
        });
    }

    public static ListFilterParametersFragment newInstance(Bundle args) {
        ListFilterParametersFragment fragment = new ListFilterParametersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ListFilterParametersFragment newInstance(Filter myFilter) {
        ListFilterParametersFragment fragment = new ListFilterParametersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", myFilter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Case-insensitive substring match on the title: for a title of "Cab", the text "ab" or "AB"
     * keeps it and "x" drops it. Empty or null text restores the full list.
     */
    private void searchStr(String searchText) {
        if (StringUtils.isEmptyOrNullText(searchText)) {
            parameters = tempParameters;
        } else {
            parameters =
                    tempParameters
                            .stream()
                            .filter(x -> x.getTitle().toLowerCase().contains(searchText.toLowerCase()))
                            .collect(Collectors.toList());
        }
        updateUI(parameters);
    }

    private void updateUI(List<FilterParameter> myItems) {
        adapter.setItems(myItems);
        adapter.notifyDataSetChanged();

        // Closes the dialog opened in onCreateView; every path through onRefresh ends by
        // dismissing it.
        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // ADAPTER_ONREFRESH empties the inherited destroyableObjects collection, and
        // ADD_DESTROYABLE_OBJECT appends the event's objects to it when there are any; other event
        // types are ignored.
        switch (event.getEventType()) {
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                if (event.getObjects() != null)
                    Collections.addAll(destroyableObjects, event.getObjects());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_clear, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        getBaseActivity().showLoadingProgressDialog();
        // Covers a fragment created without arguments, so gatherViews and onRefresh get a non-null
        // list.
        if (parameters == null) {
            parameters = new ArrayList<>();
            tempParameters = parameters;
        }
        gatherViews();
        recyclerView.setAdapter(adapter);
        // A non-empty list is pushed to the adapter; in both branches the loading dialog shown
        // above is dismissed.
        onRefresh();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.toolbar_menu_item_clear) {
            // Unselects each parameter in the list currently shown. One level down, it empties
            // every nested filter's active parameters and unselects their parameters. After a
            // search this covers only the matching subset.
            CommonUtils2.forEachItem(parameters, parameter ->  {
                parameter.setSelected(false);
                CommonUtils2.forEachItem(parameter.getFilters(), filt ->  {
                    filt.getActiveParameters().clear();
                    CommonUtils2.forEachItem(filt.getParameters(), param -> param.setSelected(false));

                });
            });

            adapter.notifyDataSetChanged();
        }

        // Every menu item is reported as handled, not only the clear item.
        return true;
    }

    @Override
    public void onRefresh() {
        if (CollectionUtils.isNotEmpty(parameters)) {
            updateUI(parameters);
        } else {
            getBaseActivity().dismissLoadingProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filterButton = view.findViewById(R.id.filter_button);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(v -> {
            // Writes back the full list rather than the search result, so rows hidden by a search
            // keep their selection state.
            filter.setParameters(tempParameters);

            Intent returnIntent = new Intent();
            returnIntent.putExtra("filter", filter);
            getBaseActivity().returnFragmentResult(Activity.RESULT_OK, returnIntent);
        });

        disablePullToRefresh();

        setNavigationIcon(BaseFragment.NavigationIcon.BACK);
        setToolbarHeader(filter.getTitle());

        // Submitting search text filters the list; closing the search view restores the full list
        // through an empty query.
        searchViewHelper.setCustomSubmit(str -> {
            searchStr(str);
        });
        searchViewHelper.getSearchView().setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchStr("");
                // Returning false leaves SearchView's default close handling in place.
                return false;
            }
        });
    }
}
