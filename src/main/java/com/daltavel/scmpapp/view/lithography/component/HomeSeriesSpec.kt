/*
 * Renders a home-page block of series as a horizontal strip of tab titles above a vertical list of
 * the series for the selected tab. The selected tab index is component state. It is seeded from
 * the UI model in onCreateInitialState and afterwards changed only through onTabSelected, which
 * the tabs section fires via SeriesTabSelectedIndexChangeEvent. Each state change re-runs
 * onCreateLayout, which rebuilds both the tab strip with the new selection and the list from
 * uiModel.getSeriesFor. The tab recycler's events controller and the selection listener both come
 * as tree props from an ancestor.
 */
package com.daltavel.scmpapp.view.lithography.component

import androidx.recyclerview.widget.RecyclerView
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.Transition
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
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.widget.ListRecyclerConfiguration
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import com.facebook.litho.widget.SolidColor
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.event.SeriesTabSelectedIndexChangeEvent
import com.daltavel.scmpapp.view.lithography.section.SeriesTabsSection
import listener.HomeSeriesListener
import model.Series
import seriesitem.SeriesItemSpec
import uimodel.HomeSeriesUiModel

@LayoutSpec
object HomeSeriesSpec {
    /**
     * Serves as the global transition key of the tab recycler and as the prefix of the tabs
     * section key.
     */
    const val SERIES_TABS_KEY = "series_tabs_key"

    /**
     * Runs once for a new component instance, so later props carrying a different
     * uiModel.selectedIndex do not overwrite the index the user picked.
     */
    @OnCreateInitialState
    fun onCreateInitialState(c: ComponentContext, @Prop uiModel: HomeSeriesUiModel, selectedIndex: StateValue<Int>) {
        selectedIndex.set(uiModel.selectedIndex)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop uiModel: HomeSeriesUiModel,
        @State selectedIndex: Int,
        @TreeProp seriesTabRecyclerviewController: RecyclerCollectionEventsController
    ): Component {
        // Tab titles keep only entries that are Series with a non-null title, and a null series
        // list yields no tabs. The list below is looked up by the state index, so a state of 2
        // shows uiModel.getSeriesFor(2).
        return Column.create(c)
            .child(
                createSeriesTabsComponent(
                    c,
                    uiModel.series?.filterIsInstance<Series>()?.mapNotNull { it.title }.orEmpty(),
                    selectedIndex,
                    seriesTabRecyclerviewController
                )
            )
            .child(
                createSeriesListComponent(c, uiModel.getSeriesFor(selectedIndex))
            )
            .build()
    }

    /**
     * Wraps the tab section in a full-width, horizontally padded, horizontal recycler with
     * pull-to-refresh, item animator and decorations turned off. The section key embeds the
     * selected index, e.g. series_tabs_key_1, so it differs for each selection. Taps are routed
     * back to onTabSelected through the generated HomeSeries component, and the passed controller
     * lets an ancestor drive the recycler's scrolling.
     */
    fun createSeriesTabsComponent(
        c: ComponentContext,
        series: List<String>,
        index: Int,
        seriesTabRecyclerviewController: RecyclerCollectionEventsController
    ): Component.Builder<*> = Row.create(c)
        .widthPercent(100f)
        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
        .child(
            RecyclerCollectionComponent.create(c)
                .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                .transitionKey(SERIES_TABS_KEY)
                .canMeasureRecycler(true)
                .disablePTR(true)
                .itemAnimator(null)
                .itemDecoration(null)
                .horizontalFadingEdgeEnabled(true)
                .recyclerConfiguration(
                    ListRecyclerConfiguration.create().orientation(RecyclerView.HORIZONTAL).reverseLayout(false).build()
                )
                .section(
                    SeriesTabsSection.create(SectionContext(c))
                        .seriesTabs(series)
                        .selectedIndex(index)
                        .selectedIndexChangeEvent(HomeSeries.onTabSelected(c))
                        .key("${SERIES_TABS_KEY}_$index")
                )
                .eventsController(seriesTabRecyclerviewController)
        )

    /**
     * Adds one SeriesItemSpec item per series, in order, and an empty list gives an empty column
     * with only its top margin. A 1dp divider follows an item only when it is not the last and its
     * count is above zero. For three series with counts 4, 0 and 2, a divider appears after index
     * 0 only: index 1 has count 0, and index 2 is the last.
     */
    fun createSeriesListComponent(c: ComponentContext, seriesList: List<Series>): Component.Builder<*> = Column.create(c)
        .marginRes(YogaEdge.TOP, R.dimen.home_series_list_margin_top)
        .also { container ->
            seriesList.forEachIndexed { index, series ->
                container.child(SeriesItemSpec.createSeriesItem(c, series))
                // Divider after every item except the last one
                if (index in 0 until seriesList.lastIndex && series.count > 0) {
                    container.child(
                        SolidColor.create(c)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                            .widthPercent(100f)
                            .heightDip(1f)
                            .colorRes(R.color.solid_black_alpha33)
                    )
                }
            }
        }

    /**
     * Re-selecting the tab that is already current is ignored, so neither the state nor the
     * listener is touched.
     */
    @OnEvent(SeriesTabSelectedIndexChangeEvent::class)
    fun onTabSelected(
        c: ComponentContext,
        @FromEvent index: Int,
        @State selectedIndex: Int,
        @TreeProp homeSeriesListener: HomeSeriesListener
    ) {
        if (selectedIndex != index) {
            // Requests the updateSelectedIndex state update below, which leads to a new layout
            // pass. The listener is notified only after that update has been requested.
            HomeSeries.updateSelectedIndex(c, index)
            homeSeriesListener.onSeriesTabSelected(index)
        }
    }

    @OnUpdateState
    fun updateSelectedIndex(selectedIndex: StateValue<Int>, @Param index: Int) {
        selectedIndex.set(index)
    }
}
