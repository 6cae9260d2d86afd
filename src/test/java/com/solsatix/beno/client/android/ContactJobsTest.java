/*
 * Robolectric tests that drive the logged-in app through the messages home, contacts, invitations
 * and a person's profile, checking both the fragment on screen and the stub server's tables. Each
 * test opens an AppRunner in try-with-resources and logs in. It then moves between screens with
 * helpers that tap a view, choose a toolbar menu item or pick an item of the "new message" dialog,
 * and each helper settles the app afterwards so queued work and server calls run. awaitFragment
 * polls the nav host's current destination until the wanted type has a view, and find matches a
 * server row on two columns.
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.InvitePersonFragment;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.client.android.fragment.ListContactsFragment;
import com.solsatix.beno.client.android.fragment.ListGroupsFragment;
import com.solsatix.beno.client.android.fragment.ListSummaryItemsFragment;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment;
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stub.server.State;

/** The messages home, contacts and invitations, a person's profile and connection. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /**
     * Timeout in milliseconds (60 s) for awaitFragment and for the polling loops in the invitation
     * test.
     */
    private static final long WAIT = 60000;

    /**
     * The messages tab lists the conversations; a conversation opens the chat wall with its
     * person; "new message" opens the contacts, whose message icon opens the wall with the contact,
     * or the groups.
     */
    @Test
    public void messagesHomeOpensAConversationAndANewMessageToAGroup() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            awaitFragment(app, ListSummaryItemsFragment.class);
            tap(app, app.awaitText("See you at the meeting"));
            // The visible texts are the failure message, so a missing GetIdentityFeedsSummary call
            // shows what was on screen instead.
            assertTrue(app.visibleTexts().toString(), app.server.served.contains("GetIdentityFeedsSummary"));
            Fragment wall = awaitFragment(app, ListWallPostsFragment.class);
            assertEquals("P1401", wall.getArguments().getString("identityNo"));
            assertEquals("Ada Contact", wall.getArguments().getString("title"));

            // The contacts are reached through the messages tab's "new message" menu, so the wall
            // must be left first.
            app.current.onBackPressed();
            awaitFragment(app, ListSummaryItemsFragment.class);
            openContacts(app);
            app.awaitText("Ada Contact");
            // findViewById returns the first matching view, so this is the message icon of the
            // first contact row.
            tap(app, app.current.findViewById(R.id.item_person_imageRight));
            wall = awaitFragment(app, ListWallPostsFragment.class);
            assertEquals("P1401", wall.getArguments().getString("identityNo"));

            // Two backs are needed: the wall returns to the contacts, and the contacts return to
            // the messages home.
            app.current.onBackPressed();
            awaitFragment(app, ListContactsFragment.class);
            app.current.onBackPressed();
            awaitFragment(app, ListSummaryItemsFragment.class);
            // Item 1 of the "new message" dialog opens the groups instead of the contacts.
            newMessageTo(app, 1);
            awaitFragment(app, ListGroupsFragment.class);
        }
    }

    /**
     * An incoming invitation is accepted from the person's profile (both sides become contacts,
     * the invitation is gone); a person found by name is invited with one of the user's badges.
     */
    @Test
    public void acceptAnInvitationAndInviteAPersonFound() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            awaitFragment(app, ListSummaryItemsFragment.class);
            openContacts(app);
            app.awaitText("Ada Contact");
            // Switches the contacts screen to its second tab, where Ben Inviter's incoming
            // invitation is listed.
            app.current.findViewById(R.id.twotabRadioButton2).performClick();
            tap(app, app.awaitText("Ben Inviter"));
            awaitFragment(app, OtherAccountInfoFragmentKt.class);
            // Waiting for the badge text makes sure the profile has bound its person before its
            // arrow is used.
            app.awaitText("Member");
            tap(app, app.current.findViewById(R.id.generic_arrow2));
            awaitFragment(app, ListContactsFragment.class);
            State state = app.server.state();
            // Every state read in this class holds the state's monitor, so these three lookups are
            // made under one lock.
            synchronized (state) {
                assertNull(find(state, "invitation", "from", "P1402", "to", "P1001"));
                assertNotNull(find(state, "contact", "identity", "P1001", "contact", "P1402"));
                assertNotNull(find(state, "contact", "identity", "P1402", "contact", "P1001"));
            }

            menu(app, R.id.toolbar_menu_item_invite);
            InvitePersonFragment invite = awaitFragment(app, InvitePersonFragment.class);
            ((SearchView) AppRunner.find(invite.getView(), SearchView.class)).setQuery("stranger", true);
            // The count taken before the tap lets the loop below see the profile's own GetPerson.
            // For example, if 2 were served so far, it waits until the count is no longer 2.
            long persons = app.server.served.stream().filter("GetPerson"::equals).count();
            tap(app, app.awaitText("Cem Stranger"));
            awaitFragment(app, OtherAccountInfoFragmentKt.class);
            // The profile binds the person when GetPerson answers: leave it only after that.
            long end = System.currentTimeMillis() + WAIT;
            // The loop ends on the new call or after WAIT without asserting. A timeout shows up
            // only in the later steps.
            while (app.server.served.stream().filter("GetPerson"::equals).count() == persons && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            // The extra settle gives the answer time to be bound after the call is counted.
            app.settle(1000);
            tap(app, app.current.findViewById(R.id.otherIntiveButton));
            awaitFragment(app, ListBadgeFragment.class);
            // Choosing a badge sends the invitation. The loop waits for InviteContact to be
            // served.
            tap(app, app.awaitText("Member"));
            end = System.currentTimeMillis() + WAIT;
            while (!app.server.served.contains("InviteContact") && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            synchronized (state) {
                Map<String, String> invitation = find(state, "invitation", "from", "P1001", "to", "P1403");
                // The served operations make the failure message, so a missing row shows which
                // calls did run.
                assertNotNull(app.server.served.toString(), invitation);
                // The invitation must carry the id of the badge that was picked.
                assertEquals("B3001", invitation.get("badge"));
            }
        }
    }

    /** A contact's profile shows the person and the badge joining them; removing the contact empties the list. */
    @Test
    public void aContactsProfileAndRemovingTheContact() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            awaitFragment(app, ListSummaryItemsFragment.class);
            openContacts(app);
            tap(app, app.awaitText("Ada Contact"));
            awaitFragment(app, OtherAccountInfoFragmentKt.class);
            app.awaitText("Member");
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("X1023"));
            // The birth date is shown as day/month/year.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("14/03/1985"));

            tap(app, app.current.findViewById(R.id.generic_arrow));
            // The settle lets the confirm dialog appear before it is taken as the latest dialog.
            app.settle(1000);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitFragment(app, ListContactsFragment.class);
            State state = app.server.state();
            synchronized (state) {
                assertNull(find(state, "contact", "identity", "P1001", "contact", "P1401"));
                assertNull(find(state, "contact", "identity", "P1401", "contact", "P1001"));
            }
            // "list_empty" is the text shown once no contact is left.
            app.awaitText("list_empty");
        }
    }

    /** A turned-down invitation is gone and makes no contact; the invitations list is then empty. */
    @Test
    public void rejectingAnInvitationLeavesNoContact() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            awaitFragment(app, ListSummaryItemsFragment.class);
            openContacts(app);
            app.current.findViewById(R.id.twotabRadioButton2).performClick();
            tap(app, app.awaitText("Ben Inviter"));
            awaitFragment(app, OtherAccountInfoFragmentKt.class);
            app.awaitText("Member");
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("X1181"));
            // The tap helper already settles, so the confirm dialog is on screen when it is read
            // next.
            tap(app, app.current.findViewById(R.id.generic_arrow));
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitFragment(app, ListContactsFragment.class);
            app.awaitText("list_empty");
            // Turning down the invitation must reach the server as CancelInvitation and leave
            // neither the invitation nor a contact behind.
            assertTrue(app.server.served.contains("CancelInvitation"));
            State state = app.server.state();
            synchronized (state) {
                assertNull(find(state, "invitation", "from", "P1402", "to", "P1001"));
                assertNull(find(state, "contact", "identity", "P1001", "contact", "P1402"));
            }
        }
    }

    // ---- the user's gestures

    /** The messages tab's "new message" menu, then "contacts" in its dialog. */
    private static void openContacts(AppRunner app) throws Exception {
        newMessageTo(app, 0);
        awaitFragment(app, ListContactsFragment.class);
    }

    /** The messages tab's "new message" menu, then the dialog's item (0 contacts, 1 groups). */
    private static void newMessageTo(AppRunner app, int item) throws Exception {
        menu(app, R.id.toolbar_menu_item_newPost);
        app.settle(1000);
        // The dialog the menu item just opened is the latest one, since nothing else shows a
        // dialog in between.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // performItemClick needs a row view, so the adapter builds one for the position. The
        // position also serves as the id, e.g. 1 for groups.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        app.settle(1000);
    }

    /**
     * Finds the first Toolbar in the window and delivers the item as if picked from the options
     * panel. A missing item fails with its id.
     */
    private static void menu(AppRunner app, int id) throws Exception {
        Toolbar toolbar = (Toolbar) AppRunner.find(app.current.getWindow().getDecorView(), Toolbar.class);
        MenuItem item = toolbar.getMenu().findItem(id);
        assertNotNull("menu item " + id, item);
        app.current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        app.settle(1000);
    }

    private static void tap(AppRunner app, View view) throws Exception {
        AppRunner.rowOf(view).performClick();
        app.settle(1000);
    }

    /**
     * Settles before each look, so every round gives the app 500 ms to run. A fragment counts only
     * once its view exists. On timeout the error names the last fragment seen.
     */
    private static <T extends Fragment> T awaitFragment(AppRunner app, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + WAIT;
        Fragment fragment = null;
        while (System.currentTimeMillis() < end) {
            app.settle(500);
            fragment = current(app);
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + ", found " + fragment);
    }

    /**
     * Takes the first NavHostFragment among the activity's fragments and returns its primary
     * navigation fragment, the destination on screen. Returns null when the activity has no nav
     * host, and fails if the current activity is not a FragmentActivity.
     */
    private static Fragment current(AppRunner app) {
        for (Fragment fragment : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /**
     * Narrows by the first column with findAll, then returns the first row whose second column
     * matches, or null. For example, contact with identity P1001 and contact P1402.
     */
    private static Map<String, String> find(State state, String table, String key1, String value1, String key2, String value2) {
        for (Map<String, String> row : state.findAll(table, key1, value1)) {
            if (value2.equals(row.get(key2))) {
                return row;
            }
        }
        return null;
    }
}
