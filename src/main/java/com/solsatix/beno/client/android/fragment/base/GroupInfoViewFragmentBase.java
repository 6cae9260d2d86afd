/*
 * Reads a group and a group id from the fragment arguments during onCreate into protected fields
 * for subclasses; the static factory attaches a prepared bundle to a new GroupInfoViewFragment.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.GroupInfoViewFragment;
import com.solsatix.beno.model.GroupInfoBasic;

public class GroupInfoViewFragmentBase extends BaseFragment {

	protected Bundle args;

					protected GroupInfoBasic group;

					protected String groupId;

					protected String identityNo;

					@Override
					public void onCreate(Bundle savedInstanceState) {
					   super.onCreate(savedInstanceState);
					   fillArguments();
					}

					private void fillArguments() {
					    if (getArguments() != null) {
					        // Both keys are optional, and a missing key leaves its field null.
					        group = (GroupInfoBasic) getArguments().getSerializable("group");
									groupId = getArguments().getString("groupId");
					    }
					}
				 
					public static GroupInfoViewFragment newInstance(Bundle args) {
						
						GroupInfoViewFragment f = new GroupInfoViewFragment();
						f.setArguments(args);

						return f;
					}
}
