/*
 * Builds the Play Store details link from the running package name and passes it, titled with the
 * app_name string, to the share helper; nothing happens once the activity is gone.
 */
package app.attributeaction

import app.util.ShareUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Attribute
import com.karumi.dexter.R

/***
 * Shares the app's Play Store link.
 */
class StoreShareAction(baseActivity: BaseActivity,
                       attributeMap: Map<String, Attribute>): AttributeAction(baseActivity, attributeMap) {

    override fun execute() {
        activityRef.get()?.let {
            val url = "https://play.google.com/store/apps/details?id=${it.packageName}"
            val title = it.resources.getString(R.string.app_name)
            ShareUtils.shareText(it, title, url)
        }
    }
}
