/*
 * Shows one feed entry as a list of mixed items and lets the user remove it. onViewCreated fills
 * the list at once from masterFeed and, on first run, calls onRefresh, which requests the feed by
 * masterFeed's id. The GET_FEED response then rebuilds the list and stores the feed in feed. The
 * clear menu item confirms and then sends REMOVE_FEED for feed's id, and on success the fragment
 * is popped.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.FeedDetailFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.response.FeedOperations;
import com.solsatix.beno.client.android.network.response.GetFeedResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.Comment;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.Enums.FeedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils2;

public class FeedDetailFragment extends FeedDetailFragmentBase {

	private void getData() {
		FeedOperations.GetFeed(this, ServiceInfo.GET_FEED, masterFeed.getFeedId());
	}

	@Subscribe ( threadMode = ThreadMode.MAIN )
	public void EventListener(Event event) {
		switch (event.getEventType()) {
			case ADAPTER_ONREFRESH:
				clearDestroyableObjects();
			break;

			case ADD_DESTROYABLE_OBJECT:
				if (event.getObjects() != null)
					Collections.addAll(destroyableObjects, event.getObjects());
				break;

			default:
				break;
		}
	}

	@Subscribe ( threadMode = ThreadMode.MAIN )
	public void onClickMessageEvent(ClickEventBus click) {
		// Long presses are ignored; only a plain click on a PERSON item, carried as the
		// "ITEM_DATA" extra, opens that person's account in view-only mode.
		if (click.isLongPressed()) {
			return;
		}

		if (click.getIntent() != null) {
			ListItemEntity itemEntity = (ListItemEntity) click.getIntent().getSerializableExtra("ITEM_DATA");
			if (itemEntity.getType() == ListItemEntity.ItemType.PERSON) {
				PersonInfoBasic personInfo = (PersonInfoBasic) itemEntity.getData();

				Bundle b = new Bundle();
				b.putString("identityNo", personInfo.getIdentityNo());
				b.putBoolean("isOnlyView", true);
				getBaseActivity().pushFragment(OtherAccountInfoFragmentKt.newInstance(b));
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.toolbar_menu_items, menu);
		// Of the shared toolbar items, only the clear item is switched on here.
		MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_clear, true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.toolbar_menu_item_clear) {
			// The confirm handler removes feed, which the GET_FEED response assigns; the method
			// returns true for every item.
			UIUtils.ShowAreYouSureDialog(getContext(),
					getString(R.string.X3003),
					(dialog, which) ->
							FeedOperations.RemoveFeed(this, this, ServiceInfo.REMOVE_FEED, getBenoValues().getUserId(),
									feed.getFeedId()));
		}
		return true;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();

		getBaseActivity().showLoadingProgressDialog();

		// Each refresh reloads the whole feed by masterFeed's id.
		getData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
   
		setToolbarHeader(getString(R.string.notification));
		hideSearchView();
		setNavigationIcon(BaseFragment.NavigationIcon.BACK);

		// Local items shown before the network result: a COMMENT built from masterFeed's source
		// and text, then the owner person or, failing that, the owner organization. A campaign
		// feed gets none of these, so its list starts empty.
		List<ListItemEntity> listItem = new ArrayList<ListItemEntity>();

		FeedType type = FeedType.fromId(masterFeed.getFeedType());

		if (masterFeed != null && type != FeedType.CAMPAIGN) {
			listItem.add(new ListItemEntity(ItemType.COMMENT,
					new Comment(masterFeed.getFeedSource(), masterFeed.getFeedText())));
			if (masterFeed.getOwnerPerson() != null) {
				listItem.add(new ListItemEntity(ItemType.PERSON, masterFeed.getOwnerPerson()));
			} else if (masterFeed.getOwnerOrganization() != null) {
				listItem.add(new ListItemEntity(ItemType.ORGANIZATION_INFO_BASIC, masterFeed.getOwnerOrganization()));
			}

			// The Likes row is added only for a comment feed that is its own master, i.e. whose
			// feed id equals its master feed id.
			if (type == FeedType.COMMENT && masterFeed.getFeedId().equals(masterFeed.getMasterFeedId())) {
				listItem.add(
						new ListItemEntity(ItemType.PARAMETER, new Parameter("Likes", getString(R.string.X1176), "")));
			}
		}

		// Setting the adapter now renders the local items at once; the fetched rows replace them
		// later through setData.
		setAdapter(new MultipleInfoAdapter(this, listItem, new Bundle()));

		// The fetch starts automatically only while fragmentFirstRun is true.
		if (fragmentFirstRun)
			onRefresh();
	}

	@Override
	public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceInfo, ResponseModel response, Object... data) {
		super.serviceRequestOnSuccess(requestId, serviceInfo, response, data);

		List<ListItemEntity> listItem = new ArrayList<>();

		switch (serviceInfo) {
			case REMOVE_FEED:
				UIUtils.SnackBar(getBaseActivity(), getString(R.string.X1077)).show();

				// The removed feed can no longer be shown, so the fragment pops back after the
				// snackbar.
				getBaseActivity().popFragment();
			break;

			case GET_FEED:
				// Rebuild order: the masterFeed comment (not for campaigns), owner person, a label
				// then one row per listed person, label and sharer person, label and sharer
				// organization, then a label and one PRODUCT_LIST row per product. Example: an
				// owner, two listed people and one product give comment, owner, label, person,
				// person, label, product, which is seven items.
				GetFeedResponse feedResponse = (GetFeedResponse) response;

				if (masterFeed != null && masterFeed.getFeedType() != FeedType.CAMPAIGN.id) {
					listItem.add(new ListItemEntity(ItemType.COMMENT,
							new Comment(masterFeed.getFeedSource(), masterFeed.getFeedText())));
				}

				// With no feed in the response, feed keeps its earlier value and the list holds at
				// most the masterFeed comment.
				if (feedResponse.getFeed() != null) {
					feed = feedResponse.getFeed();
					CommonUtils2.ifNotEmpty(feed.getOwnerPerson(),
							person -> listItem.add(new ListItemEntity(ItemType.PERSON, feed.getOwnerPerson())));

					CommonUtils2.ifNotEmpty(feed.getPersonInfoList(),
							personInfoList -> {
								listItem.add(new ListItemEntity(true, getString(R.string.X1166)));
							});
					CommonUtils2.forEachItem(feed.getPersonInfoList(),
							personInfo -> {
								listItem.add(new ListItemEntity(ItemType.PERSON,personInfo));
							});

					CommonUtils2.ifNotEmpty(feed.getSharerPerson(),
							sharer -> {
								listItem.add(new ListItemEntity(true, getString(R.string.X1191)));
								listItem.add(new ListItemEntity(ItemType.PERSON,sharer));
							});

					CommonUtils2.ifNotEmpty(feed.getSharerOrganization(),
							sharer -> {
								listItem.add(new ListItemEntity(true, getString(R.string.X1191)));
								listItem.add(new ListItemEntity(ItemType.ORGANIZATION_INFO_BASIC,sharer));
					});

					CommonUtils2.ifNotEmpty(feed.getProductList(),
							productInfoList -> {
								listItem.add(new ListItemEntity(true, getString(R.string.X1212)));				
							});
					CommonUtils2.forEachItem(feed.getProductList(),productInfo->{
						listItem.add(new ListItemEntity(ItemType.PRODUCT_LIST, productInfo));
					});

				}

				// isRefreshRequest comes from the base class and is passed on unchanged with the
				// rebuilt list.
				setData(isRefreshRequest, listItem);
				break;

			default:
				break;
		}
	}
}
