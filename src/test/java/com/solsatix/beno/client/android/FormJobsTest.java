package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.fragment.ListFilterParametersFragment;
import com.solsatix.beno.client.android.fragment.ListFiltersFragment;
import com.solsatix.beno.client.android.fragment.ListLookupDataFragment;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.model.Row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import session.AppSession;

/** Server forms, reports and processes, lookup data, the parameter picker. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    /**
     * The login screen's language opens the parameter picker (GetLanguages) with the current
     * language ticked; the language picked goes back to the login screen, which keeps and shows it.
     */
    @Test
    public void pickingALanguageHandsItBackToTheLoginScreen() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            LoginActivityNew login = app.await(LoginActivityNew.class, 30000);
            assertEquals("TR", ((TextView) login.findViewById(R.id.languageText)).getText().toString());

            login.findViewById(R.id.languageLayout).performClick();
            FragmentControlActivity picker = app.await(FragmentControlActivity.class, 30000);
            View english = app.awaitText("English");
            View turkishRow = AppRunner.rowOf(AppRunner.findText(picker.getWindow().getDecorView(), "Turkish"));
            assertTrue(((CheckBox) turkishRow.findViewById(R.id.item_listParameters_CheckBox)).isChecked());
            assertTrue(app.server.served.contains("GetLanguages"));

            Activity[] created = new Activity[1];
            ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Created(created));
            AppRunner.rowOf(english).performClick();
            app.settle(1000);
            assertTrue(picker.isFinishing());
            returnResult(picker, login);
            app.settle(1000);

            assertEquals("en_US", AppSession.getInstance().getSettings().getLanguageCode());
            assertTrue(created[0] instanceof LoginActivityNew);
            assertEquals("EN", ((TextView) created[0].findViewById(R.id.languageText)).getText().toString());
        }
    }

    /**
     * A form service of the organization (home tab, under "Forms and processes") opens the web
     * view screen with the form the server renders (GetIdentityForm); the page's file field opens the
     * file picker, and sending the form (its success page) returns to the list of services.
     */
    @Test
    public void aServerFormIsShownAndSent() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openHome(app, host);
            AppRunner.rowOf(app.awaitText("Forms and processes")).performClick();
            AppRunner.rowOf(app.awaitText("Visit request")).performClick();
            BenoWebViewFragment form = awaitFragment(app, host, BenoWebViewFragment.class);
            String page = awaitPage(app, form);
            assertTrue(app.server.served.contains("GetIdentityForm"));
            assertTrue(page, page.contains("<input type=\"file\" name=\"attachment\""));

            // The page's file field: the web engine asks the screen for a file and the file picker
            // opens. (The picked file goes back through the platform's WebView provider, which
            // Robolectric lacks: FileChooserParams.parseResult.)
            WebView view = form.getWebView();
            app.settle(500);
            assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, new AnyFile()));
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());

            // Sending: the form's GET submission goes to its action, the success page.
            Matcher action = Pattern.compile("<form method=\"get\" action=\"([^\"]*)\"").matcher(page);
            assertTrue(action.find());
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, action.group(1) + "?FormID=F5001&subject=Visit&date=2027-01-04");
            awaitFragment(app, host, ListServicesFragment.class);
        }
    }

    /**
     * The links of a server page are routed by their type. The report service (home tab)
     * shows the report the server renders from the organization's rows (GetReport); an outside
     * address goes to the browser, and a row link (appaction://ShowForm) opens the row's content in a
     * new web view screen: a report's links are lookup links (GetInfoFormLookupDataContent).
     */
    @Test
    public void theLinksOfAReportAreRoutedByType() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openHome(app, host);
            AppRunner.rowOf(app.awaitText("Branch report")).performClick();
            BenoWebViewFragment report = awaitFragment(app, host, BenoWebViewFragment.class);
            WebView view = report.getWebView();
            String page = awaitPage(app, report);
            assertTrue(app.server.served.contains("GetReport"));
            assertTrue(page, page.contains("Kizilay Branch"));
            Matcher link = Pattern.compile("<a href=\"([^\"]*)\">Alsancak Branch</a>").matcher(page);
            assertTrue(page, link.find());

            app.settle(500);
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/branches"));
            Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://example.org/branches", browser.getDataString());

            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.group(1));
            long end = System.currentTimeMillis() + 60000;
            while (shown(host) == report && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                app.settle(500);
            }
            BenoWebViewFragment content = awaitFragment(app, host, BenoWebViewFragment.class);
            String html = awaitPage(app, content);
            assertTrue(app.server.served.toString(), app.server.served.contains("GetInfoFormLookupDataContent"));
            assertTrue(html, html.contains("Alsancak Branch") && html.contains("Izmir"));
        }
    }

    /**
     * The organization's lookup service (home tab) lists the form's rows (GetInfoFormLookupData);
     * its filter button offers the form's criteria (GetLookupCriterias); ticking a city and applying
     * sends the filter, and the list shows only that city's rows.
     */
    @Test
    public void aLookupListIsFilteredByTheCriteriaChosen() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openHome(app, host);
            AppRunner.rowOf(app.awaitText("Branches")).performClick();
            awaitFragment(app, host, ListLookupDataFragment.class);
            app.awaitText("Kizilay Branch");
            Toolbar toolbar = host.findViewById(R.id.base_toolbar);
            assertTrue(toolbar.getMenu().findItem(R.id.toolbar_menu_item_filterButton).isVisible());

            shadowOf(host).clickMenuItem(R.id.toolbar_menu_item_filterButton);
            awaitFragment(app, host, ListFiltersFragment.class);
            AppRunner.rowOf(app.awaitText("City")).performClick();
            awaitFragment(app, host, ListFilterParametersFragment.class);
            ((CheckBox) app.awaitText("Istanbul")).setChecked(true);
            shown(host).getView().findViewById(R.id.filter_button).performClick();
            awaitFragment(app, host, ListFiltersFragment.class);
            app.awaitText("Istanbul");
            shown(host).getView().findViewById(R.id.filter_button).performClick();
            awaitFragment(app, host, ListLookupDataFragment.class);
            long end = System.currentTimeMillis() + 60000;
            List<String> texts = app.visibleTexts();
            while (!(texts.contains("Kadikoy Branch") && !texts.contains("Kizilay Branch")) && System.currentTimeMillis() < end) {
                app.settle(500);
                texts = app.visibleTexts();
            }
            assertTrue(texts.toString(), texts.contains("Besiktas Branch") && !texts.contains("Kizilay Branch")
                    && !texts.contains("Alsancak Branch"));
            assertEquals(2, app.server.served.stream().filter("GetInfoFormLookupData"::equals).count());
        }
    }

    /**
     * The lookup service's extra params reach each row's message box once, and binding the rows
     * again (the list refreshed) does not repeat them.
     */
    @Test
    public void lookupRowsCarryTheServiceParamsOnce() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.server.state().find("service", "ServiceID", "S7017")
                    .put("attributes", "getFullListOnSearchScreen:true,extraActionParams:branchView=1");
            TabHostActivity host = app.logIn();
            openHome(app, host);
            AppRunner.rowOf(app.awaitText("Branches")).performClick();
            awaitFragment(app, host, ListLookupDataFragment.class);
            app.awaitText("Kizilay Branch");
            RecyclerView list = shown(host).requireView().findViewById(R.id.recyclerView);
            list.getAdapter().notifyDataSetChanged();
            app.settle(1000);

            int rows = 0;
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (((ListItemEntity) item).getData() instanceof Row) {
                    assertEquals("branchView=1", ((Row) ((ListItemEntity) item).getData()).getMessageBox().getExtraActionParams());
                    rows++;
                }
            }
            assertEquals(4, rows);
        }
    }

    /**
     * A service naming BenoWebViewFragment with a formKey opens the web view screen by
     * name on the form the user filled under that key (GetMyFilledOutForm); a key the user never
     * filled gets the server's error in the app's error dialog.
     */
    @Test
    public void aFilledOutFormOpensByItsKey() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openHome(app, host);
            AppRunner.rowOf(app.awaitText("Forms and processes")).performClick();
            AppRunner.rowOf(app.awaitText("My visit request")).performClick();
            FragmentControlActivity screen = app.await(FragmentControlActivity.class, 30000);
            String page = awaitPage(app, (BenoWebViewFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment2).getChildFragmentManager().getPrimaryNavigationFragment());
            assertTrue(page, page.contains("Visit Request") && page.contains("<dt>Subject</dt><dd>Branch visit</dd>"));

            AppRunner.rowOf(AppRunner.findText(host.getWindow().getDecorView(), "Lost visit request")).performClick();
            long end = System.currentTimeMillis() + 30000;
            while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
                app.settle(500);
            }
            AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(app.current != screen && error.isShowing());
            assertEquals("[FA100]  No filled form FK7099", shadowOf(error).getMessage().toString());
        }
    }

    // ---- helpers

    /** Selects the home tab (the organization's page). */
    static void openHome(AppRunner app, TabHostActivity host) throws Exception {
        BottomNavigationView nav = host.findViewById(R.id.bottom_navigation_view);
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        app.settle(2000);
    }

    /** The fragment the tab host shows. */
    static Fragment shown(TabHostActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** Waits until the tab host shows a fragment of this type. */
    static <T extends Fragment> T awaitFragment(AppRunner app, TabHostActivity host, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!type.isInstance(shown(host)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            app.settle(500);
        }
        assertTrue("shown: " + shown(host) + " served: " + app.server.served, type.isInstance(shown(host)));
        return type.cast(shown(host));
    }

    /** Waits until the web view screen has loaded a page from data; returns the page. */
    static String awaitPage(AppRunner app, BenoWebViewFragment page) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (shadowOf(page.getWebView()).getLastLoadDataWithBaseURL() == null && System.currentTimeMillis() < end) {
            app.settle(500);
        }
        assertNotNull("served: " + app.server.served, shadowOf(page.getWebView()).getLastLoadDataWithBaseURL());
        return shadowOf(page.getWebView()).getLastLoadDataWithBaseURL().data;
    }

    /** Hands a finished activity's result to the activity that started it, as the system does. */
    static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** What the web engine asks for when the page's file field is tapped: any one file. */
    private static final class AnyFile extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"*/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
    }

    /** Keeps the last activity created. */
    private static final class Created implements Application.ActivityLifecycleCallbacks {
        private final Activity[] last;

        Created(Activity[] last) {
            this.last = last;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            last[0] = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
