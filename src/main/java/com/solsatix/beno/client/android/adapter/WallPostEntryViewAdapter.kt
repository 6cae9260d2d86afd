/*
 * Shows wall post entries as rows whose single ComposeView draws a WallPostBubble, flagged as the
 * user's own when the owner's identityNo matches. The user's identity comes from the constructor,
 * or from AppSession when that is null. A tap on a bubble builds an Intent from the entry and
 * posts it on the EventBus rather than calling the fragment. The fragment is held weakly, and rows
 * stop binding once it is no longer running.
 */
package com.solsatix.beno.client.android.adapter

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsatix.beno.client.android.base.BaseAdapter
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.isRunning
import com.solsatix.beno.model.WallPostEntry
import com.solsatix.beno.model.eventbus.ClickEventBus
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import session.AppSession
import app.ui.chat.WallPostBubble
import app.util.StringUtils

class WallPostEntryViewAdapter(fragment: BaseFragment, data: List<WallPostEntry>?, private val identityNo: String?) :
    BaseAdapter<WallPostEntry, BaseViewHolder>(R.layout.item_compose, data), BaseItemOnClickListener {

    /**
     * Weak reference so the adapter does not keep the fragment reachable; get() can therefore
     * return null at any use.
     */
    private val fragmentRef = WeakReference(fragment)

    init {
        // Routes this adapter's own item clicks to onListItemClick below.
        setItemClickListener(this)
    }

    // Posts the child click to ListWallPostsFragment through EventBus
    private fun sendClickEvent(entry: WallPostEntry, holder: BaseViewHolder, view: View) {
        UIUtils.ShowClick(fragmentRef.get()?.context, "WallPostEntryAdapter Item Child Click")

        val intent = Intent()
        intent.putExtra("knoadId", entry.knoadId)
        intent.putExtra("identityNo", entry.owner.identityNo)
        intent.putExtra("knoadUnitTypeId", entry.knoadUnitTypeId)
        // mediaUrl is added only for a non-empty file URL, so receivers must treat it as optional;
        // the other three extras are always set.
        if (StringUtils.isNotEmptyOrNullText(entry.fileUrl)) {
            intent.putExtra("mediaUrl", entry.fileUrl)
        }

        // The two simple class names name the sender and the intended receiver, and layoutPosition
        // is read at tap time, so it is the row's current position.
        EventBus.getDefault().post(
            ClickEventBus(
                true,
                this,
                intent,
                view,
                holder.layoutPosition,
                false,
                WallPostEntryViewAdapter::class.java.simpleName,
                ListWallPostsFragment::class.java.simpleName
            )
        )
    }

    override fun selectFilter(item: WallPostEntry): String {
        // The post text is the value this adapter supplies for filtering.
        return item.wallPost
    }

    override fun convert(viewHolder: BaseViewHolder, wallPostEntry: WallPostEntry) {
        // Skips binding when the weakly held fragment fails isRunning().
        if (!fragmentRef.get().isRunning()) {
            LogUtils.w("Fragment is dead item not loading")
            return
        }

        // Holders are not recycled, so each row keeps its own composition instead of having it
        // rebound to another entry.
        viewHolder.setIsRecyclable(false)

        // Example: with identityNo null and a session identityNo of "A", an entry owned by "A" is
        // drawn as an own post, and one owned by "B" is not.
        val myIdentityNo: String = identityNo ?: AppSession.getInstance().values.identityNo
        val isMyEntry = myIdentityNo == wallPostEntry.owner.identityNo

        val composeView = viewHolder.getView<ComposeView>(R.id.compose_view)
        composeView.setContent {
            WallPostBubble(
                wallPostEntry = wallPostEntry,
                isOwnPost = isMyEntry,
                onClick = {
                    sendClickEvent(wallPostEntry, viewHolder, composeView)
                }
            )
        }
    }

    override fun onListItemClick(adapter: BaseQuickAdapter<*, *>, intent: Intent, view: View, position: Int, flag: Boolean) {
        // Item clicks only show a click notice, and the Intent passed in is not forwarded.
        UIUtils.ShowClick(fragmentRef.get()?.context, "WallPostEntryAdapter Item Click")
    }

    /**
     * Bubble taps go through sendClickEvent, not through this callback.
     */
    override fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, flag: Boolean) { }
}
