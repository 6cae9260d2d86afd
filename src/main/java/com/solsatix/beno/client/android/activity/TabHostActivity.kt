/*
 * Hosts the main tabbed screen: a toolbar with a sliding menu, a bottom navigation bar, and a
 * navigation host whose graph gets its fragment destinations added in code. onCreate runs a fixed
 * sequence: set up the nav controller, register the destinations, build the tab list from intent
 * extras, demo settings or a default set, then select the first or restored tab. Tab selection,
 * push/pop requests from fragments, new intents, sticky EventBus events and session flags read in
 * onResume all end in NavController calls on the same back stack. Fragment results go through back
 * stack saved-state handles under the keys "resultCode" and "data". A shake detector runs only
 * while the tab tagged "tab_account" is selected and the activity is resumed; a shake opens a QR
 * image of the user's id.
 */
package com.solsatix.beno.client.android.activity

import app.qr.QrActionHandler
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment
import com.solsatix.beno.client.android.fragment.ImageViewFragment
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment
import com.solsatix.beno.client.android.fragment.OrganizationNotificationFragment
import com.solsatix.beno.client.android.fragment.TwilioFragment
import com.solsatix.beno.client.android.fragment.base.KnoadDetailFragmentBase
import com.solsatix.beno.client.android.fragment.base.ListSummaryItemsBase
import com.solsatix.beno.client.android.fragment.base.ListWallPostsFragmentBase
import com.solsatix.beno.client.android.network.operations.LocationOperations
import com.solsatix.beno.client.android.service.TwilioService
import com.solsatix.beno.client.android.utils.IntentHelper
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.squareup.seismic.ShakeDetector
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.config.AppConfig
import com.solsatix.beno.client.android.utils.extensions.addBottomNavigationTabs
import com.solsatix.beno.client.android.utils.extensions.navigationDestId
import com.solsatix.beno.client.android.utils.navigation.graphBuilder
import com.solsatix.beno.client.android.utils.navigation.tab_host_activity_nav_options
import com.solsatix.beno.model.Knoad
import com.solsatix.beno.model.OrganizationService
import com.solsatix.beno.model.SignUpInfo
import com.solsatix.beno.model.Tab
import com.solsatix.beno.model.eventbus.Event
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import ui.binding.ActivityTabHostBinding
import app.deeplink.DeepLinkResult
import app.util.DebugLog
import app.util.StringUtils
import app.util.ThreadManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.action.ActionParams
import session.AppSession

/**
 * The activity is the bottom bar's item-selected listener and the shake detector's listener, so
 * bar taps reach onNavigationItemSelected and shakes reach hearShake.
 */
class TabHostActivity : HiltTabHostActivity(), NavigationBarView.OnItemSelectedListener, ShakeDetector.Listener {

    /**
     * Assigned in setupNavController. currentFragment reads it, so nothing may call that getter
     * before onCreate has run setupNavController.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var binding: ActivityTabHostBinding
    /**
     * Wall-clock milliseconds of the last back press that showed the exit snackbar. Starting at 0
     * means the first root back press always shows the snackbar.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds the selected menu item id, which is also used directly as an index into tabs.
     * updateMessageMenuFlag compares it with 0.
     */
    private var selectedMenuIndex: Int = 0
    /**
     * Set by onActivityResult when a result code of 100 picks the account tab. onResume consumes
     * it because the bar selection is applied on resume rather than inside the result callback.
     */
    private var pendingTabReselect: Boolean = false
    /**
     * Tells onResume whether to restart the shake detector, which onPause always stops.
     */
    private var isAccountTabActive: Boolean = false
    /**
     * Written to the saved state under "tab" and read back in onCreate, so a recreated activity
     * reselects the same tab.
     */
    private var currentTab: Tab? = null
    /**
     * Built with this activity as its listener. start and stop are paired with account-tab
     * selection and with onPause and onResume.
     */
    private val shakeDetector = ShakeDetector(this)

    /**
     * Field injection through the setter. It must be populated before requestStartupPermissions
     * runs in onCreate.
     */
    @set:Inject
    lateinit var permissionUtil: PermissionUtil

    private lateinit var toolbar: Toolbar
    private lateinit var bottomNavigationView: BottomNavigationView


    /**
     * The fragment the NavHostFragment currently shows, taken from its child manager's primary
     * navigation fragment. The result is null when there is none. A primary fragment that is not a
     * BaseFragment makes the cast throw.
     */
    private val currentFragment: BaseFragment?
        get() {
            val fragmentManager = navHostFragment.childFragmentManager
            val primaryNavFragment = fragmentManager.primaryNavigationFragment
            return primaryNavFragment as BaseFragment?
        }

    /**
     * These three getters read the activity's launch intent again on every access instead of
     * caching the value. Destinations 2 and 6 and the HOME and ACCOUNT tab bundles all depend on
     * whether these extras are present.
     */
    private val organizationKnoad: Knoad?
        get() = intent.getSerializableExtra("OrganizationKnoad") as Knoad?

    private val profileKnoad: Knoad?
        get() = intent.getSerializableExtra("ProfileKnoad") as Knoad?

    private val profileLookupRowId: String?
        get() = intent.getStringExtra("ProfileLookupRowID")

    /**
     * Filled by initTabs before setupBottomNavigation. Its order defines the bar's menu order, and
     * the selected item id indexes into it.
     */
    private var tabs: ArrayList<Tab> = ArrayList()

    fun setBottomNavigationVisible(isVisible: Boolean) {
        bottomNavigationView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Delegates to MenuItemUtils, passing the action bar, the toolbar and the sliding menu from
     * the base class so the helper can change the navigation icon.
     */
    fun updateNavigationIcon(navMenuType: BaseFragment.NavigationIcon?) {
        val actionBar = supportActionBar
        val tb = toolbar
        MenuItemUtils.setNavigationIcon(navMenuType, actionBar, tb, slidingMenu, this)
    }

    /**
     * Builds tabs in three stages, and each later stage can replace the earlier result. First,
     * enabled tabs from the "Tabs" extra get an icon, a title, a tag, arguments, and a destination
     * id equal to their tab id. Second, demo mode discards those tabs for a fixed three-tab list.
     * Third, an empty list falls back to four default tabs. Example: an extra holding an enabled
     * tab with id 5 gets the cart icon, the tag "tab_basket", a bundle with basket=true, and
     * destination 5.
     */
    private fun initTabs() {
        if (intent.hasExtra("Tabs")) {
            tabs = intent.getSerializableExtra("Tabs") as ArrayList<Tab>

            // Enabled tabs are configured in place. Ids missing from the when branches get icon 0,
            // title 0 and the tag "not defined".
            tabs.forEach { tab ->
                if (tab.isEnabled) {
                    tab.setIconRes(
                        when (tab.id) {
                            BENO -> R.drawable.a_icon_tabbar_beno
                            HOME -> R.drawable.a_icon_tabbar_home
                            MESSAGES -> R.drawable.a_icon_tabbar_messages
                            SEARCH -> R.drawable.a_icon_tabbar_search
                            SHOPPING_CART -> R.drawable.a_icon_tabbar_shopping_cart
                            ADVANTAGE -> R.drawable.a_icon_tabbar_advantages
                            ACCOUNT -> R.drawable.a_icon_tabbar_identity
                            DEMO -> R.drawable.a_icon_tabbar_demo
                            KNOAD -> R.drawable.a_icon_tabbar_send
                            else -> 0
                        },
                    )

                    tab.setTitleRes(
                        when (tab.id) {
                            BENO -> R.string.X1450
                            HOME -> R.string.X2018
                            MESSAGES -> R.string.X1156
                            SEARCH -> R.string.X1083
                            SHOPPING_CART -> R.string.X1233
                            ADVANTAGE -> R.string.X1776
                            ACCOUNT -> R.string.X2020
                            DEMO -> R.string.X1927
                            KNOAD -> R.string.X1557
                            else -> 0
                        },
                    )

                    // Tags are compared elsewhere. onNavigationItemSelected starts the shake
                    // detector only for "tab_account".
                    tab.setTag(
                        when (tab.id) {
                            BENO -> "tab_empty"
                            HOME -> "tab_home"
                            MESSAGES -> "tab_beno"
                            SEARCH -> "tab_search"
                            SHOPPING_CART -> "tab_basket"
                            ADVANTAGE -> "tab_benefit"
                            ACCOUNT -> "tab_account"
                            DEMO -> "tab_showroom"
                            KNOAD -> "tab_knoad"
                            else -> "not defined"
                        },
                    )

                    // These bundles match the default arguments of destinations 2, 5 and 6 in
                    // addNavigationDestinations. Other ids get Bundle.EMPTY, which switchTab later
                    // replaces with a bundle carrying knoad and identityNo.
                    val bundle = when (tab.id) {
                        HOME -> {
                            if (organizationKnoad != null) {
                                Bundle().apply {
                                    putSerializable("menuIcon", BaseFragment.NavigationIcon.HAMBURGER)
                                    putSerializable("knoad", organizationKnoad)
                                    putString("identityNo", organizationKnoad!!.organizationInfo.identityNo)
                                }
                            } else {
                                Bundle().apply {
                                    putString("organizationId", AppSession.getInstance().settings.organizationId)
                                }
                            }
                        }

                        SHOPPING_CART -> {
                            Bundle().apply {
                                putBoolean("basket", true)
                            }
                        }

                        // With no ProfileKnoad extra, the apply block adds nothing and the ACCOUNT
                        // tab ends up with an empty bundle.
                        ACCOUNT -> {
                            Bundle().apply {
                                val knoad = profileKnoad
                                if (knoad != null) {
                                    putSerializable("knoad", knoad)
                                    putString("profileLookupRowID", profileLookupRowId)
                                    putString("identityNo", knoad.organizationInfo.identityNo)
                                }
                            }
                        }

                        else -> Bundle.EMPTY
                    }

                    tab.setArguments(bundle)
                    // Tab ids double as navigation destination ids. addNavigationDestinations
                    // registers 1 to 6, 10 and 11, which match every companion constant except
                    // BENO (0).
                    tab.setDestinationId(tab.id)
                } else {
                    // Disabled tabs stay in the list with destination 139, so they still take a
                    // position in the bar.
                    tab.setDestinationId(139)
                }
            }
        }

        // Demo mode overrides any tabs that came from the intent.
        if (AppSession.getInstance().settings.isDemo) {
            tabs = arrayListOf(
                Tab().apply {
                    setId(DEMO)
                    setTag("tab_showroom")
                    setIconRes(R.drawable.a_icon_tabbar_demo)
                    setTitleRes(R.string.X1927)
                    setDestinationId(10)
                },
                Tab().apply {
                    setId(ACCOUNT)
                    setTag("tab_account")
                    setIconRes(R.drawable.a_icon_tabbar_identity)
                    setTitleRes(R.string.X2020)
                    setDestinationId(6)
                },
                Tab().apply {
                    // This third demo tab is built without a tag or arguments, with id and
                    // destination 178.
                    setIconRes(R.drawable.a_icon_tabbar_send)
                    setId(178)
                    setTitleRes(R.string.X1927)
                    setDestinationId(178)
                },
            )
        }

        // Reached when there was no "Tabs" extra and demo mode is off, or when the extra held an
        // empty list.
        if (tabs.isEmpty()) {
            tabs = arrayListOf(
                Tab().apply {
                    setId(MESSAGES)
                    setTag("tab_beno")
                    setIconRes(R.drawable.a_icon_tabbar_messages)
                    setTitleRes(R.string.X1156)
                    setDestinationId(1)
                },
                Tab().apply {
                    setId(HOME)
                    setTag("tab_home")
                    setIconRes(R.drawable.a_icon_tabbar_home)
                    setTitleRes(R.string.X2018)
                    setDestinationId(2)
                    setArguments(Bundle().apply { putString("organizationId", AppSession.getInstance().settings.organizationId) })
                },
                Tab().apply {
                    setId(SHOPPING_CART)
                    setTag("tab_basket")
                    setIconRes(R.drawable.a_icon_tabbar_shopping_cart)
                    setTitleRes(R.string.X1233)
                    setDestinationId(5)
                },
                Tab().apply {
                    setId(ACCOUNT)
                    setTag("tab_account")
                    setIconRes(R.drawable.a_icon_tabbar_identity)
                    setTitleRes(R.string.X2020)
                    setDestinationId(6)
                },
            )
        }
    }

    /**
     * Publishes "showMessageMenu" into the shared session data. It is true only when the current
     * tab's root screen is showing and the first bar item is selected. Example: at the root of
     * item 0 it is true; after pushing a fragment, or on item 1, it is false.
     */
    private fun updateMessageMenuFlag() {
        val sessionParams = AppSession.getInstance().sessionData
        sessionParams["showMessageMenu"] = isRootTabSelected() && selectedMenuIndex == 0
    }

    /**
     * Called from popFragment before the pop, while the fragment being left is still current.
     */
    private fun lockOrientationForFragment() {
        try {
            val title = currentFragment?.javaClass?.simpleName
            // The list is matched by simple class name. Only fragments in that list trigger
            // enableScreenOrientation(false, false).
            if (UIUtils.screenOrientationEnabledFragments.contains(title)) {
                LogUtils.i(title, "orientation disabled")
                enableScreenOrientation(false, false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Handles both user taps and the programmatic selection made in setupBottomNavigation.
     * Returning true lets the bar mark the item as selected.
     */
    override fun onNavigationItemSelected(selectedMenuItem: MenuItem): Boolean {
        selectedMenuIndex = selectedMenuItem.itemId
        // Assumes the menu item ids equal the positions in tabs, the same convention onResume uses
        // when it sets selectedItemId.
        this.currentTab = tabs[selectedMenuIndex]
        switchTab(currentTab!!)
        // Only the account tab listens for shakes, and leaving it stops the detector.
        if (currentTab!!.tag == "tab_account") {
            isAccountTabActive = true
            val accelerometer = getSystemService(SENSOR_SERVICE) as SensorManager
            shakeDetector.start(accelerometer)
        } else {
            isAccountTabActive = false
            shakeDetector.stop()
        }

        // The fragment read here may still be the previous one if the navigation has not been
        // applied yet. Any fragment whose name is not in the list forces portrait.
        currentFragment?.javaClass?.simpleName.let {
            if (!UIUtils.screenOrientationEnabledFragments.contains(it)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        return true
    }

    /**
     * Must run after initTabs, because addBottomNavigationTabs builds the menu from tabs. It must
     * also run after setupNavController, because selecting the initial item navigates.
     */
    private fun setupBottomNavigation() {
        val bottomNav = bottomNavigationView

        bottomNav.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // This listener is set after NavigationUI.setupWithNavController, so it replaces the
        // item-selected listener NavigationUI installed, and taps go through
        // onNavigationItemSelected.
        bottomNav.setOnItemSelectedListener(this)

        bottomNav.addBottomNavigationTabs(tabs)

        // A tab restored from saved state is located by equality in tabs. Without a restored tab,
        // the first item is selected.
        val initialIndex = currentTab?.let { tabs.indexOf(it) } ?: 0
        val initialMenuItem = bottomNav.menu.getItem(initialIndex)
        onNavigationItemSelected(initialMenuItem)
    }

    /**
     * True when nothing lies below the current entry, or when the entry below is destination 7,
     * the graph's start destination. That means a tab root screen is showing. Both back handling
     * and the message-menu flag depend on it.
     */
    fun isRootTabSelected(): Boolean {
        val previousEntry = getNavController().previousBackStackEntry
        return previousEntry == null || previousEntry.destination.id == 7
    }

    /**
     * Adds eight fragment destinations (ids 1 to 6, 10 and 11) to the graph set in
     * setupNavController. Each one names its fragment class as a string and declares a single
     * non-nullable Bundle argument "args" with a default value. Destinations are created through
     * the FragmentNavigator from the controller's provider, so they use that navigator when
     * navigated to.
     */
    @SuppressLint("ResourceType")
    private fun addNavigationDestinations() {
        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 1
            label = resources.getString(R.string.X1156)
            setClassName("com.solsatix.beno.client.android.fragment.ListSummaryItemsFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            args.setDefaultValue(Bundle())
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        // The fragment class for destination 2 depends on the OrganizationKnoad extra, and the
        // default bundle follows the same choice as the HOME tab bundle in initTabs.
        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 2
            label = resources.getString(R.string.X2018)
            if (organizationKnoad == null) {
                setClassName("com.solsatix.beno.client.android.fragment.OrganizationViewFragment")
            } else {
                setClassName("com.solsatix.beno.client.android.fragment.KnoadDetailFragment")
            }
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            val bundle = if (organizationKnoad == null) {
                Bundle().apply {
                    putString("organizationId", AppSession.getInstance().settings.organizationId)
                }
            } else {
                Bundle().apply {
                    putSerializable("menuIcon", BaseFragment.NavigationIcon.HAMBURGER)
                    putSerializable("knoad", organizationKnoad)
                    putString("identityNo", organizationKnoad!!.organizationInfo.identityNo)
                }
            }
            args.setDefaultValue(bundle)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 3
            label = resources.getString(R.string.X1083)
            setClassName("com.solsatix.beno.client.android.fragment.OrganizationSearchFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            args.setDefaultValue(Bundle.EMPTY)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 4
            label = resources.getString(R.string.X1776)
            setClassName("com.solsatix.beno.client.android.fragment.ListMyCampaignsFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            args.setDefaultValue(Bundle.EMPTY)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 5
            label = resources.getString(R.string.X1233)
            setClassName("com.solsatix.beno.client.android.fragment.OrderDetailViewFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            val bundle = Bundle().apply {
                putBoolean("basket", true)
            }
            args.setDefaultValue(bundle)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        // Destination 6 switches to the detail fragment when a ProfileKnoad extra exists. Its
        // default bundle then carries the knoad, the lookup row id and its identity number;
        // otherwise the bundle is empty.
        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 6
            label = resources.getString(R.string.X2020)
            if (profileKnoad == null) {
                setClassName("com.solsatix.beno.client.android.fragment.UpdateAccountFragment")
            } else {
                setClassName("com.solsatix.beno.client.android.fragment.KnoadDetailFragment")
            }
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            val bundle = if (profileKnoad != null) {
                Bundle().apply {
                    putSerializable("knoad", profileKnoad)
                    putString("profileLookupRowID", profileLookupRowId)
                    putString("identityNo", profileKnoad!!.organizationInfo.identityNo)
                }
            } else {
                Bundle.EMPTY
            }
            args.setDefaultValue(bundle)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 10
            label = resources.getString(R.string.X1927)
            setClassName("com.solsatix.beno.client.android.fragment.ListServicesFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            args.setDefaultValue(Bundle.EMPTY)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }

        // Destination 11 is the target for tabs with id KNOAD.
        getNavController().navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = 11
            label = resources.getString(R.string.X1557)
            setClassName("com.solsatix.beno.client.android.fragment.NewKnoadFragment")
            val args = NavArgument.Builder()
            args.setIsNullable(false)
            args.setType(NavType.ParcelableType(Bundle::class.java))
            args.setDefaultValue(Bundle.EMPTY)
            addArgument("args", args.build())
            getNavController().graph.addDestination(this)
        }
    }

    /**
     * Must run first in onCreate's setup sequence. addNavigationDestinations adds to the graph
     * assigned here, and currentFragment needs navHostFragment.
     */
    private fun setupNavController() {
        // The layout must contain a NavHostFragment with id nav_host_fragment; otherwise the
        // non-null assertion throws.
        navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)!!

        setNavController(navHostFragment.navController)

        // Graph with id 1000000 and start destination 7
        val controller = getNavController()
        controller.graph = controller.createGraph(1000000, 7, graphBuilder)

        // Links the bar to the controller so NavigationUI updates the checked item as destinations
        // change. The item-selected listener is replaced later in setupBottomNavigation.
        NavigationUI.setupWithNavController(bottomNavigationView, getNavController())
    }

    /**
     * Requests the location and Twilio call permissions together in one call. Both callbacks then
     * check each group separately, so either group can be granted without the other.
     */
    private fun requestStartupPermissions() {
        val permissions = ArrayList<String>()
        for (item in PermissionUtil.LOCATION_PERMISSIONS) {
            permissions.add(item)
        }

        for (item in PermissionUtil.TWILIO_CALL_PERMISSIONS) {
            permissions.add(item)
        }

        // Neither callback takes parameters. Both read the current grant state back from
        // permissionUtil instead of relying on a callback result.
        permissionUtil.requestPermissions(
            permissions.toTypedArray(),
            {
                // Location permission result
                if (permissionUtil.isPermissionGranted(*PermissionUtil.LOCATION_PERMISSIONS)) {
                    // On Android 10 and later, background location is a separate grant. With
                    // foreground location granted but background not, the location service is
                    // enabled only from the second request's callback, after the user confirms the
                    // explanation dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissionUtil.isPermissionGranted(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        UIUtils.AlertDialog(
                            this,
                            R.string.background_location_description
                        ) { _, _ ->
                            permissionUtil.requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                { LocationOperations.updateLocationServiceStatus(true) }
                            )
                        }.show()
                    } else {
                        LocationOperations.updateLocationServiceStatus(true)
                    }
                } else {
                    // Without the foreground location permissions, location status is set to false
                    // even if an earlier session had it enabled.
                    LocationOperations.updateLocationServiceStatus(false)
                }

                // Twilio permission result
                if (permissionUtil.isPermissionGranted(*PermissionUtil.TWILIO_CALL_PERMISSIONS)) {
                    // The Twilio credentials from the intent are stored, and the service
                    // registered, only when the call permissions are granted.
                    applyTwilioIntentExtras()
                }
            },
            {
                // Location permission result
                if (permissionUtil.isPermissionGranted(*PermissionUtil.LOCATION_PERMISSIONS)) {
                    // Runs the same location and Twilio checks as the first callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissionUtil.isPermissionGranted(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        UIUtils.AlertDialog(
                            this,
                            R.string.background_location_description
                        ) { _, _ ->
                            permissionUtil.requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                { LocationOperations.updateLocationServiceStatus(true) }
                            )
                        }.show()
                    } else {
                        LocationOperations.updateLocationServiceStatus(true)
                    }
                } else {
                    LocationOperations.updateLocationServiceStatus(false)
                }

                // Twilio permission result
                if (permissionUtil.isPermissionGranted(*PermissionUtil.TWILIO_CALL_PERMISSIONS)) {
                    applyTwilioIntentExtras()
                }
            }
        )
    }

    /**
     * Copies the four Twilio values from the launch intent into the session settings. Absent
     * extras are passed as null. The settings are saved before TwilioService is started with the
     * "ACTION_REGISTER_SERVICE" action.
     */
    private fun applyTwilioIntentExtras() {
        val sessionParams = AppSession.getInstance().settings
        sessionParams.setTwilioToken(intent.getStringExtra("TwilioVoiceToken"))
        sessionParams.setTwilioIdentity(intent.getStringExtra("TwilioVoiceIdentity"))
        sessionParams.setTwilioAccountSid(intent.getStringExtra("TwilioAccountSid"))
        sessionParams.setTwilioAuthToken(intent.getStringExtra("TwilioAuthToken"))
        LogUtils.w(
            "Twilio Settings",
            intent.getStringExtra("TwilioVoiceIdentity")
        )

        AppSession.getInstance().save()

        val serviceIntent = Intent(applicationContext, TwilioService::class.java)
        serviceIntent.action = "ACTION_REGISTER_SERVICE"
        startService(serviceIntent)
    }

    /**
     * The order of the setup calls matters: the controller and graph first, then destinations,
     * then tabs, then the bar, whose initial selection navigates to a tab destination. Permissions
     * are requested last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabHostBinding.inflate(layoutInflater)

        setContentView(binding.root)
        toolbar = binding.toolbar.toolbar
        bottomNavigationView = binding.bottomNavigation

        setSupportActionBar(toolbar)
        super.initSlidingMenu(this, toolbar)

        // Restores the tab written in onSaveInstanceState. On a fresh start currentTab keeps its
        // null default.
        val savedTab = savedInstanceState?.getSerializable("tab") as Tab?

        LogUtils.i(savedTab?.languageDefinitions?.get(0)?.title)
        currentTab = savedTab ?: currentTab

        setupNavController()
        addNavigationDestinations()
        initTabs()
        setupBottomNavigation()
        requestStartupPermissions()

        // The "callAL" extra is set by onActivityResult before the activity restarts itself with
        // new tabs, so the app link call runs on that second launch.
        if (intent.hasExtra("callAL")) {
            UIUtils.callAppLink()
        }

        // Forwards a result left on the current entry to the previous back stack entry
        lifecycleScope.launch {
            // collectLatest restarts for each new current entry. When an entry holding both keys
            // becomes current, for example after returnFragmentResult set them and popped, both
            // values are copied one more level down the stack. pushFragment removes "resultCode"
            // from the current entry before navigating.
            getNavController().currentBackStackEntryFlow.collectLatest { entry ->
                if (entry.savedStateHandle.contains("resultCode") && entry.savedStateHandle.contains("data")) {
                    val resultCode = entry.savedStateHandle.get<Int>("resultCode")
                    val data = entry.savedStateHandle.get<Intent>("data")
                    val savedStateHandle = getNavController().previousBackStackEntry?.savedStateHandle
                    savedStateHandle?.set("resultCode", resultCode)
                    savedStateHandle?.set("data", data)
                }
            }
        }
    }

    /**
     * Registering in onStart and unregistering in onStop limits delivery to the visible period.
     * Because the subscriber is sticky, events posted while stopped arrive on the next
     * registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventListener(event: Event) {
        // Every handled event is removed as a sticky event at the end, so it is not delivered
        // again on the next onStart.
        when (event.type) {
            Event.EventType.SHOW_UPDATE_NID -> {
                // A missing signupInfo does nothing. Otherwise UpdateNationalIdActivity opens with
                // REORDER_TO_FRONT, which brings an existing instance forward instead of stacking
                // a new one.
                val signupInfo = event.data.getSerializable("signupInfo") as SignUpInfo?
                signupInfo?.let {
                    val intentHelper = IntentHelper(this, UpdateNationalIdActivity::class.java)
                    intentHelper.getIntent().putExtra("signupInfo", it)
                    intentHelper.getIntent().setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intentHelper.startActivity()
                }
            }

            Event.EventType.SHOW_ORGANIZATION_NOTIFICATION -> {
                val notificationService = event.data
                    .getSerializable("notificationService") as OrganizationService?
                notificationService?.let {
                    val bundle = Bundle().apply {
                        putSerializable("organizationService", it)
                        putSerializable("menuIcon", BaseFragment.NavigationIcon.NONE)
                    }
                    val intentHelper = IntentHelper(this, FragmentControlActivity::class.java)
                    intentHelper.setFragment(OrganizationNotificationFragment::class.java.name)
                    intentHelper.getIntent().putExtra("isNotificationService", true)
                    intentHelper.setFragmentParameters(bundle)
                    intentHelper.getIntent().setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // Request code 200 is checked in onActivityResult. A result from this screen
                    // that carries "Tabs" restarts this activity.
                    intentHelper.startActivityForResult(200)
                }
            }

            // Only knoad results and error results are handled. A knoad result pushes a detail
            // fragment through ThreadManager.runDelayed with the value 20. An error result shows a
            // non-cancelable alert only when the message is not empty.
            Event.EventType.SHOW_DEEP_LINK_KNOAD -> {
                val deepLinkInfo: DeepLinkResult =
                    event.data.getSerializable("deepLinkInfo") as DeepLinkResult? ?: return
                if (deepLinkInfo is DeepLinkResult.KnoadResult) {
                    val bundle = Bundle().apply {
                        putSerializable("menuIcon", BaseFragment.NavigationIcon.BACK)
                        putString("identityNo", deepLinkInfo.organizationId)
                        putString("knoadId", deepLinkInfo.knoadId)
                    }
                    ThreadManager.getInstance().runDelayed(20) {
                        pushFragment(KnoadDetailFragmentBase.newInstance(bundle))
                    }
                } else if (deepLinkInfo is DeepLinkResult.ErrorResult) {
                    if (StringUtils.isNotEmptyOrNullText(deepLinkInfo.errorMessage)) {
                        UIUtils.AlertDialog(this, deepLinkInfo.errorMessage).setCancelable(false).show()
                    }
                }
            }

            else -> {}
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Snackbars from the base class attach to the content layout rather than the window root.
     */
    override fun getSnackBarParent(): View {
        return binding.contentLayout
    }

    /**
     * The detector is stopped on every pause. onResume restarts it only while the account tab is
     * active.
     */
    override fun onPause() {
        super.onPause()
        shakeDetector.stop()
    }

    override fun onResume() {
        super.onResume()

        // Applies the account-tab choice made in onActivityResult. It passes the tab's index as
        // the item id, the same convention onNavigationItemSelected reads back as the index.
        if (pendingTabReselect) {
            val bnv = bottomNavigationView
            bnv.selectedItemId = tabs.indexOf(currentTab!!)
            pendingTabReselect = false
        }

        if (isAccountTabActive) {
            val accelerometer = getSystemService(SENSOR_SERVICE) as SensorManager
            shakeDetector.start(accelerometer)
        }

        // Other parts of the app request a fragment push through session-data flags, and the flags
        // are read here on each resume.
        val sessionParams = AppSession.getInstance().sessionData
        val pushFragmentParams = sessionParams["PUSH_FRAGMENT_PARAM"] as? Bundle

        // Only the first matching flag is handled. If both are set, the Twilio flag stays in place
        // until a later resume.
        when {
            // With PUSH_FRAGMENT_PARAM, the wall posts fragment opens using those params; without
            // it, the summary list opens with an empty bundle.
            sessionParams.containsKey("PUSH_MESSAGES_FRAGMENT") -> {
                val fragment = if (pushFragmentParams != null) {
                    ListWallPostsFragmentBase.newInstance(pushFragmentParams)
                } else {
                    ListSummaryItemsBase.newInstance(Bundle.EMPTY)
                }
                pushFragment(fragment)
                sessionParams.remove("PUSH_MESSAGES_FRAGMENT")
            }

            sessionParams.containsKey("PUSH_TWILIO_FRAGMENT") -> {
                val fragment = TwilioFragment.newInstance(Bundle.EMPTY)
                pushFragment(fragment)
                sessionParams.remove("PUSH_TWILIO_FRAGMENT")
            }
        }
        // The params are cleared on every resume, even when no flag used them.
        sessionParams.remove("PUSH_FRAGMENT_PARAM")
    }

    /**
     * Reads the new intent passed in rather than the activity's launch intent. Unknown actions are
     * ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (intent.action) {
            "PUSH_FRAGMENT" -> {
                val fragmentClassName = intent.getStringExtra("FRAGMENT_NAME")
                val params = intent.getBundleExtra("FRAGMENT_PARAMS")
                fragmentClassName?.let {
                    // The class is loaded without being initialized, and anything that is not a
                    // BaseFragment is rejected before any instance is made. An unknown name makes
                    // Class.forName throw.
                    val fragmentClass =
                        Class.forName(it, false, classLoader)
                    if (!BaseFragment::class.java.isAssignableFrom(fragmentClass)) {
                        return
                    }
                    // The class needs a public static newInstance(Bundle). invoke with a null
                    // receiver fails for an instance method. A missing params bundle is replaced
                    // by an empty one.
                    val method = fragmentClass.getMethod("newInstance", Bundle::class.java)
                    val fragment = method.invoke(null, params ?: Bundle()) as BaseFragment
                    pushFragment(fragment)
                }
            }

            "POP_FRAGMENT" -> {
                val fragmentClassName = intent.getStringExtra("FRAGMENT_NAME")
                // The fragment is popped only if the named class, compared by fully qualified
                // name, is the one currently showing.
                if (fragmentClassName == currentFragment?.javaClass?.name) {
                    popFragment()
                }
            }
        }
    }

    /**
     * Runs only while the detector is started, which means the account tab is active and the
     * activity is resumed. Nothing happens when no QR generator URL is configured.
     */
    override fun hearShake() {
        LogUtils.a("onShake")
        val qrLinkPrefix = AppConfig.getValidQrCodeGeneratorUrl()
        if (qrLinkPrefix != null) {
            // Builds the QR payload from the user id. Example: user id 42 gives "op:2;id:42",
            // which replaces "%chl" in the configured URL before HTML entities are decoded.
            val qrParameters =
                String.format("op:2;id:%s", AppSession.getInstance().settings.userId)
            val demoLink = EncodeUtils.htmlDecode(
                qrLinkPrefix.replace(
                    "%chl",
                    qrParameters
                )
            ).toString()

            // The link goes to ImageViewFragment inside FragmentControlActivity, with sharing
            // turned off.
            val bundle = Bundle().apply {
                putString("link", demoLink)
                putBoolean("isShareable", false)
            }

            val intentHelper = IntentHelper(this, FragmentControlActivity::class.java)
            intentHelper.setFragment(ImageViewFragment::class.java.name)
            intentHelper.setFragmentParameters(bundle)
            intentHelper.startActivity()
        }
    }

    /**
     * Branches are tested in order and only the first match runs. Request 200 is checked first,
     * then result code 100, then the "Logout" and "scannerCodeInfo" extras. Only results matching
     * none of these go to the current fragment. A request-200 result without "Tabs" does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // The activity restarts itself with the returned tabs stored in its own intent, so
            // initTabs rebuilds the bar from them. "callAL" makes the new onCreate call
            // UIUtils.callAppLink.
            if (data != null && data.hasExtra("Tabs")) {
                intent.putExtra("Tabs", data.getSerializableExtra("Tabs"))
                intent.putExtra("callAL", true)
                finish()
                startActivity(intent)
            }
        } else if (resultCode == 100) {
            // If there is no ACCOUNT tab, nothing changes. Otherwise the bar selection waits for
            // onResume through pendingTabReselect.
            tabs.firstOrNull { it.id == ACCOUNT }?.let {
                currentTab = it
                pendingTabReselect = true
            }
        } else if (data != null && data.hasExtra("Logout")) {
            // Relaunches the app's launcher entry with CLEAR_TOP and then finishes this activity.
            val intent = packageManager.getLaunchIntentForPackage(packageName)!!
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        } else if (data != null && data.hasExtra("scannerCodeInfo")) {
            val scannerResultParams =
                data.getSerializableExtra("scannerCodeInfo") as ActionParams?
            val qrActionHandler = QrActionHandler()
            // The scanner result is handed to QrActionHandler with this activity as context.
            qrActionHandler.handle(this, scannerResultParams!!)
        } else {
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The snackbar's action handler runs the platform back handling directly, without the
     * double-press check.
     */
    private fun onExitSnackbarAction(activity: TabHostActivity, v: View) {
        activity.superOnBackPressed()
    }

    /**
     * At a tab root, a back press shows the exit snackbar; a second press within one second stops
     * TwilioService and finishes. Anywhere deeper, back pops one fragment. Example: presses at t=0
     * and t=600 ms exit, but a press at t=1500 ms after the first shows the snackbar again.
     */
    override fun onBackPressed() {
        if (isRootTabSelected()) {
            if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
                val context = this
                UIUtils.SnackBar(
                    this,
                    getString(R.string.backpress_exit)
                ).setDuration(Snackbar.LENGTH_LONG).setAction(
                    R.string.X1560,
                    { v: View -> onExitSnackbarAction(context, v) }
                ).show()
                // The timestamp is recorded only when the snackbar is shown, so the one-second
                // window starts from the press that displayed it.
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // Exit the app
                stopService(Intent(baseContext, TwilioService::class.java))
                finish()
            }
        } else {
            popFragment()
        }
    }

    /**
     * Wrapper that lets the snackbar action call the superclass back handling from outside
     * onBackPressed.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Tab is stored as a Serializable. onCreate reads it back under the same key.
        outState.putSerializable("tab", currentTab)
    }

    override fun popAllFragments() {
        // Pops everything above destination 7 and keeps 7 itself, the graph's start destination.
        getNavController().popBackStack(7, false)
    }

    override fun popFragment() {
        // Orientation handling runs before the pop, so it checks the fragment being left.
        lockOrientationForFragment()
        getNavController().popBackStack()
    }

    /**
     * Navigation is not applied synchronously. The push waits 100 ms on a new main-thread scope so
     * the pop can finish first.
     */
    override fun replaceFragment(fragment: Fragment) {
        popFragment()
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            pushFragment(fragment)
        }
    }

    /**
     * Turns a fragment instance into a navigation call. Only navigationDestId and the fragment's
     * arguments are passed on; the instance itself is not added. The Twilio screen is kept to a
     * single stack entry, and a web view or Twilio fragment on top is popped before the new
     * destination is pushed.
     */
    override fun pushFragment(fragment: Fragment) {
        // Clears a result left on the entry being covered, so the result-forwarding collector in
        // onCreate does not copy it down again.
        getNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("resultCode")

        // Opening a knoad detail from a web view first returns to the tab root instead of stacking
        // on top of the web view.
        if (currentFragment is BenoWebViewFragment && fragment is KnoadDetailFragment) {
            popAllFragments()
        }

        val destinationId = fragment.navigationDestId
        val isTwilio = fragment is TwilioFragment
        if (isTwilio) {
            // If destination 212 is already in the back stack, popBackStack returns true and
            // brings it to the top without a new navigate. If not, a new entry is pushed unless a
            // Twilio fragment is already showing.
            val handled = getNavController().popBackStack(212, false)
            if (!handled && currentFragment !is TwilioFragment) {
                getNavController().navigate(
                    destinationId,
                    (fragment as TwilioFragment).arguments,
                    tab_host_activity_nav_options
                )
            }
        } else {
            // Leaving a Twilio screen or replacing one web view with another pops first, then
            // navigates after a 100 ms delay. The navigation call captures the arguments of the
            // fragment instance.
            if (currentFragment is TwilioFragment) {
                popFragment()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    getNavController().navigate(destinationId, fragment.arguments, tab_host_activity_nav_options)
                }
            } else if (currentFragment is BenoWebViewFragment && fragment is BenoWebViewFragment) {
                popFragment()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    getNavController().navigate(destinationId, fragment.arguments, tab_host_activity_nav_options)
                }
            } else {
                getNavController().navigate(
                    destinationId,
                    fragment.arguments,
                    tab_host_activity_nav_options
                )
            }
        }

        // currentFragment here can still be the previous fragment, because the navigation above
        // may be pending or delayed.
        DebugLog.logEvent("ACTIVE FRAGMENT", currentFragment?.javaClass?.simpleName)
        updateMessageMenuFlag()

        currentFragment?.setLoaded(false)
    }

    /**
     * Dialog fragments go through the same destination lookup as any other fragment.
     */
    override fun pushDialogFragment(dialogFragment: DialogFragment) {
        pushFragment(dialogFragment)
    }

    /**
     * Resets to the tab root and then navigates to the tab's destination. The tab's own non-empty
     * arguments are used when present; otherwise a bundle is built from its knoad.
     */
    override fun switchTab(tab: Tab) {
        // The identity number comes from the message box's organization id, then the design's, and
        // is empty when the tab has no knoad or neither is set.
        val knoadId: String = if (tab.knoad != null) {
            if (tab.knoad.messageBox != null) {
                tab.knoad.messageBox.organizationId
            } else if (tab.knoad.knoadDesign != null) {
                tab.knoad.knoadDesign.organizationId
            } else {
                ""
            }
        } else {
            ""
        }
        // A tab whose arguments are null or empty gets a bundle with the knoad (possibly null) and
        // identityNo. Example: a tab with no knoad gets knoad=null and identityNo="".
        val bundle = if (tab.arguments != null && !tab.arguments.isEmpty) {
            tab.arguments
        } else {
            Bundle().apply {
                putSerializable("knoad", tab.knoad)
                putString("identityNo", knoadId)
            }
        }
        // Clearing back to destination 7 first keeps each tab switch from stacking on the previous
        // tab's fragments.
        popAllFragments()
        getNavController().navigate(tab.destinationId, bundle, tab_host_activity_nav_options)
        updateMessageMenuFlag()
    }

    /**
     * Stores the result on the entry below, then pops back to it. The requestCode argument is
     * written under the "resultCode" key.
     */
    override fun returnFragmentResult(requestCode: Int, data: Intent) {
        val backStack = getNavController().previousBackStackEntry
        val savedStateHandle = backStack?.savedStateHandle

        savedStateHandle?.set("resultCode", requestCode)
        savedStateHandle?.set("data", data)
        popFragment()
    }

    /**
     * Each tab id is also the navigation destination id that initTabs assigns to enabled tabs.
     */
    companion object {
        // Tab ids
        private const val BENO: Int = 0
        private const val MESSAGES: Int = 1
        private const val HOME: Int = 2
        private const val SEARCH: Int = 3
        private const val ADVANTAGE: Int = 4
        private const val SHOPPING_CART: Int = 5
        private const val ACCOUNT: Int = 6
        private const val DEMO: Int = 10
        private const val KNOAD: Int = 11
    }
}
