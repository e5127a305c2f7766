/*
 * Builds a Litho action bar for the home pager whose colours, background, fades and offsets are
 * recomputed from component state on every layout pass. Pager, scroll, live-widget and
 * subscription events push new values into state through the generated HomeActionBar update
 * methods, which triggers a new layout. While the component is visible, it also subscribes to the
 * personalization observable and the video-section relay, and those callbacks feed state the same
 * way. The disposeBag created in the initial state holds these subscriptions and is cleared
 * whenever the component becomes invisible or visible again.
 */
package com.daltavel.scmpapp.home.view.lithographic.component

import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.graphics.Color
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.InvisibleEvent
import com.facebook.litho.StateValue
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.SolidColor
import com.facebook.yoga.YogaEdge.BOTTOM
import com.facebook.yoga.YogaEdge.HORIZONTAL
import com.facebook.yoga.YogaEdge.TOP
import com.facebook.yoga.YogaPositionType.ABSOLUTE
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.home.R.dimen
import com.daltavel.scmpapp.view.lithography.component.RailIndicator
import com.daltavel.scmpapp.view.lithography.event.OnLiveWidgetDisplayEvent
import com.daltavel.scmpapp.view.lithography.event.PositionChangeEvent
import com.daltavel.scmpapp.view.lithography.event.ScrollingPositionEvent
import com.daltavel.scmpapp.view.lithography.event.SubscriptionChangeEvent
import io.reactivex.Observable
import kotlin.math.roundToInt
import app.article.listener.ActionBarClickListener
import app.article.listener.CreateLayoutCallback
import app.article.lithography.ActionBarBuilder
import app.model2.SectionEntity
import com.jakewharton.rxrelay2.BehaviorRelay
import app.ui.ActivityUtils
import app.ui.DimensionUtils

@LayoutSpec
object HomeActionBarSpec {

    /**
     * Fraction of SCROLL_DISTANCE past which the scrolled look applies: darker rail colours, a
     * transparent gradient background and no further change as scrolling continues.
     */
    private const val DONE_ANIMATION_CONST = 0.5f
    /**
     * Upper bound on the scroll offset used for fading and positioning. Scroll events that stay
     * beyond it are dropped in onScrollPositionChanged.
     */
    val SCROLL_DISTANCE = DimensionUtils.dpToPx(500)
    /**
     * Scroll distance over which the action bar fades from full opacity to transparent.
     */
    private val TITLE_SCROLL_DISTANCE = DimensionUtils.dpToPx(25)

    /**
     * The current index falls back to 0 when initialIndex is absent. The title comes from the
     * relay's present value and is empty if the relay has not emitted yet. The also block runs
     * after current is set.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext,
        @Prop(optional = true) initialIndex: Int?,
        @Prop selectedVideoMenuBR: BehaviorRelay<SectionEntity>,
        @Prop initialShowSubscriptionButton: Boolean,
        current: StateValue<Int>,
        scrollPosition: StateValue<Int>,
        hasPersonalization: StateValue<Boolean>,
        disposeBag: StateValue<CompositeDisposable>,
        videoSectionTitle: StateValue<String>,
        showSubscriptionButton: StateValue<Boolean>,
        isLiveWidgetDisplayed: StateValue<Boolean>
    ) = current.set(initialIndex ?: 0).also {
        scrollPosition.set(0)
        hasPersonalization.set(false)
        disposeBag.set(CompositeDisposable())
        videoSectionTitle.set(selectedVideoMenuBR.value?.name ?: "")
        showSubscriptionButton.set(initialShowSubscriptionButton)
        isLiveWidgetDisplayed.set(false)
    }

    @OnCreateLayout
    fun onCreateLayout(
        context: ComponentContext,
        @Prop styles: List<HomeActionBarStyle>,
        @Prop pageTypes: List<String>,
        @Prop topMargin: Int,
        @Prop(optional = true) listener: ActionBarClickListener,
        @Prop(optional = true) createLayoutCallback: CreateLayoutCallback?,
        @State current: Int,
        @State scrollPosition: Int,
        @State hasPersonalization: Boolean,
        @State videoSectionTitle: String,
        @State showSubscriptionButton: Boolean,
        @State isLiveWidgetDisplayed: Boolean
    ): Component {
        // The callback runs at the start of every layout pass, before any child is built.
        createLayoutCallback?.onCreateLayout(context)
        // True unless the current page is a section, opinion section or sub-section page
        val isSection = !(current in pageTypes.indices &&
                (current !in pageTypes.indices ||
                        pageTypes[current] == "section" ||
                        pageTypes[current] == "section_opinion" ||
                        pageTypes[current] == "sub_section"))

        // Only the top end is clamped. For example, if SCROLL_DISTANCE were 1000 px, a scroll of
        // 700 px gives a ratio of 0.7, above 0.5, so isOffsetBigger becomes true.
        val offset = scrollPosition.coerceAtMost(SCROLL_DISTANCE).toFloat()
        val isOffsetBigger = (offset / SCROLL_DISTANCE) > DONE_ANIMATION_CONST
        val container = Column.create(context)
            .visibleHandler(HomeActionBar.onVisible(context))
            .invisibleHandler(HomeActionBar.onInVisible(context))
        // getOrNull gives null for an index outside either list, so style falls to the else branch
        // and pageType matches nothing.
        val pageType = pageTypes.getOrNull(current)
        val style = styles.getOrNull(current)
        // The live widget changes the colours only on the home page.
        val isShowLiveWidget = (pageType == "home") && isLiveWidgetDisplayed

        // These are the defaults used when no branch below overrides them. The menu icon
        // description is never changed.
        var actionBarIconColor = R.color.pure_white
        var actionBarMenuIcon = R.drawable.ic_scmp_white
        var actionBarMenuIconDesc = R.string.icon_burger
        var railIndicatorColor = R.color.solid_black
        var railIndicatorTintColor = R.color.pure_white

        // The else branch covers WHITE_GRADIENT, any other style and a null style.
        when (style) {
            HomeActionBarStyle.PERSONALIZATION -> {
                actionBarIconColor = R.color.navy_blue
                actionBarMenuIcon = R.drawable.ic_scmp_default
                railIndicatorColor = R.color.solid_black
                railIndicatorTintColor = R.color.navy_blue
            }
            HomeActionBarStyle.VIDEO -> {
                actionBarIconColor = R.color.pure_white
                actionBarMenuIcon = R.drawable.ic_scmp_white
                railIndicatorColor = R.color.pure_white
                railIndicatorTintColor = R.color.pure_white
            }
            HomeActionBarStyle.BLUE_GRADIENT, HomeActionBarStyle.BLUE -> {
                actionBarIconColor = R.color.navy_blue
                actionBarMenuIcon = R.drawable.ic_scmp_default
                railIndicatorColor = R.color.solid_black
                railIndicatorTintColor = R.color.navy_blue
            }
            else -> {
                if (isShowLiveWidget) {
                    actionBarIconColor = R.color.navy_blue
                    actionBarMenuIcon = R.drawable.ic_scmp_default
                    railIndicatorColor = R.color.solid_black
                    railIndicatorTintColor = R.color.navy_blue
                } else {
                    actionBarIconColor = R.color.pure_white
                    actionBarMenuIcon = R.drawable.ic_scmp_white
                    // On a plain or white-gradient page, the rail stays white over the dark
                    // gradient until the offset passes half of SCROLL_DISTANCE, then switches to
                    // dark colours.
                    railIndicatorColor = if (isOffsetBigger) R.color.solid_black else R.color.pure_white
                    railIndicatorTintColor = if (isOffsetBigger) R.color.navy_blue else R.color.pure_white
                }
            }
        }

        // Only the gradient styles get a background. The dark gradient shows until the user
        // scrolls past halfway or the live widget appears.
        if (style == HomeActionBarStyle.BLUE_GRADIENT || style == HomeActionBarStyle.WHITE_GRADIENT) {
            val backgroundRes = if (isShowLiveWidget || isOffsetBigger) {
                R.color.transparent
            } else {
                R.drawable.gradient_black_reverse
            }
            container.backgroundRes(backgroundRes)
        }

        // The key changes with the index, so each page gets its own rail identity.
        val railIndicator = RailIndicator.create(context)
            .widthPercent(100f)
            .marginPx(TOP, topMargin)
            .paddingRes(HORIZONTAL, dimen.home_rail_margin)
            .colorRes(railIndicatorColor)
            .tintColorRes(railIndicatorTintColor)
            .count(styles.size)
            .currentItem(current)
            .key(current.toString())

        // An out-of-range index is treated as the home page here, while isSection treats the same
        // case as true.
        val currentPageType = if (current in pageTypes.indices) pageTypes[current] else "home"
        val isVideo = currentPageType == "video"
        // Bottom offset of the rail indicator on video pages, limited by the status bar height
        val hiddenBackgroundHeight = (if (isVideo) Math.max(-offset.toInt(), -((context.androidContext as? Activity)?.let { ActivityUtils.statusBarHeight(it) } ?: 0)) else 0)
        // Only video pages lift the rail, by the clamped value computed above.
        if (isVideo) {
            railIndicator.positionPx(BOTTOM, hiddenBackgroundHeight)
        }

        // The solid backdrop covers the top margin plus the rail height. It is fully opaque on
        // non-section pages, with the personalization style or when the live widget shows.
        // Otherwise it fades in with scrolling, for example reaching 0.5 alpha when offset is half
        // of SCROLL_DISTANCE.
        container.child(
            SolidColor.create(context)
                .widthPercent(100f)
                .positionType(ABSOLUTE)
                .heightPx(topMargin + DimensionUtils.dimenPx(context, R.dimen.rail_height))
                .color(if (style == HomeActionBarStyle.VIDEO) Color.BLACK else Color.WHITE)
                .alpha(if (!isSection || style == HomeActionBarStyle.PERSONALIZATION || isShowLiveWidget) 1f else offset / SCROLL_DISTANCE.toFloat())
                .build()
        )
        container.child(railIndicator.build())

        // The bar is built for every page that is not a section or opinion section, and also for
        // an index past the end of pageTypes. Sub-section pages and negative indices are excluded.
        if (isSection && current >= 0 && currentPageType != "sub_section") {
            // Alpha is 1 - t/TITLE_SCROLL_DISTANCE, so the bar is fully opaque at zero scroll and
            // fully transparent once the scroll reaches TITLE_SCROLL_DISTANCE.
            val titleScrollPosition = scrollPosition.coerceAtMost(TITLE_SCROLL_DISTANCE).toFloat()
            val actionBarComponent = ActionBarBuilder
                .buildVideoActionBar(
                    context,
                    actionBarMenuIconDesc = actionBarMenuIconDesc,
                    actionBarIconColor = actionBarIconColor,
                    actionBarMenuIcon = actionBarMenuIcon,
                    isVideo = isVideo,
                    title = videoSectionTitle,
                    hasPersonalisation = hasPersonalization,
                    isShowBurgerMenu = !isVideo,
                    isShowSubscriptionButton = showSubscriptionButton
                )
                .marginRes(TOP, dimen.home_action_bar_margin_top)
                .alpha(1f - (titleScrollPosition / TITLE_SCROLL_DISTANCE))
                .listener(listener)

            // On non-video pages the bar's bottom position grows with the clamped offset. Video
            // pages keep the bar in place.
            if (!isVideo) {
                actionBarComponent.positionPx(BOTTOM, offset.roundToInt())
            }

            // This guard is needed because the branch above can run with an index beyond
            // pageTypes.
            if (current < pageTypes.size) {
                actionBarComponent.pageType(pageTypes[current])
            }

            container.child(
                actionBarComponent
            )
        }

        return container.build()
    }

    /**
     * The handler subscribes using the optional hasPersonalizationObs prop. Each emission becomes
     * an asynchronous state update that triggers a new layout.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        context: ComponentContext,
        @Prop(optional = true) hasPersonalizationObs: Observable<Boolean>,
        @Prop selectedVideoMenuBR: BehaviorRelay<SectionEntity>,
        @State disposeBag: CompositeDisposable
    ) {
        // clear() runs before the new subscriptions are added to disposeBag, so it acts only on
        // entries from an earlier visibility.
        disposeBag.clear()
        disposeBag.add(hasPersonalizationObs.subscribe {
            HomeActionBar.updateHasPersonalization(context, it)
        })

        disposeBag.add(selectedVideoMenuBR.subscribe {
            HomeActionBar.updateVideoSectionTitle(context, it.name ?: "")
        })
    }

    @OnEvent(InvisibleEvent::class)
    fun onInVisible(
        context: ComponentContext,
        @State disposeBag: CompositeDisposable
    ) {
        // Dropping the subscriptions stops state updates from the observables while the bar is off
        // screen. They are added again on the next VisibleEvent.
        disposeBag.clear()
    }

    @OnEvent(PositionChangeEvent::class)
    fun onIndexChanged(context: ComponentContext, @FromEvent index: Int?) {
        // A new page index is applied asynchronously. The layout then picks the style, page type
        // and rail position for that index.
        HomeActionBar.updateCurrentAsync(context, index)
    }

    @OnEvent(OnLiveWidgetDisplayEvent::class)
    fun onLiveWidgetDisplayStateChanged(context: ComponentContext, @FromEvent isLiveWidgetDisplayed: Boolean) {
        HomeActionBar.updateLiveWidgetDisplayStateAsync(context, isLiveWidgetDisplayed)
    }

    @OnEvent(ScrollingPositionEvent::class)
    fun onScrollPositionChanged(
        context: ComponentContext,
        @FromEvent newPosition: Int?,
        @State scrollPosition: Int
    ) {
        // Once both the stored and incoming positions are beyond SCROLL_DISTANCE, the clamped
        // offset cannot change, so no update is made. A null position counts as 0 here and is
        // always passed through.
        if (scrollPosition > SCROLL_DISTANCE && (newPosition ?: 0) > SCROLL_DISTANCE) {
            return
        }
        // Unlike the other events, the scroll position is updated synchronously.
        HomeActionBar.updateScrollPositionSync(context, newPosition)
    }

    @OnEvent(SubscriptionChangeEvent::class)
    fun onSubscriptionChanged(
        context: ComponentContext,
        @FromEvent showSubscriptionButton: Boolean
    ) {
        HomeActionBar.updateShowSubscriptionButtonStateAsync(context, showSubscriptionButton)
    }

    @OnUpdateState
    fun updateCurrent(current: StateValue<Int>, @Param index: Int?) = current.set(index)

    /**
     * The raw position is stored as it arrives. Clamping happens only in onCreateLayout.
     */
    @OnUpdateState
    fun updateScrollPosition(scrollPosition: StateValue<Int>, @Param position: Int?) =
        scrollPosition.set(position)

    @OnUpdateState
    fun updateShowSubscriptionButtonState(showSubscriptionButton: StateValue<Boolean>, @Param value: Boolean) {
        showSubscriptionButton.set(value)
    }

    @OnUpdateState
    fun updateHasPersonalization(hasPersonalization: StateValue<Boolean>, @Param value: Boolean) {
        hasPersonalization.set(value)
    }

    @OnUpdateState
    fun updateLiveWidgetDisplayState(isLiveWidgetDisplayed: StateValue<Boolean>, @Param value: Boolean) {
        isLiveWidgetDisplayed.set(value)
    }

    @OnUpdateState
    fun updateVideoSectionTitle(videoSectionTitle: StateValue<String>, @Param value: String) {
        videoSectionTitle.set(value)
    }
}
