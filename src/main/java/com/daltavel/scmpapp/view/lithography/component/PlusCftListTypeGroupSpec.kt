/*
 * Lays out a subpage selector block: a row with the icon and a partly emphasized description, then
 * a CftTypeSelections group shown as text pills with uiModel.selectedItem marked. The row and the
 * pills use the same horizontal padding resource, so their edges line up. Unlike the home cards
 * widget, it passes the current selection and reports no visibility.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import uimodel.PlusCftListTypeUiModel
import app.ui.createHighlightedBold
import app.ui.FontLoader

@LayoutSpec
internal object PlusCftListTypeGroupSpec {
    /**
     * The row's bottom padding is set after its children, but builder props apply regardless of
     * call order, so it still separates the row from the pills. alignItems CENTER vertically
     * centers the fixed-size icon against the description text.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: PlusCftListTypeUiModel): Component = Column.create(c)
        .child(
            Row.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_subpage_padding_horizontal)
                .alignItems(YogaAlign.CENTER)
                .child(
                    Image.create(c)
                        .widthRes(R.dimen.plus_subpage_cft_icon_width)
                        .heightRes(R.dimen.plus_subpage_cft_icon_height)
                        .drawableRes(R.drawable.ic_icon_plus_cft)
                        .marginRes(YogaEdge.RIGHT, R.dimen.plus_subpage_cft_icon_margin_right)
                )
                .child(
                    Text.create(c)
                        .text(
                            c.getString(R.string.plus_cft_subpage_description).createHighlightedBold(
                                c.getString(R.string.plus_cft_subpage_description_bold)
                            )
                        )
                        .textSizeRes(R.dimen.plus_subpage_cft_description_font_size)
                        .typeface(FontLoader.load(c, R.font.roboto_condensed_regular))
                )
                .paddingRes(YogaEdge.BOTTOM, R.dimen.plus_subpage_cft_icon_description_margin_bottom)
        )
        .child(
            CftTypeSelections.create(c)
                .cftItems(uiModel.cftItems)
                .type(CftTypeSelectionsSpec.SelectionType.TEXT_PILL)
                .selectedItem(uiModel.selectedItem)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_subpage_padding_horizontal)
                .marginRes(YogaEdge.BOTTOM, R.dimen.plus_subpage_cft_type_group_margin_bottom)
        )
        .build()
}
