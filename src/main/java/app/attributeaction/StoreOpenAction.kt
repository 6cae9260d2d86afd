/*
 * Opens the app's store page from the current activity, and does nothing when the activity
 * reference no longer yields one.
 */
package app.attributeaction

import app.util.ShareUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Attribute

class StoreOpenAction(baseActivity: BaseActivity,
                      attributeMap: Map<String, Attribute>): AttributeAction(baseActivity, attributeMap) {
    override fun execute() {
        activityRef.get()?.let {
            ShareUtils.openStore(it, null)
        }
    }
}
