/*
 * Runs a sign-in screen: it builds the form, passes the trimmed email and password to a presenter,
 * and reacts to the presenter's LoginView callbacks and to service results. Failures with codes
 * L100 or L102 are counted in the shared AppSession, and the third one in a row stores a lockout
 * date 15 seconds ahead and starts a countdown that disables the login button. The stored date is
 * checked again in onCreate and in the click handler, so the lockout holds across recreation.
 * Results from the language, forgot-password and registration screens return through
 * onActivityResult, and a language change recreates the activity.
 */
package com.solsatix.beno.client.android.activity.login.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.countdown.EnableDateCountdown
import session.AppSession
import app.util.AppConfigUtils
import app.util.DateUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.solsatix.beno.client.android.activity.ForgotPasswordActivity
import com.solsatix.beno.client.android.activity.FragmentControlActivity
import com.solsatix.beno.client.android.activity.LogonActivity
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.common.RequestCodes
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.ListParametersFragment
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.utils.IntentHelper
import com.solsatix.beno.client.android.utils.OrganizationChooser
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.config.AppConfig
import com.solsatix.beno.model.Parameter
import com.google.android.material.textfield.TextInputLayout
import login.CredentialsListener
import login.LoginField
import login.LoginView
import login.impl.LoginModel
import login.impl.LoginPresenterImpl
import ui.binding.ActivityLoginNewBinding
import java.util.Locale

/**
 * Login screen: email/password sign-in with a temporary lockout after repeated failures.
 */
class LoginActivityNew : BaseActivity(), LoginView {

    // Presenter
    private lateinit var presenter: CredentialsListener

    // ViewBinding
    private lateinit var binding: ActivityLoginNewBinding

    // Countdown timer
    private var countdownTimer: app.countdown.EnableDateCountdown? = null

    // Request codes
    private val logonRequestCode = RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGON_REGISTER
    /**
     * onActivityResult tells results apart by these codes, so they must differ from each other and
     * from logonRequestCode.
     */
    private val languageRequestCode = 104
    private val forgotPasswordRequestCode = 300

    // Language selection
    private var languageParameter: Parameter = AppConfigUtils.loadParameter()

    /**
     * Open language selection fragment
     */
    private fun openLanguageList() {
        // Hands the current language and a header to the list screen; the chosen value comes back
        // as the "SelectedParameter" extra.
        val fargmentArguments = Bundle()
        fargmentArguments.putSerializable("parameter", languageParameter)
        fargmentArguments.putString("parameterHeader", getString(R.string.language))
        fargmentArguments.putString("parameterName", "language")

        val helper: IntentHelper = IntentHelper(this@LoginActivityNew, FragmentControlActivity::class.java)
        helper.getIntent().putExtra("menuIcon", BaseFragment.NavigationIcon.BACK)
        helper.setFragment(ListParametersFragment::class.java.getName())
        helper.setFragmentParameters(fargmentArguments)
        // The result arrives in onActivityResult under languageRequestCode.
        helper.startActivityForResult(languageRequestCode)
    }

    /**
     * Start login failure countdown timer
     */
    private fun startLoginCountdown() {
        // The start callback switches the screen to its locked look, each tick rewrites the
        // attempt message with the remaining value, and the finish callback restores the normal
        // look.
        val timer: app.countdown.EnableDateCountdown = app.countdown.EnableDateCountdown(
            startListener = { millis: Long -> showLockedState(millis) },
            tickListener = { millis: Long ->
                binding.attemptLoginTextView.setText(getString(R.string.X2292, millis))
            },
            finishListener = { showUnlockedState() },
            selectedDate = app.countdown.EnableDateCountdown.EnableDateType.LOGIN
        )
        // 15 matches the 15-second lockout that serviceRequestOnFailure writes into the session.
        timer.start(15)
        // Kept so that onDestroy can cancel it and no callback touches the views after the
        // activity is gone.
        countdownTimer = timer
    }

    /**
     * Show UI for locked state (during countdown)
     */
    private fun showLockedState(millis: Long) {
        // Disabling the button, together with the lockout-date check in its click handler, stops
        // new attempts during the countdown.
        binding.loginButton.setEnabled(false)
        val greyColor: Int = ContextCompat.getColor(this, com.mikepenz.materialdrawer.R.color.md_grey_600)
        ViewCompat.setBackgroundTintList(binding.loginButton, ColorStateList.valueOf(greyColor))
        binding.attemptLoginTextView.animate().alpha(1.0f).setDuration(200)
        binding.attemptLoginTextView.setText(getString(R.string.X2292, (millis / 1000)))

        // With IME_ACTION_NONE the keyboard no longer sends IME_ACTION_SEND, so the editor
        // listener in setupViews cannot trigger a click.
        binding.passLayout.getEditText()?.setImeOptions(EditorInfo.IME_ACTION_NONE)

        // The keyboard is hidden because nothing can be submitted until the countdown ends.
        KeyboardUtils.hideSoftInput(this@LoginActivityNew)
    }

    /**
     * Show UI for unlocked state (after countdown)
     */
    private fun showUnlockedState() {
        binding.loginButton.setEnabled(true)
        val primaryColor: Int = ContextCompat.getColor(this, R.color.APP_LOGIN_BUTTON_BG_COLOR)
        ViewCompat.setBackgroundTintList(binding.loginButton, ColorStateList.valueOf(primaryColor))
        binding.attemptLoginTextView.animate().alpha(0.0f).setDuration(200)

        // Focus goes back to the email field so the user can type again right away.
        KeyboardUtils.showSoftInput(binding.emailLayout.getEditText()!!)

        // Restores the send action, so the keyboard can submit through the editor listener again.
        binding.passLayout.getEditText()?.setImeOptions(EditorInfo.IME_ACTION_SEND)
    }

    /**
     * Helper to get trimmed text from TextInputLayout
     */
    private fun textOf(layout: TextInputLayout): String = layout.getEditText()?.getText().toString().trim()

    /**
     * Fill form fields with extras passed to activity
     */
    private fun fillArguments() {
        // Without extras the form keeps whatever it already holds.
        val extras = getIntent()?.extras
        if (extras == null) return

        if (extras.containsKey("email")) {
            binding.emailLayout.getEditText()?.setText(extras.getString("email"))
        }
        // The password is cleared whenever extras are present, even when no email is passed.
        binding.passLayout.getEditText()?.setText("")
    }

    /**
     * Setup all views with click listeners and handlers
     */
    fun setupViews() {
        // Language setup
        binding.languageText.setText(languageParameter.value.take(2)
            .uppercase(Locale.ENGLISH))
        // The chosen language comes back through onActivityResult, which recreates the screen.
        binding.languageLayout.setOnClickListener { v: View -> openLanguageList() }

        // Hide signup elements
        binding.orText.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE, so the hidden signup row still takes up its space in the
        // layout.
        binding.lineLeft.visibility = View.INVISIBLE
        binding.lineRight.visibility = View.INVISIBLE
        binding.signupButton.visibility = View.INVISIBLE

        // Disable paste in password field
        UIUtils.DisablePaste(binding.passLayout.getEditText())

        // Email field focus - clear error on focus
        binding.emailLayout.getEditText()?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) binding.emailLayout.setErrorEnabled(false)
        }
        // Password field focus - clear error on focus
        binding.passLayout.getEditText()?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) binding.passLayout.setErrorEnabled(false)
        }

        // Configure email/national ID field
        if (AppConfig.isNationalIdAvailable()) {
            // In national ID mode the same field takes an identity number instead of an email.
            binding.emailLayout.setHint(getString(R.string.X2291))
            // The visible-password variation keeps the entry shown as plain, unmasked text.
            binding.emailLayout.getEditText()?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }

        // Login button click, ignored while login is locked
        binding.loginButton.setOnClickListener { v: View ->
            val enableDate = AppSession.getInstance().benoValues.enableLoginDate
            // The button works only when no lockout is stored or the stored date has passed; an
            // expired date is cleared so later checks skip it.
            if (enableDate == null || DateUtils.isPast(enableDate)) {
                val benoValues = AppSession.getInstance().benoValues
                benoValues.enableLoginDate = null
                binding.emailLayout.setErrorEnabled(false)
                binding.passLayout.setErrorEnabled(false)
                // Both values are trimmed by textOf, so leading and trailing spaces never reach
                // the presenter.
                val email = textOf(binding.emailLayout)
                val password = textOf(binding.passLayout)
                presenter.onSubmit(email, password)
            }
        }

        // Password field IME action - trigger login on send
        binding.passLayout.getEditText()?.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Going through performClick sends the keyboard action through the same lockout
                // check as a tap.
                binding.loginButton.performClick()
            }
            // Returning false leaves the system's own handling of the action in place.
            false
        }

        // Forgot password link
        binding.forgotPasswordText.setOnClickListener { v: View? ->
            val helper: IntentHelper = IntentHelper(this@LoginActivityNew, ForgotPasswordActivity::class.java)
            // The typed email is passed on, and onActivityResult copies the email the screen
            // returns back into the field.
            val intent: Intent = helper.getIntent()
            intent.putExtra("email", textOf(binding.emailLayout))
            helper.startActivityForResult(forgotPasswordRequestCode)
        }

        // Signup button (hidden above)
        binding.signupButton.setOnClickListener { v: View? ->
            IntentHelper(this@LoginActivityNew, LogonActivity::class.java)
                .startActivityForResult(logonRequestCode)
        }
    }

    /**
     * Format a string resource using other string resources as its arguments
     */
    fun getFormattedString(res: Int, vararg value: Int): String {
        // Each int is read as a string resource id and turned into its text; for example, a
        // pattern "%1$s is required" with one id whose text is "Email" gives "Email is required".
        val formatArgs: Array<out String?> = value.map { i: Int -> getString(i) }.toTypedArray()
        return getString(res, *formatArgs)
    }

    /**
     * Set loading state
     */
    override fun setLoading(loading: Boolean) {
        // The presenter calls this around its request to show or hide the shared progress dialog.
        if (loading) showLoadingProgressDialog()
        else dismissLoadingProgressDialog()
    }

    /**
     * Handle successful login
     */
    override fun onLoginSuccess() {
        // The keyboard is hidden before the screen changes.
        UIUtils.setKeyboardVisibility(this, null, false)
        val helper: IntentHelper = IntentHelper(this@LoginActivityNew, FragmentControlActivity::class.java)
        helper.setFragment(ListUserFirmsFragment::class.java.getName())
        // The next screen hosts the user's firm list.
        helper.startActivity(true, false, false)
    }

    /**
     * Show field-specific error from presenter
     */
    override fun showFieldError(type: LoginField, messageRes: Int, vararg value: Int) {
        // Only EMAIL and PASSWORD map to a layout; any other field gives null and the error is
        // dropped.
        val target: TextInputLayout? = when (type) {
            LoginField.EMAIL -> binding.emailLayout
            LoginField.PASSWORD -> binding.passLayout
            else -> null
        }
        if (target == null) return
        // A message resource of 0 means clear the error on that field rather than show one.
        if (messageRes == 0) {
            target.setErrorEnabled(false)
            return
        }
        target.setError(getFormattedString(messageRes, *value))
    }

    /**
     * Select the organization (configured one, or the user's) and mark the result as OK
     */
    override fun clearFields() {
        // Despite its name, this method clears no field; it starts selecting an organization.
        UIUtils.setKeyboardVisibility(this, null, false)

        val organizationChooser = OrganizationChooser(this, "")
        val organisationId = AppConfig.getValidAppOrganizationId()
        // With a configured organization id it fetches that organization and shows the loading
        // dialog; otherwise it looks up by person.
        if (organisationId != null) {
            setLoading(true)
            organizationChooser.setOrganizationId(organisationId)
            organizationChooser.selectOrganization(ServiceInfo.GET_ORGANIZATION)
        } else {
            organizationChooser.selectOrganization(ServiceInfo.GET_PERSON)
        }
        // RESULT_OK is set for the caller in both branches.
        this@LoginActivityNew.setResult(RESULT_OK)
    }

    /**
     * Handle activity result (language change, registration, forgot password)
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) return

        if (requestCode == forgotPasswordRequestCode || requestCode == logonRequestCode) {
            // A missing intent or email extra leaves the field empty, and the password is cleared
            // in every case.
            val email: String = if (intent == null) "" else intent.getStringExtra("email") ?: ""
            binding.emailLayout.getEditText()?.setText(email)
            binding.passLayout.getEditText()?.setText("")
        } else if (requestCode == languageRequestCode) {
            val extras: Bundle? = intent?.extras
            if (extras != null && extras.containsKey("SelectedParameter")) {
                // The new choice is applied and saved in the field; after recreate the field is
                // read again through loadParameter.
                languageParameter = extras.getSerializable("SelectedParameter") as Parameter
                AppConfigUtils.applyParameter(this, languageParameter)
                // The flag stays in shared session data for other screens to read.
                AppSession.getInstance().sessionData["localeChanged"] = true
                // Recreating reloads resources so the new locale takes effect on this screen.
                this@LoginActivityNew.recreate()
            }
        }
    }

    /**
     * Activity lifecycle: onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setupViews, fillArguments and any lockout UI touch the
        // views.
        super.onCreate(savedInstanceState)
        // Inflate layout with view binding
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // The presenter gets this activity as its view and reports back through the LoginView
        // overrides.
        presenter = LoginPresenterImpl(this@LoginActivityNew, LoginModel())

        setupViews()
        // Runs after setupViews, so extras are written into fields that already have their
        // listeners.
        fillArguments()

        // Handle "Register" extra - start signup
        if (getIntent().hasExtra("Register")) {
            // The Register extra opens signup at once, even though the signup button is hidden.
            IntentHelper(this, LogonActivity::class.java).startActivityForResult(logonRequestCode)
        }

        // Check for existing login lockout
        val enableDate = AppSession.getInstance().benoValues.enableLoginDate
        // A lockout still in force from an earlier instance resumes its countdown here.
        if (enableDate != null && !DateUtils.isPast(enableDate)) {
            startLoginCountdown()
        }
    }

    /**
     * Activity lifecycle: onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        // The timer is cancelled so its tick and finish callbacks stop once the activity is
        // destroyed.
        countdownTimer?.cancelTimer()
    }

    /**
     * Activity lifecycle: onRestoreInstanceState
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Hints are set after super restores the view state.
        super.onRestoreInstanceState(savedInstanceState)
        if (AppConfig.isNationalIdAvailable()) {
            binding.emailLayout.setHint(getString(R.string.X2291))
        }
        // The password hint is reset every time.
        binding.passLayout.setHint(getString(R.string.X1007))
    }

    /**
     * Handle service request failure - handle login-specific error codes
     */
    override fun serviceRequestOnFailure(requestCode: Int, serviceInfo: ServiceInfo, errorResponseModel: ServiceErrorResponse, vararg responseParameters: Any?) {
        // A null code skips the lockout logic but is still passed on.
        val errorCode: String? = errorResponseModel.code
        if (errorCode != null) {
            when (errorCode) {
                "L100", "L102" -> {
                    // Handle incorrect login attempts counter
                    var attempts = AppSession.getInstance().benoValues.incorrectLoginAttemptsCount
                    // The count goes 0 to 1 to 2; the next failure locks the screen and resets the
                    // count to 0, so every third failure in a row locks.
                    if (attempts < 2) {
                        attempts++
                    } else {
                        // Stores a lockout that ends 15 seconds from now; the click handler and
                        // onCreate both check this date.
                        val newEnableDate = TimeUtils.getDateByNow(15, TimeConstants.SEC)
                        AppSession.getInstance().benoValues.enableLoginDate = newEnableDate
                        startLoginCountdown()
                        attempts = 0
                    }
                    AppSession.getInstance().benoValues.incorrectLoginAttemptsCount = attempts
                    // Saving keeps the counter and date beyond the current screen.
                    AppSession.getInstance().save()
                }
                "L101" -> {
                    // Clear the password field
                    binding.passLayout.getEditText()?.setText("")
                    // The change-password screen sends the identity number the error carries.
                    AppSession.getInstance().benoValues.identityNo = errorResponseModel.responseModel.identityNo
                    // L101 stores the identity number from the error, then forwards the error and
                    // returns early, so it never changes the attempt counter.
                    super.serviceRequestOnFailure(0, ServiceInfo.LOGIN, errorResponseModel, *responseParameters)
                    return
                }
                else -> {}
            }
        }
        // All failures are forwarded with request code 0 and ServiceInfo.LOGIN, whatever values
        // were passed in.
        super.serviceRequestOnFailure(0, ServiceInfo.LOGIN, errorResponseModel, *responseParameters)
    }

    /**
     * Handle service request success - reset login failure counter
     */
    override fun serviceRequestOnSuccess(requestCode: Int, serviceInfo: ServiceInfo?, responseModel: ResponseModel?, vararg responseParameters: Any?) {
        // Only a successful login resets the failure count and lifts any lockout; other successful
        // calls leave them unchanged.
        if (serviceInfo == ServiceInfo.LOGIN) {
            val benoValues = AppSession.getInstance().benoValues
            benoValues.incorrectLoginAttemptsCount = 0
            benoValues.enableLoginDate = null
            AppSession.getInstance().save()
        }
        // The response is always passed on to the base class.
        super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, *responseParameters)
    }
}
