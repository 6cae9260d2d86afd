/*
 * Presenter contract for loading knoad details, receiving extra action params and routing intents.
 */
package app.evlero

import android.content.Intent
import com.solsatix.beno.model.Knoad

interface EyeTrackingPresenter {
    fun loadKnoadDetail(eap: String)

    fun onEapChanged(extraActionParams: String)

    fun routeIntent(intent: Intent, knoad: Knoad?)
}
