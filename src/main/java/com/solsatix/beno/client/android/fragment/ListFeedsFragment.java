/*
 * Shows a paged list of feeds and organization services, loading them from one of three feed
 * services. onViewCreated picks the service into operationId from knoadUnitType and identityNo,
 * builds the adapter and starts the first load. getData then sends the request for that service.
 * serviceRequestOnSuccess turns each response into ListItemEntity rows through getNewMultipleItems
 * and hands them to setData. Taps arrive either from the adapter or as ClickEventBus events and
 * open detail fragments. The per-feed "more" dialog and the toolbar menu ask the user to confirm
 * before calling remove, blacklist or mark-read services.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.FeedDetailFragmentBase;
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListFeedsFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListLookupDataBase;
import com.solsatix.beno.client.android.fragment.base.ListWallPostsFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.response.FeedOperations;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsWithIDResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsWithKnoadUnitTypeResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.Enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.organization.handler.OrganizationServiceHandler;

import app.util.ShareUtils;
import app.util.StringUtils;
import app.util.CommonUtils2;

/**
 * Implements BaseItemOnClickListener so the adapter and the event-bus relay can both reach the
 * same click handlers; operationId, offset, nextFeedId, listType, identityNo, knoadUnitType and
 * adapter come from ListFeedsFragmentBase.
 */
public class ListFeedsFragment extends ListFeedsFragmentBase implements BaseItemOnClickListener {
    /**
     * Sends the request for the current operationId, passing this as both callbacks, so the reply
     * reaches serviceRequestOnSuccess with the same ServiceInfo. An operationId outside the three
     * cases sends nothing.
     */
    private void getData() {

        Map<String, String> params;
        switch (this.operationId) {
            case GET_FEEDS:
                // This service pages by the nextFeedId cursor that earlier responses stored, not
                // by offset.
                FeedOperations.GetFeeds(this, this, ServiceInfo.GET_FEEDS, "", nextFeedId, listType.id, "");
                break;

            case GET_IDENTITY_FEEDS_WITH_KNOADUNITTYPE:
                params = new Hashtable<>();
                // Offset-based pages hold 20 rows here and only 3 in the identity branch below.
                params.put("Offset", String.valueOf(offset));
                params.put("Limit", String.valueOf(20));
                // The activity width from MessageBoxUtil is sent along with the unit type and
                // paging parameters.
                FeedOperations.GetIdentityFeedsWithKnoadUnitType(this, this, ServiceInfo.GET_IDENTITY_FEEDS_WITH_KNOADUNITTYPE, listType.id, knoadUnitType, params, MessageBoxUtil.getWidth(getBaseActivity()));
                break;
            case GET_IDENTITY_FEEDS_WITH_ID:
                params = new Hashtable<>();
                params.put("Offset", String.valueOf(offset));
                params.put("Limit", String.valueOf(3));
                FeedOperations.GetIdentityFeedsWithId(this, this, ServiceInfo.GET_IDENTITY_FEEDS_WITH_ID, identityNo, params, MessageBoxUtil.getWidth(getBaseActivity()));
                break;
            default:
                break;
        }
    }

    /**
     * Services are added first and feeds after them, each list keeping its own order. A feed
     * becomes a KNOAD row only when its height is non-zero and it has a knoadId. For example,
     * height 0 with knoadId "k" still gives a FEED row. The knoad-unit-type branch passes null for
     * the services.
     */
    private List<ListItemEntity> getNewMultipleItems(List<Feed> feedItems, List<OrganizationService> organizationServicesItems) {
        List<ListItemEntity> newItems = new ArrayList<>();

        CommonUtils2.forEachItem(organizationServicesItems, (item) -> newItems.add(new ListItemEntity(ListItemEntity.ItemType.ORGANIZATION_SERVICE, item)));
        CommonUtils2.forEachItem(feedItems, (item) -> {
            if (item.getHeight() != 0 && item.getKnoadId() != null) {
                newItems.add(new ListItemEntity(ListItemEntity.ItemType.KNOAD, item));
            } else {
                newItems.add(new ListItemEntity(ListItemEntity.ItemType.FEED, item));
            }
        });

        return newItems;
    }

    /**
     * Builds the action list for one feed. Each choice only arms a confirmation dialog, and the
     * service call runs when the user confirms.
     */
    private void showMoreDialog(Feed feed, int position) {
        // The owner organization's full name is read through a chain on the feed's knoad, and
        // getOrElse is given "" as its fallback.
        String feedOwnerOrganizationName = CommonUtils2.getOrElse("", () -> feed.getKnoad().getOrganizationInfo().getFullName());
        DialogList<String> dialog = new DialogList<>(getBaseActivity());

        List<String> items = new ArrayList<>();

        // A null name is replaced by "" before formatting, so the resource's placeholder never
        // receives null.
        String addOrganizationToBlacklistItem = getString(R.string.X2219, (feedOwnerOrganizationName == null) ? "" : feedOwnerOrganizationName);
        String removeFeedSettingItem = getString(R.string.X2220, feed.getFeedSource());
        String removeFeedItem = getString(R.string.X1020);


        items.add(addOrganizationToBlacklistItem);
        items.add(removeFeedSettingItem);
        // The remove choice appears only for non-announcement feeds in the INBOX list, so other
        // lists show two choices.
        if (Enums.FeedType.fromValue(feed.getFeedType()) != Enums.FeedType.BENO_ANNOUNCEMENT && this.listType == Enums.FeedListType.INBOX) {
            items.add(removeFeedItem);
        }
        // Titles are the strings themselves, and clicks are matched back with equals. If two
        // choices had equal text, the first matching branch below wins.
        dialog.setItemTitle((item) -> item)
                .setDialogTitle(getString(R.string.X3019))
                .setItems(items).setCancelable(true)
                .setItemClickListener((String item) -> {
                    String msg = "";
                    DialogInterface.OnClickListener listener = null;

                    if (item.equals(removeFeedSettingItem)) {
                        msg = getString(R.string.X2221);
                        listener = (dialogInterface, which) -> FeedOperations.RemoveIdentityFeedSetting(this, this, ServiceInfo.REMOVE_IDENTITY_FEED_SETTING, identityNo, feed.getFeedSource());
                    } else if (item.equals(addOrganizationToBlacklistItem)) {
                        msg = getString(R.string.X1211);
                        listener = (dialogInterface, which) -> FeedOperations.AddOrganizationToBlackList(this, this, ServiceInfo.ADD_ORGANIZATION_TO_BLACKLIST, identityNo);
                    } else if (item.equals(removeFeedItem)) {
                        msg = getString(R.string.X1126);
                        // The list position travels with the request and comes back as
                        // parameters[0] when REMOVE_FEED succeeds, so that row can be removed.
                        listener = (dialogInterface, which) -> FeedOperations.RemoveFeed(this, this, ServiceInfo.REMOVE_FEED, identityNo, feed.getFeedId(), position);
                    }

                    if (listener != null) {
                        UIUtils.ShowAreYouSureDialog(getBaseActivity(), msg, listener);
                    }
                }).show();
    }

    /**
     * Runs on the main thread. It collects objects to destroy later, and an adapter refresh
     * destroys the collected ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {
        switch (event.getEventType()) {
            case ADD_DESTROYABLE_OBJECT:
            	// Collections.addAll throws on a null array, so events without objects are
            	// ignored.
            	if (event.getObjects() != null) {
            		 Collections.addAll(destroyableObjects, event.getObjects());
                }
                break;
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;

            default:
                break;
        }

    }


    /**
     * Forwards bus clicks to the same handlers the adapter uses, picking the child or row handler
     * by isChild. The adapter is cast to the raw BaseQuickAdapter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus clickEventBus) {
        if (clickEventBus.isChild()) {
            onListItemChildClick((BaseQuickAdapter) clickEventBus.getAdapter(),
                    clickEventBus.getIntent(),
                    clickEventBus.getView(),
                    clickEventBus.getPosition(), clickEventBus.isLongPressed());
        } else {
            onListItemClick((BaseQuickAdapter) clickEventBus.getAdapter(),
                    clickEventBus.getIntent(),
                    clickEventBus.getView(),
                    clickEventBus.getPosition(), clickEventBus.isLongPressed());
        }

    }

    /**
     * Inflates the shared toolbar menu and shows the feeds "more" item that onOptionsItemSelected
     * handles.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.toolbar_menu_items, menu);
        MenuItemUtils.FindAndShowMenuItem(this.getContext(), menu, R.id.toolbar_menu_item_list_feeds_more, true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    /**
     * Checks run in order. An OrganizationService extra is handed to OrganizationServiceHandler
     * and ends the method. A KnoadDetail extra pushes the knoad detail screen, and the view-id
     * switch still runs afterwards.
     */
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View clickedView, int position, boolean isLongPressed) {
        // This is null when the intent has no ITEM_DATA extra, and the later branches cast its
        // data to Feed.
        ListItemEntity item = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");

        if (intent.hasExtra("OrganizationService")) {
            OrganizationService service = (OrganizationService) (intent.getSerializableExtra("OrganizationService"));
            OrganizationServiceHandler handler = new OrganizationServiceHandler(this, service);
            handler.processOrganizationService();
            return;
        }

        if (intent.hasExtra("KnoadDetail")) {
            Feed feed = (Feed) item.getData();
            Bundle bundle = new Bundle();

            bundle.putString("identityNo", identityNo);
            bundle.putString("knoadId", feed.getKnoadId());


            this.getBaseActivity().pushFragment(KnoadDetailFragmentBase.newInstance(bundle));
        }

        switch (clickedView.getId()) {
            case R.id.item_knoad_like:
            case R.id.item_knoad_numberoflike:
                Feed feed = (Feed) item.getData();

                // The current liked state is sent so the service knows which way to toggle.
                FeedOperations.LikeFeed(this, this, feed.getFeedId(), feed.isLikedByMe());
                break;
            case R.id.item_knoad_more:
                showMoreDialog((Feed) item.getData(), position);
                break;
            case R.id.item_knoad_share:
                Feed f = (Feed) item.getData();
                // The share link is HTML-decoded, so entities such as &amp; become plain
                // characters before the text is shared with the knoad's share title.
                String encodedText2 = EncodeUtils.htmlDecode(f.getKnoad().getShareInfo().getLink()).toString();
                ShareUtils.share(getBaseActivity(), f.getKnoad().getShareInfo().getTitle(), encodedText2);
                break;
            default:
                break;
        }


    }

    /**
     * Opens a screen chosen by the feed's type. Several types rewrite feedSource and feedText on
     * the Feed taken from the intent before passing it as "masterFeed". Unknown types do nothing.
     */
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View clickedView, int position, boolean isLongPressed) {

        Feed feed = ((Feed) ((ListItemEntity) (intent.getSerializableExtra("ITEM_DATA"))).getData());

        Bundle bundle = new Bundle();

        switch (Enums.FeedType.fromValue(feed.getFeedType())) {
            case FRIENDSHIP: {
                feed.setFeedSource(feed.getOwnerPerson().getFullName());
                // The count fills the resource's first argument and an empty string fills the
                // second.
                String value = String.format(getString(R.string.X1157), feed.getNumberOfItems(), "");
                feed.setFeedText(value);
                bundle.putSerializable("masterFeed", feed);
                this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
            }
            break;
            case GROUP: {
                feed.setFeedSource(feed.getOwnerPerson().getFullName());
                String value = String.format(getString(R.string.X1159), feed.getNumberOfItems(), "");
                feed.setFeedText(value);

                bundle.putSerializable("masterFeed", feed);
                this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
            }
            break;
            case PROFILE_UPDATE: {
                feed.setFeedSource(getString(R.string.X1158));
                String value = String.format(getString(R.string.X1171), feed.getNumberOfItems(), "");
                feed.setFeedText(value);
                bundle.putSerializable("masterFeed", feed);
                this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
            }
            break;
            case ORGANIZATION_FRIENDSHIP: {
                feed.setFeedSource(feed.getOwnerPerson().getFullName());
                String value = String.format(getString(R.string.X1170), feed.getNumberOfItems(), "");
                feed.setFeedText(value);
                bundle.putSerializable("masterFeed", feed);
                this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
            }
            break;
            case BENO_ANNOUNCEMENT: {
                // Announcements pass only the feed text to their own fragment, not the whole Feed.
                bundle.putString("feedValue", feed.getFeedText());
                this.getBaseActivity().pushFragment(FeedBenoAnnouncementFragment.newInstance(bundle));
            }
            break;
            case CAMPAIGN: {
                bundle.putSerializable("masterFeed", feed);
                this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
                break;
            }
            case COMMENT: {

                // A comment feed with no comments opens as a single detail; with one or more it
                // opens the comment list.
                if (feed.getNumberOfComments() == 0) {
                    feed.setFeedSource(feed.getOwnerPerson().getFullName());
                    bundle.putSerializable("masterFeed", feed);
                    this.getBaseActivity().pushFragment(FeedDetailFragmentBase.newInstance(bundle));
                } else {
                    bundle.putSerializable("masterFeed", feed);
                    this.getBaseActivity().pushFragment(ListCommentFeedsFragment.newInstance(bundle));
                }
            }
            break;
            case KNOAD: {
                // A Knoad stored on the clicked view's tag takes priority. Otherwise the feed's
                // own knoad is used. If that is null, a snackbar shows and break leaves the
                // switch, so no screen is pushed.
                if (clickedView.getTag(R.id.KNOAD_TAG) != null) {
                    bundle.putSerializable("knoad", (Knoad) clickedView.getTag(R.id.KNOAD_TAG));
                } else {
                    if (feed.getKnoad() == null) {
                        SnackbarUtils.with(clickedView)
                                .setMessage(getString(R.string.loadingProgressDialog_text))
                                .show();
                        break;

                    }
                    bundle.putString("knoadId", feed.getKnoadId());
                    bundle.putSerializable("knoad", feed.getKnoad());
                }

                // The identity sent is the owner organization's, not this fragment's identityNo.
                bundle.putString("identityNo", feed.getOwnerOrganization().getIdentityNo());

                // Only INBOX clicks carry the feedId to the detail screen.
                if(this.listType == Enums.FeedListType.INBOX)
                    bundle.putString("feedId", feed.getFeedId());

                this.getBaseActivity().pushFragment(KnoadDetailFragmentBase.newInstance(bundle));
            }
            break;
            case LOOKUP: {
                bundle.putString("identityNo", feed.getOwnerOrganization().getIdentityNo());
                bundle.putString("formId", feed.getFormId());

                // rowId and extraActionParams are put in the bundle only when non-empty, so the
                // lookup screen sees absent keys rather than empty values.
                CommonUtils2.ifNotEmpty(feed.getRowId(), (s) -> bundle.putString("rowId", s));
                CommonUtils2.ifNotEmpty(feed.getExtraActionParams(), (s) -> bundle.putString("extraActionParams", s));

                this.getBaseActivity().pushFragment(ListLookupDataBase.newInstance(bundle));
            }
            break;
            // Personal posts open the owner's wall with its title, identity and notify flag.
            case PERSONAL_POST:
                bundle.putString("feedTitle", feed.getFeedTitle());
                bundle.putString("identityNo", feed.getOwnerPerson().getIdentityNo());
                bundle.putBoolean("notify", feed.getOwnerPerson().isNotify());
                this.getBaseActivity().pushFragment(ListWallPostsFragmentBase.newInstance(bundle));
                break;
            default:
                break;
        }


    }


    /**
     * The base class runs first, then the next page is requested with the current offset or
     * nextFeedId.
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getData();
    }


    /**
     * Returns true for every item, whatever super returned, after handling the feeds "more" item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.toolbar_menu_item_list_feeds_more) {
            DialogList<String> dialog = new DialogList<>(getBaseActivity());

            List<String> items = new ArrayList<>();

            String setAllFeedReadItem = getString(R.string.X5010);


            items.add(setAllFeedReadItem);


            dialog.setItemTitle((s) -> s)
                    .setDialogTitle(getString(R.string.X3019))
                    .setItems(items).setCancelable(true)
                    .setItemClickListener((item2) -> {
                        String msg = "";
                        DialogInterface.OnClickListener listener = null;

                        if (item2.equals(setAllFeedReadItem)) {
                            msg = getString(R.string.X5011);
                            // The call sends a single callback argument. Its success shows the
                            // alert in the SET_ALL_FEED_READ case below.
                            listener = (dialogInterface, which) -> FeedOperations.SetAllFeedRead(this, ServiceInfo.SET_ALL_FEED_READ, identityNo);
                        }

                        if (listener != null) {
                            UIUtils.ShowAreYouSureDialog(getBaseActivity(), msg, listener);
                        }
                    })
                    .show();

        }
        return true;
    }

    /**
     * The base refresh runs before the loading dialog is shown and the first page is fetched
     * again.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        this.getBaseActivity().showLoadingProgressDialog();
        getData();
    }

    /**
     * The order matters here. operationId must be set and the adapter attached before the closing
     * onRefresh, because getData switches on operationId and results go to the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getBaseActivity().showLoadingProgressDialog();

        hideSearchView();
        setToolbarHeader(getString(R.string.X1156));
        setNavigationIcon(BaseFragment.NavigationIcon.BACK);

        // The resource is picked by listType but its result is not stored.
        getString(this.listType == Enums.FeedListType.INBOX ? R.string.X1645 : R.string.X1646);

        String tootlbarTitle;
        if (this.knoadUnitType == null) {
            // With no unit type, a non-empty identityNo selects GET_IDENTITY_FEEDS_WITH_ID and an
            // empty one selects GET_FEEDS. When a unit type is set, its service is used whatever
            // identityNo holds.
            this.operationId = StringUtils.isNotEmptyOrNullText(this.identityNo) ? ServiceInfo.GET_IDENTITY_FEEDS_WITH_ID : ServiceInfo.GET_FEEDS;
            tootlbarTitle = getString(R.string.X1909);
        } else {
            this.operationId = ServiceInfo.GET_IDENTITY_FEEDS_WITH_KNOADUNITTYPE;
            tootlbarTitle = this.knoadUnitType.getTitle();
        }

        setToolbarHeader(tootlbarTitle);

        // The identity number is handed to the adapter as a global string in the bundle it
        // receives.
        BundleHelper bundleHelper = new BundleHelper(new Bundle());
        bundleHelper.putGlobalString(XML.IDENTITY_NO.TAG, identityNo);

        adapter = new MultipleInfoAdapter(this, null, bundleHelper.getBundle());
        MultipleInfoAdapter multipleAdapter= (MultipleInfoAdapter) adapter;

        // The empty-list view is inflated against the recycler view before the adapter is
        // attached.
        multipleAdapter.inflateEmptyListView(getBaseActivity().getLayoutInflater(), recyclerView);

        setAdapter(adapter);
        // Enables paging so scrolling to the end reaches onLoadMoreRequested.
        enabledLoadMore(true);
        onRefresh();


    }

    /**
     * Handles each successful reply after the base class has seen it. Feed replies become rows and
     * may end paging; the other replies update the list or show a message.
     */
    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo info, ResponseModel responseModel, Object... parameters) {
        super.serviceRequestOnSuccess(requestCode, info, responseModel, parameters);

        String lastFeedId;
        List<ListItemEntity> items = new ArrayList<>();
        switch (info) {
        
        case GET_FEEDS: {

		    // The first extra parameter is read as a String and used for the id-less feeds below.
		    lastFeedId = (String) parameters[0];
		    GetIdentityFeedsResponse response = (GetIdentityFeedsResponse) responseModel;
		    	
		    // Feeds without an id get the id passed with the request
		    CommonUtils2.forEachItem(response.getFeeds(),(item)->{
		        if(StringUtils.isEmptyOrNullText(item.getFeedId())) {
		            item.setFeedId(lastFeedId);
		        }

		    });

		    // GET_FEEDS replies carry both services and feeds, so both go into the rows.
		    items = getNewMultipleItems(response.getFeeds(), response.getServices());
		    // The base class's isRefreshRequest flag is passed with the new page.
		    setData(this.isRefreshRequest, items);
		
		    // Tells the BaseQuickAdapter there are no more pages, and true hides the load-more
		    // footer.
		    if (response.isFeedListFinished()) {
		        adapter.loadMoreEnd(true);
		    }
		    // The cursor changes only when the reply has a non-empty next id, so an empty one
		    // keeps the previous cursor.
		    if (StringUtils.isNotEmptyOrNullText(response.getNextFeedID())) {
		        nextFeedId = response.getNextFeedID();
		    }
		    }
		    break;    
		
            case GET_IDENTITY_FEEDS_WITH_KNOADUNITTYPE: {
                GetIdentityFeedsWithKnoadUnitTypeResponse response = (GetIdentityFeedsWithKnoadUnitTypeResponse) responseModel;

                // Unit-type replies have no services, so null is passed for them.
                items = getNewMultipleItems(response.getFeeds(), null);
                setData(this.isRefreshRequest, items);

                if (response.isFeedListFinished()) {
                    adapter.loadMoreEnd(true);
                }
            }
            break;
            case GET_IDENTITY_FEEDS_WITH_ID: {
                GetIdentityFeedsWithIDResponse response = (GetIdentityFeedsWithIDResponse) responseModel;
                // Replies by identity carry services as well as feeds.
                items = getNewMultipleItems(response.getFeeds(), response.getServices());
                setData(this.isRefreshRequest, items);

                if (response.isFeedListFinished()) {
                    adapter.loadMoreEnd(true);
                }
            }
            break;

            case REMOVE_FEED:
                // This is the position given to RemoveFeed in showMoreDialog, so the row removed
                // is the one the dialog was opened for.
                int removedItemPosition = (int) parameters[0];
                adapter.remove(removedItemPosition);
                adapter.notifyDataSetChanged();
                break;

            // Only a confirmation alert with a single button is shown; the list is not reloaded.
            case SET_ALL_FEED_READ:
                UIUtils.AlertDialog(this.getBaseActivity(), getString(R.string.X5013))
                        .setPositiveButton(R.string.X1013, null)
                        .show();
                break;
            default:
                break;
        }
    }


}
