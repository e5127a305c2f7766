/*
 * Renders a flexi unit: a title, then a tappable hero for the first item, then the other children,
 * each built by ComponentFactory. getFirstItem drives three things: whether the hero appears, how
 * many children are skipped, and what a click reports. FlexiUnitWidgetNode's dispatch routes taps
 * on the hero to onNodeClicked, and onNodeClicked calls getFirstItem again. The listener is a tree
 * prop, so an ancestor must provide it for clicks to have any effect.
 */
package com.daltavel.scmpapp.view.lithography.component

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
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.article.lithography.ComponentFactory
import app.home.widget.FlexiUnitWidgetUIModel
import app.ui.loadComponentTypeface

/**
 * The unit's title over its first article (image and headline, tapped as one); any further
 * children follow, each built by ComponentFactory.
 */
@LayoutSpec
object FlexiUnitWidgetNodeSpec {

    /**
     * The same ratio sets the image box's height from its width and is passed to Img. For example,
     * 360 px wide gives 202.5 px tall.
     */
    private const val IMAGE_RATIO = 16f / 9f

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop flexiUnitWidgetUIModel: FlexiUnitWidgetUIModel
    ): Component {
        val column = Column.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.flexi_unit_title_margin_bottom)
                    .text(flexiUnitWidgetUIModel.getTitle())
                    .textSizeRes(R.dimen.flexi_unit_title_font_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        // Read once here. onNodeClicked calls getFirstItem again when a tap comes in.
        val first = flexiUnitWidgetUIModel.getFirstItem()
        // With no first item there is no hero and no click target; every child is then rendered
        // through ComponentFactory.
        if (first != null) {
            // The selectable foreground and the click handler cover the whole item, so a tap on
            // the image or on the headline counts as one click.
            val item = Column.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(FlexiUnitWidgetNode.onNodeClicked(c))
            // Without an imageUrl, only the headline is shown, and the item can still be tapped.
            first.imageUrl?.let {
                item.child(
                    Img.create(c)
                        .widthPercent(100f)
                        .aspectRatio(IMAGE_RATIO)
                        .imageRatio(IMAGE_RATIO)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.flexi_unit_image_margin_bottom)
                        .url(it)
                        .urlLq(first.imageUrlLq)
                        .placeholderColorRes(R.color.pale)
                )
            }
            // The headline is cut off after three lines.
            item.child(
                Text.create(c)
                    .text(first.title)
                    .maxLines(3)
                    .textSizeRes(R.dimen.node_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
            column.child(item)
        }
        // When a hero was drawn, the leading entry of children is skipped. For example, 4 children
        // with a first item give 3 factory nodes. A null children list adds nothing.
        flexiUnitWidgetUIModel.children?.drop(if (first != null) 1 else 0)?.forEach {
            column.child(ComponentFactory.createNode(c, it))
        }
        return column.build()
    }

    /**
     * The prop and the tree prop are read when the tap comes in, not when the layout was built.
     */
    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop flexiUnitWidgetUIModel: FlexiUnitWidgetUIModel,
        @TreeProp listener: ArticleClickListener2?
    ) {
        // If there is no first item, or no ancestor gives a listener, the tap does nothing.
        flexiUnitWidgetUIModel.getFirstItem()?.let { listener?.onArticleClicked(it) }
    }
}
