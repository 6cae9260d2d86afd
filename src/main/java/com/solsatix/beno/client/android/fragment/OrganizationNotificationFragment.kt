/*
 * Passes an OrganizationService from the arguments to OrganizationServiceHandler and processes it
 * while the view is created. The handler is set to use an exit navigation icon, to replace the
 * fragment and to treat the service as an organization notification. Without a valid service the
 * fragment logs an error and pops itself off the back stack. In both cases the inflated layout is
 * returned.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.OrganizationService
import app.organization.handler.OrganizationServiceHandler

class OrganizationNotificationFragment : BaseFragment() {

    private var organizationService: OrganizationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflater.inflate(R.layout.fragment_about, null)

        organizationService?.let {
            OrganizationServiceHandler(this, it).apply {
                menuIcon = BaseFragment.NavigationIcon.EXIT
                replaceFragment = true
                isOrganizationNotification = true
            }.processOrganizationService()
        } ?: let {
            LogUtils.e("Notification Service must not null")
            baseActivity.popFragment()
        }

        return binding
    }

    /**
     * A missing or non-OrganizationService value leaves organizationService null, which makes
     * onCreateView pop this fragment.
     */
    private fun fillArguments() {
        arguments?.let {
            val obj = it.getSerializable("organizationService")
            if (obj is OrganizationService) organizationService = obj
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parameter: Bundle): OrganizationNotificationFragment {
            val fragment = OrganizationNotificationFragment()
            fragment.arguments = parameter
            return fragment
        }
    }
}
