/*
 * Lays out the edition picker: a bordered, rounded column with one tappable row per edition, each
 * showing the edition's name and an icon glyph, with the current edition drawn in marigold and
 * thin lines between rows. A tap sends that row's edition to the optional listener; the spec keeps
 * no state of its own.
 */
package com.daltavel.scmpapp.menu.view.lithography.component

import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

import app.ui.FontLoader
import app.model2.Edition
import app.article.listener.EditionChangeListener

@LayoutSpec
object EditionAlertSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop currentEdition: Edition?,
        @Prop editionList: List<Edition>?
    ): Component {

        // The 1dp border uses the same translucent white as the row dividers, with 13dp corners.
        val column = Column.create(c)
            .backgroundRes(R.drawable.rounded_bg_edition_dialog)
            .alignItems(YogaAlign.CENTER)
            .border(
                Border.create(c)
                .colorRes(YogaEdge.ALL, R.color.pure_white_alpha33)
                .widthDip(YogaEdge.ALL, 1f)
                .radiusDip(13f)
                .build())

        // A null list yields just the empty bordered column.
        editionList?.forEachIndexed { index, edition ->

            val isEditionSame = edition.code == currentEdition?.code

            // The current edition is found by code, not by instance; the icon glyph also comes
            // from the code, so hk, us and asia get their own icons and any other code falls back
            // to the int icon.
            column.child(Row.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .alignItems(YogaAlign.CENTER)
                .widthRes(R.dimen.menu_edition_alert_item_width)
                .maxWidthRes(R.dimen.menu_edition_alert_item_width)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.menu_edition_alert_horizontal_padding)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.menu_edition_alert_vertical_padding)
                .clickHandler(EditionAlert.onEditionClick(c, edition))
                .child(Text.create(c)
                    .verticalGravity(VerticalGravity.CENTER)
                    .text(edition.displayName)
                    .typeface(FontLoader.load(c, R.font.roboto_regular))
                    .textColorRes(if (isEditionSame) R.color.marigold else R.color.pure_white)
                    .textSizeRes(R.dimen.menu_edition_alert_item_text_font_size)
                )
                .child(Text.create(c)
                    .widthRes(R.dimen.menu_edition_alert_icon_font_size)
                    .heightRes(R.dimen.menu_edition_alert_icon_font_size)
                    .textRes(when (edition.code) {
                        "hk" -> R.string.icon_edition_hk
                        "us" -> R.string.icon_edition_us
                        "asia" -> R.string.icon_edition_asia
                        else -> R.string.icon_edition_int
                    })
                    .typeface(FontLoader.load(c, R.font.scmp_next))
                    .verticalGravity(VerticalGravity.CENTER)
                    .textColorRes(if (isEditionSame) R.color.marigold else R.color.pure_white)
                    .textSizeRes(R.dimen.menu_edition_alert_icon_font_size)
                )
            )
            // A line under each row but the last, across the column.
            if (index < editionList.size - 1) {
                // With three editions, dividers follow rows 0 and 1 only, giving two lines.
                column.child(SolidColor.create(c)
                    .colorRes(R.color.pure_white_alpha33)
                    .widthPercent(100f)
                    .heightDip(1f))
            }
        }
        // Returns the column even when no rows were added.
        return column.build()
    }

    /**
     * Receives the edition bound to the tapped row through EditionAlert.onEditionClick; with no
     * listener prop the tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onEditionClick(
        c: ComponentContext,
        @Param edition: Edition,
        @Prop(optional = true) listener: EditionChangeListener?
    ) {
        listener?.onEditionChanged(edition)
    }
}
