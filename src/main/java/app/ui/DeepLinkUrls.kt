package app.ui

import android.content.Context

/** Whether this context runs as an instant app; see [isInstantApp]. */
val Context.isInstantApp: Boolean get() = isInstantApp(this)

/** A link as typed or shared, with surrounding blanks dropped and inner spaces encoded, ready to parse. */
fun sanitizeUrl(url: String): String = url.trim().replace(" ", "%20")
