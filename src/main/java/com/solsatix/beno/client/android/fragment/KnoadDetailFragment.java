/*
 * Loads a knoad from one of several sources, turns its design blocks into list items for
 * MultipleInfoAdapter, and routes taps to web views, dialer, email, map, search or service
 * handlers. onCreateView decides whether to refresh. onRefresh calls getData, which picks a
 * request from whichever of knoadId, document, knoadParams or knoadUnitType is set;
 * serviceRequestOnSuccess stores knoad and messageBox and calls showKnoad to rebuild the items.
 * The firstRequest flag switches getData from initial loading to re-requesting after the first
 * onRefresh. extraActionParams gathers values from the session, bus events and control attributes,
 * and travels into requests, the adapter bundle and service handlers.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.interfaces.IRefreshPreviousScreen;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.IdentityDocumentOperations;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.FeedOperations;
import com.solsatix.beno.client.android.network.response.GetIdentityDocumentResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsCountResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailPreviewResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationEnvironmentResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.Logout;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Background;
import com.solsatix.beno.model.Category;
import com.solsatix.beno.model.CommunicationInfo;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.ControlDefinition;
import com.solsatix.beno.model.IdentityAddition;
import com.solsatix.beno.model.IdentityDocumentLanguageDefinition;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.KnoadDesignBlock;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.model.OrganizationEnvironment;
import com.solsatix.beno.model.OrganizationProfile;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.Row;
import com.solsatix.beno.model.Type;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import app.organization.handler.OrganizationServiceHandler;
import app.util.CommonUtils2;
import app.util.StringUtils;

import session.AppSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnoadDetailFragment extends KnoadDetailFragmentBase implements BaseItemOnClickListener, IRefreshPreviousScreen
{
	/**
	 * Request code for the document-based preview; responses with it go through the generic knoad
	 * branch of serviceRequestOnSuccess.
	 */
	private final int REQUEST_PREVIEW = 1000;
	/**
	 * Request code that sends a preview response to processRequestPreviewWOrganizationIdentityNo
	 * instead of the generic knoad handling.
	 */
	private final int REQUEST_PREVIEW_W_ORGANIZATION_IDENTITYNO=1001;

	/**
	 * Looked up again each time the menu is inflated and null before that, so every use checks it.
	 * It is only made visible when knoadUnitType is set.
	 */
	private MenuItem selectMessageBox;
	/**
	 * Filled from knoadParams ROW_ID1 on the first request and reused by later refreshes. While it
	 * stays empty, no row keys are sent.
	 */
	private String rowId="";
	/**
	 * Set during a refresh when the session holds "showMessageMenu"; after a knoad detail succeeds
	 * it triggers a feeds count request that re-enables the menu.
	 */
	private boolean refreshIdentityFeedsCount=false;

	/**
	 * Sets the toolbar title, falling back from organization short name to document title to an
	 * empty string. Called from onCreateView before any data is loaded.
	 */
	private void gatherViews()
	{
		setToolbarHeader(knoad != null && knoad.getOrganizationInfo() != null ? knoad.getOrganizationInfo().getShortName() : document != null ? document.getTitle() : "");
		hideSearchView();
		setNavigationIcon(menuIcon);
		// The session value is taken out of the session when it is read, so it is appended
		// only once.
		if (!AppSession.getInstance().getSessionData().containsKey(
				"extraActionParamsFromOrganizationNotificationScreen")) {
		} else {
			// The session value is merged into the existing extraActionParams through
			// concatExtraParams rather than replacing them.
			extraActionParams = StringUtils
					.concatExtraParams(
							extraActionParams,
							(String) AppSession
									.getInstance()
									.getSessionData()
									.remove("extraActionParamsFromOrganizationNotificationScreen"));
		}
	}

	/**
	 * Replaces knoad with the preview response. When a knoadfile is set, it rewrites the first
	 * type of every message box background to that file, applies the message as the control title,
	 * then rebuilds the list.
	 */
	private void processRequestPreviewWOrganizationIdentityNo(ResponseModel r) {
		GetKnoadDetailPreviewResponse response = (GetKnoadDetailPreviewResponse) r;
		knoad = response.getKnoad();
		if (knoadfile != null) {
			// This path reads knoadUnitType and each background's first type without null checks,
			// so it expects both to be present whenever knoadfile is set.
			for (Background b : knoad.getMessageBox().getBackgrounds()) {
				int blockTypeId = 0;
				// Background type id is derived from the unit type id: "24" gives 4, "32" gives 3,
				// anything else gives 2. For example, unit type "32" sets background type id "3"
				// and the file path as its value.
				switch (knoadUnitType.getId()) {
				case "24":
					blockTypeId = 4;
					break;
				case "32":
					blockTypeId = 3;
					break;
				default:
					blockTypeId = 2;
					break;
				}

				((Type) b.getTypes().get(0)).setBackgroundTypeId(String
						.valueOf(blockTypeId));
				((Type) b.getTypes().get(0)).setBackgroundValue(knoadfile
						.getFilePath());

			}
		}

		// showKnoad adds this field, not knoad.getMessageBox(), for a message box block, so it
		// must be refreshed whenever knoad changes.
		messageBox = knoad.getMessageBox();

		// Only the first control's definition for the current locale is retitled. If findForLocale
		// finds none, the title stays as received.
		if (StringUtils.isNotEmptyOrNullText(message) && CollectionUtils.isNotEmpty(messageBox.getControls())) {

			ControlDefinition controlDefinitions = ControlDefinition.findForLocale(((Control) messageBox.getControls().get(0)).getControlDefinitionMap());
			
			if (controlDefinitions != null) {
				controlDefinitions.setTitle(message);
			}
		}

		
		showKnoad();

	}

	/**
	 * Rebuilds the whole item list from the current knoad and pushes it to the adapter. It also
	 * stops the pull-to-refresh spinner and closes the loading dialog shown before the request.
	 */
	private void showKnoad() {
		if (items == null) {
			items = new ArrayList<>();
		} else {
			items.clear();
		}
		
		// Items are collected here; the builder's list becomes the items field when setData is
		// called at the end.
		ItemListBuilder itemListBuilder = new ItemListBuilder(new ArrayList<>());		
		// Stays empty unless a message box block is present, in which case it carries identityNo
		// and extraActionParams to the adapter.
		BundleHelper bundleHelper = new BundleHelper(new Bundle());
		
		if (knoad.getOrganizationInfo() != null) {
			setToolbarHeader(knoad.getOrganizationInfo().getShortName());
		} else if (document != null) {
			setToolbarHeader(document.getTitle());
		} else {
			setToolbarHeader("");
		}

		// Services keyed by serviceId so a service block can find its service by the block's
		// design block id. Blocks without a match produce no item.
		Map<String, OrganizationService> services = new HashMap<>();
		
		if (knoad.getOrganizationInfo() != null) {
			CollectionUtils.putAllKeyed(knoad.getOrganizationInfo().getServiceList(), services, OrganizationService::getServiceId);
		}
		
		// Blocks are ordered by KnoadDesignBlock's natural ordering, which fixes the order of the
		// items on screen.
		List<KnoadDesignBlock> blocks = knoad.getKnoadDesign().getBlocks();
		Collections.sort(blocks);
		
		for (KnoadDesignBlock block : blocks) {
			boolean isFixedBlockType = false;
			
			// Fixed block types come first. Apart from ORGANIZATION_INFO, these cases dereference
			// the organization info directly, so they expect it to be present.
			Enums.KnoadDesignBlockType type = Enums.KnoadDesignBlockType.fromId(block.getDesignBlockId());
			
			//Here are the screens show
			switch(type) {
				case ORGANIZATION_INFO: {
					itemListBuilder.addItem(ItemType.ORGANIZATION_INFO_BASIC, knoad.getOrganizationInfo());
					isFixedBlockType = true;
					break;
				}
				case COMMUNICATION_INFO: {
					itemListBuilder.addItem(ItemType.COMMUNICATION_INFO, knoad.getOrganizationInfo().getCommunicationInfos());
					isFixedBlockType = true;
					break;
				}
				case RATINGS: {
					// Headered items get their header text from the string resource passed in.
					itemListBuilder.addHeaderedItem(ItemType.RATING, knoad.getOrganizationInfo().getRatings(), getString(R.string.X1221));
					isFixedBlockType = true;
					break;
				}
				case ORGANIZATION_PROFILE: {
					itemListBuilder.addHeaderedItem(ItemType.ORGANIZATION_INFO_BASIC, new OrganizationProfile(knoad.getOrganizationInfo().getProfile()), getString(R.string.X1100));
					isFixedBlockType = true;
					break;
				}
				// The parameter names the "GetChannels" operation; tapping it opens
				// ListOrganizationsFragment through onListItemClick.
				case CHANNELS_PARAMETER: {
					Parameter parameter = new Parameter("GetChannels", getString(R.string.X1272), "");
					itemListBuilder.addItem(ItemType.PARAMETER, parameter);
					isFixedBlockType = true;
					break;
				}
				// Each category becomes its own headered item, all sharing the same header text.
				// An empty category list adds nothing.
				case CATEGORIES: {
					for (Category category : knoad.getOrganizationInfo().getCategories()) {
						itemListBuilder.addHeaderedItem(ItemType.CATEGORY, category, getString(R.string.X1104));
					}
					isFixedBlockType = true;
					break;
				}
				default: break;
			}
			
			//Knoab blockTypeDefinitionId shit
			if(!isFixedBlockType) {
				switch (block.getBlockTypeId()) {
					case 2: { // service block
						OrganizationService service = services.get(block.getDesignBlockId());
						
						if (service != null) {
							itemListBuilder.addItem(ItemType.ORGANIZATION_SERVICE, service);
						}
						
						break;
					}
					case 5: { // message box block
						// These bundle entries are only written when a message box block exists,
						// so the adapter bundle otherwise lacks them.
						bundleHelper.putGlobalString(XML.IDENTITY_NO.TAG, identityNo);
						bundleHelper.putGlobalString(XML.EXTRA_ACTION_PARAMS.TAG, extraActionParams);
						itemListBuilder.addItem(ItemType.MESSAGEBOX, messageBox);
						break;
					}
					default: break;
				}
			}
		}
		
		((MultipleInfoAdapter) getAdapter()).setBundle(bundleHelper.getBundle());
		// The three steps after this enable load-more, end the refresh animation, and hand the
		// built list to the adapter.
		getAdapter().setEnableLoadMore(true);
		pullToRefreshLayout.setRefreshing(false);
		// The assignment inside the call makes items reference the builder's list.
		setData(true, items = itemListBuilder.getItems());
		// Closes the dialog opened by onCreateView or a refresh path, whichever requested the
		// data.
		getBaseActivity().dismissLoadingProgressDialog();
	}

	/**
	 * Bus events arrive on the main thread. A knoad service refresh first passes the refresh
	 * request to the previous screen, then merges the event's extra params and reloads. Adapter
	 * refresh and add-object events manage destroyableObjects. A badge count event flips
	 * setHasOptionsMenu off and on so the menu is rebuilt with the new count.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void EventListener(Event event)
	{
		switch (event.getEventType()) {
			case ORGANIZATIONSERVICEHANDLER_REFRESHKNOADSERVICE: {
				// This local, with "" as its default, shadows the field; the field is updated with
				// it further down.
				String extraActionParams = event.getBundle().getString(XML.EXTRA_ACTION_PARAMS.TAG, "");
				if (getCallRefreshPreviousScreenDelegate() != null) {
					getCallRefreshPreviousScreenDelegate().shouldRefreshPreviousScreenAfterForm();
				}
				this.extraActionParams = StringUtils.concatExtraParams(this.extraActionParams, extraActionParams);
				onRefresh();
				break;
			}
			case ADAPTER_ONREFRESH: {
				clearDestroyableObjects();
				break;
			}
			case ADD_DESTROYABLE_OBJECT: {
				if (event.getObjects() != null) {
					Collections.addAll(destroyableObjects, event.getObjects());
				}
				break;
			}
			case REFRESH_SCREEN:{
				LogUtils.i("Event Bus " + event.getEventType().name());
				onRefresh();
				break;
			}
			case NOTIFICATION_BADGE_COUNT:
				setHasOptionsMenu(false);
				setHasOptionsMenu(true);
				break;
				default: break;
		}
	}

	/**
	 * Before the first onRefresh completes, firstRequest is true and the else branch loads from
	 * whichever source is set, in the order knoadId, document, knoadParams, knoadUnitType. If a
	 * knoad was passed in, it is shown without any request. Later calls re-request, either by
	 * knoadId or by ids taken from the loaded knoad.
	 */
	public void getData() {
		if (!firstRequest) {
			if (StringUtils.isNotEmptyOrNullText(knoadId)) {
				KnoadOperations.GetKnoadDetail(
						this,
						this, ServiceInfo.GET_KNOAD_DETAIL, 0, identityNo, knoadId,
						extraActionParams, deviceWidth, type);
			} else if (knoad != null) {

				// The menu stays hidden until the feeds count response calls
				// setHasOptionsMenu(true) again.
				if (AppSession.getInstance().getSessionData().containsKey("showMessageMenu")) {
					setHasOptionsMenu(false);
					refreshIdentityFeedsCount = true;
				}

				Map<Enums.KnoadParamKey, String> params = new HashMap<>();
				
				params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ID, knoad.getKnoadDesign().getKnoadDesignId());
				params.put(Enums.KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID, knoad.getKnoadDesign().getOrganizationId());
				params.put(Enums.KnoadParamKey.MESSAGEBOX_ID, knoad.getMessageBox().getMessageBoxId());
				params.put(Enums.KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID, knoad.getMessageBox().getOrganizationId());
				
				// profileLookupRowID takes precedence. If it is empty and rowId is "R1", both
				// ROW_ID1 and RECORD_ROW_ID are sent as "R1".
				if (StringUtils.isNotEmptyOrNullText(profileLookupRowID)) {
					params.put(Enums.KnoadParamKey.ROW_ID1, profileLookupRowID);
				} else if (StringUtils.isNotEmptyOrNullText(rowId)) {
					params.put(Enums.KnoadParamKey.ROW_ID1, rowId.toString());
					params.put(Enums.KnoadParamKey.RECORD_ROW_ID, rowId.toString());
				}

				KnoadOperations.GetKnoadDetailWithKnoadParams(this, ServiceInfo.GET_KNOAD_DETAIL, identityNo, "", deviceWidth, extraActionParams, params);
			}
		} else {
			if (knoad == null) {
				if (knoadId != null)// knoad detail
				{
					KnoadOperations.GetKnoadDetail(
							this,
							this, ServiceInfo.GET_KNOAD_DETAIL, 0, identityNo, knoadId,
							extraActionParams, deviceWidth, type);
				} else if (document != null)// knoad detail preview
				{
					// Two-step load: this fetches the document, and its success handler then
					// requests the knoad preview with REQUEST_PREVIEW.
					IdentityDocumentOperations.GetIdentityDocument(this, ServiceInfo.GET_IDENTITY_DOCUMENT, document.getPersonInfoBasic().getIdentityNo(), document.getIdentityDocumentId());
				} else if (knoadParams != null) {
					// Kept so later refreshes can resend the same row id.
					rowId = knoadParams.get(Enums.KnoadParamKey.ROW_ID1);
					KnoadOperations.GetKnoadDetailWithKnoadParams(this, ServiceInfo.GET_KNOAD_DETAIL_WITH_KNOAD_PARAMS, identityNo, serviceId, deviceWidth, extraActionParams, knoadParams);
				} else if (knoadUnitType != null) {
					// The preview is requested for the current user's organization, and its
					// request code routes the response to
					// processRequestPreviewWOrganizationIdentityNo. If the menu is not inflated
					// yet, onCreateOptionsMenu shows the item later.
					KnoadOperations.GetKnoadDetailPreview(this, ServiceInfo.GET_KNOAD_DETAIL_PREVIEW, REQUEST_PREVIEW_W_ORGANIZATION_IDENTITYNO, AppSession.getInstance().getUser().getMyOrganizationIdentityNo(), deviceWidth, campaignId, knoadUnitType);
					if (selectMessageBox != null) {
						selectMessageBox.setVisible(true);
					}
				}
			} else {
				if(knoadUnitType != null && selectMessageBox != null){
					selectMessageBox.setVisible(true);
				}
				// A knoad passed in without a separate messageBox uses its own message box.
				if(messageBox==null){
					messageBox=knoad.getMessageBox();
				}
				showKnoad();
			}
		}
	}

	/**
	 * With the exit navigation icon, back shows the exit confirmation and is consumed; otherwise
	 * the base class decides.
	 */
	@Override
	public boolean onBackPressed()
	{
		if (menuIcon == BaseFragment.NavigationIcon.EXIT) {
			Logout.showExitDialog(getBaseActivity());
			return true;
		} else {
			return super.onBackPressed();
		}
	}

	/**
	 * Clicks posted on the event bus go to the same handlers as direct adapter clicks; isChild
	 * picks the child-click or item-click handler.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickMessageEvent(ClickEventBus clickEventBus)
	{
		if (clickEventBus.isChild()) {
			//noinspection unchecked
			onListItemChildClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(),
					clickEventBus.getPosition(), clickEventBus.isLongPressed());
		} else {
			//noinspection unchecked
			onListItemClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(),
					clickEventBus.getPosition(), clickEventBus.isLongPressed());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// The menu is inflated before the base class handles it, and the item reference below is
		// re-read on each rebuild, for example after a badge count event.
		inflater.inflate(R.menu.toolbar_menu_items, menu);
		super.onCreateOptionsMenu(menu, inflater);
		selectMessageBox = menu.findItem(R.id.toolbar_menu_item_selectmessagebox);
		if (knoadUnitType != null && selectMessageBox != null) {
			selectMessageBox.setVisible(true);
		}
	}

	/**
	 * A first run or a pending refresh creates a new adapter and loads data. Otherwise the
	 * fragment is being shown again, and data is only reloaded for a pending payment refresh or an
	 * auto-refresh message box.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);
		View root = onCreateView(R.layout.base_fragment_list,
				inflater, container, savedInstanceState);
		gatherViews();
		// A new empty list; the adapter created below starts from it.
		items = new ArrayList<>();
		BundleHelper bundleHelper = new BundleHelper(new Bundle());
		bundleHelper.putGlobalString(XML.EXTRA_ACTION_PARAMS.TAG, extraActionParams);
		bundleHelper.putGlobalString(XML.IDENTITY_NO.TAG, identityNo);
		
		if (!fragmentFirstRun && !refreshScreen && !isRefreshPreviousScreen()) {
			Boolean defaultValue = Boolean.FALSE;
			// Reads the session flag with FALSE as the fallback value.
			boolean paymentAfterRefresh = (Boolean) CommonUtils2.getOrElseLogged(defaultValue,
					() -> (Boolean) AppSession.getInstance().getSessionData().get("paymentAfterRefreshFirstFragment"), false);
		
			// The payment refresh only runs outside a tab host or on its root tab. The flag is
			// removed first so it fires once.
			if ((!(getBaseActivity() instanceof TabHostActivity) || ((TabHostActivity) getBaseActivity())
					.isRootTabSelected())
					&& paymentAfterRefresh) {
				AppSession.getInstance().getSessionData().remove("paymentAfterRefreshFirstFragment");
				getBaseActivity().showLoadingProgressDialog();

				onRefresh();
			} else if ((Boolean) CommonUtils2.getOrElse(defaultValue, () -> knoad.getMessageBox().isAutoRefresh())) {
				getBaseActivity().showLoadingProgressDialog();

				onRefresh();
			} else {
				// The menu is hidden until the feeds count response re-enables it with the unread
				// count.
				if (AppSession.getInstance().getSessionData().containsKey("showMessageMenu")) {
					setHasOptionsMenu(false);
					FeedOperations.GetIdentityFeedsCount(this, ServiceInfo.GET_IDENTITY_FEEDS_COUNT, identityNo);

				}
			}
		} else {
			// Both refresh flags are cleared before loading, so the next recreation does not
			// refresh again unless they are set anew.
			refreshScreen = false;
			setRefreshPreviousScreen(false);
			getBaseActivity().showLoadingProgressDialog();

			setAdapter(new MultipleInfoAdapter(this, items, bundleHelper.getBundle()));
			onRefresh();
		}
		return root;
	}

	/**
	 * Reads the tapped item and its values from the intent extras. Checks run in a fixed order:
	 * communication info first, then a service, then HTML data, then rating actions.
	 */
	@Override
	public void onListItemChildClick(BaseQuickAdapter adapter, Intent secondaryClickIntent, View view, int i, boolean isLongClick)
	{
		ListItemEntity item = (ListItemEntity) secondaryClickIntent.getSerializableExtra("ITEM_DATA");
		BundleHelper bundleHelper = new BundleHelper(secondaryClickIntent);

		CommunicationInfo communicationInfo = bundleHelper.getValue("CommunicationInfo", CommunicationInfo.class);
		
		if (communicationInfo != null) {
			Bundle extras;
			// The communication type id decides the action: web view, call, map, or email chooser.
			Enums.CommunicationType communicationType = Enums.CommunicationType.fromId(communicationInfo.getType());
			switch(communicationType) {
				case LINK: {
					extras = new Bundle();
					extras.putString("link", communicationInfo.getValue());
					getBaseActivity().pushFragment(BenoWebViewBase.newInstance(extras));
					break;
				}
				case PHONE: {
					// For a value of "5551234", this becomes "tel:5551234".
					String telDetail = "tel:" + communicationInfo.getValue();
					// ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
					// the dialer is opened with the number instead.
					Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse(telDetail));
					try {
						startActivity(phoneIntent);
					} catch (SecurityException e) {
						startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telDetail)));
					}
					break;
				}
				case GEOLOCATION: {
					extras = new Bundle();
					// The map receives a one-element array holding only this knoad's organization.
					extras.putSerializable("organizations", new OrganizationInfoBasic[] {knoad.getOrganizationInfo()});
					getBaseActivity().pushFragment(MapFragment.newInstance(extras));
					break;
				}
				case EMAIL: {
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					String email = communicationInfo.getValue();
					// The message/rfc822 type limits the chooser to email-capable apps; if none
					// can handle it, a toast is shown instead.
					emailIntent.setType("message/rfc822");
					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email} );
					
					try {
						startActivity(Intent.createChooser(emailIntent, ""));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getActivity(),"There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
					break;
				}
				default: break;
			}
		} else {
			OrganizationService service = bundleHelper.getValue("Service", OrganizationService.class);
			
			if (service != null) {
				// The handler gets this knoad's id. consumeValue hands the stored parent row id,
				// and later the row, to the given setter.
				OrganizationServiceHandler handler = new OrganizationServiceHandler(this, service);
				handler.setKnoadId(knoad.getKnoadId());
				bundleHelper.consumeValue("OnlyParentRowId", String.class, handler::setLookupParentRowId);

				Attribute extraActionParams = bundleHelper.getValue("ExtraActionParams", Attribute.class);
				String currentExtraActionParams;

				// A native-process service (type 2 with a "nativeProcess" attribute) uses the
				// item's params alone; other services merge them with the fragment's. For example,
				// with fragment params "a=1" and no item attribute, the handler gets "a=1;".
				if (extraActionParams != null) {
					if (service.getServiceType() == 2 && Attribute.containsTypeId(service.getAttributeMap(), "nativeProcess")) {
						currentExtraActionParams = extraActionParams.getValue();
					} else {
						currentExtraActionParams = StringUtils.concatExtraParams(this.extraActionParams, extraActionParams.getValue());
					}
				} else {
					if (StringUtils.isNotEmptyOrNullText(this.extraActionParams)) {
						currentExtraActionParams = this.extraActionParams + ";";
					} else {
						currentExtraActionParams = "";
					}
				}
				
				handler.setExtraActionParams(currentExtraActionParams);
				// Passes the notification flag to the handler so it knows how this screen was
				// opened.
				handler.isOrganizationNotification=isOrganizationNotification;
				bundleHelper.consumeValue("Row", Row.class, row-> handler.setRowId(row.getRowId()));
				handler.processOrganizationService();
			} else {
				Bundle extras;
				String htmlData = bundleHelper.getValue("Html_Data", String.class);
				
				// Inline HTML carried by the item opens in a web view.
				if (htmlData != null) {
					extras = new Bundle();
					extras.putString("htmlData", htmlData);
					getBaseActivity().pushFragment(BenoWebViewBase.newInstance(extras));
				} else if (item.getType() == ItemType.RATING) {
					// The review web view receives only the identityNo.
					if (bundleHelper.hasKey("getReview")) {
						extras = new Bundle();
						extras.putString("identityNo", identityNo);
						getBaseActivity().pushFragment(BenoWebViewBase.newInstance(extras));
					} else if (bundleHelper.hasKey("getRatingAllReview")) {
					}
				} else {
					item.getType();
				}
			}
		}
	}

	/**
	 * Long clicks are ignored. Row objects from the adapter are wrapped in a ListItemEntity so the
	 * switch can use a single type field.
	 */
	@Override
	public void onListItemClick(BaseQuickAdapter adapter, Intent clickIntent, View view, int position, boolean isLongClick)
	{
		ListItemEntity item;
		
		if (isLongClick) {
			return;
		}
		
		Object o = adapter.getItem(position);

		if (o instanceof Row) {
			item = new ListItemEntity(ItemType.ROW, o);
		} else {
			item = (ListItemEntity) o;
		}
		
		switch (item.getType()) {
			// Unlike a child click, this handler gets only the service, with no knoad id, row or
			// extra params.
			case ORGANIZATION_SERVICE: {
				OrganizationService service = (OrganizationService) item.getData();
				OrganizationServiceHandler handler = new OrganizationServiceHandler(this, service);
				handler.processOrganizationService();
				break;
			}
			case PARAMETER: {
				Bundle extras = new Bundle();
				// The identityNo is sent under the "organizationId" key.
				extras.putString("organizationId", identityNo);
				Parameter parameter = (Parameter) ((ListItemEntity) item).getData();
				extras.putSerializable("relatedOrganizations", parameter);
				getBaseActivity().pushFragment(ListOrganizationsFragment.newInstance(extras));
				break;
			}
			case ADDITIONAL_INFO: {
				((IdentityAddition) item.getData()).getAdditionType();
				int contentTypeId = Enums.ContentType.TEXT.id;
				break;
			}
			case CATEGORY: {
				// The category title becomes the keyword for OrganizationSearchFragment.
				String keyword = ((Category) item.getData()).getTitle();
				Bundle extras = new Bundle();
				extras.putString("keyword", keyword);
				getBaseActivity().pushFragment(OrganizationSearchFragment.newInstance(extras));
				break;
			}
			default: break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		super.onOptionsItemSelected(item);

		// The base class sees every selection first, and this method returns true for every item.
		switch (item.getItemId()) {
			case R.id.toolbar_menu_item_knoad_more: {
				final Dialog dialog = new Dialog(getBaseActivity());
				dialog.setContentView(R.layout.dialog_organization_more);
				dialog.setCancelable(true);
				dialog.show();
				break;
			}
			// Reads knoadUnitType directly; this item is only made visible when knoadUnitType is
			// set.
			case R.id.toolbar_menu_item_selectmessagebox: {
				Bundle extras = new Bundle();
				extras.putString("knoadUnitTypeId",knoadUnitType.getId());
				getBaseActivity().pushFragment(ListMessageBoxesFragment.newInstance(extras));
				break;
			}
			default: {
				break;
			}
		}
		return true;

	}

	/**
	 * getData runs before firstRequest is cleared, so the first refresh takes the initial-load
	 * branch and later ones take the re-request branch.
	 */
	@Override
	public void onRefresh()
	{
		super.onRefresh();
		getData();

		firstRequest = false;
	}

	/**
	 * Applies a returned message box to the knoad with the same background and title overrides as
	 * the preview path. It does not call showKnoad, so the list changes only on the next rebuild.
	 * A REFRESH_PREVIOUS_SCREEN result instead passes the refresh on.
	 */
	@Override
	public void returnFragmentResult(int requestCode, Intent data) {
		if (data != null && requestCode == Activity.RESULT_OK) {
			BundleHelper bundleHelper = new BundleHelper(data);

			MessageBox mBox = bundleHelper.getValue(XML.MESSAGEBOX.TAG, MessageBox.class);
			if (mBox != null) {
				knoad.setMessageBox(mBox);


						if (knoadfile != null) {
							for (Background b : knoad.getMessageBox().getBackgrounds()) {
								int blockTypeId=0;
								// Same mapping as in the preview path: "24" gives 4, "32" gives 3,
								// any other id gives 2.
								switch (knoadUnitType.getId()) {
									case "24":
										blockTypeId = 4;
										break;
									case "32":
										blockTypeId = 3;
										break;
									default:
										blockTypeId = 2;
								}

								((Type) b.getTypes()
										.get(0)).setBackgroundTypeId(String.valueOf(blockTypeId));
								((Type) b.getTypes()
										.get(0)).setBackgroundValue(knoadfile
										.getFilePath());

							}
						}


				messageBox = knoad.getMessageBox();
				if (StringUtils.isNotEmptyOrNullText(message) && CollectionUtils.isNotEmpty(messageBox.getControls())) {
					ControlDefinition controlDefinitions = ControlDefinition.findForLocale(((Control) messageBox.getControls().get(0)).getControlDefinitionMap());

					if (controlDefinitions != null) {
						controlDefinitions.setTitle(message);
					}
				}

			}
		} else if (requestCode == BaseActivity.REFRESH_PREVIOUS_SCREEN){
			// A result with this request code only passes the refresh request up the chain.
			shouldRefreshPreviousScreenAfterForm();
		}
	}

	/**
	 * Dispatches each response by service. The loading dialog is dismissed after every response,
	 * whatever its type.
	 */
	@Override
	public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel r, Object... extraParams)
	{
		super.serviceRequestOnSuccess(requestCode,serviceInfo, r, extraParams);
		
		switch (serviceInfo) {
			case GET_KNOAD_DETAIL_PREVIEW:
			case GET_KNOAD_DETAIL_WITH_KNOAD_PARAMS:
			case GET_KNOAD_DETAIL: {
				// The request code, not the service, decides between the organization preview path
				// and the generic path.
				if(requestCode==REQUEST_PREVIEW_W_ORGANIZATION_IDENTITYNO){
					processRequestPreviewWOrganizationIdentityNo(r);
				}else{
					// The response class depends on the service: a preview is read as
					// GetKnoadDetailPreviewResponse, and both detail variants as
					// GetKnoadDetailResponse.
					Knoad k = (serviceInfo != ServiceInfo.GET_KNOAD_DETAIL_PREVIEW) ? ((GetKnoadDetailResponse) r).getKnoad() : ((GetKnoadDetailPreviewResponse) r).getKnoad();
					knoad = k;
					messageBox = knoad.getMessageBox();
					
					// Only an exact, case-insensitive "preScreen=Chat;" switches identityNo to the
					// current user's own.
					if (StringUtils.isSameIgnoreCase(extraActionParams, "preScreen=Chat;")) {
						identityNo = AppSession.getInstance().getUser().getIdentityNo();
					}
					// The message box keeps the fragment params, and every control with an
					// "extraActionParams" attribute gets them merged in front of its own value.
					messageBox.setExtraActionParams(extraActionParams);
					
					List<Control> controls = messageBox.getControls();
					if (CollectionUtils.isNotEmpty(controls)) {
						for (Control control : controls) {
							Attribute extraActionParams = Control.getAttribute("extraActionParams", control);
							
							if (extraActionParams != null) {
								extraActionParams.setValue(StringUtils.concatExtraParams(this.extraActionParams, extraActionParams.getValue()));
							}
						}
					}
					
					// A preview in this branch comes from the document path, so document is set.
					// The first control's title under the default locale string, such as "en_US",
					// is replaced by the document's content for the same key.
					if (serviceInfo == ServiceInfo.GET_KNOAD_DETAIL_PREVIEW) {
						String locale = Locale.getDefault().toString();
						if (CollectionUtils.isNotEmpty(messageBox.getControls())) {
							Map<String, ControlDefinition> controlDefinitions = ((Control) messageBox.getControls().get(0)).getControlDefinitionMap();
							if (controlDefinitions.containsKey(locale)) {
								IdentityDocumentLanguageDefinition languageDefinition = (IdentityDocumentLanguageDefinition) document.getLanguageDefinitionsMap().get(locale);
								if (languageDefinition != null) {
									controlDefinitions.get(locale).setTitle(languageDefinition.getContent());
								}
							}
						}
					}
					showKnoad();

					// Requested after the list is built; its response re-enables the options menu.
					if (refreshIdentityFeedsCount){
						FeedOperations.GetIdentityFeedsCount(this, ServiceInfo.GET_IDENTITY_FEEDS_COUNT, identityNo);
					}
				}

				break;
			}
			case GET_IDENTITY_DOCUMENT: {
				document = ((GetIdentityDocumentResponse) r).getIdentityDocument();
				// Second step of the document load; its response comes back through the generic
				// knoad branch above.
				KnoadOperations.GetKnoadDetailPreview(this, ServiceInfo.GET_KNOAD_DETAIL_PREVIEW, REQUEST_PREVIEW, "", deviceWidth, campaignId, document);
				break;
			}
			case GET_ORGANIZATION_ENVIRONMENT: {
				OrganizationEnvironment organizationEnvironment = ((GetOrganizationEnvironmentResponse)r).getOrganizationEnvironment();
				// The messageBox is only replaced when the whole chain down to the message box is
				// present; the list is rebuilt either way.
				if(organizationEnvironment!=null&&organizationEnvironment.getOrganizationKnoad()!=null&&organizationEnvironment.getOrganizationKnoad().getMessageBox()!=null){
					messageBox = organizationEnvironment.getOrganizationKnoad().getMessageBox();
				}
				showKnoad();
				break;
			}
			case REMOVE_FEED: {
				getBaseActivity().popFragment();
				break;
			}
			case GET_IDENTITY_FEEDS_COUNT:{
				GetIdentityFeedsCountResponse response = ((GetIdentityFeedsCountResponse)r);
				// Stores the unread count in the session and re-enables the menu, which is rebuilt
				// to show it.
				AppSession.getInstance().getSessionData().put("totalUnreadMessageCount", response.getTotalUnreadMessageCount());
				setHasOptionsMenu(true);
				break;
			}
			default: break;
		}
		
		getBaseActivity().dismissLoadingProgressDialog();
	}
	/**
	 * When allowed, marks this screen for refresh and passes the request to the delegate, so it
	 * climbs the chain of earlier screens.
	 */
	@Override
	public void shouldRefreshPreviousScreenAfterForm() {
		if(isShouldChangeRefreshPreviousScreen()){
			this.setRefreshPreviousScreen(true);
			if(getCallRefreshPreviousScreenDelegate()!=null)
				getCallRefreshPreviousScreenDelegate().shouldRefreshPreviousScreenAfterForm();
		}
		
	}

}
