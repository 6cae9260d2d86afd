/*
 * Holds the inputs of an address list screen as fragment arguments: the address list, a name, a
 * select flag, a list of items and a position. A caller builds it through either newInstance,
 * onCreate copies the Bundle into fields, and the getters hand them out.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Address;

import java.io.Serializable;
import java.util.List;

public class ListAddressFragment extends BaseFragment {

    private List<Address> addressList;
    private String addressName;
    private boolean addressSelect;
    private List<Object> items;
    private int position;


    private void fillArguments() {
        if (getArguments() != null) {
            // Both lists come back through raw casts, so their element types are not checked at
            // this point.
            addressList = (List) getArguments().getSerializable("addressList");
            addressName = getArguments().getString("addressName");
            addressSelect = getArguments().getBoolean("addressSelect");
            items = (List) getArguments().getSerializable("items");
            position = getArguments().getInt("position");
        }
    }

    public static ListAddressFragment newInstance(Bundle arguments) {
        ListAddressFragment listAddressFragment = new ListAddressFragment();
        listAddressFragment.setArguments(arguments);
        return listAddressFragment;
    }

    /**
     * Each list is cast to Serializable, so callers must pass a List type that really is
     * Serializable, such as ArrayList; any other type throws a ClassCastException here.
     */
    public static ListAddressFragment newInstance(List addressList, String addressName, boolean addressSelect, List items, int position) {

        ListAddressFragment listAddressFragment = new ListAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addressList", (Serializable) addressList);
        bundle.putString("addressName", addressName);
        bundle.putBoolean("addressSelect", addressSelect);
        bundle.putSerializable("items", (Serializable) items);
        bundle.putInt("position", position);
        listAddressFragment.setArguments(bundle);
        return listAddressFragment;
    }

    /**
     * This and the other getters return defaults until onCreate has copied the arguments.
     */
    public List<Address> getAddressList() {
        return addressList;
    }

    public String getAddressName() {
        return addressName;
    }

    public List<Object> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAddressSelect() {
        return addressSelect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }


}
