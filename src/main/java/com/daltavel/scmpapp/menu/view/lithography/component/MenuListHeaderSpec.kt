/*
 * Draws the menu list header as a row of title tabs followed by a close glyph, and keeps the
 * selected tab index as Litho state. Initial state copies initCurrentIndex, and onCreateLayout
 * styles tabs by comparing each index with that state. Title clicks and scroll events both go
 * through MenuListHeader.updateCurrentIndexAsync, whose container applies updateCurrentIndex and
 * so triggers a fresh layout.
 */
package com.daltavel.scmpapp.menu.view.lithography.component

import android.view.View

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags
import com.daltavel.scmpapp.view.lithography.event.ScrollingPositionEvent

import app.ui.FontLoader
import app.article.listener.CreateLayoutCallback
import app.article.listener.MenuItemClickListener
import app.listener.IndexChangedCallback

/**
 * The menu's header: one tab per list header title, the current one in bold blue, and a close
 * button at the end. A tapped tab becomes current and is reported to the callback; a scroll of the
 * list moves the current tab through the onIndexChanged event.
 */
@LayoutSpec
object MenuListHeaderSpec {

    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        currentIndex: StateValue<Int>,
        @Prop(optional = true) initCurrentIndex: Int
    ) {
        // The generated int prop is 0 when the builder never sets it, so the first tab starts
        // selected; an index past the last title selects none.
        currentIndex.set(initCurrentIndex)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop titles: List<String>,
        @Prop(optional = true) createLayoutCallback: CreateLayoutCallback?,
        @State currentIndex: Int
    ): Component {
        val row = Row.create(c).alignItems(YogaAlign.CENTER)
        // With titles A, B, C and currentIndex 1, only B gets the bold blue style; each tab's
        // click handler carries its own index.
        titles.forEachIndexed { index, title ->
            val selected = index == currentIndex
            row.child(Text.create(c)
                .text(title)
                .textSizeRes(R.dimen.menu_footer_edition_title_font_size)
                .typeface(FontLoader.load(c, if (selected) R.font.roboto_bold else R.font.roboto_regular))
                .textColorRes(if (selected) R.color.dodger_blue else R.color.brownish_grey)
                .marginRes(YogaEdge.RIGHT, R.dimen.menu_list_margin)
                .verticalGravity(VerticalGravity.CENTER)
                .clickHandler(MenuListHeader.onTitleClick(c, index)))
        }
        // flexGrow takes the leftover width and ALIGN_OPPOSITE puts the glyph at the row's far
        // end; the view tag lets the listener recognise this view.
        row.child(Text.create(c)
            .flexGrow(1f)
            .alignSelf(YogaAlign.CENTER)
            .textRes(R.string.icon_close_menu)
            .typeface(FontLoader.load(c, R.font.scmp_next))
            .textSizeRes(R.dimen.menu_sidebar_icon_font_size)
            .textAlignment(android.text.Layout.Alignment.ALIGN_OPPOSITE)
            .viewTag(MenuViewTags.CLOSE_MENU)
            .clickHandler(MenuListHeader.onActionBarClick(c)))
        // Runs on every layout pass, after the children are added and before the row is built.
        createLayoutCallback?.onCreateLayout(c)
        return row.build()
    }

    @OnEvent(ClickEvent::class)
    fun onTitleClick(
        c: ComponentContext,
        @Param index: Int,
        @Prop(optional = true) indexChangedCallback: IndexChangedCallback?
    ) {
        // The state update is queued, so the callback hears the new index before the re-layout
        // shows it.
        MenuListHeader.updateCurrentIndexAsync(c, index)
        indexChangedCallback?.onIndexChanged(index)
    }

    @OnEvent(ClickEvent::class)
    fun onActionBarClick(
        c: ComponentContext,
        @FromEvent view: View,
        @Prop(optional = true) actionBarClickListener: MenuItemClickListener?
    ) {
        // Only forwards the clicked view; the selection stays as it is.
        actionBarClickListener?.onViewClick(view)
    }

    /** The list scrolled into the section at [position]; its tab becomes current. */
    @OnEvent(ScrollingPositionEvent::class)
    fun onIndexChanged(c: ComponentContext, @FromEvent position: Int?) {
        // A null position is ignored, and unlike a tap this never calls indexChangedCallback.
        position?.let { MenuListHeader.updateCurrentIndexAsync(c, it) }
    }

    @OnUpdateState
    fun updateCurrentIndex(currentIndex: StateValue<Int>, @Param index: Int) {
        // The index is stored without a bounds check against the titles.
        currentIndex.set(index)
    }
}
