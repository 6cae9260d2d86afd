package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.LogonActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.DocumentViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * From a demo account's refused write (CR107) to the sign-up form, with national ids on:
 * its fields, dialogs and documents, the new account logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    /**
     * From the start to the sign-up form, with national ids on (the app reads the TCKN parameter once
     * per process; the after-login checks expect an app bound to one organization): the demo user picks
     * its firm, gets the demo tabs (showroom, account), saves its account; CR107 restarts the app with
     * "Register", which opens sign-up. The demo user's name is not saved.
     */
    private LogonActivity openSignUp(AppRunner app) throws Exception {
        app.server.state().find("param", "Key", "TCKN").put("Value", "true");
        app.server.state().insert("param", new HashMap<>(Map.of("Key", "AppOrganizationID", "Value", "O2001")));
        app.launch();
        app.submitLogin("guest@example.com", "Guest.1234");
        AppRunner.rowOf(app.awaitText("Demo Org")).performClick();
        TabHostActivity host = app.await(TabHostActivity.class, 60000);
        BottomNavigationView tabs = host.findViewById(R.id.bottom_navigation_view);
        assertEquals("X1927 X2020 X1927", tabs.getMenu().getItem(0).getTitle() + " " + tabs.getMenu().getItem(1).getTitle()
                + " " + tabs.getMenu().getItem(2).getTitle());
        tabs.setSelectedItemId(1);
        ((TextView) app.awaitText("Guest")).setText("Gus");
        shadowOf(host).clickMenuItem(R.id.toolbar_menu_item_save);
        LogonActivity form = app.await(LogonActivity.class, 60000);
        assertTrue(app.server.served.contains("IsTCKNRequired"));
        assertEquals("Guest", app.server.state().find("user", "IdentityNo", "P1901").get("FirstName"));
        return form;
    }

    /**
     * From the start: fill the form with a national id, pick from its dialogs, accept both documents,
     * sign up (CheckAccount, VerifyTCKN, AddPersonUser), then log in as the new account.
     */
    @Test
    public void signUpAndLogIn() throws Exception {
        try (AppRunner app = new AppRunner()) {
            // The documents' links point at the pages this server serves.
            for (String id : new String[]{"Terms", "Kvkk"}) {
                app.server.state().find("document", "DocumentID", id).put("DocumentLink", app.server.url() + "document/" + id);
            }
            LogonActivity form = openSignUp(app);
            fill(form, "Nia", "Newcomer", "Nia@Example.com", "Nia.5678");
            type(form, R.id.logon_activity_edittext_phone, "5321234567");
            type(form, R.id.logon_activity_edittext_nid_number, "30000000250");
            pickBirthDate(app, form);
            assertEquals("17/05/1995", text(form, R.id.logon_activity_edittext_birthdate));

            form.findViewById(R.id.logon_activity_edittext_phone_code).performClick();
            app.settle(300);
            AppRunner.rowOf(AppRunner.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+90")).performClick();
            assertEquals("+90", text(form, R.id.logon_activity_edittext_phone_code));

            accept(app, form, R.id.logon_activity_textview_contract, "Terms");
            accept(app, form, R.id.logon_activity_textview_cookie, "Kvkk");
            assertTrue(((CheckBox) form.findViewById(R.id.logon_activity_checkbox_contract)).isChecked());
            assertTrue(((CheckBox) form.findViewById(R.id.logon_activity_checkbox_cookie)).isChecked());

            form.findViewById(R.id.logon_activity_button_signup).performClick();
            Dialog done = awaitDialog(app);
            assertEquals("X2230", message(done));
            assertTrue(app.server.served.contains("VerifyTCKN"));
            Map<String, String> user = app.server.state().find("user", "Email", "nia@example.com");
            assertEquals("+905321234567", user.get("Phone"));
            assertTrue(user.get("BirthDate"), user.get("BirthDate").startsWith("1995-05-17"));
            assertEquals("true", user.get("KvkkAccepted"));
            assertEquals("30000000250", user.get("TCKN"));

            ((androidx.appcompat.app.AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoginActivityNew login = app.await(LoginActivityNew.class, 30000);
            assertEquals("nia@example.com", text(login, R.id.emailEdittext));
            app.submitLogin("nia@example.com", "Nia.5678");
            app.await(TabHostActivity.class, 60000);
        }
    }

    /** A dialing code other than +90 keeps the phone field open for a number typed without the mask. */
    @Test
    public void foreignDialingCodeKeepsThePhoneTypeable() throws Exception {
        try (AppRunner app = new AppRunner()) {
            LogonActivity form = openSignUp(app);
            form.findViewById(R.id.logon_activity_edittext_phone_code).performClick();
            app.settle(300);
            AppRunner.rowOf(AppRunner.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+49")).performClick();
            assertEquals("+49", text(form, R.id.logon_activity_edittext_phone_code));
            assertTrue(form.getPhoneLayout().isEnabled());
            type(form, R.id.logon_activity_edittext_phone, "15112345678");
            assertEquals("15112345678", text(form, R.id.logon_activity_edittext_phone));
        }
    }

    /**
     * A malformed e-mail or national id, a missing birth date or an unaccepted contract shows the
     * form's errors and sends nothing; a taken e-mail is refused, then a national id that is another
     * account's.
     */
    @Test
    public void checkedMistakesAndTakenEmailAreRefused() throws Exception {
        try (AppRunner app = new AppRunner()) {
            LogonActivity form = openSignUp(app);
            fill(form, "Dee", "Double", "demo@example", "Dee.5678");
            type(form, R.id.logon_activity_edittext_nid_number, "12345678901");
            form.findViewById(R.id.logon_activity_button_signup).performClick();
            assertEquals("X2224 X1021", String.valueOf(form.getEmailLayout().getError()));
            assertEquals("X2224 X2291", String.valueOf(form.getNidNumberLayout().getError()));
            assertEquals("X1019 X1038", String.valueOf(form.getBirthdateLayout().getError()));
            assertEquals(View.VISIBLE, form.getContractErrorTextView().getVisibility());
            app.settle(1000);
            assertFalse(app.server.served.contains("CheckAccount"));

            // An e-mail that already has an account: CheckAccount refuses it, and nothing is added.
            type(form, R.id.logon_activity_edittext_email, "demo@example.com");
            type(form, R.id.logon_activity_edittext_nid_number, "20000000114");
            pickBirthDate(app, form);
            form.findViewById(R.id.logon_activity_checkbox_contract).performClick();
            assertEquals(View.GONE, form.getContractErrorTextView().getVisibility());
            form.findViewById(R.id.logon_activity_button_signup).performClick();
            assertEquals("An account with demo@example.com exists already", message(awaitDialog(app)));

            // A new e-mail with the demo user's national id: VerifyTCKN refuses it.
            type(form, R.id.logon_activity_edittext_email, "dee@example.com");
            form.findViewById(R.id.logon_activity_button_signup).performClick();
            assertEquals("[AP104]  The national id could not be verified", message(awaitDialog(app)));
            assertFalse(app.server.served.contains("AddPersonUser"));
        }
    }

    private static void fill(LogonActivity form, String name, String surname, String email, String password) {
        type(form, R.id.logon_activity_edittext_name, name);
        type(form, R.id.logon_activity_edittext_surname, surname);
        type(form, R.id.logon_activity_edittext_email, email);
        type(form, R.id.logon_activity_edittext_new_password1, password);
        type(form, R.id.logon_activity_edittext_new_password2, password);
    }

    private static void pickBirthDate(AppRunner app, LogonActivity form) throws Exception {
        form.findViewById(R.id.logon_activity_edittext_birthdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(300);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the form's document link, reads the document in its web view and accepts it; the system
     * hands the document screen's result back to the form.
     */
    private static void accept(AppRunner app, LogonActivity form, int link, String id) throws Exception {
        form.findViewById(link).performClick();
        FragmentControlActivity screen = app.await(FragmentControlActivity.class, 30000);
        Fragment document = null;
        for (long end = System.currentTimeMillis() + 30000; document == null && System.currentTimeMillis() < end; ) {
            app.settle(300);
            document = screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment2)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertTrue(document instanceof DocumentViewFragment);
        WebView web = document.requireView().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(app.server.url() + "document/" + id, url);
        // Robolectric's web view loads nothing: the page is fetched here and its load reported complete.
        try (java.io.InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
        }
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        document.requireView().findViewById(R.id.button_aggrement).performClick();
        app.settle(500);
        assertTrue(screen.isFinishing());
        app.current = form;
        shadowOf(form).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static Dialog awaitDialog(AppRunner app) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            app.settle(500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog != null && dialog.isShowing() && dialog.findViewById(android.R.id.message) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog; served " + app.server.served);
    }

    private static String message(Dialog dialog) {
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
