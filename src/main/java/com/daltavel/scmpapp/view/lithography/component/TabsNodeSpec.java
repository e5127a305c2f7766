/*
 * Keeps one page index in two places, the currentIndex state and the model, and moves both in
 * step. Two paths push a new index into the state with an async update: the callback handed to the
 * model on every layout, and the scroll listener once the list settles. Each update re-runs
 * layout, which redraws the dots. When the column becomes visible, onVisible copies the model's
 * index into the state with a sync update if they differ, then reports the model to the visibility
 * listener.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.ListRecyclerConfiguration;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.widget.SnapUtil;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.section.TabSection;

import app.article.listener.ItemVisibleListener;
import app.ui.model.TabsWidgetUIModel;

import kotlin.Unit;

/**
 * A tabs widget: its pages side by side in a horizontal list that snaps page by page (TabSection),
 * with one dot per page under it when the model asks for an index indicator. Works like
 * CarouselNodeSpec: the current index lives in the state and in the model.
 */
@LayoutSpec
public class TabsNodeSpec {

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<Integer> currentIndex) {
        // Start on the first page. onVisible corrects this if the model already holds another
        // index.
        currentIndex.set(0);
    }

    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c,
                                    @State Integer currentIndex,
                                    @Prop TabsWidgetUIModel tabsWidgetUIModel) {
        // Set again on every layout so that a change of index through the model moves the dots of
        // the current component.
        tabsWidgetUIModel.setScrollToPositionForDot(i -> {
            // The async update re-runs layout so that dot i is drawn as the current one. Returning
            // Unit.INSTANCE satisfies the Kotlin function type the model expects.
            TabsNode.updateCurrentIndexAsync(c, i);
            return Unit.INSTANCE;
        });

        // The visible handler lets onVisible resync the index and report the widget each time the
        // column appears.
        Column.Builder builder = Column.create(c).widthPercent(100F).visibleHandler(TabsNode.onVisible(c));

        // Pull to refresh is off and the item animator is null. canMeasureRecycler lets the
        // horizontal list take its height from its content rather than from a fixed size.
        builder.child(RecyclerCollectionComponent.create(c)
                .disablePTR(true)
                .widthPercent(100F)
                .canMeasureRecycler(true)
                .itemAnimator(null)
                .recyclerConfiguration(ListRecyclerConfiguration.create()
                        .orientation(RecyclerView.HORIZONTAL)
                        .snapMode(SnapUtil.SNAP_TO_START)
                        .build())
                .section(TabSection.create(new SectionContext(c)).tabsWidgetUIModel(tabsWidgetUIModel).build())
                .onScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The page is read only after scrolling stops, so the index does not step
                        // through the pages a fling passes over.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            // The current page is the first fully visible item. If no item is
                            // fully visible, NO_POSITION comes back and the next check skips the
                            // update.
                            int position = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                    .findFirstCompletelyVisibleItemPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                // The model is set before the state, so a later onVisible compares
                                // equal values and does not update again.
                                tabsWidgetUIModel.setCurrentIndex(position);
                                TabsNode.updateCurrentIndexAsync(c, position);
                            }
                        }
                    }
                })
                .build());

        // A null tab list counts as zero pages, and dots appear only when there are two or more.
        // For 3 tabs at index 1, the row is drawn off, on, off.
        int size = tabsWidgetUIModel.getTabs() != null ? tabsWidgetUIModel.getTabs().size() : 0;
        if (tabsWidgetUIModel.getShowIndexIndicator() && size > 1) {
            // A null state is drawn as the first page.
            int index = currentIndex != null ? currentIndex : 0;
            Row.Builder indicator = Row.create(c)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER)
                    .widthPercent(100F)
                    .heightRes(R.dimen.carousel_indicator_size);
            // Each dot gets the same size and right margin, and only its background shows whether
            // it is current.
            for (int i = 0; i < size; i++) {
                indicator.child(Row.create(c)
                        .backgroundRes(index == i ? R.drawable.circle_scmp_black : R.drawable.circle_carousel_indicator_off)
                        .widthRes(R.dimen.carousel_indicator_dot_size)
                        .heightRes(R.dimen.carousel_indicator_dot_size)
                        .marginRes(YogaEdge.RIGHT, R.dimen.carousel_indicator_dot_margin_horizontal)
                        .build());
            }
            // Added after the list, so the dots sit under it in the column.
            builder.child(indicator.build());
        }
        return builder.build();
    }

    /**
     * Reached through TabsNode.updateCurrentIndexAsync or updateCurrentIndexSync, with the new
     * page passed as value.
     */
    @OnUpdateState
    static void updateCurrentIndex(StateValue<Integer> currentIndex, @Param Integer value) {
        currentIndex.set(value);
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @Prop TabsWidgetUIModel tabsWidgetUIModel,
                          @State Integer currentIndex,
                          @TreeProp ItemVisibleListener itemVisibleListener) {
        // The model's index may have moved while the node was off screen.
        if (currentIndex == null || tabsWidgetUIModel.getCurrentIndex() != currentIndex) {
            // A sync update makes the state right before the next draw. For example, with the
            // model at 2 and the state at 0, the state becomes 2 and dot 2 lights up.
            TabsNode.updateCurrentIndexSync(c, tabsWidgetUIModel.getCurrentIndex());
        }
        if (itemVisibleListener != null) {
            // Reported on every visibility event, whether or not the index changed.
            itemVisibleListener.onItemVisible(tabsWidgetUIModel);
        }
    }
}
