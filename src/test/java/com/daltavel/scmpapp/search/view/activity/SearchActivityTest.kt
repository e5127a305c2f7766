/*
 * Exercises the search screen under Robolectric against a local content server that is reached
 * through a proxy. Most tests go through search(), which builds the activity from IntentFactory's
 * intent, waits for the field tagged search_input and types a word. They then poll the drawn texts
 * with runUntil and often wait a while longer before checking again, so a later redraw that drops
 * the results would fail the test. The companion starts the content server and the proxy once per
 * class. The proxy sets lastPageServed when it rewrites a last search page.
 */
package com.daltavel.scmpapp.search.view.activity

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import api.mutation.MenuResponse
import app.deeplink.IntentFactory
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.author.view.activity.AuthorActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.TopicActivity
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.finishLayouts
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.search.view.fragment.SearchFragment
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.lithography.component.SearchArticleNode
import com.daltavel.scmpapp.view.props.AuthorActivityProp
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import node.TopicNode
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.DataState
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors

/**
 * Searching: on the search screen, opened with the intent the program builds, a word typed into
 * the search bar lists the headlines of the edition's articles that hold it, from the content
 * stand-in, and they stay listed (the page loads more only after a full page); a word that
 * matches nothing shows the no-result message. The app reads the stand-in through a pass-through
 * that sends a search's last page (no next page) without a next-page cursor.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun aWordListsTheHeadlinesOfTheArticlesThatHoldIt() {
        // Both headlines must show. The recheck after three more seconds catches results that are
        // drawn and then cleared.
        val root = search("heatwave")
        val headlines = listOf("Heatwave breaks records across the region", "Live: heatwave updates")
        assertTrue(runUntil { root.shownTexts().containsAll(headlines) })
        // runUntil serves only as a wait here: its result is ignored, and its condition turns true
        // once three seconds have passed.
        val shownFor = System.currentTimeMillis() + 3_000
        runUntil { System.currentTimeMillis() > shownFor }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(headlines))
    }

    /** "he" is in thirteen articles: the second page, the last, is added under the first, which stays listed. */
    @Test
    fun theLastPageKeepsTheResultsOfTheFirst() {
        // The flag lives in the companion and is shared across tests, so it is reset before this
        // search to be sure the rewrite happened during this test.
        lastPageServed = false
        val root = search("he")
        assertTrue(root.shownTexts().toString(), runUntil { "Live: heatwave updates" in root.shownTexts() })
        // This turns true only after the proxy has forwarded a search response whose pageInfo had
        // hasNextPage false, so the one-second recheck runs after the last page has arrived.
        assertTrue(runUntil { lastPageServed })
        val shownFor = System.currentTimeMillis() + 1_000
        runUntil { System.currentTimeMillis() > shownFor }
        assertTrue(root.shownTexts().toString(), "Live: heatwave updates" in root.shownTexts())
    }

    @Test
    fun aWordThatMatchesNothingShowsTheNoResultMessage() {
        val root = search("zzzqqq")
        val noResult = RuntimeEnvironment.getApplication().getString(R.string.search_no_result_message)
        assertTrue(runUntil { noResult in root.shownTexts() })
        val shownFor = System.currentTimeMillis() + 3_000
        runUntil { System.currentTimeMillis() > shownFor }
        assertTrue(root.shownTexts().toString(), noResult in root.shownTexts())
    }

    @Test
    fun aTappedResultOpensItsArticle() {
        val root = search("heatwave")
        assertTrue(runUntil { "Heatwave breaks records across the region" in root.shownTexts() })
        root.tap("Heatwave breaks records across the region")
        // The tap starts the article screen through the application context, so the started intent
        // is read from the application's shadow and the activity is built from it by hand.
        val article = Robolectric.buildActivity(ArticlesActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Temperatures passed forty degrees in several cities." in article.window.decorView.shownTexts() })
    }

    /** A result's author name opens the author's page. */
    @Test
    fun aTappedAuthorOfAResultOpensTheAuthorsPage() {
        val root = search("heatwave")
        assertTrue(runUntil { "Grace Wong" in root.shownTexts() })
        // The author name is drawn as text inside a Litho ComponentHost rather than a TextView.
        // The test therefore finds the host, takes its matching text item and fires the first
        // ClickableSpan at index 0 itself.
        val host = root.findShowing("Grace Wong") as ComponentHost
        val shown = host.textContent.textItems.first { it.toString() == "Grace Wong" } as Spanned
        shown.getSpans(0, 1, ClickableSpan::class.java).first().onClick(host)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthorActivity::class.java.name, opened.component?.className)
        assertEquals("/author/au-wong", opened.getBundleExtra("intent_bundle")?.getParcelable<AuthorActivityProp>("activity_prop")?.urlAlias)
    }

    /** Of a result's authors, a name found inside an earlier one still gets its own link. */
    @Test
    fun eachAuthorNameOfAResultIsItsOwnLink() {
        // The node is drawn alone in a LithoView that is measured at 720 px wide with unbounded
        // height and then laid out, so its text exists without a running search.
        val c = ComponentContext(Robolectric.buildActivity(Activity::class.java).setup().get())
        val article = ArticleUIModel2(headline = "Rain", authors = listOf(AuthorUIModel(name = "Ann Lee"), AuthorUIModel(name = "Lee")))
        val view = LithoView.create(c, SearchArticleNode.create(c).data(article).source("search").build())
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val host = view.findShowing("Ann Lee and Lee") as ComponentHost
        val shown = host.textContent.textItems.first { it.toString() == "Ann Lee and Lee" } as Spanned
        val links = shown.getSpans(0, shown.length, ClickableSpan::class.java).map { shown.getSpanStart(it) to shown.getSpanEnd(it) }
        // Worked example: in "Ann Lee and Lee" the first link covers 0 to 7 ("Ann Lee") and the
        // second covers 12 to 15. A link placed at the first occurrence of "Lee" would have
        // started at 4 instead.
        assertEquals(listOf(0 to 7, 12 to 15), links.sortedBy { it.first })
    }

    /** A topic listed among the results opens the topic's page, which lists its articles. */
    @Test
    fun aTappedTopicOfTheResultsOpensItsPage() {
        val root = search("markets")
        // This is a lambda, so the view pager is looked up again on each poll; it may be missing
        // before results are drawn.
        val results = { root.findViewById<View>(R.id.search_result_viewpager) }
        assertTrue(runUntil { results()?.shownTexts().orEmpty().contains("Markets") })
        results()!!.tap("Markets")
        val topic = Robolectric.buildActivity(TopicActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { topic.window.decorView.shownTexts().containsAll(listOf("Markets", "Business | Stocks close higher as trade talks resume")) })
    }

    /** A search-history entry, tapped after the search was cleared, lists that search's results again. */
    @Test
    fun aTappedHistoryEntrySearchesItAgain() {
        val root = search("heatwave")
        val input = root.findViewWithTag<EditText>("search_input")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(runUntil { "Heatwave breaks records across the region" in root.shownTexts() })
        input.setText("")
        val suggestions = root.findViewById<View>(R.id.search_fragment_view_holder)!!
        assertTrue(runUntil { "heatwave" in suggestions.shownTexts() })
        suggestions.tap("heatwave")
        assertTrue(root.shownTexts().toString(), runUntil { "Heatwave breaks records across the region" in root.shownTexts() })
    }

    /** The search history's clear action empties the drawn history. */
    @Test
    fun theHistoryClearActionEmptiesTheHistory() {
        val root = search("heatwave")
        val input = root.findViewWithTag<EditText>("search_input")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        input.setText("")
        val suggestions = root.findViewById<View>(R.id.search_fragment_view_holder)!!
        val title = RuntimeEnvironment.getApplication().getString(R.string.search_history_title)
        assertTrue(runUntil { suggestions.shownTexts().containsAll(listOf(title, "heatwave")) })
        suggestions.tap(RuntimeEnvironment.getApplication().getString(R.string.clear))
        assertTrue(suggestions.shownTexts().toString(), runUntil { suggestions.shownTexts().none { it == title || it == "heatwave" } })
    }

    /** A full history of ten searches drops its oldest one for a new search, which it lists first. */
    @Test
    fun aNewSearchReplacesTheOldestOfAFullHistory() {
        val searches = SCMPApplication.appComponent.searchManager()
        (1..11).forEach { searches.addSearchKeyword("word $it") }
        val history = searches.observeSearchHistory().blockingFirst() as DataState.Success<*>
        assertEquals((11 downTo 2).map { "word $it" }, (history.data as MenuResponse.MenuSectionResponse).items)
    }

    /** The choices of the filters over a search's results search again: "city" is in a Tech headline and an older News one. */
    private val newer = "Robots help sort the city's recycling"
    private val older = "Lawmakers debate the city budget"

    @Test
    fun aSortChoiceListsTheResultsInItsOrder() {
        val root = cityResults()
        root.choose("Relevance", "Oldest")
        // Only the two city headlines are kept from the drawn texts, so their on-screen order is
        // compared directly: oldest first puts the older headline above the newer one.
        assertTrue(runUntil { root.shownTexts().filter { it == newer || it == older } == listOf(older, newer) })
    }

    /** The date ranges count back from the last search date that the app keeps: here an hour after the newer article. */
    @Test
    fun aDateChoiceListsTheResultsOfItsRange() {
        // Setting the stored search time before the screen opens fixes the end of every date range
        // for this test.
        SCMPApplication.instance.userPreferences.lastSearchTime = 1767488400000
        val root = cityResults()
        root.choose("All since 1903", "Past 24 hrs")
        assertTrue(runUntil { newer in root.shownTexts() && older !in root.shownTexts() })
    }

    /** The topic filter offers the sections of the results. */
    @Test
    fun aTopicChoiceListsTheResultsOfItsSection() {
        val root = cityResults()
        root.choose(RuntimeEnvironment.getApplication().getString(R.string.search_related_topic_title), "Tech")
        assertTrue(runUntil { newer in root.shownTexts() && older !in root.shownTexts() })
    }

    private fun cityResults() = search("city").also { root -> assertTrue(runUntil { root.shownTexts().containsAll(listOf(newer, older)) }) }

    /** Opens the drop-down that shows [shown] and picks [choice] in its list. */
    private fun View.choose(shown: String, choice: String) {
        tap(shown)
        // Robolectric records the last PopupWindow that was shown; the drop-down's list is its
        // content view.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // first throws NoSuchElementException when no row holds the choice, so the test fails
        // without clicking.
        val row = (0 until list.count).first { list.getItemAtPosition(it) == choice }
        list.performItemClick(null, row, row.toLong())
    }

    /** Opens the search screen, types [word] into its search bar and gives back the drawn screen. */
    private fun search(word: String): View {
        val intent = IntentFactory.createSearchIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The field may be created after setup, so this waits for it; the result is not checked.
        runUntil { root.findViewWithTag<EditText>("search_input") != null }
        root.findViewWithTag<EditText>("search_input").setText(word)
        return root
    }

    /** A topic among the search screen's items opens that topic's page, with its path and name. */
    @Test
    fun aTopicItemOpensTheTopicPage() {
        val intent = IntentFactory.createSearchIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The click handler is called directly on the fragment with a TopicNode, so the test
        // covers the intent it builds without drawing any topic.
        activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first()
            .onNodeItemClick(TopicNode("t-2", "Markets", "/topics/markets"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.home.view.activity.TopicActivity", opened.component?.className)
        assertEquals(listOf("/topics/markets", "Markets"), listOf(opened.getStringExtra("urlAlias"), opened.getStringExtra("title")))
        finishLayouts()
    }

    companion object {
        private lateinit var server: ContentServer
        private lateinit var lastPageWithoutCursor: HttpServer
        /**
         * This field is written on the proxy's executor threads and read on the test thread, so it
         * is volatile.
         */
        @Volatile
        private var lastPageServed = false

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            // Binding to loopback port 0 lets the system pick a free port, which is read back
            // later from address.port. A backlog of 0 uses the system default.
            lastPageWithoutCursor = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                executor = Executors.newCachedThreadPool()
                createContext("/") { exchange ->
                    val call = URL(server.url().trimEnd('/') + exchange.requestURI).openConnection() as HttpURLConnection
                    call.requestMethod = exchange.requestMethod
                    exchange.requestHeaders.getFirst("Content-Type")?.let { call.setRequestProperty("Content-Type", it) }
                    val sent = exchange.requestBody.readBytes()
                    // Only requests that carried a body open an output stream, because setting
                    // doOutput would turn a body-less GET into a POST.
                    if (sent.isNotEmpty()) call.apply { doOutput = true }.outputStream.use { it.write(sent) }
                    // A status of 400 or above is read from errorStream, and a null stream becomes
                    // an empty body.
                    var answer = (if (call.responseCode < 400) call.inputStream else call.errorStream)?.readBytes() ?: ByteArray(0)
                    val json = runCatching { JsonParser.parseString(String(answer)).asJsonObject }.getOrNull()
                    // Any response that is not JSON, or that lacks data.articleSearch.pageInfo,
                    // gives null here and is passed on unchanged.
                    val pageInfo = runCatching { json!!.getAsJsonObject("data").getAsJsonObject("articleSearch").getAsJsonObject("pageInfo") }.getOrNull()
                    // Only an explicit hasNextPage of false triggers the rewrite; a missing field
                    // or a true value leaves the page as it was sent.
                    if (pageInfo?.get("hasNextPage")?.asBoolean == false) {
                        // Adding JsonNull replaces any endCursor value with null before the body
                        // is serialized again.
                        pageInfo.add("endCursor", JsonNull.INSTANCE)
                        answer = json.toString().toByteArray()
                        lastPageServed = true
                    }
                    exchange.responseHeaders.add("Content-Type", call.contentType ?: "application/json")
                    // A length of -1 tells HttpExchange there is no body, so empty answers send
                    // only the status and headers.
                    exchange.sendResponseHeaders(call.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
                    exchange.responseBody.use { it.write(answer) }
                }
                start()
            }
            // The app's base URL points at the proxy rather than the content server, so every app
            // request passes through the rewrite.
            System.setProperty("content.baseUrl", "http://127.0.0.1:${lastPageWithoutCursor.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The proxy is stopped first, with no delay, and then the content server it forwards
            // to.
            lastPageWithoutCursor.stop(0)
            server.stop()
        }
    }
}
