/*
 * Turns a knoad result URL into a detail screen. It reads the numbered query parameters p1 to p7,
 * collects them into a map keyed by KnoadParamKey and puts that map into a bundle. It then swaps
 * the current fragment for a KnoadDetailFragmentBase built from that bundle. Nothing happens on
 * screen if the activity is gone.
 */
package app.urlaction

import android.net.Uri
import androidx.core.os.bundleOf
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase
import com.solsatix.beno.utils.Enums.KnoadParamKey
import java.io.Serializable
import java.lang.ref.WeakReference

class KnoadUrlAction(
    private val activityRef: WeakReference<BaseActivity>,
    private val url: String
) : UrlAction {

    override fun open() {
        val uri = Uri.parse(url)
        val knoadId = uri.getQueryParameter("p2")
        val organizationId1 = uri.getQueryParameter("p1")
        val messageBoxId = uri.getQueryParameter("p4")
        val messageBoxOrganizationId = uri.getQueryParameter("p3")
        // A missing form id or row id becomes an empty string. The four ids above stay null when
        // absent, so map values may be null.
        val filledOutFormId = uri.getQueryParameter("p6") ?: ""
        val rowId = uri.getQueryParameter("p7") ?: ""
        val selectedDate = uri.getQueryParameter("")
        val identityNo = uri.getQueryParameter("p5")

        val knoadParams = mutableMapOf(
            KnoadParamKey.KNOAD_DESIGN_ID to knoadId,
            KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID to organizationId1,
            KnoadParamKey.MESSAGEBOX_ID to messageBoxId,
            KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID to messageBoxOrganizationId
        ).apply {
            put(KnoadParamKey.FILLED_OUT_FORM_ID, filledOutFormId)
            // the same row id is passed under both row keys
            put(KnoadParamKey.ROW_ID1, rowId)
            put(KnoadParamKey.RECORD_ROW_ID, rowId)
        }

        // The cast succeeds because mutableMapOf builds a LinkedHashMap, which is Serializable.
        val bundle = bundleOf(
            "knoadParams" to (knoadParams as Serializable),
            "identityNo" to identityNo,
            "extraActionParams" to selectedDate
        )
        // popFragment runs before pushFragment, so the detail screen takes the place of the top
        // fragment instead of stacking on it.
        activityRef.get()?.apply {
            popFragment()
            pushFragment(KnoadDetailFragmentBase.newInstance(bundle))
        }
    }
}
