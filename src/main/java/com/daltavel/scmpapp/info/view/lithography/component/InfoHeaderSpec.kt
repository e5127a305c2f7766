/*
 * Keeps the bottom line's visibility in Litho state, so a new value rebuilds the layout.
 * onCreateInitialState seeds that state and subscribes to the relay. Each emission queues
 * InfoHeader.updateShowBottomSolidAsync, which runs updateShowBottomSolid and then onCreateLayout
 * again. The subscription lives in the disposeBag state, which is created once with the state and
 * cleared by onDetached, ending updates from the relay.
 */
package com.daltavel.scmpapp.info.view.lithography.component

import app.ui.FontLoader
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.ResType
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.info.R.dimen

/**
 * Litho layout spec for the title bar of the bookmark and history pages: the page title, with a
 * solid line under it while showBottomSolid is on. The line starts from initShowBottomSolid and
 * follows each value that updateShowBottomSolidHandler emits afterwards.
 */
@LayoutSpec
object InfoHeaderSpec {

    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop(optional = true) initShowBottomSolid: Boolean,
        @Prop(optional = true) updateShowBottomSolidHandler: BehaviorRelay<Boolean>?,
        showBottomSolid: StateValue<Boolean>,
        disposeBag: StateValue<CompositeDisposable>
    ) {
        // Seeds the flag, but a relay that already holds a value overrides it at once, since a
        // BehaviorRelay replays its latest value to each new subscriber.
        showBottomSolid.set(initShowBottomSolid)
        val bag = CompositeDisposable()
        updateShowBottomSolidHandler?.let { relay ->
            bag.add(relay.subscribe { InfoHeader.updateShowBottomSolidAsync(c, it) })
        }
        // Stored even when no relay was given, so onDetached always has a bag to clear.
        disposeBag.set(bag)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(resType = ResType.STRING) titleTextRes: Int,
        @State showBottomSolid: Boolean
    ): Component {
        // The column stretches its children to its width, so the rule below spans the whole
        // header.
        return Column.create(c)
            .child(
                Text.create(c)
                    .textRes(titleTextRes)
                    .textSizeRes(dimen.alerts_list_header_title_font_size)
                    .typeface(FontLoader.load(c, font.roboto_condensed_bold))
                    .textColorRes(color.navy_blue)
                    .paddingRes(YogaEdge.HORIZONTAL, dimen.alerts_header_title_padding_horizontal)
                    .paddingRes(YogaEdge.TOP, dimen.alerts_header_title_padding_top)
                    .paddingRes(YogaEdge.BOTTOM, dimen.alerts_header_title_padding_bottom)
            )
            .child(
                if (showBottomSolid) {
                    // A 1dp light grey rule; passing null when the flag is off adds no child at
                    // all.
                    SolidColor.create(c).colorRes(color.light_grey).heightDip(1f)
                } else null
            )
            .build()
    }

    @OnUpdateState
    fun updateShowBottomSolid(showBottomSolid: StateValue<Boolean>, @Param show: Boolean) {
        // Called with each value the relay emits.
        showBottomSolid.set(show)
    }

    @OnDetached
    fun onDetached(c: ComponentContext, @State disposeBag: CompositeDisposable) {
        // clear() disposes every subscription in the bag, so emissions after detach no longer
        // trigger state updates.
        disposeBag.clear()
    }
}
