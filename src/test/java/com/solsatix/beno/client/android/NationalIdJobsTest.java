package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solsatix.beno.client.android.activity.UpdateNationalIdActivity;
import com.solsatix.beno.client.android.corbonecrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import session.AppSession;

/**
 * With the TCKN environment parameter on, a person without a national id is asked for
 * it after login. The app keeps the parameter's first value for its whole process, so this class
 * runs in a JVM of its own (surefire forks one per class).
 */
@RunWith(RobolectricTestRunner.class)
public class NationalIdJobsTest {

    @Test
    public void updatesTheNationalIdAfterLogin() throws Exception {
        try (AppRunner app = new AppRunner()) {
            UpdateNationalIdActivity update = logInWithNationalIdsOn(app);
            assertTrue(app.server.served.contains("IsTCKNRequired"));
            assertEquals("Demo", update.getNameLayout().getEditText().getText().toString());

            // A name that is not the person's does not verify (AP104) and counts towards the lock.
            update.getNationalIdLayout().getEditText().setText("10000000146");
            update.getSurnameLayout().getEditText().setText("Other");
            update.findViewById(R.id.logon_activity_button_signup).performClick();
            app.settle(3000);
            assertEquals(1, AppSession.getInstance().getValues().getIncorrectNationalIdAttemptsCount());
            dismissAll();

            update.getSurnameLayout().getEditText().setText("User");
            update.findViewById(R.id.logon_activity_button_signup).performClick();
            app.settle(3000);
            AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("X2293", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
            assertEquals("10000000146", app.server.state().find("user", "IdentityNo", "P1001").get("TCKN"));
            assertEquals(0, AppSession.getInstance().getValues().getIncorrectNationalIdAttemptsCount());
        }
    }

    /** A valid national id whose tenth digit comes from a negative (odd * 7 - even) sum is accepted and stored. */
    @Test
    public void acceptsANationalIdWithANegativeCheckSum() throws Exception {
        try (AppRunner app = new AppRunner()) {
            UpdateNationalIdActivity update = logInWithNationalIdsOn(app);

            // Odd-position sum 1, even-position sum 36: 1 * 7 - 36 = -29, whose non-negative remainder is the tenth digit 1.
            update.getNationalIdLayout().getEditText().setText("19090909018");
            update.getSurnameLayout().getEditText().setText("User");
            update.findViewById(R.id.logon_activity_button_signup).performClick();
            app.settle(3000);
            assertEquals("19090909018", app.server.state().find("user", "IdentityNo", "P1001").get("TCKN"));
            AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("X2293", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        }
    }

    private static void dismissAll() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Turns national ids on, logs in as demo and returns the update screen the tab host opens. */
    private static UpdateNationalIdActivity logInWithNationalIdsOn(AppRunner app) throws Exception {
        // National ids go with an app bound to one organization, as the after-login checks expect.
        app.server.state().find("param", "Key", "TCKN").put("Value", "true");
        app.server.state().insert("param", new java.util.HashMap<>(java.util.Map.of("Key", "AppOrganizationID", "Value", "O2001")));
        // The tab host opens the update screen as soon as it starts: wait for that screen alone.
        app.launch();
        app.submitLogin("demo@example.com", "Demo.1234");
        return app.await(UpdateNationalIdActivity.class, 60000);
    }
}
