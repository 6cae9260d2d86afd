/*
 * Drives the app under Robolectric through the shop, filter, basket, payment and review screens
 * against the test server held by AppRunner, and checks both what the screens show and what the
 * server recorded. Each test logs in, switches tabs by bottom-navigation item id, taps views found
 * by their text through tappable, and waits with awaitServed, which polls the server's list of
 * served operation names. Those counts are cumulative for one AppRunner, so a second search or
 * basket load is awaited as count 2, not 1. Server state is read back with state().find and
 * findAll by table, field and value.
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListProductsFragment;
import com.solsatix.beno.client.android.fragment.ListReviewsFragment;
import com.solsatix.beno.client.android.fragment.OrderDetailViewFragment;
import com.solsatix.beno.client.android.fragment.ProductDetailFragment;
import com.solsatix.beno.client.android.fragment.ReviewDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Products, product detail and basket, basket and order, payment, reviews. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * The organization's shop service lists its products; its filter keeps the products of
     * the criterion chosen; one of them is added to the basket, whose tab then shows the new line.
     */
    @Test
    public void shopServiceListsFiltersAndAddsToTheBasket() throws Exception {
        // try-with-resources closes the runner when the test ends, including when an assertion
        // fails.
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openTheShopsKindFilter(app, host);
            ((android.widget.CheckBox) AppRunner.findText(host.getWindow().getDecorView(), "Kitchen")).setChecked(true);
            // This applies the Kitchen tick and runs the product search a second time.
            applyTheFilter(app, host);
            assertTrue(current(host) instanceof ListProductsFragment);
            // Mug kept and Cap dropped shows that only the ticked criterion was applied; the
            // visible texts are the failure message.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Demo Mug") && !app.visibleTexts().contains("Demo Cap"));

            // Opening the product prices a one-piece basket line, which is the first
            // CalculatePriceForShoppingCart.
            click(app, host, "Demo Mug");
            awaitServed(app, "CalculatePriceForShoppingCart", 1);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("Demo Mug Large", "1 pcs")));
            // performIdentifierAction fires the menu item's action directly, without opening the
            // toolbar menu.
            toolbar(host).getMenu().performIdentifierAction(R.id.toolbar_menu_item_add_shopping_cart, 0);
            // Adding shows a confirmation dialog; its positive button leads to the basket tab,
            // which loads the cart.
            awaitServed(app, "AddProductToShoppingCart", 1);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitServed(app, "GetShoppingCart", 1);
            assertTrue(current(host) instanceof OrderDetailViewFragment);
            // The basket holds the user's existing two-piece line and the new one-piece line, so
            // the totals are for three pieces; for two pieces the basket test sees 20.0 and 16.0
            // EUR, and 30.0 and 24.0 keep the same price per piece.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("2 X1108", "1 X1108", "30.0 EUR", "24.0 EUR")));
        }
    }

    /** Two criteria ticked in the shop's one filter are both sent: the list keeps the products of either and drops the rest. */
    @Test
    public void shopFilterKeepsEveryCriterionTicked() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openTheShopsKindFilter(app, host);
            ((android.widget.CheckBox) AppRunner.findText(host.getWindow().getDecorView(), "Kitchen")).setChecked(true);
            ((android.widget.CheckBox) AppRunner.findText(host.getWindow().getDecorView(), "Clothing")).setChecked(true);
            // Both ticks go out in the one search, which is the second SearchActiveProducts after
            // the one on opening the shop.
            applyTheFilter(app, host);
            // Spade's absence shows that products matching neither ticked criterion are dropped.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("Demo Cap", "Demo Mug"))
                    && !app.visibleTexts().contains("Demo Spade"));
        }
    }

    /** Opens the organization's shop, which lists its products, then its filter's "Kind" criterion. */
    private static void openTheShopsKindFilter(AppRunner app, TabHostActivity host) throws Exception {
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(1);
        // Item 1 is the organization tab, and it loads its data with GetOrganization.
        awaitServed(app, "GetOrganization", 1);
        // The row may lie below the rows laid out, and tappable skips views that are not shown, so
        // the list is scrolled first.
        scrollTo(app, host, "Shop");
        click(app, host, "Shop");
        awaitServed(app, "SearchActiveProducts", 1);
        assertTrue(current(host) instanceof ListProductsFragment);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("Demo Cap", "Demo Mug")));
        toolbar(host).getMenu().performIdentifierAction(R.id.toolbar_menu_item_filterButton, 0);
        // The criteria must be loaded before the Kind row exists to be tapped.
        awaitServed(app, "GetProductCriterias", 1);
        click(app, host, "Kind");
    }

    /** Applies the ticked criteria (the criterion's button, then the filter's) and waits for the new search. */
    private static void applyTheFilter(AppRunner app, TabHostActivity host) throws Exception {
        // The current fragment is looked up again before each click because the first click leaves
        // the criterion screen, and the second filter_button belongs to the screen shown after
        // that.
        current(host).getView().findViewById(R.id.filter_button).performClick();
        // Without this settle the navigation back has not finished, and the second lookup would
        // find the criterion screen again.
        app.settle(2000);
        current(host).getView().findViewById(R.id.filter_button).performClick();
        // The count is 2 because opening the shop already ran one search.
        awaitServed(app, "SearchActiveProducts", 2);
    }

    /** The organization's payment service lists the saved cards; paying with one records the transaction and opens the service's knoad. */
    @Test
    public void paymentServicePaysWithASavedCard() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(1);
            awaitServed(app, "GetOrganization", 1);
            scrollTo(app, host, "Pay dues");
            click(app, host, "Pay dues");
            awaitServed(app, "GetIdentityCreditCards", 1);
            // The card list is a dialog, so it is searched in the dialog's own window rather than
            // the activity's.
            View card = tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "**** 1111");
            assertNotNull(card);
            card.performClick();
            awaitServed(app, "ServicePaymentTransaction", 1);
            // The payment is looked up by the service it pays for, so its status and card show
            // what the server recorded for this tap.
            Map<String, String> payment = app.server.state().find("payment", "service", "S5002");
            assertEquals("paid", payment.get("status"));
            assertEquals("CC5001", payment.get("card"));
            // After a paid transaction the app opens the service's knoad, whose detail is loaded
            // next.
            awaitServed(app, "GetKnoadDetail", 1);
            assertTrue(String.valueOf(current(host)), current(host) instanceof com.solsatix.beno.client.android.fragment.KnoadDetailFragment);
        }
    }

    /** With installments the payment type is chosen, then the card, then an installment plan, which the payment carries. */
    @Test
    public void installmentPaymentCarriesTheChosenPlan() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(1);
            awaitServed(app, "GetOrganization", 1);
            scrollTo(app, host, "Course fee");
            click(app, host, "Course fee");
            // The payment type choice appears only after the parameters have loaded.
            awaitServed(app, "GetParameters", 1);
            tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Card, installments").performClick();
            awaitServed(app, "GetIdentityCreditCards", 1);
            tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "**** 1111").performClick();
            // Choosing the card requests the installment plans, which the third dialog lists.
            awaitServed(app, "CalculateInstallments", 1);
            View plan = tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3 X1473 x 42.00EUR");
            assertNotNull(plan);
            plan.performClick();
            awaitServed(app, "ServicePaymentTransaction", 1);
            Map<String, String> payment = app.server.state().find("payment", "service", "S5003");
            assertEquals("paid", payment.get("status"));
            assertEquals("3", payment.get("installments"));
            // The total is the plan's 3 payments of 42.00 EUR, so 126.0.
            assertEquals("126.0", payment.get("total"));
            assertEquals("2", payment.get("PaymentTypeID"));
            awaitServed(app, "GetKnoadDetail", 1);
        }
    }

    /**
     * A new card is refused while its number fails the check digit; with a good number, saved
     * and with 3-D Secure, the payment waits for the 3-D Secure page, which opens in the web screen.
     */
    @Test
    public void newCardIsValidatedAndItsPaymentOpensThe3dsPage() throws Exception {
        try (AppRunner app = new AppRunner()) {
            // The returned view is the new-card dialog's window, so its fields are found there.
            View form = openNewCardForm(app);
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_holder)).setText("Demo User");
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_cardno)).setText("4111111111111112");
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_expdate)).setText("12/30");
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_cvv)).setText("123");
            ((android.widget.CompoundButton) form.findViewById(R.id.dialog_newcreditcard_switch_3d)).setChecked(true);
            ((android.widget.CompoundButton) form.findViewById(R.id.dialog_newcreditcard_switch_save)).setChecked(true);
            // The number fails the Luhn check: its digit sum is 31 against 30 for the valid number
            // typed below, which differs only in its last digit.
            form.findViewById(R.id.dialog_newcreditcard_button_save).performClick();
            // The wait gives a payment request time to go out, so its absence on the next line
            // means none was sent.
            app.settle(2000);
            assertFalse(app.server.served.contains("ServicePaymentTransaction"));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_cardno)).setText("4111111111111111");
            // The same dialog is reused after the refusal, so the earlier fields stay filled and
            // only the number changes.
            form.findViewById(R.id.dialog_newcreditcard_button_save).performClick();
            awaitServed(app, "ServicePaymentTransaction", 1);
            Map<String, String> payment = app.server.state().find("payment", "service", "S5002");
            // With 3-D Secure on, the server leaves the payment waiting instead of marking it
            // paid.
            assertEquals("waiting3ds", payment.get("status"));
            // The save switch added the new card next to the user's existing one, giving two cards
            // for this owner.
            assertEquals(2, app.server.state().findAll("card", "owner", "P1001").size());
            com.solsatix.beno.client.android.activity.FragmentControlActivity page =
                    app.await(com.solsatix.beno.client.android.activity.FragmentControlActivity.class, 30000);
            // The page link must carry this payment's transaction id; a missing bundle yields
            // null, so the check fails as an assertion rather than with a NullPointerException.
            assertEquals("https://3ds.example/confirm?transaction=" + payment.get("TransactionID"),
                    page.getIntent().getBundleExtra("Parameters") == null ? null
                            : page.getIntent().getBundleExtra("Parameters").getString("link"));
        }
    }

    /** A new card that expires this month is still good to the month's end: the dialog takes it and its payment is sent. */
    @Test
    public void newCardExpiringThisMonthSendsThePayment() throws Exception {
        try (AppRunner app = new AppRunner()) {
            View form = openNewCardForm(app);
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_holder)).setText("Demo User");
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_cardno)).setText("4111111111111111");
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_expdate))
                    .setText(new java.text.SimpleDateFormat("MM/yy").format(java.util.Calendar.getInstance().getTime()));
            ((EditText) form.findViewById(R.id.dialog_newcreditcard_edittext_cvv)).setText("123");
            // The expiry is the current month and two-digit year, which lies on the boundary
            // between an expired card and a valid one.
            form.findViewById(R.id.dialog_newcreditcard_button_save).performClick();
            awaitServed(app, "ServicePaymentTransaction", 1);
            Map<String, String> payment = app.server.state().find("payment", "service", "S5002");
            assertNotNull(payment);
            // A card other than the saved CC5001 shows that the payment used the new card.
            assertFalse("CC5001".equals(payment.get("card")));
        }
    }

    /** The basket tab shows the demo user's line and totals; removing the line empties it and its totals. */
    @Test
    public void basketShowsItsLinesAndARemovedLineChangesTheTotals() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = openBasket(app);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("2 X1108", "20.0 EUR", "16.0 EUR")));
            // The buy button is enabled while the basket has a line.
            assertTrue(host.findViewById(R.id.orderDetailBuyButton).isEnabled());

            host.findViewById(R.id.order_product_delete).performClick();
            // The wait lets the delete confirmation dialog appear before its button is taken.
            app.settle(1000);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitServed(app, "RemoveProductFromShoppingCart", 1);
            // This is the second cart load, because openBasket awaited the first.
            awaitServed(app, "GetShoppingCart", 2);
            // findText returns null once no shown view carries the product name.
            assertNull(app.visibleTexts().toString(), AppRunner.findText(host.getWindow().getDecorView(), "Demo Mug"));
            assertEquals("0.00", text(host, R.id.orderDetailTotalPrice));
            assertEquals("0.00", text(host, R.id.orderDetailDiscountedPrice));
            assertFalse(host.findViewById(R.id.orderDetailBuyButton).isEnabled());
            // The server's cart lines for this user are empty too, so the removal was not only on
            // screen.
            assertTrue(app.server.state().findAll("cartLine", "owner", "P1001").isEmpty());
        }
    }

    /** A basket line opens its product; one more piece is priced, and the basket button edits the line. */
    @Test
    public void basketLineOpensTheProductAndEditsItsCount() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = openProductFromBasket(app);
            // The text in parentheses follows the review count: it shows (1) here and (2) after a
            // review is added below.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(
                    java.util.List.of("Demo Mug Large", "2 pcs", "Volume", "400 ml", "A large mug", "X1287 (1)")));

            // Adding a piece prices the line again, which is the second
            // CalculatePriceForShoppingCart.
            host.getWindow().getDecorView().findViewById(R.id.item_product_info_imageview_quantity_add).performClick();
            awaitServed(app, "CalculatePriceForShoppingCart", 2);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("3 pcs"));

            // The product is already in the basket, so the same button edits the existing line,
            // and the next await is the second cart load.
            toolbar(host).getMenu().performIdentifierAction(R.id.toolbar_menu_item_add_shopping_cart, 0);
            awaitServed(app, "GetShoppingCart", 2);
            assertTrue(current(host) instanceof OrderDetailViewFragment);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("3 X1108", "30.0 EUR", "24.0 EUR")));
            // The line keeps its key CK5001 and gets the new count rather than being added again.
            assertEquals("3", app.server.state().find("cartLine", "CartItemKey", "CK5001").get("Count"));
        }
    }

    /**
     * The product's reviews list; a review with no rating is refused before anything is sent;
     * a rated review is sent and appears in the list; the own review is removed from its detail.
     */
    @Test
    public void reviewsAreListedSentAndRemoved() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = openProductFromBasket(app);
            click(app, host, "X1287 (1)");
            awaitServed(app, "GetReviews", 1);
            assertTrue(current(host) instanceof ListReviewsFragment);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.List.of("Firm Owner", "Good mug", "Keeps the tea hot")));

            // Back returns to the product detail, where the add-review row is.
            host.onBackPressed();
            app.settle(2000);
            click(app, host, "label_add_review");
            assertTrue(current(host) instanceof ReviewDetailFragment);
            ((EditText) host.findViewById(R.id.reviewDetailSubject)).setText("Nice");
            ((EditText) host.findViewById(R.id.reviewDetailMessage)).setText("Holds a lot");
            // With no rating set, the send button is pressed.
            host.findViewById(R.id.reviewDetailButton).performClick();
            app.settle(2000);
            // contains compares whole names, so GetReviews and RemoveReview do not count as
            // Review.
            assertFalse(app.server.served.contains("Review"));
            assertTrue(current(host) instanceof ReviewDetailFragment);

            ((RatingBar) host.findViewById(R.id.reviewDetailRating)).setRating(5);
            host.findViewById(R.id.reviewDetailButton).performClick();
            awaitServed(app, "Review", 1);
            Map<String, String> sent = app.server.state().find("review", "Subject", "Nice");
            assertEquals("5", sent.get("Rating"));
            // The review is stored under the logged-in user, the same owner as the basket lines.
            assertEquals("P1001", sent.get("owner"));

            // The review count rose from 1 to 2, so the list is loaded a second time.
            click(app, host, "X1287 (2)");
            awaitServed(app, "GetReviews", 2);
            click(app, host, "Nice");
            assertTrue(current(host) instanceof ReviewDetailFragment);
            // On the user's own review the detail button removes it, after a confirmation dialog.
            host.findViewById(R.id.reviewDetailButton).performClick();
            app.settle(1000);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitServed(app, "RemoveReview", 1);
            assertNull(app.server.state().find("review", "Subject", "Nice"));
        }
    }

    /**
     * Logs in and opens tab item 2, the basket, then waits for its first cart load.
     */
    private static TabHostActivity openBasket(AppRunner app) throws Exception {
        TabHostActivity host = app.logIn();
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(2);
        awaitServed(app, "GetShoppingCart", 1);
        assertTrue(current(host) instanceof OrderDetailViewFragment);
        return host;
    }

    /**
     * Opens the basket, then the product of its Demo Mug line, whose detail prices the line once.
     */
    private static TabHostActivity openProductFromBasket(AppRunner app) throws Exception {
        TabHostActivity host = openBasket(app);
        click(app, host, "Demo Mug");
        awaitServed(app, "CalculatePriceForShoppingCart", 1);
        assertTrue(current(host) instanceof ProductDetailFragment);
        return host;
    }

    /** Taps the first shown view with this text that takes taps itself or through a parent, and lets the screen settle. */
    private static void click(AppRunner app, TabHostActivity host, String text) throws Exception {
        // A missing view fails with the text sought and the texts that are visible.
        View target = tappable(host.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + app.visibleTexts(), target);
        target.performClick();
        // The long settle covers the screen change and the requests that a tap can start.
        app.settle(3000);
    }

    /** Scrolls the current screen's list row by row until a row showing this text is on screen, as a user does. */
    private static void scrollTo(AppRunner app, TabHostActivity host, String text) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = current(host).getView().findViewById(R.id.recyclerView);
        // Row i is scrolled to in turn, from the first, until the text is found or the rows run
        // out; if it is never found, the later click fails.
        for (int i = 0; i < list.getAdapter().getItemCount() && tappable(host.getWindow().getDecorView(), text) == null; i++) {
            list.scrollToPosition(i);
            // The wait lets the list lay out the newly scrolled rows before the next search.
            app.settle(300);
        }
    }

    /**
     * Searches depth-first in child order and returns, for the first shown TextView whose text
     * equals the given one, the nearest view from it upward that has a click listener. It returns
     * null when no shown view with a listener is found.
     */
    private static View tappable(View view, String text) {
        // isShown also checks the view's ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the text's characters, so styled text still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            // The walk stops at the root, whose parent is not a View.
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.hasOnClickListeners()) {
                    return up;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the screen until the server has served the operation this many times. */
    private static void awaitServed(AppRunner app, String operation, long times) throws Exception {
        // Each wait is given 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (app.server.served.stream().filter(operation::equals).count() < times && System.currentTimeMillis() < end) {
            app.settle(200);
        }
        // The count must equal times exactly, so an extra call fails too; the message lists every
        // operation served.
        assertEquals(app.server.served.toString(), times, app.server.served.stream().filter(operation::equals).count());
        // The settle after the response lets the screen show what it returned.
        app.settle(2000);
    }

    private static Fragment current(TabHostActivity host) {
        // The nav host's primary navigation fragment is the destination shown, so this follows
        // each navigation.
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(TabHostActivity host, int id) {
        return ((android.widget.TextView) host.findViewById(id)).getText().toString();
    }

    private static Toolbar toolbar(TabHostActivity host) {
        // The toolbar is found by type in the window, not by id.
        return AppRunner.find(host.getWindow().getDecorView(), Toolbar.class);
    }

    /** Logs in, taps "Pay dues" on the organization tab and, in its card list, the new card: returns that form. */
    private static View openNewCardForm(AppRunner app) throws Exception {
        TabHostActivity host = app.logIn();
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(1);
        awaitServed(app, "GetOrganization", 1);
        scrollTo(app, host, "Pay dues");
        click(app, host, "Pay dues");
        awaitServed(app, "GetIdentityCreditCards", 1);
        // The arrow in the card list opens the new-card dialog.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.generic_arrow).performClick();
        app.settle(1000);
        // The latest dialog is now the new-card dialog, whose fields the caller fills.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
