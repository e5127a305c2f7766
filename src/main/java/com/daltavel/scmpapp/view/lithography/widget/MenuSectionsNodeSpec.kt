/*
 * Builds a vertical Litho menu of sections in which top-level rows are always shown and
 * sub-section rows appear only while the isExpanded state is true, with a one-dip divider under
 * each visible row. A top-level row gets an arrow icon when its entity has sub-sections, and
 * tapping that arrow flips isExpanded through updateExpendedStateAsync, which triggers a new
 * layout. Tapping the body of any row passes its entity to the MenuItemClickListener2 tree prop.
 * isExpanded is a single flag for the whole component, so one arrow expands or collapses every
 * sub-section row at once.
 */
package com.daltavel.scmpapp.view.lithography.widget

import app.article.listener.MenuItemClickListener2
import app.home.widget.MenuSectionWidgetUIModel
import app.model2.SectionEntity
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import java.util.Locale

@LayoutSpec
object MenuSectionsNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @State isExpanded: Boolean,
        @Prop menuSectionWidgetUIModel: MenuSectionWidgetUIModel
    ): Component {
        // Children are added in menuSections order, so each sub-section appears under whichever
        // top-level row comes before it in the list; a null menuSections gives an empty column.
        val containerComponent = Column.create(c).widthPercent(100f)
        menuSectionWidgetUIModel.menuSections?.forEach {
            if (it.isSubSection.not()) {
                containerComponent.child(createMenuSearchItem(c, it, isExpanded))
            } else {
                if (isExpanded) {
                    containerComponent.child(createMenuSubSearchItem(c, it, isExpanded))
                } else {
                    // A null builder adds no child, so collapsed sub-sections take no space.
                    containerComponent.child(null as Component.Builder<*>?)
                }
            }
            // Divider below every visible row
            containerComponent.child(
                if (it.isSubSection.not() || isExpanded) {
                    SolidColor.create(c)
                        .colorRes(R.color.very_light_pink_8_alpha4D)
                        .widthPercent(100f).heightDip(1f)
                } else {
                    // Hidden sub-sections get no divider either, which keeps the dividers matched
                    // to the rows that are visible.
                    null
                }
            )
        }
        return containerComponent.build()
    }

    /**
     * The name is upper-cased with Locale.ENGLISH, so the result does not depend on the device
     * locale, for example a Turkish dotted i.
     */
    private fun createMenuSearchItem(c: ComponentContext, entity: SectionEntity, expanded: Boolean): Row.Builder {
        return Row.create(c)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .widthPercent(100f)
            .paddingDip(YogaEdge.VERTICAL, 10f)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .child(
                Text.create(c)
                    .textColorRes(R.color.pure_white)
                    .text(entity.name?.uppercase(Locale.ENGLISH))
                    .textSizeDip(20f)
                    .alignment(TextAlignment.CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .child(
                if (entity.subSections?.isNullOrEmpty() == false) {
                    // The expand glyph shows while collapsed and the collapse glyph while
                    // expanded. The arrow has its own click handler, so taps on it go to
                    // onSectionArrowClick and not to the row's onSectionItemClick.
                    Text.create(c)
                        .textRes(if (!expanded) R.string.icon_arrow_expand else R.string.icon_arrow_collapse)
                        .textColorRes(R.color.pure_white)
                        .textSizeDip(22f)
                        .alignment(TextAlignment.CENTER)
                        .verticalGravity(VerticalGravity.CENTER)
                        .typeface(loadComponentTypeface(c, R.font.scmp_app_v6))
                        .clickHandler(MenuSectionsNode.onSectionArrowClick(c, entity, expanded))
                        .heightPercent(100f)
                        .paddingDip(YogaEdge.LEFT, 15f)
                } else {
                    // isNullOrEmpty() == false treats a null subSections list the same as an empty
                    // one, so such rows get no arrow.
                    null
                }
            ).clickHandler(MenuSectionsNode.onSectionItemClick(c, entity))
    }

    /**
     * A sub-section row is smaller, translucent and indented by 14 dip, keeps the name's original
     * case and has no arrow, only the row click.
     */
    private fun createMenuSubSearchItem(
        c: ComponentContext,
        entity: SectionEntity,
        expanded: Boolean
    ): Row.Builder {
        return Row.create(c)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .widthPercent(100f)
            .paddingDip(YogaEdge.VERTICAL, 10f)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .child(
                Text.create(c)
                    .textColorRes(R.color.pure_white_alphaB3)
                    .text(entity.name)
                    .textSizeDip(16f)
                    .paddingDip(YogaEdge.LEFT, 14f)
                    .alignment(TextAlignment.CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
            ).clickHandler(MenuSectionsNode.onSectionItemClick(c, entity))
    }


    /**
     * If the section has no sub-sections, the click goes to the listener like a row click.
     * Otherwise it schedules an async state update and passes the expanded value that was captured
     * when this layout was built.
     */
    @OnEvent(ClickEvent::class)
    fun onSectionArrowClick(
        c: ComponentContext,
        @Param section: SectionEntity,
        @Param expanded: Boolean,
        @TreeProp listener: MenuItemClickListener2?
    ) {
        if (section.subSections.isNullOrEmpty()) {
            listener?.onMenuSectionClick(section)
        } else {
            MenuSectionsNode.updateExpendedStateAsync(c, expanded)
        }
    }

    @OnUpdateState
    fun updateExpendedState(isExpanded: StateValue<Boolean>, @Param expanded: Boolean) {
        isExpanded.set(!expanded)
    }

    @OnEvent(ClickEvent::class)
    fun onSectionItemClick(
        c: ComponentContext,
        @Param section: SectionEntity,
        @TreeProp listener: MenuItemClickListener2?
    ) {
        // With no listener in the tree, row taps do nothing.
        listener?.let {
            listener.onMenuSectionClick(section)
        }
    }
}
