/*
 * A drawable callback that also exposes the Android View it targets.
 */
package app.view.drawable

import android.view.View

interface DrawableView<T : View> : DrawableCallback {
    val view: T
}
