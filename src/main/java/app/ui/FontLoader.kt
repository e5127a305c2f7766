package app.ui

import android.graphics.Typeface
import androidx.annotation.FontRes
import com.facebook.litho.ComponentContext

/**
 * Loads a component's typeface from a font resource; each name does the same, through
 * [loadComponentTypeface], so a missing font gives the default typeface.
 */
object FontLoader {

    @JvmStatic
    fun load(context: ComponentContext, @FontRes resId: Int): Typeface = context.loadComponentTypeface(resId)

    @JvmStatic
    fun getTypeface(context: ComponentContext, @FontRes resId: Int): Typeface = load(context, resId)

    @JvmStatic
    fun loadTypeface(context: ComponentContext, @FontRes resId: Int): Typeface = load(context, resId)

    @JvmStatic
    fun loadFont(context: ComponentContext, @FontRes resId: Int): Typeface = load(context, resId)

    @JvmStatic
    fun getFont(context: ComponentContext, @FontRes resId: Int): Typeface = load(context, resId)
}
