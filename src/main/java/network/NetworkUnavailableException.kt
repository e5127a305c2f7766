/*
 * Throwable with a fixed message for an unavailable network, holding an optional underlying error
 * privately.
 */
package network

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy

class NetworkUnavailableException(
    private val error: Throwable? = null,
    observingStrategy: NetworkObservingStrategy?) : Throwable("[Error] Network is not available. Please check the network connectivity.") {

    companion object
}
