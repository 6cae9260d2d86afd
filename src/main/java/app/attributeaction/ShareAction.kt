/*
 * Opens the plain-text share chooser with text taken from the attribute map. It returns quietly
 * when the activity is gone or the attribute is absent.
 */
package app.attributeaction

import app.util.ShareUtils
import app.util.StringUtils
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.utils.extensions.split
import com.solsatix.beno.model.Attribute

/**
 * Shares the "shareText" entry of the nativeFunctionParams attribute (same "k=v;" form as
 * CopyAction's "copyText").
 */
class ShareAction(baseActivity: BaseActivity, attributeMap: Map<String, Attribute>) :
AttributeAction(baseActivity, attributeMap) {

    override fun execute() {
        val activity = activityRef.get() ?: return
        val nfp = Attribute.getByTypeId(attributeMap, "nativeFunctionParams") ?: return
        val params = nfp.value.split(";", "=")
        // A missing "shareText" key shares an empty text. The chooser and subject title are empty.
        ShareUtils.shareText(activity, "", StringUtils.urlDecode(params["shareText"] ?: ""))
    }
}
