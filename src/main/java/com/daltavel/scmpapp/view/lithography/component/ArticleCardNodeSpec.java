/*
 * Builds a news article card as a Litho layout spec and keeps its relative time fresh.
 * onCreateLayout stacks a caption, an image (with a play icon over it for video articles) and a
 * content column holding an optional live label, the labeled headline and an action menu that
 * shows the author line and relative time. Clicks go to the ArticleClickListener2 tree prop when
 * one exists. Each time the card becomes visible, or the article calls its timestamp listener, the
 * timestamp state is recomputed with the current date, and a new value triggers a fresh layout.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Card;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import app.article.lithography.ArticleActionFactory;
import app.date.DateUtilsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.article.listener.ArticleClickListener2;
import mapper.ComponentModelMappersKt;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.theme2.Insets;
import app.ui.ListFormatter;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

@LayoutSpec
public class ArticleCardNodeSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop ArticleUIModel2 article, @State String timestamp) {
        float spacingMultiplier = ResourceUtilsKt.getComponentFloatResource(c, R.dimen.article_text_spacing);

        // Lets the article request a refresh of the timestamp state.
        article.setTimestampUpdateListener(() -> {
            ArticleCardNode.updateTimestampAsync(c);
            return Unit.INSTANCE;
        });

        // The generated ArticleCardNode routes the click and visible handlers back to
        // onNodeClicked and onVisible below.
        final Card.Builder card = Card.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(ArticleCardNode.onNodeClicked(c))
                .visibleHandler(ArticleCardNode.onVisible(c));
        Column.Builder header = Column.create(c);
        LiveLabel.Builder liveLabel = LiveLabel.create(c)
                .marginRes(YogaEdge.BOTTOM, R.dimen.live_label_margin_bottom);
        Component.Builder txtCaption = Text.create(c)
                .text(article.getImageHeadline())
                .textSizeRes(R.dimen.article_list_card_section)
                .paddingRes(YogaEdge.ALL, R.dimen.cell_padding_vertical)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular));
        final Text.Builder txtHeadline = Text.create(c)
                .text(article.buildLabeledTitle(
                        ResourceUtilsKt.getComponentColor(c, article.isOpinionOrColumn() ? R.color.tealish : R.color.ocre),
                        true,
                        "|",
                        false))
                .textSizeRes(R.dimen.article_list_card_text_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_black))
                .spacingMultiplier(spacingMultiplier);

        // A null article type falls back to ARTICLE, so the style factory and action colors always
        // get a concrete type.
        ArticleType articleType = article.getArticleType() != null ? article.getArticleType() : ArticleType.ARTICLE;
        Insets actionMenuColorProp = ThemeComponentFactory.INSTANCE.createArticleStyle(ColorThemeMode.LIGHT, articleType, false, true);

        String updatedTime = DateUtilsKt.relativeTimeAgo(article.getUpdatedDate(), false);

        CharSequence timestampText = updatedTime;
        // Only articles with a primary author get the styled author prefix. Otherwise the action
        // menu shows the bare relative time.
        if (article.getPrimaryAuthor() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            List authors = article.getAuthorNames();
            // If getAuthorNames returns null, the prefix stays empty even though a primary author
            // exists.
            builder.append(authors != null ? ListFormatter.joinWithBoldAnd(authors, true, true) : "");
            // The bullet separator is added only when both an author list and a time are present.
            // This avoids a dangling " • " before an empty time or after an empty list.
            if (authors != null && !authors.isEmpty() && !updatedTime.isEmpty()) {
                builder.append(" \u2022 ");
            }

            // The black color span covers only what has been built so far: the names plus the
            // separator. SPAN_EXCLUSIVE_EXCLUSIVE keeps the time appended next from inheriting it.
            // For example, with two names and "2h", the names and " • " are black and "2h" keeps
            // the menu's own color.
            builder.setSpan(
                    new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, R.color.solid_black)),
                    0,
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(timestampText);

            timestampText = builder;
        }

        ArticleActionsMenu.Builder actionMenu = ArticleActionsMenu.create(c)
                .actionMenuColorProp(actionMenuColorProp)
                .marginRes(YogaEdge.TOP, R.dimen.article_time_margin)
                .timestamp(timestampText)
                .actionUIModel(ComponentModelMappersKt.toArticleSummary(article))
                .actionItems(ArticleActionFactory.INSTANCE.buildArticleActions(ArticleActionFactory.NodeType.ARTICLE_CARD_NODE, actionMenuColorProp,
                        article.getCommentCount(),
                        article.isHomeRail(),
                        article.getRailUrlAlias()));

        // The image fills the card's width, and LANDSCAPE_RATIO derives its height.
        Column.Builder mediaContent = Column.create(c)
                .child(Img.create(c)
                        .url(article.getImageUrl())
                        .urlLq(article.getImageUrlLq())
                        .widthPercent(100)
                        .aspectRatio(LANDSCAPE_RATIO)
                        .placeholderColorRes(R.color.pale));

        // For video articles, a play glyph is drawn with absolute positioning, so it sits over the
        // image without pushing the content below it.
        if (ArticleType.Companion.isVideo(article.getArticleType())) {
            mediaContent.child(
                    Text.create(c)
                            .text(c.getText(R.string.icon_play))
                            .textSizeRes(R.dimen.play_icon_size)
                            .textColorRes(R.color.pure_white)
                            .alignSelf(YogaAlign.FLEX_END)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .paddingRes(YogaEdge.ALL, R.dimen.node_margin)
                            .verticalGravity(VerticalGravity.CENTER)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                            .positionType(YogaPositionType.ABSOLUTE)
            );
        }

        Column.Builder content = Column.create(c)
                .paddingRes(YogaEdge.ALL, R.dimen.cell_padding_vertical);
        // Cards that are not multimedia embeds drop their top padding and show the live label
        // above the headline.
        if (article.isNotMultiMediaEmbed()) {
            content.paddingRes(YogaEdge.TOP, 0)
                    .child(liveLabel.build());
        }
        content.child(txtHeadline)
                .child(actionMenu);
        header.child(txtCaption)
                .child(mediaContent)
                .child(content.build());
        Column.Builder layout = Column.create(c)
                .widthPercent(100)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.cell_padding_horizontal);
        return layout
                .child(card.content(header))
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onNodeClicked(ComponentContext c, @Prop ArticleUIModel2 article,
                              @TreeProp ArticleClickListener2 listener) {
        // The listener is a tree prop and may be missing from the tree. In that case the click is
        // ignored.
        if (listener != null) {
            listener.onArticleClicked(article);
        }
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @Prop ArticleUIModel2 article) {
        // Each time the card becomes visible, it queues an async timestamp refresh rather than
        // blocking the visibility pass.
        ArticleCardNode.updateTimestampAsync(c);
    }

    @OnUpdateState
    static void updateTimestamp(StateValue<String> currentTime) {
        // The new state is the current date in compact form. If the value differs from the old
        // one, the layout reruns, and relativeTimeAgo is recomputed from the article's updated
        // date.
        currentTime.set(DateUtilsKt.formatCompactDateTime(new Date()));
    }

    /**
     * This is width divided by height for Yoga's aspectRatio. For example, a card 1000 px wide
     * gets an image about 624 px tall.
     */
    private static final float LANDSCAPE_RATIO = 1.6016598F;
}
