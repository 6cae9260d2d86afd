/*
 * Display contract for a profile screen: callers push the name, gender, birth date, photo and
 * badge list into it, show or retitle the invite button, and can hide the details or open an
 * invite screen.
 */
package app.profile

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.BaseView
import com.solsatix.beno.model.Badge
import com.solsatix.beno.utils.Enums.ConnectionType

interface ProfileView : BaseView {
    fun setBadgesView(identityNo: String, badges: List<ListItemEntity>, connectionType: ConnectionType)

    fun hideProfileDetail();

    fun inviteButtonSetVisibility(visibility: Boolean)

    fun inviteButtonSetTitle(title: String)

    fun setProfileFullName(fullName: String)

    fun setProfileGender(gender: String)

    fun setProfileBirthDate(birthDate: String)

    fun setProfilePhoto(photo: String)

    fun showInviteScreen(badges: List<Badge>)

}
