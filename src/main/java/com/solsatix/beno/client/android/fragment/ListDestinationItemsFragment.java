/*
 * Carries destination-selection data through the fragment's argument Bundle: a destination map,
 * the destinations, the already selected ones, an organization id and a via-type parameter. A
 * caller creates it with either factory, onCreate copies the arguments into fields through
 * fillArguments, and the getters return them. Until onCreate runs, or if no arguments exist, every
 * field is null.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Parameter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The Class ListDestinationItemsFragment.
 */
public class ListDestinationItemsFragment extends BaseFragment {

    //region Properties
    private Map destinationMap;
    /**
     * The map is raw, so neither its key nor its value type is checked anywhere here.
     */
    private java.util.List<Object> destinations;
    private String organizationId;
    private java.util.List<Object> selectedDestinations;
    private Parameter viaType;
    //endregion

    //region Constructor
    public ListDestinationItemsFragment() {
    }
    //endregion

    //region Methods
    private void fillArguments() {
        // No arguments leaves all five fields null.
        if (getArguments() != null) {
            // getSerializable returns null for a missing key, so an absent map or list yields null
            // and not an empty collection.
            destinationMap = (Map) getArguments().getSerializable("destinationMap");
            destinations = (java.util.List<Object>) getArguments().getSerializable("destinations");
            // The organization id is the only value stored as a plain String; the rest go in as
            // Serializable entries.
            organizationId = getArguments().getString("organizationId");
            selectedDestinations = (java.util.List<Object>) getArguments().getSerializable("selectedDestinations");
            viaType = (Parameter) getArguments().getSerializable("viaType");
        }
    }

    /**
     * The passed Bundle is used as is and must use the keys read by fillArguments, for example
     * "viaType" holding a Parameter.
     */
    public static ListDestinationItemsFragment newInstance(Bundle bundle) {
        ListDestinationItemsFragment f = new ListDestinationItemsFragment();
        f.setArguments(bundle);

        return f;
    }
    //endregion

    //region Getter & Setter
    public Map getDestinationMap() {
        return destinationMap;
    }

    public java.util.List<Object> getDestinations() {
        return destinations;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public java.util.List<Object> getSelectedDestinations() {
        return selectedDestinations;
    }

    public Parameter getViaType() {
        return viaType;
    }
    //endregion

    //region Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are filled only after the superclass onCreate, so the getters return stored
        // values only from then on.
        super.onCreate(savedInstanceState);
        fillArguments();
    }
    //endregion

    //region Methods
    public static ListDestinationItemsFragment newInstance(final Map destinationMap, final java.util.List<Object> destinations, final String organizationId, final java.util.List<Object> selectedDestinations, final Parameter viaType) {
        ListDestinationItemsFragment f = new ListDestinationItemsFragment();
        Bundle b = new Bundle();
        // The map and both lists are cast to Serializable, so a non-Serializable implementation
        // throws ClassCastException when the fragment is created.
        b.putSerializable("destinationMap", (Serializable) destinationMap);
        b.putSerializable("destinations", (Serializable) destinations);
        b.putString("organizationId", organizationId);
        b.putSerializable("selectedDestinations", (Serializable) selectedDestinations);
        b.putSerializable("viaType", viaType);
        f.setArguments(b);
        return f;
    }
    //endregion
}
