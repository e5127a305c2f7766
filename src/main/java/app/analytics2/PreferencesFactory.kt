/*
 * Builds a new NetworkConnectivityMonitor from the stored Application on each call.
 */
package app.analytics2

import android.app.Application
import network.NetworkConnectivityMonitor

class PreferencesFactory(
    private val application: Application
) {

    fun createNetworkConnectivityMonitor(): NetworkConnectivityMonitor {
        return NetworkConnectivityMonitor(application)
    }
}
