/*
 * Sets up a list fragment from a list of organizations passed under the organizations argument and
 * copied into a field in onCreate. A factory wraps a given Bundle into a ListUserFirmsFragment.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.model.OrganizationInfoBasic;

import java.util.List;

public class ListUsersFirmsBase extends BaseListFragment {


    protected List<OrganizationInfoBasic> organizations;
    //util methods
    private void fillArguments(){
        if(getArguments()!=null){
            // Stays null when the key is absent, and the cast does not check element types.
            organizations=(List<OrganizationInfoBasic>)getArguments().getSerializable("organizations");
          }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ListUserFirmsFragment newInstance(Bundle args) {
        ListUserFirmsFragment fragment = new ListUserFirmsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
