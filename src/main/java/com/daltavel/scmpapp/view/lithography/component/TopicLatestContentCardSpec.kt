/*
 * Builds TopicLatestContentCard's layout from the mainTopic of a RelatedTopicUIModel. Only the
 * header title is read from the wrapper itself. The layout and the click path both read mainTopic
 * again. TopicLatestContentCard.onTopicClick routes a tap on the topic name here, along with the
 * TagClickListener2 taken from the parent tree props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.TagClickListener2
import app.home.widget.RelatedTopicUIModel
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
import com.daltavel.scmpapp.R

/**
 * The latest from an article's main topic: the widget title, the topic's name, which opens the
 * topic, and its articles.
 */
@LayoutSpec
object TopicLatestContentCardSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop relatedTopicUIModel: RelatedTopicUIModel): Component {
        val topic = relatedTopicUIModel.mainTopic
        val column = Column.create(c).paddingDip(YogaEdge.ALL, 16f)
        // An empty header title adds no text at all, so the topic name becomes the first child
        // instead of a blank line.
        if (relatedTopicUIModel.widgetHeaderTitle.isNotEmpty()) {
            column.child(
                Text.create(c)
                    .text(relatedTopicUIModel.widgetHeaderTitle)
                    .textSizeSp(14f)
                    .textColorRes(R.color.solid_black_alpha99)
            )
        }
        column.child(
            Text.create(c)
                .marginDip(YogaEdge.VERTICAL, 4f)
                .text(topic.getName())
                .textSizeSp(20f)
                .textColorRes(R.color.solid_black)
                .clickHandler(TopicLatestContentCard.onTopicClick(c))
        )
        // Unlike TopicCardSpec, this card has no lite switch. Every article of the topic is
        // listed, and a null list adds none, leaving just the title and name.
        topic.getArticles()?.forEach { article ->
            column.child(TopicArticleLiteNode.create(c).article(article))
        }
        return column.build()
    }

    @OnEvent(ClickEvent::class)
    fun onTopicClick(
        c: ComponentContext,
        @Prop relatedTopicUIModel: RelatedTopicUIModel,
        @TreeProp tagClickListener: TagClickListener2?
    ) {
        val topic = relatedTopicUIModel.mainTopic
        // A null name or alias is sent as an empty string, and the last three arguments are always
        // null. With no listener in the tree, the tap is ignored.
        tagClickListener?.onTagClick(topic.getName() ?: "", topic.getUrlAlias() ?: "", null, null, null)
    }
}
