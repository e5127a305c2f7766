/*
 * Lays out one tappable row for a story in the live widget and routes its taps and visibility to
 * listeners found higher in the tree. The generated LiveWidgetLiveNode passes the article and
 * palette props into onCreateLayout, and when its click or visible handler fires it reads
 * ArticleClickListener2 or ItemVisibleListener from the parent tree props and calls onNodeClicked
 * or onVisible here. Both props are required, and the generated builder's checkArgs reports either
 * one that was never set.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import app.ui.model.ArticleUIModel2
import app.ui.loadComponentTypeface
import ui.theme.ButtonPalette

/**
 * One live story in the live widget: a live dot and the title in the palette's text colour.
 */
@LayoutSpec
object LiveWidgetLiveNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @Prop colorTheme: ButtonPalette
    ): Component {
        // The row owns both handlers, so a tap anywhere on it, dot included, counts as a click on
        // the article, with the selectable-item foreground giving press feedback; flexShrink on
        // the title lets it narrow beside the fixed-size dot and wrap to at most three lines.
        return Row.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .paddingRes(YogaEdge.ALL, R.dimen.live_widget_cell_padding)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(LiveWidgetLiveNode.onNodeClicked(c))
            .visibleHandler(LiveWidgetLiveNode.onVisible(c))
            .child(
                Image.create(c)
                    .widthRes(R.dimen.live_label_indication_size)
                    .heightRes(R.dimen.live_label_indication_size)
                    .marginRes(YogaEdge.RIGHT, R.dimen.live_label_indication_margin_right)
                    .drawableRes(R.drawable.live_badge_circle)
            )
            .child(
                Text.create(c)
                    .flexShrink(1f)
                    .text(article.title)
                    .maxLines(3)
                    .textSizeRes(R.dimen.node_text_size)
                    .textColorRes(colorTheme.textColor)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener2?
    ) {
        // With no ArticleClickListener2 above this component the tap does nothing.
        listener?.onArticleClicked(article)
    }

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ItemVisibleListener?
    ) {
        // Runs when Litho reports the row visible; with no ItemVisibleListener in the tree the
        // event is ignored.
        listener?.onItemVisible(article)
    }
}
