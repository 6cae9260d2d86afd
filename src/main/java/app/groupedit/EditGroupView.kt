/*
 * Lists the calls the presenter makes to update the group edit screen.
 */
package app.groupedit

import com.solsatix.beno.client.android.base.ActivityView
import com.solsatix.beno.model.GroupInfoBasic
import com.solsatix.beno.model.Parameter
import com.solsatix.beno.utils.Enums

/** The group edit screen as its presenter sees it. */
interface EditGroupView : ActivityView {
    fun updateParametersView(privacy: String, approve: String)
    fun showError(errType: String, err: String)
    /**
     * Takes the option type with its list. This is the same type that
     * EditGroupPresenter.onParameterSelected receives.
     */
    fun showSelectDialog(type: Enums.GroupOption, list: List<Parameter>)
    fun showGroupInfo(groupInfo: GroupInfoBasic)
    fun saveButtonVisibility(saveButtonVisibility: Boolean)
}
