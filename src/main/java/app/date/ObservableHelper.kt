package app.date

import io.reactivex.Observable
import rx.applySchedulers
import rx.observeOnMain

/** The scheduler helpers of the rx package, for Java callers. */
object ObservableHelper {

    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

    /** Wraps a stream that a view subscribes to: work off the main thread, results on it. */
    @JvmStatic
    fun <T> wrap(observable: Observable<T>): Observable<T> = observable.applySchedulers()

    @JvmStatic
    fun <T> observeOnMain(observable: Observable<T>): Observable<T> = observable.observeOnMain()
}
