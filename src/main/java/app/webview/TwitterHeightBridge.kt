/*
 * Lets page JavaScript call into Kotlin through a WebView interface, forwarding each reported
 * height unchanged to the supplied callback.
 */
package app.webview

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

@Keep
class TwitterHeightBridge(private val updateHeightAction: (Int) -> Unit) {

    companion object

    @JavascriptInterface
    fun updateTwitterHeight(calculatedHeight: Int) {
        updateHeightAction(calculatedHeight)
    }

}
