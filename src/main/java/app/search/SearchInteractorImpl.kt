/*
 * Fetches organizations and category hierarchies through the network operation objects, and caches
 * each loaded hierarchy in memory so that a repeated load of the same parent is answered from the
 * map without a request. loadCategories turns an empty id into BENOFUN and checks the cache. Only
 * on a miss does it call loadCategoryHierarchy, which stores the result and reports it.
 */
package app.search

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.CategoryOperations
import com.solsatix.beno.client.android.network.operations.OrganizationSearchOperations
import com.solsatix.beno.client.android.network.response.GetCategoryHierarchyResponse
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.model.Category

class SearchInteractorImpl: SearchInteractor{

    /**
     * Keyed by the parent category id taken from the response, not by the requested id; entries
     * live as long as this instance.
     */
    private val categoryMap = linkedMapOf<String, Pair<Category, List<Category>>>()

    private fun loadCategoryHierarchy(categoryId: String, onResult: (Category, List<Category>) -> Unit) {
        CategoryOperations.getCategoryHierarchyResponse(categoryId){
            // A failed request, a missing parent or an empty child list never calls onResult, so
            // the caller gets no callback in those cases.
            if (it.isSuccessful){
                val response = it.response as GetCategoryHierarchyResponse?
                if (response?.parentCategory != null) {
                    if (!response.categories.isNullOrEmpty()){
                        categoryMap[response.parentCategory.categoryId] = Pair(response.parentCategory, response.categories)
                        onResult(response.parentCategory, response.categories)
                    }
                }
            }
        }
    }

    /**
     * Requests one page of 20 starting at offset, and sends the location as a single "latitude ,
     * longitude" string.
     */
    override fun searchOrganizations(keyword: String, offset: Int, category: String, latitude: Double, longitude: Double, onResult: (ResponseInfo) -> Unit) {
        // empty keyword and category fall back to a wildcard and the default category
        OrganizationSearchOperations.searchOrganizations(mapOf(
                "FullName" to keyword.elvis({ isEmpty() }, { "*" }),
                "Category" to category.elvis({ isEmpty() }, { "BENOFUN" }),
                "SearchLocation" to "$latitude , $longitude",
                "Limit" to "20",
                "Offset" to offset.toString(),
                "IncludeContacts" to "I",
                "IdentityType" to "O",
                "SearchRadius" to "+50000.0"
        ), onResult)
    }

    override fun loadCategories(categoryId: String, onResult: (headerItem: Category, list: List<Category>) -> Unit) {
        val id = categoryId.elvis({ isEmpty() }, { "BENOFUN" })
        categoryMap[id]?.let {
            onResult(it.first, it.second)
        } ?: (loadCategoryHierarchy(id, onResult))
    }
}
