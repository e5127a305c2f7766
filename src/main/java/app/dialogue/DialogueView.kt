/*
 * Draws a filled speech-bubble shape: a rectangle whose lower edge sits bottomOffset above the
 * view's bottom, with a downward triangular tail below it. Five observable properties hold the
 * direction, colour, stroke width, bottom offset and tail width. Each change invalidates the view,
 * and colour and stroke changes are also copied into the shared Paint. onDraw copies the current
 * values and the canvas size into one reused TrianglePathBuilder, which rebuilds its single Path
 * on every draw. XML attributes are read once in init, after the Paint is configured.
 */
package app.dialogue

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.daltavel.scmpapp.R
import app.date.dpToPx
import app.date.observableWithValues
import app.date.AppContextUtils.withStyledAttributes
import app.mode.DisplayMode

class DialogueView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Builds the outline into one Path that it owns and resets on each call, so a Path returned
     * earlier is overwritten by the next buildPath call.
     */
    class TrianglePathBuilder {

        var direction: DisplayMode = DisplayMode.FallbackMode
        var triangleWidth: Float = 0.toFloat()
        var width: Float = 0.toFloat()
        var height: Float = 0.toFloat()
        private var radius: Float = 0.toFloat()
        var bottomOffset: Float = 0.toFloat()
        private var hidden = false
        private val path = Path()

        fun buildPath(): Path {
            if (hidden) {
                path.reset()
                path.moveTo(radius, radius)
            } else {
                path.reset()
                path.moveTo(0f, 0f)
                path.lineTo(width, 0f)
                path.lineTo(width, height - bottomOffset)
                when (direction) {
                    DisplayMode.FallbackMode, DisplayMode.DarkMode -> {
                        // With width 100 and triangleWidth 18, offsetTop is 100 - 41 = 59, the tip
                        // lies at x 50 on the view's bottom edge and the base returns to x 41, so
                        // the tail is centred horizontally.
                        val offsetTop = width - (width - this.triangleWidth) / 2
                        path.lineTo(offsetTop, height - bottomOffset)
                        path.lineTo(offsetTop - triangleWidth / 2, height)
                        path.lineTo(offsetTop - triangleWidth / 2 - triangleWidth / 2, height - bottomOffset)
                        path.lineTo(0f, height - bottomOffset)
                    }
                    else -> {}
                }
            }
            path.close()
            return path
        }
    }

    private val defaultDirection: DisplayMode = DisplayMode.FallbackMode
    private val defaultBackgroundColor = Color.LTGRAY
    private val defaultStrokeWidth = this.context.dpToPx(8f).toFloat()
    private val defaultBottomOffset = this.context.dpToPx(18f).toFloat()
    // a non-positive triangle width falls back to 18% of the view width
    private var defaultTriangleWidth = -1f
    private val paint = Paint()
    private val pathBuilder: TrianglePathBuilder = TrianglePathBuilder()

    var viewStartDirection: DisplayMode by observableWithValues(defaultDirection) { old, new ->
        if (old != new) invalidate()
    }

    /**
     * onDraw never reads this property, so the colour only reaches the drawing through the write
     * into paint.
     */
    var dbBackgroundColor: Int by observableWithValues(defaultBackgroundColor) { old, new ->
        if (old != new) {
            paint.color = new
            invalidate()
        }
    }

    /**
     * The stroke width only changes the Paint; with the FILL style set in init, it does not widen
     * the filled outline.
     */
    var dbStrokeWith: Float by observableWithValues(defaultStrokeWidth) { old, new ->
        if (old != new) {
            paint.strokeWidth = new
            invalidate()
        }
    }

    var dbBottomOffset: Float by observableWithValues(defaultBottomOffset) { old, new ->
        if (old != new) invalidate()
    }

    var dbTriangleViewWidth: Float by observableWithValues(defaultTriangleWidth) { old, new ->
        if (old != new) invalidate()
    }

    /**
     * Everything here runs only when a Context was passed. The Paint gets the defaults first
     * because an attribute equal to its default triggers no change callback, so paint.color and
     * paint.strokeWidth would otherwise never be set.
     */
    init {
        context?.run {
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            paint.strokeWidth = dbStrokeWith
            paint.color = dbBackgroundColor

            this@DialogueView.setLayerType(LAYER_TYPE_NONE, null)
            attrs?.let { attributeSet ->
                withStyledAttributes(attributeSet, R.styleable.DialogueView) {
                    viewStartDirection = DisplayMode.fromValue(getInt(R.styleable.DialogueView_startDirection, DisplayMode.FallbackMode.value))
                    dbBackgroundColor = getInt(R.styleable.DialogueView_dialogueBgColor, defaultBackgroundColor)
                    dbStrokeWith = getDimension(R.styleable.DialogueView_strokeWidth, defaultStrokeWidth)
                    dbBottomOffset = getDimension(R.styleable.DialogueView_bottomOffset, defaultBottomOffset)
                    // A missing triangleViewWidth keeps -1, and onDraw replaces any value that is
                    // not positive.
                    dbTriangleViewWidth = getDimension(R.styleable.DialogueView_triangleViewWidth, defaultTriangleWidth)
                }
            }

            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val strokeHalf = dbStrokeWith
        pathBuilder.apply {
            // The canvas size is used rather than the view's measured size.
            width = canvas.width.toFloat()
            height = canvas.height.toFloat()
            bottomOffset = dbBottomOffset
            direction = viewStartDirection
            // For example, a 200 px wide canvas with no explicit tail width gives a 36 px tail.
            triangleWidth = if (dbTriangleViewWidth > 0f) dbTriangleViewWidth else this.width * .18f
        }
        canvas.drawPath(pathBuilder.buildPath(), paint)
    }
}
