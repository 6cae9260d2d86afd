package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.NotificationActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment;
import com.solsatix.beno.client.android.fragment.ListCategoriesFragment;
import com.solsatix.beno.client.android.fragment.ListOrganizationsFragment;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.client.android.fragment.OrganizationSearchFragment;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.model.OrganizationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.server.State;

/** Organization pages and their services, search, organization notifications. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobsTest {

    private AppRunner app;

    @Before
    public void startServer() throws Exception {
        app = new AppRunner();
    }

    /** Closes this test's activities (their fragments leave the shared event bus), then the server. */
    @After
    public void finish() {
        app.close();
    }

    /** Logs in and opens the home tab: the page of the demo person's organization. */
    private static TabHostActivity openHome(AppRunner app) throws Exception {
        TabHostActivity host = app.logIn();
        BottomNavigationView navigation = host.findViewById(R.id.bottom_navigation_view);
        navigation.setSelectedItemId(navigation.getMenu().getItem(1).getItemId());
        await(app, host, OrganizationViewFragment.class, "Member services");
        return host;
    }

    /** The fragment the tab host's navigation shows. */
    private static Fragment shown(TabHostActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until a fragment of the type is shown with the text on screen. */
    private static void await(AppRunner app, TabHostActivity host, Class<? extends Fragment> type, String text) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && !(type.isInstance(shown(host)) && app.visibleTexts().contains(text))) {
            app.settle(500);
        }
        assertTrue(shown(host) + " " + app.visibleTexts(), type.isInstance(shown(host)) && app.visibleTexts().contains(text));
    }

    /** Taps the row or button showing the text (the nearest view with a click listener). */
    private static void tap(AppRunner app, String text) throws Exception {
        View view = AppRunner.findText(app.current.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + app.visibleTexts(), view);
        AppRunner.rowOf(view).performClick();
        app.settle(1000);
    }

    /** Scrolls the shown list to the row (-1: the last), so the rows around it are laid out. */
    private static void scrollTo(AppRunner app, TabHostActivity host, int position) throws Exception {
        RecyclerView list = shown(host).requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position < 0 ? list.getAdapter().getItemCount() - 1 : position);
        app.settle(1000);
    }

    /** Submits a keyword in the search screen's search view and waits for the answer. */
    private static void search(AppRunner app, TabHostActivity host, String keyword) throws Exception {
        int searches = Collections.frequency(app.server.served, "SearchContacts");
        SearchView search = shown(host).requireView().findViewById(R.id.searchView);
        search.setQuery(keyword, true);
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end && Collections.frequency(app.server.served, "SearchContacts") == searches) {
            app.settle(500);
        }
        app.settle(1000);
    }

    private static Dialog awaitDialog(AppRunner app) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())) {
            app.settle(500);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog; served " + app.server.served, dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * The home tab shows the organization's page; its service list opens the child services
     * (a grid, turned into a list from the toolbar);
     * running the script service changes the server's state and shows its answer; the list of
     * organizations offering a service opens with them.
     */
    @Test
    public void organizationPageRunsItsServices() throws Exception {
        TabHostActivity host = openHome(app);
        List<String> page = app.visibleTexts();
        assertTrue(page.toString(), page.containsAll(List.of("Demo Org", "1 Demo Street , Centre , Demo Town , Demo City",
                "Phone", "Member services", "Member card")));
        scrollTo(app, host, -1);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Members meet every Friday", "X1286")));
        scrollTo(app, host, 0);

        tap(app, "Member services");
        await(app, host, ListServicesFragment.class, "Partner cafes");
        assertTrue(app.visibleTexts().contains("Renew membership"));
        // The toolbar's toggle turns the grid into a list, which shows the list's header.
        host.findViewById(R.id.toolbar_menu_item_listGridToogle).performClick();
        await(app, host, ListServicesFragment.class, "X1907");
        assertTrue(app.visibleTexts().contains("Renew membership"));

        tap(app, "Renew membership");
        Dialog answer = awaitDialog(app);
        assertEquals("Membership renewed", ((android.widget.TextView) answer.findViewById(android.R.id.message)).getText().toString());
        List<Map<String, String>> runs = app.server.state().findAll("scriptRun", "service", "S8011");
        assertEquals(1, runs.size());
        assertEquals("P1001", runs.get(0).get("identity"));
        ((androidx.appcompat.app.AlertDialog) answer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1000);

        tap(app, "Partner cafes");
        await(app, host, ListOrganizationsFragment.class, "Harbour Cafe");
        assertTrue(app.server.served.contains("GetServiceOrganizations"));
    }

    /**
     * A knoad service opens the knoad's detail; its message box block loads its content
     * (GetMessageBox) and shows its controls; tapping the text control runs the service it holds.
     */
    @Test
    public void knoadMessageBoxRunsItsService() throws Exception {
        TabHostActivity host = openHome(app);
        tap(app, "Member card");
        await(app, host, KnoadDetailFragment.class, "Renew now");
        assertTrue(app.server.served.toString(), app.server.served.containsAll(List.of("GetKnoadDetail", "GetMessageBox")));

        tap(app, "Renew now");
        Dialog answer = awaitDialog(app);
        assertEquals("Membership renewed", ((android.widget.TextView) answer.findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, app.server.state().findAll("scriptRun", "service", "S8011").size());
    }

    /**
     * A message box request that meets server errors is sent again (up to three times),
     * and the knoad shows the box once it comes.
     */
    @Test
    public void messageBoxIsFetchedAgainAfterServerErrors() throws Exception {
        Map<String, String> box = app.server.state().find("messageBox", "MessageBoxID", "MB8001");
        box.put("busy", "2");
        TabHostActivity host = openHome(app);
        tap(app, "Member card");
        await(app, host, KnoadDetailFragment.class, "Renew now");
        assertEquals("0", box.get("busy"));
    }

    /**
     * A list-of-organizations service that no organization offers opens the organization
     * search with the service's name as the keyword instead of an empty list.
     */
    @Test
    public void serviceWithoutOrganizationsOpensTheSearch() throws Exception {
        app.server.state().insert("service", Map.of("organization", "O2001", "parent", "S8001",
                "ServiceID", "S8013", "ServiceName", "Harbour", "ServiceType", "8"));
        TabHostActivity host = openHome(app);
        tap(app, "Member services");
        await(app, host, ListServicesFragment.class, "Harbour");

        tap(app, "Harbour");
        await(app, host, OrganizationSearchFragment.class, "Harbour Cafe");
        assertEquals("Harbour", ((OrganizationSearchFragment) shown(host)).getKeyword());
    }

    /** A child service the server marks as not organizational (IsOrganizationalService false) is listed so. */
    @Test
    public void serviceMarkedNotOrganizationalIsListedSo() throws Exception {
        app.server.state().insert("service", Map.of("organization", "O2001", "parent", "S8001",
                "ServiceID", "S8014", "ServiceName", "Own errand", "ServiceType", "20", "IsOrganizationalService", "false"));
        TabHostActivity host = openHome(app);
        tap(app, "Member services");
        await(app, host, ListServicesFragment.class, "Own errand");

        RecyclerView list = shown(host).requireView().findViewById(R.id.recyclerView);
        int services = 0;
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((ListItemEntity) item).getData() instanceof OrganizationService) {
                OrganizationService service = (OrganizationService) ((ListItemEntity) item).getData();
                assertEquals(service.getServiceId(), !"S8014".equals(service.getServiceId()), service.getOrganizationalService());
                services++;
            }
        }
        assertEquals(3, services);
    }

    /**
     * A link service pointing at an ICS file whose start carries its time zone and whose length is
     * a duration (no end line) opens the calendar's insert screen with the event's title and start.
     */
    @Test
    public void calendarLinkOpensTheEventInsert() throws Exception {
        app.server.state().insert("calendarFile", Map.of("name", "meeting.ics", "text", String.join("\r\n", "BEGIN:VCALENDAR",
                "BEGIN:VEVENT", "SUMMARY:Members meeting", "DTSTART;TZID=Europe/Istanbul:20250307T180000", "DURATION:PT1H",
                "END:VEVENT", "END:VCALENDAR")));
        app.server.state().insert("service", Map.of("organization", "O2001", "parent", "S8001",
                "ServiceID", "S8015", "ServiceName", "Meeting day", "ServiceType", "2", "link", app.server.url() + "calendar/meeting.ics"));
        TabHostActivity host = openHome(app);
        tap(app, "Member services");
        await(app, host, ListServicesFragment.class, "Meeting day");

        AppRunner.rowOf(AppRunner.findText(app.current.getWindow().getDecorView(), "Meeting day")).performClick();
        Intent insert = null;
        for (long end = System.currentTimeMillis() + 30000; insert == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            insert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no calendar insert; served " + app.server.served, insert);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Members meeting", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(new SimpleDateFormat("yyyyMMdd'T'HHmmss").parse("20250307T180000").getTime(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertFalse(insert.hasExtra(CalendarContract.EXTRA_EVENT_END_TIME));
    }

    /**
     * The page's categories open the category list; a category searches the organizations
     * listed under it; a keyword search that finds nothing shows the result header alone; a result
     * opens that organization's page.
     */
    @Test
    public void categorySearchOpensAnOrganization() throws Exception {
        TabHostActivity host = openHome(app);
        scrollTo(app, host, -1);
        tap(app, "X1286");
        await(app, host, ListCategoriesFragment.class, "Cafes");
        assertTrue(app.visibleTexts().contains("Clubs"));

        tap(app, "Cafes");
        await(app, host, OrganizationSearchFragment.class, "Harbour Cafe");
        assertTrue(app.visibleTexts().contains("X1787"));

        search(app, host, "Nowhere");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("X1787"));
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("Harbour Cafe"));

        search(app, host, "harbour");
        await(app, host, OrganizationSearchFragment.class, "Harbour Cafe");
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("Demo Org"));
        tap(app, "Harbour Cafe");
        await(app, host, OrganizationViewFragment.class, "2 Quay Road , Seaside , Harbour , Demo City");
    }

    /**
     * With the notification process on, logging in asks for the app organization's
     * notification; its service opens over the tab host and runs (here the script service).
     * AppConfig keeps the environment parameters for the life of the process, so this test runs
     * in a sandbox of its own (a fresh process), with its parameters set before the start.
     */
    @Test
    @Config(instrumentedPackages = "notification")
    public void organizationNotificationRunsItsServiceAfterLogin() throws Exception {
        State state = app.server.state();
        state.find("param", "Key", "TCKN").put("Value", "true");
        state.find("param", "Key", "NotificationProcess").put("Value", "true");
        state.insert("param", Map.of("Key", "AppOrganizationID", "Value", "O2001"));
        state.find("user", "IdentityNo", "P1001").put("TCKN", "10000000146");
        state.insert("notification", Map.of("organization", "O2001", "ServiceID", "S8011",
                "ServiceName", "Renew membership", "ServiceType", "20", "ServiceOrganizationID", "O2001"));

        app.launch();
        app.submitLogin("demo@example.com", "Demo.1234");
        app.await(FragmentControlActivity.class, 60000);
        Dialog answer = awaitDialog(app);
        assertEquals("Membership renewed", ((android.widget.TextView) answer.findViewById(android.R.id.message)).getText().toString());
        assertTrue(app.server.served.toString(), app.server.served.contains("GetOrganizationNotification"));
        assertEquals(1, state.findAll("scriptRun", "identity", "P1001").size());
    }

    /**
     * A service naming NotificationActivity in its native process opens the full-screen
     * notification over the lock screen: the app logo on the themed surface (a screen without controls).
     */
    @Test
    public void serviceOpensTheNotificationScreen() throws Exception {
        TabHostActivity host = openHome(app);
        for (int i = 0; AppRunner.findText(app.current.getWindow().getDecorView(), "Wake screen") == null && i < 20; i++) {
            scrollTo(app, host, i);
        }
        // The phone is locked when the screen opens (what it is for; unlocked, Robolectric's keyguard calls the app's null dismiss callback).
        shadowOf(host.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        tap(app, "Wake screen");
        NotificationActivity screen = app.await(NotificationActivity.class, 30000);
        assertTrue(shadowOf(screen).getShowWhenLocked() && shadowOf(screen).getTurnScreenOn());
        ViewRootForTest compose = AppRunner.find(screen.getWindow().getDecorView(), ViewRootForTest.class);
        assertNotNull(compose);
        assertEquals(List.of(screen.getString(R.string.cd_image_splash)), descriptions(compose.getSemanticsOwner().getUnmergedRootSemanticsNode()));
    }

    /** The content descriptions of the Compose nodes from this one down. */
    private static List<String> descriptions(SemanticsNode node) {
        List<String> found = new java.util.ArrayList<>();
        List<String> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (own != null) {
            found.addAll(own);
        }
        for (SemanticsNode child : node.getChildren()) {
            found.addAll(descriptions(child));
        }
        return found;
    }
}
