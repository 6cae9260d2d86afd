/*
 * Declares two group requests, a search and a per-identity fetch, each answering through a
 * ResponseInfo callback.
 */
package app.group

import com.solsatix.beno.client.android.base.BaseInteractor
import com.solsatix.beno.client.android.network.ResponseInfo

interface GroupsInteractor : BaseInteractor {
    fun searchGroups(onResult: (ResponseInfo) -> Unit)
    fun getGroups(identityNo: String, onResult: ((ResponseInfo) -> Unit)?)
}
