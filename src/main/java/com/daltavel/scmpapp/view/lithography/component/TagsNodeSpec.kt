/*
 * The generated TagsNode forwards its props here. It builds one click handler per chip, each
 * carrying that chip's topic as a parameter. That is how onTagClick learns which chip was tapped,
 * while the tag type props come from the node. The listener is looked up as a tree prop from an
 * ancestor at tap time.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.TagClickListener2
import app.metrics.ColorStateProvider
import app.ui.model.BaseContentUIModel
import app.ui.model.TagsUIModel
import app.ui.model.TopicUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaWrap
import tag.TagStyle

/**
 * A wrapping row of topic chips in the teaser theme's tag colours. Tapping a chip hands the topic
 * and the node's tag type to the tag click listener.
 */
@LayoutSpec
object TagsNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop tagsUIModel: TagsUIModel,
        @Prop(optional = true) tagNodeType: TagStyle?,
        @Prop(optional = true) tagStyle: TagStyle?,
        @Prop(optional = true) initTagItems: List<BaseContentUIModel>?,
        @Prop colorTheme: ColorStateProvider
    ): Component {
        // initTagItems, when non-null, fully replaces the model's tags, even if it is empty. Items
        // that are not TopicUIModel are skipped, so a list of three with one item of another kind
        // gives two chips. If both lists are null the row is empty. End and bottom margins space
        // the chips apart and separate wrapped lines.
        val row = Row.create(c)
            .wrap(YogaWrap.WRAP)
            .paddingDip(YogaEdge.HORIZONTAL, 16f)
        (initTagItems ?: tagsUIModel.tags)?.filterIsInstance<TopicUIModel>()?.forEach { topic ->
            row.child(
                Text.create(c)
                    .marginDip(YogaEdge.END, 8f)
                    .marginDip(YogaEdge.BOTTOM, 8f)
                    .paddingDip(YogaEdge.HORIZONTAL, 10f)
                    .paddingDip(YogaEdge.VERTICAL, 4f)
                    .backgroundRes(colorTheme.tagBackgroundRes)
                    .text(topic.getName())
                    .textSizeSp(14f)
                    .textColorRes(colorTheme.primaryTextColor)
                    .clickHandler(TagsNode.onTagClick(c, topic))
            )
        }
        return row.build()
    }

    /**
     * The resolved node type goes to the listener, falling back to the model's own style.
     */
    @OnEvent(ClickEvent::class)
    fun onTagClick(
        c: ComponentContext,
        @Prop(optional = true) tagNodeType: TagStyle?,
        @Prop(optional = true) tagStyle: TagStyle?,
        @TreeProp tagClickListener: TagClickListener2?,
        @Param topic: TopicUIModel
    ) {
        // A null name or alias is sent as an empty string rather than dropping the tap.
        // tagNodeType is used when set, otherwise tagStyle, and null if neither is given.
        tagClickListener?.onTagClick(topic.getName() ?: "", topic.getUrlAlias() ?: "", tagNodeType ?: tagStyle, null, null)
    }
}
