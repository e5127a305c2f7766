/*
 * getItemOffsets reserves the gaps and onDraw paints the same strips, both deciding through hasGap
 * so that space and paint agree. The color is resolved from the parent's context on each draw.
 */
package list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels below each item, painted in [colorRes]. Adapter positions in
 * [excludedPositions] get no gap; with [includeEdge] the first item also gets one above it.
 */
class ItemSpacingDecoration(
    private val spacing: Int,
    @ColorRes private val colorRes: Int,
    private val excludedPositions: List<Int>,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    /**
     * A child with no adapter position is treated like an excluded one; the exclusion check scans
     * the list.
     */
    private fun hasGap(position: Int) = position != RecyclerView.NO_POSITION && position !in excludedPositions

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!hasGap(position)) return
        outRect.bottom = spacing
        // Only adapter position 0 gets the top gap, so if 0 is excluded nothing is reserved above
        // the list.
        if (includeEdge && position == 0) outRect.top = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (!hasGap(position)) continue
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            // Fills the reserved strip across the child's width, e.g. bottom 200 with spacing 8
            // paints 200 to 208.
            canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + spacing).toFloat(), paint)
            if (includeEdge && position == 0) {
                // Mirrors outRect.top: a first child at top 8 with spacing 8 gets 0 to 8 painted.
                canvas.drawRect(left, (child.top - spacing).toFloat(), right, child.top.toFloat(), paint)
            }
        }
    }
}
