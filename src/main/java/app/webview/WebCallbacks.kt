package app.webview

import android.graphics.Bitmap

/**
 * Receives the page events of a web view from its WebViewUrlClient.
 */
interface WebCallbacks {
    fun onPageStarted(url: String?, favicon: Bitmap?)

    fun onResourceLoaded(url: String?)

    fun onPageFinished(url: String?)

    fun onLoadError(errorCode: Int, description: String?, failingUrl: String?)

    /** The page asked to close the web view. */
    fun onClose()

    /** The HTML-encoded destination that a login page should return to. */
    fun setDestination(destination: String)
}
