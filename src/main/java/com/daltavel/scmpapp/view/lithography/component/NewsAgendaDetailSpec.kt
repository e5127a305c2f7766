/*
 * Lays out the detail view for one agenda event as two shaded blocks stacked in a full-width
 * column. The upper block is a row with a date badge, showing the day of month over an uppercased
 * month abbreviation. Beside the badge is a column with the name, the date range, an optional Hong
 * Kong time line and a secondary description. The lower block is a fixed heading followed by one
 * ContentNode per description item that holds more than line breaks. Both builders read only the
 * uiModel prop and keep no state, so the output changes only when a new model is passed.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import app.date.formatDayOfMonth
import app.date.formatMonthAbbr
import app.home.widget.NewsAgendaDetailUIModel
import app.metrics.TagTheme
import app.ui.loadComponentTypeface
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import java.util.Locale

@LayoutSpec
object NewsAgendaDetailSpec {

  @OnCreateLayout
  fun onCreateLayout(c: ComponentContext, @Prop uiModel: NewsAgendaDetailUIModel): Component {
    // Event info comes first, and the description block sits below it, separated by the
    // description box's top margin.
    return Column.create(c)
        .widthPercent(100f)
        .child(createEventInfo(c, uiModel))
        .child(createEventDescription(c, uiModel))
        .build()
  }

  /**
   * The badge column sits at the start of the row, and the info column gets a start margin to keep
   * the two apart.
   */
  private fun createEventInfo(
      context: ComponentContext,
      uiModel: NewsAgendaDetailUIModel
  ): Component {
    // Both badge texts receive null when startDate is null. The month text is uppercased with the
    // device's default locale, so its casing follows that locale's rules.
    return Row.create(context)
        .paddingRes(YogaEdge.VERTICAL, R.dimen.plus_node_news_agenda_event_padding_vertical)
        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_node_news_agenda_event_padding_horizontal)
        .backgroundRes(R.color.dodger_blue_5)
        .child(
            Column.create(context)
                .alignItems(YogaAlign.CENTER)
                .child(
                    Text.create(context)
                        .text(uiModel.startDate?.formatDayOfMonth())
                        .typeface(loadComponentTypeface(context, R.font.roboto_regular))
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .textSizeRes(R.dimen.plus_node_news_agenda_event_start_date_day_text_size)
                        .isSingleLine(true))
                .child(
                    Text.create(context)
                        .text(uiModel.startDate?.formatMonthAbbr()?.uppercase(Locale.getDefault()))
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(loadComponentTypeface(context, R.font.roboto_regular))
                        .textSizeRes(R.dimen.plus_node_news_agenda_event_start_date_month_text_size)
                        .isSingleLine(true)))
        .child(
            Column.create(context)
                .marginRes(YogaEdge.START, R.dimen.plus_node_news_agenda_event_inner_margin_start)
                .child(
                    Text.create(context)
                        .text(uiModel.name)
                        .typeface(loadComponentTypeface(context, R.font.roboto_condensed_bold))
                        .textSizeRes(R.dimen.plus_node_news_agenda_event_title_text_size)
                        .lineHeightRes(R.dimen.plus_node_news_agenda_event_title_text_line_height))
                .child(
                    Text.create(context)
                        .marginRes(YogaEdge.TOP, R.dimen.plus_node_news_agenda_event_info_date_range_margin_top)
                        .text(uiModel.formatDateRange())
                        .typeface(loadComponentTypeface(context, R.font.roboto_condensed_bold))
                        .lineHeightRes(R.dimen.plus_node_news_agenda_event_info_text_line_height))
                .apply {
                  // The time line is added only when time is non-null. The value is seconds of the
                  // Hong Kong day, as the agenda list reads it (50400 is 14:00), shown as
                  // hour:minute inside the HKT format string.
                  uiModel.time?.let {
                    // Example: 45900 seconds gives 45900 / 3600 = 12 hours, and 45900 / 60 = 765
                    // with 765 % 60 = 45 minutes. That produces "12:45", with both fields
                    // zero-padded to two digits.
                    child(
                        Text.create(context)
                            .text(
                                context.getString(
                                    R.string.plus_news_agenda_detail_hkt_time_format_text,
                                    "%02d:%02d".format(it / 3600, it / 60 % 60)
                                )
                            )
                            .typeface(
                                loadComponentTypeface(context, R.font.roboto_condensed_regular)
                            )
                            .lineHeightRes(R.dimen.plus_node_news_agenda_event_info_text_line_height))
                  }
                }
                .child(
                    Text.create(context)
                        .text(uiModel.secondaryDescription)
                        .typeface(loadComponentTypeface(context, R.font.roboto_condensed_regular))
                        .lineHeightRes(R.dimen.plus_node_news_agenda_event_info_text_line_height)))
        .build()
  }

  /**
   * The heading is always present. When description is null or empty, only the heading appears
   * above an empty inner column.
   */
  private fun createEventDescription(
      context: ComponentContext,
      uiModel: NewsAgendaDetailUIModel
  ): Component {
    // Uses the same shaded background and horizontal padding as the info row, so the two blocks
    // line up.
    return Column.create(context)
        .paddingRes(YogaEdge.TOP, R.dimen.plus_node_news_agenda_event_padding_vertical)
        .paddingRes(YogaEdge.BOTTOM, R.dimen.plus_node_news_agenda_event_description_padding_bottom)
        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_node_news_agenda_event_padding_horizontal)
        .marginRes(YogaEdge.TOP, R.dimen.plus_node_news_agenda_event_description_box_margin_top)
        .backgroundRes(R.color.dodger_blue_5)
        .child(
            Text.create(context)
                .text(
                    context.getString(
                        R.string.plus_news_agenda_detail_event_description_tile_text
                    )
                )
                .typeface(loadComponentTypeface(context, R.font.roboto_condensed_bold)))
        .child(
            Column.create(context)
                .marginRes(YogaEdge.TOP, R.dimen.plus_node_news_agenda_event_description_margin_top)
                .apply {
                  // Iterates by index in list order, so rendered items follow the model's
                  // description order.
                  uiModel.description?.let { contents ->
                    for (index in contents.indices) {
                      val item = contents[index]
                      // Items made only of line breaks are skipped, so blank paragraphs add no
                      // ContentNode and no extra bottom margin.
                      if (!item.hasOnlyLineBreaks()) {
                        // A fresh base theme is created for each item and passed as its
                        // colorTheme.
                        val theme = TagTheme.TagThemeBase()
                        // Every kept item gets the same bottom margin, the last one included. Each
                        // is rendered in condensed regular font at the description text size.
                        child(
                            ContentNode.create(context)
                                .colorTheme(theme)
                                .sizeRes(R.dimen.plus_node_news_agenda_event_description_text_size)
                                .removeContentMargins(true)
                                .fontRes(R.font.roboto_condensed_regular)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.live_content_margin)
                                .model(item)
                                .build())
                      }
                    }
                  }
                })
        .build()
  }
}
