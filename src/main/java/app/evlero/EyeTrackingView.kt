/*
 * View contract the presenter drives: show a loaded knoad, or hand a service with knoad id, extra
 * action params and row id to a handler.
 */
package app.evlero

import com.solsatix.beno.client.android.base.ActivityView
import com.solsatix.beno.model.Knoad
import com.solsatix.beno.model.OrganizationService

interface EyeTrackingView : ActivityView {
    fun showKnoad(knoad: Knoad)

    fun callOrganizationServiceHandler(
        service: OrganizationService,
        knoadId: String,
        extraActionParams: String,
        rowId: String,
    )
}
