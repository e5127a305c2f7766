package app.deeplink

import android.net.Uri
import app.remoteconfig.EditionConfigManager

/** Kinds of site addresses that the menu tells apart. */
object UriUtils {
    /** An edition's front page: the site root or a region path such as "/hk" or "/asia". */
    fun isEditionUri(uri: Uri): Boolean {
        val segments = uri.pathSegments
        return segments.isEmpty() ||
            (segments.size == 1 && EditionConfigManager.Edition.values().any { it.value == segments[0] })
    }

    /** The path that a site address names, which the check-path lookup takes as its alias. */
    fun getUrlAlias(uri: Uri): String? = uri.path
}
