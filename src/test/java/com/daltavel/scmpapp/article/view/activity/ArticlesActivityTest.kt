/*
 * Drives the article screen under Robolectric against a content server that is started once for
 * the whole class. The screen is opened from article intents, links, a video tile or a related
 * article, and each test waits with runUntil until an expected text is drawn. Assertions read the
 * texts gathered from every view in the window, Litho hosts included, and follow taps through the
 * next activity the shadow recorded. Two tests render HeaderNode or ContentNode alone in a
 * LithoView instead of the whole screen.
 */
package com.daltavel.scmpapp.article.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import analytics.AnalyticsSource
import app.api.model.SCMPProfile
import app.deeplink.IntentFactory
import app.deeplink.createInfoIntent
import app.model3.Document
import app.remoteconfig.AppRepository
import app.ui.model.ArticleUIModel2
import app.ui.model.AttributeUIModel
import app.ui.model.ContentUIModel
import app.ui.model.HeaderUiModel
import app.ui.model.LithographyType
import app.ui.model.RailArticleUIModel
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.author.view.activity.AuthorActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import com.daltavel.scmpapp.view.lithography.component.ContentNode
import com.daltavel.scmpapp.view.lithography.component.HeaderNode
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import contentserver.ContentServer
import mapper.toArticleUIModel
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
import org.robolectric.shadows.ShadowDialog

/**
 * Reading an article: the article screen, opened as a home tile, a link or the masthead opens it,
 * draws the article of the edition from the content stand-in, and its bookmark, comments and share
 * actions act on it.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesActivityTest {

    /**
     * A getter, so every use reads the application of the test that is currently running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * setup takes the activity through its full lifecycle. The main looper then runs until shows
     * is drawn, and if that does not happen within runUntil's limit the assertion message lists
     * what was drawn.
     */
    private fun open(intent: Intent, shows: String): ArticlesActivity {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java, intent).setup().get()
        assertTrue("not drawn: ${activity.drawn()}", runUntil { shows in activity.drawn() })
        return activity
    }

    /**
     * Texts from the whole window, toolbar included, not only from the article content.
     */
    private fun ArticlesActivity.drawn() = window.decorView.shownTexts()

    /**
     * Depth-first search that checks a parent before its children and returns the first view with
     * its own click listener, or null if there is none.
     */
    private fun View.firstClickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstClickable() } }

    @Test
    fun theArticleIsDrawnWithItsHeadlineAuthorDateAndBody() {
        // The page is awaited on a body sentence, so the headline, author and date checks run on a
        // page that has already drawn.
        val texts = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")),
            "The story is part of the local edition served by the content stand-in.").drawn()
        assertTrue(texts.toString(), "Stocks close higher as trade talks resume" in texts)
        assertTrue(texts.toString(), "Peter Chan" in texts)
        // The date is matched inside a longer text rather than as a whole text.
        assertTrue(texts.toString(), texts.any { "01 Jan, 2026" in it })
        // The body sentence must appear exactly twice among the drawn texts, so a count of one or
        // three fails.
        assertTrue(texts.toString(), texts.count { it == "Markets gained on hopes of a trade deal." } == 2)
    }

    @Test
    fun theAuthorsNameOpensTheAuthorsPage() {
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")), "Peter Chan")
        // tap climbs from the view showing the name to its nearest clickable ancestor. The intent
        // it starts is then built into the author screen, which must draw its list.
        page.window.decorView.tap("Peter Chan")
        val author = Robolectric.buildActivity(AuthorActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Tech | Chip makers race to build new plants" in author.window.decorView.shownTexts() })
    }

    /** An opinion's, a Plus article's and a style article's header whose model has no author block. */
    @Test
    fun aHeaderWithoutAnAuthorIsDrawn() {
        // A bare activity supplies the context, so each header is drawn without the article screen
        // around it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val article = ArticleUIModel2(headline = "Why the city needs more ferries", isOpinionOrColumn = true)
        // Three variants, plain, Plus and style, each with a null author. Every one must still
        // show the headline.
        listOf(HeaderUiModel(article = article, author = null),
            HeaderUiModel(isPlusArticle = true, article = article, author = null),
            HeaderUiModel(isStyleArticle = true, article = article, author = null)).forEach { header ->
            val c = ComponentContext(activity)
            val view = LithoView.create(c, HeaderNode.create(c).headerUIModel(header).build())
            // The width is exact and the height unspecified, so the node takes the height its
            // layout needs. Measure and layout must both run before shownTexts can find anything
            // drawn.
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            assertTrue(view.shownTexts().toString(), view.shownTexts().any { "Why the city needs more ferries" in it })
        }
    }

    /** A paragraph that is only a link to the site's own host is dropped while hardlinks are forced off, the default. */
    @Test
    fun aParagraphThatOnlyLinksToTheSiteIsDrawnUnlessHardlinksAreForcedOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each pair is a forcedDisableHardlink value and the expected result: forced off drops the
        // paragraph, and not forced draws it.
        listOf(true to false, false to true).forEach { (forcedOff, drawn) ->
            val link = ContentUIModel(type = "a", attributeUIModel = AttributeUIModel(href = "https://www.news.example/news/article/3000001/harbour-ferry-fares-to-rise-next-month"),
                children = mutableListOf(ContentUIModel(type = "text", data = "Harbour ferry fares to rise next month")))
            val c = ComponentContext(activity)
            // The paragraph's only child is the link to the site's own article, which is the case
            // the flag governs.
            val view = LithoView.create(c, ContentNode.create(c).model(ContentUIModel(type = "p", children = mutableListOf(link))).forcedDisableHardlink(forcedOff).build())
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            assertEquals(view.shownTexts().toString(), drawn, "Harbour ferry fares to rise next month" in view.shownTexts())
        }
    }

    @Test
    fun theAuthorsPhotoIsDrawnAndOpensTheAuthorsPage() {
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")), "Peter Chan")
        // The lead image, then the author's photo under the header.
        val photo = page.findViewById<View>(R.id.fragment_articles_content)!!.images()[1]
        // The photo view may not handle clicks itself, so the click goes to its nearest clickable
        // ancestor. first throws if none of the ancestors is clickable.
        generateSequence(photo) { it.parent as? View }.first { it.isClickable }.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(AuthorActivity::class.java.name, next?.component?.className)
        val author = Robolectric.buildActivity(AuthorActivity::class.java, next).setup().get()
        assertTrue(runUntil { "Tech | Chip makers race to build new plants" in author.window.decorView.shownTexts() })
    }

    @Test
    fun theLeadImageOpensInTheImageViewer() {
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")), "Peter Chan")
        val image = page.findViewById<View>(R.id.fragment_articles_content)!!.image()!!
        generateSequence(image) { it.parent as? View }.first { it.isClickable }.performClick()
        // The viewer opens as a dialog, so the latest dialog's texts are searched for the
        // single-image counter.
        assertTrue(runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts().orEmpty().contains("1 / 1") })
    }

    @Test
    fun aGalleryPageShowsItsImagesWhichOpenTheGalleryInTheImageViewer() {
        // Opened with the GALLERY content type, and the page itself must show a three-image
        // counter.
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "gal-01", articleContentType = LithographyType.GALLERY)),
            "Scenes from the city marathon.")
        assertTrue(page.drawn().toString(), "1 / 3" in page.drawn())
        val image = page.findViewById<View>(R.id.fragment_articles_content)!!.image()!!
        generateSequence(image) { it.parent as? View }.first { it.isClickable }.performClick()
        // Both the counter and the first caption must appear together in the viewer dialog.
        assertTrue(runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts().orEmpty().containsAll(listOf("1 / 3", "Start line")) })
    }

    /**
     * The first drawee view depth-first, or null if there is none.
     */
    private fun View.image(): View? = this as? GenericDraweeView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).image() } }

    /**
     * Every drawee view in the tree, each parent before its children.
     */
    private fun View.images(): List<View> = listOfNotNull(this as? GenericDraweeView) +
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).images() } }.orEmpty()

    @Test
    fun aLinkToTheArticleIsResolvedByItsPathAndDrawn() {
        // DeepLinkActivity resolves the link by its path, and the intent it starts is the one
        // opened here as the article page.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/news/article/3000005/heatwave-breaks-records-across-the-region"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val texts = open(shadowOf(deepLink).nextStartedActivity, "Temperatures passed forty degrees in several cities.").drawn()
        assertTrue(texts.toString(), "Heatwave breaks records across the region" in texts)
    }

    @Test
    fun aVideoTileOpensTheVideoPageWhoseStillPlaysTheVideo() {
        // A tile built from a Document that has only uid, uuid and enabled set. Its content type
        // decides which page openArticle starts, and that page is read back from the application's
        // shadow.
        val tile = RailArticleUIModel(Document().apply { uid = "4000001"; uuid = "vid-01"; enabled = true }.toArticleUIModel())
        AppRepository().openArticle("4000001", "vid-01", tile.getContentType(), AnalyticsSource.Origin.INDEX, null)
        val page = open(shadowOf(context).nextStartedActivity, "Video of the first train on the airport line.")
        assertTrue(page.drawn().toString(), "Inside the new metro line" in page.drawn())

        // The first view in the content with a click listener must start VideoPlayerActivity,
        // carrying the document's uid as video_id.
        page.findViewById<View>(R.id.fragment_articles_content)!!.firstClickable()!!.performClick()
        val player = shadowOf(page).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.video.view.activity.VideoPlayerActivity", player.component?.className)
        assertEquals("4000001", player.getStringExtra("video_id"))
    }

    @Test
    fun aLinkToAVideoOpensItsVideoPage() {
        // The same video page reached through a link instead of a tile, and it must hand over the
        // same video_id.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/video/4000001/inside-new-metro-line"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val page = open(shadowOf(deepLink).nextStartedActivity, "Video of the first train on the airport line.")
        page.findViewById<View>(R.id.fragment_articles_content)!!.firstClickable()!!.performClick()
        assertEquals("4000001", shadowOf(page).nextStartedActivity.getStringExtra("video_id"))
    }

    @Test
    fun theMastheadBookmarksTheArticleOpensItsCommentsAndTheButtonSharesItsLink() {
        // A user profile is saved first, because the bookmark steps that follow need a signed-in
        // reader.
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")),
            "Stocks close higher as trade talks resume")
        val masthead = page.findViewById<Toolbar>(R.id.fragment_articles_toolbar)!!.menu

        // After this menu action, the saved list must become exactly this article's uuid, and the
        // info screen must then list the article under its section.
        masthead.performIdentifierAction(1002, 0)
        val bookmarks = SCMPApplication.instance.bookmarkManager
        assertTrue(runUntil { bookmarks.savedArticles.value.orEmpty() == listOf("art-03") })
        val info = Robolectric.buildActivity(InfoActivity::class.java, context.createInfoIntent()).setup().get()
        assertTrue(runUntil { "Business | Stocks close higher as trade talks resume" in info.window.decorView.shownTexts() })

        // The activity started next must be the comments screen, given the article's numeric id
        // rather than its uuid.
        masthead.performIdentifierAction(1005, 0)
        val comments = shadowOf(page).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.comments.view.activity.CommentActivity", comments.component?.className)
        assertEquals("3000003", comments.getStringExtra("id"))

        // The share button is found by its glyph. The started intent wraps the share intent in
        // EXTRA_INTENT, and that intent's text must hold the article's link.
        page.window.decorView.findShowing("↪")!!.performClick()
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertTrue(share?.getStringExtra(Intent.EXTRA_TEXT).orEmpty(),
            share?.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("https://www.news.example/news/article/3000003/stocks-close-higher-as-trade-talks-resume"))
    }

    @Test
    fun aLiveArticleDrawsItsUpdatesUnderItsBody() {
        // The page is awaited on one update, and then the timeline heading and two other updates
        // must also be drawn.
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-live")), "Hospitals add beds")
        assertTrue(page.drawn().toString(), page.drawn().containsAll(listOf("Live timeline", "Schools close early", "Rain expected at the weekend")))
    }

    @Test
    fun theArticleDrawsItsTopicsAndRelatedArticlesWhichOpenTheirPages() {
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03")), "Chip makers race to build new plants")
        assertTrue(page.drawn().toString(), page.drawn().containsAll(listOf("Markets", "Read more", "Why the central bank held rates")))

        // Tapping the topic must start TopicActivity with the topic's alias in urlAlias.
        page.window.decorView.tap("Markets")
        val topic = shadowOf(page).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.home.view.activity.TopicActivity", topic.component?.className)
        assertEquals("/topics/markets", topic.getStringExtra("urlAlias"))

        page.window.decorView.tap("Why the central bank held rates")
        // Tapping a related article must open an article page that draws its headline.
        open(shadowOf(page).nextStartedActivity, "Why the central bank held rates")
    }

    @Test
    fun aLinksBookmarkActionSavesTheArticleOnceItIsShown() {
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        // The link carries a bookmark action in its query. The wait checks that the saved list
        // becomes the uuid of the article the link resolved to.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/news/article/3000005/heatwave-breaks-records-across-the-region?action[bookmark]=1"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        open(shadowOf(deepLink).nextStartedActivity, "Temperatures passed forty degrees in several cities.")
        assertTrue(runUntil { SCMPApplication.instance.bookmarkManager.savedArticles.value.orEmpty() == listOf("art-05") })
    }

    @Test
    fun anArticleThatFailsToLoadOffersToTryAgainAndThenDoesThePushsBookmark() {
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        // resetState runs while the base URL property points somewhere the page cannot load from,
        // and then the property is set back to the server. The page is expected to show the retry
        // title.
        System.setProperty("content.baseUrl", "http://127.0.0.1:1/")
        SCMPApplication.resetState()
        System.setProperty("content.baseUrl", server.url())
        val page = open(IntentFactory.createArticleIntent(context, ArticleActivityProp(articleUuId = "art-03", extraAction = "action.bookmark")),
            context.getString(R.string.node_retry_title))
        // resetState runs again before the retry tap. Afterwards the article must draw, and the
        // bookmark passed as extraAction must be applied.
        SCMPApplication.resetState()
        page.window.decorView.tap(context.getString(R.string.node_retry_button_title))
        assertTrue(runUntil { "Stocks close higher as trade talks resume" in page.drawn() })
        assertTrue(runUntil { SCMPApplication.instance.bookmarkManager.savedArticles.value.orEmpty() == listOf("art-03") })
    }

    companion object {
        /**
         * startContentServer also sets the content.baseUrl property. The server is stopped after
         * the last test of the class.
         */
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
