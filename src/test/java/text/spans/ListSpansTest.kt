/*
 * Tests three leading-margin spans by drawing them on a RecordingCanvas, which logs each circle,
 * rectangle and text call as a string instead of rendering it. Each span covers a two-line
 * SpannableString. It is drawn for the first line (top 0, baseline 40, bottom 50) and then the
 * second (top 50, baseline 90, bottom 100), so the log shows which lines each span draws on,
 * where, and at what paint alpha.
 */
package text.spans

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListSpansTest {

    /** Records what the spans draw. */
    private class RecordingCanvas : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
        val calls = mutableListOf<String>()
        override fun isHardwareAccelerated() = false
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            calls += "circle $cx $cy $radius ${paint.alpha}"
        }
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            calls += "rect $left $top $right $bottom ${paint.alpha}"
        }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            calls += "text $text $y"
        }
    }

    private fun spanned(span: Any): SpannableString =
        SpannableString("first line\nsecond line").apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    @Test
    fun bulletsReserveTheirDiameterAndDrawOnlyOnTheFirstLine() {
        val span = BulletSpan(radius = 4f, leftMargin = 10, indent = 6, alpha = 0.5f, color = Color.RED)
        // 24 = leftMargin 10 + diameter 8 + indent 6.
        assertEquals(24, span.getLeadingMargin(true))
        val canvas = RecordingCanvas()
        val paint = Paint().apply { color = Color.BLUE }
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 40, 50, spanned(span), 0, 10, true, null)
        span.drawLeadingMargin(canvas, paint, 0, 1, 50, 90, 100, spanned(span), 11, 22, false, null)
        // There is only one circle, for the first line, at x 14 = leftMargin 10 + radius 4. An
        // alpha of 0.5f is drawn as 127, half of 255 rounded down.
        assertEquals(listOf("circle 14.0 24.0 4.0 127"), canvas.calls)
        // The paint gets its colour back, at full alpha.
        assertEquals(Color.BLUE, paint.color)
        assertEquals(255, paint.alpha)
    }

    @Test
    fun numbersDrawOnceAtTheBaselineAndReserveMarginPlusIndent() {
        val span = NumberedListSpan("3", leftMargin = 8, indent = 12, alpha = 1f)
        // 20 = leftMargin 8 + indent 12, with no room added for the number's own width.
        assertEquals(20, span.getLeadingMargin(true))
        val canvas = RecordingCanvas()
        val paint = Paint()
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 40, 50, spanned(span), 0, 10, true, null)
        span.drawLeadingMargin(canvas, paint, 0, 1, 50, 90, 100, spanned(span), 11, 22, false, null)
        // The number is drawn with a trailing dot at the first line's baseline, 40, and nothing is
        // drawn for the second line.
        assertEquals(listOf("text 3. 40.0"), canvas.calls)
    }

    @Test
    fun backgroundBandsCoverEveryLineFromTheMarginToTheRightEdge() {
        val span = BackgroundMarginSpan(rightEdge = 150f, leftMargin = 5, indent = 7, alpha = 0.5f)
        // getLeadingMargin(false) asks for a line other than the first, which gives 12 =
        // leftMargin 5 + indent 7.
        assertEquals(12, span.getLeadingMargin(false))
        val canvas = RecordingCanvas()
        val paint = Paint()
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 40, 50, spanned(span), 0, 10, true, null)
        span.drawLeadingMargin(canvas, paint, 0, 1, 50, 90, 100, spanned(span), 11, 22, false, null)
        // Each line gets a band from x = leftMargin 5 to rightEdge 150, running from the line's
        // top to its bottom, at alpha 127 from 0.5f.
        assertEquals(listOf("rect 5.0 0.0 150.0 50.0 127", "rect 5.0 50.0 150.0 100.0 127"), canvas.calls)
        // Text that isn't Spanned draws nothing.
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 40, 50, "plain", 0, 5, true, null)
        assertTrue(canvas.calls.size == 2)
    }
}
