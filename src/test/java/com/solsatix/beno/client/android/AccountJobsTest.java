package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solsatix.beno.client.android.activity.ForgotPasswordActivity;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.corbonecrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The account screens reached from the login screen: forgot password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** From the start to the login screen. */
    private static LoginActivityNew loginScreen(AppRunner app) throws Exception {
        // Launching runs the manifest's launcher activity; await then keeps settling for up to 30
        // s until the login screen is current.
        app.launch();
        return app.await(LoginActivityNew.class, 30000);
    }

    /** Types the account on the login screen and follows its forgot-password link. */
    private static ForgotPasswordActivity openForgotPassword(AppRunner app, LoginActivityNew login, String account)
            throws Exception {
        ((EditText) login.findViewById(R.id.emailEdittext)).setText(account);
        // The link must start ForgotPasswordActivity, which await picks up from the started
        // intents.
        login.findViewById(R.id.forgotPasswordText).performClick();
        return app.await(ForgotPasswordActivity.class, 30000);
    }

    /** Clicks send and waits for the dialog the answer shows. */
    private static Dialog send(AppRunner app, ForgotPasswordActivity forgot) throws Exception {
        // Recorded first, so a dialog from an earlier send, still the latest, is not taken as this
        // send's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        forgot.findViewById(R.id.forgotButtonSend).performClick();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Settling runs the main looper, which lets the server's answer reach the screen
            // before the dialog is checked.
            app.settle(500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                return dialog;
            }
        }
        // The list of served requests in the message shows whether the request left the app at
        // all.
        throw new AssertionError("no dialog after send; served " + app.server.served);
    }

    private static String message(Dialog dialog) {
        // Reads the platform alert dialog's message view, so this fits only dialogs built on that
        // layout.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int resets(AppRunner app) {
        // Counts the reset requests among the names the server recorded, for example 3 after three
        // sends.
        return Collections.frequency(app.server.served, "ResetPasswordRequest");
    }

    /** The login screen's account goes to the forgot-password screen; a known one is sent and comes back to login. */
    @Test
    public void knownAccountGetsAResetAndReturnsToLogin() throws Exception {
        try (AppRunner app = new AppRunner()) {
            LoginActivityNew login = loginScreen(app);
            ForgotPasswordActivity forgot = openForgotPassword(app, login, "demo@example.com");
            assertEquals("demo@example.com", ((EditText) forgot.findViewById(R.id.edittextEmail)).getText().toString());

            Dialog dialog = send(app, forgot);
            assertTrue(message(dialog), message(dialog).contains("demo@example.com"));
            // The server keeps exactly one passwordReset record whose identity is P1001 for this
            // account.
            assertEquals(1, app.server.state().findAll("passwordReset", "identity", "P1001").size());

            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            // The neutral button's effects run on the main looper, so it is idled before the
            // activity state is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(forgot.isFinishing());
            // The forgot screen ends with RESULT_OK and passes the account back as the email
            // extra.
            assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
            Intent result = shadowOf(forgot).getResultIntent();
            assertEquals("demo@example.com", result.getStringExtra("email"));

            // The login screen takes the returned account into its e-mail field.
            shadowOf(login).receiveResult(forgot.getIntent(), Activity.RESULT_OK, result);
            // Delivering that result to the login screen must refill its e-mail field with the
            // same account.
            assertEquals("demo@example.com", ((EditText) login.findViewById(R.id.emailEdittext)).getText().toString());
        }
    }

    /** An unknown account shows the server's error code; the third AA102 in a row locks sending. */
    @Test
    public void unknownAccountShowsTheErrorAndThreeLockSending() throws Exception {
        try (AppRunner app = new AppRunner()) {
            ForgotPasswordActivity forgot = openForgotPassword(app, loginScreen(app), "nobody@example.com");
            View sendButton = forgot.findViewById(R.id.forgotButtonSend);
            TextView attempt = forgot.findViewById(R.id.attemptForgotPasswordTextView);

            for (int tries = 1; tries <= 3; tries++) {
                Dialog dialog = send(app, forgot);
                assertTrue(message(dialog), message(dialog).startsWith("[AA102] "));
                // tries < 3 is true after the first and second sends and false after the third, so
                // the button is expected enabled, enabled, then disabled.
                assertEquals(tries < 3, sendButton.isEnabled());
                dialog.dismiss();
            }
            assertEquals(View.VISIBLE, attempt.getVisibility());
            // The attempt text, now shown, starts with X2292 followed by a space.
            assertTrue(attempt.getText().toString(), attempt.getText().toString().startsWith("X2292 "));

            // While locked, send asks nothing of the server.
            sendButton.performClick();
            // Settling for 2 s gives a request time to arrive; the count staying at 3 shows that
            // the click sent none.
            app.settle(2000);
            assertEquals(3, resets(app));
        }
    }

    /** An empty or malformed account is refused on the screen and never sent. */
    @Test
    public void emptyOrMalformedAccountIsNotSent() throws Exception {
        try (AppRunner app = new AppRunner()) {
            ForgotPasswordActivity forgot = openForgotPassword(app, loginScreen(app), "");
            TextInputLayout layout = forgot.findViewById(R.id.textinputlayoutEmail);
            View sendButton = forgot.findViewById(R.id.forgotButtonSend);

            sendButton.performClick();
            // An empty account gets the X1019 error for the X1021 field, shown on the layout.
            assertEquals("X1019 X1021", String.valueOf(layout.getError()));

            ((EditText) forgot.findViewById(R.id.edittextEmail)).setText("demo@example");
            sendButton.performClick();
            // An address with no dot after the @ gets the X2224 error for the same field.
            assertEquals("X2224 X1021", String.valueOf(layout.getError()));

            app.settle(2000);
            // Neither click reached the server, so no reset request was recorded.
            assertEquals(0, resets(app));
        }
    }
}
