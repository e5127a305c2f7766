package manager

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * When the tab editor may open: each time the device's network becomes available (true) or is
 * lost (false); the home screen opens the editor on true if the reader is due to edit the tabs.
 */
object TabEditEvents {
    fun changes(): Observable<Boolean> =
        ReactiveNetwork.observeNetworkConnectivity(SCMPApplication.instance)
            .map { it.available() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
}
