/*
 * Builds a Litho layout for a top rail. On the home layout it has a logo row, a horizontal list of
 * rail items with an add icon, and a collapsible section header and drop-down. Other layouts show
 * only the header, or a spacer, above a collapsible drop-down. Selection index, item list,
 * highlight suppression and red-dot flags live in component state, and the layout reads the index
 * through a shared AtomicInteger. Background colour and vertical offset are DynamicValues, so
 * animators can change them without a relayout. Subscriptions made in onAttached to the
 * CustomRailUiModel observables start the slide-down animation, scrolling and state updates, and
 * are held in a CompositeDisposable that onDetached also handles.
 */
package com.daltavel.scmpapp.home.view.lithographic.component;

import io.reactivex.disposables.CompositeDisposable;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.Handle;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.ListRecyclerConfiguration;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.home.R;
import com.daltavel.scmpapp.view.lithography.component.CollapsibleNode;
import com.daltavel.scmpapp.view.lithography.component.DropDownList;
import com.daltavel.scmpapp.view.lithography.component.SectionHeaderNode;

import app.ui.DimensionUtils;
import app.ui.FontLoader;

import app.date.ObservableHelper;

import app.factory.AdvertHelper;
import app.factory.ColorThemeMode;

import app.article.listener.ActionBarClickListener;
import app.article.listener.ActionBarItem;
import app.article.listener.ArticleDisplayModeListener;
import app.article.listener.DropDownListListener;
import app.article.listener.SectionInfoClickListener;

import app.home.widget.CustomRailUiModel;

import rail.RailItem;
import rail.RailItemModel;
import rail.RailItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Litho generates the CustomizedRail component from this spec; the CustomizedRail.* calls below
 * are the generated event-handler factories and state-update triggers for the methods declared
 * here.
 */
@LayoutSpec
public class CustomizedRailSpec {
    /**
     * Delay in milliseconds before the posted logo check runs, 2000 ms after a layout pass that
     * still has shouldAnimateLogo set.
     */
    private static final long LOGO_DELAY = 2000;
    /**
     * Duration shared by the translation and background-colour animators, so both finish together
     * when played as a set.
     */
    private static final long ANIMATION_DURATION_MS = 300;
    /**
     * Global transition key given to the rail list component; animateLogo targets the same key, so
     * its slide and fade apply to that list.
     */
    private static final String CUSTOM_RAIL_KEY = "custom_rail_key";

    /**
     * Seeds state from props. Both animator holders start empty and are filled by slideDownRail so
     * a later call can cancel them. Background colour is transparent (0) on the home layout unless
     * the selected item is PERSONALIZATION; otherwise it is the item's white or midnight-blue
     * resource colour.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<Integer> selectedIndex,
            StateValue<List<RailItem>> railItemTypes,
            StateValue<Boolean> isHighlightSuppressed,
            StateValue<AtomicReference<Animator>> translationAnimator,
            StateValue<AtomicReference<Animator>> colorAnimator,
            StateValue<AtomicInteger> selectedIndexAtomic,
            StateValue<DynamicValue<Integer>> backgroundColor,
            StateValue<Handle> collapseHandle,
            StateValue<CompositeDisposable> disposeBag,
            StateValue<Boolean> shouldAnimateLogo,
            StateValue<Boolean> showRedDot,
            @Prop String parentLayoutType,
            @Prop CustomRailUiModel customRailUiModel,
            @Prop(optional = true) int initSelectedItemIndex,
            @Prop(optional = true) List<RailItem> initRailItemTypes,
            @Prop boolean initShowRedDot) {
        selectedIndex.set(initSelectedItemIndex);
        // The atomic copy is the one the layout and subscribers read; the state updates below set
        // it together with the int state.
        selectedIndexAtomic.set(new AtomicInteger(initSelectedItemIndex));
        // With the prop default this is an empty list, so every size check against the index fails
        // until updateRailItems supplies items.
        railItemTypes.set(initRailItemTypes);
        isHighlightSuppressed.set(false);
        translationAnimator.set(new AtomicReference<>(null));
        colorAnimator.set(new AtomicReference<>(null));
        disposeBag.set(new CompositeDisposable());
        // Stays true until animateLogo runs, so each layout pass until then posts another delayed
        // logo check.
        shouldAnimateLogo.set(true);
        showRedDot.set(initShowRedDot);
        collapseHandle.set(new Handle());

        RailItem currentRailItem = customRailUiModel.getSelectedRailItem();
        boolean isHome = parentLayoutType.equals("home");
        if (currentRailItem != null) {
            // Example: on "home" with a LIVE item the colour starts at 0 and is later animated in;
            // with a PERSONALIZATION item it starts at the resource colour at once.
            if ((currentRailItem.getType() != RailItemType.PERSONALIZATION) && isHome) {
                backgroundColor.set(new DynamicValue<>(0));
            } else {
                backgroundColor.set(new DynamicValue<>(c.getColor(getRailBackgroundColorRes(currentRailItem))));
            }
        } else {
            backgroundColor.set(new DynamicValue<>(0));
        }
    }

    /**
     * Assembles the rail from props and state. The home branch (home and not isFromHomeSub) nests
     * header and drop-down inside one CollapsibleNode, while the other branch puts only the
     * drop-down inside it. Both branches share collapseHandle, which onAttached uses to toggle
     * collapse.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop RecyclerCollectionEventsController customizedRailEventsController,
            @Prop DynamicValue<Float> translationY,
            @Prop int customizedRailPaddingTop,
            @Prop CustomRailUiModel customRailUiModel,
            @Prop String parentLayoutType,
            @Prop DropDownListListener dropDownListListener,
            @Prop ArticleDisplayModeListener articleDisplayModeListener,
            @Prop(optional = true) com.jakewharton.rxrelay2.BehaviorRelay articleNodeDisplayModeRelay,
            @Prop com.jakewharton.rxrelay2.BehaviorRelay displayUnreadNewsPostsBehaviorRelay,
            @Prop com.jakewharton.rxrelay2.PublishRelay colorThemeObservable,
            @Prop(optional = true) boolean isFromHomeSub,
            @State DynamicValue<Integer> backgroundColor,
            @State int selectedIndex,
            @State AtomicInteger selectedIndexAtomic,
            @State List<RailItem> railItemTypes,
            @State boolean isHighlightSuppressed,
            @State Handle collapseHandle,
            @State boolean shouldAnimateLogo,
            @State boolean showRedDot
    ) {
        // Example: with isFromHomeSub false and a 24 px padding prop, the top padding is 24 plus
        // the customized_rail_margin_top dimension in pixels; within a home sub layout it is 0.
        int topPadding = isFromHomeSub ? 0 : customizedRailPaddingTop + DimensionUtils.getDimensionPixelSize(c, R.dimen.customized_rail_margin_top);
        boolean isHome = parentLayoutType.equals("home");
        // The initial collapsed flag is the inverse of the expanded relay's current value, which
        // is cast to Boolean.
        boolean isExpanded = (Boolean) customRailUiModel.getExpandedRelay().T0();
        boolean isDarkTheme = customRailUiModel.getSelectedRailItem() != null && customRailUiModel.getSelectedRailItem().isDarkTheme();
        boolean isRedDotVisible = customRailUiModel.getSelectedRailItem() != null && customRailUiModel.getSelectedRailItem().isRedDotVisible();
        boolean isLive = customRailUiModel.getSelectedRailItem() != null && customRailUiModel.getSelectedRailItem().getType().equals(RailItemType.LIVE);
        // The header's display-mode control shows only for a light, non-live selection whose
        // drop-down has no section items; the drop-down below uses a different test, light and no
        // red dot.
        boolean isShowArticleNodeDisplayMode =
                !isDarkTheme && !isLive && customRailUiModel.getDropDownListUiModel().getSectionItems().isEmpty();

        // backgroundColor and translationY are DynamicValues, so the animators in slideDownRail
        // repaint and move this column directly.
        Column.Builder customizedRailBuilder = Column.create(c)
                .widthPercent(100f)
                .backgroundColor(backgroundColor)
                .translationY(translationY)
                .paddingPx(YogaEdge.TOP, topPadding);

        // isAdded stays false on the home branch; only the other branch searches the list for the
        // selected id.
        boolean isAdded = false;
        if (isHome && !isFromHomeSub) {
            // Header row: the horizontal rail list followed by the add icon, both coloured by the
            // same highlight test on the atomic index.
            Row.Builder headerRow = Row
                    .create(c)
                    .alignItems(YogaAlign.CENTER)
                    .paddingRes(YogaEdge.LEFT, R.dimen.customized_rail_margin)
                    .widthPercent(100f)
                    .child(createCustomizedRailComponent(
                            c,
                            selectedIndexAtomic.get(),
                            railItemTypes,
                            customizedRailEventsController,
                            isHighlightSuppressed,
                            displayUnreadNewsPostsBehaviorRelay))
                    .child(createIconCustomizeComponent(
                            c,
                            selectedIndexAtomic.get(),
                            railItemTypes,
                            isHighlightSuppressed));
            // Children in order: the logo row (flag icon, logo, menu with red dot), the header
            // row, and a 1 dp divider.
            customizedRailBuilder
                    .child(
                            Row
                            .create(c)
                            .widthPercent(100f)
                            .alignContent(YogaAlign.CENTER)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.customized_rail_margin)
                            .paddingRes(YogaEdge.BOTTOM, R.dimen.customized_rail_logo_part_padding_vertical)
                            .child(createIconComponent(c)
                                    .marginRes(YogaEdge.RIGHT, R.dimen.customized_rail_logo_margin))
                            .child(createLogoComponent(c, selectedIndexAtomic.get(), railItemTypes, isHighlightSuppressed))
                            .child(createMenuComponent(c, showRedDot, selectedIndexAtomic.get(), railItemTypes, isHighlightSuppressed)))
                    .child(headerRow)
                    .child(SolidColor.create(c)
                            .colorRes(com.daltavel.scmpapp.R.color.solid_black_alpha33)
                            .heightDip(1));
            if (shouldAnimateLogo) {
                // Animate the logo in only once the rail has fully slid into place
                new Handler().postDelayed(() -> {
                    // A non-zero offset at the 2 s mark skips the animation, leaving
                    // shouldAnimateLogo true so the next layout pass posts another check.
                    if (translationY.get() == 0) {
                        CustomizedRail.animateLogoWithTransition(c);
                    }
                }, LOGO_DELAY);
            }
        } else {
            // Marks the selection as added when any rail item has a non-null id equal to the
            // selected item's id; a null selected id leaves it false.
            if (customRailUiModel.getSelectedRailItem() != null &&
                    customRailUiModel.getSelectedRailItem().getId() != null) {
                for (RailItem railItem : railItemTypes) {
                    String id = railItem.getId();
                    String selectedId = customRailUiModel.getSelectedRailItem().getId();
                    if (id != null && id.equals(selectedId)) {
                        isAdded = true;
                        break;
                    }
                }
            }
        }

        // The selected rail item may be null; the header colour is set only when one exists.
        RailItem selectedRailItem = customRailUiModel.getSelectedRailItem();
        SectionHeaderNode.Builder sectionHeaderComponent =
                SectionHeaderNode
                        .create(c)
                        .isAdded(isAdded)
                        .parentRailLayoutType(parentLayoutType)
                        .showArticleDisplayMode(isShowArticleNodeDisplayMode)
                        .articleDisplayModeListener(articleDisplayModeListener)
                        .articleNodeDisplayModeObservable(articleNodeDisplayModeRelay);
        // Without a selected item the header keeps its default colour prop.
        if (selectedRailItem != null) {
            sectionHeaderComponent.sectionHeaderColorProp(AdvertHelper.INSTANCE.getSectionHeaderColor(ColorThemeMode.LIGHT, selectedRailItem.getType()));
        }

        // Padding example: a light theme outside a home sub layout gets the horizontal section-bar
        // padding on both sides; a dark theme or a home sub layout gets start padding only, plus a
        // separate end padding that is zero outside home sub.
        Component dropDownList = DropDownList
                .create(c)
                .marginRes(YogaEdge.TOP, isHome && !isFromHomeSub ? R.dimen.customized_rail_margin : com.daltavel.scmpapp.R.dimen.zero_margin)
                .widthPercent(100)
                .paddingRes(!isDarkTheme && !isFromHomeSub ? YogaEdge.HORIZONTAL : YogaEdge.START, isFromHomeSub ? R.dimen.home_sub_section_bar_padding_start : R.dimen.customized_rail_section_bar_padding_horizontal)
                .paddingRes(YogaEdge.END, isFromHomeSub ? R.dimen.home_sub_section_bar_padding_end : com.daltavel.scmpapp.R.dimen.zero_padding)
                .title(isLive ? c.getString(R.string.custom_rail_live_header) : "")
                .dropDownListUIModel(customRailUiModel.getDropDownListUiModel())
                .isShowArticleNodeDisplayMode(!isDarkTheme && !isRedDotVisible)
                .articleNodeDisplayModeObservable(articleNodeDisplayModeRelay)
                .dropDownListListener(dropDownListListener)
                .articleDisplayModeListener(articleDisplayModeListener)
                .colorProp(AdvertHelper.INSTANCE.getDropDownListColor(ColorThemeMode.LIGHT, isDarkTheme))
                .build();

        // On the home branch header and drop-down collapse together; elsewhere the header, or a 1
        // px spacer in home sub, stays visible and only the drop-down collapses.
        if (isHome && !isFromHomeSub) {
            customizedRailBuilder.child(
                CollapsibleNode
                        .create(c)
                        .handle(collapseHandle)
                        .widthPercent(100f)
                        .initIsCollapsed(!isExpanded)
                        .collapsibleComponent(
                                Column.create(c)
                                        .child(sectionHeaderComponent)
                                        .child(dropDownList)).build()
            );
        } else {
            if (isFromHomeSub) {
                customizedRailBuilder.child(
                    Column.create(c)
                            .widthPercent(100f)
                            .heightPx(1)
                );
            } else {
                customizedRailBuilder.child(sectionHeaderComponent);
            }
            customizedRailBuilder.child(
                CollapsibleNode
                        .create(c)
                        .handle(collapseHandle)
                        .widthPercent(100f)
                        .initIsCollapsed(!isExpanded)
                        .collapsibleComponent(dropDownList));
        }
        // Transparent unless the selected item is HEADLINES, which gets the reversed black
        // gradient behind the whole rail.
        int backgroundRes = com.daltavel.scmpapp.R.color.transparent;
        // The gradient applies only when the atomic index is a valid position in railItemTypes.
        if (selectedIndexAtomic.get() < railItemTypes.size()
                && railItemTypes.get(selectedIndexAtomic.get()).getType() == RailItemType.HEADLINES) {
            backgroundRes = com.daltavel.scmpapp.R.drawable.gradient_black_reverse;
        }

        // The empty click handler on the outer column handles taps on the rail's empty areas with
        // no action.
        return Column
                .create(c)
                .backgroundRes(backgroundRes)
                .child(customizedRailBuilder.build())
                .clickHandler(CustomizedRail.emptyClickHandler(c))
                .build();
    }

    /**
     * Cancels whichever animators the holders currently contain; empty holders are skipped. Any
     * Throwable from cancel is swallowed, so a cancel listener that throws does not stop the
     * caller from starting new animations.
     */
    @SafeVarargs
    private static void cancelAnimations(@NonNull AtomicReference<Animator>... animationsRef) {
        try {
            for (AtomicReference<Animator> ar : animationsRef) {
                Animator assignedAnimator = ar.get();
                if (assignedAnimator != null) {
                    assignedAnimator.cancel();
                }
            }
        } catch (Throwable e) {
            // NO-OP
        }
    }

    /**
     * Animates the offset from its current value to 0 with an accelerating curve, writing each
     * frame into translationY.
     */
    private static Animator createTranslationYAnimator(DynamicValue<Float> translationY) {
        Float currentOffset = (Float)translationY.get();
        // Example: from a current offset of -120f the rail moves to 0f over 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentOffset, 0f);
        valueAnimator.setDuration(ANIMATION_DURATION_MS);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(v -> translationY.set((Float) v.getAnimatedValue()));
        // Only the cancel callback does anything: it snaps the offset to 0, so an interrupted
        // slide still leaves the rail fully in place.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                translationY.set(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return valueAnimator;
    }

    /**
     * Picks midnight blue for dark-theme items and pure white for all others; the resource id is
     * resolved to a colour by the callers.
     */
    private static int getRailBackgroundColorRes(RailItem currentRailItem){
        int pureWhiteRes = com.daltavel.scmpapp.R.color.pure_white;
        if(currentRailItem.isDarkTheme()){
            return com.daltavel.scmpapp.R.color.midnight_blue;
        }
        return pureWhiteRes;

    }

    /**
     * Fades the background from fully transparent (0x0) to the item's resolved colour, writing
     * each frame into backgroundColor through ArgbEvaluator.
     */
    private static Animator createBackgroundColorAnimator(
            ComponentContext c,
            DynamicValue<Integer> backgroundColor,
            RailItem currentRailItem) {
        int bgColor = c.getColor(getRailBackgroundColorRes(currentRailItem));
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x0, bgColor);
        valueAnimator.setDuration(ANIMATION_DURATION_MS);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(a -> backgroundColor.set((Integer) a.getAnimatedValue()));
        return valueAnimator;
    }

    /**
     * Builds the horizontal rail list. The list carries the global transition key animated by
     * animateLogo and uses the passed events controller, which onAttached uses to reach the
     * RecyclerView for smooth scrolling.
     */
    private static Component.Builder<?> createCustomizedRailComponent(
            ComponentContext c,
            int selectedIndex,
            List<RailItem> railTypeList,
            RecyclerCollectionEventsController customizedRailEventsController,
            boolean isHighlightSuppressed,
            com.jakewharton.rxrelay2.BehaviorRelay hiddenRedDotObservable) {
        ArrayList<RailItemModel> railSectionItems = new ArrayList<>();
        // The bounds check avoids an out-of-range get: with index 3 and two items the flag is
        // false.
        boolean isSelected = !isHighlightSuppressed && (selectedIndex < railTypeList.size() &&
                railTypeList.get(selectedIndex).isSelected());
        // Each model receives the same isSelected flag, computed once from the item at
        // selectedIndex, and RailItemSection also gets the index itself.
        for (int i = 0; i < railTypeList.size(); i++) {
            RailItem railItem = railTypeList.get(i);
            railSectionItems.add(new RailItemModel(railItem, isSelected));
        }
        SectionContext sectionContext = new SectionContext(c);
        ListRecyclerConfiguration.Builder recyclerConfiguration = ListRecyclerConfiguration
                .create()
                .orientation(RecyclerView.HORIZONTAL)
                .reverseLayout(false);
        return Row
                .create(c)
                .widthPercent(100f)
                .child(RecyclerCollectionComponent
                        .create(c)
                        .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                        .transitionKey(CUSTOM_RAIL_KEY)
                        .canMeasureRecycler(true)
                        .disablePTR(true)
                        .itemAnimator(null)
                        .itemDecoration(null)
                        .horizontalFadingEdgeEnabled(true)
                        .fadingEdgeLengthRes(R.dimen.customized_rail_list_edge_fading_width)
                        .recyclerConfiguration(recyclerConfiguration.build())
                        .section(RailItemSection
                                .create(sectionContext)
                                .hiddenRedDotObservable(hiddenRedDotObservable)
                                .railSectionItems(railSectionItems)
                                .selectedIndex(selectedIndex))
                        .eventsController(customizedRailEventsController));
    }

    /**
     * Menu icon with an absolutely positioned badge; the badge is always laid out and showRedDot
     * only switches its alpha between 1 and 0.
     */
    private static Component.Builder<?> createMenuComponent(ComponentContext c,
                                                              boolean showRedDot,
                                                              int selectedIndex,
                                                              List<RailItem> railTypeList,
                                                              boolean isHighlightSuppressed) {
        // Same highlight test as the rail list: a suppressed highlight or out-of-range index gives
        // the navy icon instead of the white one.
        boolean isSelected = !isHighlightSuppressed && (selectedIndex < railTypeList.size() &&
                railTypeList.get(selectedIndex).isSelected());
        return Row
                .create(c)
                .widthPercent(100f)
                .justifyContent(YogaJustify.FLEX_END)
                .child(Row
                        .create(c)
                        .child(Image
                                .create(c)
                                .drawableRes(isSelected ? com.daltavel.scmpapp.R.drawable.ic_menu_white : R.drawable.ic_menu_navy_blue)
                                .clickHandler(CustomizedRail.onActionItemClick(c, ActionBarItem.MENU)))
                        .child(Image.create(c)
                                .alpha(showRedDot ? 1f : 0f)
                                .positionRes(YogaEdge.LEFT, R.dimen.customized_rail_red_dot_position_left)
                                .positionRes(YogaEdge.TOP, R.dimen.customized_rail_red_dot_position_top)
                                .drawableRes(com.daltavel.scmpapp.R.drawable.top_menu_badge)
                                .alignSelf(YogaAlign.FLEX_START)
                                .positionType(YogaPositionType.ABSOLUTE)));
    }

    /**
     * Flag icon: a tap dispatches SCMP_LOGO to onActionItemClick, and a long press goes to
     * onSCMPLogoLongClick.
     */
    private static Component.Builder<?> createIconComponent(ComponentContext c) {
        return Image
                .create(c)
                .minWidthDip(33)
                .drawable(DimensionUtils.getDrawable(c, com.daltavel.scmpapp.R.drawable.ic_scmp_flag))
                .clickHandler(CustomizedRail.onActionItemClick(c, ActionBarItem.SCMP_LOGO))
                .longClickHandler(CustomizedRail.onSCMPLogoLongClick(c));
    }

    /**
     * Logo image that switches to its white drawable under the same highlight test as the other
     * header parts.
     */
    private static Image.Builder createLogoComponent(ComponentContext c, int selectedIndex, List<RailItem> railTypeList, boolean isHighlightSuppressed) {
        boolean isSelected = !isHighlightSuppressed && (selectedIndex < railTypeList.size() &&
                railTypeList.get(selectedIndex).isSelected());
        return Image
                .create(c)
                .minWidthRes(R.dimen.customized_rail_logo_min_width)
                .drawable(DimensionUtils.getDrawable(c,isSelected ? com.daltavel.scmpapp.R.drawable.ic_scmp_white : com.daltavel.scmpapp.R.drawable.ic_scmp_default));
    }

    /**
     * Add icon rendered as an icon-font glyph in a Text; a tap goes to onRailCustomClick.
     */
    private static Component.Builder<?> createIconCustomizeComponent(
            ComponentContext c,
            int selectedIndex,
            List<RailItem> railTypeList,
            boolean isHighlightSuppressed) {
        boolean isSelected = !(isHighlightSuppressed) && (selectedIndex < railTypeList.size() &&
                railTypeList.get(selectedIndex).isSelected());
        // White when highlighted, dodger blue otherwise; example: a suppressed highlight gives
        // dodger blue even for a selected item.
        int textColor = isSelected ? com.daltavel.scmpapp.R.color.pure_white : com.daltavel.scmpapp.R.color.dodger_blue;
        return Text
                .create(c)
                .minWidthRes(R.dimen.customized_rail_custom_text_min_width)
                .typeface(FontLoader.getTypeface(c,com.daltavel.scmpapp.R.font.scmp_app_v6))
                .textSizeRes(R.dimen.customized_rail_custom_text_size)
                .paddingRes(
                    YogaEdge.HORIZONTAL,
                    R.dimen.customized_rail_margin)
                .textRes(com.daltavel.scmpapp.R.string.icon_circle_add_border)
                .verticalGravity(VerticalGravity.CENTER)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .clickHandler(CustomizedRail.onRailCustomClick(c))
                .marginRes(YogaEdge.BOTTOM, R.dimen.customized_rail_add_icon_margin_bottom)
                .textColorRes(textColor);
    }

    /**
     * Plays the offset and background animations together. Earlier animators are cancelled first
     * and the new ones are stored in the shared holders, so a later call or selection change can
     * cancel them.
     */
    private static void slideDownRail(
            ComponentContext c,
            RailItem currentRailItem,
            AtomicReference<Animator> translationAnimator,
            AtomicReference<Animator> colorAnimator,
            DynamicValue<Float> translationY,
            DynamicValue<Integer> backgroundColor) {
        // Cancelling before creating the new animators means the translation restarts from
        // wherever the cancelled slide left the offset, or 0 via its cancel callback.
        cancelAnimations(
                translationAnimator,
                colorAnimator);

        Animator translationYAnimator = createTranslationYAnimator(translationY);
        Animator backgroundColorAnimator = createBackgroundColorAnimator(c, backgroundColor, currentRailItem);
        // Only completion updates the highlight style; a cancelled colour fade leaves
        // isHighlightSuppressed unchanged.
        backgroundColorAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The style goes dark for every type except VIDEO, and updateRailColorStyle stores
                // it in isHighlightSuppressed, so for non-video items the header icons then use
                // their non-highlighted drawables and colours.
                boolean isDarkStyle = currentRailItem.getType() != RailItemType.VIDEO;

                CustomizedRail.updateRailColorStyleSync(c, isDarkStyle);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Stored before start so a selection change arriving mid-animation finds them to cancel.
        translationAnimator.set(translationYAnimator);
        colorAnimator.set(backgroundColorAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                translationYAnimator,
                backgroundColorAnimator);
        animatorSet.start();
    }

    /**
     * Exposes the optional click listener as a tree prop to components in this subtree; it may be
     * null.
     */
    @OnCreateTreeProp
    static ActionBarClickListener actionBarClickListener(ComponentContext c,
                                                         @Prop(optional = true) ActionBarClickListener clickListener) {
        return clickListener;
    }

    /**
     * Exposes the optional section-info listener to the subtree as a tree prop; it may be null.
     */
    @OnCreateTreeProp
    static SectionInfoClickListener sectionInfoClickListener(ComponentContext c,
                                                             @Prop(optional = true) SectionInfoClickListener sectionInfoClickListener) {
        return sectionInfoClickListener;
    }

    /**
     * Exposes the UI model itself to the subtree as a tree prop.
     */
    @OnCreateTreeProp
    static CustomRailUiModel customRailUIModelTreeProp(ComponentContext c,
                                                       @Prop CustomRailUiModel customRailUiModel) {
        return customRailUiModel;
    }

    /**
     * Adds one subscription per model stream to disposeBag: rail position, item change, selected
     * index, rail pair, expanded flag and red dot. Each error lambda is empty, so stream errors
     * are ignored here.
     */
    @OnAttached
    static void onAttached(
            ComponentContext c,
            @Prop
            DynamicValue<Float> translationY,
            @Prop CustomRailUiModel customRailUiModel,
            @State CompositeDisposable disposeBag,
            @State AtomicReference<Animator> translationAnimator,
            @State AtomicReference<Animator> colorAnimator,
            @State AtomicInteger selectedIndexAtomic,
            @State DynamicValue<Integer> backgroundColor,
            @State Handle collapseHandle,
            @Prop
            RecyclerCollectionEventsController customizedRailEventsController) {
        // The same call onDetached makes on the bag is made before the six subscriptions below are
        // added with rxkotlin's addTo.
        disposeBag.d();
        io.reactivex.rxkotlin.DisposableKt.addTo(
            ObservableHelper.wrap(customRailUiModel.getRailItemsObservable())
                    .H()
                    .B0(position -> {
                                // The position updates both the selected-index state and the
                                // shared AtomicInteger before the list scrolls to it.
                                CustomizedRail.updateSelectedItemSync(c, position, selectedIndexAtomic);
                                RecyclerView recyclerView =
                                        (RecyclerView) customizedRailEventsController.getRecyclerView();
                                // The list may not have a RecyclerView yet; then only the index
                                // update happens.
                                if (recyclerView != null) {
                                    // 200 ms per inch divided by the screen density gives the
                                    // scroll speed; at 400 dpi that is 0.5 ms per pixel, so 1000
                                    // px takes about 500 ms.
                                    final int MILLISECONDS_PER_INCH = 200;
                                    LinearSmoothScroller smoothScroller =
                                            new LinearSmoothScroller(((View)customizedRailEventsController.getRecyclerView()).getContext()) {
                                                // SNAP_TO_START brings the target item to the list's
                                                // start edge rather than the nearest visible edge.
                                                @Override
                                                protected int getHorizontalSnapPreference() {
                                                    return SNAP_TO_START;
                                                }

                                                @Override
                                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                                    return (float) MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                                                }
                                            };
                                    smoothScroller.setTargetPosition(position);
                                    // Without a layout manager the scroller is built but never
                                    // started.
                                    if (recyclerView.getLayoutManager() != null) {
                                        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                                    }
                                }
                            },
                            th -> {/*no-op*/}),
            disposeBag);
        // The slide-down below runs only on a true value; the preceding lambda is true only when a
        // selected item exists and is not selected at the model's current index.
        io.reactivex.rxkotlin.DisposableKt.addTo(
            ObservableHelper.wrap(customRailUiModel.getItemChangeObservable())
                    .T(it -> customRailUiModel.getSelectedRailItem() != null && !(customRailUiModel.getSelectedRailItem().isSelectedAt(customRailUiModel.getSelectedIndex())))
                    .B0(it -> {
                        if (it) {
                            RailItem selectedRailItem = customRailUiModel.getSelectedRailItem();
                            slideDownRail(
                                c,
                                selectedRailItem,
                                translationAnimator,
                                colorAnimator,
                                translationY,
                                backgroundColor);
                        }
                    },
                    th -> {/*no-op*/}),
            disposeBag);

        // Resolves colour and style at once. Running animators are cancelled, then a selection
        // valid at the current index gets its resource colour and a dark style unless pinned or
        // locked. Any other case gets white with the highlight left on.
        io.reactivex.rxkotlin.DisposableKt.addTo(
            ObservableHelper.wrap(customRailUiModel.getSelectedIndexObservable())
                    .B0(selectedIndexInput -> {
                                cancelAnimations(
                                        translationAnimator,
                                        colorAnimator);
                                RailItem selectedRailItem = customRailUiModel.getSelectedRailItem();
                                if (selectedRailItem != null && selectedRailItem.isSelectedAt(customRailUiModel.getSelectedIndex())) {
                                    backgroundColor.set(c.getColor(getRailBackgroundColorRes(selectedRailItem)));
                                    // Example: a pinned item gives isDarkStyle false, so the
                                    // highlight stays on and the header icons remain white.
                                    boolean isDarkStyle = !(selectedRailItem.isPinned() || selectedRailItem.isLocked());
                                    CustomizedRail.updateRailColorStyleSync(c, isDarkStyle);

                                } else {
                                    backgroundColor.set(Color.WHITE);
                                    CustomizedRail.updateRailColorStyleSync(c, false);
                                }
                            },
                            th -> {/*no-op*/}),
            disposeBag);

        // The pair's first value is the new selected index and its second the new item list; both
        // are applied together through updateRailItems.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                ObservableHelper.wrap(customRailUiModel.getRailPairObservable())
                        .B0(railPair -> CustomizedRail.updateRailItemsAsync(c,
                                (Integer) railPair.getFirst(),
                                (List<RailItem>) railPair.getSecond(),
                                selectedIndexAtomic),
                        th -> {/*no-op*/}),
                disposeBag);

        // Collapse state is driven by the inverse of each expanded value through the shared
        // handle, matching the initIsCollapsed value set in the layout.
        io.reactivex.rxkotlin.DisposableKt.addTo(
            ObservableHelper.wrap(customRailUiModel.getExpandedRelay())
                .B0(isExpanded -> CollapsibleNode.toggleAnimationWithValue(c, collapseHandle, !isExpanded),
                        th -> {/*no-op*/}),
            disposeBag);

        // Each emitted flag becomes the showRedDot state, which controls the menu badge's alpha.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                ObservableHelper.wrap(customRailUiModel.getRedDotObservable())
                        .B0(showRedDot -> CustomizedRail.updateShowUnreadTipsState(c, showRedDot),
                                th -> {/*no-op*/}),
                disposeBag);
    }

    /**
     * Makes the same call on the bag as onAttached makes before subscribing, for the subscriptions
     * that onAttached added.
     */
    @OnDetached
    static void onDetached(ComponentContext componentContext, @State CompositeDisposable disposeBag) {
        disposeBag.d();
    }

    /**
     * Stores the dark-style flag as isHighlightSuppressed; true makes every header part use its
     * non-highlighted drawables and colours.
     */
    @OnUpdateState
    static void updateRailColorStyle(StateValue<Boolean> isHighlightSuppressed, @Param boolean inputIsDarkStyle) {
        isHighlightSuppressed.set(inputIsDarkStyle);
    }

    /**
     * Clears shouldAnimateLogo so later layouts stop posting the delayed check. It returns a
     * transition that makes the component keyed CUSTOM_RAIL_KEY appear from x 300 and alpha 0.
     */
    @OnUpdateStateWithTransition
    static Transition animateLogo(final StateValue<Boolean> shouldAnimateLogo) {
        shouldAnimateLogo.set(false);
        return Transition.create(Transition.TransitionKeyType.GLOBAL, CUSTOM_RAIL_KEY)
                .animate(AnimatedProperties.X)
                .appearFrom(300f)
                .animate(AnimatedProperties.ALPHA)
                .appearFrom(0f);
    }

    /**
     * Replaces the list and index in one update; the AtomicInteger is set here as well because the
     * layout reads the index from it rather than from the int state.
     */
    @OnUpdateState
    static void updateRailItems(
            StateValue<Integer> selectedIndex,
            StateValue<List<RailItem>> railItemTypes,
            @Param int inputSelectedIndex,
            @Param List<RailItem> inputRailTypes,
            @Param AtomicInteger selectedIndexAtomic) {
        selectedIndex.set(inputSelectedIndex);
        selectedIndexAtomic.set(inputSelectedIndex);
        railItemTypes.set(inputRailTypes);
    }

    /**
     * Changes only the index, keeping the int state and the shared AtomicInteger equal.
     */
    @OnUpdateState
    static void updateSelectedItem(
            StateValue<Integer> selectedIndex,
            @Param int inputSelectedIndex,
            @Param AtomicInteger selectedIndexAtomic) {
        selectedIndex.set(inputSelectedIndex);
        selectedIndexAtomic.set(inputSelectedIndex);
    }

    @OnUpdateState
    static void updateShowUnreadTipsState(StateValue<Boolean> showRedDot, @Param Boolean inputShouldShowUnreadTips) {
        showRedDot.set(inputShouldShowUnreadTips);
    }

    /**
     * Does nothing; it exists so the outer column can have a click handler.
     */
    @OnEvent(ClickEvent.class)
    static void emptyClickHandler(ComponentContext c) {}

    /**
     * Calls the listener's logo or menu method for SCMP_LOGO and MENU; any other item, or a null
     * listener, makes no call.
     */
    @OnEvent(ClickEvent.class)
    static void onActionItemClick(
            ComponentContext componentContext,
            @Prop(optional = true)
            ActionBarClickListener actionBarClickListener,
            @Param
            ActionBarItem actionBarItem) {
        if (actionBarClickListener != null) {
            switch (actionBarItem) {
                case SCMP_LOGO:
                    actionBarClickListener.onLogoClick();
                    break;
                case MENU:
                    actionBarClickListener.onMenuClick();
                    break;
            }
        }
    }

    /**
     * Returns true, handling the long press, only when a listener is present; otherwise returns
     * false.
     */
    @OnEvent(LongClickEvent.class)
    static boolean onSCMPLogoLongClick(
            ComponentContext componentContext,
            @Prop(optional = true)
            ActionBarClickListener actionBarClickListener) {
        if (actionBarClickListener != null) {
            actionBarClickListener.onLogoLongClick();
            return true;
        }
        return false;
    }

    /**
     * Pushes Unit into the model's custom-click relay for each tap on the add icon.
     */
    @OnEvent(ClickEvent.class)
    static void onRailCustomClick(
            ComponentContext componentContext,
            @Prop CustomRailUiModel customRailUiModel) {
        if ( customRailUiModel != null) {
            customRailUiModel.getRailCustomClickRelay().accept(Unit.INSTANCE);
        }
    }

    /**
     * With these defaults the rail list is empty, so the layout's index lookup finds no item.
     */
    @PropDefault
    static final int initSelectedItemIndex = 0;
    /**
     * Empty by default, which with index 0 also leaves the home branch's highlight tests false.
     */
    @PropDefault
    static final List<RailItem> initRailItemTypes = new ArrayList<>();
    /**
     * False by default, so the layout uses the full top padding and the home branch unless a
     * caller opts in.
     */
    @PropDefault
    static final boolean isFromHomeSub = false;
}
