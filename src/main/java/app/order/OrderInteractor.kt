/*
 * Declares the presenter's data source: requests whose results arrive through a ResponseInfo
 * callback, plus formatString inherited from ResourceProvider.
 */
package app.order

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo

interface OrderInteractor : ResourceProvider {

    fun getOrder(orderId: String, onResultListener: (ResponseInfo) -> Unit)

    fun removeProductFromCart(cartItemKey: String, onResultListener: (ResponseInfo) -> Unit)

    fun getShoppingCart(onResultListener: (ResponseInfo) -> Unit)

    fun getCoupons(onResultListener: (ResponseInfo) -> Unit)

}
