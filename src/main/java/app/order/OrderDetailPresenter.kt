/*
 * Shows either a placed order or the current shopping cart as a list of product and campaign rows
 * with price texts. setOrderState picks the source before load runs; buyVisible starts true, so
 * load shows the cart by default. Each load callback hides the progress bar, sets the header and
 * builds rows through populateView. The cart callback fills campaignsById, which both it and the
 * coupon callback use to mark campaigns as selected.
 */
package app.order

import app.order.OrderTab.BUY
import app.order.OrderTab.CAMPAIGNS
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType.ORDER_DETAIL_CAMPAIGN
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType.ORDER_DETAIL_PRODUCT
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.response.GetOrderResponse
import com.solsatix.beno.client.android.network.response.GetShoppingCartResponse
import com.solsatix.beno.client.android.network.response.GetShoppingCouponsResponse
import com.solsatix.beno.model.Campaign
import com.solsatix.beno.model.Order
import com.solsatix.beno.model.OrderProduct

class OrderDetailPresenter(val view: OrderSummaryView, private val interactor: OrderInteractor) : OrderPresenter {

    /**
     * Set only through setOrderState; loadOrder fetches by its id.
     */
    private var order: Order? = null
    /**
     * Written by the coupon callback only when the coupon response has at least one campaign.
     */
    private var campaigns: List<Campaign>? = null
    private var buyVisible = true
    /**
     * Campaign ids currently in the cart, rebuilt on each successful cart response; with duplicate
     * ids the last campaign wins. If the coupon callback runs before the cart callback, it matches
     * against the previous cart's ids.
     */
    private var campaignsById = mutableMapOf<String, Campaign>()

    override fun load() {
        view.progressBarVisibility(true)
        // Without the buy step an existing order is shown, otherwise the shopping cart
        if (buyVisible.not() && order != null) {
            loadOrder()
        } else if (buyVisible) {
            loadShoppingCart()
        }
    }

    /**
     * Formatting is delegated to the interactor, which is a ResourceProvider.
     */
    private fun getString(id: Int, vararg args: String): String {
        return interactor.formatString(id, *args)
    }

    private fun loadOrder() {
        // load calls this only after checking that order is non-null, so the !! holds on that
        // path.
        interactor.getOrder(order!!.id) { body ->
            view.progressBarVisibility(false)
            view.setToolbarHeader(getString(R.string.X1233))
            if (body.isSuccessful()) {
                (body.response as GetOrderResponse?)?.let { listOrder ->
                    populateView(
                        listOrder.order.products,
                        listOrder.order.campaigns,
                        listOrder.order.exchangeTypeDesc,
                        listOrder.order.totalPrice,
                        listOrder.order.totalDiscount
                    )
                }
            } else {
                view.handleRequestError(body.errorModel)
            }
        }
    }

    override fun removeProduct(product: OrderProduct) {
        interactor.removeProductFromCart(product.itemKey) { body ->
            if (body.isSuccessful()) {
                // Reloads through load, so the list is rebuilt from whichever source the current
                // state selects.
                load()
            } else {
                view.handleRequestError(body.errorModel)
            }
        }
    }

    /**
     * Only stores state; nothing is fetched until load is called.
     */
    override fun setOrderState(buyVisible: Boolean, order: Order?) {
        this.buyVisible = buyVisible
        this.order = order
    }

    private fun loadShoppingCart() {
        interactor.getShoppingCart { body ->
            view.progressBarVisibility(false)
            view.setToolbarHeader(getString(R.string.X1233))
            if (body.isSuccessful()) {
                (body.response as GetShoppingCartResponse?)?.apply {
                    // Cleared first so campaigns no longer in the cart stop counting as selected.
                    campaignsById.clear()
                    shoppingCart?.campaigns?.forEach { campaign -> campaignsById[campaign.id] = campaign }
                    campaigns?.forEach { campaign -> campaign.isSelected = campaignsById.containsKey(campaign.id) }
                    populateView(
                            shoppingCart?.products,
                            shoppingCart?.campaigns,
                            shoppingCart?.exchangeTypeDesc,
                            shoppingCart?.totalPrice,
                            shoppingCart?.totalDiscount
                    )
                }
            } else {
                view.handleRequestError(body.errorModel)
            }
        }
        // Requested alongside the cart; a failed coupon request is ignored, with no error shown.
        interactor.getCoupons { body ->
            if (body.isSuccessful().not()) return@getCoupons
            (body.response as GetShoppingCouponsResponse?)
                ?.let { shoppingCouponsResponse ->
                    if (shoppingCouponsResponse.campaigns.isNullOrEmpty()) return@let
                    // Only shown here, never hidden, so an earlier visible state persists across
                    // reloads.
                    view.setVisibility(CAMPAIGNS, true)
                    shoppingCouponsResponse.campaigns?.forEach { campaign -> campaign.isSelected = campaignsById.containsKey(campaign.id) }
                    campaigns = shoppingCouponsResponse.campaigns
                }
        }
    }

    private fun populateView(
        products: List<OrderProduct>?,
        campaignList: List<Campaign>?,
        exchangeTypeDesc: String?,
        totalPrice: Double?,
        totalDiscount: Double?
    ) {
        val list = mutableListOf<ListItemEntity>()
        // The BUY tab follows buyVisible and is enabled only when there is at least one product.
        view.setVisibility(BUY, buyVisible, products.isNullOrEmpty().not())
        products?.forEach {
            list.add(ListItemEntity(ORDER_DETAIL_PRODUCT, it))
        }
        if (campaignList.isNullOrEmpty().not()) {
            // The campaign header row is added only when at least one campaign follows it.
            list.add(ListItemEntity(true, getString(R.string.X1801)))
            campaignList?.forEach { campaign ->
                list.add(ListItemEntity(ORDER_DETAIL_CAMPAIGN, campaign))
            }
        }

        // For example, totalPrice 100.0, totalDiscount 15.0 and exchangeTypeDesc "USD" give
        // postPrice "100.0 USD" and prePrice "85.0 USD".
        val (postPrice, prePrice) = if (exchangeTypeDesc != null && totalPrice != null && totalDiscount != null) {
            "$totalPrice $exchangeTypeDesc" to "${totalPrice - totalDiscount} $exchangeTypeDesc"
        } else {
            null to null
        }

        // If any of the three inputs is null, both texts fall back to "0.00" with no currency.
        view.setViewData(list, postPrice ?: "0.00", prePrice ?: "0.00")
    }

    override fun onDestroy() {
    }

}
