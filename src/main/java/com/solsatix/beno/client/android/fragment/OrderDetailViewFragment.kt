/*
 * Shows an order's products as a list and lets the user remove a product or open its detail
 * screen. Arguments read in onCreate supply the basket flag and the order. A presenter built in
 * onCreateView receives them before onRefresh asks it to load, and it then calls back into
 * setViewData and setVisibility to fill the list, totals and buttons. List clicks arrive as
 * EventBus events and go to the row handlers, while other events add to or clear the base class's
 * destroyable objects.
 */
package com.solsatix.beno.client.android.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.base.BaseListFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.ProductDetailFragmentBase
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.client.android.utils.extensions.setBackgroundTint
import com.solsatix.beno.client.android.utils.extensions.setVisible
import com.solsatix.beno.model.Order
import com.solsatix.beno.model.OrderProduct
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.binding.OrderDetailBinding
import app.order.OrderDetailPresenter
import app.order.OrderInteractorImpl
import app.order.OrderPresenter
import app.order.OrderSummaryView
import app.order.OrderTab

class OrderDetailViewFragment : BaseListFragment(), OrderSummaryView, BaseItemOnClickListener {

  companion object {
    @JvmStatic
    fun newInstance(parameter: Bundle): OrderDetailViewFragment {
      val fragment = OrderDetailViewFragment()
      fragment.arguments = parameter
      return fragment
    }
  }

  private var _binding: OrderDetailBinding? = null
  /**
   * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so views
   * may only be touched while the view exists.
   */
  private val binding: OrderDetailBinding
    get() = _binding!!

  private var order: Order? = null
  private lateinit var presenter: OrderPresenter
  /**
   * Stays true when the arguments have no "basket" entry.
   */
  private var basket: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fillArguments()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The base class inflates the layout, and the bound root is also what this method returns.
    _binding = OrderDetailBinding.bind(super.onCreateView(R.layout.fragment_order_detail, inflater, container, savedInstanceState))

    hideSearchView()

    // The adapter and presenter are built only on the first run or after a requested refresh;
    // otherwise the presenter from an earlier view is reused, so it must already be initialised.
    if (fragmentFirstRun || refreshScreen) {
      refreshScreen = false

      setAdapter(MultipleInfoAdapter(this, null, bundleOf()))

      presenter = OrderDetailPresenter(this, OrderInteractorImpl())
      presenter.setOrderState(basket, order)
    }
    presenter.onDestroy()
    onRefresh()

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun EventListener(event: Event) {
    when (event.eventType) {
      Event.EventType.ADAPTER_ONREFRESH -> clearDestroyableObjects()
      Event.EventType.ADD_DESTROYABLE_OBJECT -> {
        event.objects?.let {
          for (o in it) {
            destroyableObjects.add(o)
          }
        }
      }
      else -> {}
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onClickMessageEvent(event: ClickEventBus) {
    // isChild picks the child-view handler or the whole-row handler; the cast throws if the
    // event's adapter is not a BaseQuickAdapter.
    when {
      event.isChild -> {
        onListItemChildClick(
          event.adapter as BaseQuickAdapter<*, *>,
          event.intent,
          event.view,
          event.position,
          event.isLongPressed
        )
      }

      !event.isChild -> {
        onListItemClick(
          event.adapter as BaseQuickAdapter<*, *>,
          event.intent,
          event.view,
          event.position,
          event.isLongPressed
        )
      }
    }
  }

  /**
   * A missing or non-Order "order" value leaves order null.
   */
  private fun fillArguments() {
    arguments?.let {
      basket = it.getBoolean("basket", true)
      val orderTem = it.getSerializable("order")
      if (orderTem is Order) order = orderTem
    }
  }

  /**
   * Acts only on a "delete" action whose item data is an OrderProduct, and removal runs only from
   * the dialog's confirm callback. A missing intent or action, or any other data type, returns
   * silently.
   */
  override fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {
    intent ?: return
    val action = intent.getStringExtra("action")
    action ?: return
    val values = intent.getSerializableExtra("ITEM_DATA")
    if (values is ListItemEntity) {
      val data = values.data
      if (data is OrderProduct) {
        if (action == "delete") {
          UIUtils.ShowAreYouSureDialog(baseActivity, getString(R.string.X3003)) { _: DialogInterface?, _: Int -> presenter.removeProduct(data) }
        }
      }
    }
  }

  override fun onListItemClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, isLongPressed: Boolean) {
    intent ?: return
    val values = intent.getSerializableExtra("ITEM_DATA")
    if (values is ListItemEntity) {
      val data = values.data
      if (data is OrderProduct) {
        // When productInfo is present, the product detail screen opens with the organization and
        // product ids plus the basket item key, count and selections. A null productInfo makes let
        // return null, so nothing opens.
        if (data.productInfo?.let {
          val bundle = bundleOf(
            "fromOrderProduct" to true,
            "organizationId" to it.identityNo,
            "productId" to it.id,
            "cartItemKey" to data.itemKey,
            "basketQuantity" to data.count,
            "basketSelectedFeatures" to data.selectionValues
          )
          baseActivity.pushFragment(ProductDetailFragmentBase.newInstance(bundle))
        } == null ) return
      }
    }
  }

  override fun onRefresh() {
    super.onRefresh()
    // Needs presenter to be initialised, so this must not run before onCreateView has built it.
    presenter.load()
  }

  override fun setViewData(items: List<ListItemEntity>, totalStr: String, totalDiscountedStr: String) {
    setData(isRefreshRequest, items)
    // An empty list sets the recycler view's bottom margin to 0 and keeps the other three margins,
    // using copied MarginLayoutParams.
    if (items.isEmpty()) {
      val lp = ViewGroup.MarginLayoutParams(binding.swipeLayout.recyclerView.layoutParams)
      lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, 0)
      binding.swipeLayout.recyclerView.layoutParams = lp
    }
    binding.discountedPrice.text = totalDiscountedStr
    binding.totalPrice.text = totalStr
  }

  /**
   * Each OrderTab value maps to one view. BUY also sets the enabled state and a tint chosen by
   * elvis from enabled, and values not listed change nothing.
   */
  override fun setVisibility(view: OrderTab, visible: Boolean, enabled: Boolean) {
    when (view) {
      OrderTab.BUY -> {
        binding.buyButton.isEnabled = enabled
        binding.buyButton.setVisible(visible)
        binding.buyButton.setBackgroundTint(elvis(enabled, null, com.mikepenz.materialdrawer.R.color.md_grey_600))
      }
      OrderTab.SUMMARY -> {
        binding.summaryCardView.setVisible(visible)
      }
      OrderTab.CAMPAIGNS -> {
        binding.campaignsButton.setVisible(visible)
      }
      else -> {}
    }
  }

}
