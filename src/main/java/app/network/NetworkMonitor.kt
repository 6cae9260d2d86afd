package app.network

/**
 * Tells whether the device is online and releases what it registered on shutdown.
 */
interface NetworkMonitor {

    fun isOnline(): Boolean

    fun shutdown()

    /** Called with the new state when connectivity changes. */
    interface ConnectivityListener {
        fun onConnectivityChanged(isOnline: Boolean)
    }
}
