/*
 * Converts dp values to whole pixels by scaling with the screen's densityDpi over the 160 dpi
 * baseline, dropping any fraction.
 */
package app.date

import android.content.Context
import android.util.DisplayMetrics

fun Context.dpToPx(dp: Float): Int {
    return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.dpToPxInt(dp: Int): Int {
    return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}
