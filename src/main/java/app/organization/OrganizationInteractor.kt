/*
 * Declares the call that fetches a service's organizations and reports the response through a
 * callback.
 */
package app.organization

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo

interface OrganizationInteractor : ResourceProvider {

    fun fetchServiceOrganizations(organizationId: String, serviceId: String, onResult: (ResponseInfo) -> Unit)

}
