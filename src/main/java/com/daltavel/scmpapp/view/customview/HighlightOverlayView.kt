/*
 * Draws a colored overlay across the whole view with one transparent cut-out, either a sharp
 * rectangle or a soft-edged circle. setParams stores the region and asks for a redraw, and onDraw
 * draws nothing until params are set.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import com.daltavel.scmpapp.R

class HighlightOverlayView(context: Context) : View(context) {

    private var params: HighlightParams? = null
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        params?.let {
            paint.xfermode = null
            paint.shader = null

            // The DST_OUT drawn later erases only this layer's overlay, not what the canvas
            // already holds.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)

            // Draw overlay background color
            paint.color = context.resources.getColor(it.color)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

            // location holds left and top in this view's coordinates, and the hole spans width by
            // height from there.
            val rect = Rect(it.location[0], it.location[1], it.location[0] + it.width, it.location[1] + it.height)

            // Punch a hole to highlight different shapes
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            paint.color = context.resources.getColor(R.color.pure_white)
            when(it.shape) {
                HighlightShape.RECT -> {
                    canvas.drawRect(rect, paint)
                }
                HighlightShape.CIRCLE -> {
                    val x = ((rect.left + rect.right)/2).toFloat()
                    val y = ((rect.top + rect.bottom)/2).toFloat()
                    // Example: location (100, 200), width 80, height 40 gives center (140, 220)
                    // and radius 40; height has no effect on the radius.
                    val radius = (it.width/2).toFloat()
                    // The gradient stays opaque out to 80% of the radius and then fades to
                    // transparent. Under DST_OUT this fully clears the center and leaves a soft
                    // rim.
                    paint.shader = RadialGradient(
                        x,
                        y,
                        radius,
                        intArrayOf(context.resources.getColor(R.color.pure_white), Color.TRANSPARENT),
                        floatArrayOf(0.8f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    canvas.drawCircle(x, y, radius, paint)
                }
            }
        }
    }

    fun setParams(params: HighlightParams) {
        this.params = params
        invalidate()
    }
}
