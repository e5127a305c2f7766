/*
 * Lays out a boxed group widget on the home page: a bordered column with one row per child model
 * and thin separators between the rows. An optional top spacer in the widget background colour
 * sits above the box. Each child is drawn by ComponentFactory.createNode with the group's colour
 * theme mode and page layout type. Opinion layouts close the box with a separator and a
 * more-comment button, whose click reaches a GroupWidgetListener tree prop if one is present. Null
 * or empty children produce an empty row instead of the box.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.lithography.ComponentFactory
import geometry.Sized
import listener.GroupWidgetListener
import app.ui.model.BaseContentUIModel
import app.factory.ColorThemeMode
import app.ui.getComponentFloatResource
import app.ui.loadComponentTypeface
import app.home.widget.GroupWidgetUIModel

@LayoutSpec
object GroupWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop groupWidgetUIModel: GroupWidgetUIModel,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop groupWidgetColorProp: Sized
    ): Component {
        // Returning early stops an empty widget from drawing a bordered box and top spacer with
        // nothing inside.
        if (groupWidgetUIModel.children.isNullOrEmpty()) {
            return Row.create(c).build()
        }

        // The same layout type is handed to every child node. It is null when the group has no
        // pageLayoutConfig.
        val kickedChildrenContainMultiMedia = groupWidgetUIModel.pageLayoutConfig?.type

        val widgetContainer = Column.create(c)
            .marginRes(YogaEdge.ALL, R.dimen.home_padding_horizontal)
            .border(
                Border.create(c)
                    .radiusRes(R.dimen.article_homepage_box_radius)
                    .widthRes(YogaEdge.ALL, R.dimen.box_widget_border)
                    .colorRes(YogaEdge.ALL, R.color.whisper_grey)
                    .build()
            )

        // The outer column is painted with groupWidgetColorProp.minimum2. The top spacer below
        // uses the same colour, so the two read as one block behind the bordered box.
        val container = Column.create(c)
            .backgroundRes(groupWidgetColorProp.minimum2)

        groupWidgetUIModel.children?.forEachIndexed { index, child ->
            val adjustedPadding = child as BaseContentUIModel
            val childContainer = Column.create(c)
                .widthPercent(100f)
                .backgroundRes(R.color.pure_white)

            // Separator heights come from the child itself. The top one uses position as its dip
            // height (0 when null), and the bottom one uses count. With three children, index 0
            // gets only a bottom separator and index 1 gets both. Index 2 gets only a top
            // separator, plus a bottom margin outside opinion layouts.
            if (index > 0) {
                childContainer.child(
                    SolidColor.create(c)
                        .widthPercent(100f)
                        .heightDip(adjustedPadding.position?.toFloat() ?: 0f)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                        .colorRes(R.color.solid_black)
                )
            }

            val row = Row.create(c)
            row.child(
                ComponentFactory.createNode(
                    context = c,
                    nodeUIModel = adjustedPadding,
                    colorThemeMode = colorThemeMode,
                    pageLayoutType = kickedChildrenContainMultiMedia
                )
            )
            childContainer.child(row)

            // Only the last child skips the bottom separator. In opinion layouts it also skips the
            // bottom margin, and the separator and button added after the loop follow it instead.
            groupWidgetUIModel.children?.run {
                if (index < size - 1) {
                    childContainer.child(
                        SolidColor.create(c)
                            .widthPercent(100f)
                            .heightDip(adjustedPadding.count.toFloat())
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                            .colorRes(R.color.whisper_grey)
                    )
                } else if(!groupWidgetUIModel.isOpinionLayout) {
                    childContainer.marginRes(YogaEdge.BOTTOM, R.dimen.home_padding_horizontal)
                }

            }
            widgetContainer.child(childContainer)
        }

        // The grey separator uses node_personalization_child_separator_height as its dip height.
        // The button's click handler is onMoreCommentClick, generated on GroupWidgetNode.
        if(groupWidgetUIModel.isOpinionLayout) {
            widgetContainer.child(SolidColor.create(c)
                .widthPercent(100f)
                .heightDip(c.getComponentFloatResource(
                    R.dimen.node_personalization_child_separator_height))
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .colorRes(R.color.whisper_grey))
            widgetContainer.child(Row.create(c)
                .marginRes(YogaEdge.ALL, R.dimen.home_padding_horizontal)
                .child(Text.create(c)
                .textRes(R.string.article_homepage_box_widget_more_comment_text)
                .textColorRes(R.color.dodger_blue)
                .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                .backgroundRes(R.drawable.bg_item_border_dodger_blue)
                .paddingRes(
                    YogaEdge.HORIZONTAL,
                    R.dimen.article_homepage_box_widget_more_comment_horizontal_padding
                )
                .paddingRes(
                    YogaEdge.VERTICAL,
                    R.dimen.article_homepage_box_widget_more_comment_vertical_padding
                )
                .clickHandler(GroupWidgetNode.onMoreCommentClick(c))) )
        }

        // Top spacer in the widget background colour, or an empty placeholder
        var containerForMultiMedia: Component.Builder<*> = Wrapper
            .create(c)
            .delegate(EmptyComponent())

        // A null, zero or negative topSpacing keeps the empty wrapper, so nothing shows above the
        // box. For example, topSpacing 12 gives a full-width band 12 dip tall.
        val topSpacing = groupWidgetUIModel.topSpacing
        if (topSpacing != null && topSpacing > 0) {
            containerForMultiMedia = SolidColor.create(c).widthPercent(100f)
                .heightDip(topSpacing.toFloat())
                .colorRes(groupWidgetColorProp.minimum2)
        }

        // The spacer is added before widgetContainer, so it sits above the bordered box in the
        // column.
        container.child(containerForMultiMedia)

        container.child(widgetContainer)

        return container.build()
    }

    /**
     * Calls onMoreCommentClicked on the GroupWidgetListener found in the tree. It does nothing
     * when no ancestor supplies one.
     */
    @OnEvent(ClickEvent::class)
    fun onMoreCommentClick(
        context:ComponentContext,
        @TreeProp listener: GroupWidgetListener?
    ) {
        listener?.onMoreCommentClicked()
    }

}
