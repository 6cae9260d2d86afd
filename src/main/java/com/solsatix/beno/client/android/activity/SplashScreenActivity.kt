package com.solsatix.beno.client.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import session.AppSession
import app.splash.showSplash
import app.util.AppConfigUtils
import app.util.CardBrand
import app.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.BenoOperations
import com.solsatix.beno.client.android.network.operations.CheckSessionOperations
import com.solsatix.beno.client.android.network.operations.ServerOperations
import com.solsatix.beno.client.android.network.response.CheckSession
import com.solsatix.beno.client.android.network.response.GetEnvironmentParametersResponse
import com.solsatix.beno.client.android.network.utils.security.AESUtils
import com.solsatix.beno.client.android.utils.IntentHelper
import com.solsatix.beno.client.android.utils.OrganizationChooser
import com.solsatix.beno.client.android.utils.config.AppConfig
import com.solsatix.beno.client.android.utils.config.CheckOptionalProcessAfterLogin
import com.solsatix.beno.client.android.utils.network.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Launch screen that resolves the target server and routes the user
 * to the login flow or the organization flow.
 * 
 * 
 * This activity displays a splash UI while handling intent actions,
 * choosing the server, fetching environment parameters and checking the session.
 * 
 */
class SplashScreenActivity : HiltSplashScreenActivity() {

    /**
     * Service used to ask the remote server which host to use.
     */
    @Inject
    lateinit var serverOperations: ServerOperations

    /**
     * Executes activity creation flow.
     * 
     * Installs the Jetpack Compose container and, when a network connection is
     * available, processes intent actions, applies the app configuration and resolves the server.
     * 
     * @param savedInstanceState optionally persisted state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(applicationContext).apply {

            setContent { showSplash() }
        }

        setContentView(composeView)

        // Without a connection the method returns here, so no intent action is stored, no server
        // is resolved and only the splash stays on screen.
        if (!NetworkUtils.CheckConnected(this)) {
            return
        }

        // Intent actions are stored before the server is chosen, so the values are already in the
        // session when later screens look for them.
        handleDeepLinkIntent()

        AppConfigUtils.applyParameter(this, null)

        applyServerHostFromIntent()
    }

    /**
     * Resolves the target server from the launch intent or from a remote check.
     * 
     * If the launch intent contains a server code, that server is used.
     * Otherwise the remote server is asked.
     * 
     */
    private fun applyServerHostFromIntent() {

        val serverHostKey = resources.getString(R.string.key_crbn_service_host)

        if (intent.hasExtra(serverHostKey)) {

            // If the extra exists but holds no int, -1 is passed on to fromCode.
            val code = intent.getIntExtra(serverHostKey, -1)

            val brand = CardBrand.Companion.fromCode(code)

            configureServer(brand)
        } else {
            checkRemoteServerForServerHostName()
        }
    }

    /**
     * Synchronizes visibility state of a blocking UI element.
     * 
     * @param show true for revealing the overlay, false to conceal it
     */
    private fun progressBarVisibility(show: Boolean) {
        // Hiding always dismisses the dialog, while showing can be turned off by configuration.
        if (show && !AppConfig.dontShowProgressbar()) showLoadingProgressDialog()
        else dismissLoadingProgressDialog()
    }

    /**
     * Asynchronously asks the remote server which server to use, then configures it.
     */
    private fun checkRemoteServerForServerHostName() {
        lifecycleScope.launch {
            // The coroutine is bound to the activity lifecycle, so if the activity is destroyed
            // first, configureServer is not called.
            val brand = serverOperations.checkServer()
            configureServer(brand)
        }
    }

    /**
     * Routes the user depending on whether a session token is stored:
     * the session is checked on the server, otherwise the login screen opens.
     * A restart to register (CR107) opens the login screen even with a stored session.
     */
    private fun routeToNextScreen() {
        val appSession = AppSession.getInstance()

        if (!intent.hasExtra("Register") && StringUtils.isNotEmptyOrNullText(appSession.values.sessionId)) {

            progressBarVisibility(true)
            // The result arrives in serviceRequestOnSuccess under CHECK_SESSION, where the
            // progress dialog is hidden again.
            CheckSessionOperations.CheckSession(this, ServiceInfo.CHECK_SESSION, 0)
        } else {
            progressBarVisibility(true)

            val activityClass =
                if (AppConfig.showOldLoginScreen()) LoginChooserActivity::class.java
                else LoginActivityNew::class.java

            val helper = IntentHelper(this, activityClass)
            // A restart with the "Register" flag (CR107) hands it on to the login screen.
            if (intent.hasExtra("Register")) helper.intent.putExtra("Register", true)
            helper.startActivity(true, true, false)
        }
    }

    /**
     * Evaluates deep link or notification intents to store runtime variables
     * for activation in post-login screens.
     */
    private fun handleDeepLinkIntent() {
        // An intent without an action leaves the temporary values unchanged.
        val action = intent.action ?: return

        when (action) {
            "ACTION_PUSH_MESSAGES" -> {
                AppSession.getInstance().sessionData["PUSH_MESSAGES_FRAGMENT"] = true
                // Both push actions write the same parameter key, which becomes null when the
                // bundle extra is absent.
                AppSession.getInstance().sessionData["PUSH_FRAGMENT_PARAM"] =
                    intent.getBundleExtra("ACTION_PUSH_PARAM")
            }

            "ACTION_PUSH_TWILIO" -> {
                AppSession.getInstance().sessionData["PUSH_TWILIO_FRAGMENT"] = true
                AppSession.getInstance().sessionData["PUSH_FRAGMENT_PARAM"] =
                    intent.getBundleExtra("ACTION_PUSH_PARAM")
            }

            Intent.ACTION_VIEW -> {
                AppSession.getInstance().sessionData["deepLinkUrl"] = intent.data
            }
        }
    }

    /**
     * Handles successful responses of the environment parameter and session check requests.
     * 
     * @param requestId request identifier
     * @param serviceInfo metadata identifying the invoked service
     * @param responseModel parsed response
     * @param responseParameters optional custom arguments
     */
    override fun serviceRequestOnSuccess(
        requestId: Int,
        serviceInfo: ServiceInfo,
        responseModel: ResponseModel,
        vararg responseParameters: Any?
    ) {
        // The base handler runs first, before this screen's own handling.
        super.serviceRequestOnSuccess(requestId, serviceInfo, responseModel, *responseParameters)
        val appSession = AppSession.getInstance()

        when (serviceInfo) {
            ServiceInfo.GET_ENVIRONMENT_PARAMETERS -> {
                progressBarVisibility(false)

                val getParametersResponse = responseModel as GetEnvironmentParametersResponse

                // Parameters are appended to the stored list and then refreshed, and only after
                // that does routing start.
                appSession.getEnvironmentParameters().addAll(getParametersResponse.getParameters())
                appSession.refreshParameters()

                routeToNextScreen()
            }

            ServiceInfo.CHECK_SESSION -> {
                progressBarVisibility(false)

                val checkSession = responseModel as CheckSession

                // A live session skips login and goes on to choose an organization.
                if (checkSession.isSessionAlive) {

                    CheckOptionalProcessAfterLogin.checkNationalIdService()

                    val chooser = OrganizationChooser(this, "")
                    chooser.setLoginWithSession(true)
                    val defaultOrganizationId = AppConfig.getValidAppOrganizationId()

                    // With a configured default organization that organization is requested
                    // directly; otherwise the person request is used to choose one.
                    if (StringUtils.isNotEmptyOrNullText(defaultOrganizationId)) {
                        chooser.setOrganizationId(defaultOrganizationId)
                        chooser.selectOrganization(ServiceInfo.GET_ORGANIZATION)
                    } else {
                        chooser.selectOrganization(ServiceInfo.GET_PERSON)
                    }
                } else {
                    // A session that is no longer alive opens login, and finish removes the splash
                    // from the back stack.
                    val activityClass =
                        if (AppConfig.showOldLoginScreen()) LoginChooserActivity::class.java
                        else LoginActivityNew::class.java
                    val intent = Intent(this, activityClass)
                    startActivity(intent)
                    finish()
                }

            }

            else -> {
            }
        }
    }

    /**
     * Decrypts and stores the server host and key for the chosen server,
     * then requests the environment parameters.
     * 
     * @param visaBrand chosen server
     */
    private fun configureServer(visaBrand: CardBrand) {
        LogUtils.i("Preferred Examplesoft server is $visaBrand")
        // The starting value matches the VisaBrand entry, so any brand not listed below falls back
        // to it.
        var server = "t21jLoWQkS3app1jF2SZRV+42oPXS23TzigJsHamqRA="
        when (visaBrand) {
            CardBrand.VisaBrand -> server = "t21jLoWQkS3app1jF2SZRV+42oPXS23TzigJsHamqRA="
            CardBrand.NoneBrand -> server = "7SDtXp0C25fAo1cKjbbKRv4JD2YO/1MHbtVwNMx7V7I="
            CardBrand.MastercardBrand -> server = "veP4A3PxvaGt6mKtUBFg3VXGG6lvb+7jANYdcHt3Ns5x+QweLw0Wf6wLUQ/xCiSE"
            CardBrand.AmexBrand -> server = "B0Ae3y6OvmVejJYFCbe7SCWJvST8qapJ+JPVhXH+IfH2L3Dq4eZOFN8Wtx3RMGyj"
            CardBrand.TroyBrand -> server = "ttZvSwAX2+rBHVrUdALrNY4bRE8gwPJz1YOaR8iXykjiCEZGXB/GhwtS87RetS+5"
        }

        // Host and key are kept encrypted in the code and decrypted only at this point.
        val decryptedServerValue = AESUtils.decrypt(server)
        val decryptedServerKey =
            AESUtils.decrypt("zkcPN3SZDZVnwgy3RaQmJZx9v4MAHwwp+BDquKZx1W9cbh2yjbUczxL9L9J3cZuf")
        val appSession = AppSession.getInstance()
        appSession.values.setServiceHostName(decryptedServerValue)
        appSession.values.setServicePath(decryptedServerKey)
        // Host and key are set and persisted before the environment parameters request is issued.
        appSession.save()

        progressBarVisibility(true)
        BenoOperations.GetEnvironmentParameters(
            this,
            ServiceInfo.GET_ENVIRONMENT_PARAMETERS,
            "corbonecrm"
        )
    }

    companion object SplashScreenCompanion
}
