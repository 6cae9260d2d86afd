/*
 * Dialog fragment whose whole view is a ComposeView rendering the shared progress composable from
 * ComposeContentHolder.
 */
package com.solsatix.beno.client.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class ComposeHostFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws when detached, but the framework calls onCreateView only while the
        // fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent(ComposeContentHolder.content)
        }
    }
}
