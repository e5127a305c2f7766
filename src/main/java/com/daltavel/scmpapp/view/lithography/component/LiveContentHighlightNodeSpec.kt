/*
 * Builds a full-width column for one live blog highlight. An optional header text comes first.
 * After it, each summary model gets one child from the two-argument ComponentFactory.createNode,
 * which passes no colour theme.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.lithography.ComponentFactory
import app.ui.loadComponentTypeface
import app.ui.model.LiveContentHighLightUIModel

/**
 * One highlight of a live blog: the highlights header when the model asks for it, then its
 * summary paragraphs, each built by ComponentFactory.
 */
@LayoutSpec
object LiveContentHighlightNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop liveContentHighLightUIModel: LiveContentHighLightUIModel
    ): Component {
        val column = Column.create(c).widthPercent(100f)
        // The header is added only when the model sets isShowHeader, so a highlight can appear
        // without its own title.
        if (liveContentHighLightUIModel.isShowHeader) {
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
                    .paddingRes(YogaEdge.TOP, R.dimen.live_content_margin)
                    .textRes(R.string.article_live_highlight_text)
                    .textSizeRes(R.dimen.live_timeline_header_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        }
        // summarys may be null, and then no paragraphs are added. With isShowHeader also false,
        // the column is built with no children.
        liveContentHighLightUIModel.summarys?.forEach {
            column.child(ComponentFactory.createNode(c, it))
        }
        return column.build()
    }
}
