/*
 * Lays out a full-width promotional block with a centered header of icon, title and description,
 * followed by a CftTypeSelections group of image cards built from uiModel.cftItems. The
 * description combines two string resources through createHighlightedBold. A visible handler on
 * the root column reports the block to an optional PlusCftCardsListener tree prop, passing the
 * same uiModel that drove the layout.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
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
import listener.PlusCftCardsListener
import uimodel.PlusCftCardsUiModel
import app.ui.createHighlightedBold
import app.ui.FontLoader

@LayoutSpec
internal object PlusCftCardsWidgetSpec {
    /**
     * Only the header column is centered and carries the horizontal padding. The selections child
     * sets its own margins, and both marginRes calls take effect because they target different
     * edges. No selectedItem is passed, so the cards are shown without a marked choice.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop uiModel: PlusCftCardsUiModel
    ): Component = Column.create(c)
        .widthPercent(100f)
        .visibleHandler(PlusCftCardsWidget.onVisible(c))
        .child(
            Column.create(c)
                .alignItems(YogaAlign.CENTER)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_homepage_cft_padding_horizontal)
                .child(
                    Image.create(c)
                        .widthRes(R.dimen.plus_homepage_cft_icon_width)
                        .heightRes(R.dimen.plus_homepage_cft_icon_height)
                        .drawableRes(R.drawable.ic_icon_plus_cft)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.plus_homepage_cft_icon_margin_bottom)
                )
                .child(
                    Text.create(c)
                        .textRes(R.string.plus_homepage_cft_title)
                        .textColorRes(R.color.solid_black)
                        .textSizeRes(R.dimen.plus_card_grid_title_font_size)
                        .typeface(FontLoader.load(c, R.font.roboto_condensed_bold))
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.plus_homepage_cft_title_margin_bottom)
                )
                .child(
                    Text.create(c)
                        .text(
                            c.getString(R.string.plus_homepage_cft_description).createHighlightedBold(
                                c.getString(R.string.plus_homepage_cft_description_bold)
                            )
                        )
                        .textColorRes(R.color.solid_black)
                        .textSizeRes(R.dimen.plus_card_grid_sub_title_font_size)
                        .typeface(FontLoader.load(c, R.font.roboto_condensed_regular))
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.plus_card_grid_sub_title_margin_bottom)
                )
        )
        .child(
            CftTypeSelections.create(c)
                .cftItems(uiModel.cftItems)
                .type(CftTypeSelectionsSpec.SelectionType.IMAGE_CARD)
                .marginRes(YogaEdge.HORIZONTAL, R.dimen.plus_card_grid_card_margin_horizontal)
                .marginRes(YogaEdge.BOTTOM, R.dimen.plus_card_grid_margin_bottom)
        )
        .build()

    /**
     * Litho fires VisibleEvent when the root column becomes visible and can fire it again after
     * the column leaves and re-enters view, so the listener may be called several times for the
     * same uiModel.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop uiModel: PlusCftCardsUiModel,
        @TreeProp cardsListener: PlusCftCardsListener?
    ) {
        // With no listener supplied as a tree prop, the event is simply dropped.
        cardsListener?.onCardsVisible(uiModel)
    }
}
