/*
 * Returns a dialog's list adapter, or null when it holds no list.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.getListAdapter(): RecyclerView.Adapter<*>? {
    return view.contentLayout.recyclerView?.adapter
}
