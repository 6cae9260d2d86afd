/*
 * Drives the groups screen: load runs a search in invite mode or a fetch for one identity
 * otherwise. Both requests answer through one shared callback, which hides the progress bar and
 * then either passes the error to the view or groups the returned list for display. The grouping
 * key depends on which ServiceInfo the response carries. Set isInviteMode and identityNo before
 * calling load or setupToolbar, since both methods branch on them.
 */
package app.group

import app.util.groupByBlock
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.response.BaseGroupsResponse
import com.solsatix.beno.model.GroupInfoBasic

class GroupsPresenter(val view: GroupsView, private val interactor: GroupsInteractor) :
        Presenter {

    private var isToolbarInitialized: Boolean = true
    var isInviteMode: Boolean = false
    var identityNo: String? = null

    override fun load() {
        view.progressBarVisibility(true)

        // Without a non-empty identityNo nothing is requested, so the progress bar shown above is
        // hidden again here.
        if (isInviteMode)
            interactor.searchGroups(onResult)
        else
            if (identityNo?.isNotEmpty() == true) {
                interactor.getGroups(identityNo!!, onResult)
            } else {
                LogUtils.e("IdentityNo must not be null")
                view.progressBarVisibility(false)
            }
    }

    override fun setupToolbar() {
        if (!isInviteMode && identityNo == null) {
            view.showMessage(getString(R.string.X1011))
            LogUtils.e("IdentityNo must not be null!!")
            return
        }
        // Headers are set in sequence and the last one wins: invite mode overrides a mismatched
        // identity, which overrides this default.
        view.setToolbarHeader(getString(R.string.X1139))

        if (!identityNo.equals(interactor.values.identityNo)) {
            view.setToolbarHeader(getString(R.string.X1119))
            isToolbarInitialized = false
        }

        if (isInviteMode) {
            view.inviteAndNewGroupVisibility(false)
            view.setToolbarHeader(getString(R.string.X1153))

            isToolbarInitialized = false
        }
    }

    private val onResult: (ResponseInfo) -> Unit = {
        view.progressBarVisibility(false)
        if (!it.isSuccessful) {
            view.handleRequestError(it.errorModel)
        } else
            if (it.isSuccessful) {
                (it.response as BaseGroupsResponse?)?.let { response ->
                    showFilteredGroups(it.serviceInfo, response.groups)
                }
            }
    }

    private fun showFilteredGroups(
            serviceInfo: ServiceInfo,
            list: List<GroupInfoBasic>?
    ) {
        // Null or empty lists and unknown service tags give an empty list; search results group by
        // the name's first character, fetched groups by the owner's full name.
        val items = if (list.isNullOrEmpty()) {
            listOf()
        } else if (serviceInfo === ServiceInfo.SEARCH_GROUPS) {
            groupByBlock(list, ListItemEntity.ItemType.GROUP) { firstLetterKeySelector(it) }
        } else if (serviceInfo === ServiceInfo.GET_GROUPS) {
            groupByBlock(list, ListItemEntity.ItemType.GROUP) { ownerNameGroupKeySelector(it) }
        } else listOf()

        view.showGroups(items)
    }

    companion object {
        /**
         * For a group named "Berlin" the key is "B".
         */
        internal val firstLetterKeySelector = fun(group: GroupInfoBasic): String = group.groupName.toString()[0].toString()
        internal val ownerNameGroupKeySelector = fun(group: GroupInfoBasic): String = group.owner.fullName
    }

    private fun getString(resId: Int, vararg compareTo: String): String {
        return interactor.formatString(resId, *compareTo)
    }

}
