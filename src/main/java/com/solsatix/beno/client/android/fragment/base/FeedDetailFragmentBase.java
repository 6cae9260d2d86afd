/*
 * Hands a feed and its master feed to a list fragment through the argument bundle. onCreate
 * unpacks both into protected fields that subclasses read directly, since this class has no
 * getters for them.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.FeedDetailFragment;
import com.solsatix.beno.model.Feed;

public class FeedDetailFragmentBase extends BaseListFragment {

	protected Feed feed;

	protected Feed masterFeed;

	private void fillArguments() {
      if (getArguments() != null) {
          feed = (Feed) getArguments().getSerializable("feed");
          masterFeed = (Feed) getArguments().getSerializable("masterFeed");
      }
  }

	public static FeedDetailFragment newInstance(Bundle args) {

		FeedDetailFragment f = new FeedDetailFragment();

		f.setArguments(args);

		return f;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fillArguments();
  }

	/**
	 * Either feed may be null, and the matching field is then null after onCreate.
	 */
	public static FeedDetailFragment newInstance(Feed aFeed, Feed aMasterFeed) {

		FeedDetailFragment f = new FeedDetailFragment();

		Bundle args = new Bundle();
		args.putSerializable("feed", aFeed);
		args.putSerializable("masterFeed", aMasterFeed);

		f.setArguments(args);

		return f;
	}

}
