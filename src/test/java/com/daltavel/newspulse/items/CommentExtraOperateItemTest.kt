/*
 * Inflates the comment action item under Robolectric and checks that the like and dislike setters
 * each switch their button's background between an on drawable and an off drawable. Both buttons
 * are flipped in both directions, so a setter that ignores its argument fails one of the two
 * rounds.
 */
package com.daltavel.newspulse.items

import android.app.Application
import android.view.View
import com.daltavel.newspulse.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentExtraOperateItemTest {

    @Test
    fun likeAndDislikeButtonsShowTheStatusTheyAreGiven() {
        val item = CommentExtraOperateItem(RuntimeEnvironment.getApplication())
        val like = item.findViewById<View>(R.id.button_like_id)!!
        val dislike = item.findViewById<View>(R.id.button_dislike_id)!!

        item.setLikeButtonStatus(false)
        item.setDislikeButtonStatus(true)
        // createdFromResId is Robolectric's record of which drawable resource built the
        // background, so the check compares resource ids rather than pixels.
        assertEquals(R.drawable.button_like_off_style, shadowOf(like.background).createdFromResId)
        assertEquals(R.drawable.button_dislike_on_style, shadowOf(dislike.background).createdFromResId)

        item.setLikeButtonStatus(true)
        item.setDislikeButtonStatus(false)
        assertEquals(R.drawable.button_like_on_style, shadowOf(like.background).createdFromResId)
        assertEquals(R.drawable.button_dislike_off_style, shadowOf(dislike.background).createdFromResId)
    }
}
