/*
 * Routes the web view's requests for new windows and passes page console output to the logger.
 * When AdTracker.isEnabled() is false, every request is reported as handled and no window is
 * opened. Otherwise the link is resolved from the hit test. A link is then sent to account
 * connect, a comment popup, a Custom Tab or an external viewer. Plain image hits and unresolved
 * links are instead given a fresh BrowserView through the window transport.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.date.AppContextUtils.isChromeInstalled
import app.deeplink.createAccountConnectIntent
import app.deeplink.createCommentPopup
import app.deeplink.isInfographic
import logging.Logger as LogPrinter
import app.ui.AdTracker
import androidx.browser.customtabs.CustomTabsIntent
import com.daltavel.scmpapp.view.customview.BrowserView

class CustomWebChromeClient : WebChromeClient() {

    /**
     * The match is a substring test, so either path anywhere in the URL counts, including inside
     * its query string.
     */
    private fun isSocialConnectUrl(url: String) = listOf(
            "/social/connect",
            "/manage/get-connected"
    ).any { url.contains(it) }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        window?.destroy()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            LogPrinter.print(it.message())
        }
        // The message is logged whether or not the default handling consumes it.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        var result = false
        LogPrinter.print("[web-chrome-client] onCreateWindow, ${view?.hitTestResult?.extra}")

        // Returning true without ever sending resultMsg leaves the page with no new window.
        if (!AdTracker.isEnabled()) {
            result = true
        } else {
            // try to get url
            var url = view?.hitTestResult?.extra
            val context = view?.context
            val hitTestResult = view?.hitTestResult

            if (hitTestResult != null && context != null) {
                // For an image wrapped in a link, the link target is read from the "url" key that
                // requestFocusNodeHref puts in the message data. If that key is absent, url
                // becomes null and the BrowserView branch below is taken.
                if (hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    val handler = Handler()
                    val message = handler.obtainMessage()
                    view?.requestFocusNodeHref(message)
                    url = message.data.getString("url")
                }

                // Plain image hits and unresolved URLs fall through to handing a new
                // BrowserView back through the window transport.
                if (url != null && hitTestResult.type != WebView.HitTestResult.IMAGE_TYPE) {
                    val urlUri = Uri.parse(url)

                    when {
                        isSocialConnectUrl(url) -> {
                            val intent = context.createAccountConnectIntent(urlUri.getQueryParameter("destination"), true)
                            (context as? Activity)?.startActivityForResult(intent, 40000)
                            result = true
                        }
                        // Either the clicked link or the page's original URL being an infographic
                        // opens a comment popup for the clicked link.
                        urlUri.isInfographic || Uri.parse(view?.originalUrl)?.isInfographic == true -> {
                            context.createCommentPopup(url)
                            result = true
                        }
                        context.isChromeInstalled() -> {
                            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                            val customTabsIntent: CustomTabsIntent = builder.build()

                            customTabsIntent.launchUrl(context, urlUri)
                            // Returning false skips the final assignment and tells the web view
                            // that no window was created.
                            return false
                        }
                        else -> {
                            val intent = Intent(Intent.ACTION_VIEW, urlUri)
                            context.startActivity(intent)
                            return false
                        }
                    }

                } else {
                    resultMsg?.let {
                        val wvTransport = it.obj as WebView.WebViewTransport
                        // Sending the message with the new BrowserView set on the transport is
                        // what finishes creating the window.
                        wvTransport.webView = BrowserView(context)
                        it.sendToTarget()
                    }
                }

            }

            // Every path that does not return early ends here, including a null context or hit
            // test result, where nothing is opened.
            result = true
        }

        return result
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Only delegates, so progress changes are handled as the default client handles them.
        super.onProgressChanged(view, newProgress)
    }
}
