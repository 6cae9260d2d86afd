/*
 * Runs the sign-in screen, which takes an email or national id and a password, and locks out
 * briefly after repeated failures. attemptLogin validates both fields and sends the login request;
 * the LOGIN branches of serviceRequestOnSuccess and serviceRequestOnFailure handle the reply. The
 * lockout lives in the shared AppSession values as an enable-login date and a failed-attempt
 * counter, so it survives restarts: onCreate resumes a running countdown, attemptLogin refuses to
 * send while the date lies ahead, and startCountdown, showCountdown and hideCountdown drive the
 * disabled button and the seconds message. A successful non-demo login sets RESULT_OK for the
 * caller and hands off to OrganizationChooser, while a demo account opens the firm list.
 */
package com.solsatix.beno.client.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import app.database.dao.BenoValuesEntity;
import session.AppSession;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ValidationUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.client.android.interfaces.EditTextCustomActionListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.LoginOperations;
import com.solsatix.beno.client.android.network.response.LoginResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.OrganizationChooser;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.config.CheckOptionalProcessAfterLogin;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

public class LoginActivity extends BaseActivity {

    /**
     * Request code that tags the ForgotPasswordActivity launch in openForgotPassword, so
     * onActivityResult can tell its result apart.
     */
    private final int forgotPasswordRequestCode = 300;

    /**
     * emailLayout accepts either an email or a national id, since attemptLogin checks both
     * formats.
     */
    private TextInputLayout emailLayout, passwordLayout;
    private Button loginButton;
    private TextView messageView;
    /**
     * Non-null only after startCountdown has started a lockout timer; onDestroy cancels and clears
     * it so ticks stop with the activity.
     */
    private CountDownTimer countDownTimer;

    /**
     * Binds the toolbar, fields and buttons. It relies on setContentView having run first, which
     * onCreate guarantees. Both buttons route to this activity's onClick.
     */
    private void initViews() {
        setSupportActionBar(findViewById(R.id.base_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emailLayout = findViewById(R.id.login_activity_textinputlayout_email);
        KeyboardUtils.showSoftInput(emailLayout.getEditText());

        passwordLayout = findViewById(R.id.login_activity_textinputlayout_password);
        // Editor actions on the password field go to EditTextCustomActionListener with this
        // activity; onClick also treats the password field's id as a login request.
        passwordLayout.getEditText().setOnEditorActionListener(new EditTextCustomActionListener(this));
        UIUtils.DisablePaste(passwordLayout.getEditText());

        messageView = findViewById(R.id.login_activity_textview_message);

        loginButton = findViewById(R.id.login_activity_button_login);
        loginButton.setOnClickListener(this);
        findViewById(R.id.login_activity_button_forgotpassword).setOnClickListener(this);

        // With national ids enabled, the field gets the national id hint and a plain text input
        // type in place of whatever the layout set.
        if (AppConfig.isNationalIdAvailable()) {
            emailLayout.setHint(getString(R.string.X2291));
            emailLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Prefills the email field from an "email" extra; each null check lets the activity open with
     * no intent extras at all. Must run after initViews because it writes to emailLayout.
     */
    private void fillArguments() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("email")) {
            emailLayout.getEditText().setText(getIntent().getExtras().getString("email"));
        }
    }

    /**
     * Validates both fields and, only when neither has an error, shows the progress dialog and
     * sends the login request. Both fields are checked before deciding, so each error appears at
     * the same time.
     */
    private void attemptLogin() {
        // Check if login is locked
        Date enableLoginDate = AppSession.getInstance().getValues().getEnableLoginDate();
        // While a lockout date lies ahead, e.g. 10 s from now, the attempt is dropped silently: no
        // error reset and no request.
        if (enableLoginDate != null && !DateUtils.isPast(enableLoginDate)) return;
        // Reached only when the date is null or past; the stale date is cleared in the session
        // values without a save call here.
        AppSession.getInstance().getValues().setEnableLoginDate(null);

        // Reset errors
        emailLayout.setErrorEnabled(false);
        passwordLayout.setErrorEnabled(false);

        boolean errorFound = false;

        // Collect values
        String email = emailLayout.getEditText().getText().toString();
        String password = passwordLayout.getEditText().getText().toString();

        // Check values
        if (StringUtils.isEmptyOrNullText(email)) {
            emailLayout.setError(String.format(getString(R.string.X1019), getString(R.string.X2291)));
            errorFound = true;
        } else if (!ValidationUtils.isEmail(email) && !ValidationUtils.isValidNationalId(email)) {
            emailLayout.setError(String.format(getString(R.string.X2224), getString(R.string.X2291)));
            errorFound = true;
        } else {
            emailLayout.setErrorEnabled(false);
        }

        if (StringUtils.isEmptyOrNullText(password)) {
            passwordLayout.setError(String.format(getString(R.string.X1019), getString(R.string.X1007)));
            errorFound = true;
        }

        // Login
        if (!errorFound) {
            // serviceRequestOnSuccess dismisses this dialog at its end.
            showLoadingProgressDialog();
            // The FCM id saved in the session values travels with the credentials, the fixed
            // "corbonecrm" value and the device info.
            String deviceToken = AppSession.getInstance().getValues().getFcmId();
            LoginOperations.Login(this, ServiceInfo.LOGIN, email, password, "corbonecrm", AppConfig.getDeviceInfo(), deviceToken);
        }
    }

    /**
     * Opens ForgotPasswordActivity for a result, passing whatever is typed in the email field,
     * even an empty string; onActivityResult copies the returned email back.
     */
    private void openForgotPassword() {
        String email = emailLayout.getEditText().getText().toString();
        IntentHelper intentHelper = new IntentHelper(LoginActivity.this, ForgotPasswordActivity.class);
        intentHelper.getIntent().putExtra("email", email);
        intentHelper.startActivityForResult(forgotPasswordRequestCode);
    }

    /**
     * Runs the lockout timer from the saved enable-login date. Remaining time is that date minus
     * now; if it is negative the lockout has already expired, so the date is cleared and saved.
     * Otherwise the wait is capped at 15000 ms: a date 40 s ahead counts down from 15 s, and one
     * 7500 ms ahead counts down from 7 s.
     */
    private void startCountdown() {
        Date enableLoginDate = AppSession.getInstance().getValues().getEnableLoginDate();

        if (enableLoginDate != null) {
            long verificationExpireMillis = TimeUtils.date2Millis(enableLoginDate);
            long currentServerTimeMillis = TimeUtils.getNowMills();
            long timerMillis = verificationExpireMillis - currentServerTimeMillis;

            if (timerMillis < 0) {
                AppSession.getInstance().getValues().setEnableLoginDate(null);
                AppSession.getInstance().save();
            } else {
                long testTimerMillis = (15 * 1000);
                if (timerMillis > testTimerMillis) timerMillis = testTimerMillis;
                showCountdown(timerMillis);

                LogUtils.w("Timer created");
                countDownTimer = new CountDownTimer(timerMillis, 1000) {
                    // Ticks every 1000 ms; integer division truncates, so 14999 ms left shows 14
                    // seconds.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long secondsUntilFinished = millisUntilFinished / 1000;
                        messageView.setText(getString(R.string.X2292, secondsUntilFinished));
                        LogUtils.w("Timer tick " + secondsUntilFinished);
                    }

                    // On expiry the controls come back and the date is cleared and saved, so a
                    // later onCreate starts no countdown.
                    @Override
                    public void onFinish() {
                        LogUtils.w("Timer finished");
                        hideCountdown();
                        AppSession.getInstance().getValues().setEnableLoginDate(null);
                        AppSession.getInstance().save();
                    }
                }.start();
            }
        }
    }

    /**
     * Locks the form for the countdown: disables the login button, shows the remaining whole
     * seconds, drops the send action from the password keyboard and hides the keyboard.
     * hideCountdown undoes each step.
     */
    private void showCountdown(long timeMillis) {
        loginButton.setEnabled(false);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(getString(R.string.X2292, (timeMillis / 1000)));
        passwordLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_NONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the message keeps its space and the layout does not
     * shift.
     */
    private void hideCountdown() {
        loginButton.setEnabled(true);
        messageView.setVisibility(View.INVISIBLE);
        KeyboardUtils.showSoftInput(emailLayout.getEditText());
        // Restores the send action that showCountdown removed.
        passwordLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Order matters: the layout must be set before initViews looks up views, and fillArguments
     * needs those views. A lockout saved by an earlier failure is resumed here, so reopening the
     * screen does not re-enable the button early.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        fillArguments();

        Date enableLoginDate = AppSession.getInstance().getValues().getEnableLoginDate();
        if (enableLoginDate != null && !DateUtils.isPast(enableLoginDate)) startCountdown();
    }

    /**
     * Cancelling the timer keeps onTick and onFinish from touching views of a destroyed activity.
     * A cancelled timer never calls onFinish, so the saved date stays until it passes and
     * attemptLogin clears it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hide keyboard
        KeyboardUtils.hideSoftInput(this);

        if (countDownTimer != null) {
            LogUtils.w("Timer destroyed");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Home closes the screen; the login and forgot-password menu ids reuse the same paths as the
     * buttons. Every item, known or not, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.toolbar_menu_item_login:
                attemptLogin();
                return true;
            case R.id.bottombar_menu_item_forgot_password:
                openForgotPassword();
                return true;
            default:
                return true;
        }
    }

    /**
     * Only a RESULT_OK from the forgot-password screen is handled: its "email" extra replaces the
     * field text and the password is blanked. The result intent must carry data, because it is
     * read without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == forgotPasswordRequestCode) {
            String email = data.getStringExtra("email");
            emailLayout.getEditText().setText(email);
            passwordLayout.getEditText().setText("");
        }
    }

    /**
     * The login button and the password field id both trigger attemptLogin.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_activity_button_login:
            case R.id.login_activity_edittext_password:
                attemptLogin();
                break;
            case R.id.login_activity_button_forgotpassword:
                openForgotPassword();
                break;
        }
    }

    /**
     * After the base handling, a LOGIN reply with a non-empty identity number stores it along with
     * the demo flag, resets the failed-attempt counter and the lockout, saves the session and runs
     * the national id service check. Demo accounts then open the firm list in
     * FragmentControlActivity. Other accounts go through OrganizationChooser and set RESULT_OK,
     * which LoginChooserActivity's REQUESTCODE_LOGINCHOOSER_LOGIN case uses to finish. The
     * progress dialog is dismissed for every info value.
     */
    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo info, ResponseModel responseModel, Object... params) {
        super.serviceRequestOnSuccess(requestCode, info, responseModel, params);
        switch (info) {
            case LOGIN:
                LoginResponse loginResponse = (LoginResponse) responseModel;
                if (StringUtils.isNotEmptyOrNullText(loginResponse.getIdentityNo())) {
                    BenoValuesEntity benoValuesEntity = AppSession.getInstance().getValues();
                    benoValuesEntity.setIdentityNo(loginResponse.getIdentityNo());
                    benoValuesEntity.setDemo(loginResponse.isDemoAccount());
                    benoValuesEntity.setIncorrectLoginAttemptsCount(0);
                    benoValuesEntity.setEnableLoginDate(null);
                    AppSession.getInstance().save();
                    CheckOptionalProcessAfterLogin.checkNationalIdService();
                }

                if (loginResponse.isDemoAccount()) {
                    final IntentHelper intentHelper = new IntentHelper(this, FragmentControlActivity.class);
                    intentHelper.setFragment(ListUserFirmsFragment.class.getName());
                    intentHelper.startActivity(true, false, false);
                } else {
                    // A configured app organization id selects that organization directly with
                    // GET_ORGANIZATION; without one, the chooser starts from GET_PERSON.
                    OrganizationChooser organizationChooser = new OrganizationChooser(LoginActivity.this, "");
                    // Get organizationId from AppConfig
                    String appOrganizationId = AppConfig.getValidAppOrganizationId();
                    // Control appOrganizationId
                    if (StringUtils.isNotEmptyOrNullText(appOrganizationId)) {
                        // Set organizationId into chooser
                        organizationChooser.setOrganizationId(appOrganizationId);
                        organizationChooser.selectOrganization(ServiceInfo.GET_ORGANIZATION);
                    } else {
                        organizationChooser.selectOrganization(ServiceInfo.GET_PERSON);
                    }
                    setResult(RESULT_OK);
                }
                break;
        }
        dismissLoadingProgressDialog();
    }

    /**
     * For LOGIN, codes L100 and L102 count toward a lockout, and L101 clears the password and
     * keeps any identity number from the error payload. All other codes and infos go straight to
     * the base handler, which runs last in every case.
     */
    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo info, ServiceErrorResponse errorResponse, Object... params) {
        if (info == ServiceInfo.LOGIN) {
            if (errorResponse.getCode().equals("L100") || errorResponse.getCode().equals("L102")) {
                // The stored counter goes from 0 to 1 to 2; a third counted failure finds 2,
                // resets it to 0, sets the enable-login date 15 × 1000 ms (15 s) ahead, saves and
                // starts the countdown.
                int count = AppSession.getInstance().getValues().getIncorrectLoginAttemptsCount();
                if (count < 2) {
                    count++;
                } else {
                    count = 0;
                    Date enableLoginDate = TimeUtils.getDateByNow(15, 1000);
                    AppSession.getInstance().getValues().setEnableLoginDate(enableLoginDate);
                    AppSession.getInstance().save();
                    startCountdown();
                }
                // Saved in both branches, so the count survives restarts and the lockout branch
                // stores 0.
                AppSession.getInstance().getValues().setIncorrectLoginAttemptsCount(count);
                AppSession.getInstance().save();
            } else if (errorResponse.getCode().equals("L101")) {
                passwordLayout.getEditText().setText("");
                if (errorResponse.getResponseModel() != null) {
                    AppSession.getInstance().getValues().setIdentityNo(errorResponse.getResponseModel().getIdentityNo());
                }
            }
        }
        super.serviceRequestOnFailure(requestCode, info, errorResponse, params);
    }

}
