/*
 * Span that draws and measures text with a given Typeface, faking any bold or italic the previous
 * paint font had that the new one lacks.
 */
package com.daltavel.scmpapp.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, newType: Typeface) : TypefaceSpan(family) {
    private val typeface = newType

    private fun applyTypeface(paint: TextPaint, typeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // fake keeps the old font's style bits that the new one lacks: an old BOLD_ITALIC with a
        // new ITALIC leaves BOLD, so bold is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
