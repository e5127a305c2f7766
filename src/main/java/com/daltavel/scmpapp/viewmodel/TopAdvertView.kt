/*
 * Default behaviour for screens with a top advert inside a collapsing app bar. addTopAdvert
 * renders the advert into topAdvertContainer and forwards its UI events to advertClosed.
 * initTopAdvertEvent turns those events into a delayed collapse and turns dismissEvents into
 * onTopAdvertShown. Because PublishRelay does not replay, events sent before it runs are lost. The
 * scroll and expand/collapse helpers switch the toolbar's scroll flags and the hidden state that
 * these filters read.
 */
package com.daltavel.scmpapp.viewmodel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.date.newThreadToUi
import app.lifecycle.Disposable
import app.model2.LayoutConfigDetail
import app.ui.getStatusBarHeight
import app.ui.model.AdvertUIModel
import app.ui.setCollapseScrollFlags
import ui.theme.ColorPalette
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.AdvertLayout
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.PublishRelay

interface TopAdvertView : Disposable {
    override val disposeBag : CompositeDisposable
    val themeColor : PublishRelay<ColorPalette>
    val advertClosed : PublishRelay<Unit>
    val scrollEvents : PublishRelay<Int>
    val dismissEvents : PublishRelay<Unit>
    val collapsingToolbar : CollapsingToolbarLayout?
    val appBarLayout : AppBarLayout?
    val topAdvertContainer: FrameLayout?

    fun setToolbarVisible(visible: Boolean)
    fun setCollapsed(collapsed: Boolean)
    fun onTopAdvertShown()

    val isTopAdvertEnabled : Boolean
    fun prepareAdvert()
    fun setAdvertHidden(hidden: Boolean)
    fun collapseAdvert()

    val isAdvertHidden : Boolean
    val scrollRange : Int
    val isExpanded : Boolean
    val isToolbarCollapsible : Boolean

    fun addTopAdvert(context: Context,
                     topAdvertUIModel: AdvertUIModel,
                     colorTheme: ColorPalette,
                     disposeBag: CompositeDisposable,
                     withTopMargin : Boolean) {
        val c = ComponentContext(context)
        val advert = AdvertLayout.create(c)
            .advert(topAdvertUIModel)
            .verticalMarginRes(R.dimen.top_advert_margin)
            .colorTheme(colorTheme)
            .colorThemePR(themeColor)

        topAdvertContainer?.addView(LithoView.create(c, advert.build()))

        if (withTopMargin) {
            // When withTopMargin is true, the container must be non-null and have margin layout
            // params. The top margin is set to the status bar height.
            val layoutParam = (topAdvertContainer?.layoutParams as ViewGroup.MarginLayoutParams)
            layoutParam.topMargin = context.getStatusBarHeight()
            topAdvertContainer?.layoutParams = layoutParam
        }

        // Any UI event from the advert clears the hidden state and emits advertClosed. This
        // subscription goes into the disposeBag parameter, not the interface's own bag.
        topAdvertUIModel.uiEvents.newThreadToUi().subscribe {
            setAdvertHidden(false)
            advertClosed.accept(Unit)
        }.addTo(disposeBag)
    }

    fun expandToolbar() {
        if (isToolbarCollapsible) {
            collapsingToolbar?.setCollapseScrollFlags(0)
            setAdvertHidden(true)
        }
    }

    fun collapseToolbar() {
        // This does nothing unless the advert is hidden, so it reverses expandToolbar and
        // shows the advert again.
        if (isAdvertHidden) {
            collapsingToolbar?.setCollapseScrollFlags(scrollRange)
            setAdvertHidden(false)
        }
    }

    fun initTopAdvertEvent() {
        // Four seconds after a close, the state is checked again, so an advert that was disabled
        // or hidden in the meantime is not collapsed.
        advertClosed
            .delay(4000, TimeUnit.MILLISECONDS)
            .filter {
                isTopAdvertEnabled && !isAdvertHidden
            }.newThreadToUi()
            .subscribe {
                collapseAdvert()
            }.addTo(disposeBag)

        dismissEvents
            .newThreadToUi()
            .filter {
                isTopAdvertEnabled
            }
            .subscribe {
                onTopAdvertShown()
            }.addTo(disposeBag)
    }

    fun bindScrollListener(position: Int, hasAdvert: Boolean) {
        // Registers only when hasAdvert is true. Every call adds another listener.
        appBarLayout?.takeIf { hasAdvert }?.addOnOffsetChangedListener {  appBarLayout, verticalOffset ->
            when {
                // Example with totalScrollRange 300: offset 0 while expanded collapses the advert,
                // hides the toolbar and emits position; offset -300 marks the bar collapsed;
                // offset -120 matches neither branch.
                verticalOffset == 0 && isExpanded -> {
                    collapseAdvert()
                    setToolbarVisible(false)
                    setCollapsed(false)
                    scrollEvents.accept(position)
                }
                verticalOffset != 0 && (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) -> {
                    setCollapsed(true)
                }
            }
        }
    }

    fun updateAdvertVisibility(advertLayoutItem: LayoutConfigDetail?, collapseParentLayout: Boolean, hidden: Boolean) {
        // A null item counts as disabled. Showing the advert expands the app bar without
        // animation; otherwise the container leaves the layout and the scroll flags are set from
        // scrollRange.
        if (advertLayoutItem?.enabled == true && !hidden) {
            if (collapseParentLayout) {
                prepareAdvert()
            }
            topAdvertContainer?.visibility = View.VISIBLE
            appBarLayout?.setExpanded(true, false)
            onTopAdvertShown()
        } else {
            topAdvertContainer?.visibility = View.GONE
            collapsingToolbar?.setCollapseScrollFlags(scrollRange)
        }
    }
}
