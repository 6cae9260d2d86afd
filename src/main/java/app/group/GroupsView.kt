/*
 * Extends BaseView with the groups screen's calls: showing grouped items and toggling the invite
 * and new-group controls.
 */
package app.group

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.BaseView

interface GroupsView : BaseView {
    fun showGroups(groups: List<ListItemEntity>)
    fun inviteAndNewGroupVisibility(visibility: Boolean)
}
