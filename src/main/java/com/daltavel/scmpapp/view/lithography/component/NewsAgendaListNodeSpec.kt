/*
 * Renders the agenda topic list, or an empty view when the subscribed topic stream reports no
 * topics. On attach it subscribes to the model's topicsBR stream. Each emission, filtered to
 * TopicUIModel, is written into the topics state through the generated async updater, which
 * re-runs onCreateLayout. The disposeBag state holds that subscription and is cleared on detach.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.date.newThreadToUi
import io.reactivex.disposables.CompositeDisposable
import app.home.widget.NewsAgendaWidgetUIModel
import io.reactivex.rxkotlin.addTo
import app.ui.model.TopicUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

@LayoutSpec
object NewsAgendaListNodeSpec {

  @OnCreateInitialState
  fun onCreateInitialState(
      c: ComponentContext,
      topics: StateValue<List<TopicUIModel>>,
      disposeBag: StateValue<CompositeDisposable>
  ) {
    topics.set(emptyList())
    disposeBag.set(CompositeDisposable())
  }

  @OnAttached
  fun onAttached(
      c: ComponentContext,
      @State disposeBag: CompositeDisposable,
      @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel
  ) {
    // Clearing first drops any subscription from an earlier attach, so repeated attaches do not
    // stack updates.
    disposeBag.clear()
    // Emissions arrive through newThreadToUi before the state update.
    newsAgendaWidgetUIModel
        .topicsBR
        .newThreadToUi()
        .subscribe(
            { NewsAgendaListNode.updateTopicsAsync(c, it.filterIsInstance<TopicUIModel>()) },
            {},
        )
        .addTo(disposeBag)
  }

  @OnCreateLayout
  fun onCreateLayout(
      c: ComponentContext,
      @State topics: List<TopicUIModel>?,
      @Prop newsAgendaWidgetUIModel: NewsAgendaWidgetUIModel
  ): Component {
    val column =
        Column.create(c)
            .widthPercent(100f)
    // Only a non-null empty state shows the empty view. The initial emptyList shows it until the
    // first emission, while a null value falls through to the list.
    if (topics?.isEmpty() == true) {
      column.child(c.constructEmptyView())
    } else {
      // Rows come from getTopicList() on the model, not from the topics state. Here the state only
      // decides between the empty view and the list.
      val filteredTopics = newsAgendaWidgetUIModel.getTopicList().filterIsInstance<TopicUIModel>()
      filteredTopics.forEachIndexed { i, uiModel ->
        column.child(
            NewsAgendaNode.create(c)
                .apply {
                  model(uiModel)
                  // Every row except the last gets a bottom margin. With three topics, indices 0
                  // and 1 get spacing and index 2 does not.
                  if (i != filteredTopics.lastIndex) {
                    marginRes(YogaEdge.BOTTOM, R.dimen.plus_news_agenda_calendar_list_item_bottom)
                  }
                })
      }
    }
    return column.build()
  }

  @OnUpdateState
  fun updateTopics(topics: StateValue<List<TopicUIModel>>, @Param value: List<TopicUIModel>?) {
    topics.set(value)
  }

  @OnDetached
  fun onDetached(c: ComponentContext, @State disposeBag: CompositeDisposable) {
    // Clearing disposes the subscription but leaves the bag usable, so a later attach can add to
    // it again.
    disposeBag.clear()
  }

  private fun ComponentContext.constructEmptyView(): Component.Builder<*> {
    return TimeFilterEmpty.create(this)
        .widthRes(R.dimen.plus_news_agenda_calendar_list_empty_view_width)
  }
}
