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
import app.group.GroupsInteractorImpl
import app.group.GroupsPresenter
import app.group.GroupsView
import app.group.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.GroupInfoViewFragmentBase
import com.solsatix.beno.client.android.fragment.base.ListGroupsFragmentBase
import com.solsatix.beno.client.android.fragment.base.ListWallPostsFragmentBase
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.model.GroupInfoBasic
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import com.solsatix.beno.model.eventbus.Event.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists groups. In join mode (isJoin), tapping a group opens its info view; otherwise it opens the
 * group's wall posts.
 */
class ListGroupsFragment : ListGroupsFragmentBase(), GroupsView, BaseItemOnClickListener {

  /**
   * Starts true. The presenter can set it before the toolbar menu exists, so onCreateOptionsMenu
   * reads it to give new items the last requested visibility.
   */
  private var isMenuItemsVisible = true    // Is menu item visible
  private lateinit var presenter: Presenter        // Presenter
  private var newGroupButton: MenuItem? = null // Add a new group button
  private var joinGroupButton: MenuItem? = null // Join group button

  companion object {

    @JvmStatic
    fun newInstance(parameter: Bundle) : ListGroupsFragment {
      val fragment = ListGroupsFragment()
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
      // A list refresh drops every tracked destroyable object. ADD_DESTROYABLE_OBJECT appends each
      // object sent, and a null list adds nothing.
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
   * Select menu button visibility
   *
   * @param visible If true the menu button is visible
   */
  override fun inviteAndNewGroupVisibility(visible: Boolean) {
    // Stored because the menu items stay null until onCreateOptionsMenu runs. Until then the ?.
    // calls do nothing, and the flag is applied when the items are found.
    isMenuItemsVisible = visible
    newGroupButton?.isVisible = visible
    joinGroupButton?.isVisible = isMenuItemsVisible
  }

  /**
   * Handle click event from child view
   *
   * @param event Click event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickMessageEvent(event: ClickEventBus) {

    // Clicks arriving on the event bus go to the same handlers the adapter calls directly, on the
    // main thread.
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
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    inflater.inflate(R.menu.toolbar_menu_items, menu)
    // The menu is inflated before the items are looked up, so both ids can be found in it.
    super.onCreateOptionsMenu(menu, inflater)

    newGroupButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_group_add_new, isMenuItemsVisible)
    joinGroupButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_group_join, isMenuItemsVisible)
  }

  /**
   * Called to create fragment view
   *
   * @param inflater Layout inflater
   * @param container Parent view group
   * @param savedInstanceState Bundle object
   *
   * @return Root view
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    // Without this, onCreateOptionsMenu is never called and the add and join buttons never appear.
    setHasOptionsMenu(true)
    val mainView = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState)

    /*
     * Create the adapter
     */
    if(fragmentFirstRun || refreshScreen) {

      // The presenter is built only on the first run or after a requested refresh. Clearing the
      // flag makes a later view recreation take the else branch, which reuses the existing
      // presenter and only reloads data.
      refreshScreen = false
      val groupsPresenter = GroupsPresenter(this, GroupsInteractorImpl())
      groupsPresenter.identityNo = identityNo  // Set the identity object
      groupsPresenter.isInviteMode = isJoin   // Set join mode
      presenter = groupsPresenter
      enablePullToRefresh()
      setAdapter(MultipleInfoAdapter(this, null, bundleOf()))
      // Loads data first, then requests a refresh from the presenter.
      presenter.setupToolbar()
      presenter.load() // Call for refresh
    }
    else
      presenter.setupToolbar()

    return mainView
  }

  /**
   * Callback on selecting a group on the list
   *
   * @param adapter Adapter object
   * @param intent Intent passed by the adapter
   * @param view Clicked view object
   * @param position Item position in the list
   * @param isLongPressed If true the view is long pressed
   */
  override fun onListItemClick(
    adapter: BaseQuickAdapter<*, *>?,
    intent: Intent?,
    view: View?,
    position: Int,
    isLongPressed: Boolean
  ) {

    // Clicks whose intent has no ITEM_DATA extra are ignored.
    if (intent?.hasExtra("ITEM_DATA") == true) {

      val item = intent.getSerializableExtra("ITEM_DATA") as ListItemEntity
      val groupInfoBasic = item.data as GroupInfoBasic

      // Join mode passes the whole group object. Normal mode passes only the title, id, owner
      // identity and notify flag to the wall posts list.
      if(this.isJoin)
        baseActivity.pushFragment(
          GroupInfoViewFragmentBase.newInstance(
            bundleOf (Pair ("group", groupInfoBasic))
          )
        )
      else
        baseActivity.pushFragment(
          ListWallPostsFragmentBase.newInstance(
            bundleOf(
              Pair ("title",groupInfoBasic.groupName),
              Pair ("groupId",groupInfoBasic.groupId),
              Pair ("owner", groupInfoBasic.owner.identityNo),
              Pair ("notify", groupInfoBasic.isNotify)
            )
          )
        )
    }
  }

  /**
   * Callback on selecting a child of group on the list
   *
   * @param adapter Adapter object
   * @param intent Intent passed by the adapter
   * @param view Clicked view object
   * @param position Item position in the list
   * @param isLongPressed If true the view is long pressed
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
   * Called when an item in the option menu is selected
   *
   * @param item Menu item that is selected
   *
   * @return If true command is handled
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    when (item.itemId) {

      R.id.toolbar_menu_item_group_add_new -> baseActivity.pushFragment(
        EditGroupFragment.newInstance(
          bundleOf()
        )
      )
      // Opens another instance of this fragment with isJoin set, so the new list works in join
      // mode.
      R.id.toolbar_menu_item_group_join -> baseActivity.pushFragment(
        ListGroupsFragment.newInstance(
          bundleOf (Pair ("isJoin", true))
        )
      )
      else -> {}
    }

    return true
  }

  /**
   * Called on pull and refresh list
   */
  override fun onRefresh() {
    super.onRefresh()
    // The base refresh runs first, then the presenter is asked to refresh.
    presenter.load()
  }

  /**
   * Update list entity
   *
   * @param groups List of groups
   */
  override fun showGroups(groups: List<ListItemEntity>) {
    // Passes whether this result answers a refresh request, unlike the organizations list, which
    // always passes true.
    setData(isRefreshRequest, groups) // Set the result
  }
}
