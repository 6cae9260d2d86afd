package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.FeedDetailFragment;
import com.solsatix.beno.client.android.fragment.ListFeedsFragment;
import com.solsatix.beno.client.android.fragment.ListSummaryItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The feeds of a person, reached as the code reaches them: the messages home (the
 * tab host's first tab) lists the firm owner's notifications (not a post), and tapping the row
 * opens his feed list.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * The list comes in pages of three (the fourth feed on the second page), a like counts, a
     * campaign opens its detail, deleting it there removes it, and all feeds are marked read.
     */
    @Test
    public void feedsAreListedLikedOpenedDeletedAndMarkedRead() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = openFeeds(app);
            assertEquals(2, served(app, "GetIdentityFeedsWithID"));
            assertTrue(app.visibleTexts().containsAll(List.of("X1189 2", "Winter offer", "X1157 1 New connection", "Thanks for the visit")));

            host.findViewById(R.id.item_knoad_like).performClick();
            until(app, () -> app.visibleTexts().contains("X1189 3") && "3".equals(feed(app, "FD7001").get("NumberOfLikes")));
            assertEquals("true", feed(app, "FD7001").get("LikedByMe"));
            assertEquals(1, served(app, "FeedLike"));

            tap(app, () -> app.current.getWindow().getDecorView(), "Winter offer");
            until(app, () -> current(host) instanceof FeedDetailFragment && served(app, "GetFeed") == 1
                    && app.visibleTexts().contains("notification") && app.visibleTexts().contains("Firm Owner"));

            menu(app, host, R.id.toolbar_menu_item_clear);
            confirm(app);
            until(app, () -> current(host) instanceof ListFeedsFragment && app.visibleTexts().contains("Thanks for the visit"));
            assertNull(feed(app, "FD7002"));
            assertFalse(app.visibleTexts().contains("Winter offer"));

            menu(app, host, R.id.toolbar_menu_item_list_feeds_more);
            tap(app, () -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), "X5010");
            confirm(app);
            until(app, () -> ShadowDialog.getLatestDialog().isShowing()
                    && AppRunner.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "X5013") != null);
            assertEquals(1, served(app, "SetAllFeedRead"));
            for (Map<String, String> feed : app.server.state().findAll("feed", "identity", "P1001")) {
                assertEquals("true", feed.get("read"));
            }
        }
    }

    /**
     * A like the server refuses (the feed was deleted meanwhile) is reported; blocking the
     * sender stops his feeds, so the list opens empty with its empty view.
     */
    @Test
    public void aFailedLikeIsReportedAndABlockedSenderLeavesAnEmptyList() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = openFeeds(app);
            synchronized (app.server.state()) {
                app.server.state().remove("feed", feed(app, "FD7001"));
            }
            host.findViewById(R.id.item_knoad_like).performClick();
            until(app, () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(AppRunner.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "[FD100]  No feed FD7001"));
            ShadowDialog.getLatestDialog().dismiss();

            host.findViewById(R.id.item_knoad_more).performClick();
            tap(app, () -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), "X2219 ");
            confirm(app);
            until(app, () -> served(app, "AddOrganizationToBlackList") == 1);

            host.onBackPressed();
            until(app, () -> current(host) instanceof ListSummaryItemsFragment);
            tap(app, () -> app.current.getWindow().getDecorView(), "Firm Owner");
            until(app, () -> current(host) instanceof ListFeedsFragment && app.visibleTexts().contains("list_empty"));
            assertEquals(3, served(app, "GetIdentityFeedsWithID"));
            assertFalse(app.visibleTexts().contains("Thanks for the visit"));
        }
    }

    /** Logs in, taps the firm owner's row on the messages home and waits for both pages of his feeds. */
    private static TabHostActivity openFeeds(AppRunner app) throws Exception {
        TabHostActivity host = app.logIn();
        tap(app, () -> host.getWindow().getDecorView(), "Firm Owner");
        until(app, () -> current(host) instanceof ListFeedsFragment && app.visibleTexts().contains("Thanks for the visit"));
        app.settle(2000);
        return host;
    }

    private static Map<String, String> feed(AppRunner app, String feedId) {
        return app.server.state().find("feed", "FeedID", feedId);
    }

    private static long served(AppRunner app, String operation) {
        return app.server.served.stream().filter(operation::equals).count();
    }

    /** Runs the app until the condition holds (30 s at most). */
    private static void until(AppRunner app, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.settle(200);
        }
        assertTrue(app.server.served + " " + app.visibleTexts(), condition.getAsBoolean());
    }

    private static Fragment current(TabHostActivity host) {
        for (Fragment navHost : host.getSupportFragmentManager().getFragments()) {
            if (navHost instanceof NavHostFragment) {
                List<Fragment> shown = navHost.getChildFragmentManager().getFragments();
                return shown.isEmpty() ? null : shown.get(shown.size() - 1);
            }
        }
        return null;
    }

    /** Taps the view showing this text (its clickable row or button) under the root, once it shows. */
    private static void tap(AppRunner app, Supplier<View> root, String text) throws Exception {
        until(app, () -> AppRunner.findText(root.get(), text) != null);
        View view = AppRunner.findText(root.get(), text);
        AppRunner.rowOf(view).performClick();
        app.settle(1000);
    }

    /** Chooses an item of the toolbar's menu, as the user does. */
    private static void menu(AppRunner app, TabHostActivity host, int itemId) throws Exception {
        Toolbar toolbar = AppRunner.find(host.getWindow().getDecorView(), Toolbar.class);
        until(app, () -> toolbar.getMenu().findItem(itemId) != null && toolbar.getMenu().findItem(itemId).isVisible());
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        app.settle(1000);
    }

    /** Says yes to the are-you-sure dialog on screen. */
    private static void confirm(AppRunner app) throws Exception {
        until(app, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1000);
    }
}
