/*
 * Implements OrderInteractor by passing each request and its callback unchanged to OrderOperations
 * or CampaignOperations. It holds no state, so one instance can serve repeated calls.
 */
package app.order

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.CampaignOperations
import com.solsatix.beno.client.android.network.operations.OrderOperations

class OrderInteractorImpl : OrderInteractor {

    override fun getOrder(orderId: String, onResultListener: (ResponseInfo) -> Unit) {
        // The first two arguments are fixed empty strings; only orderId comes from the caller.
        OrderOperations.GetOrder("", "", orderId, onResultListener)
    }

    override fun removeProductFromCart(cartItemKey: String, onResultListener: (ResponseInfo) -> Unit) {
        OrderOperations.removeProductFromShoppingCart(cartItemKey, onResultListener)
    }

    override fun getShoppingCart(onResultListener: (ResponseInfo) -> Unit) {
        OrderOperations.getShoppingCart(onResultListener)
    }

    override fun getCoupons(onResultListener: (ResponseInfo) -> Unit) {
        // Coupons come from the campaign operations rather than the order ones.
        CampaignOperations.getShoppingCoupons(onResultListener)
    }

}
