package app.attributeaction

import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Attribute
import java.lang.ref.WeakReference

/**
 * A native function of a service attribute, run by [execute]. The activity is held weakly.
 */
abstract class AttributeAction(baseActivity: BaseActivity, protected val attributeMap: Map<String, Attribute>) {

    protected val activityRef: WeakReference<BaseActivity> = WeakReference(baseActivity)

    abstract fun execute()
}
