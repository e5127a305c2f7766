/*
 * Builds a filter bar over a mutable TimeFilterUIModel, with start and end date buttons and an
 * apply button. Tapping a date button opens a DatePickerDialog bounded by the other chosen date.
 * Picking a date writes it into the model and then flips the isFilterUpdated state asynchronously,
 * which makes Litho lay the bar out again so the button labels show the new dates. The apply
 * button hands the same model to an optional TimeFilterApplyListener from the tree.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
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
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import app.date.formatCalendar
import app.article.listener.TimeFilterApplyListener
import app.ui.loadComponentTypeface
import app.home.widget.TimeFilterUIModel
import java.util.Calendar

@LayoutSpec
object TimeFilterSpec {

    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop timeFilterUIModel: TimeFilterUIModel,
        isFilterUpdated: StateValue<Boolean>
    ) {
        isFilterUpdated.set(timeFilterUIModel.isFilterUpdated)
    }

    @OnUpdateState
    fun updateIsFilterUpdated(
        isFilterUpdated: StateValue<Boolean>
    ) {
        // The state works as a toggle, not a flag: each call flips it, and null reads as false, so
        // the first call may give true. The change itself is what triggers a new layout; the dates
        // shown are read from the model, not from this state.
        isFilterUpdated.set(!(isFilterUpdated.get() ?: false))
    }

    /**
     * Label for one date button: the start or end placeholder string when no date is set, else the
     * date formatted with pattern yyyy-MM-dd. A null result from formatCalendar also falls back to
     * the placeholder.
     */
    private fun getDateString(context: ComponentContext, calendar: Calendar?, isStartDate: Boolean = true): String {
        val defaultString = context.getString(if (isStartDate) R.string.home_plus_news_agenda_filter_start_date else R.string.home_plus_news_agenda_filter_end_date)
        return if (calendar == null) {
            defaultString
        } else {
            calendar.formatCalendar("yyyy-MM-dd") ?: defaultString
        }
    }

    /**
     * Only the start picker gets an upper bound, so the start cannot go past the chosen end date.
     * With no end date, or for the end picker, maxDate keeps the dialog's default.
     */
    private fun setMaxDate(picker: DatePicker, timeFilterUIModel: TimeFilterUIModel, isStartDate: Boolean) {
        if (isStartDate) {
            timeFilterUIModel.getEndDateValue()?.let {
                picker.maxDate = it.timeInMillis
            }
        }
    }

    /**
     * Every picker gets the fixed lower bound below, and the end picker then raises it to the
     * chosen start date. For example, with a start of 2024-03-05 00:00:00, the end picker cannot
     * go before 5 March 2024.
     */
    private fun setMinDate(picker: DatePicker, timeFilterUIModel: TimeFilterUIModel, isStartDate: Boolean) {
        // Earliest selectable date is 1 January 2024
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2024)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        picker.minDate = minDate.timeInMillis
        if (!isStartDate) {
            timeFilterUIModel.getStartDateValue()?.let {
                picker.minDate = it.timeInMillis
            }
        }
    }

    /**
     * The dialog opens on the currently chosen date for that side, or on today when none is set.
     * The null check guarantees calendar is non-null by the time calendar!! reads it.
     */
    private fun showDatePicker(context: ComponentContext, timeFilterUIModel: TimeFilterUIModel, isStartDate: Boolean) {
        var calendar = if (isStartDate) timeFilterUIModel.getStartDateValue() else timeFilterUIModel.getEndDateValue()
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        DatePickerDialog(
            context.androidContext,
            { _, year, month, day ->
                val newCalendar = Calendar.getInstance()
                // Start date begins at the start of the day, end date covers the whole day
                if (isStartDate) {
                    // DatePicker months are zero-based like Calendar's, so month is passed on
                    // unchanged.
                    newCalendar.set(year, month, day, 0, 0, 0)
                } else {
                    newCalendar.set(year, month, day, 23, 59, 59)
                }
                if (isStartDate) {
                    timeFilterUIModel.setStartDate(newCalendar)
                } else {
                    timeFilterUIModel.setEndDate(newCalendar)
                }
                // The model was changed in place and the prop reference did not change. This state
                // flip, sent as an async state update, is what makes onCreateLayout run again so
                // the button labels update.
                TimeFilter.updateIsFilterUpdatedAsync(context)
            },
            calendar!!.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Bounds are set on the dialog's DatePicker before show(), so the first calendar
            // displayed already honours them.
            setMinDate(datePicker, timeFilterUIModel, isStartDate)
            setMaxDate(datePicker, timeFilterUIModel, isStartDate)
            show()
        }
    }

    private fun createCalendar(
        context: ComponentContext,
        timeFilterUIModel: TimeFilterUIModel,
        isStartDate: Boolean = true
    ): Component.Builder<*> {
        // One date button: a bordered row with the date label at the start and a down-arrow glyph
        // from the icon font at the end. The click handler carries isStartDate as an event param,
        // so both buttons share onDateClick and differ only in which date they read and write.
        return Row.create(context)
            .widthRes(R.dimen.plus_news_agenda_calendar_button_width)
            .heightRes(R.dimen.plus_news_agenda_calendar_button_height)
            .marginRes(YogaEdge.END, R.dimen.plus_news_agenda_calendar_button_margin_end)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_news_agenda_calendar_button_padding_horizontal)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .backgroundRes(R.drawable.bg_border_dodger_blue)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .alignItems(YogaAlign.CENTER)
            .child(
                Text.create(context)
                    .text(getDateString(context, if (isStartDate) timeFilterUIModel.getStartDateValue() else timeFilterUIModel.getEndDateValue(), isStartDate))
                    .typeface(loadComponentTypeface(context, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_text_size)
                    .textColorRes(R.color.dodger_blue)
            )
            .child(
                Text.create(context)
                    .textRes(R.string.icon_arrow_down)
                    .typeface(loadComponentTypeface(context, R.font.scmp_app_v6))
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_text_size)
                    .textColorRes(R.color.dodger_blue)
            )
            .clickHandler(TimeFilter.onDateClick(context, isStartDate))
    }

    /**
     * isFilterUpdated is requested so this layout is tied to that state. The content comes from
     * timeFilterUIModel, so a state flip matters only in that Litho calls this method again and
     * re-reads the model.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop timeFilterUIModel: TimeFilterUIModel,
        @State isFilterUpdated: Boolean
    ): Component {
        // SPACE_BETWEEN keeps the two date buttons grouped at the start and pushes the apply
        // button to the far end.
        return Row.create(c)
            .widthPercent(100f)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .child(
                Row.create(c)
                    .child(createCalendar(c, timeFilterUIModel, true))
                    .child(createCalendar(c, timeFilterUIModel, false))
            )
            .child(
                Row.create(c)
                    .widthRes(R.dimen.plus_news_agenda_calendar_apply_width)
                    .heightRes(R.dimen.plus_news_agenda_calendar_apply_height)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .backgroundRes(R.drawable.rounded_bg_dodger_blue)
                    .justifyContent(YogaJustify.CENTER)
                    .child(
                        Text.create(c)
                            .alignSelf(YogaAlign.CENTER)
                            .textColorRes(R.color.pure_white)
                            .textSizeRes(R.dimen.plus_news_agenda_calendar_apply_text_size)
                            .textRes(R.string.home_plus_news_agenda_filter_apply)
                            .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    )
                    .clickHandler(TimeFilter.onApplyClick(c))
            )
            .build()
    }

    /**
     * Opens the picker for the side named by the isStartDate param bound in createCalendar.
     */
    @OnEvent(ClickEvent::class)
    fun onDateClick(
        c: ComponentContext,
        @FromEvent view: View,
        @Param isStartDate: Boolean,
        @Prop timeFilterUIModel: TimeFilterUIModel,
    ) {
        showDatePicker(c, timeFilterUIModel, isStartDate)
    }

    @OnEvent(ClickEvent::class)
    fun onApplyClick(
        c: ComponentContext,
        @FromEvent view: View,
        @Prop timeFilterUIModel: TimeFilterUIModel,
        @TreeProp timeFilterApplyListener: TimeFilterApplyListener?
    ) {
        // The listener is an optional tree prop, so when no ancestor provides one, the tap does
        // nothing. It receives the model as last mutated by the date pickers.
        timeFilterApplyListener?.onTimeFilterApply(timeFilterUIModel)
    }
}
