/*
 * Font loading and weather icon lookup helpers. The three typeface functions resolve a font
 * resource through ResourcesCompat and fall back to Typeface.DEFAULT when it returns null. The
 * top-level overload only delegates to the ComponentContext extension; both would compile to the
 * same JVM signature, so its JvmName keeps them apart for Java callers. warningIconFor turns a
 * warning or signal name, or a numeric string, into a WeatherIconInfo pairing a one-character
 * glyph with a colour resource. The mapping is a fixed when table with no shared state, so each
 * result depends only on the input string.
 */
@file:JvmName("TypefaceKt")

package app.ui

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import app.home.widget.WeatherIconInfo
import com.facebook.litho.ComponentContext
import com.daltavel.scmpapp.R

/**
 * Load a typeface from a resource id, falling back to the default typeface.
 */
fun Context.loadTypeface(@FontRes resId: Int): Typeface = ResourcesCompat.getFont(this, resId) ?: Typeface.DEFAULT

/**
 * Load a typeface from a resource id
 * @see [loadTypeface]
 */
fun ComponentContext.loadComponentTypeface(@FontRes resId: Int): Typeface = ResourcesCompat.getFont(androidContext, resId) ?: Typeface.DEFAULT

/**
 * The same, for callers that pass the context as the first argument.
 */
@JvmName("loadComponentTypefaceOf")
fun loadComponentTypeface(context: ComponentContext, @FontRes resId: Int): Typeface = context.loadComponentTypeface(resId)

/**
 * Maps a weather warning or signal name to its icon glyph and colour
 */
fun warningIconFor(iconName: String?): WeatherIconInfo? =
    when (iconName) {
        "warning-cold" -> WeatherIconInfo("P", R.color.cold_blue)
        "warning-ntfl" -> WeatherIconInfo("T", R.color.solid_black)
        "warning-vhot" -> WeatherIconInfo("Y", R.color.solid_black)
        "signal-t8-ne" -> WeatherIconInfo("J", R.color.solid_black)
        "signal-t8-nw" -> WeatherIconInfo("K", R.color.solid_black)
        "signal-t8-se" -> WeatherIconInfo("L", R.color.solid_black)
        "signal-t8-sw" -> WeatherIconInfo("M", R.color.solid_black)
        "warning-tsunami" -> WeatherIconInfo("X", R.color.solid_black)
        "signal-t10" -> WeatherIconInfo("O", R.color.solid_black)
        "warning-fire-yellow" -> WeatherIconInfo("Q", R.color.marigold)
        "warning-sms" -> WeatherIconInfo("V", R.color.solid_black)
        "warning-rain-amber" -> WeatherIconInfo("U", R.color.marigold)
        "warning-rain-black" -> WeatherIconInfo("U", R.color.solid_black)
        "warning-landslip" -> WeatherIconInfo("S", R.color.solid_black)
        "warning-frost" -> WeatherIconInfo("R", R.color.solid_black)
        "signal-t1" -> WeatherIconInfo("H", R.color.solid_black)
        "signal-t3" -> WeatherIconInfo("I", R.color.solid_black)
        "signal-t9" -> WeatherIconInfo("N", R.color.solid_black)
        "warning-fire-red" -> WeatherIconInfo("Q", R.color.lightishRed)
        "warning-ts" -> WeatherIconInfo("W", R.color.solid_black)
        "warning-rain-red" -> WeatherIconInfo("U", R.color.lightishRed)
        "1" -> WeatherIconInfo("Z", R.color.solid_black)
        "2" -> WeatherIconInfo("a", R.color.solid_black)
        "3" -> WeatherIconInfo("b", R.color.solid_black)
        "4" -> WeatherIconInfo("c", R.color.solid_black)
        "5" -> WeatherIconInfo("d", R.color.solid_black)
        "6" -> WeatherIconInfo("e", R.color.solid_black)
        "7" -> WeatherIconInfo("f", R.color.solid_black)
        "8" -> WeatherIconInfo("g", R.color.solid_black)
        "9" -> WeatherIconInfo("h", R.color.solid_black)
        "10" -> WeatherIconInfo("i", R.color.solid_black)
        "11" -> WeatherIconInfo("j", R.color.solid_black)
        "12" -> WeatherIconInfo("k", R.color.solid_black)
        "13" -> WeatherIconInfo("l", R.color.solid_black)
        "14" -> WeatherIconInfo("m", R.color.solid_black)
        "15" -> WeatherIconInfo("n", R.color.solid_black)
        "16" -> WeatherIconInfo("o", R.color.solid_black)
        "17" -> WeatherIconInfo("p", R.color.solid_black)
        "18" -> WeatherIconInfo("q", R.color.solid_black)
        "19" -> WeatherIconInfo("r", R.color.solid_black)
        "20" -> WeatherIconInfo("s", R.color.solid_black)
        "21" -> WeatherIconInfo("t", R.color.solid_black)
        "22" -> WeatherIconInfo("u", R.color.solid_black)
        "23" -> WeatherIconInfo("v", R.color.solid_black)
        "24" -> WeatherIconInfo("w", R.color.solid_black)
        "25" -> WeatherIconInfo("x", R.color.solid_black)
        "26" -> WeatherIconInfo("y", R.color.solid_black)
        "27" -> WeatherIconInfo("z", R.color.solid_black)
        "28" -> WeatherIconInfo("A", R.color.solid_black)
        "29" -> WeatherIconInfo("B", R.color.solid_black)
        "30" -> WeatherIconInfo("C", R.color.solid_black)
        "31" -> WeatherIconInfo("D", R.color.solid_black)
        "32" -> WeatherIconInfo("E", R.color.solid_black)
        "33" -> WeatherIconInfo("F", R.color.solid_black)
        "34" -> WeatherIconInfo("G", R.color.solid_black)
        // A null name yields null, while any other unmatched string falls to else and gets the
        // same glyph and colour as key "1". Matching is exact and case-sensitive, so
        // "Warning-Cold" or " 1" also take that fallback. Several names share a glyph and differ
        // only by colour: the rain warnings use marigold, solid_black and lightishRed, and the two
        // fire warnings use marigold and lightishRed. Callers must handle the null result
        // separately, since only a null input produces it, and new keys must go before else, which
        // the language requires to be last.
        null -> null
        else -> WeatherIconInfo("Z", R.color.solid_black)
    }
