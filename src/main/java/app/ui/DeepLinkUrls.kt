package app.ui

import android.content.Context

/** Whether this context runs as an instant app; see [isInstantApp]. */
val Context.isInstantApp: Boolean get() = isInstantApp(this)

/** A link as typed or shared, with surrounding blanks dropped and inner spaces encoded, ready to parse. */
fun sanitizeUrl(url: String): String = url.trim().replace(" ", "%20")

/** The server that the app's links and pages are served from. */
class Environment(private val baseUrl: String) {
    fun getBaseUrl(): String = baseUrl
}

/** The environment of [source]: every link of this build is served by the app's content server. */
fun getEnvironment(source: Any?): Environment =
    Environment(com.daltavel.scmpapp.common.application.SCMPApplication.contentBaseUrl())
