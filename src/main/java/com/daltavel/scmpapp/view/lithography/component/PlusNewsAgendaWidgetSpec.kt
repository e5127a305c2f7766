/*
 * Renders a news agenda card from one NewsAgendaWidgetUIModel. Top to bottom, it shows a header
 * with a key-events checkbox, a filter row with start and end date buttons and an apply button,
 * the agenda list and a show-more node. The checkbox and the date picker change the model in
 * place. Litho only lays out again when props or state change, so each such edit calls
 * updateIsFilterUpdatedAsync. That flips the boolean isFilterUpdated state, and onCreateLayout
 * reruns and reads the new model values. Clicks are reported to a NewsAgendaEventListener supplied
 * as a TreeProp, which may be null.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import app.article.listener.NewsAgendaEventListener
import app.date.formatCalendar
import app.home.widget.NewsAgendaWidgetUIModel
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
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
import com.daltavel.scmpapp.view.lithography.widget.CheckBox
import java.util.Calendar

@LayoutSpec
object PlusNewsAgendaWidgetSpec {
    /**
     * Toggles the key-events flag on the model, asks the listener to refresh the agenda with the
     * new flag, and then flips the state so the checkbox is redrawn from the updated model. The
     * checkbox's own click listener reaches it, and so does the clickHandler on the row around it.
     */
    fun updateIsKeyEvent(
        c: ComponentContext,
        newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
        newsAgendaEventListener: NewsAgendaEventListener?
    ) {
        newsAgendaWidgetUIModel.isKeyEvents = !newsAgendaWidgetUIModel.isKeyEvents
        newsAgendaEventListener?.onAgendaRefresh(
            newsAgendaWidgetUIModel
        )
        PlusNewsAgendaWidget.updateIsFilterUpdatedAsync(c)
    }

    /**
     * Places the two date buttons on the left and the apply button on the right. SPACE_BETWEEN
     * pushes them to opposite ends of the full-width row.
     */
    private fun constructFilter(
        context: ComponentContext,
        model: NewsAgendaWidgetUIModel
    ) = Row.create(context)
        .widthPercent(100f)
        .marginRes(
            YogaEdge.BOTTOM,
            R.dimen.plus_news_agenda_calendar_button_margin_bottom
        )
        .backgroundRes(R.color.white_be3)
        .justifyContent(YogaJustify.SPACE_BETWEEN)
        .child(
            Row.create(context)
                .child(createCalendar(context, model))
                .child(createCalendar(context, model, false))
        )
        .child(
            Row.create(context)
                .widthRes(R.dimen.plus_news_agenda_calendar_apply_width)
                .heightRes(R.dimen.plus_news_agenda_calendar_apply_height)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .backgroundRes(R.drawable.rounded_bg_dodger_blue)
                .justifyContent(YogaJustify.CENTER)
                .child(
                    Text.create(context)
                        .alignSelf(YogaAlign.CENTER)
                        .textColorRes(R.color.pure_white)
                        .textSizeRes(R.dimen.plus_news_agenda_calendar_apply_text_size)
                        .textRes(R.string.home_plus_news_agenda_filter_apply)
                        .typeface(context.loadComponentTypeface(R.font.roboto_condensed_bold))
                )
                .clickHandler(
                    PlusNewsAgendaWidget.onApplyClick(
                        context
                    )
                )
        )

    /**
     * The header row puts the header text on the left and the checkbox with its label on the
     * right. The checkbox state is read from model.isKeyEvents on each layout pass.
     */
    private fun constructHeader(
        context: ComponentContext,
        model: NewsAgendaWidgetUIModel,
        newsAgendaEventListener: NewsAgendaEventListener?
    ) = Column.create(context)
        .widthPercent(100f)
        .marginRes(YogaEdge.BOTTOM, R.dimen.plus_news_agenda_key_event_margin_bottom)
        .child(
            Row.create(context)
                .widthPercent(100f)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .alignContent(YogaAlign.CENTER)
                .child(
                    Text.create(context)
                        .textRes(R.string.home_plus_news_agenda_header_text)
                        .typeface(context.loadComponentTypeface(R.font.roboto_condensed_bold))
                        .textColorRes(R.color.solid_black)
                        .textSizeRes(R.dimen.plus_news_agenda_header_text_size)

                )
                .child(

                    Row.create(context)
                        .justifyContent(YogaJustify.FLEX_END)
                        .alignItems(YogaAlign.CENTER)
                        .child(
                            CheckBox.create(context)
                                .widthRes(R.dimen.plus_news_agenda_key_event_check_box_size)
                                .heightRes(R.dimen.plus_news_agenda_key_event_check_box_size)
                                .marginRes(
                                    YogaEdge.END,
                                    R.dimen.plus_news_agenda_key_event_check_box_margin
                                )
                                .customBackgroundRes(R.drawable.bg_plus_square_check_box)
                                .isChecked(model.isKeyEvents)
                                .isSingleLine(false)
                                .onClickListener { updateIsKeyEvent(context, model, newsAgendaEventListener) }
                        )
                        .child(
                            Text.create(context)
                                .widthRes(R.dimen.plus_news_agenda_key_event_text_width)
                                .textColorRes(R.color.solid_black)
                                .textSizeRes(R.dimen.plus_news_agenda_key_event_text_size)
                                .textRes(R.string.home_plus_news_agenda_filter_key_event)
                                .typeface(context.loadComponentTypeface(R.font.roboto_condensed_regular))
                                .isSingleLine(false)
                        )
                        .clickHandler(
                            PlusNewsAgendaWidget.onPlusFilterCheck(
                                context
                            )
                        )
                )

        )

    /**
     * Builds one date button. isStartDate selects which model date is shown, and it is passed as
     * the event param so onDateClick opens the picker for the right end of the range.
     */
    private fun createCalendar(
        context: ComponentContext,
        model: NewsAgendaWidgetUIModel,
        isStartDate: Boolean = true
    ) = Row
        .create(context)
        .widthRes(R.dimen.plus_news_agenda_calendar_button_width)
        .heightRes(R.dimen.plus_news_agenda_calendar_button_height)
        .marginRes(YogaEdge.END, R.dimen.plus_news_agenda_calendar_button_margin_end)
        .paddingRes(
            YogaEdge.HORIZONTAL,
            R.dimen.plus_news_agenda_calendar_button_padding_horizontal
        )
        .foregroundAttr(android.R.attr.selectableItemBackground)
        .backgroundRes(R.drawable.bg_border_dodger_blue)
        .justifyContent(YogaJustify.SPACE_BETWEEN)
        .alignItems(YogaAlign.CENTER)
        .child(
            Text.create(context)
                .text(
                    getDateString(
                        context,
                        if (isStartDate) model.startDate else model.endDate,
                        isStartDate
                    )
                )
                .typeface(context.loadComponentTypeface(R.font.roboto_condensed_regular))
                .textSizeRes(R.dimen.plus_news_agenda_calendar_text_size)
                .textColorRes(R.color.dodger_blue)
        )
        .child(
            Text.create(context)
                .textRes(R.string.icon_arrow_down)
                .typeface(context.loadComponentTypeface(R.font.scmp_app_v6))
                .textSizeRes(R.dimen.plus_news_agenda_calendar_text_size)
                .textColorRes(R.color.dodger_blue)
        )
        .clickHandler(PlusNewsAgendaWidget.onDateClick(context, isStartDate))

    /**
     * Returns the date as yyyy-MM-dd. It falls back to the start or end placeholder label when no
     * date is chosen yet or when formatCalendar returns null.
     */
    private fun getDateString(
        context: ComponentContext,
        calendar: Calendar?,
        isStartDate: Boolean = true
    ): String {
        var dateString = context.getString(
            if (isStartDate) R.string.home_plus_news_agenda_filter_start_date
            else R.string.home_plus_news_agenda_filter_end_date)
        calendar?.let {
            dateString = it.formatCalendar("yyyy-MM-dd") ?: dateString
        }
        return dateString
    }

    /**
     * Only the start picker gets an upper bound, equal to the chosen end date, so a start after
     * the end cannot be picked. The end picker has no maximum, and an unset end date leaves the
     * start picker without one too.
     */
    private fun setMaxDate(
        datePicker: DatePicker,
        model: NewsAgendaWidgetUIModel,
        isStartDate: Boolean
    ) {
        if(isStartDate) {
            model.endDate?.timeInMillis?.let {
                datePicker.maxDate = it
            }
        }
    }

    private fun setMinDate(
        datePicker: DatePicker,
        model: NewsAgendaWidgetUIModel,
        isStartDate: Boolean
    ) {
        // Earliest selectable date is 1 January 2024
        val fromDate = Calendar.getInstance()
            .apply {
                set(Calendar.YEAR, 2024)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }
        // Every picker gets the fixed floor first. The end picker then raises its minimum to the
        // chosen start date, so together with setMaxDate the chosen range stays ordered.
        datePicker.minDate = fromDate.timeInMillis
        if(!isStartDate) {
            model.startDate?.timeInMillis?.let {
                datePicker.minDate = it
            }
        }
    }
    private fun showDatePicker(
        context: ComponentContext,
        model: NewsAgendaWidgetUIModel,
        isStartDate: Boolean,
    ) {
        // The dialog opens on the date already chosen for this end of the range, or on today when
        // none is set.
        val calendar = if (isStartDate) model.startDate else model.endDate
        val c = calendar ?: Calendar.getInstance()
        val dialog = DatePickerDialog(
            context.androidContext,
            { _, year: Int, month: Int, dayOfMonth: Int ->
                val selectedCalendar = Calendar.getInstance()
                // Start date begins at midnight, end date covers the whole day
                if(isStartDate) {
                    selectedCalendar.set(year, month, dayOfMonth, 0, 0, 0)
                } else {
                    selectedCalendar.set(year, month, dayOfMonth, 23, 59, 59)
                }
                // The chosen calendar is stored straight into the model, and nothing is reported
                // to the listener here. The listener sees the new dates only through a later call
                // that passes the model, such as the apply click.
                if ((isStartDate) ) model.startDate = selectedCalendar else model.endDate = selectedCalendar
                // Without this state flip the button text would keep showing the old date, because
                // changing the model alone does not trigger a new layout.
                PlusNewsAgendaWidget.updateIsFilterUpdatedAsync(context)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // Both bounds are applied to the dialog's picker before show, so the dialog opens with
        // them in place.
        setMinDate(dialog.datePicker, model, isStartDate)
        setMaxDate(dialog.datePicker, model, isStartDate )
        dialog.show()
    }

    @OnEvent(ClickEvent::class)
    fun onApplyClick(c: ComponentContext, @FromEvent view: View,
                     @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
                     @TreeProp newsAgendaEventListener: NewsAgendaEventListener?
    ) {
        // Apply only hands the current model, with whatever dates and key-event flag it holds, to
        // the listener; no filtering happens here.
        newsAgendaEventListener?.onAgendaFilterClick(newsAgendaWidgetUIModel)
    }

    /**
     * The stored value carries no meaning of its own: flipping it only guarantees a changed state,
     * so Litho rebuilds the layout. A null value counts as false, so the first flip then yields
     * true.
     */
    @OnUpdateState
    fun updateIsFilterUpdated(isFilterUpdated: StateValue<Boolean>) {
        isFilterUpdated.set(!(isFilterUpdated.get() ?: false))
    }

    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext,
        @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
        isFilterUpdated: StateValue<Boolean>
    ) {
        // The state is seeded from isKeyEvents. A date pick later flips the state without changing
        // the flag, so the two are not kept equal; only the change matters.
        isFilterUpdated.set(newsAgendaWidgetUIModel.isKeyEvents)
    }

    /**
     * isFilterUpdated is declared so that state updates rerun this method; its value is not used
     * while building the tree.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
        @State isFilterUpdated: Boolean,
        @TreeProp newsAgendaEventListener: NewsAgendaEventListener?,
    ): Component =
        Column
            .create(c)
            .widthPercent(100f)
            .backgroundRes(R.drawable.bg_withebe3_corner)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.plus_node_margin)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_page_vertical_padding)
            .marginRes(YogaEdge.BOTTOM, R.dimen.plus_news_agenda_margin_bottom)
            .child(constructHeader(c, newsAgendaWidgetUIModel, newsAgendaEventListener))
            .child(constructFilter(c, newsAgendaWidgetUIModel))
            .child(
                NewsAgendaListNode
                    .create(c)
                    .newsAgendaWidgetUIModel(newsAgendaWidgetUIModel)
            )
            .child(
                NewsAgendaShowMoreNode
                    .create(c)
                    .newsAgendaWidgetUIModel(newsAgendaWidgetUIModel)
                    .clickHandler(PlusNewsAgendaWidget.onShowMoreClick(c))
            )
            .build()

    @OnEvent(ClickEvent::class)
    fun onDateClick(c: ComponentContext, @FromEvent v: View, @Param isStartDate: Boolean,
                    @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
                    @TreeProp newsAgendaEventListener: NewsAgendaEventListener?
    ) {
        // Users who are not plus users get no picker, but the listener is notified of the click
        // either way.
        if (newsAgendaWidgetUIModel.isPlusUser) {
            showDatePicker(c, newsAgendaWidgetUIModel, isStartDate)
        }
        newsAgendaEventListener?.onAgendaClick(newsAgendaWidgetUIModel)
    }

    @OnEvent(ClickEvent::class)
    fun onPlusFilterCheck(c: ComponentContext, @FromEvent v: View,
                          @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel,
                          @TreeProp newsAgendaEventListener: NewsAgendaEventListener?
    ) {
        // Runs the same toggle as the checkbox's own listener, wired here to the row that contains
        // it.
        updateIsKeyEvent(c, newsAgendaWidgetUIModel, newsAgendaEventListener)
    }

    @OnEvent(ClickEvent::class)
    fun onShowMoreClick(
        c: ComponentContext,
        @TreeProp newsAgendaEventListener: NewsAgendaEventListener?,
        @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel
    ) {
        // Show-more only forwards the model to the listener; no other click logic is attached to
        // the node here.
        newsAgendaEventListener?.onAgendaMoreClick(
            newsAgendaWidgetUIModel
        )
    }
}
