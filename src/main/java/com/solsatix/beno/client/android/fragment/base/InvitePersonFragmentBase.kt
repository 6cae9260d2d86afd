/*
 * Extends the list fragment base and runs an argument-reading step in onCreate after the
 * superclass has finished its own setup.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseListFragment

open class InvitePersonFragmentBase : BaseListFragment() {

    private fun fillArguments() {
        arguments.apply {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

}
