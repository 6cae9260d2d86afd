package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.base.ComposeHostFragment;
import com.solsatix.beno.client.android.corbonecrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import session.AppSession;

/** Logging in from the login screen, choosing the organization, the tab host. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * A good login runs the post-login chain to the tab host; opening the app again checks the kept
     * session and goes on to the tab host without logging in; logging out returns to the login screen, and
     * opening the app again after that shows it too.
     */
    @Test
    public void goodLoginReachesTheTabHostAndLogoutReturns() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.submitLogin("demo@example.com", "Demo.1234");
            app.await(TabHostActivity.class, 60000);
            assertTrue(app.server.served.toString(), app.server.served.containsAll(List.of("Login", "GetPerson",
                    "GetUserFirms", "GetBadgesForOrganization", "GetOrganizationsForBadges", "GetOrganizationEnvironment")));

            app.launch();
            app.await(TabHostActivity.class, 60000);
            assertEquals(1, logins(app));
            assertTrue(app.server.served.contains("CheckSession"));

            // Log out from the drawer's footer item, confirm, and the app starts again at the login screen.
            View logout = AppRunner.findText(app.current.getWindow().getDecorView(), "X1016");
            AppRunner.rowOf(logout).performClick();
            app.settle(1000);
            androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.await(LoginActivityNew.class, 60000);
            assertTrue(app.server.served.contains("Logout"));
            assertEquals("", AppSession.getInstance().getBenoValues().getIdentityNo());

            app.launch();
            app.await(LoginActivityNew.class, 30000);
            assertEquals(1, app.server.served.stream().filter("CheckSession"::equals).count());
        }
    }

    /** The drawer shows the inbox and the outbox section, each with its own count. */
    @Test
    public void drawerShowsTheInboxAndOutboxWithTheirCounts() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            app.settle(1000);
            // Open the drawer with the toolbar's menu button; its items are looked up in its views.
            AppRunner.find(AppRunner.find(host.getWindow().getDecorView(), Toolbar.class), ImageButton.class).performClick();
            app.settle(1000);
            for (String text : List.of("X1645", "X1234 (2)", "X1646", "X1234 (5)")) {
                assertNotNull(text + " not in the drawer", AppRunner.findText(host.getWindow().getDecorView(), text));
            }
        }
    }

    /** Two loading requests from a callback thread before the screen's thread runs: one dialog, gone when both end. */
    @Test
    public void twoLoadingRequestsFromACallbackThreadLeaveNoDialog() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            app.settle(1000);
            List<Fragment> before = host.getSupportFragmentManager().getFragments();
            Thread callback = new Thread(() -> {
                host.showLoadingProgressDialog();
                host.showLoadingProgressDialog();
            });
            callback.start();
            callback.join();
            shadowOf(Looper.getMainLooper()).idle();
            host.dismissLoadingProgressDialog();
            host.dismissLoadingProgressDialog();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                assertFalse(fragment + " left on screen", fragment instanceof ComposeHostFragment && !before.contains(fragment));
            }
        }
    }

    /** A kept session that the server no longer knows leads to the login screen. */
    @Test
    public void aSessionTheServerNoLongerKnowsOpensTheLoginScreen() throws Exception {
        try (AppRunner app = new AppRunner()) {
            AppSession.getInstance().getBenoValues().setSessionId("SID=gone");
            AppSession.getInstance().save();
            app.launch();
            app.await(LoginActivityNew.class, 30000);
            assertTrue(app.server.served.contains("CheckSession"));
        }
    }

    /** A person working for a firm gets the firm list; tapping the firm opens its tab host with its tabs. */
    @Test
    public void choosingAFirmReachesTheTabHost() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.submitLogin("firm@example.com", "Firm.1234");
            AppRunner.rowOf(app.awaitText("Firm Org")).performClick();
            TabHostActivity host = app.await(TabHostActivity.class, 60000);
            assertTrue(app.server.served.toString(), app.server.served.contains("GetOrganizationEnvironment"));
            assertEquals("O2002", AppSession.getInstance().getValues().getMyOrganizationId());

            // The firm's own tabs, in its order; choosing the second opens its destination.
            app.settle(1000);
            BottomNavigationView tabs = AppRunner.find(host.getWindow().getDecorView(), BottomNavigationView.class);
            assertEquals(2, tabs.getMenu().size());
            assertEquals("X2020", tabs.getMenu().getItem(0).getTitle().toString());
            assertEquals(6, host.getNavController().getCurrentDestination().getId());
            tabs.setSelectedItemId(1);
            app.settle(1000);
            assertEquals(1, host.getNavController().getCurrentDestination().getId());
        }
    }

    /** A person with several badges picks one; its organization opens in the tab host. */
    @Test
    public void choosingABadgeReachesItsOrganization() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.submitLogin("badges@example.com", "Badges.1234");
            AppRunner.rowOf(app.awaitText("Supplier")).performClick();
            app.await(TabHostActivity.class, 60000);
            assertTrue(app.server.served.toString(), app.server.served.contains("GetOrganizationsForBadges"));
            assertEquals("O2002", AppSession.getInstance().getValues().getClientOrganizationId());
        }
    }

    /**
     * A wrong password shows the failed-login message ([L100]) and counts; the third one locks
     * the login button with the countdown, and a click while locked sends nothing.
     */
    @Test
    public void wrongPasswordShowsTheMessageAndTheThirdLocks() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            LoginActivityNew login = app.submitLogin("demo@example.com", "Wrong.1234");
            awaitLogins(app, 1);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("[L100]  Wrong user name or password", shadowOf(dialog).getMessage().toString());
            assertEquals(1, AppSession.getInstance().getBenoValues().getIncorrectLoginAttemptsCount());
            dialog.dismiss();

            View button = login.findViewById(R.id.loginButton);
            button.performClick();
            awaitLogins(app, 2);
            assertTrue(button.isEnabled());
            button.performClick();
            awaitLogins(app, 3);
            assertFalse(button.isEnabled());
            assertNotNull(AppSession.getInstance().getBenoValues().getEnableLoginDate());
            assertEquals(0, AppSession.getInstance().getBenoValues().getIncorrectLoginAttemptsCount());
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.startsWith("X2292 ")));

            button.performClick();
            app.settle(2000);
            assertEquals(3, logins(app));
            assertSame(login, app.current);
        }
    }

    private static long logins(AppRunner app) {
        return app.server.served.stream().filter("Login"::equals).count();
    }

    private static void awaitLogins(AppRunner app, long count) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (logins(app) < count && System.currentTimeMillis() < end) {
            app.settle(200);
        }
        assertEquals(count, logins(app));
        app.settle(2000);
    }
}
