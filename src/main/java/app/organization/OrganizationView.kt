/*
 * Screen contract for the presenter: receives the sectioned list and toggles the menu items.
 */
package app.organization

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.ActivityView

interface OrganizationView : ActivityView {

    fun showData(data: List<ListItemEntity>)

    fun menuItemsVisible(visible: Boolean)

}
