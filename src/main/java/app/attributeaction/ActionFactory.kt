/*
 * Maps a native function type to the action that carries it out, handing each action the same
 * activity and attribute map; types with no action here yield null, so callers must check the
 * result before calling execute.
 */
package app.attributeaction

import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Attribute
import com.solsatix.beno.utils.Enums

object ActionFactory {
    @JvmStatic
    fun create(
        baseActivity: BaseActivity,
        type: Enums.NativeFunction,
        attributeMap: Map<String, Attribute>
    ): AttributeAction? {
        var action: AttributeAction? = null
        // Types not listed fall to the empty else branch and leave action null.
        when(type) {
            Enums.NativeFunction.SHARE -> action = ShareAction(baseActivity, attributeMap)
            Enums.NativeFunction.COPY -> action = CopyAction(baseActivity, attributeMap)
            Enums.NativeFunction.APP_STORE_LINK_OPEN -> action = StoreOpenAction(baseActivity, attributeMap)
            Enums.NativeFunction.APP_STORE_LINK_SHARE -> action = StoreShareAction(baseActivity, attributeMap)
            Enums.NativeFunction.CAMERA -> action = CameraAction(baseActivity, attributeMap)
            else -> {}
        }

        return action
    }
}
