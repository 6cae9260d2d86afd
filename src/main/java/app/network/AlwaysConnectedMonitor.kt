/*
 * NetworkMonitor that reports online in every case and has nothing to release on shutdown.
 */
package app.network

object AlwaysConnectedMonitor: NetworkMonitor {

    override fun isOnline() = true

    override fun shutdown() {
        //do nothing
    }
}
