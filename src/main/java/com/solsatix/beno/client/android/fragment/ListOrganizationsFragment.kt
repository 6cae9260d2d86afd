package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.organization.OrganizationInteractorImpl
import app.organization.OrganizationPresenter
import app.organization.OrganizationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.ListOrganizationsBase
import com.solsatix.beno.client.android.fragment.base.OrganizationViewBase
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.model.OrganizationInfoBasic
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import com.solsatix.beno.model.eventbus.Event.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * List organizations view fragment
 */
class ListOrganizationsFragment : ListOrganizationsBase(), BaseItemOnClickListener, OrganizationView {

  /**
   * Starts true. Each sort-by tap flips it, and the button title changes with the new value.
   */
  private var sortByDistance = true      // Sort options, distance, or name
  /**
   * Starts false, so sort-by and map stay hidden until the presenter calls menuItemsVisible.
   */
  private var menuItemVisible = false  // Hide or show menu item
  private var sortByButton: MenuItem? = null // Button for sorting
  private var mapButton : MenuItem? = null // Map button
  /**
   * Lateinit. The else branch in onCreateView relies on an earlier first run having set it.
   */
  private lateinit var presenter: OrganizationPresenter // Command presenter

  companion object {

    @JvmStatic
    fun newInstance(parameter: Bundle) : ListOrganizationsFragment {
      val fragment = ListOrganizationsFragment()
      fragment.arguments = parameter
      return fragment
    }
  }

  /**
   * Subscribe to the event bus
   *
   * @param event Event object
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun EventListener(event: Event) {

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

  /**
   * Show or hide menu item on the toolbar
   *
   * @param visible Menu item show or hide
   */
  override fun menuItemsVisible(visible: Boolean) {
    // Kept because the items may not be created yet. onCreateOptionsMenu applies the stored value
    // when it finds them.
    menuItemVisible = visible
    sortByButton?.isVisible = visible
    mapButton?.isVisible = menuItemVisible
  }

  /**
   * Handle click event from child view
   *
   * @param event Click event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickMessageEvent(event: ClickEventBus) {

    if(event.isChild)
      this.onListItemChildClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
    else
      this.onListItemClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
  }

  /**
   * On create fragment options menu
   *
   * @param menu Menu
   * @param inflater Menu inflater
   */
  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {

    // The menu is inflated before the sort-by and map items are looked up by id.
    inflater.inflate(R.menu.toolbar_menu_items, menu)
    super.onCreateOptionsMenu(menu, inflater)

    sortByButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_sort_by, menuItemVisible)
    mapButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_map, menuItemVisible)
  }

  /**
   * Create fragment required views
   *
   * @param inflater Layout inflater
   * @param container Parent view group
   * @param savedInstanceState Bundle object
   *
   * @return Fragment root view
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    // Needed so onCreateOptionsMenu is called for this fragment.
    setHasOptionsMenu(true)
    val mainView = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState)

    if(fragmentFirstRun || refreshScreen) {

      // Only on the first run or after a requested refresh is a presenter created and given the
      // organization id, service id, header, related organizations, filter and preset list. Later
      // view recreations only update the toolbar header.
      refreshScreen = false
      presenter = OrganizationPresenter(this, OrganizationInteractorImpl())
      presenter.organizationId = organizationId
      presenter.serviceId = serviceId
      presenter.toolbarHeader = serviceName
      presenter.parameter = relatedOrganizations
      presenter.filterApplied = select
      presenter.organizations = organizations

      enablePullToRefresh()
      setAdapter(MultipleInfoAdapter(this, null, bundleOf()))
      // The header is set before data loads, so the toolbar shows the service name while the list
      // fills.
      presenter.updateToolbarHeader()
      presenter.loadData()
    }
    else
      presenter.updateToolbarHeader()

    return mainView
  }

  /**
   * Getting list item callback
   *
   * @param adapter Adapter object
   * @param intent Intent object. It send along with the call
   * @param view Clicked view
   * @param position Position of item in the list
   * @param isLongPressed We have long or short pressed
   */
  override fun onListItemClick(
    adapter: BaseQuickAdapter<*, *>?,
    intent: Intent?,
    view: View?,
    position: Int,
    isLongPressed: Boolean
  ) {

    if (intent?.hasExtra("ITEM_DATA") == true) {

      val item = intent.getSerializableExtra("ITEM_DATA") as ListItemEntity
      val organization = item.data as OrganizationInfoBasic

      // Only the organization's identityNo is passed to the detail view.
      baseActivity.pushFragment(
        OrganizationViewBase.newInstance(
          bundleOf(
            Pair ("organizationId", organization.identityNo)
          )
        )
      )
    }
  }

  /**
   * Child item click. Not used
   *
   * @param adapter Adapter object
   * @param intent Intent object. It send along with the call
   * @param view Clicked view
   * @param position Position of item in the list
   * @param isLongPressed We have long or short pressed
   */
  override fun onListItemChildClick(
    adapter: BaseQuickAdapter<*, *>?,
    intent: Intent?,
    view: View?,
    position: Int,
    isLongPressed: Boolean
  ) {
  }

  /**
   * Selecting menu items
   *
   * @param item Menu item selected
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    if (item.itemId == R.id.toolbar_menu_item_sort_by) {

      // Flips the sort order, sets the button title to match the new value, and passes the new
      // value to setMenuVisible.
      sortByDistance = !sortByDistance
      sortByButton?.setTitle(if(sortByDistance) R.string.X1092 else R.string.X1093)
      presenter.menuVisible = sortByDistance
    }

    return true
  }

  /**
   * On swipe and refresh
   */
  override fun onRefresh() {
    super.onRefresh()
    // Pull to refresh reloads through loadData, whereas the groups list calls presenter.refresh.
    presenter.loadData()
  }

  /**
   * Show organizations on screen
   *
   * @param organizations List of available organizations
   */
  override fun showData(organizations: List<ListItemEntity>) {
    // Always passes true rather than a refresh-request flag.
    this.setData(true,organizations) // Set the result
  }
}
