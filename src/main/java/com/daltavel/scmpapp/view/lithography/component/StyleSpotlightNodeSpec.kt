/*
 * Builds a fixed-size, clickable spotlight card for one article model: a full-size image layered
 * behind a centered block of white text made of a topic line, a title, a short divider and a
 * read-more label. Litho generates the StyleSpotlightNode component from this spec. onCreateLayout
 * describes the card and binds taps to onItemClick, which hands the same model to a click listener
 * that an ancestor must supply as a tree prop.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.ui.model.ArticleUIModel2
import app.ui.getComponentFloatResource
import app.ui.loadComponentTypeface
import java.util.Locale

/**
 * Holds no state, so everything the card shows comes from the model prop and resources.
 */
@LayoutSpec
object StyleSpotlightNodeSpec {

    /**
     * Model fields are used as they stand: the image gets videoTitle as url and videoSubtitle as
     * urlLq. The topic line is imageCaption uppercased in the device's default locale, and a null
     * caption passes null text. The title is whatever buildLabel returns with "/" as separator and
     * appendSeparator set, followed by thumbnail.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop model: ArticleUIModel2): Component {
        // The image is positioned absolutely, so it takes no space in the column's flow and sits
        // under the text. FLEX_END justification plus bottom padding pushes the text block to the
        // bottom of the card, over the gradient mask drawn as the image's foreground. The
        // selectableItemBackground foreground gives touch feedback across the whole card.
        return Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .widthRes(R.dimen.style_spotlight_node_width)
            .heightRes(R.dimen.style_spotlight_node_height)
            .justifyContent(YogaJustify.FLEX_END)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.style_spotlight_node_padding_bottom)
            .clickHandler(StyleSpotlightNode.onItemClick(c))
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .child(
                Img.create(c)
                    .foregroundRes(R.drawable.gradient_spotlight_mask)
                    .url(model.videoTitle)
                    .urlLq(model.videoSubtitle)
                    .widthRes(R.dimen.spotlight_node_width)
                    .heightRes(R.dimen.spotlight_node_height)
                    .placeholderColorRes(R.color.pale)
                    .positionType(YogaPositionType.ABSOLUTE)
            )
            .child(
                Column.create(c)
                    .alignItems(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.style_spotlight_title_margin_horizontal)

                    .child(
                        Text.create(c)
                            .textSizeRes(R.dimen.style_spotlight_topic_text_font_size)
                            .text(model.imageCaption?.uppercase(Locale.getDefault()))

                            .letterSpacingRes(R.dimen.style_spotlight_topic_letter_spacing)
                            .textColorRes(R.color.pure_white)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.style_spotlight_topic_margin_bottom)
                            .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_medium))
                    )

                    .child(
                        Text.create(c)
                            .textColorRes(R.color.pure_white)
                            .text(model.buildLabel(separator = "/", appendSeparator = true).append(model.thumbnail))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .textSizeRes(R.dimen.style_spotlight_title_text_size)
                            .spacingMultiplier(c.getComponentFloatResource(R.dimen.style_spotlight_title_text_line_height_spacing))
                            .typeface(loadComponentTypeface(c, R.font.playfair_display_variable_font_wght))
                    )

                    .child(
                        SolidColor.create(c)
                            .widthRes(R.dimen.style_spotlight_title_white_line_width)
                            .heightRes(R.dimen.style_spotlight_title_white_line_height)
                            .marginRes(
                                YogaEdge.VERTICAL,
                                R.dimen.style_spotlight_title_white_line_marin_vertical
                            )
                            .colorRes(R.color.white_5)

                    )

                    .child(
                        Text.create(c)
                            .textRes(R.string.style_spotlight_read_more)
                            .textSizeRes(R.dimen.style_spotlight_read_more_text_font_size)
                            .letterSpacingRes(R.dimen.style_spotlight_topic_letter_spacing)
                            .textColorRes(R.color.pure_white)
                            .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_medium))
                    )

            )
            .build()
    }

    /**
     * Reached through the generated StyleSpotlightNode.onItemClick. Litho fills nodeClickListener
     * from the nearest ancestor that provides an ArticleClickListener2 tree prop, and fills model
     * from this component's own prop.
     */
    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @TreeProp nodeClickListener: ArticleClickListener2,
        @Prop model: ArticleUIModel2
    ) {
        // The whole model is forwarded, so the listener decides what the tap opens.
        nodeClickListener.onArticleClicked(model)
    }
}
