package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.facebook.litho.ComponentContext

/** Resource look-ups that screens and specs call by name; each hands on to the Context extensions. */
object DimensionUtils {

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = context.getColor(colorRes)

    @JvmStatic
    fun getColor(c: ComponentContext, colorRes: Int): Int = c.getComponentColor(colorRes)

    @JvmStatic
    fun getDimension(context: Context, dimenRes: Int): Float = context.getDimension(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(c: ComponentContext, dimenRes: Int): Int = c.getComponentDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPx(context: Context, dimenRes: Int): Int = context.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun dimenPx(c: ComponentContext, dimenRes: Int): Int = c.getComponentDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getPixelSize(c: ComponentContext, dimenRes: Int): Int = c.getComponentDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDrawable(c: ComponentContext, drawableRes: Int): Drawable? = c.getComponentDrawable(drawableRes)

    @JvmStatic
    fun getString(context: Context, stringRes: Int): String = context.getString(stringRes)

    @JvmStatic
    fun getString(c: ComponentContext, stringRes: Int): String = c.getComponentString(stringRes)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPxInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp.dpToPx()
}
