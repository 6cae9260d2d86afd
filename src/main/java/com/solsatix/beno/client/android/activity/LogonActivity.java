/*
 * Runs a sign-up form. onCreate inflates the layout, builds a LogonPresenter and calls initViews,
 * which binds each TextInputLayout, hides the optional fields and picks variants from AppConfig.
 * Picker-style fields send taps to onClick, which opens date, list or phone-code dialogs; each
 * selection is written into the presenter's SignUpInfo and shown in the matching field. Submitting
 * copies the typed fields into that SignUpInfo and, if the presenter accepts the form, starts a
 * chain of requests that continues in serviceRequestOnSuccess and ends by opening a login screen
 * with the email. Contract and cookie documents are fetched and opened for acceptance, and
 * onActivityResult ticks the checkboxes when they are accepted.
 */
package com.solsatix.beno.client.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.SingleLineTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.DialogList;
import com.solsatix.beno.client.android.fragment.DocumentViewFragment;
import com.solsatix.beno.client.android.interfaces.EditTextCustomActionListener;
import com.solsatix.beno.client.android.interfaces.PhoneNumberMaskTextWatcher;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.ParameterOperations;
import com.solsatix.beno.client.android.network.operations.SignUpOperations;
import com.solsatix.beno.client.android.network.response.DocumentOperations;
import com.solsatix.beno.client.android.network.response.GetCitiesResponse;
import com.solsatix.beno.client.android.network.response.GetDocumentResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.network.response.GetTownsResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.model.City;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.SignUpInfo;
import com.solsatix.beno.model.Town;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.KeyValue;
import presenter.LogonPresenter;
import session.AppSession;
import app.util.DateUtils;
import app.util.StringUtils;

/**
 * BaseActivity supplies the click and request callbacks: the activity passes itself both as the
 * click listener and as the RequestCallBack for the sign-up and document requests.
 */
public class LogonActivity extends BaseActivity {

    /**
     * The layout getters return the views bound in initViews, so each returns null until onCreate
     * has run initViews.
     */
    public TextInputLayout getAddressLayout() {
        return addressLayout;
    }

    public TextInputLayout getBirthdateLayout() {
        return birthdateLayout;
    }

    public TextInputLayout getCampaignCodeLayout() {
        return campaignCodeLayout;
    }

    public CheckBox getContractCheckBox() {
        return contractCheckBox;
    }

    public TextInputLayout getCityLayout() {
        return cityLayout;
    }

    public TextInputLayout getEmailLayout() {
        return emailLayout;
    }

    public TextInputLayout getGenderLayout() {
        return genderLayout;
    }

    public TextInputLayout getGraduatedLayout() {
        return graduatedLayout;
    }

    public TextInputLayout getHealthWorkerLayout() {
        return healthWorkerLayout;
    }

    public TextInputLayout getNameLayout() {
        return nameLayout;
    }

    public TextInputLayout getNewPassword1Layout() {
        return newPassword1Layout;
    }

    public TextInputLayout getNidNumberLayout() {
        return nidNumberLayout;
    }

    public TextInputLayout getPhoneLayout() {
        return phoneLayout;
    }

    public TextInputLayout getNewPassword2Layout() {
        return newPassword2Layout;
    }

    public TextInputLayout getSurnameLayout() {
        return surnameLayout;
    }

    public TextInputLayout getTownLayout() {
        return townLayout;
    }

    public TextView getContractErrorTextView() {
        return contractErrorTextView;
    }

    /**
     * Request codes for startActivityForResult. They must stay distinct, because onActivityResult
     * switches on them to decide which field or checkbox a returned result updates.
     */
    private static final int GRADUATEDLIST_REQUEST = 200;
    private static final int CONTRACT_REQUEST = 300;
    private static final int COOKIE_REQUEST = 400;

    // Class variables
    private LogonPresenter presenter;
    /**
     * Filled with the full list on every successful city fetch; showCityDialog does not read it
     * back before fetching again.
     */
    private List<City> cities;
    /**
     * Gender list cache. It stays null until the first successful fetch, after which
     * showGenderDialog reuses it without another request.
     */
    private List<Parameter> genders;

    // User text field and spinner
    private TextInputLayout nidNumberLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout surnameLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout phoneLayout;
    private TextInputLayout phoneCodeLayout;
    private TextInputLayout newPassword1Layout;
    private TextInputLayout newPassword2Layout;
    private TextInputLayout genderLayout;
    private TextInputLayout birthdateLayout;
    private TextInputLayout graduatedLayout;
    private TextInputLayout campaignCodeLayout;
    private TextInputLayout cityLayout;
    private TextInputLayout townLayout;
    private TextInputLayout addressLayout;
    private TextInputLayout healthWorkerLayout;

    // Contract and cookie objects
    private TextView contractTextView;
    private TextView cookieTextView;
    private TextView contractErrorTextView;
    private CheckBox contractCheckBox;
    private CheckBox cookieCheckBox;

    // Buttons
    private Button signUpButton;

    /**
     * One watcher instance is shared for the whole activity, so onPhoneCodeSelected can detach and
     * reattach this exact object when the country code changes.
     */
    private PhoneNumberMaskTextWatcher phoneMaskWatcher;

    /**
     * Starts true because initViews attaches the mask watcher unconditionally. onPhoneCodeSelected
     * keeps this flag and the watcher's attachment in step.
     */
    private boolean isTurkishPhone = true;

    /**
     * Must run after setContentView and after the presenter is created, because it calls
     * findViewById for every view and calls presenter setters when national IDs are enabled.
     */
    private void initViews() {

        Toolbar toolbar = findViewById(R.id.base_toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the up arrow can be shown; its tap arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.rs50253));

        // Find all text field and spinner layouts
        nidNumberLayout = bindInputLayout(R.id.logon_activity_textinputlayout_nid_number, false);
        phoneLayout = bindInputLayout(R.id.logon_activity_textinputlayout_phone, false);
        emailLayout = bindInputLayout(R.id.logon_activity_textinputlayout_email, false);
        newPassword1Layout = bindInputLayout(R.id.logon_activity_textinputlayout_new_password1, false);
        newPassword2Layout = bindInputLayout(R.id.logon_activity_textinputlayout_new_password2, false);
        nameLayout = bindInputLayout(R.id.logon_activity_textinputlayout_name, false);
        surnameLayout = bindInputLayout(R.id.logon_activity_textinputlayout_surname, false);

        birthdateLayout = bindInputLayout(R.id.logon_activity_textinputlayout_birthdate, true);
        genderLayout = bindInputLayout(R.id.logon_activity_textinputlayout_gender, true);
        graduatedLayout = bindInputLayout(R.id.logon_activity_textinputlayout_graduated, true);
        campaignCodeLayout = bindInputLayout(R.id.logon_activity_textinputlayout_campaign_code, false);
        phoneCodeLayout = bindInputLayout(R.id.logon_activity_textinputlayout_phone_code, true);

        cityLayout = bindInputLayout(R.id.logon_activity_textinputlayout_city, true);
        townLayout = bindInputLayout(R.id.logon_activity_textinputlayout_town, true);
        addressLayout = bindInputLayout(R.id.logon_activity_textinputlayout_address, false);
        healthWorkerLayout = bindInputLayout(R.id.logon_activity_textinputlayout_healthworker, true);

        // Find contract and cookie layouts
        contractTextView = (TextView) findViewById(R.id.logon_activity_textview_contract);
        contractErrorTextView = (TextView) findViewById(R.id.logon_activity_textview_contract_error);
        cookieTextView = (TextView) findViewById(R.id.logon_activity_textview_cookie);
        contractCheckBox = (CheckBox) findViewById(R.id.logon_activity_checkbox_contract);
        cookieCheckBox = (CheckBox) findViewById(R.id.logon_activity_checkbox_cookie);

        // Get application name
        String applicationName = getString(R.string.app_name);

        // Fill longer string
        contractTextView.setText(getString(R.string.X2231, applicationName));
        contractErrorTextView.setText(getString(R.string.X2229, applicationName));

        // Both document texts are clickable and lead to the GET_DOCUMENT request in onClick.
        cookieTextView.setOnClickListener(this);
        contractTextView.setOnClickListener(this);

        nidNumberLayout.getEditText().setTransformationMethod(SingleLineTransformationMethod.getInstance());
        phoneLayout.getEditText().setTransformationMethod(SingleLineTransformationMethod.getInstance());

        // This replaces the focus listener that bindInputLayout set on the phone field, because a
        // view holds only one focus listener. onPhoneFocusChanged therefore handles clearing the
        // phone error and also swaps the mask hint.
        phoneLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        // The watcher holds the edit text only through a WeakReference, so it does not keep the
        // view alive by itself.
        phoneMaskWatcher = new PhoneNumberMaskTextWatcher(new WeakReference<>(phoneLayout.getEditText()));
        phoneLayout.getEditText().addTextChangedListener(phoneMaskWatcher);

        // Each hint joins two string resources with one space, in the pattern "%s %s".
        genderLayout.setHint(String.format("%s %s", getString(R.string.X1035), getString(R.string.X1290)));
        campaignCodeLayout.setHint(String.format("%s %s", getString(R.string.X1289), getString(R.string.X1290)));
        phoneLayout.setHint(String.format("%s %s", getString(R.string.X1303), getString(R.string.X1290)));

        // These picker fields start hidden, and nothing later in this class makes them visible
        // again.
        graduatedLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        townLayout.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);
        healthWorkerLayout.setVisibility(View.GONE);

        // Clears session data each time the form is built, so values from an earlier session do
        // not carry into this sign-up.
        AppSession.getInstance().getSessionData().clear();

        signUpButton = (Button) findViewById(R.id.logon_activity_button_signup);
        signUpButton.setOnClickListener(this);

        // With national IDs enabled, the ID field is shown and the presenter is told it is
        // required and enabled. Otherwise only the birthdate hint changes, and the ID field keeps
        // its layout visibility.
        if (AppConfig.isNationalIdAvailable()) {

            presenter.setNationalIdRequired(true);
            presenter.setNationalIdEnabled(true);

            nidNumberLayout.setVisibility(View.VISIBLE);

        } else {
            birthdateLayout.setHint(String.format("%s %s", getString(R.string.X1038), getString(R.string.X1290)));
        }

        if (AppConfig.showCampaignCodeOnLogon()) {

            campaignCodeLayout.setVisibility(View.VISIBLE);
            campaignCodeLayout.getEditText().setOnEditorActionListener(new EditTextCustomActionListener(this));
            // Replaces any other input filters on the campaign code field with one that uppercases
            // typed text.
            campaignCodeLayout.getEditText().setFilters(new InputFilter[]{LogonActivity::uppercaseFilter});

        } else {
            campaignCodeLayout.setVisibility(View.GONE);
        }

        // Gender is hidden after its hint was set, so showGenderDialog is reached only if
        // something else makes the field visible.
        genderLayout.setVisibility(View.GONE);

        // Both password fields have paste disabled, so each must be typed.
        UIUtils.DisablePaste(newPassword1Layout.getEditText());
        UIUtils.DisablePaste(newPassword2Layout.getEditText());
    }

    /**
     * Precondition: each layout must wrap an EditText, because getEditText is dereferenced without
     * a null check. Read-only fields send their taps to onClick, where the switch matches the edit
     * text ids. Editable fields clear their error when they gain focus.
     */
    private TextInputLayout bindInputLayout(int layoutId, boolean isReadOnly) {
        TextInputLayout layout = findViewById(layoutId);
        if (isReadOnly)
            layout.getEditText().setOnClickListener(this);
        else
            layout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onLayoutFocusChanged(layout, v, hasFocus));
        return layout;
    }

    /**
     * Trims surrounding whitespace. For example, "  Ali " is stored as "Ali", and a field holding
     * only spaces gives an empty string.
     */
    private String getLayoutText(TextInputLayout layout) {
        return layout.getEditText().getText().toString().trim();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_menu_items, menu);

        // Returning true lets the inflated toolbar menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Only the home (up) item does anything, and it closes the form. Every item, handled or
        // not, returns true.
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logon);

        // The presenter is created with this activity and must exist before initViews, which calls
        // its national-ID setters.
        presenter = new LogonPresenter(this);

        // Initialize text fields
        initViews();
    }

    private static void onLayoutFocusChanged(TextInputLayout layout, View v, boolean hasFocus) {

        // Only gaining focus clears the error. Losing focus leaves any error that validation set.
        if (hasFocus) layout.setErrorEnabled(false);
    }

    /**
     * InputFilter callback. Returning a non-null value replaces the inserted range, so typing
     * "ab1" ends up as "AB1". Uppercasing uses the device locale, so letters with locale-specific
     * case rules follow that locale.
     */
    private static CharSequence uppercaseFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.toString().toUpperCase(Locale.getDefault());
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {

        // Any focus change clears the phone error, whether the field gains or loses focus.
        phoneLayout.setErrorEnabled(false);
        String hint = "";

        // The mask pattern shows as the hint only while the field has focus and the +90 mask is
        // active. In every other case the hint is set to an empty string.
        if (isTurkishPhone && hasFocus) {
            hint = "(XXX) XXX XX XX";
        }

        phoneLayout.getEditText().setHint(hint);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so a checkbox is ticked only when the document
        // screen returns RESULT_OK with an "accepted" extra.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // A Parameter returned under this request code is stored as the gender in
                // SignUpInfo and shown in the gender field.
                case GRADUATEDLIST_REQUEST:
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("SelectedParameter")) {
                        Parameter parameterField = (Parameter) data.getSerializableExtra("SelectedParameter");

                        presenter.getSignUpInfo().setGender(parameterField);
                        genderLayout.getEditText().setText(parameterField.getDescription());
                    }
                    break;

                case CONTRACT_REQUEST:
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("accepted")) {
                        // Accepting the contract hides its error text and ticks the checkbox, so
                        // validation no longer shows the contract error.
                        contractErrorTextView.setVisibility(View.GONE);
                        contractCheckBox.setChecked(true);
                    }
                    break;

                case COOKIE_REQUEST:
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("accepted")) {
                        cookieCheckBox.setChecked(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.logon_activity_textview_contract:
                showLoadingProgressDialog();
                // The title string is passed as an extra request parameter.
                // serviceRequestOnSuccess reads it back as params[0] to choose CONTRACT_REQUEST or
                // COOKIE_REQUEST.
                DocumentOperations.GetDocument(this, ServiceInfo.GET_DOCUMENT, "Terms", getString(R.string.X1051));
                break;

            case R.id.logon_activity_textview_cookie:
                showLoadingProgressDialog();
                DocumentOperations.GetDocument(this, ServiceInfo.GET_DOCUMENT, "Kvkk", getString(R.string.X2232));
                break;

            case R.id.logon_activity_edittext_birthdate:

                birthdateLayout.setErrorEnabled(false);
                showBirthdatePicker();
                break;

            case R.id.logon_activity_edittext_gender:

                genderLayout.setErrorEnabled(false);
                showGenderDialog();
                break;

            case R.id.logon_activity_edittext_city:

                cityLayout.setErrorEnabled(false);
                showCityDialog();
                break;

            case R.id.logon_activity_edittext_town:

                // The town picker opens only after a city has been chosen, because the town
                // request is sent with the city code. With no city, the tap does nothing.
                if (!StringUtils.isEmptyOrNullText(presenter.getSignUpInfo().getCity())) {

                    townLayout.setErrorEnabled(false);
                    showTownDialog();
                }
                break;

            case R.id.logon_activity_edittext_graduated:

                graduatedLayout.setErrorEnabled(false);
                showGraduatedDialog();
                break;

            case R.id.logon_activity_edittext_healthworker:

                healthWorkerLayout.setErrorEnabled(false);
                showHealthWorkerDialog();
                break;

            case R.id.logon_activity_button_signup:
            // A click that carries the campaign code field's id runs the same submission path as
            // the sign-up button.
            case R.id.logon_activity_edittext_campaign_code:

                // Each typed value is copied into the presenter's SignUpInfo before validation, so
                // isFormValid checks the current text rather than values from earlier.
                SignUpInfo signUpInfo = presenter.getSignUpInfo();
                signUpInfo.setNationalId(getLayoutText(nidNumberLayout));
                // toLowerCase(Locale.ROOT) lowercases the same way on every device locale.
                signUpInfo.setEmail(getLayoutText(emailLayout).toLowerCase(Locale.ROOT));
                signUpInfo.setPassword(getLayoutText(newPassword1Layout));
                signUpInfo.setRePassword(getLayoutText(newPassword2Layout));
                signUpInfo.setName(getLayoutText(nameLayout));
                signUpInfo.setSurname(getLayoutText(surnameLayout));
                signUpInfo.setShortCode(getLayoutText(campaignCodeLayout));
                signUpInfo.setPhoneCode(getLayoutText(phoneCodeLayout));

                String phone = getLayoutText(phoneLayout);
                // The phone is stored through StringUtils.digitsOnly, so the spacing and brackets
                // added by the mask are not sent.
                signUpInfo.setPhone(StringUtils.digitsOnly(phone));

                signUpInfo.setGraduatedFlag(cookieCheckBox.isChecked());

                // When validation fails, no request starts and no progress dialog is shown. When
                // it passes, CheckAccount starts the chain that serviceRequestOnSuccess continues.
                if (presenter.isFormValid()) {
                    showLoadingProgressDialog();
                    SignUpOperations.CheckAccount(this, ServiceInfo.CHECK_ACCOUNT, signUpInfo.getEmail(), signUpInfo.getPassword());
                }
                break;

            case R.id.logon_activity_edittext_phone_code:
                showPhoneCodeDialog();
                break;

            case R.id.logon_activity_checkbox_contract:
                // Hides the contract error only when the box is now checked and the error is
                // showing. Unchecking does not bring the error back.
                if (contractCheckBox.isChecked() && contractErrorTextView.getVisibility() == View.VISIBLE)
                    contractErrorTextView.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Positive-button handler for the sign-up dialog shown when no phone was given.
     * AppConfig.showOldLoginScreen picks which login screen opens; it receives the sign-up email
     * as the "email" extra, and this activity then finishes so Back does not return to the form.
     */
    private void goToLoginFromPrompt(DialogInterface dialog, int which) {

        dialog.dismiss();

        Class<?> nextActivityClass = LoginActivity.class;
        if (!AppConfig.showOldLoginScreen()) {
            nextActivityClass = LoginActivityNew.class;
        }

        // Create intent
        IntentHelper intentHelper = new IntentHelper(this, nextActivityClass);
        intentHelper.getIntent().putExtra("email", presenter.getSignUpInfo().getEmail());
        intentHelper.startActivity();

        finish();
    }

    /**
     * Positive-button handler for the sign-up dialog shown when a phone was given. It takes the
     * same steps as goToLoginFromPrompt: pick the login screen, pass the email and finish.
     */
    private void goToLoginFromSuccess(DialogInterface dialog, int which) {

        dialog.dismiss();

        Class<?> nextActivityClass = LoginActivity.class;
        if (!AppConfig.showOldLoginScreen()) {
            nextActivityClass = LoginActivityNew.class;
        }

        // Create intent
        IntentHelper intentHelper = new IntentHelper(this, nextActivityClass);
        intentHelper.getIntent().putExtra("email", presenter.getSignUpInfo().getEmail());
        intentHelper.startActivity();

        finish();
    }

    /**
     * Called with the list the dialog was built from. A null selection only clears focus from the
     * phone field.
     */
    private void onPhoneCodeSelected(ArrayList parameters, KeyValue parameter) {
        phoneLayout.getEditText().clearFocus();
        if (parameter == null)
            return;

        // indexOf depends on KeyValue equality. When the selection is not found in the list, the
        // code falls back to +90 and turns the mask back on.
        if (parameters.indexOf(parameter) == -1) {//country not found?
            phoneCodeLayout.getEditText().setText("+90");
            isTurkishPhone = true;
            // Removing the watcher before adding it keeps exactly one copy attached, because
            // TextView allows the same watcher to be added more than once, and each copy would run
            // on every change.
            phoneLayout.getEditText().removeTextChangedListener(phoneMaskWatcher);
            phoneLayout.getEditText().addTextChangedListener(phoneMaskWatcher);
        } else {
            // Only +90 keeps the mask watcher attached. Any other code removes the watcher, so the
            // number is typed unformatted; either way the layout stays enabled through the
            // presenter. isTurkishPhone set to false also stops the mask hint in onPhoneFocusChanged.
            if (((String) parameter.value).equalsIgnoreCase("+90")) {
                isTurkishPhone = true;
                phoneLayout.getEditText().removeTextChangedListener(phoneMaskWatcher);
                phoneLayout.getEditText().addTextChangedListener(phoneMaskWatcher);
                presenter.enableLayout(phoneLayout);
            } else {
                isTurkishPhone = false;
                phoneLayout.getEditText().removeTextChangedListener(phoneMaskWatcher);
                presenter.enableLayout(phoneLayout);
            }
            phoneCodeLayout.getEditText().setText((CharSequence) parameter.value);
        }
    }

    // -------------------------------------------------------- //

    // Birthdate

    // -------------------------------------------------------- //

    private void showBirthdatePicker() {

        // The picker opens on the birthdate already in SignUpInfo and reports back through
        // onBirthdateSelected in the DD_MM_YYYY format.
        UIUtils.ShowDatePicker(
            this, presenter.getSignUpInfo().getBirthDate(),
            DateUtils.DateFormat.DD_MM_YYYY,
            this::onBirthdateSelected
        );
    }

    private void onBirthdateSelected(Calendar selectedDate, Date date, String dateStr) {

        // Only dates strictly before the current moment are accepted. A date later than now shows
        // an error and leaves the stored birthdate and the field text unchanged.
        if (date.before(Calendar.getInstance().getTime())) {
            birthdateLayout.setErrorEnabled(false);

            presenter.getSignUpInfo().setBirthDate(date);
            birthdateLayout.getEditText().setText(dateStr);
        } else {
            // Show error
            birthdateLayout.setError(getString(R.string.X2224, getString(R.string.X1270)));
        }
    }

    // -------------------------------------------------------- //

    // Gender

    // -------------------------------------------------------- //

    private void showGenderDialog() {

        // The progress dialog appears for both paths. showParameterList dismisses it, and so does
        // the failure callback.
        showLoadingProgressDialog();

        if (genders == null) {
            ParameterOperations.GetGenders(null,
                new RequestCallBack() {
                    @Override
                    public void serviceRequestOnFailure(int requestId, ServiceInfo serviceRequestName, ServiceErrorResponse errorResponse, Object... params) {
                        dismissLoadingProgressDialog();
                    }

                    @Override
                    public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceRequestName, ResponseModel responseBody, Object... params) {
                        GetParametersResponse parametersResponse = (GetParametersResponse)responseBody;

                        // The fetched list is passed to SetSelectedParametersNewList together with
                        // the current gender before it is cached. This step runs only on the
                        // fetch, not when the cached list is reused.
                        ParameterOperations.SetSelectedParametersNewList(parametersResponse.getParameters(), presenter.getSignUpInfo().getGender());

                        genders = parametersResponse.getParameters();
                        showParameterList(genders);
                    }
                },
                ServiceInfo.GET_GENDERS);
        } else {
            showParameterList(genders);
        }
    }

    private void showParameterList(List<Parameter> parameters) {

        DialogList<Parameter> dialogList = new DialogList<>(this);
        // The list dialog cannot be cancelled by tapping outside it, so its cancel button, wired
        // to dismissParameterDialog, is the way out without choosing.
        dialogList.setDialogTitle(getString(R.string.X1035))
            .setCancelable(false)
            .setItems(parameters)
            .setItemLogo(Parameter::getThumbnailPhoto)
            .setItemTitle(Parameter::getDescription)
            .setCancelClickListener(LogonActivity::dismissParameterDialog)
            .setItemClickListener(this::onGenderSelected);

        dialogList.show();

        dismissLoadingProgressDialog();
    }

    private void onGenderSelected(Parameter gender) {

        // A null pick leaves both the stored gender and the field unchanged.
        if (gender == null) return;

        presenter.getSignUpInfo().setGender(gender);
        genderLayout.getEditText().setText(gender.getDescription());
        LogUtils.a(gender, gender.getDescription());
    }

    // DialogInterface.OnClickListener
    private static void dismissParameterDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // -------------------------------------------------------- //

    // Graduated list

    // -------------------------------------------------------- //

    private static String getGraduatedTitle(KeyValue item) {
        return (String) item.value;
    }

    private void showGraduatedDialog() {

        // The keys 0, 1 and 2 go with three string resources. The chosen key is kept as the
        // layout's tag rather than in SignUpInfo.
        List<KeyValue> items = new ArrayList<>();

        items.add(KeyValue.of(0, getString(R.string.X4001)));
        items.add(KeyValue.of(1, getString(R.string.X4002)));
        items.add(KeyValue.of(2, getString(R.string.X4003)));

        DialogList<KeyValue> dialogList = new DialogList<>(this);
        dialogList.setDialogTitle(getString(R.string.X4000))
            .setCancelable(true)
            .setItems(items)
            .setItemTitle(LogonActivity::getGraduatedTitle)
            .setItemClickListener(this::onGraduatedSelected);
        dialogList.show();
    }

    private void onGraduatedSelected(KeyValue item) {
        if (item == null) return;

        // The field shows the item's text, and its key goes on the layout tag for whatever reads
        // it later.
        graduatedLayout.getEditText().setText((CharSequence) item.value);
        graduatedLayout.setTag(item.key);
    }

    // DialogInterface.OnClickListener
    private static void dismissCityDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // -------------------------------------------------------- //

    // City

    // -------------------------------------------------------- //

    private void showCityDialog() {

        showLoadingProgressDialog();

        // Cities are fetched on every tap, with no cache check. The progress dialog is dismissed
        // either in the failure callback or in showCityList.
        SignUpOperations.GetCities(null,
            new RequestCallBack() {
                @Override
                public void serviceRequestOnFailure(int requestId, ServiceInfo serviceRequestName, ServiceErrorResponse errorResponse, Object... params) {
                    dismissLoadingProgressDialog();
                }

                @Override
                public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceRequestName, ResponseModel responseBody, Object... params) {
                    GetCitiesResponse citiesResponse = (GetCitiesResponse)responseBody;
                    cities = citiesResponse.getCities();

                    showCityList(cities);
                }
            },
            ServiceInfo.GET_CITIES);
    }

    /**
     * The list dialog cannot be cancelled by tapping outside it, so its cancel button is the exit.
     * The progress dialog is dismissed after the list is shown.
     */
    private void showCityList(List<City> cities) {

        DialogList<City> dialogList = new DialogList<>(this);
        dialogList.setDialogTitle(getString(R.string.rs50508))
            .setCancelable(false)
            .setItems(cities)
            .setItemTitle(City::getName)
            .setCancelClickListener(LogonActivity::dismissCityDialog)
            .setItemClickListener(this::onCitySelected);
        dialogList.show();

        dismissLoadingProgressDialog();
    }

    private void onCitySelected(City city) {

        if (city == null) return;

        // SignUpInfo keeps the city code while the field shows the name. Picking a city is what
        // allows the town picker to open.
        presenter.getSignUpInfo().setCity(city.getCode());
        cityLayout.getEditText().setText(city.getName());
    }

    // DialogInterface.OnClickListener
    private static void dismissTownDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // -------------------------------------------------------- //

    // Town

    // -------------------------------------------------------- //

    private void showTownDialog() {

        showLoadingProgressDialog();

        // The current city code goes as the extra request argument, so the towns listed belong to
        // the selected city.
        SignUpOperations.GetTowns(null,
            new RequestCallBack() {
                @Override
                public void serviceRequestOnFailure(int requestId, ServiceInfo serviceRequestName, ServiceErrorResponse errorResponse, Object... params) {
                    dismissLoadingProgressDialog();
                }

                @Override
                public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceRequestName, ResponseModel responseBody, Object... params) {
                    GetTownsResponse townsResponse = (GetTownsResponse)responseBody;

                    showTownList(townsResponse.getTowns());
                }
            },
            ServiceInfo.GET_TOWNS,
            presenter.getSignUpInfo().getCity());
    }

    private void showTownList(List<Town> towns) {

        DialogList<Town> dialogList = new DialogList<>(this);
        dialogList.setDialogTitle(getString(R.string.X5004))
            .setCancelable(false)
            .setItems(towns)
            .setItemTitle(Town::getName)
            .setCancelClickListener(LogonActivity::dismissTownDialog)
            .setItemClickListener(this::onTownSelected);
        dialogList.show();

        dismissLoadingProgressDialog();
    }

    private void onTownSelected(Town town) {

        if (town == null) return;

        // SignUpInfo keeps the town code while the field shows the town name, the same pattern
        // used for cities.
        presenter.getSignUpInfo().setTown(town.getCode());
        townLayout.getEditText().setText(town.getName());
    }

    // -------------------------------------------------------- //

    // Health worker

    // -------------------------------------------------------- //

    private static String getHealthWorkerTitle(KeyValue item) {
        return (String) item.value;
    }

    private void showHealthWorkerDialog() {

        List<KeyValue> items = new ArrayList<>();

        // The keys are the strings "true" and "false", not booleans. The chosen key is kept as the
        // layout tag.
        items.add(KeyValue.of("true", getString(R.string.X5002)));
        items.add(KeyValue.of("false", getString(R.string.X5003)));

        DialogList<KeyValue> dialogList = new DialogList<>(this);
        dialogList.setDialogTitle(getString(R.string.X5001))
            .setCancelable(true)
            .setItems(items)
            .setItemTitle(LogonActivity::getHealthWorkerTitle)
            .setItemClickListener(this::onHealthWorkerSelected);
        dialogList.show();
    }

    private void onHealthWorkerSelected(KeyValue item) {

        if (item == null) return;

        healthWorkerLayout.getEditText().setText((CharSequence) item.value);
        healthWorkerLayout.setTag(item.key);
    }

    /**
     * In phone-code items the key holds the country name and the value holds the dialing code, so
     * the title shows the country and the description shows the code.
     */
    private static String getCountryTitle(KeyValue item) {
        return (String) item.key;
    }

    private static String getItemDescription(KeyValue item) {
        return (String) item.value;
    }

    private void showPhoneCodeDialog() {

        // The English country names are used only when the device language is English. Any other
        // language gets the countries_tr array.
        int countriesArrayId = Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())
            ? R.array.countries_en
            : R.array.countries_tr;
        ArrayList<String> countries = new ArrayList<>(Arrays.asList(getResources().getStringArray(countriesArrayId)));
        ArrayList<String> phoneCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countries_phone_code)));

        ArrayList<KeyValue> parameters = new ArrayList<>();
        // Names and codes are paired by index, so both arrays must be in the same order, and the
        // codes array must be at least as long as the names array or get throws
        // IndexOutOfBoundsException.
        for (int index = 0; index < countries.size(); index++) {
            parameters.add(KeyValue.of(countries.get(index), phoneCodes.get(index)));
        }

        DialogList<KeyValue> dialogList = new DialogList<>(this);
        dialogList.setCancelable(true)
            .setItems(parameters)
            .setItemTitle(LogonActivity::getCountryTitle)
            .setItemDesc(LogonActivity::getItemDescription)
            .setItemClickListener(parameter -> onPhoneCodeSelected(parameters, parameter));
        dialogList.show();
    }

    // -------------------------------------------------------- //

    // Response handlers / override methods

    // -------------------------------------------------------- //

    @Override
    public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceRequestName, ResponseModel responseBody, Object... params) {

        super.serviceRequestOnSuccess(requestId, serviceRequestName, responseBody, params);

        // The progress dialog is dismissed first for every response, and each branch that starts a
        // follow-up request shows it again.
        dismissLoadingProgressDialog();

        switch (serviceRequestName) {

            case CHECK_ACCOUNT:

                showLoadingProgressDialog();

                // With national IDs enabled the chain runs CHECK_ACCOUNT, then VERIFY_TCKN, then
                // ADD_PERSON_USER. Without them it goes from CHECK_ACCOUNT straight to
                // ADD_PERSON_USER.
                if (AppConfig.isNationalIdAvailable()) {

                    SignUpOperations.VerifyTCKN(this, ServiceInfo.VERIFY_TCKN, presenter.getSignUpInfo());

                } else {

                    SignUpOperations.AddPersonUser(this, ServiceInfo.ADD_PERSON_USER, presenter.getSignUpInfo());
                }

                break;


            case VERIFY_TCKN:

                showLoadingProgressDialog();

                SignUpOperations.AddPersonUser(this, ServiceInfo.ADD_PERSON_USER, presenter.getSignUpInfo());
                break;

            case GET_DOCUMENT:

                GetDocumentResponse documentResponse = (GetDocumentResponse)responseBody;
                // params[0] is the title that onClick passed to GetDocument. It is used as the
                // screen title and to pick the request code below.
                String title = (String)params[0];
                String link = documentResponse.getDocumentLink();

                // An empty or null link opens nothing, and the progress dialog has already been
                // dismissed.
                if (StringUtils.isNotEmptyOrNullText(link)) {

                    Bundle bundle = new Bundle();

                    bundle.putString("link", link);
                    bundle.putString("title", title);
                    // needsAcceptance is set so that the document screen can return the "accepted"
                    // extra that onActivityResult checks.
                    bundle.putBoolean("needsAcceptance", true);

                    // Create intent
                    IntentHelper intentHelper = new IntentHelper(this, FragmentControlActivity.class);
                    intentHelper.getIntent().putExtra("menuIcon", BaseFragment.NavigationIcon.BACK);
                    intentHelper.setFragment(DocumentViewFragment.class.getName());
                    intentHelper.setFragmentParameters(bundle);

                    // The title is matched against the same string resources used in onClick. A
                    // title that matches neither starts no activity.
                    if (title.equals(getString(R.string.X1051))) {

                        intentHelper.startActivityForResult(CONTRACT_REQUEST);
                    } else if (title.equals(getString(R.string.X2232))) {

                        intentHelper.startActivityForResult(COOKIE_REQUEST);
                    }
                }
                break;

            case ADD_PERSON_USER:

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                // The shown message depends on whether a phone number was stored. Both dialogs
                // cannot be cancelled, so their positive button is the only way on, and each ends
                // by opening the login screen.
                if (presenter.getSignUpInfo().getPhone().isEmpty()) {
                    dialogBuilder
                        .setCancelable(false)
                        .setMessage(R.string.X1041)
                        .setPositiveButton(R.string.X1005, this::goToLoginFromPrompt)
                        .show();
                } else {
                    dialogBuilder
                        .setCancelable(false)
                        .setMessage(R.string.X2230)
                        .setPositiveButton(R.string.X1005, this::goToLoginFromSuccess)
                        .show();
                }

                break;
        }
    }
}
