package rx

import app.date.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Runs the work on the IO threads and hands the results to the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = compose(RxSchedulers.ioToUi())

/** Hands the results to the main thread, leaving the work where it runs. */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
