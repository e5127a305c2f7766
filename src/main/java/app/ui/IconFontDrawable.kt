package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Draws one glyph of an icon font, centred in a square of the given size; the toolbar icons are
 * built this way from their icon strings.
 */
class IconFontDrawable(private val context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var glyph = ""
    private var sizePx = -1

    fun icon(icon: Char, typeface: Typeface): IconFontDrawable = apply {
        glyph = icon.toString()
        paint.typeface = typeface
        invalidateSelf()
    }

    fun colorRes(@ColorRes colorRes: Int): IconFontDrawable = color(ContextCompat.getColor(context, colorRes))

    fun color(@ColorInt color: Int): IconFontDrawable = apply {
        paint.color = color
        invalidateSelf()
    }

    fun sizeRes(@DimenRes sizeRes: Int): IconFontDrawable = apply {
        sizePx = context.resources.getDimensionPixelSize(sizeRes)
        setBounds(0, 0, sizePx, sizePx)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val area = bounds
        paint.textSize = area.height().toFloat()
        // The glyph's baseline is moved so that its ink sits in the middle of the bounds.
        val baseline = area.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(glyph, area.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = sizePx

    override fun getIntrinsicHeight(): Int = sizePx

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
