/*
 * Extends DrawableView with an onDetach notification for its host.
 */
package app.view.drawable

import android.view.View

interface DrawableViewHost<T : View> : DrawableView<T> {
    fun onDetach()
}
