package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class NetworkConnectivityMonitor(
    private val application: Application
) {
    val connectivityState = s7.d_2.a(
        application, u7.a_2())
    private val wifiConnectivityState = connectivityState
            .E0(dm.a_2.b())
            .T(s7.b_2.c(ConnectivityManager.TYPE_WIFI))

    /**
     * Queries the system on every call; no active network gives false.
     */
    fun isConnected(): Boolean {
        return (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnected ?: false
    }
}
