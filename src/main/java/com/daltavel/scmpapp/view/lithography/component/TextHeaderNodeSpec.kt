/*
 * Builds the layout that the generated TextHeaderNode delegates to with its one required model
 * prop. The result is a single row holding up to two children, logo first and title second, each
 * added only when its model field is non-null.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.ui.model.TextHeaderUIModel
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

/**
 * A section header above an article: the term's logo, if any, and the title. topMargin and
 * leftMargin are dimension resources; 0 means no margin.
 */
@LayoutSpec
object TextHeaderNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop textHeaderUIModel: TextHeaderUIModel): Component {
        // Centring on the cross axis lines up the 24dp logo with the 18sp title whatever their
        // heights.
        val row = Row.create(c).alignItems(YogaAlign.CENTER)
        if (textHeaderUIModel.topMargin != 0) row.marginRes(YogaEdge.TOP, textHeaderUIModel.topMargin)
        // START, not LEFT, so the margin moves to the right side in right-to-left layouts.
        if (textHeaderUIModel.leftMargin != 0) row.marginRes(YogaEdge.START, textHeaderUIModel.leftMargin)
        textHeaderUIModel.termLogo?.let { logo ->
            row.child(
                Img.create(c)
                    .marginDip(YogaEdge.END, 8f)
                    .widthDip(24f)
                    .heightDip(24f)
                    .url(logo)
                    .placeholderColorRes(R.color.pale)
            )
        }
        textHeaderUIModel.title?.let { title ->
            row.child(
                Text.create(c)
                    .text(title)
                    .textSizeSp(18f)
                    .textColorRes(R.color.solid_black)
            )
        }
        // If termLogo and title are both null the row is still built, empty but with any margins
        // set.
        return row.build()
    }
}
