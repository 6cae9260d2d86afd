/*
 * Declares the order screen's view: per-tab visibility and enabled state, plus list rows with
 * total and net texts.
 */
package app.order

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.ActivityView

interface OrderSummaryView : ActivityView {

    fun setVisibility(tab: OrderTab, visible: Boolean = true, enabled: Boolean = true)

    fun setViewData(items: List<ListItemEntity>, totalText: String, netText: String)

}
