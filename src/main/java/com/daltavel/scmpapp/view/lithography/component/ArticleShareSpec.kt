/*
 * Builds a share sheet with Litho: a header with a bold title, one bulleted line and a round close
 * button, then an optional preview card with the headline and an image, then an action bar with
 * copy and share buttons. onCreateLayout reads the ShareUIModel prop to pick the title and bullet
 * strings and to decide whether the preview card appears. createBulletPointTextComponent turns the
 * bullet string into spanned text. The three buttons use click handlers generated from the
 * @OnEvent methods, and each one forwards the tap to the ShareListener prop instead of handling it
 * here. No state is kept between layouts, so every call rebuilds the tree from the props.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import app.home.widget.ShareUIModel
import app.article.listener.ShareListener
import text.spans.BulletSpan
import app.ui.loadComponentTypeface

@LayoutSpec
object ArticleShareSpec {

    /**
     * Builds the tree in one chain: the header row, then the optional preview card added inside
     * apply, then the action bar. Because apply runs in chain order, the card always sits between
     * the header and the action bar. The header row is full width with SPACE_BETWEEN, so the text
     * column stays at the start and the close button at the end. In the action bar both halves
     * have flex 1 and split the width equally. The copy half is a reversed row, which lays its one
     * button out from the end side, while the share half lays its button out from the start, so
     * the two buttons sit towards the middle.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop shareUIModel: ShareUIModel): Component =
        Column.create(c)
            .backgroundRes(R.drawable.rounded_bg_white_12_top_radius)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_share_content_box_padding_horizontal)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.article_share_content_box_padding_bottom)
            .child(
                Row.create(c)
                    .widthPercent(100f)
                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                    .paddingRes(YogaEdge.TOP, R.dimen.article_share_content_title_box_padding_top)
                    .child(
                        Column.create(c)
                            .paddingRes(YogaEdge.TOP, R.dimen.article_share_content_title_padding_top)
                            .child(
                                Text.create(c)
                                    .text(
                                        c.getString(
                                            when {
                                                // Branch order matters because video is tested
                                                // first. A model with isVideoArticle = true and
                                                // isSponsorArticle = true gets
                                                // share_article_video_content_bold_part. The sponsor
                                                // title is used only for sponsor articles that are
                                                // not videos.
                                                shareUIModel.isVideoArticle -> R.string.share_article_video_content_bold_part
                                                shareUIModel.isSponsorArticle -> R.string.share_sponsor_article_content_bold_part
                                                else -> R.string.share_article_content_bold_part
                                            }
                                        )
                                    )
                                    .textColorRes(R.color.navy_blue)
                                    .textSizeRes(R.dimen.article_share_content_title_text_size)
                                    .typeface(c.loadComponentTypeface(R.font.roboto_bold))
                            )
                            .child(
                                createBulletPointTextComponent(
                                    c,
                                    when {
                                        // Only two cases exist here, so a sponsor article that is
                                        // not a video falls through to the general bullet text,
                                        // even though the title above has a sponsor variant. No
                                        // boldRes is passed, so the whole bullet line is set in
                                        // the regular face.
                                        shareUIModel.isVideoArticle -> R.string.share_article_video_content_bullet_point_part_1
                                        else -> R.string.share_article_content_bullet_point_part_1
                                    }
                                )
                            )
                    )
                    .child(
                        Column.create(c)
                            .clickHandler(ArticleShare.onCloseClick(c))
                            .widthRes(R.dimen.article_share_close_button_size)
                            .heightRes(R.dimen.article_share_close_button_size)
                            .backgroundRes(R.drawable.circle_icon_white)
                            .justifyContent(YogaJustify.CENTER)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                Text.create(c)
                                    .verticalGravity(VerticalGravity.CENTER)
                                    .minWidthRes(R.dimen.subscription_alert_icon_close_min_width)
                                    .textRes(R.string.icon_close_menu)
                                    .typeface(c.loadComponentTypeface(R.font.scmp_next))
                                    .textColorRes(R.color.midnight_blue)
                                    .textSizeRes(R.dimen.subscription_alert_icon_close_size)
                            )
                    )
            )
            .apply {
                // The preview card is shown only when the headline and both image urls are present
                if (!shareUIModel.headLine.isNullOrEmpty()
                    && !shareUIModel.imgUrl.isNullOrEmpty()
                    && !shareUIModel.imgLqUrl.isNullOrEmpty()
                ) {
                    // Inside apply the receiver is the outer Column builder, so this card is
                    // appended to it only when all three checks pass. An empty string fails the
                    // check just as null does, so a blank headline or a missing low-quality url
                    // drops the whole card, not just that one element.
                    child(
                        Column.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.article_share_content_box_margin_top)
                            .paddingRes(YogaEdge.ALL, R.dimen.article_share_content_box_padding)
                            .backgroundRes(R.drawable.rounded_bg_white)
                            .child(
                                Text.create(c)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.article_share_content_text_bottom_margin)
                                    .textSizeRes(R.dimen.article_share_content_text_size)
                                    .lineHeightRes(R.dimen.article_share_content_text_line_height)
                                    .text(shareUIModel.headLine)
                                    .typeface(c.loadComponentTypeface(R.font.merriweather_regular))
                                    .textColorRes(R.color.solid_black)
                            )
                            .child(
                                Img.create(c)
                                    .imageRatio(1.504717f)
                                    .url(shareUIModel.imgUrl)
                                    .urlLq(shareUIModel.imgLqUrl)
                            )
                    )
                }
            }
            .child(
                Row.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.article_share_action_bar_top_margin)
                    .widthPercent(100f)
                    .child(
                        Row.create(c)
                            .reverse(true)
                            .marginRes(YogaEdge.START, R.dimen.article_share_action_bar_button_margin_start)
                            .flex(1f)
                            .child(
                                Column.create(c)
                                    .child(
                                        Column.create(c)
                                            .clickHandler(ArticleShare.onCopyClick(c))
                                            .widthRes(R.dimen.article_share_action_bar_button_size)
                                            .heightRes(R.dimen.article_share_action_bar_button_size)
                                            .justifyContent(YogaJustify.CENTER)
                                            .alignItems(YogaAlign.CENTER)
                                            .backgroundRes(R.drawable.bg_circle_white_dodger_blus_stroke)
                                            .child(
                                                Image.create(c)
                                                    .drawableRes(R.drawable.ic_copy)
                                            )
                                    )
                                    .child(
                                        Text.create(c)
                                            .marginRes(YogaEdge.TOP, R.dimen.article_share_action_bar_button_description_text_margin_top)
                                            .text(c.getString(R.string.share_article_content_copy_text))
                                            .textSizeRes(R.dimen.article_share_action_bar_button_description_text_size)
                                            .typeface(c.loadComponentTypeface(R.font.roboto_regular))
                                            .textColorRes(R.color.navy_blue)
                                    )
                            )
                    )
                    .child(
                        Row.create(c)
                            .marginRes(YogaEdge.START, R.dimen.article_share_action_bar_button_margin_start)
                            .flex(1f)
                            .child(
                                Column.create(c)
                                    .child(
                                        Column.create(c)
                                            .clickHandler(ArticleShare.onShareClick(c))
                                            .backgroundRes(R.drawable.circle_scmp_dodger_blue)
                                            .widthRes(R.dimen.article_share_action_bar_button_size)
                                            .heightRes(R.dimen.article_share_action_bar_button_size)
                                            .justifyContent(YogaJustify.CENTER)
                                            .alignItems(YogaAlign.CENTER)
                                            .child(
                                                Text.create(c)
                                                    .textSizeRes(R.dimen.article_share_action_bar_button_icon_font_size)
                                                    .textColorRes(R.color.pure_white)
                                                    .text(c.getString(R.string.icon_share_v6))
                                                    .typeface(c.loadComponentTypeface(R.font.scmp_next))
                                            )
                                    )
                                    .child(
                                        Text.create(c)
                                            .marginRes(YogaEdge.TOP, R.dimen.article_share_action_bar_button_description_text_margin_top)
                                            .text(c.getString(R.string.share_article_content_share_text))
                                            .textSizeRes(R.dimen.article_share_action_bar_button_description_text_size)
                                            .typeface(c.loadComponentTypeface(R.font.roboto_regular))
                                            .textColorRes(R.color.navy_blue)
                                    )
                            )
                    )
            )
            .build()

    /**
     * Returns a Text builder rather than a built component, so the caller can still add layout
     * props. The text is a SpannableStringBuilder holding the contentRes1 string with a bullet
     * span across it. Colour, size, font and top margin are fixed here, so every bullet built this
     * way looks the same.
     */
    private fun createBulletPointTextComponent(
        c: ComponentContext,
        @StringRes contentRes1: Int,
        @StringRes boldRes: Int? = null
    ): Text.Builder {
        return Text.create(c)
            .text(
                SpannableStringBuilder().also { sb ->
                    c.getString(contentRes1).also { part1 ->
                        sb.append(part1)
                        // The span runs from 0 to part1.length and covers exactly the appended
                        // string. For example, a 20-character string gets a span over 0 to 20.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the bullet.
                        // Both padding arguments are node_bullet_point_padding read as whole
                        // pixels.
                        sb.setSpan(
                            BulletSpan(
                                5f,
                                c.resources.getDimensionPixelSize(R.dimen.node_bullet_point_padding),
                                c.resources.getDimensionPixelSize(R.dimen.node_bullet_point_padding),
                                1f,
                                null
                            ),
                            0,
                            part1.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    boldRes?.let { bold ->
                        c.getString(bold).also { part3 ->
                            StyleSpan(Typeface.BOLD).let { boldBulletPoint ->
                                sb.setSpan(
                                    boldBulletPoint,
                                    sb.indexOf(part3),
                                    sb.indexOf(part3) + part3.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            )
            .textColorRes(R.color.navy_blue)
            .textSizeRes(R.dimen.article_share_content_bullet_text_size)
            .typeface(c.loadComponentTypeface(R.font.roboto_regular))
            .marginRes(YogaEdge.TOP, R.dimen.article_share_content_bullet_margin)
    }

    /**
     * Bound to the outlined copy circle through ArticleShare.onCopyClick. The listener arrives as
     * a component prop, so it has to be supplied when the component is created, even though
     * onCreateLayout never reads it.
     */
    @OnEvent(ClickEvent::class)
    fun onCopyClick(
        c: ComponentContext,
        @Prop listener: ShareListener
    ) {
        listener.copy()
    }

    /**
     * Bound to the filled share circle. Nothing from shareUIModel is passed along, so
     * listener.share gets no data about the article from this component.
     */
    @OnEvent(ClickEvent::class)
    fun onShareClick(
        c: ComponentContext,
        @Prop listener: ShareListener
    ) {
        listener.share()
    }

    /**
     * Bound to the close circle in the header. A tap calls listener.stop, and this component does
     * not hide or remove itself, so whatever closing happens is up to the listener.
     */
    @OnEvent(ClickEvent::class)
    fun onCloseClick(
        c: ComponentContext,
        @Prop listener: ShareListener
    ) {
        listener.stop()
    }
}
