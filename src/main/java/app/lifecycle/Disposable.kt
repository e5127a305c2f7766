/*
 * Ends an owner's Rx subscriptions: an implementer supplies disposeBag, and disposeResources
 * passes itself to DisposableUtil, which logs the count and disposes the bag only when it holds
 * subscriptions.
 */
package app.lifecycle

import io.reactivex.disposables.CompositeDisposable
import logging.Logger

interface Disposable {

    val disposeBag: CompositeDisposable

    /**
     * Disposes every subscription in the bag; see [DisposableUtil.dispose].
     */
    fun disposeResources() {
        DisposableUtil.dispose(this)
    }

    object DisposableUtil {
        @JvmStatic
        fun dispose(disposable: Disposable) {
            // An empty bag is left undisposed and unlogged.
            if (disposable.disposeBag.size() > 0) {
                Logger.log(disposable.javaClass.name + " - dispose with subs count: " + disposable.disposeBag.size())
                // A disposed CompositeDisposable disposes anything added afterwards at once, so
                // this bag can't be reused.
                disposable.disposeBag.dispose()
            }
        }
    }
}
