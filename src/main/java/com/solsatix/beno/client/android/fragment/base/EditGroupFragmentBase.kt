/*
 * Pulls a group id and an optional serialized group from the fragment arguments in onCreate for
 * subclasses to use.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.model.GroupInfoBasic

open class EditGroupFragmentBase : BaseFragment() {
    protected lateinit var groupId: String
    protected var group: GroupInfoBasic? = null

    private fun fillArguments() {
        arguments?.let { args ->
            groupId = args.getString("groupId", "")
            // A missing key or a value of another type leaves group null rather than throwing.
            group = args.getSerializable("group") as? GroupInfoBasic
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    fun setSearchHint(hint: String) {
    }

    fun hideSearchView() {
    }
}
