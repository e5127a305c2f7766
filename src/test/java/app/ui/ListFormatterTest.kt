/*
 * Checks joinWithBoldAnd, which joins items with commas and a final "and" and bolds parts
 * according to two flags. It also checks that copyNestedLists copies the inner lists and that
 * isValidEmail refuses blank, malformed and plus addresses.
 */
package app.ui

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListFormatterTest {

    /**
     * Keeps only bold StyleSpans and sorts their start and end pairs by start, so comparisons
     * don't rely on the order getSpans returns.
     */
    private fun boldRanges(text: Spanned): List<Pair<Int, Int>> =
        text.getSpans(0, text.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD }
            .map { text.getSpanStart(it) to text.getSpanEnd(it) }
            .sortedBy { it.first }

    @Test
    fun joinsWithCommasAndAFinalAnd() {
        assertEquals("A, B and C", listOf("A", "B", "C").joinWithBoldAnd(false, false).toString())
        assertEquals("A and B", listOf("A", "B").joinWithBoldAnd(false, false).toString())
        assertEquals("A", listOf("A").joinWithBoldAnd(false, false).toString())
        // An empty list gives empty text even with both flags set.
        assertEquals("", emptyList<String>().joinWithBoldAnd(true, true).toString())
    }

    @Test
    fun boldsOnlyWhenTheFirstItemIsLiveTv() {
        // With the first flag false nothing is bold, even though the last item is flagged as live.
        assertTrue(boldRanges(listOf("News", "Live").joinWithBoldAnd(false, true)).isEmpty())

        // "News and Live": the part before " and " is bold, and the part after it only when the
        // last item is live TV too.
        assertEquals(listOf(0 to 4), boldRanges(listOf("News", "Live").joinWithBoldAnd(true, false)))
        // In "News and Live", News spans 0 to 4 and Live spans 9 to 13, after the five characters
        // of " and ".
        assertEquals(listOf(0 to 4, 9 to 13), boldRanges(listOf("News", "Live").joinWithBoldAnd(true, true)))
    }

    @Test
    fun singleLiveItemIsBoldThroughout() {
        // A single item is bolded whole when the first flag is set.
        assertEquals(listOf(0 to 4), boldRanges(listOf("Live").joinWithBoldAnd(true, false)))
    }

    @Test
    fun nestedCopyIsIndependentOfTheSource() {
        val inner = mutableListOf(1, 2)
        val source = listOf(inner)
        val copy = source.copyNestedLists()
        // Adding to the source's inner list after copying leaves the copy at 1, 2, because the
        // copy holds a different list instance.
        inner.add(3)
        assertEquals(listOf(listOf(1, 2)), copy)
        assertNotSame(inner, copy[0])
    }

    @Test
    fun emailRulesRejectBlankMalformedAndPlusAddresses() {
        assertTrue("reader@example.com".isValidEmail())
        assertEquals(false, "".isValidEmail())
        assertEquals(false, "reader.example.com".isValidEmail())
        // A plus sign is refused even in an otherwise well-formed address.
        assertEquals(false, "reader+news@example.com".isValidEmail())
    }
}
