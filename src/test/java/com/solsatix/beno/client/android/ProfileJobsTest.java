/*
 * Drives the logged-in app through its profile screens under Robolectric, then checks both what
 * the screens show and what the test server recorded. Each test opens an AppRunner in
 * try-with-resources and logs in or launches. It then moves between screens by tapping views found
 * by their text, choosing toolbar items or selecting a bottom navigation entry. Progress is seen
 * by polling, not by callbacks: awaitFragment waits for a resumed fragment on app.current,
 * awaitServed waits for an operation's count in the server's served log, and dialogText waits for
 * a text in the latest dialog. Effects are then read back from rows in app.server.state().
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.DexterActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.AboutFragment;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.client.android.fragment.ChangePasswordFragment;
import com.solsatix.beno.client.android.fragment.LegalFragment;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.fragment.LoginHistoryFragment;
import com.solsatix.beno.client.android.fragment.PreferencesFragment;
import com.solsatix.beno.client.android.fragment.PrivacyFragment;
import com.solsatix.beno.client.android.fragment.ProfileSettingsFragment;
import com.solsatix.beno.client.android.fragment.SelectMediaFragment;
import com.solsatix.beno.client.android.fragment.SupportFragment;
import com.solsatix.beno.client.android.fragment.UpdateAccountFragment;
import com.solsatix.beno.utils.Enums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Map;

/** Own account and photo, privacy, settings, preferences, support. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The account tab shows the person; an emptied first name is refused on the screen, a
     * changed one is saved; tapping the photo picks an image from the gallery, uploads it (the
     * stand-in keeps the very file) and the account screen loads the person again; deleting it
     * removes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountTabEditsTheNameAndThePhoto() throws Exception {
        // Granted earlier by the user: what the tab host asks at start and what the media screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Try-with-resources closes the runner even when an assertion throws midway through the
        // test.
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            // Answers the tab host's start-up permission request with the grants made above,
            // before any screen is driven.
            permissionScreen(app);
            openAccountTab(app, host);
            TextInputLayout name = host.findViewById(R.id.fragment_updateaccount_textInput_name);
            // The first name field is filled from the person the app loaded after login.
            assertEquals("Demo", name.getEditText().getText().toString());

            // An emptied name must be refused on the form: the layout gets an error text, and the
            // EditPerson count stays 0, so no request went out. String.valueOf turns a missing
            // error into "null", which fails the comparison instead of throwing.
            name.getEditText().setText("");
            menu(app, R.id.toolbar_menu_item_save);
            assertEquals("X1019 X1033", String.valueOf(name.getError()));
            assertEquals(0, served(app, "EditPerson"));

            name.getEditText().setText("Dana");
            menu(app, R.id.toolbar_menu_item_save);
            // Waits for the first EditPerson after the valid name. Counts add up over the whole
            // test, so the later gender save waits for 2.
            awaitServed(app, "EditPerson", 1);
            // This row map is asserted again after later saves and after the photo delete, with no
            // new find, so those checks expect it to show the server's later changes.
            Map<String, String> person = app.server.state().find("user", "IdentityNo", "P1001");
            assertEquals("Dana", person.get("FirstName"));
            // The full name is checked as well, so the server must rebuild it from the new first
            // name, and the screen must then show that rebuilt value.
            assertEquals("Dana User", person.get("FullName"));
            app.awaitText("Dana User");

            // The gender: the parameter list offers the genders; the choice is saved with the person.
            host.findViewById(R.id.fragment_updateaccount_cardview_gender).performClick();
            // The parameter list is its own fragment; choosing an entry must bring the account
            // screen back before saving.
            awaitFragment(app, ListParametersFragment.class);
            click(app, "Male");
            awaitFragment(app, UpdateAccountFragment.class);
            menu(app, R.id.toolbar_menu_item_save);
            awaitServed(app, "EditPerson", 2);
            // "Male" is the value 2 of the stand-in's gender list; the screen names it the app's way.
            assertEquals("2", person.get("Gender"));
            // The label comes from the app's own gender mapping for value 2, not from the server's
            // list text, so the stored value and the shown name are checked apart.
            assertEquals(Enums.GenderMapper.getName(2),
                    ((TextView) host.findViewById(R.id.fragment_updateaccount_textview_gender_choose)).getText().toString());

            // The photo: the media screen asks gallery, camera or delete; the gallery hands back an image.
            host.findViewById(R.id.fragment_updateaccount_profileImage).performClick();
            // The media fragment runs in its own activity. It is kept here so that its started
            // intents, its result and its finishing state can be read after other activities have
            // run.
            awaitFragment(app, SelectMediaFragment.class);
            Activity mediaScreen = app.current;
            // The media screen makes its own permission request, which is answered the same way as
            // at start-up.
            permissionScreen(app);
            tap(app, dialogText(app, "X2118"));
            // The tapped dialog entry must start a GET_CONTENT pick for a result; Robolectric
            // records this request instead of opening a gallery.
            ShadowActivity.IntentForResult pick = shadowOf(mediaScreen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            // A 40 by 30 solid red PNG written to the app cache serves as the picked image.
            File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers the pick result the way a gallery would, with the file's URI as data. The
            // settle lets the screen load the image before the upload item is chosen.
            shadowOf(mediaScreen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            app.settle(500);
            menu(app, R.id.toolbar_menu_item_upload);
            awaitServed(app, "UploadPhoto", 1);
            // Once the upload has been served, the media screen finishes itself; this loop waits
            // up to 30 seconds of wall time for that.
            long end = System.currentTimeMillis() + 30000;
            while (!mediaScreen.isFinishing() && System.currentTimeMillis() < end) {
                app.settle(300);
            }
            assertTrue(mediaScreen.isFinishing());

            Map<String, String> photo = app.server.state().find("photo", "owner", "P1001");
            assertNotNull(photo);
            // The server keeps the photo as Base64. Decoding it and checking width, height and one
            // pixel shows that the same image arrived, and since PNG is lossless, pixel (5, 5)
            // must still be exactly Color.RED.
            byte[] stored = Base64.getDecoder().decode(photo.get("bytes"));
            Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
            assertEquals(40, uploaded.getWidth());
            assertEquals(30, uploaded.getHeight());
            assertEquals(Color.RED, uploaded.getPixel(5, 5));
            // The regex keeps the file stem of the thumbnail path's last segment, so a path ending
            // in /abc.png yields abc, which must equal the photo row's id.
            assertEquals(photo.get("id"), person.get("ThumbnailPhoto").replaceAll(".*/(\\w+)\\.png", "$1"));

            // The system hands the media screen's result back; the account screen reads the person again.
            long gets = served(app, "GetPerson");
            // Later waits and menu lookups read app.current, so it must point back at the account
            // screen's activity.
            app.current = host;
            // Robolectric does not pass results between activities by itself. receiveResult
            // matches the media screen's starting intent to the host's pending request and
            // delivers the code and data that screen set.
            shadowOf(host).receiveResult(mediaScreen.getIntent(), shadowOf(mediaScreen).getResultCode(),
                    shadowOf(mediaScreen).getResultIntent());
            awaitServed(app, "GetPerson", gets + 1);

            // Deleting the photo from the same choice removes it; the account screen reads the person again.
            host.findViewById(R.id.fragment_updateaccount_profileImage).performClick();
            awaitFragment(app, SelectMediaFragment.class);
            Activity deleteScreen = app.current;
            permissionScreen(app);
            // Delete is chosen from the same dialog. No toolbar action follows, and the screen
            // finishes on its own once DeletePhoto has been served.
            tap(app, dialogText(app, "X1659"));
            awaitServed(app, "DeletePhoto", 1);
            // The server must clear both the photo row and the person's thumbnail field.
            assertNull(app.server.state().find("photo", "owner", "P1001"));
            assertNull(person.get("ThumbnailPhoto"));
            app.settle(500);
            assertTrue(deleteScreen.isFinishing());
            app.current = host;
            shadowOf(host).receiveResult(deleteScreen.getIntent(), shadowOf(deleteScreen).getResultCode(),
                    shadowOf(deleteScreen).getResultIntent());
            // Expects two GetPerson requests beyond the count taken before the first result, one
            // for each result handed back.
            awaitServed(app, "GetPerson", gets + 2);
        }
    }

    /** The gender list open over the account screen, the app goes to the background: its saved state can be written out. */
    @Test
    public void accountStateIsSavedWithTheGenderListOpen() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openAccountTab(app, host);
            host.findViewById(R.id.fragment_updateaccount_cardview_gender).performClick();
            awaitFragment(app, ListParametersFragment.class);
            // Waiting for an entry's text makes sure the list has loaded before its state is
            // saved.
            app.awaitText("Male");

            Bundle state = new Bundle();
            // Calls onSaveInstanceState on the host the way the system does when the app goes to
            // the background, with the list fragment still on top.
            new Instrumentation().callActivityOnSaveInstanceState(host, state);
            Parcel parcel = Parcel.obtain();
            // Writing the bundle into a Parcel flattens every saved value. A value that cannot be
            // written makes this call throw, and the test checks that it does not.
            state.writeToParcel(parcel, 0);
            assertTrue(parcel.dataSize() > 0);
            // Returns the parcel to the platform's pool once its size has been checked.
            parcel.recycle();
        }
    }

    /** Privacy from the account screen's menu: the profile choice is changed and saved. */
    @Test
    public void privacyChoiceIsSaved() throws Exception {
        try (AppRunner app = new AppRunner()) {
            TabHostActivity host = app.logIn();
            openAccountTab(app, host);
            menu(app, R.id.toolbar_menu_item_privacy);
            awaitFragment(app, PrivacyFragment.class);
            app.awaitText("X1097");
            app.awaitText("Everyone");
            // The privacy screen loads its choices through GetParameters before any row can be
            // changed.
            awaitServed(app, "GetParameters", 1);

            // Tapping the row opens a choice dialog; the entry text is then searched for among
            // that dialog's window views.
            click(app, "X1097");
            Dialog dialog = ShadowDialog.getLatestDialog();
            View nobody = AppRunner.findText(dialog.getWindow().getDecorView(), "Nobody");
            assertNotNull("no choice Nobody", nobody);
            // After the choice the row shows the new entry, but only saving sends it.
            tap(app, nobody);
            app.awaitText("Nobody");
            menu(app, R.id.toolbar_menu_item_save);
            awaitServed(app, "SetPrivacySettings", 1);
            // The saved record holds all three settings. After choosing Nobody, profile is stored
            // as "3", and the other two fields must carry the values checked here.
            Map<String, String> stored = app.server.state().find("privacy", "identity", "P1001");
            assertEquals("3", stored.get("profile"));
            assertEquals("2", stored.get("contact"));
            assertEquals("3", stored.get("geolocation"));
        }
    }

    /**
     * The drawer's settings: the login history lists the logins, about shows the version, and
     * a password change with a wrong old password reports the failure, with the right one changes
     * it.
     */
    @Test
    public void settingsShowHistoryAboutAndChangeThePassword() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            // The settle after login lets the host finish starting before drawer entries are
            // searched by their text.
            app.settle(1000);
            click(app, "X1058");
            awaitFragment(app, ProfileSettingsFragment.class);
            // The settings list runs in its own activity. Each sub-page opens over it, so back
            // presses go to this activity to return to the list.
            Activity settings = app.current;

            click(app, "X1059");
            awaitFragment(app, LoginHistoryFragment.class);
            app.awaitText("X1061");
            // At least one history row must end with the loopback address after "IP :"; on failure
            // the message lists every visible text.
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.endsWith("IP :127.0.0.1")));
            settings.onBackPressed();
            click(app, "X1095");
            awaitFragment(app, AboutFragment.class);
            app.awaitText("V 1.5.58");
            settings.onBackPressed();

            click(app, "X1049");
            awaitFragment(app, ChangePasswordFragment.class);
            // The old password is wrong and the two new fields match, so the request is sent and
            // the server refuses it.
            setText(settings, R.id.change_password_textinputlayout_old_password, "Wrong.1234");
            setText(settings, R.id.change_password_textinputlayout_new_password1, "Fresh.5678");
            setText(settings, R.id.change_password_textinputlayout_new_password2, "Fresh.5678");
            settings.findViewById(R.id.change_password_button_change_password).performClick();
            awaitServed(app, "ChangePassword", 1);
            Dialog failed = ShadowDialog.getLatestDialog();
            // The server's coded failure is shown in a dialog, and the stored password stays as it
            // was.
            assertEquals("[CP100]  The old password is wrong", messageOf(failed));
            assertEquals("Demo.1234", app.server.state().find("user", "IdentityNo", "P1001").get("password"));
            // Dismissed so that messageOf, which needs a showing dialog, only ever reads the next
            // one.
            failed.dismiss();

            // Only the old password is corrected; the new fields keep their text from the first
            // attempt.
            setText(settings, R.id.change_password_textinputlayout_old_password, "Demo.1234");
            settings.findViewById(R.id.change_password_button_change_password).performClick();
            awaitServed(app, "ChangePassword", 2);
            Dialog done = ShadowDialog.getLatestDialog();
            assertEquals("X1048", messageOf(done));
            // The stored password changes only on this second attempt. Confirming the success
            // dialog then closes the settings activity.
            assertEquals("Fresh.5678", app.server.state().find("user", "IdentityNo", "P1001").get("password"));
            ((androidx.appcompat.app.AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.settle(500);
            assertTrue(settings.isFinishing());
        }
    }

    /**
     * A login refused with L101 (the password must be changed) opens the change-password
     * screen, which changes the password of the account that tried; the new one logs in.
     */
    @Test
    public void passwordChangeAskedAtLoginIsDone() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            // submitLogin returns the login activity, which is kept to drive the second login
            // after the change screen finishes.
            LoginActivityNew login = app.submitLogin("renew@example.com", "Renew.1234");
            awaitServed(app, "Login", 1);
            Dialog asked = ShadowDialog.getLatestDialog();
            // The refusal arrives as a platform AlertDialog, unlike the appcompat dialog shown
            // after the change, so each cast must match its dialog. The neutral button leads to
            // the change-password screen.
            assertEquals("[L101]  The password has to be changed before logging in", messageOf(asked));
            ((android.app.AlertDialog) asked).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            awaitFragment(app, ChangePasswordFragment.class);
            Activity change = app.current;
            setText(change, R.id.change_password_textinputlayout_old_password, "Renew.1234");
            setText(change, R.id.change_password_textinputlayout_new_password1, "Fresh.5678");
            setText(change, R.id.change_password_textinputlayout_new_password2, "Fresh.5678");
            change.findViewById(R.id.change_password_button_change_password).performClick();
            awaitServed(app, "ChangePassword", 1);
            Dialog done = ShadowDialog.getLatestDialog();
            assertEquals("X1048", messageOf(done));
            // The change applies to the account that tried to log in, found by identity P1003, and
            // not to the default P1001.
            Map<String, String> user = app.server.state().find("user", "IdentityNo", "P1003");
            assertEquals("Fresh.5678", user.get("password"));
            ((androidx.appcompat.app.AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.settle(500);
            assertTrue(change.isFinishing());

            // The change screen has finished, so app.current is pointed back at the login activity
            // before the new password is submitted.
            app.current = login;
            app.submitLogin("renew@example.com", "Fresh.5678");
            awaitServed(app, "Login", 2);
            // Logged in: the post-login chain reads the person.
            awaitServed(app, "GetPerson", 1);
        }
    }

    /** The drawer's legal pages: a row fetches its document's link and opens it. */
    @Test
    public void legalPageOpensItsDocument() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            app.settle(1000);
            click(app, "X1025");
            awaitFragment(app, LegalFragment.class);
            click(app, "X1051");
            // Tapping a legal row must first fetch that document's link through GetDocument.
            awaitServed(app, "GetDocument", 1);
            BenoWebViewFragment page = awaitFragment(app, BenoWebViewFragment.class);
            // The web page fragment receives the link in its arguments under the key link, and it
            // must equal the link the server returned.
            assertEquals("https://docs.example/terms.html", page.getArguments().getString("link"));
        }
    }

    /** The drawer's preferences list the sections; an info opens its form's page. */
    @Test
    public void preferencesOpenTheInfoForm() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            app.settle(1000);
            click(app, "X1148");
            awaitFragment(app, PreferencesFragment.class);
            // The section list shows the organization and the section titles loaded from the
            // server before any row can be tapped.
            app.awaitText("Demo Organization");
            app.awaitText("Contact preferences");
            click(app, "Newsletter");
            awaitServed(app, "GetPreferencesInfoFormLookupDataContent", 1);
            BenoWebViewFragment page = awaitFragment(app, BenoWebViewFragment.class);
            // The form page is passed as HTML under htmlData rather than as a link, and it must
            // include the section title.
            assertTrue(page.getArguments().getString("htmlData").contains("Contact preferences"));
        }
    }

    /** The drawer's support form: empty fields are refused on the screen; a filled one is sent. */
    @Test
    public void supportMessageIsSent() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.logIn();
            app.settle(1000);
            click(app, "X1050");
            awaitFragment(app, SupportFragment.class);
            Activity support = app.current;
            // Sending with both fields empty must set an error on each layout and send nothing, as
            // the zero count shows.
            support.findViewById(R.id.fragment_support_button_send).performClick();
            app.settle(500);
            assertEquals("X1019 X1018", String.valueOf(layout(support, R.id.fragment_support_textInput_subject).getError()));
            assertEquals("X1019 rs60742", String.valueOf(layout(support, R.id.fragment_support_textInput_message).getError()));
            assertEquals(0, served(app, "SendInfoEmail"));

            setText(support, R.id.fragment_support_textInput_subject, "Login");
            setText(support, R.id.fragment_support_textInput_message, "I cannot see my badge");
            support.findViewById(R.id.fragment_support_button_send).performClick();
            awaitServed(app, "SendInfoEmail", 1);
            // The server's stored e-mail is found by the sender's identity and must carry the
            // subject and body exactly as typed.
            Map<String, String> email = app.server.state().find("infoEmail", "identity", "P1001");
            assertEquals("Login", email.get("Subject"));
            assertEquals("I cannot see my badge", email.get("Body"));
            app.settle(500);
            // A confirmation dialog follows the send, and the subject field is cleared afterwards.
            assertEquals("X1077", messageOf(ShadowDialog.getLatestDialog()));
            assertEquals("", layout(support, R.id.fragment_support_textInput_subject).getEditText().getText().toString());
        }
    }

    // ---- helpers

    /** Opens the account tab and waits for the account screen to show the person's e-mail. */
    private static void openAccountTab(AppRunner app, TabHostActivity host) throws Exception {
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(3);
        awaitFragment(app, UpdateAccountFragment.class);
        app.awaitText("demo@example.com");
    }

    /**
     * Waits up to 60 seconds of wall time until the served log lists the operation at least count
     * times, settling between checks. Counts add up over the whole test, so a second request needs
     * count 2. On timeout the assertion message prints the whole log. A last settle lets the app
     * handle the answer before the caller asserts.
     */
    private static void awaitServed(AppRunner app, String operation, long count) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (served(app, operation) < count && System.currentTimeMillis() < end) {
            app.settle(300);
        }
        assertTrue(operation + " not served: " + app.server.served, served(app, operation) >= count);
        app.settle(500);
    }

    /**
     * Counts exact matches of the operation name in the served log. It is 0 when the operation
     * never ran, which tests use to show that no request was sent.
     */
    private static long served(AppRunner app, String operation) {
        return app.server.served.stream().filter(operation::equals).count();
    }

    /** Waits until the dialog on top shows this text; returns its view. */
    private static View dialogText(AppRunner app, String text) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        View found = null;
        while (found == null && System.currentTimeMillis() < end) {
            app.settle(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed latest dialog counts as absent, so a stale dialog from an earlier step
            // is never searched.
            found = dialog == null || !dialog.isShowing() ? null : AppRunner.findText(dialog.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " not in the dialog", found);
        return found;
    }

    /** The permission library's screen, which the system runs when the app asks (the answers are the granted ones). */
    private static void permissionScreen(AppRunner app) throws Exception {
        // setup takes the activity through create, start and resume, so it makes its request while
        // the grants are already in place.
        Robolectric.buildActivity(DexterActivity.class).setup();
        app.settle(500);
    }

    /**
     * Needs the dialog to be showing and reads the android.R.id.message view; String.valueOf turns
     * a null text into "null".
     */
    private static String messageOf(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /**
     * The id must name a TextInputLayout, because the generic findViewById result is cast to that
     * type here.
     */
    private static TextInputLayout layout(Activity activity, int layoutId) {
        return activity.findViewById(layoutId);
    }

    /**
     * Writes into the layout's inner EditText, which holds the text; the layout itself holds none.
     */
    private static void setText(Activity activity, int layoutId, String text) {
        layout(activity, layoutId).getEditText().setText(text);
    }

    /** Taps the view or its nearest parent taking the tap. */
    private static void tap(AppRunner app, View view) throws Exception {
        AppRunner.rowOf(view).performClick();
        // The settle gives the app time to handle the click before the caller looks at the screen.
        app.settle(1000);
    }

    /** Taps the view showing this text (or the nearest parent taking the tap). */
    private static void click(AppRunner app, String text) throws Exception {
        tap(app, app.awaitText(text));
    }

    /** Taps a toolbar menu item of the screen on top. */
    private static void menu(AppRunner app, int id) throws Exception {
        // Uses the first Toolbar found in the decor view of the activity on top; the item must be
        // in its menu.
        Toolbar toolbar = AppRunner.find(app.current.getWindow().getDecorView(), Toolbar.class);
        MenuItem item = toolbar.getMenu().findItem(id);
        assertNotNull("menu item " + id, item);
        // Selecting through FEATURE_OPTIONS_PANEL runs the activity's and fragments' options-item
        // handling the way a real menu tap does.
        app.current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        app.settle(1000);
    }

    /**
     * Polls up to 60 seconds for a resumed fragment of the type anywhere in app.current's fragment
     * tree. An activity that is not a FragmentActivity yields nothing. The failure message names
     * the activity and its visible texts.
     */
    private static <T extends Fragment> T awaitFragment(AppRunner app, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            app.settle(300);
            found = app.current instanceof FragmentActivity ? find(((FragmentActivity) app.current).getSupportFragmentManager(), type) : null;
        }
        assertNotNull(type.getSimpleName() + " not shown on " + app.current + ": " + app.visibleTexts(), found);
        return found;
    }

    /**
     * Depth first: each fragment's child manager is searched before its next sibling, and only
     * resumed matches count. Returns null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
