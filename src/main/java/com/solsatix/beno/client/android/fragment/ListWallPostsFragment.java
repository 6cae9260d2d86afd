/*
 * Shows a group's wall posts in a paged list with a message box, a voice recorder and media
 * upload, and reacts to taps on links inside posts. onCreate builds the five media pickers.
 * gatherViews then wires the views, the adapter and the upload presenter that those pickers'
 * callbacks feed. Requests go out through GroupOperations tagged with a ServiceInfo value, and
 * results come back in serviceRequestOnSuccess. That method updates the list, the paging state in
 * nextKey and offset, and groupInfo. The menu visibility flags hold the wanted state, so
 * onCreateOptionsMenu can read them whenever the menu is built.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.upload.MediaPickerPresenter;
import app.media.upload.MediaPickerPresenterImpl;
import app.media.upload.MediaPostInteractorImpl;
import app.media.upload.UploadView;
import app.util.CommonUtils2;
import app.util.StringUtils;

import com.solsatix.beno.client.android.adapter.WallPostEntryViewAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.GroupInfoViewFragmentBase;
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase;
import com.solsatix.beno.client.android.fragment.base.ListGroupMembersFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.network.response.BaseWallPostsResponse;
import com.solsatix.beno.client.android.network.response.GetGroupDetailResponse;
import com.solsatix.beno.client.android.network.response.GetWallPostsResponse;
import com.solsatix.beno.client.android.service.AudioPlayerService;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.PermissionUtil;
import com.solsatix.beno.client.android.utils.RecordViewHelper;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.FileTypes;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;

import kotlin.Unit;

import media.picker.CaptureVideoSelector;
import media.picker.ContentPickerLauncher;
import media.picker.ImageCaptureLauncher;
import media.picker.MediaConfirmFragment;
import media.picker.MediaType;

import session.AppSession;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed to createBottomViews as the click listener for the bottom bar, and to the
 * presenter as its UploadView.
 */
public class ListWallPostsFragment extends Hilt_ListWallPostsFragment implements View.OnClickListener, UploadView {
    private ImageCaptureLauncher capturePhotoSelector;
    private CaptureVideoSelector captureVideoSelector;
    private ContentPickerLauncher mediaPhotoSelector;
    private ContentPickerLauncher mediaVideoSelector;
    private ContentPickerLauncher mediaFileSelector;
    private MediaPickerPresenter presenter;
    private EditText messageEditText;
    private MenuItem notificationButton;
    /**
     * Each flag keeps the requested visibility of a menu item, because the setters can run before
     * onCreateOptionsMenu has created the item. The item fields stay null until then.
     */
    private boolean isNotificationButtonVisible = false;
    private boolean isGroupEditButtonVisible = false;
    private MenuItem groupEditButton;
    private boolean isGroupMemberListButtonVisible = false;
    private MenuItem groupMemberListButton;
    private RecordView recordView;
    private RecordButton recordButton;
    /**
     * Left package-private so ListWallPostsFragment_MembersInjector can assign it. It is used by
     * the record helper and by the upload permission check.
     */
    PermissionUtil permissionUtil;
    MediaRecorder mediaRecorder;
    private RecordViewHelper recordViewHelper;

    /**
     * Bound in onCreateView and unbound in onDestroy. The callbacks ignore the binder, so the
     * binding only keeps the audio player service created, through BIND_AUTO_CREATE, while it
     * lasts.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {

        }
    };

    /**
     * Runs only on the first view creation. Every picker and recording callback calls presenter,
     * which is assigned here, so those callbacks rely on this having run.
     */
    private void gatherViews(View root) {
        setToolbarHeader(title);

        createBottomViews(root, this);
        disablePullToRefresh();
        presenter = new MediaPickerPresenterImpl(this, new MediaPostInteractorImpl());
        // Every upload the presenter sends is addressed to this group, user, outside app and
        // sub-organization.
        presenter.setUploadTarget(groupId, identityNo, outsideApp, subOrganizationID);

        // Resize mode shrinks the window when the keyboard opens, so the message bar at the bottom
        // stays visible above it.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UIUtils.HideTabWhenKeyboardShown(getBaseActivity());

        // Upload is hidden for the "sms" outside app, and onClick ignores upload taps in that case
        // as well.
        if (outsideApp != null && outsideApp.equals("sms")) {
            root.<ImageView>findViewById(R.id.fragment_listwallposts_upload).setVisibility(View.GONE);
        }

        // A submitted search goes to onSearch rather than the default handling. The search view
        // starts out hidden.
        searchViewHelper.setCustomSubmit(this::onSearch);
        searchViewHelper.setHint(getString(R.string.X2115));
        hideSearchView();

        recordView = root.findViewById(R.id.record_view);
        recordButton = root.findViewById(R.id.fragment_listwallposts_mic);
        messageEditText = root.findViewById(R.id.fragment_listwallposts_message);

        recordViewHelper = new RecordViewHelper(requireContext(), permissionUtil, mediaRecorder, recordView, recordButton);
        recordViewHelper.addOtherLayoutViews(messageEditText, uploadButton);
        recordViewHelper.setMicRecordCancelListener(() -> prepareMicButton());
        // A finished recording becomes a file Uri and is uploaded as AUDIO, through the same
        // presenter path that picked media takes.
        recordViewHelper.setMicRecordSuccessListener((duration, path) -> {
            Uri uri = Uri.fromFile(new File(path));
            presenter.onMediaPicked(MediaType.AUDIO, getBaseActivity().getContentResolver(), uri);
        });

        // With load more enabled, scrolling to the end calls onLoadMoreRequested, which calls
        // getData to fetch the page after nextKey.
        setAdapter(new WallPostEntryViewAdapter(this, null, subOrganizationID));
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(1);
        enabledLoadMore(true);

        // List starts from the newest one
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Reverse layout places adapter position 0 at the bottom, so the list fills upward from
        // the message bar.
        llm.setReverseLayout(true);
        recyclerView.setLayoutManager(llm);

        // The header sits at position 0, which reverse layout puts at the bottom end. This leaves
        // a 200-pixel gap between the newest post and the bottom of the list.
        Space sp = new Space(getContext());
        sp.setLayoutParams(new RecyclerView.LayoutParams(400, 200));
        adapter.addHeaderView(sp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Picker callbacks are created before any view exists. A null Uri means nothing was picked
        // and is ignored. Camera captures are uploaded straight away, with no confirmation step.
        capturePhotoSelector = new ImageCaptureLauncher(this, requireContext(), uri -> {
            if (uri == null) return Unit.INSTANCE;
            presenter.onMediaPicked(MediaType.IMAGE_FROM_CAMERA, requireContext().getContentResolver(), uri);
            return Unit.INSTANCE;
        });
        captureVideoSelector = new CaptureVideoSelector(this, uri -> {
            if (uri == null) return Unit.INSTANCE;
            presenter.onMediaPicked(MediaType.VIDEO_FROM_CAMERA, requireContext().getContentResolver(), uri);
            return Unit.INSTANCE;
        });

        // Gallery images first open MediaConfirmFragment, which receives the Uri, the type and the
        // listener in its arguments. Only onAccepted uploads; a rejection drops the pick.
        mediaPhotoSelector = new ContentPickerLauncher(this, getAcceptableMimeType(MediaType.IMAGE_FROM_GALLERY, outsideApp), uri -> {
            if (uri == null)
                return Unit.INSTANCE;

            MediaConfirmFragment.AcceptanceListener listener = new MediaConfirmFragment.AcceptanceListener() {
                @Override
                public void onAccepted(Uri uri) {
                    presenter.onMediaPicked(MediaType.IMAGE_FROM_GALLERY, requireContext().getContentResolver(), uri);
                }

                @Override
                public void onRejected() {

                }
            };

            Bundle args = new Bundle();
            args.putParcelable("uri", uri);
            args.putSerializable("mediaType", MediaType.IMAGE_FROM_GALLERY);
            args.putSerializable("acceptanceListener", listener);

            getBaseActivity().pushFragment(MediaConfirmFragment.Companion.newInstance(args));

            return Unit.INSTANCE;
        });
        // Same confirmation flow as gallery images. The MIME filter comes from
        // getAcceptableMimeType and depends on outsideApp.
        mediaVideoSelector = new ContentPickerLauncher(this, getAcceptableMimeType(MediaType.VIDEO_FROM_GALLERY, outsideApp), uri -> {
            if (uri == null)
                return Unit.INSTANCE;

            MediaConfirmFragment.AcceptanceListener listener = new MediaConfirmFragment.AcceptanceListener() {
                @Override
                public void onAccepted(Uri uri) {
                    presenter.onMediaPicked(MediaType.VIDEO_FROM_GALLERY, requireContext().getContentResolver(), uri);
                }

                @Override
                public void onRejected() {

                }
            };

            Bundle args = new Bundle();
            args.putParcelable("uri", uri);
            args.putSerializable("mediaType", MediaType.VIDEO_FROM_GALLERY);
            args.putSerializable("acceptanceListener", listener);

            getBaseActivity().pushFragment(MediaConfirmFragment.Companion.newInstance(args));

            return Unit.INSTANCE;
        });
        // Picked files skip confirmation and are uploaded directly.
        mediaFileSelector = new ContentPickerLauncher(this, getAcceptableMimeType(MediaType.FILE, outsideApp), uri -> {
            if (uri == null) return Unit.INSTANCE;
            presenter.onMediaPicked(MediaType.FILE, requireContext().getContentResolver(), uri);
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true);

        //Realizzare la logica per avviare il servizio
        Intent serviceIntent = new Intent(requireContext(), AudioPlayerService.class);
        requireContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        View root = super.onCreateView(R.layout.fragment_listwallposts, inflater, container, null);

        // Setup and the first load run only while fragmentFirstRun is true. On later view
        // creations the presenter, adapter and record helper from the first run are kept.
        if (fragmentFirstRun) {
            gatherViews(root);
            onRefresh();
        }

        return root;
    }

    /**
     * Returns the MIME filter for a picker. For VIDEO_FROM_GALLERY, outsideApp "wb" gets its own
     * video type. Types with no case here, such as the camera ones, yield null.
     */
    private String getAcceptableMimeType(MediaType mediaType, String outsideApp) {

        String type = null;

        switch (mediaType) {
            case IMAGE_FROM_GALLERY:
                type = FileTypes.Companion.getImageMimeType();
                break;
            case VIDEO_FROM_GALLERY:
                type = (Objects.equals(outsideApp, "wb")) ? FileTypes.Companion.getWbVideoMimeType() : FileTypes.Companion.getVideoMimeType();
                break;
            case AUDIO:
                type = FileTypes.Companion.getAudioMimeType();
                break;
            case FILE:
                type = FileTypes.Companion.getFileMimeType();
                break;
        }

        return type;
    }

    /**
     * Always requests the next posts page from nextKey. The group detail is also requested while
     * groupInfo is still null and groupId is not empty. Once the GET_GROUP_DETAIL result sets
     * groupInfo, later calls stop asking for it.
     */
    private void getData() {
        GroupOperations.GetWallPosts(this, this, ServiceInfo.GET_WALL_POSTS, groupId, identityNo, outsideApp, nextKey);

        if (groupInfo == null) {
            if (StringUtils.isNotEmptyOrNullText(groupId)) {
                GroupOperations.GetGroupDetail(this, this, ServiceInfo.GET_GROUP_DETAIL, groupId);
            }
        }
    }

    private void openGroupInfo(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", groupInfo);
        bundle.putString("groupId", groupId);

        getBaseActivity().pushFragment(GroupInfoViewFragmentBase.newInstance(bundle));
    }

    /**
     * An empty or null query reloads the normal list. Otherwise it searches with a fixed limit of
     * 20 and the current offset, and the results arrive as SEARCH_WALL_POSTS.
     */
    private void onSearch(String query) {
        if (StringUtils.isEmptyOrNullText(query))
            onRefresh();
        else {
            Hashtable<String, String> param = new Hashtable<>();
            param.put("SearchString", query);
            param.put("Limit", String.valueOf(20));
            param.put("Offset", String.valueOf(offset));

            GroupOperations.SearchWallPosts(this, this, ServiceInfo.SEARCH_WALL_POSTS, groupId, identityNo, outsideApp, param);
        }
    }

    // The group edit button is always kept hidden, whatever is passed in
    private void setVisibleGroupEditButton(boolean isVisible) {
        isGroupEditButtonVisible = false;
        if (groupEditButton != null) {
            groupEditButton.setVisible(false);
        }
    }

    /**
     * Stores the flag, and also applies it directly when the menu item already exists.
     */
    private void setVisibleGroupMemberListButton(boolean isVisible) {
        isGroupMemberListButtonVisible = isVisible;
        if (groupMemberListButton != null) {
            groupMemberListButton.setVisible(isVisible);
        }
    }

    private void setVisibleNotificationButton(boolean isVisible) {
        isNotificationButtonVisible = isVisible;
        if (notificationButton != null) {
            notificationButton.setVisible(isNotificationButtonVisible);
        }
    }

    @Override
    public void serviceRequestOnFailure(int reqCode, ServiceInfo serviceInfo, ServiceErrorResponse result, Object... args) {
        super.serviceRequestOnFailure(reqCode, serviceInfo, result, args);
    }

    /**
     * Routes each successful response by its ServiceInfo. Response types are cast without checks,
     * so every ServiceInfo must arrive with its matching response class.
     */
    @Override
    public void serviceRequestOnSuccess(int reqCode, ServiceInfo serviceInfo, ResponseModel response, Object... args) {
        super.serviceRequestOnSuccess(reqCode, serviceInfo, response, args);

        switch (serviceInfo) {
            case GET_GROUP_DETAIL:
                groupInfo = ((GetGroupDetailResponse) response).getGroup();
                setVisibleGroupEditButton(true);
                break;

            // No break here. Search results reset nextKey and offset, then fall through to the
            // shared post handling. They skip the nextKey and load-more updates, which run only
            // for GET_WALL_POSTS.
            case SEARCH_WALL_POSTS:
                nextKey = "";
                offset = 0;

            case GET_WALL_POSTS:

                BaseWallPostsResponse wallPostsResponse = (BaseWallPostsResponse) response;

                // Server thumbnail sizes are scaled by screen density. The product is cast to int
                // after multiplying, so on a 2.75 screen a height of 100 becomes 275.
                // Sizes of zero or less are left as they are.
                CommonUtils2.forEachItem(wallPostsResponse.getPosts(), item -> {
                    if (item.getThumbnailHeight() > 0)
                        item.setThumbnailHeight((int) (getBaseActivity().getResources().getDisplayMetrics().density * item.getThumbnailHeight()));

                    if (item.getThumbnailWidth() > 0)
                        item.setThumbnailWidth((int) (getBaseActivity().getResources().getDisplayMetrics().density * item.getThumbnailWidth()));
                });

                // isRefreshRequest is passed through unchanged. SEND_WALL_POST sets it to true
                // before it reloads.
                setData(isRefreshRequest, wallPostsResponse.getPosts());

                if (serviceInfo == ServiceInfo.GET_WALL_POSTS) {
                    GetWallPostsResponse getWallPostsResponse = (GetWallPostsResponse) wallPostsResponse;
                    // The stored key is what the next getData sends, so each load more continues
                    // after the last page received.
                    nextKey = getWallPostsResponse.getNextWallPostKey();

                    // Once the server reports the list is finished, load more is switched off and
                    // scrolling to the end no longer calls getData.
                    if (getWallPostsResponse.isWallPostListFinished()) {
                        adapter.setEnableLoadMore(false);
                    }
                }
                break;

            case CHANGE_NOTIFICATION_STATUS:
                UIUtils.SnackBar(getBaseActivity(), getString(R.string.notification_settings_changed)).show();
                break;

            // After a post is sent: clear the input, hide the keyboard, reset paging, mark the
            // request as a refresh and fetch the first page again, so the new post appears.
            case SEND_WALL_POST:
                messageEditText.setText("");
                messageEditText.clearFocus();
                nextKey = "";
                offset = 0;
                isRefreshRequest = true;

                UIUtils.setKeyboardVisibility(getBaseActivity(), messageEditText, false);

                GroupOperations.GetWallPosts(this, this, ServiceInfo.GET_WALL_POSTS, groupId, identityNo, outsideApp, nextKey);
                break;
        }
    }

    /**
     * The base handling runs first, then the next page is fetched with the current nextKey.
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();

        getData();
    }

    /**
     * Handles the send and upload buttons from the bottom bar; other ids are ignored. An empty or
     * null message sends nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_listwallposts_send:
                String message = messageEditText.getText().toString();

                if (StringUtils.isNotEmptyOrNullText(message)) {
                    GroupOperations.SendWallPost(this, ServiceInfo.SEND_WALL_POST, groupId, identityNo, outsideApp, message, null, null);
                }
                break;

            case R.id.fragment_listwallposts_upload:
                // Upload needs storage permission. If it is missing it is requested, and the
                // dialog opens only when permission is granted. A denial does nothing.
                if (outsideApp == null || !outsideApp.equals("sms")) {
                    String[] permissions = PermissionUtil.Companion.getSTORAGE_PERMISSIONS();

                    if (permissionUtil.isPermissionGranted(permissions)) {
                        showUploadDialog();
                    } else {
                        permissionUtil.requestPermissions(permissions, () -> {
                            showUploadDialog();
                            return Unit.INSTANCE;
                        }, () -> {
                            return Unit.INSTANCE;
                        });
                    }
                }
                break;
        }
    }

    /**
     * Indexes 0 to 4 follow the order of R.array.ChatUploadSelection: camera photo, camera video,
     * gallery photo, gallery video and file. Any other index does nothing.
     */
    private void showUploadDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(
                getBaseActivity(), R.style.AlertDialogTheme);

        alert.setItems(R.array.ChatUploadSelection,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            capturePhotoSelector.launch();
                            break;
                        case 1:
                            captureVideoSelector.launch();
                            break;
                        case 2:
                            mediaPhotoSelector.launch();
                            break;
                        case 3:
                            mediaVideoSelector.launch();
                            break;
                        case 4:
                            mediaFileSelector.launch();
                            break;
                    }
                });

        alert.setNegativeButton(getString(R.string.X1006),
                (dialog, whichButton) -> dialog.dismiss());

        alert.setCancelable(true);
        alert.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onClickMessageEvent(ClickEventBus clickMessageEvent) {
        Intent intent = clickMessageEvent.getIntent();
        if (intent == null)
            return;

        // Extras are checked in this order and only the first match is handled: hashTag, then
        // mediaUrl, then knoadId.
        if (intent.hasExtra("hashTag")) {
            String hashTag = intent.getStringExtra("hashTag");
            // Passing false fills the search box without submitting it, so onSearch runs only when
            // the user submits. The keyboard is opened for editing.
            searchViewHelper.getSearchView().setQuery(hashTag, false);
            searchViewHelper.getSearchView().setFocusable(true);
            searchViewHelper.getSearchView().requestFocusFromTouch();
            UIUtils.setKeyboardVisibility(getContext(), searchViewHelper.getSearchView(), true);
        } else if (intent.hasExtra("mediaUrl")) {
            String url = intent.getStringExtra("mediaUrl");
            String unitTypeId = intent.getStringExtra("knoadUnitTypeId");
            Enums.KnoadUnitMediaType unitType = Enums.KnoadUnitMediaType.fromId(unitTypeId);

            // Only video, image and sound units open MediaDialog; other unit types are ignored.
            // The fragment is held by weak reference.
            if (unitType == Enums.KnoadUnitMediaType.VIDEO || unitType == Enums.KnoadUnitMediaType.IMAGE || unitType == Enums.KnoadUnitMediaType.SOUND) {
                new MediaDialog(new WeakReference<>(this), unitType, url).show();
            }
        } else if (intent.hasExtra("knoadId")) {
            String unitTypeId = null;
            if (intent.hasExtra("knoadUnitTypeId")) {
                unitTypeId = intent.getStringExtra("knoadUnitTypeId");
            }

            String userId = intent.getStringExtra("identityNo");
            String knoadId = intent.getStringExtra("knoadId");

            Bundle bundle = new Bundle();
            bundle.putString("identityNo", userId);
            bundle.putString("knoadId", knoadId);

            // The detail screen is opened with a back icon and the "preScreen=Chat;" action
            // parameter.
            bundle.putString("extraActionParams", "preScreen=Chat;");
            bundle.putSerializable("menuButton", BaseFragment.NavigationIcon.BACK);

            getBaseActivity().pushFragment(KnoadDetailFragmentBase.newInstance(bundle));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.toolbar_menu_item_group_members_list) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putBoolean("needsAcceptance", true);
            bundle.putBoolean("listDetailDisabled", true);

            getBaseActivity().pushFragment(ListGroupMembersFragmentBase.newInstance(bundle));
        } else if (itemId == R.id.toolbar_menu_item_notification) {
            // Toggles locally first. The icon shows bell-off when notify becomes true and bell-on
            // when it becomes false. The server result only triggers a snackbar.
            notify = !notify;

            MenuItemUtils.ChangeIcon(getContext(), item, (notify) ? R.drawable.ic_notification_bell_off_48dp : R.drawable.ic_notification_bell_on_48dp);
            GroupOperations.ChangeNotificationStatus(this, this, ServiceInfo.CHANGE_NOTIFICATION_STATUS, groupId, identityNo, notify);
        } else if (itemId == R.id.toolbar_menu_item_settings) {
            final String userId = AppSession.getInstance().getValues().getUserId();
            Bundle bundle = new Bundle();
            bundle.putSerializable("group", groupInfo);
            bundle.putString("groupId", groupId);

            // A case-insensitive match of the session user id against owner opens the edit screen;
            // anyone else gets the read-only group info.
            BaseFragment fragment = (userId.equalsIgnoreCase(owner)) ? EditGroupFragment.newInstance(bundle) : GroupInfoViewFragmentBase.newInstance(bundle);
            getBaseActivity().pushFragment(fragment);
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);

        notificationButton = MenuItemUtils.ChangeIcon(getContext(), menu, R.id.toolbar_menu_item_notification, (notify) ? R.drawable.ic_notification_bell_off_48dp : R.drawable.ic_notification_bell_on_48dp);
        groupEditButton = MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_settings, isGroupEditButtonVisible);
        groupMemberListButton = MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_group_members_list, isGroupMemberListButtonVisible);

        // Example: with groupId "g1", all three items end up hidden even if a flag was true. With
        // groupInfo null and groupId empty, only the notification item is shown.
        if (groupInfo != null || StringUtils.isNotEmptyOrNullText(groupId)) {
            setVisibleNotificationButton(false);
            setVisibleGroupEditButton(false);
            setVisibleGroupMemberListButton(false);
        } else {
            setVisibleNotificationButton(true);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the bindService in onCreateView.
        requireContext().unbindService(serviceConnection);

        // Releases the recorder injected into this fragment and clears the reference.
        mediaRecorder.release();
        mediaRecorder = null;

        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

        // The toolbar belongs to the activity, so its click listener is cleared to stop taps
        // reaching this fragment while it is paused.
        Toolbar toolbar = getBaseActivity().findViewById(R.id.base_toolbar);
        toolbar.setOnClickListener(null);
    }

    @Override
    public void onRefresh() {
        // Resets the paging key that GET_WALL_POSTS responses advance, then reloads through
        // getData.
        super.onRefresh();

        nextKey = "";
        getData();
    }
}
