/*
 * Builds TopicCard's layout: a padded column whose first child is the topic name, then one
 * TopicArticleLiteNode for each article unless isLiteView is set. A tap on the name goes through
 * TopicCard.onTopicClick. That calls onTopicClick here with the card's topicUIModel and the
 * TagClickListener2 read from the parent tree props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.TagClickListener2
import app.factory.ColorThemeMode
import app.theme2.TextColorTheme
import app.ui.model.TopicUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge

/**
 * A topic card: the topic's name, which opens the topic, then its articles; the lite view shows
 * the name alone.
 */
@LayoutSpec
object TopicCardSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop colorTheme: TextColorTheme,
        @Prop topicUIModel: TopicUIModel,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop isLiteView: Boolean
    ): Component {
        val column = Column.create(c)
            .paddingDip(YogaEdge.ALL, 16f)
            .child(
                Text.create(c)
                    .text(topicUIModel.getName())
                    .textSizeSp(20f)
                    .textColorRes(colorTheme.spacing)
                    .clickHandler(TopicCard.onTopicClick(c))
            )
        if (!isLiteView) {
            // A null article list adds no children. The card then matches the lite view, showing
            // only the name, and an empty list does the same.
            topicUIModel.getArticles()?.forEach { article ->
                column.child(TopicArticleLiteNode.create(c).article(article))
            }
        }
        return column.build()
    }

    @OnEvent(ClickEvent::class)
    fun onTopicClick(
        c: ComponentContext,
        @Prop topicUIModel: TopicUIModel,
        @TreeProp tagClickListener: TagClickListener2?
    ) {
        // A null name or URL alias reaches the listener as an empty string, and the last three
        // arguments are always null. With no listener in the tree, the tap does nothing.
        tagClickListener?.onTagClick(topicUIModel.getName() ?: "", topicUIModel.getUrlAlias() ?: "", null, null, null)
    }
}
