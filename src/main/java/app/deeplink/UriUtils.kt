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

    /** A photo section's page, such as "/photos/hong-kong". */
    fun isPhotoUri(uri: Uri): Boolean = uri.isPhotoSection

    /** The latest photos' page, "/photos". */
    fun isLatestPhotoUri(uri: Uri): Boolean = uri.isPhotoList

    /** A video page: the latest videos or a video section. */
    fun isVideoUri(uri: Uri): Boolean = uri.isVideoList || uri.isVideoSection()

    /** The path that a site address names, which the check-path lookup takes as its alias. */
    fun getUrlAlias(uri: Uri): String? = uri.path
}
