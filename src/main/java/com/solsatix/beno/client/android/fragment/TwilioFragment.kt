/*
 * Shows a Compose call screen and connects it to TwilioService while the fragment is visible.
 * Callers create it through newInstance with a Bundle keyed by the companion constants. onCreate
 * copies those values into fields, and onCreateView passes the fragment-scoped view model to
 * TwilioScreen. onResume and onStop bind and unbind the service through the view model's
 * connection.
 */
package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.call.ui.TwilioScreen
import app.call.ui.TwilioScreenViewModel
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.service.TwilioService

class TwilioFragment : BaseFragment() {

    /**
     * These are the Bundle keys that onCreate reads, so callers must use the same strings when
     * filling the arguments for newInstance.
     */
    companion object {
        const val NAME = "name"
        const val PHONE = "phone"
        const val SERVICE_ID = "serviceID"
        const val SERVICE_ORGANIZATION_ID = "serviceOrgID"
        const val SUB_ORGANIZATION_ID = "subOrganizationID"
        const val END_OF_CALL_SERVICE_ID = "endOfCallServiceID"
        const val END_OF_CALL_AUTO_SERVICE_ID = "endOfCallAutoServiceID"
        const val EXTRA_ACTION_PARAMS = "extraActionParams"
        const val INTERCALL = "intercall"
        const val CALLER_NAME = "callerName"


        @JvmStatic
        fun newInstance(args: Bundle): TwilioFragment = TwilioFragment()
            .apply {
                this.arguments = args
            }
    }

    /**
     * The view model is scoped to this fragment, so the same service connection object is used
     * across configuration changes.
     */
    private val viewModel: TwilioScreenViewModel by viewModels()
    lateinit var name: String
    lateinit var phone: String
    lateinit var serviceID: String
    lateinit var serviceOrgID: String
    lateinit var subOrganizationID: String
    lateinit var endOfCallServiceID: String
    lateinit var endOfCallAutoServiceID: String
    lateinit var extraActionParams: String
    var intercall: Boolean = false
    lateinit var callerName: String
    private var serviceBound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the lateinit strings stay unset and reading them throws, while a
        // missing key yields an empty string instead.
        arguments?.let {
            name = it.getString(NAME, "")
            phone = it.getString(PHONE, "")
            serviceID = it.getString(SERVICE_ID, "")
            serviceOrgID = it.getString(SERVICE_ORGANIZATION_ID, "")
            subOrganizationID = it.getString(SUB_ORGANIZATION_ID, "")
            endOfCallServiceID = it.getString(END_OF_CALL_SERVICE_ID, "")
            endOfCallAutoServiceID = it.getString(END_OF_CALL_AUTO_SERVICE_ID, "")
            extraActionParams = it.getString(EXTRA_ACTION_PARAMS, "")
            intercall = it.getBoolean(INTERCALL, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TwilioScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Flags of 0 omit BIND_AUTO_CREATE, so this only connects once the service has been
        // started elsewhere, and the connection callbacks go to the view model.
        requireContext().bindService(
            Intent(requireContext(), TwilioService::class.java), viewModel.serviceConnection, 0
        )
        serviceBound = true
    }

    override fun onStop() {
        // The flag stops unbindService being called for a connection that is not registered, which
        // would throw IllegalArgumentException.
        if (serviceBound) {
            requireContext().unbindService(viewModel.serviceConnection)
            serviceBound = false
        }
        super.onStop()
    }
}
