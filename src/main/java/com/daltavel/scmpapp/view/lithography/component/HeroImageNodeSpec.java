/*
 * Builds the hero article cell as one clickable column: an optional image, then a padded block
 * with the headline and an ArticleActionsMenu. The menu's colours and action items come from an
 * Insets theme chosen by article type and page layout type in light mode. Taps go to the
 * ArticleClickListener2 tree prop and visibility goes to the ItemVisibleListener; the visibility
 * handler also updates the timestamp state, and that change makes Litho rebuild the layout and
 * recompute the relative time shown in the menu.
 */
package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import java.util.Date;

import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.article.lithography.ArticleActionFactory;
import app.date.DateUtilsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.theme2.Insets;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import mapper.ComponentModelMappersKt;

/**
 * The lead article of a hero, hero_live, hero_section or hero_topic list: the article's image at
 * full width, the headline in large type, and the action menu with how long ago it was updated.
 * The timestamp state changes each time the node comes into view, so the relative time is
 * recomputed.
 */
@LayoutSpec
public class HeroImageNodeSpec {

    /**
     * Used when the caller sets no pageLayoutType, so the theme lookup then receives "home".
     */
    @PropDefault static final String pageLayoutType = "home";

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ArticleUIModel2 article,
                                    @Prop(optional = true) String pageLayoutType,
                                    @State String timestamp) {
        // A missing article type is treated as a plain article for the theme lookup.
        ArticleType articleType = article.getArticleType() != null ? article.getArticleType() : ArticleType.ARTICLE;
        Insets actionMenuTheme = ThemeComponentFactory.INSTANCE.createTaggedArticleLayout(
                ColorThemeMode.LIGHT, articleType, pageLayoutType);

        // The click handler sits on this root column, so the selectable foreground and the tap
        // cover the whole cell, image included.
        Column.Builder builder = Column.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(HeroImageNode.onNodeClicked(c))
                .visibleHandler(HeroImageNode.onVisible(c));

        // Articles without an image URL skip the image, leaving only the text block; when present
        // it is drawn at 16:9 with a pale placeholder.
        if (article.getImageUrl() != null) {
            builder.child(Img.create(c)
                    .widthPercent(100f)
                    .url(article.getImageUrl())
                    .urlLq(article.getImageUrlLq())
                    .imageRatio(16f / 9f)
                    .placeholderColorRes(R.color.pale));
        }

        // The colour passed to getTitle is tealish for opinion or column pieces and ocre
        // otherwise; the headline line spacing is read as a float from a dimen resource.
        builder.child(Column.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.cell_padding_vertical)
                .child(Text.create(c)
                        .text(article.getTitle(ResourceUtilsKt.getComponentColor(c, article.isOpinionOrColumn() ? R.color.tealish : R.color.ocre)))
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                        .textSizeRes(R.dimen.article_homepage_hero_title_text_size)
                        .textColorRes(R.color.black)
                        .spacingMultiplier(ResourceUtilsKt.getComponentFloatResource(c, R.dimen.article_hero_title_spacing)))
                .child(ArticleActionsMenu.create(c)
                        .actionMenuColorProp(actionMenuTheme)
                        .marginRes(YogaEdge.TOP, R.dimen.article_time_margin)
                        .timestamp(DateUtilsKt.relativeTimeAgo(article.getUpdatedDate(), false))
                        .actionUIModel(ComponentModelMappersKt.toArticleSummary(article))
                        .actionItems(ArticleActionFactory.INSTANCE.buildArticleActions(
                                ArticleActionFactory.NodeType.HERO_IMAGE_NODE,
                                actionMenuTheme,
                                article.getCommentCount(),
                                article.isHomeRail(),
                                article.getRailUrlAlias()))));
        return builder.build();
    }

    /**
     * With no listener in the tree, the tap does nothing.
     */
    @OnEvent(ClickEvent.class)
    static void onNodeClicked(ComponentContext c, @Prop ArticleUIModel2 article,
                              @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            listener.onArticleClicked(article);
        }
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @Prop ArticleUIModel2 article,
                          @TreeProp ItemVisibleListener itemVisibleListener) {
        // Reports the article prop itself, the same model this cell was built from.
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(article);
        }
        // Coming back into view recomputes the relative update time.
        HeroImageNode.updateTimestamp(c);
    }

    @OnUpdateState
    static void updateTimestamp(StateValue<String> timestamp) {
        // Stores the current time, formatted, as the new state; because timestamp is a state
        // argument of onCreateLayout, each change re-runs it, while the menu's text is still
        // computed from the article's updated date.
        timestamp.set(DateUtilsKt.formatCompactDateTime(new Date()));
    }
}
