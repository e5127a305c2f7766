package network

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

/** A screen told of each later change of the device's network connectivity. */
interface NetworkStateObserver {
    fun onNetworkStateChanged(connectivity: Connectivity)
}
