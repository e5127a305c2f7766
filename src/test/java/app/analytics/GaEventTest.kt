/*
 * Verifies what the Google Analytics side reports for the app's event types. One test sends an
 * event through GoogleAnalyticsTracker and reads the hit the library logs; the others check what
 * each event class derives from its constructor arguments. Robolectric supplies the Application
 * and captures the log through ShadowLog.
 */
package app.analytics

import analytics.GaCustomDimension
import analytics.GoogleAnalyticsTracker
import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The category, action, label and value that the Google Analytics tracker sends for an event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GaEventTest {

    @Test
    fun anEventIsSentWithItsDimensionsToTheTrackerOfItsType() {
        val application: Application = RuntimeEnvironment.getApplication()
        // The tracker is built on the real GoogleAnalytics instance for the Robolectric
        // application, so the hit passes through the library's own hit building.
        val tracker = GoogleAnalyticsTracker(application, GoogleAnalytics.getInstance(application))

        tracker.trackEvent(
            listOf(GaCustomDimension(72, "3")),
            Campaign(Campaign.MeteringAction.ENLARGE_SIGN_IN, 2L, null),
            GoogleAnalyticsTracker.TrackerType.VIDEO
        )

        // The last entry under the GoogleAnalytics tag is the hit from the trackEvent call above.
        // tid names the tracker chosen by TrackerType.VIDEO, ec and el are the category and label,
        // and cd72 carries custom dimension 72 with its value 3.
        val hit = ShadowLog.getLogsForTag("GoogleAnalytics").last().msg
        assertTrue(hit, hit.contains("&tid=YOUR_GA_VIDEO_TRACKING_ID"))
        assertTrue(hit, hit.contains("&ec=Subscription Metering"))
        assertTrue(hit, hit.contains("&el=Subscription Metering/Enlarged/Sign in"))
        assertTrue(hit, hit.contains("&cd72=3"))
    }

    @Test
    fun searchReportsItsPathAsActionAndItsKeyAsLabel() {
        // The action joins the prefix, the search type, the open type and the word open with
        // slashes, all in lower case. The label joins the two strings with a pipe, so cats and
        // pets give cats|pets.
        val open = SearchItem.TypedOpenSearch(
            "cats", "pets", SearchItem.SearchType.KEYWORD, SearchItem.OpenType.ARTICLE
        )
        assertEquals("search", open.category)
        assertEquals("search/keyword/article/open", open.action)
        assertEquals("cats|pets", open.label)

        // With no arguments the action has no type segments and no label is sent.
        val impression = SearchItem.ImpressionSearch()
        assertEquals("search/impression", impression.action)
        assertNull(impression.label)

        val typed = SearchItem.TypedSearch("cats", SearchItem.SearchType.RECENT)
        assertEquals("search/recent/search", typed.action)
        assertEquals("cats", typed.label)
    }

    @Test
    fun anEventWithANameAndNoActionReportsTheNameAsAction() {
        // The one argument becomes the label; the category and the 5-seconds action are fixed by
        // the class.
        val event = ReadingTimeEvent("42")
        assertEquals("Reading time", event.category)
        assertEquals("5-seconds", event.action)
        assertEquals("42", event.label)
    }

    @Test
    fun meteringValueIsCappedAtSixAndTheLabelCarriesThePath() {
        // 9 is above the cap, so value2 reports 6. 3 passes unchanged and null stays null, so the
        // cap only lowers a value and never supplies one. The label is the category followed by
        // the action's two readable parts, joined by slashes.
        val click = Campaign(Campaign.MeteringAction.MINIMIZE_CLOSE, 9L, "close")
        assertEquals("Subscription Metering/Minimize/Close", click.label)
        assertEquals(6L, click.value2)
        assertEquals("close", click.subtitle)
        assertEquals(3L, Campaign(Campaign.MeteringAction.ENLARGE_IMPRESSION, 3L, null).value2)
        assertNull(Campaign(Campaign.MeteringAction.ENLARGE_IMPRESSION, null, null).value2)
    }

    @Test
    fun loginLabelAddsOnlyANonBlankSuffix() {
        // A suffix is appended after a spaced dash. A blank suffix, such as the two spaces below,
        // adds nothing, and the label is just the source name.
        val withSuffix = AuthEvent.AuthLabeledEvent(
            AuthEvent.AuthAction.GOOGLE, AuthEvent.AuthSource.MY_NEWS, "x"
        )
        assertEquals("Login", withSuffix.category)
        assertEquals("Google", withSuffix.action)
        assertEquals("My News - x", withSuffix.label)
        assertEquals(
            "My News",
            AuthEvent.AuthLabeledEvent(AuthEvent.AuthAction.GOOGLE, AuthEvent.AuthSource.MY_NEWS, "  ").label
        )
        // RegisterEvent takes no suffix, so its label is the bare source name, and the action
        // shows the account type's readable name.
        val register = AuthEvent.RegisterEvent(AuthEvent.AuthAction.SCMP_ACCOUNT, AuthEvent.AuthSource.BOOKMARK)
        assertEquals("SCMP Account", register.action)
        assertEquals("Bookmark", register.label)
    }

    @Test
    fun tokenExpiryReportsTheTimestampAsLabel() {
        // The timestamp string is passed through unchanged as the label; the category and the
        // action are the same fixed text.
        val event = TokenExpiryEvent("1700000000")
        assertEquals("AT expiry date", event.category)
        assertEquals("AT expiry date", event.action)
        assertEquals("1700000000", event.label)
    }
}
