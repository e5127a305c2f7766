/*
 * Renders a list of focus topics as tappable rows and re-lays it out whenever the relay of topics
 * emits. Layout reads the relay's current value at build time, and each row's click sends its
 * topic model to the listener prop through onItemClick. The two state values are set up first: a
 * Boolean that is toggled to force layout, and a dispose bag. The attach and detach callbacks use
 * the bag to own the single subscription to the relay.
 */
package com.daltavel.scmpapp.home.view.lithographic.component

import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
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
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.PropDefault
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.home.R.dimen
import io.reactivex.rxkotlin.addTo
import app.ui.FontLoader
import listener.FocusTopicClickListener
import app.home.model.FocusTopicUIModel as FocusTopicUiModel
import com.jakewharton.rxrelay2.BehaviorRelay as ValueRelay
import io.reactivex.disposables.CompositeDisposable as DisposeBag

@LayoutSpec
object FocusTopicsViewSpec {

    @OnCreateInitialState
    fun onCreateInitialState(
            context: ComponentContext?,
            triggerUpdate: StateValue<Boolean>,
            disposeBag: StateValue<DisposeBag>
    ) {
        // Start the toggle at false; only a change in this value from a later update makes Litho
        // lay the component out again.
        triggerUpdate.set(false)
        // Each component instance gets its own bag, so clearing it on detach ends only this
        // instance's subscription.
        disposeBag.set(DisposeBag())
    }

    @PropDefault
    val isWelcomePage: Boolean = false

    @OnCreateLayout
    fun onCreateLayout(
            context: ComponentContext,
            @Prop(optional = true) isWelcome: Boolean,
            @Prop(optional = true) topics: ValueRelay<List<FocusTopicUiModel>>?
    ): Component {

        // When the relay is null or has no value yet, the column stays empty and no rows are
        // built.
        val topicComponent = Column.create(context).widthPercent(100f).apply {
            topics?.value?.forEachIndexed { index, topic ->

                child(Row.create(context).apply {
                    paddingRes(YogaEdge.BOTTOM, dimen.focus_item_margin_bottom)
                    paddingRes(YogaEdge.TOP, dimen.focus_item_margin_top)
                    widthPercent(100f)
                    child(Column.create(context).apply {
                        widthPercent(100f)
                        paddingRes(YogaEdge.END, dimen.focus_item_margin_end)

                        child(Text.create(context).apply {
                            textRes(topic.focusTopic.titleRes)
                            textSizeRes(dimen.focus_item_name_font_size)
                            typeface(FontLoader.getTypeface(context, R.font.roboto_bold))
                            textColorRes(R.color.navy_blue)
                        }.paddingRes(YogaEdge.BOTTOM, dimen.focus_item_name_margin_bottom))

                        child(Text.create(context).apply {
                            textRes(topic.focusTopic.descriptionRes)
                            textSizeRes(dimen.focus_item_desc_font_size)
                            typeface(FontLoader.getTypeface(context, R.font.roboto_regular))
                            textColorRes(R.color.navy_blue_alpha99)
                        }.paddingRes(YogaEdge.BOTTOM, dimen.focus_item_desc_margin_bottom))
                    })

                    child(Text.create(context).apply {
                        // Stops the icon from shrinking, so long title or description text gives
                        // up space instead.
                        flexShrink(0f)
                        // A selected topic shows the tick glyph in blue, and any other topic shows
                        // the follow glyph in grey.
                        textRes(if (topic.selected) R.string.icon_circle_thin_tick else R.string.icon_following_menu)
                        textSizeRes(dimen.focus_item_select_icon_size)
                        typeface(FontLoader.getTypeface(context, R.font.scmp_app_v6))
                        textColorRes(if (topic.selected) R.color.dodger_blue else R.color.greyish_2)
                    })

                    // Binds this row's topic as the event param, so a tap on any part of the row
                    // reports that topic.
                    clickHandler(FocusTopicsView.onItemClick(context, topic))

                    // Only the last row has no divider. For example, with 3 topics, rows 0 and 1
                    // get a 1dp bottom border and row 2 gets none.
                    if (index < (topics.value?.size ?: 0) - 1) {
                        border(Border.create(context).widthDip(YogaEdge.BOTTOM, 1f).colorRes(YogaEdge.BOTTOM, R.color.greyish_2).build())
                    }
                })
            }
        }
        // Outside the welcome page, the list is wrapped in a white card with rounded bottom
        // corners and horizontal padding. On the welcome page, the bare column is returned.
        return if (isWelcome.not()) {
            Column.create(context)
                    .widthPercent(100f)
                    .backgroundRes(R.drawable.rounded_bottom_4_radius_white)
                    .child(topicComponent.paddingRes(YogaEdge.HORIZONTAL, dimen.focus_topics_padding_horizontal))
                    .build()
        } else {
            topicComponent.build()
        }

    }

    @OnAttached
    fun onAttached(
            context: ComponentContext,
            @State disposeBag: DisposeBag,
            @State triggerUpdate: Boolean,
            @Prop(optional = true) topics: ValueRelay<List<FocusTopicUiModel>>?
    ) {
        // Clears any earlier subscription before subscribing again, so a repeated attach never
        // leaves two subscribers on the relay.
        disposeBag.clear()
        // Flip the state on every list change so the component lays out again.
        topics?.subscribe {
            // Passes the negation of the state value that was read when the component attached.
            FocusTopicsView.triggerUpdateAsync(
                    context,
                    triggerUpdate.not()
            )
        }?.addTo(disposeBag)
    }


    @OnDetached
    fun onDetached(
            context: ComponentContext,
            @State disposeBag: DisposeBag
    ) {
        // After detach, relay emissions no longer request state updates for this component.
        disposeBag.clear()
    }

    @OnUpdateState
    fun triggerUpdate(triggerUpdate: StateValue<Boolean>,
            @Param isWelcome: Boolean) {
        // Stores the passed value as the new toggle state, so a different value triggers a fresh
        // layout.
        triggerUpdate.set(isWelcome)
    }


    @OnEvent(ClickEvent::class)
    fun onItemClick(context: ComponentContext, @Param focusTopicUiModel: FocusTopicUiModel, @Prop listener: FocusTopicClickListener) {
        // The listener is a required prop, so every use of this component must supply one.
        listener.onTopicClicked(focusTopicUiModel)
    }
}
