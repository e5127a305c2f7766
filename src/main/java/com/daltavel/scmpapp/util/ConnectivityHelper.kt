package com.daltavel.scmpapp.util

import com.daltavel.scmpapp.common.application.SCMPApplication

/**
 * Tells whether the device has a connected network, from the application's connectivity monitor.
 */
object ConnectivityHelper {

    fun isNetworkAvailable(): Boolean = SCMPApplication.instance.networkConnectivityMonitor.isConnected()
}
