package rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Keeps the first of taps that come within half a second of it, delivered on the main thread. */
fun <T> Observable<T>.debounce(): Observable<T> =
    throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
