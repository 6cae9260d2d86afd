/*
 * Binds one review row in a list adapter and forwards its clicks to EventBus. convert fills the
 * reviewer name, a formatted date, the subject, the avatar and the rating from a Review. It shows
 * the comment view only when the comment has text. Both listener methods post a ClickEventBus,
 * with true for child-view clicks and false for whole-row clicks, and leave all handling to
 * EventBus subscribers.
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
import com.solsatix.beno.model.Review
import com.solsatix.beno.model.eventbus.ClickEventBus
import org.greenrobot.eventbus.EventBus
import app.util.DateUtils

class ReviewAdapterItem : AdapterItem, BaseItemOnClickListener{
    /**
     * The item is its own click listener, so clicks come back into the two methods below.
     */
    override val onItemClickListener: BaseItemOnClickListener? = this

    companion object {
        private var itemType: ItemType = ItemType.REVIEW

        @JvmStatic
        @LayoutRes
        fun getLayoutId(): Int {
            // This layout must contain every item_review view id that convert sets.
            return R.layout.item_review
        }
    }
    override fun convert(
        fragment: BaseFragment,
        helper: BaseViewHolder,
        multipleItem: ListItemEntity,
        typeVariables: Bundle
    ) {
        // The first let returns the item unchanged, so the null-safe chain always continues. The
        // safe cast then skips binding silently when the data is not a Review.
        multipleItem.let {
            it
        }?.let {
            (multipleItem.data as? Review)?.also { data->
                helper
                    .setText(R.id.item_review_fullname, data.ownerPerson.fullName)
                    .setText(
                        R.id.item_review_date,
                        DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, data.date)
                    )
                    .setText(R.id.item_review_title, data.subject)
                    .loadUrl(
                        R.id.item_review_logo,
                        data.ownerPerson?.thumbnailPhoto,
                        true)
                    .setRating(
                        R.id.item_review_rating,
                        data.rating
                )

                // A blank comment hides the comment view
                data.comment.let {
                    // isBlank is true for empty or whitespace-only text, so a comment such as "  "
                    // hides the view.
                    if(it.isBlank()){
                        // The boolean passed to setGone here means visible, so false sets the view
                        // gone.
                        helper.setGone(R.id.item_review_comment, false)
                    }else{
                        // The view is shown again after setting the text, because a reused holder
                        // may have hidden it for an earlier blank comment.
                        helper.setText(R.id.item_review_comment, data.comment)
                            .setGone(R.id.item_review_comment, true)
                    }
                }

            }
        }
    }

    override fun onListItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,view: View?, position: Int, isParent: Boolean
    ) {
        // Posts child clicks with true and no action extra, unlike the order product item.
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
        // Whole-row clicks post with false, and both trailing strings are empty.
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
