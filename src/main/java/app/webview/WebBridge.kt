/*
 * Receives calls from JavaScript running in the given WebView and turns them into app events.
 * Escape calls are parsed and pushed to a relay, which subscribers read through escapeSubject.
 * Session expiry is passed to the account manager with a callback that asks for comment login and
 * reloads the page.
 */
package app.webview

import mf.AccountManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import logging.Logger
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class WebBridge (val webView: WebView) {
    private val escapeRelay = PublishRelay.create<EscapeTypes.Escape>()
    val escapeSubject: Observable<EscapeTypes.Escape> = escapeRelay
    /**
     * Resolved on first use, so the application component only has to be ready when sessionExpired
     * first runs.
     */
    private val session by lazy { SCMPApplication.appComponent.accountManager() }

    @JavascriptInterface
    fun escape(direction: String) {
        escape(direction, 0)
    }

    @JavascriptInterface
    fun escape(direction: String, offsetDistance: Int) {
        Logger.log("escape = direction: $direction, offsetDistance: $offsetDistance")

        // Unknown direction names are logged but dropped, so subscribers only ever see parsed
        // directions.
        direction.let { EscapeTypes.Direction.parse(it) }?.let {
            escapeRelay.accept(EscapeTypes.Escape(it, offsetDistance))
        }
    }

    @JavascriptInterface
    fun sessionExpired() {
        Logger.log("Webview Session Expired")

        // A synthetic 406 response lets the shared session-expiry handling take over
        val exception = HttpException(
            Response.error<Any>(
                406,
                ResponseBody.create(null, "")
            )
        )

        session.handleSessionExpiredIfNeeded(exception) {
            session.setUserAuthRequired({ webView.reload() }, AccountManager.LoginRequestType.COMMENT)
        }
    }
}
