/*
 * Supplies a badge list screen with its inputs through the argument bundle. onCreate reads three
 * keys: the badge items, a result code defaulting to 100 and an operation type defaulting to NONE.
 * The many-argument factory returns this base class and writes thirteen keys, none of them
 * "resultCode" or "operationType". A fragment built by that factory therefore reads 100 and NONE
 * for those two.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.utils.Enums;

import java.io.Serializable;
import java.util.List;

public class ListBadgeFragmentBase extends BaseListFragment {

	protected List<Badge> items;

	protected Enums.OperationType operationType;

	protected int resultCode;

	private void fillArguments() {
      if (getArguments() != null) {

			items = (List<Badge>) getArguments().getSerializable("items");

			// The default 100 applies only when no int is stored under the key; an explicit 0
			// stays 0.
			resultCode = getArguments().getInt("resultCode", 100);

			operationType = (Enums.OperationType) getArguments().getSerializable("operationType");

			// Serializable lookups take no default, so this check supplies NONE when the key is
			// missing or holds null.
			if (operationType == null) {
		 	 	operationType = Enums.OperationType.NONE;
			}

		}
 }

	public static ListBadgeFragment newInstance(Bundle args) {

		ListBadgeFragment f = new ListBadgeFragment();

		f.setArguments(args);

		return f;

	}

	public List<Badge> getItems() {
		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fillArguments();
  }

	/**
	 * Several inputs change names on the way in: selectedBadge goes under "operationBadge",
	 * ownType under "operationId", selectedIdentityNo under "operationIdentityNo", selectedItem
	 * under "position" and firstTime under "select".
	 */
	public static ListBadgeFragmentBase newInstance(int actionType, String badgeOrganizationId, List badges0, List badges1, List badges2, String identityNo, List items, GridView myBadges, ListView organizationBadges, int masterType, Badge selectedBadge, int ownType, String selectedIdentityNo, int selectedItem, boolean firstTime) {

		ListBadgeFragmentBase f = new ListBadgeFragmentBase();

		Bundle args = new Bundle();

		args.putInt("actionType", actionType);

		args.putString("badgeOrganizationId", badgeOrganizationId);

		// Each raw List must implement Serializable at runtime, or the cast throws
		// ClassCastException.
		args.putSerializable("badges0", (Serializable) badges0);

		args.putSerializable("badges1", (Serializable) badges1);

		args.putSerializable("badges2", (Serializable) badges2);

		args.putString("identityNo", identityNo);

		args.putSerializable("items", (Serializable) items);

		args.putInt("masterType", masterType);

		args.putSerializable("operationBadge", selectedBadge);

		args.putInt("operationId", ownType);

		args.putString("operationIdentityNo", selectedIdentityNo);

		args.putInt("position", selectedItem);

		args.putBoolean("select", firstTime);

		f.setArguments(args);

		return f;

	}

}
