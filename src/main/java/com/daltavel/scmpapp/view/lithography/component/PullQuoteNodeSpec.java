/*
 * Lays out a pull quote as a padded vertical column with up to two text rows, the quote and its
 * attribution, each added only when its text is non-empty. The whole column carries one click
 * handler, made by the generated PullQuoteNode from onShareClick. A tap anywhere in the column
 * therefore reaches onShareClick with the sharingExtraContent prop and the listener found in the
 * tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.ArticleActionListener;
import app.model2.ArticleType2;
import app.theme2.Appearance;
import app.ui.TypefaceKt;

/**
 * A quotation pulled out of the article body: the quote, then who said it. A tap shares the full
 * quote through the ArticleActionListener tree prop.
 */
@LayoutSpec
public class PullQuoteNodeSpec {
    @PropDefault static final ArticleType2 articleType = ArticleType2.ARTICLE;
    @PropDefault static final Appearance colorTheme = null;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) ArticleType2 articleType,
            @Prop(optional = true) CharSequence title,
            @Prop(optional = true) CharSequence subHeading,
            @Prop(optional = true) Appearance colorTheme,
            @Prop(optional = true) boolean isShowInLiveContent,
            @Prop(optional = true) boolean isStyleArticle,
            @Prop(optional = true) boolean isPlusArticle) {
        // Horizontal padding is picked in order: live content first, then plus articles, then the
        // standard margin. For example, isShowInLiveContent and isPlusArticle both true still give
        // node_pull_quote_margin_small.
        Column.Builder column = Column.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, isShowInLiveContent ? R.dimen.node_pull_quote_margin_small
                        : isPlusArticle ? R.dimen.plus_node_pull_quote_margin : R.dimen.node_pull_quote_margin)
                .clickHandler(PullQuoteNode.onShareClick(c));
        // A null or zero-length title adds no quote row. If both texts are empty, the column is
        // still built and still clickable, just with no content.
        if (title != null && title.length() > 0) {
            // Style articles get the plain italic face; every other article gets the bold italic
            // one.
            column.child(Text.create(c)
                    .text(title)
                    .typeface(TypefaceKt.loadComponentTypeface(c, isStyleArticle ? R.font.merriweather_italic : R.font.merriweather_bolditalic))
                    .textSizeRes(R.dimen.node_pull_quote_text_size)
                    .textColorRes(R.color.navy_blue)
                    .marginRes(YogaEdge.TOP, R.dimen.node_pull_quote_body_margin_top)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.node_pull_quote_body_margin_bottom));
        }
        if (subHeading != null && subHeading.length() > 0) {
            column.child(Text.create(c)
                    .text(subHeading)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                    .textSizeRes(R.dimen.node_pull_quote_author_size)
                    .textColorRes(R.color.solid_black)
                    .marginRes(YogaEdge.TOP, R.dimen.node_pull_quote_author_top_margin));
        }
        return column.build();
    }

    @OnEvent(ClickEvent.class)
    static void onShareClick(ComponentContext c, @Prop(optional = true) CharSequence sharingExtraContent,
                             @TreeProp ArticleActionListener actionItemClickListener) {
        // Without a listener in the tree, or with nothing to share, the tap is dropped.
        if (actionItemClickListener != null && sharingExtraContent != null) {
            // The shared text comes from sharingExtraContent, not from title, and toString drops
            // any styling spans. Every other argument of the share call is passed as null.
            actionItemClickListener.onShareClick(null, null, sharingExtraContent.toString(), null, null, null);
        }
    }
}
