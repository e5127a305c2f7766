/*
 * A leading-margin span that draws its number followed by a dot on the baseline of the first line
 * it covers. It uses its own colour if one is given and the given alpha, then restores the paint.
 * Labels wider than "1." are shifted left by the extra width so that their right ends line up.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

class NumberedListSpan(
    private val number: String,
    private val leftMargin: Int,
    private val indent: Int,
    private val alpha: Float,
    @ColorInt
    private val color: Int? = null
) : LeadingMarginSpan {

    private val totalMargin = leftMargin + indent

    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bot: Int,
                                   text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (text !is Spanned) return
        // Later lines of the same item get no number.
        if (text.getSpanStart(this) != start) return
        val style = p?.style
        val color = p?.color
        if (p != null) {
            if (this@NumberedListSpan.color != null) p.color = this@NumberedListSpan.color
            p.style = Paint.Style.FILL
            p.alpha = (alpha * 255).toInt()
        }
        val yPosition = baseline.toFloat()
        if (c != null && p != null) {
            c.drawText(
                "$number.",
                leftMargin / .8f - (p.measureText("$number.") - p.measureText("1.")),
                yPosition,
                p
            )
            // Colour and style are restored, but alpha is forced to opaque.
            p.color = color!!
            p.style = style!!
            p.alpha = 255
        }
    }

    /**
     * The reserved margin does not depend on how wide the label is.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return totalMargin
    }
}
