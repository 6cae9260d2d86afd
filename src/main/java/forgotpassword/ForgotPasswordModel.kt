package forgotpassword

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.LoginOperations

/**
 * Sends the password reset request for an e-mail address or national id.
 */
class ForgotPasswordModel {

    fun resetPassword(account: String, onResult: (ResponseInfo) -> Unit) {
        LoginOperations.ResetPassword(onResult, ServiceInfo.RESET_PASSWORD_REQUEST, account, "corbonecrm")
    }
}
