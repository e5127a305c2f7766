/*
 * Builds a one-line download link for a fact sheet node: a padded column holding one
 * AttributedText that carries a LinkSpan. The link wording depends on the article type. The link
 * target is entityUuid2, with the subtitle value appended as a dl_hash query when isHighlighted is
 * true, and entityId2 supplies the file name. Taps on the span go to the ArticleClickListener2
 * tree prop, so an ancestor component must provide that listener.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.widget.AttributedText
import app.model2.ArticleType2
import app.article.listener.ArticleClickListener2
import app.metrics.ColorStateProvider
import app.ui.model.ArticleUIModel
import app.ui.model.StyleAttribute
import text.spans.LinkSpan
import app.ui.getComponentColor

@LayoutSpec
object FactSheetLinkNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop nodeUIModel: ArticleUIModel,
        @Prop colorTheme: ColorStateProvider,
        @TreeProp nodeClickListener: ArticleClickListener2
    ): Component {
        val container = Column.create(c)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_node_fact_sheet_link_font_padding_horizontal)

        // CHINA_FUTURE_TECH_BRIEFING gets its own wording. Every other type, and a null type
        // through the else branch, uses the default link text.
        val linkDisplayText = c.getString(when(nodeUIModel.articleType) {
            ArticleType2.CHINA_FUTURE_TECH_BRIEFING -> R.string.plus_fact_sheet_download_link_text_for_CFT
            else -> R.string.plus_fact_sheet_download_link_text
        })

        val linkColor = c.getComponentColor(R.color.tx_link_blue)

        val styles = arrayListOf<StyleAttribute>()

        // Append the download hash as a query parameter when required
        val href = if (nodeUIModel.isHighlighted) {
            // For example, entityUuid2 "abc" with subtitle "x1" gives "abc?dl_hash=x1". The
            // subtitle is joined as it is, with no URL encoding.
            nodeUIModel.entityUuid2 + "?dl_hash=" + nodeUIModel.subtitle
        } else {
            nodeUIModel.entityUuid2
        }

        // The span is flagged as external and secure and as carrying a file name. When href or
        // entityId2 is null, an empty string is passed in its place.
        val linkSpan = LinkSpan(
            url = href ?: "",
            color = linkColor,
            strokeWidth = linkColor,
            callback = nodeClickListener,
            useThickUnderline = false,
            external = true,
            secure = true,
            hasFileName = true,
            fileName = nodeUIModel.entityId2 ?: ""
        )

        styles.add(
            StyleAttribute(
                linkSpan,
                linkDisplayText,
                0,
                0
            )
        )

        // The style list built above is the only span styling. Line height reuses the font size
        // dimension, so the text sits on a line exactly as tall as the glyph size.
        container.child(
            AttributedText.create(c)
                .fontStyleRes(R.font.merriweather_regular)
                .fontSize(R.dimen.plus_node_fact_sheet_link_font_size)
                .lineHeightRes(R.dimen.plus_node_fact_sheet_link_font_size)
                .text(linkDisplayText)
                .textAlignment(Layout.Alignment.ALIGN_NORMAL)
                .styles(styles)
        )

        return container.build()
    }
}
