/*
 * Each outcome the reset presenter reports through the view's showResult.
 */
package forgotpassword

enum class ForgotPasswordResultType {
    PASS_EMPTY,
    PASS_FAULT,
    SERVICE_FAULT,
    SERVICE_SUCCESS
}
