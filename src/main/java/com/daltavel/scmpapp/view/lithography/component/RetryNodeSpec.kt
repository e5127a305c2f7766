/*
 * Builds a centred full-width column with a fixed message and a tappable retry label, whose text
 * colours come from resource ids held in the TextColors prop. A tap on the label goes through the
 * generated RetryNode handler to onRetryClick, which looks up the refresh listener among the tree
 * props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.OnRefreshListener
import app.ui.model.RetryUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import geometry.TextColors
import com.daltavel.scmpapp.R

/**
 * Shown when a list failed to load: a message and a retry button that asks the list to refresh.
 */
@LayoutSpec
object RetryNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop nodeUIModel: RetryUIModel,
        @Prop colorTheme: TextColors
    ): Component {
        val column = Column.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .paddingDip(YogaEdge.ALL, 24f)
        // Only a full-height model stretches the column to its parent's height, so the centred
        // content sits mid-screen. Otherwise the column wraps its two texts plus the 24dp padding.
        if (nodeUIModel.isFullHeight()) {
            column.heightPercent(100f)
        }
        // The click handler sits on the button Text alone, and its 8dp padding widens the tappable
        // area. Taps on the message do nothing.
        return column
            .child(
                Text.create(c)
                    .textRes(R.string.node_retry_title)
                    .textSizeSp(16f)
                    .textColorRes(colorTheme.maximum)
            )
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.TOP, 12f)
                    .paddingDip(YogaEdge.ALL, 8f)
                    .textRes(R.string.node_retry_button_title)
                    .textSizeSp(14f)
                    .textColorRes(colorTheme.spacing)
                    .clickHandler(RetryNode.onRetryClick(c))
            )
            .build()
    }

    /**
     * Without a refresh listener in the tree, a tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onRetryClick(c: ComponentContext, @TreeProp refreshListener: OnRefreshListener?) {
        refreshListener?.onRefresh()
    }
}
