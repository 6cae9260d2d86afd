/*
 * Searches for persons and lists the results, loading more pages as the user scrolls, on a list
 * screen supplied by the base class. The first onCreateView builds the presenter and adapter.
 * After that, each submitted search restarts at offset 0 and later pages reuse the same text. The
 * presenter returns rows through setAdapterData. Taps on rows arrive as EventBus ClickEventBus
 * events and open the tapped person's account screen.
 */
package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import args.ArgsUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity as MultipleItem
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.InvitePersonFragmentBase
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.model.PersonInfoBasic
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import inviteperson.InvitePersonModel
import inviteperson.InvitePersonPresenter
import inviteperson.InvitePersonPresenterImpl
import inviteperson.InvitePersonView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvitePersonFragment : InvitePersonFragmentBase(), InvitePersonView, BaseItemOnClickListener {

    /**
     * Assigned only on the fragment's first run; later onCreateView calls reuse the instance.
     */
    private lateinit var presenter: InvitePersonPresenter
    /**
     * The last submitted query, reused by onLoadMoreRequested; it is empty until a search is
     * submitted.
     */
    private var searchStr = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventListener(event: Event) {
        // On refresh the collected destroyable objects are cleared; other events add theirs, and a
        // null object list adds nothing.
        when (event.eventType) {
            Event.EventType.ADAPTER_ONREFRESH -> clearDestroyableObjects()
            Event.EventType.ADD_DESTROYABLE_OBJECT -> event.objects?.forEach { destroyableObjects.add(it) }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMessageEvent(event: ClickEventBus) {
        // A child-view click and a whole-row click go to separate handlers; the adapter must be a
        // BaseQuickAdapter or the cast throws.
        if (event.isChild) {
            onListItemChildClick(
                event.adapter as BaseQuickAdapter<*, *>,
                event.intent,
                event.view,
                event.position,
                event.isLongPressed
            )
        }
        if (!event.isChild) {
            onListItemClick(
                event.adapter as BaseQuickAdapter<*, *>,
                event.intent,
                event.view,
                event.position,
                event.isLongPressed
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val view = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState)

        // Shows the keyboard on every view creation so the user can type a query at once.
        searchViewHelper.showKeyboard()

        // One-time setup; when the view is recreated the existing presenter, adapter and search
        // handler are kept.
        if (fragmentFirstRun) {
            presenter = InvitePersonPresenterImpl(
                this@InvitePersonFragment,
                InvitePersonModel()
            )

            // Pull-to-refresh is turned off, so new results come only from submitting a search or
            // loading more.
            disablePullToRefresh()

            // Submitting "ann" sets offset 0, marks the request as a refresh and calls
            // searchPersons(0, "ann"); the text is saved for later pages.
            searchViewHelper.setCustomSubmit { str ->
                offset = 0
                isRefreshRequest = true
                searchStr = str
                presenter.searchPersons(offset, searchStr)
            }

            setAdapter(
                MultipleInfoAdapter(
                    this@InvitePersonFragment,
                    null,
                    ArgsUtils.toBundle()
                )
            )
            // The empty view is shown while the adapter has no rows.
            if (adapter?.getData().isNullOrEmpty()) {
                (adapter as BaseAdapterEmptyViewable).setEmptyView()
            }
        }

        // Runs on every view creation, relying on the first run having assigned the presenter.
        presenter.start()

        return view
    }

    //region " override BaseItemOnClickListener "
    override fun onListItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
        // Clicks without an intent, or without an ITEM_DATA extra, are ignored.
        if (intent == null) {
            return
        }
        if (intent.hasExtra("ITEM_DATA")) {
            val listItemEntity: MultipleItem =
                intent.getSerializableExtra("ITEM_DATA") as MultipleItem
            // The row's data must be a PersonInfoBasic; any other type makes this cast throw.
            val personInfo: PersonInfoBasic = listItemEntity.data as PersonInfoBasic
            val fragment = OtherAccountInfoFragmentKt.newInstance(
                ArgsUtils.toBundle(
                    Pair("identityNo", personInfo.identityNo)
                )
            )
            // Opens the person's account screen keyed by identityNo, then hides the keyboard left
            // open for searching.
            baseActivity.pushFragment(fragment)

            KeyboardUtils.hideSoftInput(searchView)
        }
    }

    /**
     * Clicks on child views inside a row have no action on this screen.
     */
    override fun onListItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
    }

    //endregion

    override fun onLoadMoreRequested() {
        // The base class runs first, then the next page is requested with the current offset and
        // the last submitted query.
        super.onLoadMoreRequested()
        presenter.searchPersons(offset, searchStr)
    }

    override fun setAdapterData(personList: List<MultipleItem>) {
        // Passes the page together with the isRefreshRequest flag, which a submitted search sets
        // to true.
        setData(isRefreshRequest, personList)
    }

    companion object {
        /**
         * Keeps the given bundle as the fragment's arguments.
         */
        fun newInstance(parameter: Bundle): InvitePersonFragment {
            return InvitePersonFragment().apply {
                arguments = parameter
            }
        }
    }
}
