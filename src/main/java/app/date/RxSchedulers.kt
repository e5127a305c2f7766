/*
 * Wraps fixed subscribe and observe scheduler pairs in reusable ObservableTransformers so callers
 * can set threading with compose(). Each public factory returns a new transformer that delegates
 * to a private helper, and the helpers differ only in the observeOn scheduler, either the io pool
 * or the Android main thread.
 */
package app.date

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All three apply functions subscribe on Schedulers.io(); they differ only in where they observe.
 */
object RxSchedulers {

    // IO to IO
    private fun <T> applyIoToIo(observable: Observable<T>): ObservableSource<T> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    // IO to UI
    private fun <T> applyIoToUi(observable: Observable<T>): ObservableSource<T> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // NewThread to UI
    private fun <T> applyNewThreadToUi(observable: Observable<T>): ObservableSource<T> =
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emissions stay on io threads, so downstream code must not touch views.
     */
    fun <T> ioToIo(): ObservableTransformer<T, T> =
        ObservableTransformer { m: Observable<T> ->
            applyIoToIo(m)
        }

    /**
     * Results arrive on the main thread, where views can be updated.
     */
    fun <T> ioToUi(): ObservableTransformer<T, T> =
        ObservableTransformer { m: Observable<T> ->
            applyIoToUi(m)
        }

    fun <T> newThreadToUi(): ObservableTransformer<T, T> =
        ObservableTransformer { m: Observable<T> ->
            applyNewThreadToUi(m)
        }

}
