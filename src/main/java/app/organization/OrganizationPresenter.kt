/*
 * Drives the organization list screen. loadData either shows organizations set on the presenter
 * beforehand (first call only), fetches them through the interactor when serviceId is set, or
 * otherwise just hides the progress bar. Fetched results replace the organizations field and are
 * rendered by showOrganizations as a sectioned list. Grouping follows menuVisible: by location
 * section when true, by the first character of the full name when false, and changing menuVisible
 * re-renders at once. Callers set organizationId, serviceId, organizations or parameter before
 * calling loadData.
 */
package app.organization

import app.util.toSectionedList
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.network.response.GetServiceOrganizationsResponse
import com.solsatix.beno.client.android.utils.LocationUtils
import com.solsatix.beno.model.OrganizationInfoBasic
import com.solsatix.beno.model.Parameter

class OrganizationPresenter(val view: OrganizationView, private val interactor: OrganizationInteractor) {

    var parameter: Parameter? = null
    var organizations: List<OrganizationInfoBasic>? = null
    var filterApplied: Boolean = false

    var organizationId: String = ""
    var serviceId: String = ""

    private var firstLoad: Boolean = true

    var toolbarHeader: String = ""

    var menuVisible: Boolean = true

        set(menuVisible) {
            field = menuVisible
            showOrganizations()
        }

    fun loadData() {
        view.progressBarVisibility(true)

        // On the first call, a non-empty list set beforehand is shown without a request; firstLoad
        // then stays false, so later calls take the other branches.
        if (firstLoad && organizations != null && organizations!!.isNotEmpty()) {
            firstLoad = false
            showOrganizations()
        } else {
            // An empty serviceId means there is nothing to fetch, and both remaining branches only
            // hide the progress bar.
            if (serviceId.length > 0) {
                loadOrganizations()
            } else if (null != parameter) {
                hideProgressWithParameter()
            } else {
                hideProgressWithoutParameter()
            }
        }
    }

    private fun loadOrganizations() {
        interactor.fetchServiceOrganizations(organizationId, serviceId) { apiResponse ->
            view.progressBarVisibility(false)
            val successful = apiResponse.isSuccessful
            if (!successful) {
                view.handleRequestError(apiResponse.errorModel)
            } else if (successful) {
                val response = apiResponse.response as GetServiceOrganizationsResponse?
                if (null != response) {
                    // A missing list becomes empty so the screen still renders; a null response
                    // leaves the current data unchanged.
                    organizations = response.organizationInfoBasicList ?: emptyList()
                    showOrganizations()
                }
            }
        }
    }

    fun updateToolbarHeader() {
        // An empty header leaves the toolbar as it is.
        if (toolbarHeader.length > 0) view.setToolbarHeader(toolbarHeader)
    }

    private fun hideProgressWithParameter() {
        view.progressBarVisibility(false)
    }

    private fun hideProgressWithoutParameter() {
        view.progressBarVisibility(false)
    }

    private fun showOrganizations() {
        val organizations = this.organizations
        if (organizations != null) {
            view.menuItemsVisible(true)
            val data = if (menuVisible) {
                organizations.toSectionedList(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, SectionKeySelector)
            } else {
                organizations.toSectionedList(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, InitialKeySelector)
            }
            view.showData(data)
        }
    }

    /** Groups organizations by their location section. */
    private object SectionKeySelector : Function1<OrganizationInfoBasic, String> {
        override operator fun invoke(organization: OrganizationInfoBasic): String {
            return LocationUtils.getSection(organization)
        }
    }

    /** Groups organizations by the first character of their name. */
    private object InitialKeySelector : Function1<OrganizationInfoBasic, String> {
        override operator fun invoke(organization: OrganizationInfoBasic): String {
            return organization.fullName.get(0).toString()
        }
    }
}
