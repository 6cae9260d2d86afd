/*
 * Shows the categories in a recycler list and, when one is tapped, opens an organization search
 * with that category's title as the search keyword. The toolbar header, adapter and click handler
 * are built only on the fragment's first run. An EventBus subscriber adds objects to the
 * destroyable list or clears it when the adapter refreshes.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListCategoriesFragmentBase;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Category;
import com.solsatix.beno.model.eventbus.Event;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils2;

/**
 * The Class ListCategoriesFragment.
 */
public class ListCategoriesFragment extends ListCategoriesFragmentBase {

    //region Methods
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        // Event types other than the two handled below fall through and are ignored.
        switch (event.getEventType()) {

            // A refresh of the adapter empties the collected destroyable objects, so objects
            // gathered before the refresh are not carried past it.
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                // The payload is added only when CommonUtils2.ifNotEmpty finds it non-empty;
                // Arrays.asList wraps the array so addAll appends every element in one call.
                CommonUtils2.ifNotEmpty(event.getObjects(), d -> destroyableObjects.addAll(Arrays.asList(d)));
                break;
        }
    }
    //endregion

    //region Life Cycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment contribute items to the options menu.
        setHasOptionsMenu(true);
        // Inflates the shared list layout through the base helper; the search view is then hidden
        // for this screen.
        View view=onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
        hideSearchView();

        // Setup runs only on the first run, so later calls to onCreateView return the inflated
        // view without setting the header or building a new adapter.
        if (fragmentFirstRun) {
            //set toolbar
            setToolbarHeader(header);

            //init recycler
            BaseQuickAdapter<Category, BaseViewHolder> quickAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_generic, categories) {
                // Binds one category row: title text set and shown, arrow shown, card sized and
                // given a ripple.
                @Override
                protected void convert(BaseViewHolder helper, Category item) {
                    helper.setText(R.id.generic_title, item.getTitle());
                    helper.setVisible(R.id.generic_title, true);
                    helper.setVisible(R.id.generic_arrow, true);
                    CardView cardView = helper.getView(R.id.generic_parent_cardview);
                    // The card gets new FrameLayout params, full width and as tall as
                    // MessageBoxUtil.getScaledValue returns for 60, replacing whatever the item
                    // layout declared.
                    cardView.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, MessageBoxUtil.getScaledValue(getBaseActivity(),
                            60)));
                    UIUtils.SetRippleAnimation(getBaseActivity(), cardView);
                }
            };

            quickAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // The category is read from the adapter's current data at the clicked position, so
                // it matches the row the user tapped.
                Category category = (Category) adapter.getData().get(position);
                Bundle args = new Bundle();
                // The title goes in under the "keyword" key, and the Bundle becomes the arguments
                // of the pushed search fragment.
                args.putSerializable("keyword", category.getTitle());
                getBaseActivity().pushFragment(OrganizationSearchFragment.newInstance(args));
            });

            //set adapter
            setAdapter(quickAdapter);
        }
        return view;
    }
    //endregion

}
