package app.profile

import com.solsatix.beno.client.android.base.BaseInteractor
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.utils.Enums.ConnectionType

/**
 * Each call only starts a request, and its result arrives through the given callBack. The contact
 * is always addressed by identityNo.
 */
interface ContactInvitationApi : BaseInteractor {
    // əlaqəyə dəvət göndərir
    fun inviteContact(callBack: RequestCallBack, identityNo: String, badgeOrganizationId: String, badgeId: String)

    // dəvəti qəbul edir
    fun acceptInvitation(callBack: RequestCallBack, identityNo: String)

    // şəxsiyyət məlumatlarını gətirir
    fun getPersonalIdentity(callBack: RequestCallBack, identityNo: String, connectionType: ConnectionType)

    // əlaqəni silir
    fun removeContact(callBack: RequestCallBack, identityNo: String, badgeId: String)

    // dəvəti ləğv edir
    fun cancelInvitation(callBack: RequestCallBack, identityNo: String)

    // dəvəti geri çağırır
    fun recallInvitation(callBack: RequestCallBack, identityNo: String)

    // nişanları gətirir
    fun getBadges(callBack: RequestCallBack, identityNo: String)
}
