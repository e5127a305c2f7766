package app.deeplink

import android.net.Uri
import network.isHttpUri

/** A web address outside the sites this app opens itself. */
fun Uri.isWebLink(): Boolean = isHttpUri && !toString().isAllowedHost()

/** An address in the app's own scheme rather than a web or site path. */
fun Uri.isDeepLink(): Boolean = scheme != null && !isHttpUri

/** A site path that names a section rather than a topic. */
fun Uri.isSectionLink(): Boolean = !isDeepLink() && !isTopic()
