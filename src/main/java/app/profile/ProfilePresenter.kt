/*
 * Drives a profile screen: it loads one person's details and badges, then sends badge actions such
 * as accept, reject, recall, remove, invite and badge refresh to ContactInvitationApi. Call
 * setView, setInteractor and init before anything else, because the lateinit fields throw if read
 * unset and identityNo starts empty. Every request passes this presenter as its RequestCallBack,
 * so each result comes back to serviceRequestOnSuccess or serviceRequestOnFailure. Those methods
 * hide the progress bar that the sending method showed, then bind data, show a message or close
 * the view.
 */
package app.profile

import app.util.DateUtils
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.AcceptInvitationResponse
import com.solsatix.beno.client.android.network.response.CancelInvitationResponse
import com.solsatix.beno.client.android.network.response.GetBadgesResponse
import com.solsatix.beno.client.android.network.response.GetPersonResponse
import com.solsatix.beno.client.android.network.response.InviteContactResponse
import com.solsatix.beno.client.android.network.response.RecallInvitationResponse
import com.solsatix.beno.client.android.network.response.RemoveContactResponse
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.Badge
import com.solsatix.beno.model.PersonInfoBasic
import com.solsatix.beno.utils.Enums

class ProfilePresenter : BadgeListener, RequestCallBack {

    private lateinit var view: ProfileView
    private lateinit var interactor: ContactInvitationApi

    private var inviteEnabled: Boolean = false
    /**
     * Stays MY_CONNECTION unless init gets a non-null type.
     */
    private var connectionType: Enums.ConnectionType = Enums.ConnectionType.MY_CONNECTION
    private var identityNo: String = ""

    fun loadPerson() {

        // The later checks can override this, so their order decides the result:
        // OUTGOING_INVITATION with inviteEnabled true is first hidden, then shown with a new
        // title.
        view.inviteButtonSetVisibility(connectionType == Enums.ConnectionType.MY_CONNECTION)

        if (inviteEnabled) {
            view.inviteButtonSetVisibility(true)
            view.inviteButtonSetTitle(interactor.formatString(R.string.X1131))
        }

        // Hide the invite button on the current user's own profile
        if (interactor.values.getIdentityNo().equals(this.identityNo, true)) {
            // This check runs last, so the own-profile match hides the button even when
            // inviteEnabled showed it.
            view.inviteButtonSetVisibility(false)
        }

        view.progressBarVisibility(true)

        // The progress bar shown above is hidden again in either callback, which then binds the
        // GetPersonResponse or closes the view.
        interactor.getPersonalIdentity(this, this.identityNo, this.connectionType)
    }

    private fun bindPerson(person: PersonInfoBasic) {

        with(person) {

            // An empty thumbnail leaves the current photo as it is.
            if (thumbnailPhoto.isNotEmpty()) {
                view.setProfilePhoto(thumbnailPhoto)
            }

            view.setProfileFullName(fullName)
            view.setToolbarHeader(fullName)
            view.setProfileBirthDate(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, birthDate))
            view.setProfileGender(Enums.GenderMapper.toDisplayName(gender))

            // Outgoing invitations still show name, birth date and gender, but the detail section
            // is hidden.
            if (this@ProfilePresenter.connectionType === Enums.ConnectionType.OUTGOING_INVITATION) {
                view.hideProfileDetail()
            }

            // When badges are null or empty, setBadgesView is never called, so no badge section or
            // title appears.
            badges?.let { badges ->

                if (badges.isNotEmpty()) {
                    // The when covers all three connection types, so each one picks its own title
                    // string.
                    val titleResourceId = when (this@ProfilePresenter.connectionType) {
                        Enums.ConnectionType.MY_CONNECTION -> R.string.X1023
                        Enums.ConnectionType.INCOMING_INVITATION -> R.string.X1181
                        Enums.ConnectionType.OUTGOING_INVITATION -> R.string.X1180
                    }
                    val badgeList: MutableList<ListItemEntity> = ArrayList(badges.size)
                    for (badge in badges) {
                        badgeList.add(ListItemEntity(ListItemEntity.ItemType.BADGE_LIST, badge))
                    }
                    view.setBadgesView(interactor.formatString(titleResourceId), badgeList, this@ProfilePresenter.connectionType)
                }
            }
        }
    }

    /**
     * Only "remove" uses the badge, taking its id; "reject" goes to cancelInvitation; any other
     * command sends no request.
     */
    override fun updateBadge(command: String, badge: Badge) {
        view.progressBarVisibility(true)
        when (command) {
            "accept" -> interactor.acceptInvitation(this, identityNo)
            "reject" -> interactor.cancelInvitation(this, identityNo)
            "recall" -> interactor.recallInvitation(this, identityNo)
            "remove" -> interactor.removeContact(this, identityNo, badge.getId())
        }
    }

    /**
     * Skipped in invite mode; otherwise the fetched badges reach view.showInviteScreen.
     */
    override fun refreshBadges() {
        if (!inviteEnabled) {
            view.progressBarVisibility(true)
            interactor.getBadges(this, "beno")
        }
    }

    /**
     * Sends an invitation to identityNo with the chosen badge's organization and id; on success a
     * message shows and the view closes.
     */
    override fun showBadgeDetail(badge: Badge) {
        interactor.inviteContact(this, identityNo, badge.organizationId, badge.id)
    }

    /**
     * A null connectionType keeps the previous value, so a fresh presenter stays MY_CONNECTION.
     */
    fun init(connectionType: Enums.ConnectionType?, inviteEnabled: Boolean, identityNo: String) {
        if (connectionType != null) {
            this.connectionType = connectionType
        }
        this.inviteEnabled = inviteEnabled
        this.identityNo = identityNo
    }

    fun setInteractor(interactor: ContactInvitationApi) {
        this.interactor = interactor
    }

    fun setView(view: ProfileView) {
        this.view = view
    }

    /**
     * Any failed request, including the first profile load, reports the error and closes the view.
     */
    override fun serviceRequestOnFailure(
            requestCode: Int,
            info: ServiceInfo?,
            response: ServiceErrorResponse?,
            vararg responseParameters: Any?
    ) {
        view.progressBarVisibility(false)
        view.handleRequestError(response)
        view.close2()
    }

    override fun serviceRequestOnSuccess(
            requestCode: Int,
            info: ServiceInfo?,
            model: ResponseModel?,
            vararg responseParameters: Any?
    ) {

        view.progressBarVisibility(false)

        // A response of any other type, or null, only hides the progress bar.
        when (model) {
            is GetPersonResponse -> {
                bindPerson(model.personInfoBasic)
            }
            is GetBadgesResponse -> {
                view.showInviteScreen(model.badges)
            }
            is InviteContactResponse -> {
                view.showMessage(interactor.formatString(R.string.X1077))
                // An invitation closes without RESULT_REFRESH, while accept, remove, cancel and
                // recall pass RESULT_REFRESH.
                view.close2()
            }
            is AcceptInvitationResponse -> {
                view.showMessage(interactor.formatString(R.string.X4005))
                view.close2(BaseActivity.RESULT_REFRESH)
            }
            is RemoveContactResponse -> {
                view.showMessage(interactor.formatString(R.string.X4007))
                view.close2(BaseActivity.RESULT_REFRESH)
            }
            is CancelInvitationResponse -> {
                view.showMessage(interactor.formatString(R.string.X4006))
                view.close2(BaseActivity.RESULT_REFRESH)
            }
            is RecallInvitationResponse -> {
                view.showMessage(interactor.formatString(R.string.X4008))
                view.close2(BaseActivity.RESULT_REFRESH)
            }
        }
    }
}
