/*
 * Lets the presenter hand the screen the full list of review rows.
 */
package app.review

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.BaseView

interface ReviewView : BaseView {
    fun showData(items: List<ListItemEntity>)
}
