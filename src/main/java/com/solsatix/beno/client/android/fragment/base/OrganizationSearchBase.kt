/*
 * Reads a search keyword from the fragment arguments in onCreate, keeping an empty string when
 * arguments or the key are absent.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseListFragment

open class OrganizationSearchBase : BaseListFragment() {
    var keyword: String = ""

    private fun fillArguments() {
        arguments?.let {
            keyword = it.getString("keyword", "")
        }
        arguments.apply {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }
}
