/*
 * Drives the eye tracking screen. loadKnoadDetail merges the given eap into the stored extra
 * action params, fetches the knoad with fixed identifiers and hides the progress bar on either
 * outcome. On success it stamps the merged params onto the message box and its controls before
 * showing the knoad. The merged value is written back to the field, so params accumulate across
 * calls. routeIntent turns intent extras into a service handler call.
 */
package app.evlero

import android.content.Intent

import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse
import com.solsatix.beno.model.Attribute
import com.solsatix.beno.model.Control
import com.solsatix.beno.model.Knoad
import com.solsatix.beno.model.OrganizationService
import com.solsatix.beno.model.Row

import app.util.StringUtils

class EyeTrackingPresenterImpl(
    val view: EyeTrackingView,
    private val interactor: EyeTrackingInteractor
) : EyeTrackingPresenter {
    private val knoadDesignId = "6ccf79b588834b27a816e07ce73a2c4a"
    private val knoadDesignOrgId = "beno"
    private val messageBoxId = "1463dd8c9f494e49a80c906e6603d977"
    private val messageBoxOrgId = "1d14f811-945c-4c4a-8432-9002e252f639"
    private val parentKnoadId = "0"
    private val serviceId = "db6a29f291da48639b9be9c1ec847a77|580f2b745e62486ca4cd16c436c17ca5"
    private val identityNo = "1d14f811-945c-4c4a-8432-9002e252f639"

    override fun loadKnoadDetail(eap: String) {
        view.progressBarVisibility(true)

        extraActionParams = StringUtils.concatExtraParams(extraActionParams, eap)

        interactor.fetchKnoadDetail(
            identityNo,
            serviceId,
            extraActionParams,
            knoadDesignId,
            knoadDesignOrgId,
            messageBoxId,
            messageBoxOrgId,
            parentKnoadId
        ) {
            when {
                // Errors go to the view's handler. A successful response with no body or no knoad
                // only hides the progress bar.
                !it.isSuccessful -> {
                    view.progressBarVisibility(false)
                    view.handleRequestError(it.getErrorModel())
                }

                it.isSuccessful -> {
                    view.progressBarVisibility(false)
                    (it.getResponse() as GetKnoadDetailResponse?)?.let {
                        it.knoad?.let { knoad->
                            knoad.messageBox?.let {mb->
                                mb.extraActionParams = extraActionParams
                                // Inside these lambdas this is still the presenter, so each
                                // control's extraActionParams attribute is merged with the
                                // presenter's accumulated value.
                                mb.controls.forEach{c->
                                    Control.getAttribute("extraActionParams", c)?.let{a->
                                        a.value = StringUtils.concatExtraParams(this.extraActionParams,a.value)
                                    }
                                }
                            }

                            view.showKnoad(knoad)
                        }
                    }
                }
            }
        }
    }

    override fun routeIntent(intent: Intent, knoad: Knoad?) {
        // Without an OrganizationService under Service, the view is not called. A missing or
        // mistyped Row or ExtraActionParams becomes an empty string, as does a null knoad id.
        val service = intent.getSerializableExtra("Service")
            ?.takeIf { it is OrganizationService } as OrganizationService? ?: return

        val row = intent.getSerializableExtra("Row").takeIf { it is Row } as Row?
        val extraActionParams = intent.getSerializableExtra("ExtraActionParams")
            .takeIf { it is Attribute } as Attribute?
        view.callOrganizationServiceHandler(
            service,
            knoad?.knoadId ?: "",
            extraActionParams?.value ?: "",
            row?.rowId ?: "",
        )
    }

    /**
     * Initial params, replaced on each loadKnoadDetail call by the merged result.
     */
    private var extraActionParams =
        "relatedMenuItem=321d2e7028834a489ac56ceb386bfe44;parentRowID=;lookupRowID=;"

    override fun onEapChanged(extraActionParams: String) {

    }

}
