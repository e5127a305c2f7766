/*
 * Builds a horizontal carousel as a Litho layout: a RecyclerCollectionComponent filled by
 * CarouselSection, optionally followed by a row of indicator dots. The selected position is held
 * in the currentIndex state, which starts from initIndex. Three paths move it through
 * updateCurrentIndex: the scroll listener when scrolling settles, a callback registered on the
 * model through setScrollToPositionForDot, and onVisible when the model and the state disagree.
 * Each state change re-runs onCreateLayout, which redraws the dots and passes currentIndex to the
 * section as initPosition. A touch interceptor stops an enclosing scrollable parent from taking
 * mostly horizontal drags.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.view.MotionEvent;
import android.view.ViewParent;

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
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.ListRecyclerConfiguration;
import com.facebook.litho.sections.widget.RecyclerBinderConfiguration;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.widget.LithoRecyclerView;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.SearchMode;
import com.daltavel.scmpapp.view.lithography.section.CarouselSection;

import app.ui.LithoTextKt;
import app.article.listener.ItemVisibleListener;
import app.ui.model.CarouselWidgetUIModel;
import app.factory.ColorThemeMode;

import kotlin.Unit;

@LayoutSpec
public class CarouselNodeSpec {

    @PropDefault
    static final int initIndex = 0;

    @PropDefault
    protected static final boolean withStartDecorator = true;

    @PropDefault
    protected static final boolean withEndDecorator = true;

    @PropDefault
    protected static final boolean withItemMargin = true;

    @PropDefault
    protected static final boolean dynamicHeight = false;

    @PropDefault
    static final String pageLayoutType = "home";


    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext context,
                                                   @State Integer currentIndex,
                                                   @Prop CarouselWidgetUIModel carouselWidgetUIModel,
                                                   @Prop ColorThemeMode colorThemeMode,
                                                   @Prop(optional = true) String pageLayoutType,
                                                   @Prop(optional = true) SearchMode listSectionType,
                                                   @Prop(optional = true) boolean withStartDecorator,
                                                   @Prop(optional = true) boolean withEndDecorator,
                                                   @Prop(optional = true) boolean withItemMargin,
                                                   @Prop(optional = true) boolean dynamicHeight
    ) {
        // The callback is registered again on every layout pass, so it always holds the current
        // context. When the model calls it with a position, only the state is updated, and that
        // update is queued asynchronously.
        carouselWidgetUIModel.setScrollToPositionForDot(i -> {
            CarouselNode.updateCurrentIndexAsync(context, i);
            return Unit.INSTANCE;
        });

        // The visible handler sends VisibleEvent to onVisible below, which brings the state back
        // in line with the model.
        Column.Builder builder = Column.create(context).widthPercent(100F).visibleHandler(CarouselNode.onVisible(context));

        ListRecyclerConfiguration.Builder verticalConfiguration = ListRecyclerConfiguration.create().orientation(RecyclerView.HORIZONTAL)
                .reverseLayout(false).snapMode(carouselWidgetUIModel.isSnapMode() ? -1 : Integer.MIN_VALUE);

        // Dynamic item height is switched on only when this prop asks for it. Otherwise the list
        // keeps the binder's default configuration.
        if (dynamicHeight) {
            verticalConfiguration.recyclerBinderConfiguration(RecyclerBinderConfiguration.create().hasDynamicItemHeight(true).build());
        }

        // currentIndex is passed as initPosition. A rebuilt section therefore starts at the last
        // settled item and not at the first one.
        RecyclerCollectionComponent.Builder carousalSectionComponent = RecyclerCollectionComponent.create(context)
                .disablePTR(true)
                .widthPercent(100F)
                .canMeasureRecycler(true)
                .itemAnimator(null)
                .itemDecoration(null)
                .recyclerConfiguration(verticalConfiguration.build())
                .section(CarouselSection.create(new SectionContext(context))
                        .listSectionType(listSectionType)
                        .carouselWidgetUIModel(carouselWidgetUIModel)
                        .colorThemeMode(colorThemeMode)
                        .pageLayoutType(pageLayoutType)
                        .withItemMargin(withItemMargin)
                        .withStartDecorator(withStartDecorator)
                        .withEndDecorator(withEndDecorator)
                        .initPosition(currentIndex).build())
                .onScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The listener acts only once scrolling has stopped. A fling therefore
                        // causes one state update, not one for each item it passes.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The cast relies on the list configuration above supplying a
                            // LinearLayoutManager.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                // When no item is fully visible, the first partly visible item is
                                // used instead.
                                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    position = layoutManager.findFirstVisibleItemPosition();
                                }
                                // Both lookups can return NO_POSITION, for example when the list
                                // is empty. In that case neither the model nor the state changes.
                                if (position != RecyclerView.NO_POSITION) {
                                    // The model is updated as well as the state. onVisible
                                    // compares the two, and if only the state were set it would
                                    // later reset the state to the model's older index.
                                    carouselWidgetUIModel.setCurrentIndex(position);
                                    CarouselNode.updateCurrentIndexAsync(context, position);
                                }
                            }
                        }
                    }
                }).touchInterceptor((view, motionEvent) -> {
                    // Keep mostly horizontal drags from being taken over by the scrollable parent
                    ViewParent scrollableParent = LithoTextKt.findScrollableParent(view);
                    if (scrollableParent != null) {
                        int action = motionEvent.getAction();
                        float absX = motionEvent.getX();
                        float absY = motionEvent.getY();
                        if (action == MotionEvent.ACTION_MOVE) {
                            // The drag direction needs an earlier sample in the same event. A move
                            // event with no history leaves the parent's intercept setting as it
                            // was.
                            if (motionEvent.getHistorySize() > 0) {
                                // background is the horizontal distance from the oldest sample in
                                // this event to the current one, and foreground is the vertical
                                // distance.
                                float background = Math.abs(absX - motionEvent.getHistoricalX(0));
                                float foreground = Math.abs(absY - motionEvent.getHistoricalY(0));
                                // Example: dx 7 and dy 10 give a ratio of 0.7, which is over 0.6,
                                // so the parent is told not to intercept. dx 6 and dy 10 give
                                // exactly 0.6, which is not over, so the parent may take the drag.
                                // The zero check covers a purely horizontal move, including a 0/0
                                // move, which would give NaN and compare false.
                                scrollableParent.requestDisallowInterceptTouchEvent(foreground == 0F || background / foreground > 0.6);
                            }
                        }
                    }
                    // The recycler always keeps its own touch handling. The interceptor only
                    // changes what the parent is allowed to do.
                    return LithoRecyclerView.TouchInterceptor.Result.CALL_SUPER;
                });
        if (carouselWidgetUIModel.isLeadingNodeFlagged()) {
            carousalSectionComponent.paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_from_our_advert_list_horizontal_margin);
        }

        builder.child(carousalSectionComponent.build());

        if (carouselWidgetUIModel.isShowIndexIndicator()) {
            int size = carouselWidgetUIModel.getNodeCount();
            // Dots are drawn only for two or more items. A single item gets a spacer row of the
            // indicator margin height instead, and zero items get neither.
            if (size > 1) {
                int index = currentIndex;
                Row.Builder indicateBuilder = Row.create(context).justifyContent(YogaJustify.CENTER).alignItems(YogaAlign.CENTER).widthPercent(100F).heightRes(R.dimen.carousel_indicator_size);
                if (carouselWidgetUIModel.isStyleSpotlight()) {
                    indicateBuilder.marginRes(YogaEdge.BOTTOM, R.dimen.style_spotlight_extra_bottom);
                }

                for (int i = 0; i < size; i++) {
                    // Only the dot whose index matches currentIndex uses the filled drawable. For
                    // example, three items with index 1 give off, on, off.
                    indicateBuilder.child(Row.create(context).backgroundRes(index == i ? R.drawable.circle_scmp_black : R.drawable.circle_carousel_indicator_off)
                            .widthRes(R.dimen.carousel_indicator_dot_size)
                            .heightRes(R.dimen.carousel_indicator_dot_size).marginRes(YogaEdge.RIGHT, R.dimen.carousel_indicator_dot_margin_horizontal).build()
                    );
                }

                builder.child(indicateBuilder.build());
            } else if (size > 0) {
                builder.child(Row.create(context).heightRes(R.dimen.carousel_indicator_margin));
            }
        }

        return builder.build();
    }

    /**
     * This is reached through the generated CarouselNode.updateCurrentIndexAsync and
     * updateCurrentIndexSync calls. Setting the state triggers a new layout pass.
     */
    @OnUpdateState
    static void updateCurrentIndex(StateValue<Integer> currentIndex, @Param Integer value) {
        currentIndex.set(value);
    }

    /**
     * Runs only when the component is first created. A later change to the initIndex prop does not
     * reset a state that already exists. initIndex defaults to 0.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext context,
            @Prop(optional = true) int initIndex,
            StateValue<Integer> currentIndex) {
        currentIndex.set(initIndex);
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext context, @Prop CarouselWidgetUIModel carouselWidgetUIModel, @State Integer currentIndex, @TreeProp ItemVisibleListener itemVisibleListener) {
        // The model may have moved while the carousel was off screen. A synchronous update makes
        // the next layout use the model's index before the listener is notified.
        if (carouselWidgetUIModel.getCurrentIndex() != currentIndex) {
            CarouselNode.updateCurrentIndexSync(context, carouselWidgetUIModel.getCurrentIndex());
        }
        // The listener comes from the tree and may be absent, so the notification is skipped when
        // it is null.
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(carouselWidgetUIModel);
        }
    }


}
