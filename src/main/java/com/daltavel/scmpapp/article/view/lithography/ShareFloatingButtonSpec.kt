/*
 * Draws a floating share control that shows either a round icon button or a wider expanded bar,
 * chosen by a ShareFabState kept in component state. While attached, the component subscribes to
 * two relays. State values go through ExpandedStateListener to updateExpendedState, which also
 * returns an enter animation. Margin values go through BottomMarginListener to updateBottomMargin,
 * which lifts both layouts. Subscriptions live in one CompositeDisposable that is cleared on
 * detach and again before each attach, and taps report the current state to onShareListener while
 * the close circle calls onCloseListener.
 */
package com.daltavel.scmpapp.article.view.lithography

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.Transition
import com.facebook.litho.animation.AnimatedProperties
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.OnUpdateStateWithTransition
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.FloatingButton
import app.ui.DimensionUtils
import app.ui.FontLoader
import app.ui.SpannableUtils
import rx.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.addTo
import model.ShareFabState

@LayoutSpec
object ShareFloatingButtonSpec {

    /**
     * Shared by both layouts and by the transition, so whichever layout is mounted matches the
     * animation built in updateExpendedState.
     */
    private const val SHARE_FLOATING_ANIMATION_KEY = "SHARE_FLOATING_ANIMATION_KEY"

    /**
     * The margin starts at zero, so until the relay emits, the bottom offsets come from the
     * dimension resources alone.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop initialState: ShareFabState,
        state: StateValue<ShareFabState>,
        bottomMargin: StateValue<Float>,
        disposeBag: StateValue<CompositeDisposable>
    ) {
        state.set(initialState)
        bottomMargin.set(0f)
        // Kept in state so the same container is reachable from both onAttached and onDetached
        // across re-layouts.
        disposeBag.set(CompositeDisposable())
    }

    @OnAttached
    fun onAttached(
        c: ComponentContext,
        @State disposeBag: CompositeDisposable,
        @Prop articleShareButtonStateObservable: PublishRelay<ShareFabState>,
        @Prop bottomMarginStateObservable: PublishRelay<Float>,
        @State state: ShareFabState
    ) {
        // Clearing first drops subscriptions left from an earlier attach, so a re-attached
        // component never reacts twice to one emission; clear leaves the container usable for the
        // adds below.
        disposeBag.clear()
        // distinctUntilChanged skips a value equal to the previous one, so emitting EXPANDED twice
        // in a row gives one state update and one animation.
        articleShareButtonStateObservable
            .distinctUntilChanged()
            .applySchedulers()
            .subscribe(
                ExpandedStateListener(c),
                ShareButtonErrorIgnorer
            ).addTo(disposeBag)

        // A repeated margin, such as 48f then 48f, is dropped the same way, which avoids a
        // needless re-layout.
        bottomMarginStateObservable
            .distinctUntilChanged()
            .applySchedulers()
            .subscribe(
                BottomMarginListener(c),
                BottomMarginErrorIgnorer
            ).addTo(disposeBag)
    }

    @OnDetached
    fun onDetached(
        c: ComponentContext,
        @State disposeBag: CompositeDisposable
    ) {
        // Stops state updates to a component that is off screen; the next onAttached subscribes
        // afresh.
        disposeBag.clear()
    }

    /**
     * Both candidate layouts are built on every call and one is kept, so any change to state or
     * bottomMargin re-runs this method.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @State state: ShareFabState,
        @State bottomMargin: Float
    ): Component {
        val container = Row
            .create(c)

        // Round icon button pinned bottom-right by absolute position; its bottom offset is the
        // resource size plus the margin truncated by toInt, e.g. 32 px and 12.7f give 44 px.
        val fab = FloatingButton
            .create(c)
            .transitionKey(SHARE_FLOATING_ANIMATION_KEY)
            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
            .isIcon(true)
            .positionType(YogaPositionType.ABSOLUTE)
            .positionRes(YogaEdge.RIGHT, R.dimen.article_share_floating_button_position_size)
            .positionPx(
                YogaEdge.BOTTOM,
                DimensionUtils.getDimensionPixelSize(c, R.dimen.article_share_floating_button_position_size) + bottomMargin.toInt()
            )
            .fabWidthRes(R.dimen.article_share_floating_button_size)
            .fabHeightRes(R.dimen.article_share_floating_button_size)
            .fabBackgroundColorRes(R.color.dodger_blue)
            .fabTextSizeRes(R.dimen.article_share_floating_font_size)
            .fabTextRes(R.string.icon_share_v6)
            .fabTextColorRes(R.color.pure_white)
            .clickHandler(ShareFloatingButton.onShareClick(c))

        // Expanded bar spans the full width less horizontal padding and uses the same key; its
        // bottom offset adds the margin to its own dimension, and it holds the icon, the
        // highlighted message and a close circle.
        val fabExpanded = Row
            .create(c)
            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
            .transitionKey(SHARE_FLOATING_ANIMATION_KEY)
            .positionType(YogaPositionType.ABSOLUTE)
            .positionPx(
                YogaEdge.BOTTOM,
                DimensionUtils.getDimensionPixelSize(c, R.dimen.article_share_floating_button_expanded_position_size) + bottomMargin.toInt()
            )
            .widthPercent(100f)
            .paddingRes(
                YogaEdge.HORIZONTAL,
                R.dimen.article_share_floating_button_padding_horizontal
            )
            .child(
                Row.create(c)
                    .alignItems(YogaAlign.CENTER)
                    .widthPercent(100f)
                    .paddingRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.article_share_floating_box_padding_horizontal
                    )
                    .paddingRes(
                        YogaEdge.VERTICAL,
                        R.dimen.article_share_floating_box_padding_vertical
                    )
                    .backgroundRes(R.drawable.bg_share_article_fab_expand_rounded)
                    .clickHandler(ShareFloatingButton.onShareClick(c))
                    .child(
                        Text.create(c)
                            .apply {
                                minWidthRes(R.dimen.article_share_floating_font_size)
                                minHeightRes(R.dimen.article_share_floating_font_size)
                                // The icon is a character from a string resource drawn in the
                                // scmp_next font, sized like the round button's text.
                                textRes(R.string.icon_share_v6)
                                typeface(FontLoader.loadTypeface(c, R.font.scmp_next))
                                textColorRes(R.color.pure_white)
                                textSizeRes(R.dimen.article_share_floating_font_size)
                            }
                    )
                    .child(
                        Text.create(c)
                            .marginRes(
                                YogaEdge.START,
                                R.dimen.article_share_floating_button_text_margin_start
                            )
                            .widthPercent(100f)
                            .text(
                                SpannableUtils.highlight(
                                    c.getString(R.string.share_fab_button_expand_content_text),
                                    c.getString(R.string.share_fab_button_expand_content_highlight_text)
                                )
                            )
                            .typeface(FontLoader.loadTypeface(c, R.font.roboto_regular))
                            .lineHeightRes(R.dimen.article_share_floating_button_text_line_height)
                            .textSizeRes(R.dimen.article_share_floating_button_text_size)
                            .textColorRes(R.color.pure_white)
                    )
                    .child(
                        Row.create(c)
                            .flex(1f)
                            .clickHandler(ShareFloatingButton.onCloseClick(c))
                            .minWidthRes(R.dimen.article_share_floating_close_button_size)
                            .minHeightRes(R.dimen.article_share_floating_close_button_size)
                            .backgroundRes(R.drawable.circle_share_fab_close)
                            .alignItems(YogaAlign.CENTER)
                            .justifyContent(YogaJustify.CENTER)
                            .child(
                                Text.create(c)
                                    .apply {
                                        // The close glyph uses the same font approach with its own
                                        // size and is centred by the parent's alignItems and
                                        // justifyContent.
                                        minWidthRes(R.dimen.article_share_floating_close_font_size)
                                        minHeightRes(R.dimen.article_share_floating_close_font_size)
                                        textRes(R.string.icon_close_menu)
                                        typeface(FontLoader.loadTypeface(c, R.font.scmp_next))
                                        textColorRes(R.color.pure_white)
                                        textSizeRes(R.dimen.article_share_floating_close_font_size)
                                    }
                            )
                    )
            )

        // Any state other than NORMAL or EXPANDED gives an empty row, so the control is hidden
        // while the component stays valid.
        return when (state) {
            ShareFabState.NORMAL -> container.child(fab).build()
            ShareFabState.EXPANDED -> container.child(fabExpanded).build()
            else -> container.build()
        }
    }

    /**
     * Both the round button and the expanded bar route here, so the listener gets the state at tap
     * time and can tell which one was tapped, e.g. EXPANDED for the bar.
     */
    @OnEvent(ClickEvent::class)
    fun onShareClick(
        c: ComponentContext?,
        @Prop onShareListener: (ShareFabState) -> Unit,
        @State state: ShareFabState
    ) {
        onShareListener(state)
    }

    /**
     * Only the close circle uses this handler, and it passes no arguments to the listener.
     */
    @OnEvent(ClickEvent::class)
    fun onCloseClick(
        c: ComponentContext?,
        @Prop onCloseListener: () -> Unit
    ) {
        onCloseListener()
    }

    /**
     * Reached through BottomMarginListener; setting the value causes a new layout that moves both
     * layouts' bottom offsets by the new margin.
     */
    @OnUpdateState
    fun updateBottomMargin(
        bottomMargin: StateValue<Float>,
        @Param newMargin: Float
    ) {
        bottomMargin.set(newMargin)
    }

    /**
     * Reached through ExpandedStateListener; the returned Transition runs with the layout change
     * that the new state causes.
     */
    @OnUpdateStateWithTransition
    fun updateExpendedState(
        state: StateValue<ShareFabState>,
        @Param newState: ShareFabState
    ): Transition {
        state.set(newState)
        // An element with the shared key that appears starts at X 200 and alpha 0, then animates
        // to its laid-out position and full opacity.
        return Transition
            .create(Transition.TransitionKeyType.GLOBAL, SHARE_FLOATING_ANIMATION_KEY)
            .animate(AnimatedProperties.X)
            .appearFrom(200f)
            .animate(AnimatedProperties.ALPHA)
            .appearFrom(0f)
    }
}
