/*
 * Defines an error that names the rejected video URI and keeps the underlying cause.
 */
package app.error2

import android.net.Uri

internal class InvalidVideoIdException(private val throwable: Throwable? = null, uri: Uri? = null) : Throwable("[Error] Invalid video ID (uri = $uri)", throwable)
