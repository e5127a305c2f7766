/*
 * Lays out a list of CftItem entries in one wrapping row, as image cards or as text pills
 * depending on the type prop. Each child gets a click handler bound to its own item, and a click
 * passes that item to a PlusCftClickListener from the tree props. In pill mode, the item equal to
 * selectedItem gets the filled background and white text. An empty list yields an empty row.
 */
package com.daltavel.scmpapp.view.lithography.component

import listener.PlusCftClickListener
import app.ui.FontLoader
import android.text.Layout
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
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
import entity.CftItem

@LayoutSpec
object CftTypeSelectionsSpec {

  @OnCreateLayout
  fun onCreateLayout(
    c: ComponentContext,
    @Prop cftItems: List<CftItem>,
    @Prop type: SelectionType,
    @Prop(optional = true) selectedItem: CftItem?,
  ): Component {
    val rowBuilder = Row.create(c)
      .wrap(YogaWrap.WRAP)

    cftItems.forEachIndexed { index, item ->
      val childComponent = when (type) {
        SelectionType.IMAGE_CARD -> createImageItem(c, index, item)
        SelectionType.TEXT_PILL -> createTextItem(c, item, selectedItem)
      }
      rowBuilder.child(childComponent)
    }
    return rowBuilder.build()
  }

  /**
   * Widths are percentages of the row: an even-index card takes 49% plus a 1% end margin and an
   * odd one 49%, so a pair uses 99% and the next card wraps. The image falls back to item.url when
   * imageUrl is null.
   */
  private fun createImageItem(c: ComponentContext, index: Int, item: CftItem): Component.Builder<*> =
    Img.create(c)
      .widthPercent(49f)
      .aspectRatio(1.0875f)
      .marginPercent(YogaEdge.END, if (index % 2 == 0) 1f else 0f)
      .marginPercent(YogaEdge.BOTTOM, 1f)
      .foregroundAttr(android.R.attr.selectableItemBackground)
      .url(item.imageUrl ?: item.url)
      .clickHandler(CftTypeSelections.onClick(c, item))

  /**
   * Selection is checked with equals, so a null selectedItem leaves every pill in the unselected
   * style.
   */
  private fun createTextItem(c: ComponentContext, item: CftItem, selectedItem: CftItem?): Component.Builder<*> =
    Text.create(c)
      .backgroundRes(
        if (selectedItem == item) R.drawable.bg_gray_43c_corner_4
        else R.drawable.bg_1a_gray_43c_corner_4,
      )
      .text(item.title?.uppercase())
      .textAlignment(Layout.Alignment.ALIGN_CENTER)
      .typeface(FontLoader.loadTypeface(c, R.font.roboto_condensed_bold))
      .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_subpage_type_list_group_item_padding_horizontal)
      .paddingRes(YogaEdge.VERTICAL, R.dimen.plus_subpage_type_list_group_item_padding_vertical)
      .marginRes(YogaEdge.END, R.dimen.plus_subpage_type_list_group_item_margin_end)
      .marginRes(YogaEdge.BOTTOM, R.dimen.plus_subpage_type_list_group_item_margin_top)
      .textColorRes(if (selectedItem == item) R.color.pure_white else R.color.gray_43c)
      .clickHandler(CftTypeSelections.onClick(c, item))

  @OnEvent(ClickEvent::class)
  fun onClick(
    c: ComponentContext,
    @Param cftItem: CftItem,
    @TreeProp plusCftClickListener: PlusCftClickListener,
  ) {
    // The item comes from the param bound when the child was built, not from the current props.
    plusCftClickListener.onCftItemClicked(cftItem)
  }

  enum class SelectionType { IMAGE_CARD, TEXT_PILL }
}
