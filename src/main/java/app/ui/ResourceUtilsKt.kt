/*
 * Kotlin extensions that read colors, dimensions, floats, drawables and strings from resources,
 * mostly in pairs for a plain Android Context and a Litho ComponentContext, plus dp/px conversion
 * and a size step adjustment. The ComponentContext variants read through its androidContext or
 * resources, so each pair returns the same value for the same resource. The dp/px conversions
 * scale by densityDpi over DENSITY_DEFAULT, read from the app-wide appContext rather than from any
 * passed context. The JvmName exposes these to Java as ResourceUtilsKt.
 */
@file:JvmName("ResourceUtilsKt")

package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.facebook.litho.ComponentContext
import androidx.appcompat.content.res.AppCompatResources

fun Context.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun ComponentContext.getComponentColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(androidContext, colorRes)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun ComponentContext.getColorCompat(@ColorRes colorRes: Int): Int = getComponentColor(colorRes)

fun Context.getFloatResource(@DimenRes dimenRes: Int): Float {
    val outValue = TypedValue()
    // Passing true resolves resource references, so outValue holds the final value, which is then
    // read as a float.
    resources.getValue(dimenRes, outValue, true)
    return outValue.float
}

fun ComponentContext.getComponentFloatResource(@DimenRes dimenRes: Int): Float {
    val outValue = TypedValue()
    resources.getValue(dimenRes, outValue, true)
    return outValue.float
}

fun Context.getDimension(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun ComponentContext.getComponentDimensionPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * @return Converted px values with device's density value as the float scale factor.
 */
fun Float.dpToPx(): Int {
    val metrics = appContext.resources.displayMetrics
    // Example: a 480 dpi screen over the default 160 gives a factor of 3.0.
    val densityFactor = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()

    // toInt truncates toward zero, so 1.5f at a factor of 1.5 gives 2.25, returned as 2.
    return (this * densityFactor).toInt()
}

/**
 * @return Converted px values with device's density value as the float scale factor.
 */
fun Int.dpToPxInt(): Int {
    val metrics = appContext.resources.displayMetrics
    val densityFactor = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()

    return (this * densityFactor).toInt()
}

fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable? = AppCompatResources.getDrawable(this, drawableRes)

fun ComponentContext.getComponentDrawable(@DrawableRes drawableRes: Int): Drawable? = AppCompatResources.getDrawable(androidContext, drawableRes)

/**
 * @return Converted dp values with device's density value as the float scale factor.
 */
fun Float.pxToDp(): Int {
    val metrics = appContext.resources.displayMetrics
    val densityFactor = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()

    // Dividing inverts dpToPx; 100 px at a factor of 3.0 gives 33.33, truncated to 33.
    return (this / densityFactor).toInt()
}

/**
 * @return Converted dp values with device's density value as the float scale factor.
 */
fun Int.pxToDpInt(): Int {
    val metrics = appContext.resources.displayMetrics
    val densityFactor = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()

    return (this / densityFactor).toInt()
}

fun Context.getString(@StringRes stringRes: Int): String = resources.getString(stringRes)

fun ComponentContext.getComponentString(@StringRes stringRes: Int): String = resources.getString(stringRes)

/**
 * Shrinks by 1 per step below index 3 and grows by 2 per step above it.
 */
fun Float.adjustByIndex(index: Int): Float {
    var adjustedSize = this
    if (index < 3) {
        // Example: a base of 16f at index 1 becomes 16 - 2 = 14f.
        adjustedSize -= Math.abs(index - 3) * 1
    } else if (index > 3) {
        // Index 5 adds (5 - 3) * 2 = 4, so 16f becomes 20f; index 3 matches neither branch and
        // leaves the size unchanged.
        adjustedSize += (index - 3) * 2
    }
    return adjustedSize
}
