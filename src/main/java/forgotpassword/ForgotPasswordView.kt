/*
 * What the reset presenter shows: its progress bar and each outcome.
 */
package forgotpassword

interface ForgotPasswordView {
    fun progressBarVisibility(visible: Boolean)
    fun showResult(type: ForgotPasswordResultType, code: String?, message: String?)
}
