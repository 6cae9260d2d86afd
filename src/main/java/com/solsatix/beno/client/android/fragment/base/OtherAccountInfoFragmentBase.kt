/*
 * Loads the connection type, identity number and view flags from the fragment arguments during
 * onCreate; each property keeps its initial value when its key is missing.
 */
package com.solsatix.beno.client.android.fragment.base

import android.os.Bundle
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.utils.Enums

open class OtherAccountInfoFragmentBaseKt : BaseFragment() {
    protected var connectionType: Enums.ConnectionType = Enums.ConnectionType.MY_CONNECTION
    protected var identityNo: String = ""
    protected var isOnlyView = false
    protected var isGroupAcceptance: Boolean = false

    private fun fillArguments() {
        arguments?.let { args ->
            args.getSerializable("connectionType")?.let {
                connectionType = it as Enums.ConnectionType
            }
            args.getString("identityNo")?.let {
                identityNo = it
            }
            isOnlyView = args.getBoolean("isOnlyView")
            isGroupAcceptance = args.getBoolean("isGroupAcceptance")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

}
