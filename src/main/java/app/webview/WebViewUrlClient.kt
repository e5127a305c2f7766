package app.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.analytics.trackMarketingBannerC

import com.facebook.litho.ComponentContext
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.customview.BrowserView.ContentType as BrowserContentType
import com.daltavel.scmpapp.view.lithography.event.WebEvent
import com.daltavel.scmpapp.view.lithography.widget.Web
import com.daltavel.scmpapp.view.props.GamesActivityProp

import app.config.LoginScreen

import app.ui.toAbsoluteUrl

import logging.Logger

import mf.AccountManager.LoginRequestType

import io.reactivex.disposables.CompositeDisposable as DisposeBag

import java.net.URISyntaxException

import app.deeplink.createAccountConnectIntent
import app.deeplink.createAccountIntent
import app.deeplink.createDeepLinkIntent
import app.deeplink.createGamesIntent
import app.deeplink.createPageIntent
import app.deeplink.createSettingsIntent
import app.deeplink.createBrowserIntent
import app.deeplink.isArticle
import app.deeplink.isGamesSection
import app.deeplink.isGoogleForm
import app.deeplink.isMultimediaHost
import app.deeplink.isPhotoArticle
import app.deeplink.isSeries
import app.deeplink.isStory
import app.deeplink.isTikTokHost
import app.deeplink.isTikTokScheme
import app.deeplink.isTopic
import app.deeplink.openUrl
import app.deeplink.startDeepLinkActivity

class WebViewUrlClient : WebViewClient {

    private var context: Context? = null
    /**
     * Chooses the routing branch in handleUrlLoading; UNSPECIFIED and any type without its own
     * branch take the generic open-externally path.
     */
    private var contentType: BrowserContentType = BrowserContentType.UNSPECIFIED

    /**
     * URL passed to the latest onPageStarted; a failure is remembered only when its URL equals
     * this.
     */
    private var startedUrl: String? = null
    /**
     * Non-null between a failure of the started page and the next onPageStarted, which makes
     * onPageFinished dispatch ERROR instead of LOADED.
     */
    private var failedUrl: String? = null

    private var callbacks: WebCallbacks? = null
    /**
     * Cleared on each page start and set by the first resource load of that page.
     */
    private var resourceLoaded = false
    private lateinit var disposeBag: DisposeBag
    /**
     * Set only by the Litho constructor; while null, every WebEvent dispatch is skipped, and
     * handleUrlLoading falls back to the WebView's own context.
     */
    private var componentContext: ComponentContext? = null

    /**
     * Resolved from the application component on first access, not at construction.
     */
    private val settings by lazy {
        SCMPApplication.appComponent.accountManager()
    }

    /**
     * Host built on a plain Context: componentContext stays null, so this client reports only
     * through callbacks and never through WebEvents.
     */
    constructor(
        context: Context,
        contentType: BrowserContentType,
        callbacks: WebCallbacks? = null,
        disposeBag: DisposeBag
    ) : super() {
        this.context = context
        this.contentType = contentType
        this.callbacks = callbacks
        this.disposeBag = disposeBag
    }

    /**
     * Litho host: the context field stays null, and URL routing uses
     * componentContext.androidContext.
     */
    constructor(
        componentContext: ComponentContext,
        contentType: BrowserContentType,
        callbacks: WebCallbacks? = null,
        disposeBag: DisposeBag
    ) : super() {
        this.contentType = contentType
        this.callbacks = callbacks
        this.componentContext = componentContext
        this.disposeBag = disposeBag
    }

    private fun extractGameSlug(url: String?): String? {
        if (url == null) return null
        val parsed = Uri.parse(url)
        val segments = parsed.pathSegments ?: return null
        val gamesIndex = segments.indexOf("games")
        if (gamesIndex < 0 || gamesIndex + 1 >= segments.size) return null
        val slug = segments[gamesIndex + 1]
        return slug.replace("-", "_")
    }

    /**
     * Forwards each resource URL to the callbacks, including subresources of the current page.
     */
    override fun onLoadResource(webView: WebView?, url: String?) {
        super.onLoadResource(webView, url)
        callbacks?.onResourceLoaded(url)
        if (!resourceLoaded) {
            resourceLoaded = true
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        callbacks?.onPageFinished(url)
        // failedUrl was set by reportLoadError only if the failure matched startedUrl, so a failed
        // subresource or an earlier page does not turn this into ERROR.
        if (failedUrl == null) {
            componentContext?.let { context ->
                Web.onWebEvent(context).dispatchEvent(WebEvent(WebEvent.WebState.LOADED, url))
                Logger.log("[app-webview][cookies] " + CookieManager.getInstance().getCookie(url))
            }
        } else {
            componentContext?.let { context ->
                Web.onWebEvent(context).dispatchEvent(WebEvent(WebEvent.WebState.ERROR, failedUrl))
            }
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        callbacks?.onPageStarted(url, favicon)
        // Reset after notifying callbacks so the new page starts without the previous page's
        // failure or resource flag.
        startedUrl = url
        failedUrl = null
        resourceLoaded = false
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, desc: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, desc, failingUrl)
        val currentUrl = view?.url
        // Skips failures of URLs other than the displayed one, such as subresources; when either
        // URL is blank the error is still reported.
        if (isEmptyOrSameUrl(currentUrl, failingUrl)) {
            callbacks?.onLoadError(errorCode, desc, failingUrl)
            reportLoadError(view, failingUrl, errorCode, desc)

            componentContext?.let { context ->
                Web.onWebEvent(context)
                    .dispatchEvent(WebEvent(WebEvent.WebState.ERROR, failingUrl))
            }
        }
    }

    private fun reportLoadError(
        webView: WebView?,
        errorUrl: String?,
        errorCode: Int?,
        errorMessage: String?
    ) {
        Logger.logError("failingUrl: $errorUrl, errorCode: $errorCode, description: $errorMessage")
        // Only remember the failure when it belongs to the page that was started last
        if (startedUrl == errorUrl) {
            failedUrl = errorUrl
        } else {
            failedUrl = null
        }
    }

    /**
     * Every certificate error cancels the request instead of proceeding; with a null handler
     * nothing is done beyond logging.
     */
    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Logger.logError("onReceivedSslError: error =  $error")
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if ((view?.hitTestResult?.type ?: 0) > 0) {
            var targetUrl = getDeepLinkValue(Uri.parse(url))?.let { deepLinkValue ->
                Uri.parse(deepLinkValue) ?: Uri.parse(url)
            } ?: Uri.parse(url)
            return handleUrlLoading(view, targetUrl)
        } else if (url != null && isSocialConnectUrl(url)) {
            // Returning true stops the WebView from loading social-connect pages reached without a
            // tap, and nothing else is opened.
            return true
        } else if (view?.url?.isGoogleForm == true) {
            if (handleIntentUrl(view, url.toString())) return true
        }
        // A null result from handleExternalUrl becomes false, so the WebView loads the URL itself.
        return handleExternalUrl(view, url) ?: false
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val currentUrl = view?.url
        val failingUrl = request?.url?.toString()
        if (isEmptyOrSameUrl(currentUrl, failingUrl)) {
            // Below Android M nothing is reported, so on those devices this overload never sets
            // failedUrl or dispatches ERROR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                error?.let {
                    callbacks?.onLoadError(
                        error.errorCode,
                        error.description.toString(),
                        request?.url.toString()
                    )
                }
                reportLoadError(
                    view,
                    request?.url.toString(),
                    error?.errorCode,
                    error?.description.toString()
                )

                componentContext?.let { context ->
                    Web.onWebEvent(context)
                        .dispatchEvent(WebEvent(WebEvent.WebState.ERROR, request?.url.toString()))
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.log("[WVDebug]shouldOverrideUrlLoading ${request?.url.toString()}")
        // On API N and above, the request's own gesture flag replaces the hit-test check used by
        // the older overload.
        if (request != null && request.hasGesture()) {

            val targetUrl = request.url

            val uri = getDeepLinkValue(targetUrl)?.let { deepLinkValue -> Uri.parse(deepLinkValue) ?: request.url }
                ?: request.url

            return handleUrlLoading(view, uri)
        } else if (request?.url?.toString()?.let { url -> isSocialConnectUrl(url) } == true) {
            return true
        } else if (view?.url?.isGoogleForm == true) {
            if (handleIntentUrl(view, request?.url.toString())) return true
        }
        return handleExternalUrl(view, request?.url?.toString()) ?: false
    }

    /**
     * Returns the decoded value of the deep_link_value query parameter, or null when the URL has
     * none.
     */
    private fun getDeepLinkValue(uri: Uri): String? {
        return uri.getQueryParameter("deep_link_value")
    }

    private fun handleIntentUrl(view: WebView?, targetUrl: String): Boolean {
        if (targetUrl.startsWith("intent://")) {
            val intent: Intent? = try {
                Intent.parseUri(targetUrl, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                null
            }

            if (intent != null) {
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null) {
                    view?.loadUrl(fallbackUrl)
                    return true
                }
            }
        }
        return false
    }

    /**
     * A TikTok scheme is consumed without opening anything; a TikTok host is handed to
     * ACTION_VIEW. Any exception, including having no activity to handle the intent, is printed
     * and yields null, as does any other URL.
     */
    private fun handleExternalUrl(view: WebView?, targetUrl: String?): Boolean? {
        if (targetUrl == null) return null

        try {
            val uri = Uri.parse(targetUrl)
            if (uri.isTikTokScheme()) {
                return true
            } else if (uri.isTikTokHost()) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view?.context?.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns true when the WebView must not load the URL itself; false only for a missing context
     * or URI, or for URLs the internal and games-landing branches leave to the WebView.
     */
    private fun handleUrlLoading(view: WebView?, uri: Uri?): Boolean {
        val context = componentContext?.androidContext ?: view?.context ?: return false
        Logger.log("[WVDebug]handleUrlLoading ${uri?.path.toString()}")
        when (contentType) {
            // Every comment-page link is consumed: login, register, social connect and terms open
            // app screens, and anything else dispatches CLOSED and calls onClose.
            BrowserContentType.SCMP_COMMENT -> {
                var intent: Intent? = null
                val url = uri?.toString() ?: return false
                Logger.log("[override-url-loading] SCMP_COMMENT, path: ${uri.path}")

                if (isLoginUrl(url)) {
                    // Saves the destination query value before switching to login so the host can
                    // return there afterwards.
                    storeDestination(url)
                    intent = context.createAccountIntent(
                        LoginScreen.LOGIN,
                        LoginRequestType.COMMENT
                    )
                } else if (isRegisterUrl(url)) {
                    storeDestination(url)
                    intent = context.createAccountIntent(
                        LoginScreen.REGISTRATION,
                        LoginRequestType.COMMENT
                    )
                } else if (isSocialConnectUrl(url)) {
                    val destination = uri.getQueryParameter("destination")
                    val connectIntent = context.createAccountConnectIntent(destination, true)
                    (context as? Activity)?.startActivityForResult(connectIntent, 40000)
                    return true
                } else if (isTermsUrl(url)) {
                    // Terms links open an in-app page by a fixed page identifier.
                    intent = context.createPageIntent("c18b91b9-6e24-45dc-ba05-974848666e4b")
                } else {
                    componentContext?.let { context ->
                        Web.onWebEvent(context)
                            .dispatchEvent(WebEvent(WebEvent.WebState.CLOSED, url))
                    }
                    this.callbacks?.onClose()
                }

                if (intent != null) {
                    context.startDeepLinkActivity(intent)
                }
            }
            BrowserContentType.SCMP_SURVEY, BrowserContentType.SCMP_INTERNAL -> {
                var intent: Intent? = null
                val url = uri?.toString() ?: return false
                Logger.log("[override-url-loading] SCMP_INTERNAL, path: ${uri.path}")

                if (isLoginUrl(url)) {
                    storeDestination(url)
                    intent = context.createAccountIntent(
                        LoginScreen.LOGIN,
                        LoginRequestType.INTERNAL_WEBVIEW
                    )
                } else if (isRegisterUrl(url)) {
                    storeDestination(url)
                    intent = context.createAccountIntent(
                        LoginScreen.REGISTRATION,
                        LoginRequestType.INTERNAL_WEBVIEW
                    )
                } else if (isSettingsUrl(url)) {
                    intent = context.createSettingsIntent()
                } else if (uri.isMultimediaHost) {
                    intent = context.createBrowserIntent(
                        targetUrl = url.toAbsoluteUrl()
                    )
                }

                if (intent != null) {
                    context.startDeepLinkActivity(intent)
                    return true
                }

                Logger.log("[WVDebug]isArticle: ${uri.isArticle}")

                // Matching content is opened by path only, so the host is dropped; anything else
                // returns false and loads inside the WebView.
                if (uri.isArticle || uri.isSeries() || uri.isStory || uri.isPhotoArticle || uri.isTopic()) {
                    val path = uri.path
                    val deepLinkIntent = context.createDeepLinkIntent(path ?: "")
                    context.startDeepLinkActivity(deepLinkIntent)
                } else {
                    return false
                }
            }
            BrowserContentType.GAMES_LANDING -> {
                val url = uri?.toString() ?: return false
                when {
                    isLoginUrl(url) -> {
                        storeDestination(url)
                        val loginIntent = context.createAccountIntent(
                            LoginScreen.LOGIN,
                            LoginRequestType.GAMES
                        )
                        context.startDeepLinkActivity(loginIntent)
                        return true
                    }

                    uri.isGamesSection -> {
                        (context as? BaseActivity)?._trackerManager?.trackMarketingBannerC()
                        val gamesIntent = context.createGamesIntent(GamesActivityProp(url))
                        context.startDeepLinkActivity(gamesIntent)
                        return true
                    }

                    else -> {
                        return false
                    }
                }
            }

            BrowserContentType.GAMES -> {
                val url = uri?.toString() ?: return false
                when {
                    isLoginUrl(url) -> {
                        // The login request passes the slug of the game page currently shown, or
                        // an empty suffix when none can be read.
                        storeDestination(url)
                        val currentWebViewUrl = view?.url
                        val gameSlug = extractGameSlug(currentWebViewUrl)
                        val gameIntent = context.createAccountIntent(
                            LoginScreen.LOGIN,
                            LoginRequestType.GAMES,
                            loginRequestTypeSuffix = gameSlug ?: ""
                        )
                        context.startDeepLinkActivity(gameIntent)
                        return true
                    }

                    // Exact string match: a trailing slash or a query string on the games index
                    // URL does not close the activity. URLs matching neither case reach the final
                    // true and are not loaded.
                    url == "https://game.publisher.example/games" -> {
                        (context as? Activity)?.finish()
                        return true
                    }
                }
            }

            else -> {
                val targetUrl = uri?.toString() ?: return false
                Logger.log("[WVDebug]targetUrl: $targetUrl")
                val lastPathSegment = Uri.parse(targetUrl).lastPathSegment
                // PDFs go to the device's default browser app, and only when the context is an
                // Activity; other links open through openUrl unless they use the TikTok scheme,
                // which is dropped.
                if (lastPathSegment?.endsWith(".pdf") == true) {
                    val intent =
                        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)?.apply {
                            data = Uri.parse(targetUrl)
                        }
                    intent?.let { (context as? Activity)?.startActivity(it) }
                } else {
                    val uriTarget = uri.toString()
                    if (!Uri.parse(uriTarget).isTikTokScheme()) {
                        context.openUrl(targetUrl)
                    }
                }
            }
        }
        return true
    }

    /**
     * The URL path must end with the suffix, so a trailing slash prevents a match; a query string
     * is ignored.
     */
    private fun isLoginUrl(url: String): Boolean {
        val urls = listOf("/login")
        val path = Uri.parse(url).path ?: ""
        return urls.any { path.endsWith(it) }
    }

    /**
     * Matches by path suffix, like isLoginUrl, so query strings do not prevent a match.
     */
    private fun isSocialConnectUrl(url: String): Boolean {
        val urls = listOf("/social/connect", "/manage/get-connected")
        val path = Uri.parse(url).path ?: ""
        return urls.any { path.endsWith(it) }
    }

    private fun isSettingsUrl(url: String): Boolean {
        val urls = listOf("/settings")
        return urls.any { url.endsWith(it) }
    }

    private fun isRegisterUrl(url: String): Boolean {
        val urls = listOf("/register")
        val path = Uri.parse(url).path ?: ""
        return urls.any { path.endsWith(it) }
    }

    /**
     * Also compares the whole URL, so a query string or fragment after "/terms-conditions"
     * prevents a match.
     */
    private fun isTermsUrl(url: String): Boolean {
        val urls = listOf("/terms-conditions")
        return urls.any { url.endsWith(it) }
    }

    private fun isEmptyOrSameUrl(currentUrl: String?, failingUrl: String?): Boolean {
        return currentUrl.isNullOrBlank() || failingUrl.isNullOrBlank() || currentUrl.equals(
            failingUrl,
            true
        )
    }

    /**
     * Only a present destination parameter reaches the callbacks, HTML-encoded first, e.g. "a&b"
     * is passed as "a&amp;b".
     */
    private fun storeDestination(url: String) {
        val uri = Uri.parse(url)
        val destination = uri.getQueryParameter("destination")
        destination?.let {
            callbacks?.setDestination(
                TextUtils.htmlEncode(it)
            )
        }
    }

}
