/*
 * View contract the search presenter drives: toggling menu items, showing result rows, and showing
 * a category header with its children.
 */
package app.search

import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.ActivityView
import com.solsatix.beno.model.Category

interface SearchView : ActivityView{
    fun menuItemsVisible(mode: Boolean)
    fun showData(list: List<ListItemEntity>)
    fun showCategories(headerItem: Category, list: List<Category>)
}
