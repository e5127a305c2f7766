/*
 * Builds a Litho row for one news agenda topic, with a fixed-size date block on the left and a
 * detail column on the right. onCreateLayout builds both halves from the same TopicUIModel prop.
 * It picks the row background from the agenda's display state, checked against the app settings
 * clock. When the agenda does not disable its detail view, the row gets a ripple foreground and a
 * click handler that routes to onItemClick, which passes the model to the ArticleClickListener2
 * supplied as a tree prop. The trailing arrow in the detail column is gated by the same flag, so
 * only clickable rows show it.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.TextUtils
import app.date.formatHKTime
import app.date.formatDayOfMonth
import app.date.formatMonthAbbr
import app.ui.appSettings
import app.ui.loadComponentTypeface
import app.ui.model.TopicUIModel
import app.home.widget.NewsAgendaUIModel
import app.article.listener.ArticleClickListener2
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import java.util.Date
import java.util.Locale

@LayoutSpec
object NewsAgendaNodeSpec {
    /**
     * Maps the agenda's display state to a background drawable; any state not listed here, and a
     * null model (the safe call then yields null), fall through to the white 8-radius background.
     */
    private fun getBgRes(newsAgendaUIModel: NewsAgendaUIModel?): Int {
        // The state is evaluated at appSettings.getCurrentTimeMillis(), not the device clock, so
        // expiry follows whatever time the settings report.
        return when (newsAgendaUIModel?.getDisplayState(Date(this.appSettings.getCurrentTimeMillis()))) {
            NewsAgendaUIModel.NewsAgendaDisplayState.NORMAL_NON_CLICKABLE -> R.drawable.rounded_bg_white_alpha1a
            NewsAgendaUIModel.NewsAgendaDisplayState.EXPIRED -> R.drawable.rounded_bg_grey_d4d4cb
            NewsAgendaUIModel.NewsAgendaDisplayState.EXPIRED_NON_CLICKABLE -> R.drawable.rounded_bg_grey_33d4d4cb
            else -> R.drawable.rounded_bg_white_8_radius
        }
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop model: TopicUIModel
    ): Component {
        val rowBuilder = Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.ALL, R.dimen.plus_news_agenda_calendar_list_item_padding)
            .backgroundRes(getBgRes(model.getNewsAgendaUIModel()))
            .child(constructDateView(c, model).build())
            .child(constructDetailView(c, model).build())
        // The `!= true` comparison also treats a missing agenda as clickable: null != true is
        // true, so such a row gets the handler even though both child views render empty.
        if (model.getNewsAgendaUIModel()?.isDisableDetailView() != true) {
            rowBuilder.foregroundAttr(android.R.attr.selectableItemBackgroundBorderless)
            // NewsAgendaNode.onItemClick is the handler generated from the @OnEvent method below;
            // it needs an ancestor to provide the ArticleClickListener2 tree prop.
            rowBuilder.clickHandler(NewsAgendaNode.onItemClick(c))
        }
        return rowBuilder.build()
    }


    private fun constructDateView(
        context: ComponentContext,
        model: TopicUIModel
    ): Component.Builder<*> {
        // Without an agenda, an empty wrapper keeps the row's child list intact instead of
        // dropping the date slot.
        val newsAgenda = model.getNewsAgendaUIModel() ?: return Wrapper.create(context).delegate(EmptyComponent())
        // A missing start date falls back to the device's current time, so the block shows today's
        // day and month rather than nothing.
        val startDate = newsAgenda.startDate ?: Date()
        return Column.create(context)
            .widthRes(R.dimen.plus_news_agenda_calendar_list_item_start_date_width)
            .heightRes(R.dimen.plus_news_agenda_calendar_list_item_start_date_height)
            .marginRes(YogaEdge.END, R.dimen.plus_news_agenda_calendar_list_item_start_date_margin_end)
            .alignItems(YogaAlign.CENTER)
            .child(
                Text.create(context)
                    .text(startDate.formatDayOfMonth(false))
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_start_date_day_text_size)
                    .typeface(loadComponentTypeface(context, R.font.roboto_condensed_regular))
            )
            .child(
                Text.create(context)
                    .text(startDate.formatMonthAbbr().uppercase(Locale.ROOT))
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_start_date_day_month_size)
                    .typeface(loadComponentTypeface(context, R.font.roboto_condensed_light))
            )
    }

    private fun constructDetailView(
        context: ComponentContext,
        model: TopicUIModel
    ): Component.Builder<*> {
        val newsAgenda = model.getNewsAgendaUIModel() ?: return Wrapper.create(context).delegate(EmptyComponent())
        // The name text grows to fill the remaining width, which pushes the optional arrow to the
        // trailing edge; long names wrap to at most three lines and are ellipsized at the end.
        val detail = Row.create(context)
            .alignItems(YogaAlign.FLEX_START)
            .child(
                Text.create(context).widthPercent(100f)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.plus_news_agenda_calendar_list_item_name_margin_bottom)
                    .marginRes(YogaEdge.END, R.dimen.plus_news_agenda_calendar_list_item_name_margin_end)
                    .text(model.getName() ?: "")
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_name_text_size)
                    .typeface(loadComponentTypeface(context, R.font.roboto_condensed_bold))
                    .isSingleLine(false)
                    .maxLines(3)
                    .ellipsize(TextUtils.TruncateAt.END)
                    .flexGrow(1f)
            )
        // Uses the same flag as the row's click handler, so the arrow appears only on rows that
        // respond to taps.
        if (!newsAgenda.isDisableDetailView())
            // The back-arrow glyph is rotated 180 degrees so it points forward.
            detail.child(
                Text.create(context)
                    .marginRes(YogaEdge.TOP, R.dimen.plus_news_agenda_calendar_list_item_arrow_margin_top)
                    .textRes(R.string.icon_arrow_back)
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_arrow_size)
                    .typeface(loadComponentTypeface(context, R.font.scmp_app_v6))
                    .rotation(180f)
            )

        // Stacks three lines vertically: the name row with arrow, the date range followed by the
        // formatted time, and the secondary description, which renders as empty text when it is
        // null.
        val date = Column.create(context)
            .child(detail)
            .child(
                Row.create(context)
                    .child(
                        Text.create(context)
                            .text(model.getDateRange())
                            .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_date_range_string)
                            .textColorRes(R.color.black)
                            .typeface(loadComponentTypeface(context, R.font.roboto_condensed_bold))
                    )
                    .child(
                        Text.create(context)
                            .text(
                                formatHKTime(
                                    newsAgenda.time,
                                    newsAgenda.isFinalizedDate()
                                )
                            )
                            .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_date_range_string)
                            .textColorRes(R.color.black)
                            .typeface(loadComponentTypeface(context, R.font.roboto_condensed_regular))
                    )
            )
            .child(
                Text.create(context).text(newsAgenda.secondaryDescription ?: "")
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_item_desc_string)
                    .textColorRes(R.color.black)
                    .typeface(
                        loadComponentTypeface(
                            context,
                            R.font.roboto_condensed_regular
                        )
                    )
            )
        return date
    }

    /**
     * Fires only on rows whose detail view is enabled, since onCreateLayout attaches the click
     * handler only then.
     */
    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @TreeProp nodeClickListener: ArticleClickListener2,
        @Prop model: TopicUIModel
    ) {
        nodeClickListener.onTopicClicked(model)
    }
}
