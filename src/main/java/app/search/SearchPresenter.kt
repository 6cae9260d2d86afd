/*
 * Drives the search screen by asking the interactor for organizations or categories and pushing
 * the results to the view. A successful search replaces organizations and shows a header row
 * followed by the results sorted by distance; a failure goes to the view's error handler.
 * Selecting a category reloads its children when it has any, and in every case restarts the search
 * from offset 0 in that category.
 */
package app.search

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.response.SearchContactsResponse
import com.solsatix.beno.client.android.utils.LocationUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.model.Category
import com.solsatix.beno.model.OrganizationInfoBasic

class SearchPresenter(
        private val view: SearchView,
        private val interactor: SearchInteractor
){

    var organizations: List<OrganizationInfoBasic> = emptyList()
        private set

    private fun showOrganizations(list: List<OrganizationInfoBasic>){
        organizations = list

        view.menuItemsVisible(true)

        view.showData(mutableListOf<ListItemEntity>()
                .apply {
                    add(ListItemEntity(true, getString(R.string.X1787)))
                    list.sortedWith(DistanceComparator()).map { ListItemEntity(ListItemEntity.ItemType.ORGANIZATION_INFO_BASIC, it) }
                            .let { addAll(it) }
                })
    }

    fun searchOrganizations(keyword: String, offset: Int, categoryId: String){
        // The progress bar is shown only for searches without a category, but it is hidden after
        // every response.
        if (categoryId.isEmpty()) {
            view.progressBarVisibility(true)
        }

        interactor.searchOrganizations(keyword, offset, categoryId, interactor.values.latitude, interactor.values.longitude){
            view.progressBarVisibility(false)

            if (!it.isSuccessful) {
                view.handleRequestError(it.errorModel)
            } else if (it.isSuccessful) {
                (it.response as SearchContactsResponse?)?.let {
                    // A null organizations list is shown as an empty result, still with the header
                    // row.
                    showOrganizations(it.organizations ?: emptyList())
                }
            }
        }
    }

    fun selectCategory(isHasChild: Boolean, category: Category) {
        val categoryId = isHasChild.elvis(category.parentCategoryId, category.categoryId)
        // Whether children are loaded depends on the category's own flag, not on the isHasChild
        // argument.
        if (category.isHasChild) {
            interactor.loadCategories(categoryId){ header, list ->
                view.showCategories(header, list)
            }
        }

        searchOrganizations("", 0, categoryId)
    }

    fun loadCategories(){
        interactor.loadCategories(""){ header, list ->
            view.showCategories(header, list)
        }
    }

    class DistanceComparator: Comparator<OrganizationInfoBasic> {
        /**
         * Orders by the value LocationUtils.getDistance gives for each organization, smallest
         * first.
         */
        override fun compare(left: OrganizationInfoBasic, right: OrganizationInfoBasic): Int = compareValues(LocationUtils.getDistance(left), LocationUtils.getDistance(right))
    }

    private fun getString(i: Int, vararg args: String) = interactor.formatString(i, *args)
}
