/*
 * SearchPresenter runs the searches and calls back showData with the rows and showCategories with
 * one category level. The options menu opens the category dialog or the map, and tapped rows open
 * an organization. Clicks and list events arrive through EventBus subscriptions on the main
 * thread. The presenter exists only after onCreateView has run on a first run or a refresh, so the
 * menu and refresh handlers depend on that order.
 */
package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.search.SearchInteractorImpl
import app.search.SearchPresenter
import app.search.SearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.OrganizationSearchBase
import com.solsatix.beno.client.android.fragment.base.OrganizationViewBase
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.model.Category
import com.solsatix.beno.model.OrganizationInfoBasic
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import com.solsatix.beno.model.eventbus.Event.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Searches organizations by keyword, or by a category picked from the filter button, and opens
 * the tapped organization or the results on the map.
 */
class OrganizationSearchFragment : OrganizationSearchBase(), BaseItemOnClickListener, SearchView {

  /**
   * Kept so that a menu created after menuItemsVisible still shows the map button in the last
   * requested state.
   */
  private var menuItemVisible = false
  /**
   * Null until onCreateOptionsMenu runs, and menuItemsVisible changes it only when it is set.
   */
  private var mapButton: MenuItem? = null
  private lateinit var presenter: SearchPresenter

  companion object {

    @JvmStatic
    fun newInstance(parameter: Bundle): OrganizationSearchFragment {
      val fragment = OrganizationSearchFragment()
      fragment.arguments = parameter
      return fragment
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun EventListener(event: Event) {

    // ADAPTER_ONREFRESH empties destroyableObjects, and ADD_DESTROYABLE_OBJECT appends each object
    // the event carries, or none when it carries null. Other types are ignored.
    when(event.eventType) {
      EventType.ADAPTER_ONREFRESH -> clearDestroyableObjects()
      EventType.ADD_DESTROYABLE_OBJECT -> {
        if(event.objects != null) {
          for (`object` in event.objects!!) {
            destroyableObjects.add(`object`)
          }
        }
      }
      else -> {}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickMessageEvent(event: ClickEventBus) {

    // The adapter must be a BaseQuickAdapter, or the cast throws. Child clicks go to
    // onListItemChildClick, which does nothing here.
    if(event.isChild)
      this.onListItemChildClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
    else
      this.onListItemClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
  }

  override fun menuItemsVisible(mode: Boolean) {
    menuItemVisible = mode
    mapButton?.isVisible = mode
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.toolbar_menu_items, menu)
    super.onCreateOptionsMenu(menu, inflater)

    // The filter button is always shown, while the map button follows menuItemVisible.
    MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_filterButton, true)
    mapButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_map, menuItemVisible)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    setHasOptionsMenu(true)
    val mainView = super.onCreateView(R.layout.fragment_organization_search, inflater, container, savedInstanceState)
    setToolbarHeader(getString(R.string.X1083))

    // Skipped when the view is rebuilt without a refresh, so the existing presenter is kept and no
    // new search runs.
    if(fragmentFirstRun || refreshScreen) {
      refreshScreen = false
      presenter = SearchPresenter(this, SearchInteractorImpl())

      setAdapter(MultipleInfoAdapter(this, null, bundleOf()))
      // The search box shows the current keyword before the first search runs.
      searchViewHelper?.setQuery(keyword)
      // A submitted query replaces the keyword and searches again from the start.
      searchViewHelper?.setCustomSubmit { str ->
        keyword = str
        presenter.searchOrganizations(keyword, 0, "")
      }
      presenter.searchOrganizations(keyword, 0, "")
    }

    return mainView
  }

  override fun onListItemClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {

    // A null intent, or one without ITEM_DATA, does nothing, and an item whose data is not an
    // OrganizationInfoBasic is ignored as well.
    if (intent?.hasExtra("ITEM_DATA") == true) {
      val item = intent.getSerializableExtra("ITEM_DATA") as ListItemEntity
      val organization = item.data as? OrganizationInfoBasic ?: return

      // The new screen gets the organization's identityNo under the key organizationId.
      baseActivity.pushFragment(OrganizationViewBase.newInstance(bundleOf("organizationId" to organization.identityNo)))
    }
  }

  override fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    when (item.itemId) {
      R.id.toolbar_menu_item_filterButton -> presenter.loadCategories()
      // The map gets the presenter's current organizations as an array, together with the keyword.
      R.id.toolbar_menu_item_map -> baseActivity.pushFragment(MapFragment.newInstance(bundleOf(
        "organizations" to presenter.organizations.toTypedArray(),
        "keyword" to keyword
      )))
      else -> return super.onOptionsItemSelected(item)
    }
    // Handled items return true, so the selection is not passed on.
    return true
  }

  override fun onRefresh() {
    super.onRefresh()
    // Repeats the initial search call for the current keyword.
    presenter.searchOrganizations(keyword, 0, "")
  }

  /**
   * Lists the children of headerItem; a picked child with children of its own opens them next.
   */
  override fun showCategories(headerItem: Category, list: List<Category>) {
    AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
      .setTitle(headerItem.title)
      .setItems(list.map { it.title }.toTypedArray()) { _, which ->
        presenter.selectCategory(list[which].isHasChild, list[which])
      }
      .show()
  }

  override fun showData(list: List<ListItemEntity>) {
    this.setData(true, list)
  }
}
