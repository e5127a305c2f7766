/*
 * Shows a centred, full-width column holding a message and a tappable text. A tap goes through the
 * handler from WebViewReload.onReloadClick to onReloadClick, which calls the listener prop's
 * onRefresh. The layout itself reads no props; the listener is read only when a click arrives.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.OnRefreshListener
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

/**
 * Shown in place of a web view that failed to load: a message and a button that asks for a reload.
 */
@LayoutSpec
object WebViewReloadSpec {

    /**
     * The 8dp padding on the button text makes the tap target bigger than the glyphs, because the
     * click handler covers the whole component, padding included.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext): Component =
        Column.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .paddingDip(YogaEdge.ALL, 24f)
            .child(
                Text.create(c)
                    .textRes(R.string.web_view_reload_title)
                    .textSizeRes(R.dimen.web_view_reload_title_text_size)
                    .textColorRes(R.color.dark_grey)
            )
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.TOP, 12f)
                    .paddingDip(YogaEdge.ALL, 8f)
                    .textRes(R.string.web_view_reload_button)
                    .textSizeRes(R.dimen.web_view_reload_button_text_size)
                    .textColorRes(R.color.dodger_blue)
                    .clickHandler(WebViewReload.onReloadClick(c))
            )
            .build()

    /**
     * The listener is declared only here, so it becomes a prop of the component, and its current
     * value is read when the click is delivered.
     */
    @OnEvent(ClickEvent::class)
    fun onReloadClick(c: ComponentContext, @Prop listener: OnRefreshListener) {
        // Nothing is reloaded here; the listener decides what a refresh does.
        listener.onRefresh()
    }
}
