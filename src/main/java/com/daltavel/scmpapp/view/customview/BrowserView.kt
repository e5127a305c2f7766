/*
 * Wraps a WebView that sets fixed settings, a JavaScript bridge and URL and chrome clients when it
 * is built, and shares touch scrolling with the nearest scrollable ancestor. Every constructor
 * ends in configure, so settings and clients are in place before any load. During a gesture,
 * dispatchTouchEvent stops the parent from intercepting on down and lets it intercept again on up.
 * onOverScrolled lets the parent intercept earlier when the page hits an edge, and the two methods
 * share the interceptScroll flag. Detaching calls disposeResources, and removing a child view also
 * clears the client state.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.facebook.litho.ComponentContext
import app.concurrent.ViewLayerHelper
import app.ui.findScrollableParent
import app.lifecycle.Disposable
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import app.webview.CustomWebChromeClient
import app.webview.WebBridge
import app.webview.WebCallbacks
import app.webview.WebViewUrlClient

/**
 * Customized WebView
 */

class BrowserView : WebView, Disposable {
    enum class ContentType {
        UNSPECIFIED,
        SCMP_COMMENT,
        SCMP_INTERNAL,
        SCMP_SURVEY,
        GAMES_LANDING,
        GAMES
    }

    /**
     * configure removes this name before adding WebBridge, so only one bridge object answers to it
     * in page scripts.
     */
    private val jsInterfaceName = "NativeApp"
    /**
     * Stops configure from installing a second WebViewUrlClient; onViewRemoved clears it so a
     * later configure can attach a new one.
     */
    private var clientAttached = false
    private var clientReset = false
    /**
     * When false, dispatchTouchEvent returns false for every event and the page gets no touches.
     */
    private var touchEnabled = true
    /**
     * Set true on each ACTION_DOWN and cleared by onOverScrolled when neither axis is clamped;
     * while true, an edge clamp hands the scroll to the parent.
     */
    private var interceptScroll = true
    private var componentContext: ComponentContext? = null
    /**
     * Read only when configure builds the URL client, so changing it afterwards does not reach the
     * client already installed.
     */
    var contentType = ContentType.UNSPECIFIED
    private var clientCallbacks: WebCallbacks? = null

    /**
     * Passed to WebViewUrlClient, so the client's subscriptions are disposed together with this
     * view.
     */
    override val disposeBag = CompositeDisposable()

    constructor(context: Context) : super(context) {
        configure()
    }

    /**
     * Fields are set before configure because configure passes them to the URL client.
     */
    constructor(
        context: Context,
        contentType: ContentType = ContentType.UNSPECIFIED,
        callbacks: WebCallbacks? = null
    ) : super(context) {
        this.contentType = contentType
        this.clientCallbacks = callbacks
        configure()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure()
    }

    /**
     * Keeps the ComponentContext so configure builds the URL client from it instead of the plain
     * Android context.
     */
    constructor(
        componentContext: ComponentContext,
        contentType: ContentType = ContentType.UNSPECIFIED,
        callbacks: WebCallbacks? = null
    ) : super(componentContext.androidContext) {
        this.componentContext = componentContext
        this.contentType = contentType
        this.clientCallbacks = callbacks
        configure()
    }

    private fun configure() {
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        // Every load goes to the network instead of reading cached responses.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.setSupportZoom(true)
        ViewLayerHelper.setLayerType(this, View.LAYER_TYPE_NONE)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Remote debugging only for debuggable builds
        if (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        removeJavascriptInterface(jsInterfaceName)
        addJavascriptInterface(WebBridge(this), jsInterfaceName)

        if (!clientAttached) {
            componentContext?.let {
                // A ComponentContext, when given, takes precedence over the view's own context.
                webViewClient = WebViewUrlClient(it, contentType, clientCallbacks, disposeBag)
            } ?: run {
                webViewClient = WebViewUrlClient(context, contentType, clientCallbacks, disposeBag)
            }
            Logger.log("[onAttachedToWindow] Added WebView Client!")
            clientAttached = true
        }

        setWebChromeClient(CustomWebChromeClient())
    }

    /**
     * A null url does nothing. With asHtml, the url becomes the iframe source of a generated page
     * loaded through loadData, and referer is not sent; otherwise the url loads directly with
     * referer as its Referer header.
     */
    fun loadUrlWithReferer(url: String?, asHtml: Boolean, referer: String = "https://www.newsportal.example") {
        url?.let {
            if (asHtml) {
                loadData(HtmlTemplate.IframeHtml(it).html ?: "", "text/html", "utf-8")
            } else {
                loadUrl(it, mapOf("Referer" to referer))
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!touchEnabled) return false
        // With no scrollable ancestor, events pass through with no change to interception.
        val scrollableParentView = findScrollableParent()
        if (scrollableParentView == null) {
            return super.dispatchTouchEvent(event)
        } else {
            val code = event?.action
            if (code != null && code == MotionEvent.ACTION_UP) {
                scrollableParentView.requestDisallowInterceptTouchEvent(false)
            } else if (code != null && code == MotionEvent.ACTION_DOWN) {
                // On down, the ancestor may not steal the gesture, and edge hand-off is armed
                // again for this gesture.
                scrollableParentView.requestDisallowInterceptTouchEvent(true)
                interceptScroll = true
            }
            return super.dispatchTouchEvent(event)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeResources()
    }

    /**
     * Example: at the bottom of the page, a vertical drag gives clampedY true while
     * interceptScroll is still true, so the parent may take over and scroll on. A callback with
     * neither axis clamped clears the flag, so later edges in the same gesture do not hand off
     * until the next down.
     */
    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Hand scrolling back to the parent once the page hits an edge
        val scrollableParentView = findScrollableParent()
        if (scrollableParentView == null) return
        if (clampedY && interceptScroll) {
            scrollableParentView.requestDisallowInterceptTouchEvent(false)
        } else if (clampedX && interceptScroll) {
            scrollableParentView.requestDisallowInterceptTouchEvent(false)
        } else {
            interceptScroll = false
        }
        Logger.log("scrollX: $scrollX, scrollY: $scrollY, clampedX: $clampedX, clampedY: $clampedY")
    }

    /**
     * Clears the chrome client and both flags so a later configure installs fresh clients.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        disposeResources()
        setWebChromeClient(null)
        clientAttached = false
        clientReset = false
        Logger.log("[onViewRemoved] Reset all web clients!")
    }

    sealed class HtmlTemplate {
        /**
         * Builds a page with zero margins and zoom capped at 1, where an iframe with the url as
         * its source is absolutely positioned to fill the whole width and height.
         */
        class IframeHtml(url: String) : HtmlTemplate() {
            val html: String? = "<!DOCTYPE html>" +
                    "<html lang=\"en\">" +
                    "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"></head>" +
                    "<body style=\"margin:0px; padding:0px; overflow:hidden;\">" +
                    "<iframe frameborder=\"0\" scrolling=\"yes\" src=\"$url\" " +
                    "controllist=\"nodownload\" allowfullscreen=\"true\" " +
                    "style=\"border:none; overflow:hidden; width:100%; height:100%; position:absolute;\" " +
                    "/></body></html>"
        }
    }
}
