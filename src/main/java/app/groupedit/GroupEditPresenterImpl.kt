/*
 * Drives a screen that creates a new group or edits an existing one, holding the group and the two
 * chosen options, privacy and acceptance, as shared state. setGroupInfo must run first: it seeds
 * both options, and every other method that reads them relies on that. showParameterDialog fetches
 * the option list through the interactor and marks the current choice, onParameterSelected stores
 * the user's pick and refreshes the view, and saveGroup validates, then updates or creates through
 * the interactor. Successful requests show a message and close the view with RESULT_REFRESH.
 */
package app.groupedit

import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.operations.ParameterOperations
import com.solsatix.beno.client.android.network.response.GetParametersResponse
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.model.GroupInfo
import com.solsatix.beno.model.GroupInfoBasic
import com.solsatix.beno.model.Parameter
import com.solsatix.beno.utils.Enums

class GroupEditPresenterImpl constructor(val view: EditGroupView, private val interactor: GroupInteractor): EditGroupPresenter {
    // region Fields
    private var group: GroupInfoBasic? = null
    /**
     * Being lateinit, reading either option before setGroupInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedApprove: Parameter
    private lateinit var selectedPrivacy: Parameter
    // endregion

    // region Interface methods
    override fun onParameterSelected(type: Enums.GroupOption, selected: Parameter) {

        when(type) {
            Enums.GroupOption.GROUP_PRIVACY -> {
                selectedPrivacy = selected
            }
            Enums.GroupOption.GROUP_NEED_ACCEPTANCE -> {
                selectedApprove = selected
            }
            else -> {}
        }
        // Both descriptions are sent each time, so the view shows the unchanged option too; an
        // unknown type changes nothing but still refreshes the view.
        val selectedPrivacy = this.selectedPrivacy.description
        val selectedApprove = this.selectedApprove.description
        view.updateParametersView(selectedPrivacy, selectedApprove)
    }

    override fun saveGroup(groupName: String, groupDesc: String) {
        var validationError = false
        // Each check runs, so all empty fields get their own error at once instead of stopping at
        // the first.
        if (groupName.isEmpty()) {
            validationError = true
            view.showError("name", getLocalizedString(R.string.rs50293))
        }
        if (groupDesc.isEmpty()) {
            validationError = true
            view.showError("desc", getLocalizedString(R.string.rs50294))
        }
        // Options seeded from a null group have empty values, so a new group cannot be saved until
        // both are picked.
        if (this.selectedPrivacy.value.isEmpty()) {
            validationError = true
            view.showError("groupPrivacy", getLocalizedString(R.string.rs50295))
        }
        if (this.selectedApprove.value.isEmpty()) {
            validationError = true
            view.showError("groupNeedsAcceptance", getLocalizedString(R.string.rs50297))
        }

        if (validationError) {  // empty fields
            return
        }

        group?.let {
            // The edited values are written into the held group object itself before any request
            // is sent; privacy is only written when the group is a GroupInfo.
            it.groupName = groupName
            it.groupProfile = groupDesc
            it.needsAcceptanceValue = selectedApprove.value
            it.needsAcceptanceDescription = selectedApprove.description
            if(it is GroupInfo) {
                it.groupPrivacy = this.selectedPrivacy.value
                it.groupPrivacyDesc = this.selectedPrivacy.description
            }
        }

        view.progressBarVisibility(true)

        // A group that is only a GroupInfoBasic gets the new values but no request, so the
        // progress bar is just hidden again.
        group?.let {
            if (it is GroupInfo) {
                updateGroup(it)
            } else {
                view.progressBarVisibility(false)
            }

            return  // existing group is updated
        }
        createGroup(groupName, groupDesc)   // group is null so must be create
    }

    override fun showParameterDialog(type: Enums.GroupOption) {
        // The current choice is captured when the dialog is requested; other types pass a blank
        // Parameter.
        var selected = Parameter()
        when(type) {
            Enums.GroupOption.GROUP_PRIVACY -> selected = selectedPrivacy
            Enums.GroupOption.GROUP_NEED_ACCEPTANCE -> selected = selectedApprove
            else -> {}
        }

        view.progressBarVisibility(true)
        interactor.getParameters(type) { response ->
            view.progressBarVisibility(false)
            if (!response.isSuccessful) {
                view.handleRequestError(response.errorModel)
                return@getParameters
            }
            // If the response body is null no dialog appears, though the progress bar is already
            // hidden.
            val parametersResponse = (response.response as GetParametersResponse?)
            parametersResponse?.let {
                val params = ParameterOperations.SetSelectedParametersNewList(it.parameters, selected)
                view.showSelectDialog(type, params)
            }
        }
    }

    override fun refreshAfterAction() {
        view.close(BaseActivity.RESULT_REFRESH)
        view.close(BaseActivity.RESULT_REFRESH)
    }

    override fun setGroupInfo(g: GroupInfoBasic?, key: String?) {
        this.group = g

        // With a null group both options start with empty values and descriptions; privacy also
        // stays empty when the group is not a GroupInfo.
        this.selectedApprove = Parameter(
            group?.needsAcceptanceValue ?: "",
            group?.needsAcceptanceDescription ?: "",
            ""
        )
        val group = (this.group as? GroupInfo)
        this.selectedPrivacy = Parameter(
            group?.groupPrivacy ?: "",
            group?.groupPrivacyDesc ?: "",
            ""
        )

        this.group?.let {
            this.selectedApprove = Parameter(it.needsAcceptanceValue, it.needsAcceptanceDescription, "")
            (it as? GroupInfo)?.let {
                this.selectedPrivacy = Parameter(it.groupPrivacy, it.groupPrivacyDesc, "")
            }
        }
    }

    override fun deleteGroup() {
        // Deleting needs a held group id; in create mode the call returns at once.
        val groupId = group?.groupId ?: return
        interactor.deleteGroup(groupId) { response ->
            if (!response.isSuccessful) {
                view.handleRequestError(response.errorModel)
                return@deleteGroup
            }
            view.showMessage(getLocalizedString(R.string.X1812))
            view.close(BaseActivity.RESULT_REFRESH)
            view.close(BaseActivity.RESULT_REFRESH)
        }
    }

    fun displayGroupInfo() {
        // In create mode group is null, so the form stays empty and the save button is not made
        // visible here.
        group?.let {
            view.showGroupInfo(it)
            view.saveButtonVisibility(true)
        }
    }
    // endregion

    // region Private methods
    private fun createGroup(groupName: String, groupDesc: String) {
        // A fresh GroupInfo is built from the form fields and both chosen options; unlike update,
        // success closes the view once.
        val groupInfo = GroupInfo()
        groupInfo.groupName = groupName
        groupInfo.groupProfile = groupDesc
        groupInfo.groupPrivacy = selectedPrivacy.value
        groupInfo.groupPrivacyDesc = selectedPrivacy.description
        groupInfo.needsAcceptanceValue = selectedApprove.value
        groupInfo.needsAcceptanceDescription = selectedApprove.description

        interactor.createGroup(groupInfo) {
            view.progressBarVisibility(false)
            if (!it.isSuccessful) {
                view.handleRequestError(it.errorModel)
                return@createGroup
            }
            view.showMessage(getLocalizedString(R.string.X1812))
            view.close(BaseActivity.RESULT_REFRESH)
        }
    }

    private fun updateGroup(g: GroupInfo) {
        interactor.updateGroup(g) {
            view.progressBarVisibility(false)
            if (!it.isSuccessful) {
                view.handleRequestError(it.errorModel)
                return@updateGroup
            }

            view.showMessage(getLocalizedString(R.string.X2293))

            // go back to two level UP
            view.close(BaseActivity.RESULT_REFRESH)
            view.close(BaseActivity.RESULT_REFRESH)
        }
    }

    /**
     * Strings are resolved through the interactor, with format args passed along as varargs.
     */
    private fun getLocalizedString(resId: Int, vararg formatArgs: String): String
            = interactor.getLocalizedString(resId, *formatArgs)
    // endregion
}
