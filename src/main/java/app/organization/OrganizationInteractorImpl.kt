/*
 * Implements the interactor by passing both ids and the callback directly to
 * OrganizationSearchOperations.getServiceOrganizations.
 */
package app.organization

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.OrganizationSearchOperations

class OrganizationInteractorImpl : OrganizationInteractor {

    override fun fetchServiceOrganizations(organizationId: String, serviceId: String, onResult: (ResponseInfo) -> Unit) {
        OrganizationSearchOperations.getServiceOrganizations(organizationId, serviceId, onResult)
    }
}
