package games

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackerManager
import app.webview.WebCallbacks
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.games.viewmodel.GamesViewModel
import com.daltavel.scmpapp.view.customview.BrowserView
import org.json.JSONObject

/**
 * The games web page: the games index in the home tab, or the game that [newInstance] names in the
 * games screen. The page keeps its local storage through [GamesViewModel]: it saves an entry by
 * calling `GamesStorage.setLocalStorage(name, json)`, and every loaded page gets the saved entries
 * back in its `localStorage`.
 */
class GamesFragment : Fragment(), WebCallbacks {
    private val viewModel by lazy { ViewModelProvider(this).get(GamesViewModel::class.java) }
    private var browser: BrowserView? = null

    private val urlAlias: String get() = arguments?.getString(ARG_URL_ALIAS).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentType = if (urlAlias.isEmpty()) BrowserView.ContentType.GAMES_LANDING else BrowserView.ContentType.GAMES
        return BrowserView(requireContext(), contentType, this).also {
            browser = it
            it.addJavascriptInterface(StorageBridge(), "GamesStorage")
            it.loadUrl(urlAlias.ifEmpty { GAMES_URL })
        }
    }

    override fun onDestroyView() {
        browser = null
        super.onDestroyView()
    }

    fun loadGameUrl(url: String) {
        browser?.loadUrl(url)
    }

    /** The path of the page shown, e.g. "/games/word-search". */
    fun gamePath(): String = Uri.parse(browser?.url ?: urlAlias.ifEmpty { GAMES_URL }).path.orEmpty()

    fun trackerManager(): TrackerManager = SCMPApplication.instance.trackerManager

    override fun onPageFinished(url: String?) {
        val entries = viewModel.getSavedLocalStorageMap().entries.joinToString("") { (name, value) ->
            "localStorage.setItem(${JSONObject.quote(name)}, ${JSONObject.quote(value)});"
        }
        if (entries.isNotEmpty()) browser?.evaluateJavascript(entries, null)
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onResourceLoaded(url: String?) {}

    override fun onLoadError(errorCode: Int, description: String?, failingUrl: String?) {}

    override fun onClose() {
        activity?.finish()
    }

    override fun setDestination(destination: String) {}

    private inner class StorageBridge {
        @JavascriptInterface
        fun setLocalStorage(name: String?, json: String?) = viewModel.setLocalStorage(name, json)
    }

    companion object {
        const val GAMES_URL = "https://game.publisher.example/games"
        private const val ARG_URL_ALIAS = "url_alias"

        /** An empty [urlAlias] opens the games index. */
        fun newInstance(urlAlias: String): GamesFragment = GamesFragment().apply { arguments = bundleOf(ARG_URL_ALIAS to urlAlias) }
    }
}
