/*
 * Checks that createCommentPopup opens CommentActivity only for links that carry a commentID. The
 * started intent is read from Robolectric's shadow of the activity.
 */
package app.deeplink

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentPopupTest {

    /**
     * A bare Activity, created but not resumed, is enough to start others from.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Test
    fun aCommentLinkOpensTheCommentsOfItsEntityAtThePopupPage() {
        activity.createCommentPopup("https://www.newsportal.example/infographic/3012345/some-title?commentID=77")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.comments.view.activity.CommentActivity", started.component?.className)
        // The numeric path segment becomes the entity id.
        assertEquals("3012345", started.getStringExtra("id"))
        // The comment id is carried over into the popup link together with platform=app.
        assertEquals(
            "http://localhost:8080/newsdesk_comments/popup/3012345?platform=app&commentID=77",
            started.getStringExtra("comment_deeplink")
        )
    }

    @Test
    fun aLinkWithoutACommentOpensNothing() {
        activity.createCommentPopup("https://www.newsportal.example/infographic/3012345/some-title")

        // The link has no commentID, so no activity is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
