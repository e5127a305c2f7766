package app.concurrent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The view setters that list rows, web views and snackbars call by name. */
object ViewLayerHelper {

    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun setImageResource(view: ImageView, drawableRes: Int) = view.setImageResource(drawableRes)

    @JvmStatic
    fun setLayerType(view: View, layerType: Int) = view.setLayerType(layerType, null)

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
