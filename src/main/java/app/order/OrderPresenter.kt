/*
 * Declares the order screen's presenter contract, which OrderDetailPresenter implements.
 */
package app.order

import com.solsatix.beno.model.Order
import com.solsatix.beno.model.OrderProduct

interface OrderPresenter {

    fun load()

    fun onDestroy()

    fun removeProduct(product: OrderProduct)

    fun setOrderState(buyVisible: Boolean, order: Order?)

}
