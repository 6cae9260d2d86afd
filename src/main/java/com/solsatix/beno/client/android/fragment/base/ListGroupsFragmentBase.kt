/*
 * Copies the identity number and join flag from the fragment arguments into properties during
 * onCreate.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseListFragment

open class ListGroupsFragmentBase : BaseListFragment() {
    internal var identityNo: String? = ""
    internal var isJoin: Boolean = false

    private fun fillArguments() {
        arguments?.let { args ->
            identityNo = args.getString("identityNo")
            isJoin = args.getBoolean("isJoin")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }
}
