/*
 * Carries a feed id and its list of likes into a fragment through the argument bundle. The
 * two-value factory packs them, onCreate unpacks them, and the getters return null until then.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.FeedLikesFragment;
import com.solsatix.beno.model.FeedLike;

import java.io.Serializable;
import java.util.List;

public class FeedLikesFragmentBase extends BaseFragment {

	private String feedId;
	private List<FeedLike> feedLikes;

	private void fillArguments() {
      if (getArguments() != null) {

					feedId = getArguments().getString("feedId");

		 			feedLikes = (List<FeedLike>) getArguments().getSerializable("feedLikes");
      }
  }

	/**
	 * Wraps a prepared bundle in a FeedLikesFragment, while the two-value factory below returns
	 * this base class itself.
	 */
	public static FeedLikesFragment newInstance(Bundle args) {

		FeedLikesFragment f = new FeedLikesFragment();

		f.setArguments(args);

		return f;

	}

	public String getFeedId() {
		return feedId;
	}

	public List<FeedLike> getFeedLikes() {
		return feedLikes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     fillArguments();
  }

	public static FeedLikesFragmentBase newInstance(String aFeedId, List<FeedLike> aFeedLikes) {

		FeedLikesFragmentBase f = new FeedLikesFragmentBase();

		Bundle args = new Bundle();

		args.putString("feedId", aFeedId);

		// The list object must itself implement Serializable or this cast throws
		// ClassCastException.
		args.putSerializable("feedLikes", (Serializable) aFeedLikes);

		f.setArguments(args);

		return f;

	}

}
