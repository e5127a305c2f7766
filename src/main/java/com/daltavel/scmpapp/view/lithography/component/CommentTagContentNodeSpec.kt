/*
 * Builds a bordered, clickable column for one ArticleUIModel and adds pieces only for data that is
 * present. Taps go through the generated CommentTagContentNode handler back to onContentClicked.
 * The listener comes from the tree rather than from props, so any ancestor that provides a
 * CommentTagEventListener receives the tap; without one the tap is dropped.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.CommentTagEventListener
import app.ui.model.ArticleUIModel
import app.ui.model.CardActionType
import app.ui.loadComponentTypeface

/**
 * One comment card of a comment tag: its label, then the commenter (picture, name, subtitle).
 * A tap reports the card's body to the comment tag listener.
 */
@LayoutSpec
object CommentTagContentNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop commentTagContentUIModel: ArticleUIModel
    ): Component {
        // The click handler sits on the whole card, so taps on the label, picture or names all
        // reach onContentClicked.
        val card = Column.create(c)
            .paddingRes(YogaEdge.ALL, R.dimen.comment_tag_padding)
            .marginRes(YogaEdge.ALL, R.dimen.comment_tag_content_margin)
            .border(
                Border.create(c)
                    .widthRes(YogaEdge.ALL, R.dimen.comment_tag_border_width)
                    .radiusRes(R.dimen.comment_tag_border_radius)
                    .colorRes(YogaEdge.ALL, R.color.light_grey)
                    .build()
            )
            .clickHandler(CommentTagContentNode.onContentClicked(c))
        // A null label omits the text; a present label is capped at four lines.
        commentTagContentUIModel.label?.let {
            card.child(
                Text.create(c)
                    .text(it)
                    .maxLines(4)
                    .textSizeRes(R.dimen.comment_tag_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
        }
        // Without a source the card ends after the label, so a model with neither label nor source
        // renders an empty bordered box.
        val source = commentTagContentUIModel.source ?: return card.build()
        val author = Row.create(c)
            .alignItems(YogaAlign.CENTER)
            .marginRes(YogaEdge.TOP, R.dimen.comment_tag_padding)
        // The picture is added only when source.image is non-null; its right margin separates it
        // from the names column.
        source.image?.let {
            author.child(
                Img.create(c)
                    .widthRes(R.dimen.node_bookmark_author_image_size)
                    .heightRes(R.dimen.node_bookmark_author_image_size)
                    .marginRes(YogaEdge.RIGHT, R.dimen.node_bookmark_author_name_margin_left)
                    .url(it)
                    .placeholderColorRes(R.color.pale)
            )
        }
        // flexShrink(1f) lets a long name column shrink instead of pushing the row past the card's
        // width.
        val names = Column.create(c)
            .flexShrink(1f)
            .child(
                Text.create(c)
                    .text(source.displayName)
                    .textSizeRes(R.dimen.comment_tag_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        (commentTagContentUIModel.subtitle ?: source.getSubtitle()).takeIf { it.isNotBlank() }?.let {
            // The model's own subtitle takes priority over source.getSubtitle(). An empty or blank
            // model subtitle is not replaced by the source's; it just leaves out the second line.
            names.child(
                Text.create(c)
                    .text(it)
                    .textSizeRes(R.dimen.comment_tag_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
        }
        // names is added after the optional picture, so it always sits to its right in the row.
        return card.child(author.child(names)).build()
    }

    @OnEvent(ClickEvent::class)
    fun onContentClicked(
        c: ComponentContext,
        @Prop commentTagContentUIModel: ArticleUIModel,
        @TreeProp listener: CommentTagEventListener?
    ) {
        // A null listener makes the tap a no-op. Otherwise the model's type and entityUuid are
        // passed with CONTENT_BODY as the action type.
        listener?.onCommentTagClick(
            commentTagContentUIModel.type,
            commentTagContentUIModel.entityUuid,
            CardActionType.CONTENT_BODY
        )
    }
}
