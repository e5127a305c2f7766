/*
 * Builds a full-width vertical stack for one live-content model, adding each header row only when
 * its value is non-null, so a missing time, title or author leaves no empty row or stray padding
 * behind. Each header text shares the same horizontal article margin, while the body nodes come
 * from ComponentFactory with no margin added here. The column's vertical padding spaces
 * consecutive entries apart.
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
import app.date.relativeTimeAgo
import app.ui.loadComponentTypeface
import app.ui.model.LiveContentUIModel

/**
 * One live-blog entry: its time (the custom time when set, else the publish time), title and
 * first author, then its body, each part built by ComponentFactory.
 */
@LayoutSpec
object LiveContentNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop liveContentUIModel: LiveContentUIModel
    ): Component {
        val column = Column.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.live_content_margin)
        (liveContentUIModel.customTime ?: liveContentUIModel.publishedDate)?.let {
            // Reached only when customTime is non-null or, failing that, publishedDate is; if both
            // are null no time row appears, and the chosen value is turned into a relative label.
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
                    .text(relativeTimeAgo(it))
                    .textSizeRes(R.dimen.live_timeline_time_text_size)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        }
        liveContentUIModel.title?.let {
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
                    .text(it)
                    .textSizeRes(R.dimen.live_timeline_title_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_bold))
            )
        }
        // Either getFirstAuthor() or its name may be null, and either case drops the author row
        // entirely.
        liveContentUIModel.getFirstAuthor()?.name?.let {
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
                    .text(it)
                    .textSizeRes(R.dimen.node_author_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
        }
        // A null or empty contents list adds no body, leaving only the header rows; body nodes
        // keep the list's order.
        liveContentUIModel.contents?.forEach {
            column.child(ComponentFactory.createNode(c, it))
        }
        return column.build()
    }
}
