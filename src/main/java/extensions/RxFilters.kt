package extensions

import io.reactivex.Observable
import timber.log.Timber

/** Drops null items, logging each one under [tag]. */
fun <T> Observable<T>.filterLoggingNull(tag: String): Observable<T> =
    filter { item ->
        val present = item != null
        if (!present) Timber.w("$tag: null item dropped")
        present
    }
