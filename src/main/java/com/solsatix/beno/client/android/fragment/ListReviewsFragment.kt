/*
 * Shows a pull-to-refresh list of reviews filtered by identity, product and campaign values taken
 * from the fragment arguments, and opens a detail screen when a row is tapped. The arguments are
 * copied into fields in onCreate and handed to a ReviewPresenter built in onCreateView. The
 * presenter's results come back through showData into the list adapter. Click and housekeeping
 * events arrive through EventBus subscribers and are routed to the list click handlers or to the
 * destroyable-object list. The presenter is built only on the first run or when refreshScreen is
 * set, so later view recreations reuse it.
 */
package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity as MultipleItem
import com.solsatix.beno.client.android.base.BaseListFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.model.Review
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.review.ReviewInteractorImpl
import app.review.ReviewPresenter
import app.review.ReviewView

class ListReviewsFragment: BaseListFragment(), ReviewView, BaseItemOnClickListener {

	private var identityNo = ""
	private var productId = ""
	private var campaignId = ""
	private var myReviews = false
	private lateinit var presenter: ReviewPresenter

	companion object {
		@JvmStatic
		fun newInstance(parameter: Bundle): ListReviewsFragment {
			return ListReviewsFragment().apply {
				this.arguments = parameter
			}
		}
	}

	/**
	 * Missing keys fall back to empty strings and false; with no arguments bundle at all, the
	 * fields keep their initial values.
	 */
	private fun fillArguments() {
		arguments?.let {
			identityNo = it.getString("identityNo", "")
			productId = it.getString("productId", "")
			campaignId = it.getString("campaignId", "")
			myReviews = it.getBoolean("myReviews", false)
		}
	}

	/**
	 * On the main thread, a refresh event clears the destroyable objects and an add event appends
	 * each object it carries (nothing when objects is null); all other event types are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun EventListener(event: Event) {
		when(event.eventType) {
			Event.EventType.ADAPTER_ONREFRESH -> this.clearDestroyableObjects()
			Event.EventType.ADD_DESTROYABLE_OBJECT -> event.objects?.forEach { o -> this.destroyableObjects.add(o) }
			else -> {}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onClickMessageEvent(event: ClickEventBus) {
		// Child clicks and ordinary row clicks go to separate handlers, and in this list only
		// ordinary clicks do anything.
		if(event.isChild) {
			this.onListItemChildClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
		}
		else {
			this.onListItemClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This must run before onCreateView, which copies these fields into the presenter.
		fillArguments()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		setHasOptionsMenu(false)
		val root = super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState)
		// Because presenter is lateinit, the else branch depends on a presenter from an earlier
		// pass; that branch rebuilds the view and resolves the review type again but does not
		// reload the reviews.
		if(fragmentFirstRun || refreshScreen) {
			refreshScreen = false
			presenter = ReviewPresenter(this, ReviewInteractorImpl()).apply {
				this.identityNo = this@ListReviewsFragment.identityNo
				this.productId = this@ListReviewsFragment.productId
				this.campaignId = this@ListReviewsFragment.campaignId
				this.myReviewsOnly = myReviews
			}
			this.hideSearchView()
			this.enablePullToRefresh()
			this.setAdapter(MultipleInfoAdapter(this, null, bundleOf()))
			presenter.resolveReviewType()
			presenter.loadReviews()
		} else {
			presenter.resolveReviewType()
		}
		return root
	}

	/**
	 * Pull-to-refresh reloads with the same filters the presenter received when it was created.
	 */
	override fun onRefresh() {
		super.onRefresh()
		presenter.loadReviews()
	}

	override fun showData(data: List<MultipleItem>) {
		setData(true, data)
	}

	/**
	 * Clicks without an intent or without the ITEM_DATA extra are ignored. Otherwise the extra
	 * must wrap a Review, which is pushed to ReviewDetailFragment together with the identity and
	 * product ids; the campaign id is not passed on.
	 */
	override fun onListItemClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {
		if(intent == null) {
			return
		}
		if(intent.hasExtra("ITEM_DATA")) {
			val item = intent.getSerializableExtra("ITEM_DATA") as MultipleItem
			val review = item.data as Review
			val bundle = bundleOf(
				"review" to review,
				"identityNo" to identityNo,
				"productId" to productId
			)
			baseActivity.pushFragment(ReviewDetailFragment.newInstance(bundle))
		}
	}

	override fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {
	}
}
