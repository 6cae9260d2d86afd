/*
 * Stores and restores the feed list screen's paging state through fragment arguments. The long
 * newInstance writes twelve values, and fillArguments, run from onCreate, reads the identity
 * number, knoad unit type, list type, next feed id and offset back into fields. Its defaults let a
 * partial Bundle still yield an INBOX list at offset 0 with an empty next feed id.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListFeedsFragment;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.Enums.FeedListType;

import java.io.Serializable;
import java.util.List;

public class ListFeedsFragmentBase extends BaseListFragment {

	protected String identityNo;
	protected KnoadUnitType knoadUnitType;
	/**
	 * Starts as INBOX so the getter has a value even before onCreate, or when no arguments were
	 * set.
	 */
	protected FeedListType listType = Enums.FeedListType.INBOX;
	protected String nextFeedId = "";
	protected ServiceInfo operationId;

	private void fillArguments() {
		if (getArguments() != null) {
			identityNo = getArguments().getString("identityNo");
			// The two-argument getString also returns the default when the key maps to null, so
			// nextFeedId stays non-null: a null passed to newInstance comes back as an empty
			// string.
			nextFeedId = getArguments().getString("nextFeedId", "");
			knoadUnitType = (KnoadUnitType) getArguments().getSerializable("knoadUnitType");
			listType = (FeedListType) getArguments().getSerializable("listType");
			if(listType == null){
				listType = FeedListType.INBOX;
			}
			// offset is not declared in this class, so it is the field inherited from
			// BaseListFragment; getInt yields 0 when the key is absent.
			offset = getArguments().getInt("offset");
		}
	}

	/****** GETTERS *******/
	public String getIdentityNo() {
		return identityNo;
	}

	public KnoadUnitType getKnoadUnitType() {
		return knoadUnitType;
	}

	public FeedListType getListType() {
		return listType;
	}

	public static ListFeedsFragment newInstance(Bundle arguments) {
		ListFeedsFragment fragment = new ListFeedsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	public static ListFeedsFragment newInstance(boolean isEndOfListView,
			Feed feed, int feedPosition, String identityId,
			List<Feed> objectsList, KnoadUnitType knoadUnitType,
			FeedListType listType, String nextFeedId, int offset, int mListItemPosition, int operationId, boolean isStopRefreshing) {

		final ListFeedsFragment fragment = new ListFeedsFragment();
		Bundle args = new Bundle();

		args.putBoolean("endOfList", isEndOfListView);
		args.putSerializable("feed", feed);
		args.putInt("feedPosition", feedPosition);
		args.putString("identityNo", identityId);
		args.putSerializable("items", (Serializable) objectsList);
		args.putSerializable("knoadUnitType", knoadUnitType);
		args.putSerializable("listType", listType);
		args.putString("nextFeedId", nextFeedId);
		args.putInt("offset", offset);
		args.putInt("oldPosition", mListItemPosition);
		args.putInt("operationId", operationId);
		args.putBoolean("refresh", isStopRefreshing);

		fragment.setArguments(args);
		return fragment;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}
}
