/*
 * Draws a horizontally centred row of small dots, with one dot tinted as selected. setDotCount
 * rebuilds all dots from scratch and tints them, while setSelectedIndex only retints the existing
 * dots. An index counts only if it is below the current count, so setDotCount must be called
 * before setSelectedIndex.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.daltavel.scmpapp.R

class DotIndicatorView constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var dotCount = 0
    private var selectedIndex = 0

    /**
     * Sizes are in pixels and the fraction is dropped, so at density 2.0, 6 dp gives 12 px, and at
     * 1.5 it gives 9.
     */
    private val dotSize = dpToPx(6)
    private val dotMargin = dpToPx(6)
    private val selectedColor = context.getColor(R.color.dodger_blue)
    private val unselectedColor = context.getColor(R.color.dodger_blue_alpha4D)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }


    private fun buildDots() {
        removeAllViews()
        repeat(dotCount) {
            View(context).apply {
                layoutParams = LayoutParams(dotSize, dotSize).apply {
                    marginStart = dotMargin
                    marginEnd = dotMargin
                }
                // mutate() gives each dot its own drawable state, so setTint on one dot does not
                // recolour other dots loaded from the same resource.
                background = context.getDrawable(R.drawable.view_dot_background)?.mutate()
                addView(this)
            }
        }
        // selectedIndex is not reset here, so if the new count is at or below it (say index 4 and
        // then setDotCount(3)), no dot is highlighted.
        updateDotTints()
    }

    private fun updateDotTints() {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            val bg = dot.background
            bg?.let { backgroundDrawable ->

                backgroundDrawable.setTint(
                    if (i == selectedIndex) selectedColor else unselectedColor
                )
            }

        }

    }

    fun setDotCount(count: Int) {
        dotCount = count
        buildDots()
    }

    fun setSelectedIndex(index: Int) {
        // Out-of-range indices are ignored and the old selection stays. With dotCount 0, every
        // index is ignored.
        if (index in 0 until dotCount) {
            selectedIndex = index
            updateDotTints()
        }
    }


    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }
}
