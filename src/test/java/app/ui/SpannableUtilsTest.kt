/*
 * Checks two SpannableUtils helpers. styleTitle colours only the line after the newline, and
 * applyBullets puts a style span on each item's text at the place it stands in the sentence.
 */
package app.ui

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The spans of the account page's in-app purchase header and sub header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpannableUtilsTest {

    /**
     * Returns the start and end of every span of the given type, in the order getSpans returns
     * them.
     */
    private fun <T> ranges(text: Spanned, type: Class<T>): List<Pair<Int, Int>> =
        text.getSpans(0, text.length, type).map { text.getSpanStart(it) to text.getSpanEnd(it) }

    @Test
    fun styleTitleColoursOnlyTheSecondLineEvenWhenItRepeatsTheFirst() {
        // Both lines read Plus, and only the second is coloured: it spans 5 to 9, after the four
        // letters and the newline. So the colour is not simply placed on the first match.
        val title = SpannableUtils.styleTitle("Plus\nPlus", "Plus", Color.YELLOW)
        assertEquals(listOf(5 to 9), ranges(title, ForegroundColorSpan::class.java))
        assertEquals(Color.YELLOW, title.getSpans(0, 9, ForegroundColorSpan::class.java)[0].foregroundColor)
    }

    @Test
    fun applyBulletsStylesEachItemWhereItStands() {
        val text = SpannableUtils.toSpannable("Keep bookmarks, commenting and more")
        // "bookmarks," is found at 5 to 15 including its comma, and "commenting" at 16 to 26.
        SpannableUtils.applyBullets(text, listOf(BulletSpanItem("bookmarks,", Typeface.BOLD),
            BulletSpanItem("commenting", Typeface.BOLD)))
        assertEquals(listOf(5 to 15, 16 to 26), ranges(text, StyleSpan::class.java).sortedBy { it.first })
    }
}
