/*
 * Builds a Litho toolbar row for a home sub-page, with a themed icon on the left, a centered
 * title, and a tappable area on the right whose icon depends on the page type. The color theme
 * starts from a prop and is kept in state, and the layout reads it for the background, icon and
 * text color. Attach and detach manage a subscription to a theme relay inside a disposable bag
 * that is created with the initial state. Taps on the right area go through the generated click
 * handler to the listener prop.
 */
package com.daltavel.scmpapp.home.view.lithographic.widget

import android.text.Layout
import io.reactivex.rxkotlin.addTo
import app.theme.ColorTheme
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
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R.drawable
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.home.R.dimen
import app.article.listener.InfoHeaderClickListener
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.PublishRelay
import tab.TabType
import rx.applySchedulers
import app.ui.FontLoader

@LayoutSpec
object HomeSubPageToolBarSpec {
    /**
     * Runs once before the first layout and seeds the state values that the lifecycle and layout
     * methods below read.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext,
        @Prop initColorTheme: ColorTheme,
        colorTheme: StateValue<ColorTheme>,
        disposeBag: StateValue<CompositeDisposable>
    ) {
        colorTheme.set(initColorTheme)
        // The bag is kept in state so that the same instance survives re-layouts and is shared by
        // onAttached and onDetached.
        disposeBag.set(CompositeDisposable())
    }

    @OnAttached
    fun onAttached(
        context: ComponentContext,
        @State disposeBag: CompositeDisposable,
        @Prop colorThemeObservable: PublishRelay<ColorTheme>
    ) {
        // Clearing first disposes any subscription left from an earlier attach, so this method
        // never leaves more than one of its subscriptions in the bag.
        disposeBag.clear()
        // hide() gives the subscriber a plain Observable view of the relay, so the relay itself
        // cannot be pushed to through this chain.
        val disposable = colorThemeObservable
            .hide()
            .applySchedulers()
            .subscribe({ colorTheme -> }, { })
        disposable.addTo(disposeBag)
    }

    @OnDetached
    fun onDetached(
        context: ComponentContext,
        @State disposeBag: CompositeDisposable
    ) {
        // clear() disposes the held subscriptions but keeps the bag usable, so a later onAttached
        // can add to it again. dispose() would instead make every later add be disposed at once.
        disposeBag.clear()
    }

    @OnCreateLayout
    fun onCreateLayout(
        context: ComponentContext,
        @Prop title: String,
        @Prop pageType: TabType,
        @State colorTheme: ColorTheme,
    ): Component {
        // The children run left to right: a fixed-width icon column, the title between them, and a
        // fixed-width action column.
        return Row.create(context)
            .paddingRes(YogaEdge.HORIZONTAL, dimen.home_sub_page_tool_bar_padding_horizontal)
            .paddingRes(YogaEdge.VERTICAL, dimen.home_sub_page_tool_bar_padding_vertical)
            .backgroundRes(colorTheme.backgroundRes())
            .child(
                Column.create(context)
                    .widthRes(dimen.home_sub_page_tool_bar_icon_container_size)
                    .heightPercent(100f)
                    .alignItems(YogaAlign.FLEX_END)
                    .child(
                        Image.create(context)
                            .widthRes(dimen.home_sub_page_tool_bar_icon_size)
                            .heightRes(dimen.home_sub_page_tool_bar_icon_size)
                            .drawableRes(colorTheme.iconRes())
                    )
            )
            .child(
                // Title
                Text.create(context)
                    .marginRes(YogaEdge.HORIZONTAL, dimen.home_sub_page_tool_bar_text_margin_horizontal)
                    .widthPercent(100f)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .text(title)
                    .textColorRes(colorTheme.textColorRes())
                    .textSizeRes(dimen.home_sub_page_tool_bar_text_size)
                    .typeface(FontLoader.getFont(context, font.roboto_condensed_bold))
            )
            .child(
                // Clickable Action Area
                Column.create(context)
                    .widthRes(dimen.home_sub_page_tool_bar_clickable_width)
                    .heightPercent(100f)
                    .alignItems(YogaAlign.FLEX_END)
                    .justifyContent(YogaJustify.CENTER)
                    .clickHandler(HomeSubPageToolBar.onMenuClick(context))
                    .also { column ->
                        when (pageType) {
                            // FOCUS_VIEW shows a three-dot menu icon and FREE_TO_READ shows an
                            // info icon. Any other type leaves the column empty, but the click
                            // handler is still set, so the blank area stays tappable.
                            TabType.FOCUS_VIEW -> column.child(Image.create(context)
                                .widthRes(dimen.home_sub_page_tool_bar_size)
                                .heightRes(dimen.home_sub_page_tool_bar_size)
                                .drawableRes(drawable.icon_3_dot_menu))
                            TabType.FREE_TO_READ -> column.child(Image.create(context)
                                .widthRes(dimen.home_sub_page_tool_bar_size)
                                .heightRes(dimen.home_sub_page_tool_bar_size)
                                .drawableRes(drawable.ic_info))
                            else -> {
                            }
                        }
                    }
            )
            .build()
    }

    /**
     * Litho generates this as HomeSubPageToolBar.onMenuClick, which the action column uses as its
     * click handler. The tap is forwarded with no arguments.
     */
    @OnEvent(ClickEvent::class)
    fun onMenuClick(
        context: ComponentContext,
        @Prop onMenuClickListener: InfoHeaderClickListener
    ) {
        onMenuClickListener.onClick()
    }
}
