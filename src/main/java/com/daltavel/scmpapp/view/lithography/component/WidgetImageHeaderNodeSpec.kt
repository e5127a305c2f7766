/*
 * Lays out an optional header image centred in a full-width column with vertical margins from
 * resources. When the model has no image, the empty column is still returned and its margins still
 * take up space.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.home.widget.WidgetImageHeaderUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

@LayoutSpec
object WidgetImageHeaderNodeSpec {
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop model: WidgetImageHeaderUIModel
    ): Component {
        val column = Column.create(c)
            .widthPercent(100f)
            .justifyContent(YogaJustify.CENTER)
            .alignItems(YogaAlign.CENTER)
            .marginRes(YogaEdge.VERTICAL, R.dimen.widget_image_header_margin_vertical)
        // imgRes is a drawable resource id. The image is sized by fixed dimension resources, not
        // by the drawable's own size.
        model.imgRes?.let {
            column.child(
                Image.create(c)
                    .widthRes(R.dimen.widget_image_header_img_width)
                    .heightRes(R.dimen.widget_image_header_img_height)
                    .drawableRes(it)
            )
        }

        return column.build()
    }
}
