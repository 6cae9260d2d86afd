package com.solsatix.beno.client.android.interfaces

import android.os.Bundle
import com.chad.library.adapter.base.BaseViewHolder
import com.solsatix.beno.client.android.adapter.ListItemEntity
import com.solsatix.beno.client.android.base.BaseFragment

/**
 * Binds one row type of a multi-type list; an item that also handles clicks returns its listener.
 */
interface AdapterItem {

    val onItemClickListener: BaseItemOnClickListener?
        get() = null

    fun convert(fragment: BaseFragment, helper: BaseViewHolder, multipleItem: ListItemEntity, variables: Bundle)
}
