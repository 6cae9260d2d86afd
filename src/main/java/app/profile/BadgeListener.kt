/*
 * Callback contract for updating, reloading and opening details of badges.
 */
package app.profile

import com.solsatix.beno.model.Badge

interface BadgeListener {
    fun updateBadge(identityNo: String, badge: Badge)
    fun refreshBadges()
    fun showBadgeDetail(data: Badge)
}
