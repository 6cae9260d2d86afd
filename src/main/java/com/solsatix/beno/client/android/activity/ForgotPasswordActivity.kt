package com.solsatix.beno.client.android.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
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

import forgotpassword.ForgotPasswordModel
import forgotpassword.ForgotPasswordPresenter
import forgotpassword.ForgotPasswordResultType
import forgotpassword.ForgotPasswordView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.config.AppConfig

import app.countdown.EnableDateCountdown
import app.util.DateUtils
import ui.binding.ActivityForgotPasswordBinding
import session.AppSession

/**
 * Activity for handling the "Forgot Password" workflow in the app.
 *
 * Provides UI for entering an email/national ID, submitting the request,
 * handling errors, displaying success messages, and managing a countdown timer
 * after multiple failed attempts.
 *
 * Implements the [ForgotPasswordView] interface so that the
 * [ForgotPasswordPresenter] can update its state.
 */
class ForgotPasswordActivity : BaseActivity(), ForgotPasswordView {

    /** View binding reference to access UI components/views. */
    private lateinit var binding: ActivityForgotPasswordBinding

    /** Presenter managing business logic for password reset requests. */
    private lateinit var presenter: ForgotPasswordPresenter

    /** Timer used for enabling the password reset button after cooldown. */
    private var countdownTimer: EnableDateCountdown? = null

    /**
     * Inflates layout, applies view binding, and sets up toolbar, views, and listeners.
     * Also starts countdown if previously restricted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)
        setSupportActionBar(binding.baseToolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Prefills the field with the email passed by the caller.
        if (intent.hasExtra("email"))
            binding.textinputlayoutEmail.editText?.setText(intent.getStringExtra("email"))

        binding.textinputlayoutEmail.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onEmailFocusChanged(v, hasFocus)
        }
        binding.textinputlayoutEmail.editText?.setOnEditorActionListener { v, i, e ->
            onEditorAction(v, i, e)
        }

        // The presenter must exist before the national ID switch below and before any click can
        // reach it.
        presenter = ForgotPasswordPresenter(this, ForgotPasswordModel())
        // Presenter and field hint switch to national ID mode together.
        if (AppConfig.isNationalIdAvailable()) {
            presenter.setNationalIdEnabled(true)
            binding.textinputlayoutEmail.hint = getString(R.string.X2291)
            binding.textinputlayoutEmail.editText?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        binding.forgotButtonSend.setOnClickListener {
            onSubmitClicked(it)
        }

        // The lock date is kept in the session, so a reopened screen resumes the countdown until
        // that date passes.
        val date = AppSession.getInstance().getValues().enableForgotPasswordDate
        if (date != null && !DateUtils.isPast(date)) {
            startCountdown()
        }
    }

    /** Releases countdown timer and hides keyboard when activity is destroyed. */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        // Stops the timer so its callbacks no longer update views after destroy.
        countdownTimer?.cancelTimer()
    }

    /** Handles navigation back to the previous activity when the toolbar's back button is pressed. */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Shows or hides the global loading progress dialog.
     *
     * @param visible `true` to show the loading dialog; `false` to dismiss it.
     */
    override fun progressBarVisibility(visible: Boolean) {
        if (visible) showLoadingProgressDialog()
        else if (!visible) dismissLoadingProgressDialog()
    }

    /**
     * Triggered when the email input field gains or loses focus.
     * Clears error state when the user focuses on the field.
     */
    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Clears a shown error once the user returns to the field.
        if (hasFocus && binding.textinputlayoutEmail.isErrorEnabled) {
            binding.textinputlayoutEmail.setErrorEnabled(false)
        }
    }

    /**
     * Handles IME action events on the email input field.
     * If "Send" is pressed, triggers click on the "Send" button.
     */
    private fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEND) binding.forgotButtonSend.performClick()
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        return false
    }

    /**
     * Called when the "Send" button is clicked.
     * Validates cooldown state, clears previous errors, and requests reset
     * via [ForgotPasswordPresenter].
     */
    private fun onSubmitClicked(view: View) {
        val date = AppSession.getInstance().getValues().enableForgotPasswordDate
        // The IME send action reaches here through performClick, so this check is what keeps a
        // submit out during cooldown.
        if (date != null && !DateUtils.isPast(date)) return

        val entity = AppSession.getInstance().getValues()
        // The expired date is cleared only in memory; nothing here calls save().
        entity.enableForgotPasswordDate = null
        binding.textinputlayoutEmail.setErrorEnabled(false)

        val email = binding.textinputlayoutEmail.editText?.text.toString()
        presenter.requestReset(email.trim())
    }

    /** Starts a countdown after too many failed reset attempts. */
    private fun startCountdown() {
        val timer =
            EnableDateCountdown(
                { showCountdown(it) },
                { binding.attemptForgotPasswordTextView.setText(getString(R.string.X2292, it)) },
                { resetResendButton() },
                EnableDateCountdown.EnableDateType.FORGOT_PASSWORD)
        // Uses the same 15 as the cooldown length set in onServiceFault.
        timer.start(15)
        countdownTimer = timer
    }

    /**
     * Displays remaining time until password reset attempts are allowed again.
     *
     * @param tick Milliseconds remaining in countdown.
     */
    private fun showCountdown(tick: Long) {
        binding.forgotButtonSend.isEnabled = false
        val color = ContextCompat.getColor(this, com.mikepenz.materialdrawer.R.color.md_grey_600)
        ViewCompat.setBackgroundTintList(binding.forgotButtonSend, ColorStateList.valueOf(color))
        binding.attemptForgotPasswordTextView.visibility = View.VISIBLE
        binding.attemptForgotPasswordTextView.animate().alpha(1.0f).setDuration(200)
        // Converts milliseconds to whole seconds, e.g. 14500 shows 14.
        binding.attemptForgotPasswordTextView.setText(getString(R.string.X2292, (tick / 1000)))
        // With no send action, the keyboard cannot trigger a submit while locked.
        binding.textinputlayoutEmail.editText?.setImeOptions(EditorInfo.IME_ACTION_NONE)
        KeyboardUtils.hideSoftInput(this)
    }

    /** Re-enables UI elements after countdown completes, allowing new reset attempts. */
    private fun resetResendButton() {
        binding.forgotButtonSend.isEnabled = true
        val color = ContextCompat.getColor(this, R.color.APP_COLOR2)
        ViewCompat.setBackgroundTintList(binding.forgotButtonSend, ColorStateList.valueOf(color))
        binding.attemptForgotPasswordTextView.animate().alpha(0.0f).setDuration(200)
        KeyboardUtils.showSoftInput(binding.textinputlayoutEmail.editText!!)
        binding.textinputlayoutEmail.editText?.setImeOptions(EditorInfo.IME_ACTION_SEND)
    }

    /**
     * Displays final result of password reset request.
     *
     * @param type Type of result (success, error, etc.).
     * @param code Optional response code.
     * @param message Optional message from server.
     */
    override fun showResult(type: ForgotPasswordResultType, code: String?, message: String?) {
        val nationalIdAvailable = AppConfig.isNationalIdAvailable()
        // Picks which field name is placed into the error messages below.
        val useTitle = if (nationalIdAvailable) R.string.X2291 else R.string.X1021

        when (type) {
            ForgotPasswordResultType.PASS_EMPTY -> {
                binding.textinputlayoutEmail.setError(String.format(getString(R.string.X1019), getString(useTitle)))
            }
            ForgotPasswordResultType.PASS_FAULT -> {
                binding.textinputlayoutEmail.setError(String.format(getString(R.string.X2224), getString(useTitle)))
            }
            ForgotPasswordResultType.SERVICE_FAULT -> onServiceFault(code, message)
            ForgotPasswordResultType.SERVICE_SUCCESS -> showSuccessDialog(message)
        }
    }

    /**
     * Handles service errors and possibly triggers cooldown if too many attempts.
     *
     * @param code Error code from service.
     * @param message Description of error.
     */
    private fun onServiceFault(code: String?, message: String?) {
        // Counts consecutive AA102 faults: 0→1, 1→2, and the third fault resets to 0 and locks
        // resets for 15 seconds.
        if (code != null && code == "AA102") {
            var count = AppSession.getInstance().getValues().incorrectForgotPasswordAttemptsCount
            if (count < 2) {
                count++
            } else {
                count = 0
                val date = TimeUtils.getDateByNow(15L, TimeConstants.SEC)
                AppSession.getInstance().getValues().enableForgotPasswordDate = date
                startCountdown()
            }
            AppSession.getInstance().getValues().incorrectForgotPasswordAttemptsCount = count
            // Saved so the count and lock date survive the activity being closed.
            AppSession.getInstance().save()
        }
        // The dialog shows for every fault, after any cooldown bookkeeping above.
        UIUtils.AlertDialog(this, "[" + code + "] " + message).show()
    }

    /**
     * Shows a success dialog after password reset request.
     *
     * @param message Optional message displayed to the user.
     */
    private fun showSuccessDialog(message: String?) {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setMessage(message ?: "")
                .setCancelable(false)
                .setNeutralButton(getString(R.string.X1005)) { dialog, id ->
                    returnEmailResult(dialog, id)
                }.show()

        // A success clears both the failure count and any lock, then persists them.
        val entity = AppSession.getInstance().getValues()
        entity.incorrectForgotPasswordAttemptsCount = 0
        entity.enableForgotPasswordDate = null
        AppSession.getInstance().save()
    }

    /**
     * Sends entered email back to calling activity/fragment via result intent.
     */
    private fun returnEmailResult(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        val intent = Intent()
        // Returns the field text as typed, not the trimmed value sent to the presenter.
        intent.putExtra("email", binding.textinputlayoutEmail.editText?.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
