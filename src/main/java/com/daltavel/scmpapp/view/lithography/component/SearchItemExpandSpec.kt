/*
 * Lays out a search result group as a full-width column, with one piece of state, isCollapsed,
 * deciding how many children are drawn. The initial state collapses the group only when it has
 * more than COLLAPSED_COUNT children. Tapping the show more line posts an animated update to
 * false, and becoming visible with too few children posts a synchronous one. Every update call in
 * this spec passes false, so once expanded a group stays expanded for as long as its state lives.
 * Child taps go to the ArticleClickListener2 found in the tree.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener2
import app.article.lithography.ComponentFactory
import app.home.widget.SearchItemExpandUIModel
import app.ui.model.BaseContentUIModel
import com.daltavel.scmpapp.R
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.InvisibleEvent
import com.facebook.litho.StateValue
import com.facebook.litho.Transition
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.OnUpdateStateWithTransition
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import io.reactivex.disposables.CompositeDisposable

/**
 * A search result group (sections or topics): its title, then its child nodes. While collapsed
 * only the first COLLAPSED_COUNT children show, with a "show more" line that expands the group.
 */
@LayoutSpec
object SearchItemExpandSpec {
    private const val COLLAPSED_COUNT = 3

    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        @Prop searchItemExpandUIModel: SearchItemExpandUIModel,
        isCollapsed: StateValue<Boolean>,
        compositeDisposable: StateValue<CompositeDisposable>
    ) {
        // With 5 children this is true, and the layout shows 3 of them plus the show more line.
        // With 3 children, or a null list, it is false, and every child present is shown with no
        // show more line.
        isCollapsed.set((searchItemExpandUIModel.childNodes?.size ?: 0) > COLLAPSED_COUNT)
        compositeDisposable.set(CompositeDisposable())
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop searchItemExpandUIModel: SearchItemExpandUIModel,
        @State isCollapsed: Boolean
    ): Component {
        // A null child list is treated as empty, which leaves a column holding at most the title.
        val children = searchItemExpandUIModel.childNodes.orEmpty()
        val root = Column.create(c)
            .widthPercent(100f)
            .visibleHandler(SearchItemExpand.onVisible(c))
            .invisibleHandler(SearchItemExpand.onInVisible(c))
        // A null title adds no title line, so the children start at the top of the column.
        searchItemExpandUIModel.title?.let {
            root.child(
                Text.create(c)
                    .text(it)
                    .textSizeRes(R.dimen.show_more)
                    .paddingRes(YogaEdge.ALL, R.dimen.show_more_arrow_margin)
            )
        }
        // take returns the whole list when it holds fewer than COLLAPSED_COUNT items, so a short
        // list needs no separate check.
        val shown = if (isCollapsed) children.take(COLLAPSED_COUNT) else children
        shown.forEach { item ->
            root.child(
                ComponentFactory.createNode(c, item)
                    .clickHandler(SearchItemExpand.onItemClicked(c, item))
            )
        }
        if (isCollapsed) {
            root.child(
                Text.create(c)
                    .textRes(R.string.personalization_search_show_more)
                    .textSizeRes(R.dimen.show_more)
                    .paddingRes(YogaEdge.ALL, R.dimen.show_more_arrow_margin)
                    .clickHandler(SearchItemExpand.onExpandClicked(c, searchItemExpandUIModel))
            )
        }
        return root.build()
    }

    @OnUpdateState
    fun updateCollapse(isCollapsed: StateValue<Boolean>, @Param collapsed: Boolean) {
        isCollapsed.set(collapsed)
    }

    @OnUpdateStateWithTransition
    fun updateCollapseAnimated(isCollapsed: StateValue<Boolean>, @Param collapsed: Boolean): Transition {
        isCollapsed.set(collapsed)
        return Transition.allLayout()
    }

    @OnEvent(ClickEvent::class)
    fun onExpandClicked(c: ComponentContext, @Param model: SearchItemExpandUIModel) {
        // Expanding goes through the transition variant, so the change from 3 children to all of
        // them uses the Transition returned by updateCollapseAnimated.
        SearchItemExpand.updateCollapseAnimatedWithTransition(c, false)
    }

    @OnEvent(ClickEvent::class)
    fun onItemClicked(
        c: ComponentContext,
        @Param item: BaseContentUIModel,
        @TreeProp onNodeClickListener: ArticleClickListener2?
    ) {
        // A tree without the listener ignores the tap. Each shown child gets its own handler, with
        // its item bound when onCreateLayout builds it.
        onNodeClickListener?.onArticleClicked(item)
    }

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop searchItemExpandUIModel: SearchItemExpandUIModel,
        @State compositeDisposable: CompositeDisposable
    ) {
        // A group that lost children while off screen is not left collapsed behind a dead
        // "show more" line.
        if ((searchItemExpandUIModel.childNodes?.size ?: 0) <= COLLAPSED_COUNT) {
            SearchItemExpand.updateCollapseSync(c, false)
        }
    }

    @OnEvent(InvisibleEvent::class)
    fun onInVisible(c: ComponentContext, @State compositeDisposable: CompositeDisposable) {
        compositeDisposable.clear()
    }
}
