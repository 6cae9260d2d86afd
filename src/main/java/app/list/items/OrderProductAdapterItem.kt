/*
 * Binds one order-detail row in a list adapter and forwards its clicks to EventBus. convert fills
 * the shared layout from the row's data, which is read as a Campaign or as an OrderProduct
 * depending on the row type. For products it also registers the delete button as a child click
 * target. Both listener methods wrap the adapter, intent, view, position and parent flag in a
 * ClickEventBus, whose first flag tells child clicks apart from whole-row clicks.
 */
package app.list.items

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.interfaces.AdapterItem
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.extensions.loadUrl
import com.solsatix.beno.model.Campaign
import com.solsatix.beno.model.OrderProduct
import com.solsatix.beno.model.eventbus.ClickEventBus
import org.greenrobot.eventbus.EventBus

class OrderProductAdapterItem : AdapterItem,BaseItemOnClickListener {
    /**
     * The item is its own click listener, so the adapter routes clicks back into the two methods
     * below.
     */
    override val onItemClickListener: BaseItemOnClickListener? = this

    companion object {
        private var itemType: ItemType = ItemType.ORDER_DETAIL_PRODUCT

        @JvmStatic
        @LayoutRes
        fun getLayoutId(): Int {
            // Product and campaign rows share this layout, so it must contain every order_product
            // view id used in convert.
            return R.layout.item_list_order_detail_product
        }
    }
    override fun convert(
        fragment: BaseFragment,
        helper: BaseViewHolder,
        multipleItem: ListItemEntity,
        variables: Bundle
    ) {
        // Campaign rows of the order share this layout: their title and description.
        if (multipleItem.type == ItemType.ORDER_DETAIL_CAMPAIGN) {
            // The cast throws ClassCastException if a campaign-typed row carries other data. The
            // early return skips the count, price, logo and delete bindings.
            val campaign = multipleItem.data as Campaign
            helper.setText(R.id.order_product_title, campaign.title).setText(R.id.order_product_desc, campaign.description)
            return
        }
        // Any row not typed as a campaign is treated as an OrderProduct, so other data types fail
        // here.
        val data = multipleItem.data as OrderProduct

        // Each text is joined with a space. For example, count 3 gives "3 " followed by the X1108
        // string, and totalPrice 45 gives "45 " followed by the exchange description.
        // addOnClickListener makes delete taps arrive in onListItemChildClick.
        data.productInfo.let { pro ->

            helper
                .setText(R.id.order_product_title, pro.shortName)
                .setText(
                    R.id.order_product_desc,
                    pro.brandFullTitle
                ).setText(R.id.order_product_count,
                    "${data.count} ${fragment.getString(R.string.X1108)}"
                ).setText(R.id.order_product_price,
                    "${data.totalPrice} ${data.exchangeTypeDesc}"
                )
                .loadUrl(
                    R.id.order_product_logo,
                    pro.photoThumbnail
                ).addOnClickListener(R.id.order_product_delete)
        }
    }

    override fun onListItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?, view: View?, position: Int, isParent: Boolean
    ) {
        // Tag clicks on the delete button so the receiver can tell them apart
        view?.let {
            when(it.id){
                R.id.order_product_delete->{
                    // The extra is added only when an intent is supplied. Other child views post
                    // with no action extra.
                    intent?.putExtra("action","delete")
                }else->{

                }

            }
        }
        // Posted for every child click, delete or not. true marks it as a child click, and both
        // trailing strings are empty.
        EventBus.getDefault().post(
            ClickEventBus(
                true,
                adapter,
                intent,
                view,
                position,
                isParent,"","")
        )

    }

    override fun onListItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,view: View?, position: Int, isParent: Boolean
    ) {
        // Whole-row clicks post with false and add no action extra.
        EventBus.getDefault().post(
            ClickEventBus(
                false,
                adapter,
                intent,
                view,
                position,
                isParent,"","")
        )
    }
}
