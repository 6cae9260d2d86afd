/*
 * Passes an event, a group id and an owner into an edit-event fragment through the argument bundle
 * and exposes them after onCreate. Both factories return EditEventFragment: one takes a prepared
 * bundle, the other builds it from the three values.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.EditEventFragment;
import com.solsatix.beno.model.GroupEvent;
import com.solsatix.beno.model.IdentityInfoBasic;

public class EditEventFragmentBase extends BaseFragment {

	private GroupEvent event;

	private String groupId;

	private IdentityInfoBasic owner;

	private void fillArguments() {
      if (getArguments() != null) {

				event = (GroupEvent) getArguments().getSerializable("event");

		 	 	groupId = getArguments().getString("groupId");

				owner = (IdentityInfoBasic) getArguments().getSerializable("owner");
		}
  }

	public static EditEventFragment newInstance(Bundle args) {

		EditEventFragment f = new EditEventFragment();

		f.setArguments(args);

		return f;

	}

	public GroupEvent getEvent() {
		return event;
	}

	public String getGroupId() {
		return groupId;
	}

	public IdentityInfoBasic getOwner() {
		return owner;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fillArguments();
  }

	/**
	 * Replaces only the in-memory event; the argument bundle still holds the original, so a later
	 * onCreate would restore the old event through fillArguments.
	 */
	public void setEvent(GroupEvent aEvent) {

		event = aEvent;

	}

	public static EditEventFragment newInstance(GroupEvent aEvent, String aGroupId, IdentityInfoBasic aOwner) {

		EditEventFragment f = new EditEventFragment();

		Bundle args = new Bundle();

		// These keys must match the ones fillArguments reads: "event", "groupId" and "owner".
		args.putSerializable("event", aEvent);

		args.putString("groupId", aGroupId);

		args.putSerializable("owner", aOwner);

		f.setArguments(args);

		return f;

	}

}
