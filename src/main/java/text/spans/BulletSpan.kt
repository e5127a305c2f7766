/*
 * A leading-margin span that draws a filled circular bullet beside the first line of its text, in
 * its own colour if one is given and at the given alpha. It then restores the paint's colour and
 * style. Its margin leaves room for the bullet's diameter plus `leftMargin` and `indent`.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

class BulletSpan(
    private val radius: Float,
    private val leftMargin: Int,
    private val indent: Int,
    private val alpha: Float,
    @ColorInt
    private val color: Int? = null
) : LeadingMarginSpan {

    private val mPath by lazy { Path() }
    private val totalMargin = leftMargin + indent

    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bot: Int,
                                   text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (p == null) return
        if (text !is Spanned) return
        // Only the line where the span begins gets a bullet, so continuation lines of the same
        // item stay blank.
        if (text.getSpanStart(this) != start) return
        val style = p.style
        val color = p.color
        if (this@BulletSpan.color != null) p.color = this@BulletSpan.color
        p.style = Paint.Style.FILL
        p.alpha = (alpha * 255).toInt()
        // The midpoint of top and baseline, shifted down by the radius. For example, top 0,
        // baseline 40 and radius 4 give 24.
        val yPosition = (top + baseline) / 2f + radius
        if (c != null) {
            if (c.isHardwareAccelerated) {
                // On hardware canvases the circle is put into a path at (`leftMargin`, 0). The
                // canvas is then translated to (`x + dir * radius`, `yPosition`), and save/restore
                // keeps that translation from affecting later drawing.
                mPath.addCircle(leftMargin.toFloat(), 0f, radius, Path.Direction.CW)
                c.save()
                c.translate(x + dir * radius, yPosition)
                c.drawPath(mPath, p)
                c.restore()
            } else {
                // The same centre is computed directly here. For example, `x` 0, `dir` 1, radius 4
                // and `leftMargin` 10 put it at 14.
                c.drawCircle(x + dir * radius + leftMargin, yPosition, radius, p)
            }
            p.color = color
            p.style = style
            // As in the other spans, alpha ends up opaque rather than restored.
            p.alpha = 255
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // For example, radius 4, `leftMargin` 10 and `indent` 6 reserve 8 + 16 = 24 pixels.
        return (2 * radius + totalMargin).toInt()
    }

}
