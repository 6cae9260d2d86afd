package login.impl

import app.util.StringUtils
import app.util.ValidationUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.LoginResponse
import com.solsatix.beno.client.android.utils.config.CheckOptionalProcessAfterLogin
import login.CredentialsListener
import login.LoginField
import login.LoginView
import login.RequestSender
import session.AppSession

/**
 * Checks the typed credentials, sends the login and routes its result: the view gets every
 * outcome first, then a demo account opens the firm list and any other account chooses its
 * organization.
 */
class LoginPresenterImpl(private val view: LoginView, private val model: RequestSender) : CredentialsListener, RequestCallBack {

    override fun onSubmit(email: String, password: String) {
        var errorFound = false

        if (StringUtils.isEmptyOrNullText(email)) {
            view.showFieldError(LoginField.EMAIL, R.string.X1019, R.string.X2291)
            errorFound = true
        } else if (!ValidationUtils.isEmail(email) && !ValidationUtils.isValidNationalId(email)) {
            view.showFieldError(LoginField.EMAIL, R.string.X2224, R.string.X2291)
            errorFound = true
        }

        if (StringUtils.isEmptyOrNullText(password)) {
            view.showFieldError(LoginField.PASSWORD, R.string.X1019, R.string.X1007)
            errorFound = true
        }

        if (!errorFound) {
            view.setLoading(true)
            model.sendRequest(email, password, this)
        }
    }

    override fun serviceRequestOnSuccess(requestCode: Int, serviceInfo: ServiceInfo, responseModel: ResponseModel, vararg data: Any?) {
        view.setLoading(false)
        view.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, *data)

        val loginResponse = responseModel as LoginResponse
        // Session values change only when an identity number is returned.
        if (StringUtils.isNotEmptyOrNullText(loginResponse.identityNo)) {
            val values = AppSession.getInstance().values
            values.identityNo = loginResponse.identityNo
            values.setDemo(loginResponse.isDemoAccount)
            // The session the login handed over (its cookie) lets the next start check it instead of logging in.
            values.sessionId = values.cookie
            AppSession.getInstance().save()
            CheckOptionalProcessAfterLogin.checkNationalIdService()
        }

        if (loginResponse.isDemoAccount) view.onLoginSuccess()
        else view.clearFields()
    }

    /**
     * The view's failure handling also hides the loading dialog.
     */
    override fun serviceRequestOnFailure(requestCode: Int, serviceInfo: ServiceInfo, errorResponse: ServiceErrorResponse, vararg data: Any?) {
        view.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, *data)
    }
}
