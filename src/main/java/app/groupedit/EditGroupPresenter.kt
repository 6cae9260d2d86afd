/*
 * Lists the actions the group edit screen triggers on its presenter.
 */
package app.groupedit

import com.solsatix.beno.model.GroupInfoBasic
import com.solsatix.beno.model.Parameter
import com.solsatix.beno.utils.Enums

/** What the group edit screen asks of its presenter. */
interface EditGroupPresenter {
    fun onParameterSelected(type: Enums.GroupOption, selected: Parameter)
    fun saveGroup(groupName: String, groupDesc: String)
    fun showParameterDialog(type: Enums.GroupOption)
    fun refreshAfterAction()
    /**
     * key defaults to null, so callers may pass only the group info, which itself may also be
     * null.
     */
    fun setGroupInfo(g: GroupInfoBasic?, key: String? = null)
    fun deleteGroup()
}
