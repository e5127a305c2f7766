package extensions

import app.date.formatDate
import io.reactivex.Observable
import logging.Logger
import java.util.Date

/** Now, in milliseconds since the epoch: where a date-cursored list starts paging. */
fun currentTimestamp(): Long = System.currentTimeMillis()

/** Logs an error of this stream under [tag]; the error still ends the stream. */
fun <T> Observable<T>.logOnError(tag: String): Observable<T> =
    doOnError { Logger.e("$tag: ${it.message}") }

/** The day of this date as a key whose text order is the date order. */
fun Date.toDateKey(): String = formatDate("yyyyMMdd")

/** The day of this date as the title of its group in a list. */
fun Date.toDateTitle(): String = formatDate("d MMMM yyyy")
