/*
 * Watches connectivity through Android's CONNECTIVITY_ACTION broadcast: constructing the monitor
 * registers a receiver straight away, and each matching broadcast makes the receiver ask the
 * monitor's isOnline, which reads the active network from ConnectivityManager, and pass that flag
 * to the listener. Because registration happens in init, shutdown must be called to unregister the
 * receiver.
 */
package app.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

@SuppressLint("MissingPermission")
class ConnectivityMonitor(
        private val context: Context,
        private val connectivityManager: ConnectivityManager,
        listener: NetworkMonitor.ConnectivityListener
)
:NetworkMonitor {

    private val receiver:ConnectivityReceiver = ConnectivityReceiver(listener, this)

    init {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun shutdown(){
        context.unregisterReceiver(receiver)
    }

    override fun isOnline(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network (a null info) counts as offline, while a network that is still
        // connecting already counts as online.
        return activeNetwork?.isConnectedOrConnecting == true
    }

    class ConnectivityReceiver(
            private val listener: NetworkMonitor.ConnectivityListener,
            private val monitor: ConnectivityMonitor)
        : BroadcastReceiver(){

            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION){
                    listener.onConnectivityChanged(monitor.isOnline())
                }
            }
        }
}
