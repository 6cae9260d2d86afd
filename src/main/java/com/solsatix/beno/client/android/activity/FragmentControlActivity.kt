/*
 * Hosts a chain of screens in one activity using the Navigation component, starting from a
 * fragment class named in the launching intent. setupNavController builds the graph and must run
 * before any navigate call; navigateToInitialFragment then shows the first screen or finishes the
 * activity. Push, pop, replace and result requests from fragments become navController calls.
 * Popping at the root either finishes or, when launched as a notification service, requests UI
 * tabs from the server, whose reply arrives in serviceRequestOnSuccess. Fragment results travel
 * through the previous back-stack entry's SavedStateHandle.
 */
package com.solsatix.beno.client.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.OrganizationNotificationFragment
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.BenoOperations
import com.solsatix.beno.client.android.network.response.GetUITabsResponse
import com.solsatix.beno.client.android.utils.IntentHelper
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.config.AppConfig
import com.solsatix.beno.client.android.utils.extensions.navigationDestId
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil
import com.solsatix.beno.client.android.utils.navigation.fragment_control_activity_nav_options
import com.solsatix.beno.client.android.utils.navigation.graphBuilder
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils
import ui.binding.ActivityFragmentControlBinding
import session.AppSession
import java.io.Serializable

class FragmentControlActivity : HiltFragmentControlActivity() {
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Set once in onCreate from the "isNotificationService" extra, defaulting to false; it decides
     * what a pop at the root destination does.
     */
    private var notificationServiceFlag = false
    private var binding: ActivityFragmentControlBinding? = null

    /**
     * The navigation component marks the fragment on top as primary navigation fragment, so this
     * may be null before the first navigate.
     */
    private val currentFragment: Fragment?
        get() = navHostFragment.childFragmentManager.primaryNavigationFragment

    override fun getSnackBarParent(): View {
        return findViewById(R.id.content_frame)
    }

    /**
     * Every result is handed to the fragment on top, which must be a BaseFragment for the cast to
     * succeed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (currentFragment as BaseFragment).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // popFragment pops the last fragment; at the root it finishes this activity or first fetches UI tabs.
        popFragment()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentControlBinding.inflate(layoutInflater)
        // The binding is nulled in onDestroy, so the binding!! reads here and in
        // updateNavigationIcon hold only between onCreate and onDestroy.
        setContentView(binding!!.root)

        notificationServiceFlag = intent.getBooleanExtra("isNotificationService", false)

        setSupportActionBar(binding!!.baseToolbar.toolbar)
        initSlidingMenu(this, null)

        // The graph must exist before navigateToInitialFragment calls navigate, so this order
        // cannot be swapped.
        setupNavController()
        navigateToInitialFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun popAllFragments() {
        // With inclusive set to false, every entry above start destination 7 is removed and 7
        // itself stays.
        navController.popBackStack(7, false)
    }

    override fun popFragment() {
        try {
            if (isAtRootDestination()) {
                // A notification launch does not finish at the root; it asks for UI tabs, and the
                // success callback sets the result.
                if (notificationServiceFlag) {
                    val tempParams = AppSession.getInstance().sessionData
                    // The value comes from shared session data and may be null when the key was
                    // never stored.
                    val extraActionParamsFromOrganizationNotificationScreen =
                        tempParams["extraActionParamsFromOrganizationNotificationScreen"] as String?
                    BenoOperations.GetUITabs(
                        this,
                        ServiceInfo.GET_UI_TABS,
                        AppConfig.getValidAppOrganizationId(),
                        extraActionParamsFromOrganizationNotificationScreen,
                        true,
                        MessageBoxUtil.getWidth(this)
                    )
                } else {
                    finish()
                }
            } else {
                val destination = navController.currentDestination!!
                // Get the type of destination as a displayable name
                val currentDestName = currentFragment?.javaClass?.simpleName ?: ""
                // The check runs before popBackStack, while currentFragment still names the screen
                // being left.
                if (UIUtils.screenOrientationEnabledFragments.contains(currentDestName)) {
                    LogUtils.i(currentDestName, "orientation disabled")
                    enableScreenOrientation(false, false)
                }
                navController.popBackStack()
            }
        } catch (e: Throwable) {
            // Failures while popping are ignored
        }
    }

    override fun pushDialogFragment(dialogFragment: DialogFragment) {
        pushFragment(dialogFragment)
    }

    override fun pushFragment(fragment: Fragment) {
        // Only the destination id and arguments reach navController, and the navigation component
        // creates its own instance, so state on the passed object outside its arguments is not
        // carried over.
        navController.navigate(
            fragment.navigationDestId,
            fragment.arguments,
            fragment_control_activity_nav_options
        )
    }

    override fun replaceFragment(fragment: Fragment) {
        // At the root, popFragment finishes or requests tabs instead of popping, and the push
        // below still runs.
        popFragment()
        pushFragment(fragment)
    }

    override fun returnFragmentResult(resultCode: Int, data: Intent) {
        // The result is written to the entry below the current one, whose fragment reads it after
        // the pop. If there is no entry, nothing is stored and the pop still happens.
        val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle["resultCode"] = resultCode
            savedStateHandle["data"] = data
        }
        // Pop current fragment
        if (!isAtRootDestination()) popFragment()
    }

    override fun serviceRequestOnFailure(
        requestCode: Int,
        serviceInfo: ServiceInfo,
        errorResponseModel: ServiceErrorResponse,
        vararg responseParameters: Any
    ) {
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponseModel)
    }

    override fun serviceRequestOnSuccess(
        requestCode: Int,
        serviceInfo: ServiceInfo,
        responseModel: ResponseModel,
        vararg responseParameters: Any
    ) {
        // Only the GET_UI_TABS reply is handled; other successes are ignored.
        if (serviceInfo === ServiceInfo.GET_UI_TABS) {
            val response = responseModel as GetUITabsResponse
            val intentHelper = IntentHelper(this)
            // The tabs go into IntentHelper's intent as a Serializable extra "Tabs", and setResult
            // is then called with code 200.
            intentHelper.intent.putExtra(
                "Tabs", response!!.Tabs as Serializable
            )
            intentHelper.setResult(200, true)
        }
    }

    private fun setupNavController() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment2) as NavHostFragment
        navController = navHostFragment.navController
        // Builds a graph with id 1000000 and start destination 7; graphBuilder adds to the builder
        // before build.
        val builder = NavGraphBuilder(navController.navigatorProvider, 1000000, 7)
        graphBuilder(builder)
        navController.graph = builder.build()
    }

    // 7 is the start destination of the graph built in setupNavController
    private fun isAtRootDestination(): Boolean {
        // An empty back stack also counts as the root.
        val backStackEntry = navController.currentBackStackEntry ?: return true
        return backStackEntry.destination.id == 7
    }

    private fun navigateToInitialFragment() {
        // For example, an intent with Fragment set to a class name and a Parameters bundle yields
        // that fragment; a missing or failing class yields null, and the activity then finishes.
        val fragment = createFragmentFromIntent()
        if (fragment != null) {
            navController.navigate(
                fragment.navigationDestId,
                fragment.arguments,
                fragment_control_activity_nav_options
            )
            if (fragment is OrganizationNotificationFragment) {
                // Opening on OrganizationNotificationFragment stores false under "showMessageMenu"
                // in session data for other code to read.
                val tempParams = AppSession.getInstance().sessionData
                tempParams["showMessageMenu"] = false
            }
        } else finish()
    }

    /* Creates an fragment instance from the class name passed in intent extra and pass intent params fragments arguments */
    private fun createFragmentFromIntent(): Fragment? {
        if (intent.hasExtra("Fragment")) {
            try {
                // A missing Parameters extra gives newInstance an empty bundle rather than null.
                val bundle = intent.getBundleExtra("Parameters") ?: Bundle()
                val fragmentClassName = intent.getStringExtra("Fragment")!!
                val fragmentClass = Class.forName(fragmentClassName)
                val callNewInstanceMethod = fragmentClass.getMethod("newInstance", Bundle::class.java)
                // The receiver is null, so newInstance must be static; a companion method without
                // @JvmStatic is not found.
                return callNewInstanceMethod.invoke(null, bundle) as Fragment
            } catch (e: NoSuchMethodException) {
                LogUtils.e("All Fragments must has a NewInstance(bundle:Bundle) method , when using kotlin add @JvmStatic annotation")
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Every exception is caught above, so any failure returns null here.
        return null
    }

    /**
     * Forwards the icon, action bar, toolbar and sliding menu to MenuItemUtils.
     */
    fun updateNavigationIcon(navigationIcon: BaseFragment.NavigationIcon?) {
        MenuItemUtils.setNavigationIcon(
            navigationIcon,
            supportActionBar,
            binding!!.baseToolbar.toolbar,
            slidingMenu,
            this
        )
    }

}
