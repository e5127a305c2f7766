/*
 * Declares the color and drawable resource ids a tag component needs, combining several app.theme2
 * interfaces under one type. Implementers supply fifteen base ids plus the two switch track
 * colors; textColor, blockQuoteColor and imageCaptionColorRes default to primaryTextColor,
 * tagBackgroundColor and secondaryTextColor unless overridden.
 */
package app.metrics

import app.theme2.Appearance
import app.theme2.CheckableColorSpec
import app.theme2.Countable
import app.theme2.Dimensions
import app.theme2.Position
import app.theme2.Timed

/**
 * Color resource ids for tag components.
 */
interface ColorStateProvider : Dimensions, Position, Timed, Appearance, Countable, CheckableColorSpec {

    val tintColor: Int

    val strokeColor: Int

    val labelColor: Int

    val highlightColor: Int

    val selectedColor: Int

    val hintColor: Int

    val backgroundColor: Int

    val headlineColor: Int

    val linkTextColor: Int

    val accentColor: Int

    val primaryTextColor: Int

    val secondaryTextColor: Int

    val overlayColor: Int

    val tagBackgroundColor: Int

    /**
     * A drawable id, paired with [tagBackgroundColor].
     */
    val tagBackgroundRes: Int

    /**
     * Switch track colours; -1 means none (see [getColorStateList]).
     */
    val checkedColor: Int

    val uncheckedColor: Int

    val textColor: Int
        get() = primaryTextColor

    val blockQuoteColor: Int
        get() = tagBackgroundColor

    val imageCaptionColorRes: Int
        get() = secondaryTextColor

    /**
     * Both pass the raw ids through, so the -1 value reaches CheckableColorSpec callers unchanged.
     */
    override fun getCheckedColorRes(): Int = checkedColor

    override fun getUncheckedColorRes(): Int = uncheckedColor
}
