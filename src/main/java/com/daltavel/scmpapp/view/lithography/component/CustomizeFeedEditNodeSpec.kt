/*
 * Lays out a row with no props and no state, so every layout it returns is the same.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import app.ui.loadComponentTypeface

/**
 * One right-aligned "edit" label above the customisable feed.
 */
@LayoutSpec
object CustomizeFeedEditNodeSpec {

    /**
     * Takes only the context, so no caller can change the label, colour or spacing.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext): Component {
        // Full width plus FLEX_END pushes the single text to the right edge. Top and bottom
        // padding come from separate resources, so the space above and below can differ. No click
        // handler is set here.
        return Row.create(c)
            .widthPercent(100f)
            .justifyContent(YogaJustify.FLEX_END)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_customize_edit_padding)
            .paddingRes(YogaEdge.TOP, R.dimen.node_customize_edit_spacing_top)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.node_customize_edit_spacing_bottom)
            .child(
                Text.create(c)
                    .textRes(R.string.customize_feed_edit)
                    .textSizeRes(R.dimen.node_customize_edit_font_size)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .build()
    }
}
