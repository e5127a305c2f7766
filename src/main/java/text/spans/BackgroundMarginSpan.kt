/*
 * A leading-margin span that fills a rectangle behind each line it covers, from `leftMargin` to
 * `rightEdge` and from line top to bottom. It optionally uses its own colour, applies its alpha,
 * and then puts back the paint's colour and style. It reserves `leftMargin + indent` pixels of
 * margin.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

class BackgroundMarginSpan(
    private val rightEdge: Float,
    private val leftMargin: Int,
    private val indent: Int,
    private val alpha: Float,
    @ColorInt
    private val color: Int? = null
) : LeadingMarginSpan {

    private val totalMargin = leftMargin + indent

    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bot: Int,
                                   text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // Text that is not `Spanned` gets no background.
        if (text !is Spanned) return
        val style = p?.style
        val color = p?.color
        if (p != null) {
            if (this@BackgroundMarginSpan.color != null) p.color = this@BackgroundMarginSpan.color
            p.style = Paint.Style.FILL
            // Alpha runs from 0 to 1 and is scaled to 0–255 with truncation, e.g. 0.5 gives 127.
            p.alpha = (alpha * 255).toInt()
        }
        if (c != null && p != null) {
            // The left edge is `leftMargin` whatever the `x` and `dir` values are.
            c.drawRect(
                leftMargin.toFloat(),
                top.toFloat(),
                rightEdge,
                bot.toFloat(),
                p
            )
            // Colour and style go back to the values read before drawing, but alpha is set to
            // fully opaque rather than to the saved value.
            p.color = color!!
            p.style = style!!
            p.alpha = 255
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return totalMargin
    }
}
