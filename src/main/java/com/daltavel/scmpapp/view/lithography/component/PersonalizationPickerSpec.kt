/*
 * Lays out the drop-down's entries as a wrapping row and turns a tap into listener calls.
 * onCreateLayout gives each text a click handler bound to its position, and onItemClick reads the
 * same prop plus the listener found in the tree. It reports the new index first, then sends a copy
 * of the drop-down model with that index selected. The picker keeps no state, so the highlight
 * moves only when a new model comes back as the prop.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.DropDownListListener
import app.ui.model.PersonalizationPickerUIModel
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

/**
 * The feed sort picker: one tappable text per drop-down entry, the selected one in blue.
 */
@LayoutSpec
object PersonalizationPickerSpec {

    /**
     * Children follow the order of items. For example, items A, B, C with selectedIndex 1 give a
     * blue B between black A and C. A selectedIndex outside the list leaves every entry black, and
     * an empty list gives an empty padded row.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop personalizationPickerUIModel: PersonalizationPickerUIModel
    ): Component {
        val dropDown = personalizationPickerUIModel.dropDownListUIModel
        // Wrapping lets entries flow onto further lines when they do not fit across one.
        val row = Row.create(c)
            .wrap(YogaWrap.WRAP)
            .paddingDip(YogaEdge.ALL, 16f)
        // This position is the index handed back to onItemClick as its parameter.
        dropDown.items.forEachIndexed { index, item ->
            row.child(
                Text.create(c)
                    .text(item)
                    .textSizeSp(14f)
                    .textColorRes(if (index == dropDown.selectedIndex) R.color.dodger_blue else R.color.solid_black)
                    .paddingDip(YogaEdge.END, 16f)
                    .clickHandler(PersonalizationPicker.onItemClick(c, index))
            )
        }
        return row.build()
    }

    /**
     * Tapping the entry already selected does nothing; without a listener in the tree, no tap
     * is delivered.
     */
    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @Prop personalizationPickerUIModel: PersonalizationPickerUIModel,
        @TreeProp dropDownListListener: DropDownListListener?,
        @Param index: Int
    ) {
        val dropDown = personalizationPickerUIModel.dropDownListUIModel
        if (index == dropDown.selectedIndex) return
        dropDownListListener?.onDropDownIndexChanged(index)
        // Only selectedIndex changes in the copy. Selected 0 and tapping 2 gives
        // onDropDownIndexChanged(2), then a model with selectedIndex 2.
        dropDownListListener?.onDropDownUpdated(dropDown.copy(selectedIndex = index))
    }
}
