/*
 * Carries organization-list settings between screens through a Bundle. newInstance packs fourteen
 * values into a new fragment's arguments, and onCreate later unpacks the ids, service name,
 * related organizations, organization list and select flag into properties. Only six of the packed
 * keys are read back here; the rest stay in the bundle.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseListFragment
import com.solsatix.beno.model.Badge
import com.solsatix.beno.model.OrganizationInfoBasic
import com.solsatix.beno.model.Parameter
import java.io.Serializable
import java.util.Hashtable

open class ListOrganizationsBase : BaseListFragment() {
    internal var organizationId: String = ""
    internal var serviceId: String = ""
    internal var serviceName: String = ""
    internal var relatedOrganizations: Parameter? = null
    internal var organizations: List<OrganizationInfoBasic>? = null
    internal var select: Boolean = false

    private fun fillArguments() {
        arguments?.let { args ->
            organizationId = args.getString("organizationId", "")
            serviceId = args.getString("serviceId", "")
            serviceName = args.getString("serviceName", "")
            // The safe cast turns a missing entry or one of another type into null.
            relatedOrganizations = args.getSerializable("relatedOrganizations") as? Parameter
            @Suppress("UNCHECKED_CAST")
            organizations = args.getSerializable("organizations") as? List<OrganizationInfoBasic>
            select = args.getBoolean("select", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    /**
     * Builds a fresh fragment whose arguments hold every parameter under its own name, so the
     * values survive recreation of the fragment by the framework.
     */
    fun newInstance(
        actionType: String,
        addBenoPartners: Boolean,
        badge: Badge,
        identityNo: String,
        items: List<*>,
        organizationId: String,
        organizations: List<*>,
        parameters: Hashtable<*, *>,
        relatedOrganizations: Parameter,
        returnOrganization: Boolean,
        select: Boolean,
        serviceId: String,
        serviceName: String,
        sortByDistance: Boolean
    ): ListOrganizationsBase {
        val fragment = ListOrganizationsBase()
        val args = Bundle()
        args.putString("actionType", actionType)
        args.putBoolean("addBenoPartners", addBenoPartners)
        args.putSerializable("badge", badge)
        args.putString("identityNo", identityNo)
        // The list must implement Serializable; otherwise this cast throws ClassCastException
        // before the fragment is returned.
        args.putSerializable("items", items as Serializable)
        args.putString("organizationId", organizationId)
        args.putSerializable("organizations", organizations as Serializable)
        args.putSerializable("parameters", parameters)
        args.putSerializable("relatedOrganizations", relatedOrganizations)
        args.putBoolean("returnOrganization", returnOrganization)
        args.putBoolean("select", select)
        args.putString("serviceId", serviceId)
        args.putString("serviceName", serviceName)
        args.putBoolean("sortByDistance", sortByDistance)
        fragment.arguments = args
        return fragment
    }


}
