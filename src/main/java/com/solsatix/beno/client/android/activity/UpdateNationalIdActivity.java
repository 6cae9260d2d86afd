/*
 * Reuses the sign-up layout so the user can correct their national ID, name and surname. A
 * SignUpInfo from the intent prefills the fields, the rest of the form is hidden, and a valid
 * submission goes to the UPDATE_TCKN service. Each AP104 failure is counted in AppSession; the
 * third in a row stores an enable date 15 seconds ahead and starts a countdown during which the
 * submit button stays disabled. That date is checked in onCreate and on every submit, so the
 * lockout outlasts recreating the activity. Success clears the counter and date and shows a dialog
 * whose button runs the notification check, with a callback that finishes the activity.
 */
package com.solsatix.beno.client.android.activity;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.SignUpOperations;
import com.solsatix.beno.client.android.utils.Logout;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.config.CheckOptionalProcessAfterLogin;
import com.solsatix.beno.model.SignUpInfo;
import com.google.android.material.textfield.TextInputLayout;

import app.countdown.EnableDateCountdown;
import app.util.DateUtils;
import kotlin.Unit;
import session.AppSession;
import signup.SignUpHelper;

import java.util.Date;

/**
 * UpdateNationalId service için eksik alanları guncellemek için aktivite
 */
public class UpdateNationalIdActivity extends BaseActivity {

    private Button signupButton;
    private TextInputLayout nationalIdLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout surnameLayout;
    private TextInputLayout birthdateLayout;

    /**
     * Built in onCreate around the SignUpInfo from the intent. submitUpdate writes the edited
     * fields into its SignUpInfo and asks it to validate.
     */
    private SignUpHelper signUpHelper;

    private LinearLayout hiddenContainer;

    private TextView attemptView;
    /**
     * Created by startCountdownTimer whenever a lockout is active and cancelled in onDestroy.
     */
    private EnableDateCountdown countdownTimer;

    /**
     * The four identity fields stay editable and visible, while the other input layouts are made
     * inert and hidden. This must run after setContentView, because every lookup uses
     * findViewById.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MenuItemUtils.setNavigationIcon(BaseFragment.NavigationIcon.EXIT, getSupportActionBar(), toolbar, getSlidingMenu(), this);

        nationalIdLayout = findTextInputLayout(R.id.logon_activity_textinputlayout_nid_number, true, true);
        nationalIdLayout.getEditText().setTransformationMethod(SingleLineTransformationMethod.getInstance());

        nameLayout = findTextInputLayout(R.id.logon_activity_textinputlayout_name, true, true);
        surnameLayout = findTextInputLayout(R.id.logon_activity_textinputlayout_surname, true, true);
        birthdateLayout = findTextInputLayout(R.id.logon_activity_textinputlayout_birthdate, true, true);

        hiddenContainer = findViewById(R.id.layout16);
        hiddenContainer.setVisibility(View.GONE);

        // The existing LayoutParams object is edited before the first layout pass, so the new
        // width applies without an extra layout request.
        LayoutParams layoutParams = birthdateLayout.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        // Taps on the birthdate field arrive in onClick, whose logon_activity_edittext_birthdate
        // branch opens the date picker.
        birthdateLayout.getEditText().setOnClickListener(this);

        findViewById(R.id.logon_activity_textview_nationalid_warning).setVisibility(View.VISIBLE);

        //gizlenen editText layout lar
        findTextInputLayout(R.id.logon_activity_textinputlayout_email, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_new_password1, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_new_password2, false, false);

        findTextInputLayout(R.id.logon_activity_textinputlayout_gender, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_campaign_code, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_graduated, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_phone, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_phone_code, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_city, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_town, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_address, false, false);
        findTextInputLayout(R.id.logon_activity_textinputlayout_healthworker, false, false);


        signupButton = (Button) findViewById(R.id.logon_activity_button_signup);
        signupButton.setText(R.string.rs50191);
        // Clicks go to onClick, which clears the error states and calls trySubmitUpdate.
        signupButton.setOnClickListener(this);

        attemptView = findViewById(R.id.logon_activity_textview_attempt);
    }

    /**
     * Called from onCreate when a stored enable date is still in the future, and from
     * serviceRequestOnFailure on the third AP104 error. The three method references become the
     * timer's tick, display and finish callbacks.
     */
    private void startCountdownTimer() {
        countdownTimer = new EnableDateCountdown(
                this::onCountdownTick,
                this::onCountdownDisplay,
                this::onCountdownFinished,
                EnableDateCountdown.EnableDateType.NATIONAL_ID);
        countdownTimer.start(15);
    }

    /**
     * Each tick runs the full locked-state setup again: the button is disabled and greyed, the
     * hint is shown and the keyboard is hidden.
     */
    private Unit onCountdownTick(Long millisUntilFinished) {
        startCountdownDisplay(millisUntilFinished);
        // The callbacks are Kotlin functions returning Unit, so the Java code must return
        // Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
    }

    private Unit onCountdownDisplay(Long seconds) {
        attemptView.setText(getString(R.string.X2292, seconds));
        return Unit.INSTANCE;
    }

    private Unit onCountdownFinished() {
        stopCountdownDisplay();
        return Unit.INSTANCE;
    }

    private void startCountdownDisplay(long millisUntilFinished) {
        signupButton.setEnabled(false);
        int grayColor = ContextCompat.getColor(this, com.mikepenz.materialdrawer.R.color.md_grey_600);
        ViewCompat.setBackgroundTintList(signupButton, ColorStateList.valueOf(grayColor));

        attemptView.setVisibility(View.VISIBLE);
        attemptView.animate()
                .alpha(1)
                .setDuration(200);

        // While locked, the keyboard action is Done instead of Send. stopCountdownDisplay switches
        // it back.
        nationalIdLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Integer division turns milliseconds into whole seconds, so 14500 ms shows as 14.
        attemptView.setText(getString(R.string.X2292, millisUntilFinished / 1000));
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Reverses startCountdownDisplay: it re-enables and re-tints the button with the app colour,
     * fades the hint to transparent and brings the keyboard back to the ID field.
     */
    private void stopCountdownDisplay() {
        signupButton.setEnabled(true);
        int primaryColor = ContextCompat.getColor(this, R.color.APP_COLOR2);
        ViewCompat.setBackgroundTintList(signupButton, ColorStateList.valueOf(primaryColor));

        attemptView.animate()
                .alpha(0)
                .setDuration(200);

        KeyboardUtils.showSoftInput(nationalIdLayout.getEditText());
        nationalIdLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Leading and trailing whitespace is dropped, so " 123 " is stored as "123".
     */
    private String getTrimmedText(TextInputLayout layout) {
        return layout.getEditText().getText().toString().trim();
    }

    /**
     * Looks up a TextInputLayout by id. For a non-editable layout, its field cannot be clicked or
     * focused, shows no cursor and has grey text. The visible flag chooses VISIBLE or GONE. The id
     * must exist in the current layout and wrap an EditText, since getEditText is used without a
     * check.
     */
    private TextInputLayout findTextInputLayout(int id, boolean editable, boolean visible) {
        TextInputLayout layout = (TextInputLayout) findViewById(id);
        if (!editable) {
            layout.getEditText().setClickable(false);
            layout.getEditText().setCursorVisible(false);
            layout.getEditText().setFocusable(false);
            layout.getEditText().setFocusableInTouchMode(false);
            layout.getEditText().setTextColor(Color.GRAY);
        }
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return layout;
    }

    public TextInputLayout getBirthdateLayout() {
        return birthdateLayout;
    }

    public TextInputLayout getNameLayout() {
        return nameLayout;
    }

    public TextInputLayout getNationalIdLayout() {
        return nationalIdLayout;
    }

    public TextInputLayout getSurnameLayout() {
        return surnameLayout;
    }

    /**
     * Copies the three trimmed text fields into the helper's SignUpInfo; the birthdate is not read
     * from its field here. Only when isValid passes does it show the progress dialog and send
     * UPDATE_TCKN with the current session id. The request is passed this activity, and this
     * activity's service callbacks below handle UPDATE_TCKN results.
     */
    public void submitUpdate() {
        signUpHelper.getSignUpInfo().setNationalId(getTrimmedText(nationalIdLayout));
        signUpHelper.getSignUpInfo().setName(getTrimmedText(nameLayout));
        signUpHelper.getSignUpInfo().setSurname(getTrimmedText(surnameLayout));

        if (signUpHelper.isValid()) {
            showLoadingProgressDialog();

            SignUpOperations.UpdateTCKN(this,
                    ServiceInfo.UPDATE_TCKN,
                    AppSession.getInstance().getValues().getSessionId(),
                    signUpHelper.getSignUpInfo());
        }
    }

    /**
     * A null value leaves the field as it is, so absent SignUpInfo values neither clear nor
     * overwrite it.
     */
    private void setLayoutText(TextInputLayout layout, String text) {
        if (text == null)
            return;
        layout.getEditText().setText(text);
    }

    /**
     * Submission is refused while a stored enable date is still ahead; a date 10 seconds in the
     * future makes this return with no feedback. Once the date is past or absent, it is cleared
     * before submitting, so later checks see no lockout.
     */
    private void trySubmitUpdate() {
        Date enableDate = AppSession.getInstance().getValues().getEnableNationalIdDate();
        if (enableDate != null && !DateUtils.isPast(enableDate))
            return;
        AppSession.getInstance().getValues().setEnableNationalIdDate(null);
        submitUpdate();
    }

    /**
     * Callback for the notification check: when callSupport is true the app link is opened first,
     * and in both cases the activity then finishes.
     */
    private Unit onAppLinkDismissed(Boolean callSupport) {
        if (callSupport)
            UIUtils.callAppLink();
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can serve as the success
     * dialog's positive button. It starts the notification check for the app's organization id
     * with onAppLinkDismissed as the callback, then closes the dialog.
     */
    private void onNotificationDialogConfirmed(DialogInterface dialog, int which) {
        CheckOptionalProcessAfterLogin.checkNotificationService(
                AppConfig.getValidAppOrganizationId(), this::onAppLinkDismissed);
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.logon_activity_button_signup) {
            // Error states from a previous attempt are cleared first so they do not carry over
            // into this one.
            nationalIdLayout.setErrorEnabled(false);
            nameLayout.setErrorEnabled(false);
            surnameLayout.setErrorEnabled(false);
            birthdateLayout.setErrorEnabled(false);

            trySubmitUpdate();
        } else if (id == R.id.logon_activity_edittext_birthdate) {
            signUpHelper.showBirthDatePicker();
        }
    }

    /**
     * Back does not simply close this screen; the app's exit dialog is shown instead.
     */
    @Override
    public void onBackPressed() {
        Logout.showExitDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logon);

        // The SignUpInfo arrives as a Serializable extra under the key signupInfo.
        SignUpInfo signupInfo = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("signupInfo"))
            signupInfo = (SignUpInfo) getIntent().getExtras().getSerializable("signupInfo");

        if (signupInfo == null) {
            LogUtils.e("SignUpInfo  must not be null");
            finish();
        }
        signUpHelper = new SignUpHelper(this, signupInfo);

        initViews();

        // Prefills the visible fields. The birthdate is written, in DD_MM_YYYY form, only when the
        // SignUpInfo has one.
        setLayoutText(nationalIdLayout, signUpHelper.getSignUpInfo().getNationalId());
        setLayoutText(nameLayout, signUpHelper.getSignUpInfo().getName());
        setLayoutText(surnameLayout, signUpHelper.getSignUpInfo().getSurname());
        if (signUpHelper.getSignUpInfo().getBirthDate() != null)
            setLayoutText(birthdateLayout, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, signUpHelper.getSignUpInfo().getBirthDate()));

        // Restores the lockout after recreation: a stored enable date still in the future restarts
        // the countdown, so the button stays disabled.
        Date enableDate = AppSession.getInstance().getValues().getEnableNationalIdDate();
        if (enableDate != null && !DateUtils.isPast(enableDate)) {
            startCountdownTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer callbacks from touching this activity's views after
        // destruction. The field is null when no lockout was started.
        if (countdownTimer != null) {
            countdownTimer.cancelTimer();
        }
    }

    @Override
    public void serviceRequestOnFailure(int requestId, ServiceInfo serviceInfo, ServiceErrorResponse error, Object... extraInfoArray) {
        super.serviceRequestOnFailure(requestId, serviceInfo, error, extraInfoArray);

        // Only code AP104 counts as a wrong national ID. With no error or any other code, only the
        // base class handling above applies.
        if (error == null || !error.code.equals("AP104"))
            return;

        // The counter lives in AppSession and goes 0 → 1 → 2 on the first two AP104 errors. On the
        // third, with the count at 2, it resets to 0, stores an enable date 15 seconds from now
        // (unit 1000 ms) and starts the countdown.
        int count = AppSession.getInstance().getValues().getIncorrectNationalIdAttemptsCount();
        if (count < 2) {
            count++;
        } else {
            count = 0;
            Date enableDate = TimeUtils.getDateByNow(15L, 1000);
            AppSession.getInstance().getValues().setEnableNationalIdDate(enableDate);
            startCountdownTimer();
        }
        AppSession.getInstance().getValues().setIncorrectNationalIdAttemptsCount(count);
        AppSession.getInstance().save();
    }

    @Override
    public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceInfo, ResponseModel serviceResponse, Object... extraInfoArray) {
        super.serviceRequestOnSuccess(requestId, serviceInfo, serviceResponse, extraInfoArray);
        // Only UPDATE_TCKN is handled here; other services get nothing beyond the base class
        // handling.
        switch (serviceInfo) {
            case UPDATE_TCKN:
                dismissLoadingProgressDialog();
                // A successful update clears the wrong-ID counter and any enable date before the
                // session is saved.
                AppSession.getInstance().getValues().setIncorrectNationalIdAttemptsCount(0);
                AppSession.getInstance().getValues().setEnableNationalIdDate(null);
                AppSession.getInstance().save();
                // The dialog cannot be cancelled, so it closes only through the positive button,
                // which runs onNotificationDialogConfirmed.
                new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setMessage(R.string.X2293)
                        .setTitle(R.string.X1013)
                        .setCancelable(false)
                        .setPositiveButton(R.string.X1005, this::onNotificationDialogConfirmed)
                        .show();
                break;
            default:
                break;
        }
    }
}
