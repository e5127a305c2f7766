/*
 * Builds the layout behind TimestampComponent: a column with the published line first and the
 * updated line below it. Both lines come from line(), so they always share size, typeface and
 * colour.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.theme2.Prioritized
import app.ui.loadComponentTypeface
import com.daltavel.scmpapp.R
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text

/**
 * An article's published line and, when given, its updated line below it, in the theme's
 * priority colour. Child articles use the smaller text size.
 */
@LayoutSpec
object TimestampComponentSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop articlePublishedDate: String,
        @Prop(optional = true) articleUpdatedDate: String?,
        @Prop(optional = true) colorTheme: Prioritized?,
        @Prop(optional = true) isChildArticle: Boolean
    ): Component {
        val column = Column.create(c)
        column.child(line(c, articlePublishedDate, colorTheme, isChildArticle))
        // isNullOrEmpty skips both null and "", so an empty updated date leaves a one-line column.
        if (!articleUpdatedDate.isNullOrEmpty()) {
            column.child(line(c, articleUpdatedDate, colorTheme, isChildArticle))
        }
        return column.build()
    }

    /**
     * Returns the unbuilt builder, which Column.child accepts directly.
     */
    private fun line(c: ComponentContext, text: String, colorTheme: Prioritized?, isChildArticle: Boolean): Text.Builder {
        val line = Text.create(c)
            .text(text)
            .textSizeSp(if (isChildArticle) 12f else 14f)
            .typeface(loadComponentTypeface(c, R.font.roboto_regular))
        // The theme's priority value is used as a colour resource id; with no theme both lines
        // fall back to brown_grey.
        return if (colorTheme != null) line.textColorRes(colorTheme.priority) else line.textColorRes(R.color.brown_grey)
    }
}
