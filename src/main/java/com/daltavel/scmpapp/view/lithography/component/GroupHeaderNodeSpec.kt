/*
 * Renders a group title as a single full-width text line in black condensed bold type, inset
 * horizontally by the article margin and padded vertically by the widget header margin.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.ui.loadComponentTypeface

/**
 * The title line above a group of list items.
 */
@LayoutSpec
object GroupHeaderNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop title: String
    ): Component {
        // Full width lets the padded text span the whole row even when the title is short.
        return Text.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.widget_header_margin_vertical)
            .text(title)
            .textSizeRes(R.dimen.widget_header_text_size)
            .textColorRes(R.color.solid_black)
            .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            .build()
    }
}
