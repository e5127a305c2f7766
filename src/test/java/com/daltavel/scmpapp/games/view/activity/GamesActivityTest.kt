/*
 * Robolectric tests drive games pages without network access, using shadow WebViews. The first
 * test hosts GamesFragment in a bare FragmentActivity, checks the index URL, then feeds a tap to
 * the WebViewClient and follows the started intent into GamesActivity. The second opens
 * GamesActivity for a game directly and checks that a login link starts the account screen. The
 * tap helper builds the WebResourceRequest used for both taps.
 */
package com.daltavel.scmpapp.games.view.activity

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.deeplink.createGamesIntent
import com.daltavel.scmpapp.view.props.GamesActivityProp
import games.GamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The games tab's page loads the games index; a game the reader taps there opens the games
 * screen, which loads that game.
 */
@RunWith(RobolectricTestRunner::class)
class GamesActivityTest {

    @Test
    fun tappedGameOpensInTheGamesScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val landing = GamesFragment.newInstance("")
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, landing).commitNow()
        // The fragment's view is the WebView itself.
        val index = landing.view as WebView
        assertEquals(GamesFragment.GAMES_URL, shadowOf(index).lastLoadedUrl)

        val game = "https://game.publisher.example/games/word-search"
        // A true result means the WebView does not load the URL itself; the client starts an
        // activity instead.
        assertTrue(shadowOf(index).webViewClient.shouldOverrideUrlLoading(index, tap(game)))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(GamesActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(GamesActivity::class.java, next).setup().get()
        // Idling the main looper lets the activity's pending fragment transaction run before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentByTag("games_fragment") as GamesFragment
        assertEquals(game, shadowOf(page.view as WebView).lastLoadedUrl)
        // gamePath is expected to be the URL's path, "/games/word-search".
        assertEquals("/games/word-search", page.gamePath())
    }

    /** A game's sign-in link, which names where to return, opens the account screen for that game. */
    @Test
    fun loginLinkInAGameOpensTheAccountScreen() {
        val game = "https://game.publisher.example/games/word-search"
        val screen = Robolectric.buildActivity(GamesActivity::class.java, RuntimeEnvironment.getApplication().createGamesIntent(GamesActivityProp(game))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (screen.supportFragmentManager.findFragmentByTag("games_fragment") as GamesFragment).view as WebView
        // The destination query names the game the login should return to.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tap("https://account.publisher.example/login?destination=$game")))
        val account = shadowOf(screen).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.login.view.activity.AccountActivity", account?.component?.className)
        // The test expects the suffix "word_search" for the path "/games/word-search".
        assertEquals("word_search", account.getBundleExtra("intent_bundle")?.getSerializable("account_login_req_type_suffix"))
    }

    /**
     * A main-frame GET with a user gesture and no redirect, the shape of a reader's tap on a link.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
