/*
 * Shows a bar with the selected item's text and a down arrow; tapping the bar opens a
 * ListPopupWindow that lists the model's visibleItems. The currentIndex state starts from
 * model.selectedIndex and indexes itemList for the bar text. When model.isExpandable, popup
 * positions are one lower than selectedIndex values and are shifted back by adding one when an
 * item is picked. A pick writes selectedIndex back into the shared model, updates state
 * asynchronously and calls the SearchFilterPopupListener tree prop, which also hears when the
 * popup is shown and dismissed.
 */
package com.daltavel.scmpapp.view.lithography.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import app.article.listener.SearchFilterPopupListener
import app.date.AppContextUtils
import app.date.dpToPxInt
import app.home.widget.ExpandableListUIModel
import app.ui.list.TitleListAdapter
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

@LayoutSpec
object SearchFilterDropDownListSpec {

    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext?,
        currentIndex: StateValue<Int>,
        @Prop(optional = true) model: ExpandableListUIModel?
    ) {
        // Without a model the index starts at 0, but the layout reads it only when a model is
        // present.
        currentIndex.set(model?.selectedIndex ?: 0)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @State currentIndex: Int,
        @Prop(optional = true) model: ExpandableListUIModel?,
    ): Component? {
        // A null model or an empty itemList renders an empty column, so items[currentIndex] is
        // never read on an empty list.
        if (model == null) {
            return Column.create(c).child(Wrapper.create(c).delegate(EmptyComponent()))
                .build()
        }

        if (model.itemList.isEmpty()) {
            return Column.create(c).child(Wrapper.create(c).delegate(EmptyComponent()))
                .build()
        }
        return Row.create(c)
            .wrapInView()
            .child(createDropDownBar(c, model, currentIndex))
            .build()
    }

    /**
     * The view from the event is the clicked bar and becomes the popup's anchor; with no model,
     * the click is ignored.
     */
    @OnEvent(ClickEvent::class)
    fun onContainerClick(
        c: ComponentContext,
        @FromEvent view: View?,
        @Prop(optional = true) model: ExpandableListUIModel?,
        @TreeProp listener: SearchFilterPopupListener? = null
    ) {
        if (model == null) {
            return
        }
        showPopup(c, view, model, listener)
    }

    /**
     * itemList[currentIndex] is read with no bounds check, so currentIndex must stay inside
     * itemList. model.defaultSize is used as the text colour resource and model.expandedSize as
     * the font resource.
     */
    private fun createDropDownBar(c: ComponentContext, model: ExpandableListUIModel, currentIndex: Int): Component.Builder<*> {
        val items = model.itemList
        return Row.create(c)
            .viewTag("drop_down_list")
            .wrapInView()
            .heightPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .foregroundAttr(android.R.attr.selectableItemBackgroundBorderless)
            .backgroundRes(R.color.midnight_blue)
            .child(
                Text.create(c)
                    .text(items[currentIndex])
                    .textSizeRes(R.dimen.customized_rail_section_bar_text_size)
                    .textColorRes(model.defaultSize)
                    .typeface(loadComponentTypeface(c, model.expandedSize))
                    .verticalGravity(VerticalGravity.CENTER)
                    .isSingleLine(true)
                    .ellipsize(TextUtils.TruncateAt.END)
            ).child(
                Column.create(c)
                    .paddingRes(
                        YogaEdge.START,
                        R.dimen.search_filter_drop_down_arrow_start_end_margin,
                    )
                    .paddingRes(
                        YogaEdge.END,
                        if (model.isExpanded) {
                            // The end padding matches the start padding only when
                            // model.isExpanded; otherwise it is zero.
                            R.dimen.search_filter_drop_down_arrow_start_end_margin
                        } else {
                            R.dimen.zero_margin
                        },
                    )
                    .justifyContent(YogaJustify.CENTER)
                    .child(
                        Text.create(c)
                            .textRes(R.string.icon_keyboard_arrow_down)
                            .textSizeRes(R.dimen.search_filter_drop_down_arrow_icon)
                            .textColorRes(R.color.dodger_blue)
                            .typeface(loadComponentTypeface(c, R.font.scmp_app_v6))
                            .verticalGravity(VerticalGravity.CENTER)
                            .alignSelf(YogaAlign.CENTER)
                            .build(),
                    ),
            ).clickHandler(SearchFilterDropDownList.onContainerClick(c))
    }

    /**
     * Receives the index chosen in the popup through updateCurrentIndexAsync from showPopup's item
     * listener.
     */
    @OnUpdateState
    fun updateCurrentIndex(currentIndex: StateValue<Int>, @Param index: Int?) {
        currentIndex.set(index)
    }

    /**
     * Measures each adapter row with no size limits and returns the widest one, but never less
     * than the minimum width dimension. For example, rows of 180 and 240 px with a 200 px minimum
     * give 240; if every row is under 200, the result is 200.
     */
    private fun measureContentWidth(adapter: ArrayAdapter<String>, context: Context): Int {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )

        var maxContentWidth = 0
        val itemCount = adapter.count
        val minPopupWidth =
            context.resources.getDimension(R.dimen.search_filter_drop_down_popup_item_min_width)
                .toInt()

        var mediaView: View? = null
        var mediaViewType = 0
        var parent: FrameLayout? = null

        for (i in 0 until itemCount) {
            val positionType = adapter.getItemViewType(i)

            // The recycled view is reused only among rows of the same view type; when the type
            // changes it is dropped, so the adapter inflates a matching view.
            if (positionType != mediaViewType) {
                mediaViewType = positionType
                mediaView = null
            }

            // A single FrameLayout is created lazily and shared, so getView has a parent for
            // layout params without anything being attached to the screen.
            if (parent == null) {
                parent = FrameLayout(context)
            }

            mediaView = adapter.getView(i, mediaView, parent)
            mediaView.measure(widthMeasureSpec, heightMeasureSpec)

            val width = mediaView.measuredWidth

            if (width > maxContentWidth) {
                maxContentWidth = width
            }
        }
        return if (maxContentWidth >= minPopupWidth) {
            maxContentWidth
        } else {
            minPopupWidth
        }
    }

    private fun showPopup(
        c: ComponentContext,
        view: View?,
        model: ExpandableListUIModel,
        listener: SearchFilterPopupListener?
    ) {
        val items = model.visibleItems
        // When expandable, the popup row is selectedIndex minus one; for example, selectedIndex 3
        // becomes row 2, and picking row 2 maps back to 3.
        val adjustedMenuPosition = if (model.isExpandable) model.selectedIndex - 1 else model.selectedIndex
        val popup = ListPopupWindow(c.androidContext)
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                c.androidContext,
                R.drawable.rounded_bg_search_filter_sort_popup
            )
        )
        popup.anchorView = view
        popup.isModal = true

        // The height is the smaller of the screen height minus 200 dp and item count times item
        // height. For example, 5 items at 48 px give 240 px, while a long list is capped so 200 dp
        // of the screen stays free.
        popup.height = kotlin.math.min(
            with(AppContextUtils) { c.androidContext.getScreenHeightPixels() }
                .minus(c.androidContext.dpToPxInt(200)),
            items.size.times(c.resources.getDimensionPixelSize(R.dimen.search_filter_drop_down_popup_item_height))
        )
        // setContentWidth near the end replaces this width with the measured content width.
        popup.width = c.androidContext.dpToPxInt(239)
        popup.setVerticalOffset(
            c.resources.getDimension(R.dimen.customized_rail_section_bar_spinner_margin).toInt()
        )
        popup.horizontalOffset = 0

        val adapter = TitleListAdapter(
            c.androidContext,
            R.layout.search_filter_dropdown_list_item,
            adjustedMenuPosition,
            items
        )
        popup.setAdapter(adapter)

        // Picking the current row skips the state update but still dismisses the popup and calls
        // the listener with model.collapsedSize and the item text. dismiss() runs the dismiss
        // listener at once, so onFilterDismiss fires before onFilterSelected.
        popup.setOnItemClickListener { _, _, position, _ ->
            val selectedPosition = if (model.isExpandable) position + 1 else position
            if (position != adjustedMenuPosition) {
                // The model is changed in place, so the next popup and any new initial state see
                // the new selection.
                model.selectedIndex = selectedPosition
                SearchFilterDropDownList.updateCurrentIndexAsync(c, selectedPosition)
            }
            popup.dismiss()
            listener?.onFilterSelected(model.collapsedSize, items[position])
        }
        // onPopupShown is called before show() has actually displayed the popup.
        listener?.onPopupShown()
        popup.setContentWidth(measureContentWidth(adapter, c.androidContext))
        popup.setOnDismissListener { listener?.onFilterDismiss() }
        popup.show()
    }
}
