/*
 * Exposes network connectivity in two ways: a stream of connectivity changes built by
 * ReactiveNetwork with the Marshmallow observing strategy, and a one-off check of the active
 * network through ConnectivityManager.
 */
package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy
import io.reactivex.schedulers.Schedulers

class NetworkConnectivityMonitor(
    private val application: Application
) {
    val connectivityState = ReactiveNetwork.observeNetworkConnectivity(
        application, MarshmallowNetworkObservingStrategy())
    private val wifiConnectivityState = connectivityState
            .subscribeOn(Schedulers.io())
            .filter(ConnectivityPredicate.hasType(ConnectivityManager.TYPE_WIFI))

    fun isConnected(): Boolean {
        // Reads the active network at the moment of the call; when there is no active network the
        // result is false rather than null.
        return (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnected ?: false
    }
}
