package forgotpassword

import app.util.ValidationUtils

/**
 * Checks the typed account (an e-mail address, or also a national id when that mode is on) and
 * sends the reset request, reporting each outcome to the view.
 */
class ForgotPasswordPresenter(private val view: ForgotPasswordView, private val model: ForgotPasswordModel) {

    private var nationalIdEnabled = false

    fun setNationalIdEnabled(enabled: Boolean) {
        nationalIdEnabled = enabled
    }

    fun requestReset(account: String) {
        if (account.isEmpty()) {
            view.showResult(ForgotPasswordResultType.PASS_EMPTY, null, null)
            return
        }
        if (!ValidationUtils.isEmail(account) && !(nationalIdEnabled && ValidationUtils.isValidNationalId(account))) {
            view.showResult(ForgotPasswordResultType.PASS_FAULT, null, null)
            return
        }

        view.progressBarVisibility(true)
        model.resetPassword(account) { info ->
            view.progressBarVisibility(false)
            if (info.isSuccessful) view.showResult(ForgotPasswordResultType.SERVICE_SUCCESS, null, info.response?.ErrorDescription)
            else view.showResult(ForgotPasswordResultType.SERVICE_FAULT, info.errorModel?.code, info.errorModel?.message)
        }
    }
}
