/*
 * Drives the app's group screens under Robolectric through AppRunner. Each test logs in and opens
 * the groups list from the messages home. It then taps rows and toolbar items, and checks both the
 * screens that follow and the server's side: the server's served list of call names and its
 * state() records. Every wait helper has the same shape: it settles the app in short steps until a
 * condition holds or a 30-second wall-clock deadline passes, then asserts, so a timeout fails with
 * the calls served or the texts shown. menu and click end with pass, so the next lookup sees the
 * screen after its transition.
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.fragment.EditEventFragment;
import com.solsatix.beno.client.android.fragment.EditGroupFragment;
import com.solsatix.beno.client.android.fragment.GroupInfoViewFragment;
import com.solsatix.beno.client.android.fragment.ListGroupEventsFragment;
import com.solsatix.beno.client.android.fragment.ListGroupMembersFragment;
import com.solsatix.beno.client.android.fragment.ListGroupsFragment;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment;
import com.solsatix.beno.client.android.utils.PermissionUtil;
import com.solsatix.beno.model.WallPostEntry;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.FileTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

/** Groups, group events and calendar, the chat wall. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /** My groups from the messages home, joining a group found by search, creating a group. */
    @Test
    public void myGroupsJoinAndCreate() throws Exception {
        // The runner is closed when the test ends, whether it passes or fails.
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            openMyGroups(app);
            awaitText(app, "Book Club");
            awaitText(app, "Demo Team");
            // Before joining, Chess Friends is not among my groups; it only appears in the join
            // search below.
            assertNull(AppRunner.findText(app.current.getWindow().getDecorView(), "Chess Friends"));

            // Join: the search lists the public groups; the group's info page joins it.
            menu(app, R.id.toolbar_menu_item_group_join);
            awaitText(app, "Chess Friends");
            assertNull(AppRunner.findText(app.current.getWindow().getDecorView(), "Hiking"));
            click(app, "Chess Friends");
            awaitFragment(app, GroupInfoViewFragment.class);
            awaitText(app, "Weekly games");
            menu(app, R.id.toolbar_menu_item_join_or_leave);
            // Served counts add up over the whole test, so a second JoinGroup here would have to
            // be awaited with 2.
            awaitServed(app, "JoinGroup", 1);
            awaitFragment(app, ListGroupsFragment.class);

            // Back to my groups; a new group: name, description, privacy and acceptance from their parameter lists.
            app.current.onBackPressed();
            app.settle(1000);
            menu(app, R.id.toolbar_menu_item_group_add_new);
            awaitFragment(app, EditGroupFragment.class);
            ((TextView) app.current.findViewById(R.id.editGroupNameEdittext)).setText("Garden Club");
            ((TextView) app.current.findViewById(R.id.editGroupDescEdittext)).setText("Growing things");
            // These strings are the labels the privacy and acceptance fields show; each tap opens
            // a dialog of parameter values, and clickInDialog taps the wanted row.
            click(app, "rs50374");
            clickInDialog(app, "Public");
            click(app, "X1994");
            clickInDialog(app, "Anyone joins");
            app.current.findViewById(R.id.editGroupCloseOrCreateButton).performClick();
            awaitServed(app, "OpenGroup", 1);

            // Pulled to refresh, my groups list the joined and the new group.
            awaitFragment(app, ListGroupsFragment.class).onRefresh();
            awaitText(app, "Garden Club");
            awaitText(app, "Chess Friends");
            // The new group's server record keeps the session person as owner, and the ids of the
            // rows picked: Public as "1", Anyone joins as "2".
            Map<String, String> garden = app.server.state().find("group", "GroupName", "Garden Club");
            assertEquals("P1001", garden.get("owner"));
            assertEquals("1", garden.get("privacy"));
            assertEquals("2", garden.get("acceptance"));
        }
    }

    /** A group's events from its info page, adding one as the owner, the group calendar; the group's notifications and members. */
    @Test
    public void groupEventsAndCalendar() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            openMyGroups(app);
            menu(app, R.id.toolbar_menu_item_group_join);
            click(app, "Demo Team");
            awaitFragment(app, GroupInfoViewFragment.class);
            // One tap of the notification item turns this membership's notify to "false", read
            // back from the server record by membership.
            menu(app, R.id.toolbar_menu_item_notification);
            awaitServed(app, "ChangeNotificationStatus", 1);
            assertEquals("false", membership(app, "G9104").get("notify"));
            // The text of the info page's events row; it opens the group's events list, where
            // Kick-off is already present.
            click(app, "X2103");
            awaitFragment(app, ListGroupEventsFragment.class);
            awaitText(app, "Kick-off");
            menu(app, R.id.toolbar_menu_item_group_add_new);
            awaitFragment(app, EditEventFragment.class);
            ((TextView) app.current.findViewById(R.id.editEventTitle)).setText("Planning day");
            ((TextView) app.current.findViewById(R.id.editEventDescription)).setText("Next year's plans");
            // Saving sends AddGroupEvent, and the screen then returns to the events list.
            menu(app, R.id.toolbar_menu_item_save);
            awaitServed(app, "AddGroupEvent", 1);
            awaitFragment(app, ListGroupEventsFragment.class);

            // The calendar page shows both events.
            app.current.onBackPressed();
            awaitFragment(app, GroupInfoViewFragment.class);
            click(app, "label_calendar");
            BenoWebViewFragment calendar = awaitFragment(app, BenoWebViewFragment.class);
            awaitServed(app, "GetGroupCalendarView", 1);
            // The calendar page is read from the web view's last loadDataWithBaseURL, after
            // awaitServed has waited for GetGroupCalendarView and settled a further second.
            android.webkit.WebView web = calendar.requireView().findViewById(R.id.base_webview_webview);
            String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(page, page.contains("Kick-off") && page.contains("Planning day"));

            app.current.onBackPressed();
            awaitFragment(app, GroupInfoViewFragment.class);
            // The text of the info page's members row, which opens the members list.
            click(app, "2 X1120");
            awaitFragment(app, ListGroupMembersFragment.class);
            awaitText(app, "Mia Reader");
            awaitText(app, "Demo User");
        }
    }

    /**
     * A group's wall: the newest 20 posts, the older ones by the key of the last post; a text
     * post; a voice message and a file, each sent as a multipart upload, whose bytes come back in the
     * next page.
     */
    @Test
    public void chatWall() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            openMyGroups(app);
            click(app, "Book Club");
            ListWallPostsFragment wall = awaitFragment(app, ListWallPostsFragment.class);
            // The wall's first page holds the 20 newest posts, newest at index 0: Chapter 21 down
            // to Chapter 2.
            awaitPosts(app, wall, 20);
            assertEquals("Chapter 21 #books", post(wall, 0).getWallPost());
            androidx.recyclerview.widget.RecyclerView list = wall.requireView().findViewById(R.id.recyclerView);
            // Scrolling to the last row asks for the posts older than the last one shown; that
            // page holds only Chapter 1, so the total becomes 21.
            list.scrollToPosition(wall.getAdapter().getItemCount() - 1);
            awaitPosts(app, wall, 21);
            assertEquals("Chapter 1 #books", post(wall, 20).getWallPost());

            TextView message = wall.requireView().findViewById(R.id.fragment_listwallposts_message);
            message.setText("Next meeting on Friday #books");
            // Settles so the typed text has reached the fragment before send is pressed.
            app.settle(500);
            wall.requireView().findViewById(R.id.fragment_listwallposts_send).performClick();
            awaitServed(app, "SendWallPost", 1);
            // The sent post is added at the top, so the count goes from 21 to 22 and index 0 is
            // the new post, owned by P1001, the logged-in user.
            awaitPosts(app, wall, 22);
            assertEquals("Next meeting on Friday #books", post(wall, 0).getWallPost());
            assertEquals("P1001", post(wall, 0).getOwner().getIdentityNo());

            // A voice message: held mic button; the recorder's file (written here: no microphone records under
            // Robolectric) goes up when the button is let go.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.Companion.getMIC_AND_STORAGE_PERMISSIONS());
            View mic = wall.requireView().findViewById(R.id.fragment_listwallposts_mic);
            // Pressing the mic button starts recording; the looper is then run two seconds ahead
            // so the press counts as held.
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The fragment's own recorder is read by field name, to find the output path it was
            // given.
            MediaRecorder recorder = ReflectionHelpers.getField(wall, "mediaRecorder");
            byte[] voice = "AAC voice message".getBytes(StandardCharsets.US_ASCII);
            // The voice bytes are written to that path, since nothing records there under
            // Robolectric; releasing the button uploads this file.
            Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), voice);
            // The release event's time of 2000 ms matches the two seconds the press was held.
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
            awaitServed(app, "SendWallPostWithMedia", 1);
            awaitNewest(app, wall, Enums.KnoadUnitMediaType.SOUND.id);
            // The post's file URL comes back as a data URL carrying the same bytes,
            // Base64-encoded.
            assertEquals("data:audio/aac;base64," + Base64.getEncoder().encodeToString(voice), post(wall, 0).getFileUrl());

            // A file from the device: upload, "File"; the picker hands back the file.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.Companion.getSTORAGE_PERMISSIONS());
            // A small PDF-like file in the app's cache folder plays the part of the file the
            // picker returns.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.pdf");
            byte[] bytes = "%PDF-1.4 minutes of the meeting".getBytes(StandardCharsets.US_ASCII);
            Files.write(file.toPath(), bytes);
            wall.requireView().findViewById(R.id.fragment_listwallposts_upload).performClick();
            app.settle(500);
            ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Item 4 of the upload dialog is the File choice; performItemClick needs a row view,
            // so the adapter builds one.
            choices.performItemClick(choices.getAdapter().getView(4, null, choices), 4, 4);
            app.settle(500);
            // The picker's result is delivered by hand: the request intent carries the file MIME
            // type, and the result carries a file URI.
            shadowOf(app.current).receiveResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType(FileTypes.Companion.getFileMimeType()),
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // The count is 2 because the voice message was the first SendWallPostWithMedia.
            awaitServed(app, "SendWallPostWithMedia", 2);
            awaitNewest(app, wall, Enums.KnoadUnitMediaType.FILE.id);
            WallPostEntry sent = post(wall, 0);
            // The title is the file name without its extension: minutes.pdf gives "minutes".
            assertEquals("minutes", sent.getFileTitle());
            assertEquals(Enums.KnoadUnitMediaType.FILE.id, sent.getKnoadUnitTypeId());
            assertEquals("data:application/pdf;base64," + Base64.getEncoder().encodeToString(bytes), sent.getFileUrl());
        }
    }

    /** The owner of a group cannot leave it; a member leaves a group found by search, after confirming. */
    @Test
    public void leavingAGroupOneDoesNotOwn() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            openMyGroups(app);
            menu(app, R.id.toolbar_menu_item_group_join);
            click(app, "Demo Team");
            awaitFragment(app, GroupInfoViewFragment.class);
            // Demo Team is owned by the demo user; confirming the dialog still sends LeaveGroup,
            // and the server answers with a [GR103] error.
            menu(app, R.id.toolbar_menu_item_join_or_leave);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitServed(app, "LeaveGroup", 1);
            awaitFragment(app, GroupInfoViewFragment.class);
            // The failed leave keeps the membership record, and the screen stays on the info page.
            assertNotNull(membership(app, "G9104"));
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("[GR103]"));

            app.current.onBackPressed();
            click(app, "Book Club");
            awaitFragment(app, GroupInfoViewFragment.class);
            menu(app, R.id.toolbar_menu_item_join_or_leave);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Book Club is only joined, so the second LeaveGroup succeeds and the screen goes back
            // to the search list.
            awaitServed(app, "LeaveGroup", 2);
            awaitFragment(app, ListGroupsFragment.class);

            // My groups, pulled to refresh, no longer list it.
            app.current.onBackPressed();
            ListGroupsFragment myGroups = awaitFragment(app, ListGroupsFragment.class);
            // isJoin false marks the screen as my groups, not the join search.
            assertEquals(false, myGroups.requireArguments().getBoolean("isJoin"));
            myGroups.onRefresh();
            awaitServed(app, "GetGroups", 2);
            awaitText(app, "Demo Team");
            assertNull(AppRunner.findText(app.current.getWindow().getDecorView(), "Book Club"));
        }
    }

    /**
     * Index 0 is the newest post; the adapter's data items are cast as wall posts.
     */
    private static WallPostEntry post(ListWallPostsFragment wall, int index) {
        return (WallPostEntry) wall.getAdapter().getData().get(index);
    }

    /** The demo user's groupMember record of the group on the stand-in, or null. */
    private static Map<String, String> membership(AppRunner app, String groupId) {
        // Scans the group's member records for the identity P1001; after a successful leave none
        // matches, so the result is null.
        for (Map<String, String> member : app.server.state().findAll("groupMember", "group", groupId)) {
            if ("P1001".equals(member.get("identity"))) {
                return member;
            }
        }
        return null;
    }

    /** Waits until the newest post on the wall is of this knoad unit type. */
    private static void awaitNewest(AppRunner app, ListWallPostsFragment wall, String knoadUnitTypeId) throws Exception {
        // Polls the top post's knoad unit type every 300 ms settle, up to 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (!knoadUnitTypeId.equals(post(wall, 0).getKnoadUnitTypeId()) && System.currentTimeMillis() < end) {
            app.settle(300);
        }
        assertEquals(knoadUnitTypeId, post(wall, 0).getKnoadUnitTypeId());
    }

    /**
     * Waits for an exact count: a page that adds more posts than expected also ends in a failure,
     * which lists the calls served.
     */
    private static void awaitPosts(AppRunner app, ListWallPostsFragment wall, int count) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (wall.getAdapter().getData().size() != count && System.currentTimeMillis() < end) {
            app.settle(300);
        }
        assertEquals(app.server.served.toString(), count, wall.getAdapter().getData().size());
    }

    /** Taps the row showing this text in the dialog on top. */
    private static void clickInDialog(AppRunner app, String text) throws Exception {
        // The latest dialog may be missing, or already dismissed, between settles; both count as
        // no match yet.
        long end = System.currentTimeMillis() + 30000;
        View view = null;
        while (view == null && System.currentTimeMillis() < end) {
            app.settle(300);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            view = dialog == null || !dialog.isShowing() ? null : AppRunner.findText(dialog.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " in a dialog", view);
        // rowOf turns the matched text view into the row that takes the tap.
        AppRunner.rowOf(view).performClick();
        app.settle(500);
    }

    /** From the messages home: new message, groups: the session person's groups. */
    private static void openMyGroups(AppRunner app) throws Exception {
        // The two seconds let the messages home load before its toolbar is used.
        app.settle(2000);
        menu(app, R.id.toolbar_menu_item_newPost);
        app.settle(500);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = choose.getListView();
        // Item 1 of the new-message dialog opens the person's groups.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        awaitFragment(app, ListGroupsFragment.class);
    }

    /** Taps a toolbar menu item of the screen on top. */
    private static void menu(AppRunner app, int id) throws Exception {
        Toolbar toolbar = app.current.findViewById(R.id.base_toolbar);
        // Checking the item exists and is visible first turns a missing or hidden item into a
        // named failure before the tap.
        assertNotNull("menu item " + id, toolbar.getMenu().findItem(id));
        assertTrue("menu item " + id + " visible", toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        pass(app);
    }

    /** Taps the view showing this text (or the nearest parent taking clicks). */
    private static void click(AppRunner app, String text) throws Exception {
        View view = awaitText(app, text);
        AppRunner.rowOf(view).performClick();
        pass(app);
    }

    /** Lets a second of the app's time pass: a screen change animates, and the screen left behind stops after it. */
    private static void pass(AppRunner app) throws Exception {
        // Runs the main looper one second ahead, so delayed work such as screen transitions runs;
        // settle then handles what that work queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle(300);
    }

    private static View awaitText(AppRunner app, String text) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        View view = null;
        while (view == null && System.currentTimeMillis() < end) {
            app.settle(300);
            view = AppRunner.findText(app.current.getWindow().getDecorView(), text);
            // findText may match a view that is not on screen, such as one on a screen left
            // behind, so a hidden match counts as no match.
            if (view != null && !view.isShown()) {
                view = null;
            }
        }
        // On failure, the message lists the texts that are shown.
        assertNotNull(text + " not in " + app.visibleTexts(), view);
        return view;
    }

    private static <T extends Fragment> T awaitFragment(AppRunner app, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!type.isInstance(fragment(app)) && System.currentTimeMillis() < end) {
            app.settle(300);
        }
        // After the fragment appears, pass lets its transition finish before the test uses it.
        pass(app);
        // On timeout, the message names the fragment that is shown instead.
        assertTrue("expected " + type.getSimpleName() + ", found " + fragment(app), type.isInstance(fragment(app)));
        return type.cast(fragment(app));
    }

    private static void awaitServed(AppRunner app, String name, long count) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // Waits until at least count calls have been made, but then asserts exactly count, so an
        // extra call also fails.
        while (served(app, name) < count && System.currentTimeMillis() < end) {
            app.settle(300);
        }
        assertEquals(app.server.served.toString(), count, served(app, name));
        // The extra second lets the app handle the answer to the call it just made.
        app.settle(1000);
    }

    private static long served(AppRunner app, String name) {
        return app.server.served.stream().filter(name::equals).count();
    }

    /** The fragment the tab host shows. */
    private static Fragment fragment(AppRunner app) {
        // app.current must be the tab host here; the primary navigation fragment of its nav host's
        // child manager is the screen it shows.
        NavHostFragment host = (NavHostFragment) ((TabHostActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
