/*
 * Renders the bar under the news agenda list: a centred pill button between two thin horizontal
 * lines, or a 1px-wide empty column when the widget model says no button is needed. The label and
 * arrow direction come from hasNextPage. Those flags are read from a model object that can change
 * while the prop reference stays the same. While attached, the spec therefore subscribes to
 * topicsBR and flips a boolean state on each emission, which makes Litho run onCreateLayout again.
 * The subscription lives in a CompositeDisposable kept in state and is cleared both on re-attach
 * and on detach.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.date.newThreadToUi
import app.home.widget.NewsAgendaWidgetUIModel
import app.ui.loadComponentTypeface
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable

@LayoutSpec
object NewsAgendaShowMoreNodeSpec {

    /**
     * Runs once per component instance, so the same CompositeDisposable survives repeated attach
     * and detach cycles.
     */
    @OnCreateInitialState
    fun onCreateInitialState(context: ComponentContext, toggleReloadLayout: StateValue<Boolean>, disposeBag: StateValue<CompositeDisposable>) {
        toggleReloadLayout.set(false)
        disposeBag.set(CompositeDisposable())
    }

    @OnAttached
    fun onAttached(c: ComponentContext, @State disposeBag: CompositeDisposable, @State toggleReloadLayout: Boolean, @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel) {
        // Clearing first stops a second attach from stacking a duplicate subscription. clear(),
        // unlike dispose(), leaves the container reusable after onDetached has cleared it.
        disposeBag.clear()
        // A local copy is needed because the state parameter is a snapshot taken at attach time;
        // each emission flips the copy and posts it (false, true, false, ...). Only the change
        // matters, not the value.
        var toggle = toggleReloadLayout
        // Errors go to an empty handler, so a failing stream simply ends and later topic changes
        // no longer trigger a relayout.
        val disposable = newsAgendaWidgetUIModel.topicsBR.newThreadToUi().subscribe({
            //To trigger reload layout, otherwise we will use previous computed layout
            toggle = !toggle
            NewsAgendaShowMoreNode.toggleReloadLayout(c, toggle)
        }, {})
        disposable.addTo(disposeBag)
    }

    @OnDetached
    fun onDetached(c: ComponentContext, @State disposeBag: CompositeDisposable) {
        // Disposing here means no state updates are posted for a component that is no longer on
        // screen.
        disposeBag.clear()
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel
    ): Component {
        // When no button is needed, this returns a 1px-wide column with no content.
        if (!newsAgendaWidgetUIModel.needShowMoreButton) {
            return Column.create(c).widthPx(1).build()
        }
        val showMore = Row.create(c)
            .widthPercent(100f)
            .marginRes(
                YogaEdge.TOP,
                R.dimen.plus_news_agenda_calendar_list_show_more_margin_top
            )
            .heightRes(R.dimen.plus_news_agenda_calendar_list_show_more_height)
            .justifyContent(YogaJustify.CENTER)
            .child(
                SolidColor.create(c)
                    .alignSelf(YogaAlign.CENTER)
                    .flexGrow(1f)
                    .heightRes(R.dimen.plus_news_agenda_calendar_list_show_more_line)
                    .colorRes(R.color.grey_3b3d3f)
            )
            .child(Row.create(c)
                .widthRes(R.dimen.plus_news_agenda_calendar_list_show_more_button_width)
                .heightRes(R.dimen.plus_news_agenda_calendar_list_show_more_button_height)
                .backgroundRes(R.drawable.rounded_bg_black_100_radius)
                .alignSelf(YogaAlign.CENTER)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .child(
                    Text.create(c)
                        .marginRes(
                            YogaEdge.END,
                            R.dimen.plus_news_agenda_calendar_list_show_more_text_margin_end
                        )
                        .textRes(
                            if (newsAgendaWidgetUIModel.hasNextPage) {
                                // With more pages, the button reads "show more" and the arrow
                                // keeps its 0 degree rotation, pointing down.
                                R.string.home_plus_news_agenda_show_more
                            } else {
                                // Without a next page, the label switches to "show less" and the
                                // arrow is rotated 180 degrees to point up.
                                R.string.home_plus_news_agenda_show_less
                            }
                        )
                        .textSizeRes(R.dimen.plus_news_agenda_calendar_list_show_more_text_size)
                        .textColorRes(R.color.pure_white)
                        .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                )
                .child(
                    Text.create(c)
                        .textRes(R.string.icon_keyboard_arrow_down)
                        .textSizeRes(R.dimen.plus_news_agenda_calendar_list_show_more_arrow_text_size)
                        .textColorRes(R.color.pure_white)
                        .typeface(loadComponentTypeface(c, R.font.scmp_app_v6))
                        .rotation(if (newsAgendaWidgetUIModel.hasNextPage) 0f else 180f)
                ))
            .child(
                SolidColor.create(c)
                    .alignSelf(YogaAlign.CENTER)
                    .flexGrow(1f)
                    .heightRes(R.dimen.plus_news_agenda_calendar_list_show_more_line)
                    .colorRes(R.color.grey_3b3d3f)
            )
            .build()
        return showMore
    }

    /**
     * Called through the generated NewsAgendaShowMoreNode.toggleReloadLayout. Because the value
     * differs from the previous state, Litho recomputes the layout and picks up the model's
     * current flags.
     */
    @OnUpdateState
    fun toggleReloadLayout(toggleReloadLayout: StateValue<Boolean>, @Param value: Boolean) {
        toggleReloadLayout.set(value)
    }
}
