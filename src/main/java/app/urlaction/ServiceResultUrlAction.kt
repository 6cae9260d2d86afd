/*
 * Handles a service result URL in two steps. open decodes the extra parameters and starts a
 * GetOrganizationService request, passing this object as the callback. The result arrives later in
 * serviceRequestOnSuccess or serviceRequestOnFailure. On success the service is handed to an
 * OrganizationServiceHandler built on the session's active fragment, together with the decoded
 * parameters.
 */
package app.urlaction

import android.net.Uri
import com.blankj.utilcode.util.EncodeUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.OrganizationOperations
import com.solsatix.beno.client.android.network.response.GetOrganizationServiceResponse
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils
import app.organization.handler.OrganizationServiceHandler
import session.AppSession
import java.lang.ref.WeakReference

class ServiceResultUrlAction(
    private val activityRef: WeakReference<BaseActivity>,
    private val url: String
) : UrlAction, RequestCallBack {

    /**
     * Written in open and read in the success callback, so open must run before any response
     * arrives.
     */
    private lateinit var extraActionParams:String

    override fun open() {
        val uri = Uri.parse(url)
        val organizationId = uri.getQueryParameter("serviceOrganizationID") ?: ""
        val serviceId = uri.getQueryParameter("serviceID") ?: ""
        val extraParams = uri.getQueryParameter("extraParams") ?: ""

        // extraParams arrives Base64 encoded and is decoded here into UTF-8 text for the handler.
        extraActionParams = EncodeUtils.base64Decode(extraParams).toString(Charsets.UTF_8)

        // Request code 0 and this callback tie the response back to this instance.
        OrganizationOperations.GetOrganizationService(
            this,
            ServiceInfo.GET_ORGANIZATION_SERVICE,
            0,
            organizationId,
            serviceId,
            ""
        )
    }

    override fun serviceRequestOnFailure(
        requestCode: Int,
        info: ServiceInfo?,
        response: ServiceErrorResponse?,
        vararg responseParameters: Any?
    ) {
        // The loading dialog is dismissed before the error is passed to the shared error handler.
        activityRef.get()?.dismissLoadingProgressDialog()
        ServiceRequestUtils.ServiceRequestErrorHandler(response)
    }

    override fun serviceRequestOnSuccess(
        requestCode: Int,
        info: ServiceInfo?,
        model: ResponseModel?,
        vararg responseParameters: Any?
    ) {
        // Other response models are ignored.
        if (model is GetOrganizationServiceResponse) {
            // The target fragment comes from session data under "ActiveFragment". If there is
            // none, the result is dropped.
            val fragment:BaseFragment? = AppSession.getInstance().getSessionData()["ActiveFragment"] as BaseFragment?
            if (fragment != null) {
               val organizationServiceHandler = OrganizationServiceHandler(fragment,model.service)
                organizationServiceHandler.extraActionParams = extraActionParams
                organizationServiceHandler.processOrganizationService()
            }
        }
    }
}
