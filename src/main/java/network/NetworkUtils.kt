/*
 * Helpers for HTTP work: scheme checks on Uri and String, and a response hook that, for a fixed
 * set of hosts, parses the date header and pushes its time value into ServerTimeHolder.
 */
package network

import android.net.Uri
import app.date.parseDate
import logging.Logger
import okhttp3.Response

val Uri.isHttpUri: Boolean
    get() = this.scheme == "http" || this.scheme == "https"

val String.isHttpUrl
    get() = startsWith("http", true) || startsWith("https", true)

// Records the server time taken from the "date" header of responses from the known hosts.
fun Response.retrieveTimeFromHeaders(): Response {
    val host: String = this.request.url.host
    // Hosts are matched by substring, so subdomains such as api.tinypass.com also qualify.
    if (host.contains("newsportal.example") ||
            host.contains("newsportal-staging.example") ||
            host.contains("tinypass.com") ||
            host.contains("newsportal-dev.example")) {
        // If the header is absent or does not parse with this pattern, nothing is published; the
        // same response is returned either way.
        this.header("date")
                ?.let { dateHeader ->
                    dateHeader.parseDate("EEE, dd MMM yyyy HH:mm:ss z")
                            ?.let {
                                val dateTime = it.time
                                Logger.log("[Response.retrieveTimeFromHeaders] response date = $dateHeader, timestamp = $dateTime, url = ${this.request.url}")
                                ServerTimeHolder.serverTimeSubject.accept(dateTime)
                            }
                }
    }
    return this
}
