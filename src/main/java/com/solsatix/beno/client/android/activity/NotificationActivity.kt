/*
 * Shows a Compose notification screen driven by a NotificationViewModel. The screen is turned on
 * and the keyguard dismissed in onCreate, and both are reversed in onDestroy, so that state lasts
 * for the activity's lifetime.
 */
package com.solsatix.beno.client.android.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.solsatix.beno.client.android.utils.extensions.turnScreenOffAndKeyguardOn
import com.solsatix.beno.client.android.utils.extensions.turnScreenOnAndKeyguardOff
import notification.NotificationScreen
import notification.NotificationViewModel

class NotificationActivity : ComponentActivity() {

    /**
     * viewModels scopes the model to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<NotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.turnScreenOnAndKeyguardOff()
        setContent {
            NotificationScreen(viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.turnScreenOffAndKeyguardOn()
    }
}
