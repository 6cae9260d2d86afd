/*
 * Implements RequestSender for the login presenter. The push token is read from the session when
 * the request is sent, so a token stored after construction is still used.
 */
package login.impl

import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.LoginOperations
import com.solsatix.beno.client.android.utils.config.AppConfig
import login.RequestSender
import session.AppSession

/**
 * Sends the login request with the device info and the stored push token.
 */
class LoginModel : RequestSender {

    override fun sendRequest(email: String, password: String, callBack: RequestCallBack) {
        val deviceToken = AppSession.getInstance().values.fcmId
        // The answer goes to callBack, not to this model.
        LoginOperations.Login(callBack, ServiceInfo.LOGIN, email, password, "corbonecrm", AppConfig.getDeviceInfo(), deviceToken)
    }
}
