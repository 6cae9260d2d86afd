/*
 * Shows a two-tab list of contacts and invitations, with data supplied by a ContactsPresenter that
 * calls back through setAdapterData and setInviteButtonVisibility. Both lists are cached in
 * fields. A tab switch or new data builds a fresh MultipleInfoAdapter over whichever list the
 * selected tab picks. Item clicks arrive directly or as ClickEventBus events: a row click opens
 * the person's account screen, and a tap on the row's right image opens their wall posts. The
 * presenter is created only on first run or after a refresh request, and it is started on every
 * onCreateView.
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
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.BundleHelper
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.ListContactsFragmentBase
import com.solsatix.beno.client.android.fragment.base.ListWallPostsFragmentBase
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.model.PersonInfoBasic
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import com.solsatix.beno.utils.Enums
import contacts.ContactsModel
import contacts.ContactsPresenter
import contacts.ContactsPresenterImpl
import contacts.ContactsView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListContactsFragment : ListContactsFragmentBase(), ContactsView, BaseItemOnClickListener {

    /**
     * Last contact list from the presenter; a null update leaves it unchanged.
     */
    private var contactList: List<ListItemEntity> = emptyList()
    private var invitationsList: List<ListItemEntity> = emptyList()
    /**
     * Created in onCreateView only when fragmentFirstRun or refreshScreen is true.
     */
    private lateinit var presenter: ContactsPresenter
    /**
     * Keeps the last visibility reported by the presenter so it can be applied once the menu item
     * exists.
     */
    private var inviteMenuItemVisibility: Boolean = false
    /**
     * Null until onCreateOptionsMenu finds the invite item.
     */
    private var inviteMenuButton: MenuItem? = null
    /**
     * True selects the contacts tab, false the invitations tab.
     */
    private var contactListIsVisible: Boolean = true

    /**
     * Runs on the main thread; a refresh clears the destroyable objects, and an add event appends
     * each given object, adding nothing when the list is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventListener(event: Event) {
        when (event.eventType) {
            Event.EventType.ADAPTER_ONREFRESH -> clearDestroyableObjects()

            Event.EventType.ADD_DESTROYABLE_OBJECT -> {
                event.objects?.forEach {
                    destroyableObjects.add(it)
                }
            }
            else -> { /* Ignore */
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMessageEvent(event: ClickEventBus) {
        // Forwards the event's adapter, intent, view, position and long-press flag unchanged; the
        // adapter cast expects a BaseQuickAdapter.
        if (event.isChild()) {
            onListItemChildClick(
                event.getAdapter() as BaseQuickAdapter<*, *>,
                event.getIntent(),
                event.getView(),
                event.getPosition(),
                event.isLongPressed()
            )
        } else if (!event.isChild()) {
            onListItemClick(
                event.getAdapter() as BaseQuickAdapter<*, *>,
                event.getIntent(),
                event.getView(),
                event.getPosition(),
                event.isLongPressed()
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        inviteMenuButton = MenuItemUtils.FindAndShowMenuItem(
            context,
            menu,
            R.id.toolbar_menu_item_invite,
            inviteMenuItemVisibility
        )
        // Passing null keeps the stored flag and applies it to the freshly found menu item.
        setInviteButtonVisibility(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val view = super.onCreateView(R.layout.fragment_list_contacts, inflater, container, savedInstanceState)
        // The checked id twotabRadioButton1 selects contacts, and any other id selects
        // invitations; the query is reset to empty before the list is rebuilt.
        view?.findViewById<RadioGroup>(R.id.twotabRadioGroup)?.setOnCheckedChangeListener { _, checkedId ->
            contactListIsVisible =
                checkedId == R.id.twotabRadioButton1
            searchViewHelper.setQuery("")
            updateAdapterData()
        }

        if (fragmentFirstRun || refreshScreen) {
            // Reset so later view recreations keep the existing presenter and adapter.
            refreshScreen = false
            presenter = ContactsPresenterImpl(this, ContactsModel())
            presenter.initialize(identityNo, serviceId, event)
            // Starts with a null-data adapter using the same list-type bundle that
            // updateAdapterData builds.
            setAdapter(
                MultipleInfoAdapter(this, null, BundleHelper(bundleOf()).apply { putSerializable(ListItemEntity.ItemType.PERSON, "listType", Enums.ListType.CHAT_LIST) }.bundle)
            )
            onRefresh()
        }
        presenter.start()
        return view
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.refresh()
    }

    /**
     * Null arguments keep the cached list, so one list can be updated alone; for example, (null,
     * invites) keeps contacts, replaces invitations, then rebuilds for the current tab.
     */
    override fun setAdapterData(contactList: List<ListItemEntity>?, invitationsList: List<ListItemEntity>?) {
        contactList?.let { this.contactList = it }
        invitationsList?.let { this.invitationsList = it }
        updateAdapterData()
    }

    override fun onListItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
        // Only intents carrying ITEM_DATA are handled, and the item's data is cast to
        // PersonInfoBasic.
        if (intent != null && intent.hasExtra("ITEM_DATA")) {
            val entity = intent.getSerializableExtra(
                "ITEM_DATA"
            ) as ListItemEntity

            entity.data.let {
                it as PersonInfoBasic
                    // The account screen receives identityNo, with invitationType passed as
                    // connectionType.
                    val bundle = bundleOf(
                        "identityNo" to it.identityNo,
                        "connectionType" to it.invitationType
                    )
                baseActivity.pushFragment(OtherAccountInfoFragmentKt.newInstance(bundle))

            }
        }
    }

    override fun onListItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
        // Only taps on the row's right image are handled; other child views are ignored.
        if (view?.id == R.id.item_person_imageRight) {
            if (intent != null && intent.hasExtra("ITEM_DATA")) {
                val entity = intent.getSerializableExtra(
                    "ITEM_DATA"
                ) as ListItemEntity

                entity.data.let {
                    it as PersonInfoBasic
                        // The wall-posts screen gets the full name as its title, plus identityNo
                        // and the notify flag.
                        val bundle =
                            bundleOf(
                                "title" to it.fullName,
                                "identityNo" to it.identityNo,
                                "notify" to it.isNotify
                            )
                    baseActivity.pushFragment(ListWallPostsFragmentBase.newInstance(bundle))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbar_menu_item_invite) {
            baseActivity.pushFragment(InvitePersonFragment.newInstance(bundleOf()))
        }
        // Returns true for every item, so all selections count as consumed here, though only the
        // invite item pushes a screen.
        return true
    }

    override fun setInviteButtonVisibility(isVisible: Boolean?) {
        // Null leaves the stored flag; the menu item is updated only if it already exists.
        isVisible?.let { inviteMenuItemVisibility = it }
        inviteMenuButton?.isVisible = inviteMenuItemVisibility
    }

    private fun updateAdapterData() {
        val list = if (contactListIsVisible) contactList else invitationsList
        // A new adapter is built on each call rather than updating the old one.
        setAdapter(MultipleInfoAdapter(this, list, BundleHelper(bundleOf()).apply { putSerializable(ListItemEntity.ItemType.PERSON, "listType", Enums.ListType.CHAT_LIST) }.bundle))
        // An empty list shows the adapter's empty view.
        if (list.isNullOrEmpty()) {
            (adapter as BaseAdapterEmptyViewable).setEmptyView()
            adapter.notifyDataSetChanged()
        }
        // After any rebuild, load-more is re-enabled and the refresh spinner and progress bar are
        // hidden.
        adapter.setEnableLoadMore(true)
        pullToRefreshLayout.isRefreshing = false
        progressBarVisibility(false)
    }
}
