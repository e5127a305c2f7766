/*
 * Builds a wrapping row of text chips, one for each archive item in the model, with no item
 * skipped (UNKNOWN types are included). A chip whose typeEnum equals the model's onSelectedType
 * gets the darker background and white text, and every other chip gets the lighter background and
 * gray text. Tapping a chip passes its item to an optional ArchiveTypeClickListener from the tree.
 * The selection is only read here: a click does not change it, so the highlight moves only when a
 * new model with another onSelectedType is passed in.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import android.view.View
import app.article.listener.ArchiveTypeClickListener
import app.home.widget.PlusArchiveTypeGroupUIModel
import app.navigation.PlusArchiveItem
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaWrap
import com.daltavel.scmpapp.R

@LayoutSpec
object PlusArchiveListTypeGroupSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: PlusArchiveTypeGroupUIModel): Component {
        // With wrap enabled, chips flow onto extra lines when their total width, including end
        // margins, exceeds the padded row width.
        return Row.create(c)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_archive_list_padding_horizontal)
            .wrap(YogaWrap.WRAP)
            .wrapInView()
            .also { row ->
                uiModel.archiveItems.forEach { archiveItem ->
                    row.child(Text.create(c)
                        .backgroundRes(
                            if (uiModel.onSelectedType == archiveItem.typeEnum) {
                                // The selection test is repeated for the text colour below, and
                                // both must use the same condition so the background and text
                                // colour stay paired. If several items share the selected type,
                                // every one of them is highlighted.
                                R.drawable.bg_gray_43c_corner_4
                            } else {
                                R.drawable.bg_1a_gray_43c_corner_4
                            }
                        )
                        .text(archiveItem.name)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(c.loadComponentTypeface(R.font.roboto_condensed_bold))
                        .paddingRes(
                            YogaEdge.HORIZONTAL,
                            R.dimen.plus_archive_type_list_group_item_padding_horizontal
                        )
                        .paddingRes(
                            YogaEdge.VERTICAL,
                            R.dimen.plus_archive_type_list_group_item_padding_vertical
                        )
                        .marginRes(
                            YogaEdge.END,
                            R.dimen.plus_archive_type_list_group_item_margin_end
                        )
                        .marginRes(
                            YogaEdge.TOP,
                            R.dimen.plus_archive_type_list_group_item_margin_top
                        )
                        .textColorRes(
                            if (uiModel.onSelectedType == archiveItem.typeEnum) {
                                R.color.pure_white
                            } else {
                                R.color.gray_43c
                            }
                        )
                        .clickHandler(PlusArchiveListTypeGroup.onTypeClick(c, archiveItem)))
                }
            }.build()
    }

    /**
     * The item is bound to each chip when the layout is built. The clicked View from the event is
     * not used.
     */
    @OnEvent(ClickEvent::class)
    fun onTypeClick(
        c: ComponentContext,
        @FromEvent view: View?,
        @Param archiveItem: PlusArchiveItem,
        @TreeProp listener: ArchiveTypeClickListener?
    ) {
        // If no ancestor provides an ArchiveTypeClickListener, the tap does nothing.
        listener?.onArchiveTypeClick(archiveItem)
    }
}
