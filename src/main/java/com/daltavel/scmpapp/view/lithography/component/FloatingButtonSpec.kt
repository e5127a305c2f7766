/*
 * Builds a circular button with one line of text centred inside it. The oval background is a new
 * GradientDrawable filled with the resolved colour, and the Column takes its width and height from
 * dimension resources, so unequal width and height give an ellipse rather than a circle.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.ui.FontLoader
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

/**
 * A round button with one centred text; with isIcon the text is a glyph of the icon font. Every
 * other prop is a resource id. The caller sets the click handler.
 */
@LayoutSpec
object FloatingButtonSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(optional = true) isIcon: Boolean,
        @Prop fabWidthRes: Int,
        @Prop fabHeightRes: Int,
        @Prop fabBackgroundColorRes: Int,
        @Prop fabTextSizeRes: Int,
        @Prop fabTextRes: Int,
        @Prop fabTextColorRes: Int
    ): Component {
        // The colour resource is resolved to a colour int here because GradientDrawable.setColor
        // takes a colour value, not a resource id.
        val background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(c.androidContext, fabBackgroundColorRes))
        }
        val text = Text.create(c)
            .textRes(fabTextRes)
            .textSizeRes(fabTextSizeRes)
            .textColorRes(fabTextColorRes)
        // isIcon defaults to false when the caller leaves it unset, and the text then keeps its
        // default typeface; with isIcon the icon font is loaded through FontLoader and applied to
        // the label.
        if (isIcon) {
            text.typeface(FontLoader.loadTypeface(c, R.font.scmp_next))
        }
        // Centring on both axes places the text in the middle of the oval; the Column has only
        // this one child.
        return Column.create(c)
            .widthRes(fabWidthRes)
            .heightRes(fabHeightRes)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .background(background)
            .child(text)
            .build()
    }
}
