/*
 * Data access for the search screen, with organization search and category loading both answered
 * asynchronously through callbacks; as a ResourceProvider it also supplies formatString and values
 * to the presenter.
 */
package app.search

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.model.Category

interface SearchInteractor : ResourceProvider{
    fun searchOrganizations(keyword: String, offset: Int, category: String, latitude: Double, longitude: Double, onResult: (ResponseInfo) -> Unit)
    fun loadCategories(categoryId: String, onResult: (headerItem: Category, list: List<Category>) -> Unit)
}
