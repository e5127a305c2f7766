package app.deeplink

import android.app.Application
import android.net.Uri
import app.date.AppContextUtils
import app.deeplink.SiteConfig.PageType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {

    private fun pageOf(url: String) = Uri.parse(url).getPageType()

    @Test
    fun pathsMapToPageTypesWithTheFirstMatchWinning() {
        assertEquals(PageType.EXTERNAL_WEB, pageOf("https://multimedia.news.example/article/1/x"))
        assertEquals(PageType.ARTICLE, pageOf("https://www.news.example/news/series/abc/article/3012345/slug"))
        assertEquals(PageType.SERIES_ARTICLE, pageOf("https://www.news.example/series/abc"))
        assertEquals(PageType.PLUS, pageOf("https://www.news.example/plus"))
        assertEquals(PageType.PLUS_NEWS_AGENDA_DETAIL, pageOf("https://www.news.example/plus/agenda/week-1"))
        assertEquals(PageType.VIDEO_ARTICLE, pageOf("https://www.news.example/video/asia/3012345/slug"))
        assertEquals(PageType.VIDEO_LATEST, pageOf("https://www.news.example/videos"))
        assertEquals(PageType.VIDEO_SECTION, pageOf("https://www.news.example/video/asia"))
        assertEquals(PageType.GALLERY_ARTICLE, pageOf("https://www.news.example/photos/3012345/slug"))
        assertEquals(PageType.GALLERY_SECTION, pageOf("https://www.news.example/photos/asia"))
        assertEquals(PageType.TOPIC, pageOf("https://www.news.example/topics/trade-war"))
        assertEquals(PageType.LOGIN, pageOf("https://www.news.example/user/login"))
        assertEquals(PageType.AUTHOR, pageOf("https://www.news.example/author/jane-doe"))
        assertEquals(PageType.PUSH_NOTIFICATION, pageOf("https://www.news.example/app/push_notification_setting"))
        assertEquals(PageType.HOME, pageOf("https://www.news.example/opinion"))
    }

    @Test
    fun pathRulesNeedTheirWholeShape() {
        assertTrue(Uri.parse("https://www.news.example/news/opinion").isOpinion())
        assertFalse(Uri.parse("https://www.news.example/opinion").isOpinion())
        assertTrue(Uri.parse("https://www.news.example/games/").isGamesRoot)
        assertFalse(Uri.parse("https://www.news.example/games/crossword").isGamesRoot)
        assertTrue(Uri.parse("https://www.news.example/x?display=plus").isPlusDisplay())
        assertFalse(Uri.parse("https://www.news.example/x").isPlusDisplay())
        assertTrue(Uri.parse("https://www.news.example/topics/coronavirus-outbreak").isRedirectAlias())
        assertFalse(Uri.parse("https://www.news.example/topics/coronavirus-outbreak/").isRedirectAlias())
    }

    @Test
    fun actionQueriesAndHostsAreRecognised() {
        assertTrue(Uri.parse("https://www.news.example/a?action[follow][topic]=1").hasActionQuery())
        assertTrue(Uri.parse("https://www.news.example/a?action[bookmark]=1").hasActionQuery())
        assertFalse(Uri.parse("https://www.news.example/a?action[share]=1").hasActionQuery())
        assertTrue(Uri.parse("https://www.news.example/a?utm_source=x").hasUtmParams())
        assertTrue("https://amp.news.example/article/1".isAllowedHost())
        assertFalse("https://evil.example/article/1".isAllowedHost())
        assertFalse("/article/1".isAllowedHost())
    }

    @Test
    fun queryParamsAreReplacedAndAppendedLast() {
        assertEquals("/a?x=1&k=3", "/a?x=1&k=2".withQueryParam("k", "3"))
        assertEquals("/a?k=3", "/a".withQueryParam("k", "3"))
        assertEquals("https://www.news.example/a", "/a".toAbsoluteUrl())
        assertEquals("http://other.example/a", "http://other.example/a".toAbsoluteUrl())
    }

    @Test
    fun deepLinksAreUnsupportedUnlessAllowedByMetaZeroRatedOrAListedSection() {
        val allowed = JSONObject().put("allowDeepLinks", 1)
        assertFalse(AppContextUtils.isUnsupportedDeepLink(allowed, "allowDeepLinks", "https://www.news.example/news/1", false))
        assertTrue(AppContextUtils.isUnsupportedDeepLink(JSONObject().put("allowDeepLinks", "yes"), "allowDeepLinks", "https://www.news.example/news/1", false))
        assertFalse(AppContextUtils.isUnsupportedDeepLink(null, null, "https://www.news.example/infographic/1", false))
        assertFalse(AppContextUtils.isUnsupportedDeepLink(null, null, "https://www.news.example/news/1", true))
        assertTrue(AppContextUtils.isUnsupportedDeepLink(null, null, "https://www.news.example/news/1", false))
    }
}
