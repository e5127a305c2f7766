/*
 * Builds the Litho layout for one opinion article card from an ArticleUIModel2. A card with no
 * author shows only the title and an action menu. A card with an author also shows author images,
 * a columnist block and, for columnists, a summary. The "home_comment" layout type places these
 * parts differently. Visibility events and the model's timestamp callback both set the timestamp
 * state, so the relative time in the action menu is worked out again. Clicks and visibility are
 * passed to listeners taken from tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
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
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.HtmlTag;

import app.article.lithography.ArticleActionFactory;
import app.date.DateUtilsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import mapper.ComponentModelMappersKt;
import app.theme2.Insets;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.AuthorUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.ImageStyle;
import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;
import ui.theme.ButtonPalette;
import ui.theme.ColorTheme;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import java.util.Date;

import kotlin.Unit;

/**
 * Litho generates the OpinionNode component from this spec; the OpinionNode.* calls below reach
 * that generated class.
 */
@LayoutSpec
public class OpinionNodeSpec {

    /**
     * Used when the caller leaves out colorTheme; it supplies the title text colour and the accent
     * colour for author texts.
     */
    @PropDefault
    static final ColorTheme colorTheme = new ButtonPalette.ButtonPaletteDefault();

    /**
     * Used when the caller leaves out contentColorTheme; only the columnist summary ContentNode
     * reads it.
     */
    @PropDefault
    static final ColorStateProvider contentColorTheme = new TagTheme.TagThemeBase();

    /**
     * The timestamp state is not read directly; a change to it makes Litho run this method again,
     * which recomputes relativeTimeAgo for the action menu.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext componentContext,
                                    @Prop ArticleUIModel2 model,
                                    @Prop(optional = true) ColorTheme colorTheme,
                                    @Prop(optional = true) ColorStateProvider contentColorTheme,
                                    @State String timestamp) {

        // The whole card is one click target with the platform's selectable foreground, so a tap
        // anywhere goes to onNodeClicked.
        Column.Builder builder = Column.create(componentContext)
                .widthPercent(100)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(OpinionNode.onNodeClicked(componentContext))
                .visibleHandler(OpinionNode.onVisible(componentContext));

        // Resource value used as the title's line spacing multiplier, not as a pixel size.
        float lineSpeed = ResourceUtilsKt.getComponentFloatResource(componentContext, R.dimen.article_hero_title_spacing);

        // Lets the model ask for a timestamp refresh; the lambda returns Unit.INSTANCE because the
        // callback type is a Kotlin function.
        model.setTimestampUpdateListener(() -> {
            OpinionNode.updateTimestampAsync(componentContext);
            return Unit.INSTANCE;
        });

        // Exact string match, so getLayoutType() must not be null here; every layout difference
        // below branches on this flag.
        final boolean isHomeCommentType = model.getLayoutType().equals("home_comment");

        // title
        Text.Builder titleTextBuilder = Text.create(componentContext)
                .hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                .text(model.buildTitle(ResourceUtilsKt.getComponentColor(componentContext, model.isHighlighted() ? R.color.tealish : R.color.ocre), true, "|", false))
                .typeface(TypefaceKt.loadComponentTypeface(componentContext, isHomeCommentType ? R.font.merriweather_bold : R.font.merriweather_regular))
                .textColorRes(colorTheme.getTextColor())
                .spacingMultiplier(lineSpeed);

        // A null article type falls back to ARTICLE before the action menu style is built.
        ArticleType articleType = model.getArticleType() != null ? model.getArticleType() : ArticleType.ARTICLE;

        // The style is always built in LIGHT mode, whatever colorTheme was passed in.
        final Insets actionMenuColorProp = ThemeComponentFactory.INSTANCE.createArticleStyle(ColorThemeMode.LIGHT, articleType, false, false);

        // Built once before the author branch because both branches end with this menu; only its
        // top margin depends on the layout type.
        final Component.Builder actionMenu = ArticleActionsMenu
                .create(componentContext)
                .actionMenuColorProp(actionMenuColorProp)
                .marginRes(YogaEdge.TOP, isHomeCommentType ? R.dimen.article_homepage_home_comment_action_bar_margin : R.dimen.article_time_margin)
                .timestamp(DateUtilsKt.relativeTimeAgo(model.getPublishedDate(), false))
                .actionUIModel(ComponentModelMappersKt.toArticleSummary(model))
                .actionItems(
                        ArticleActionFactory.INSTANCE.buildArticleActions(
                                ArticleActionFactory.NodeType.OPINION_NODE,
                                actionMenuColorProp,
                                model.getCommentCount(),
                                model.isHomeRail(),
                                model.getRailUrlAlias()
                        )
                );

        AuthorUIModel authorUIModel = model.getAuthor();

        // Without an author the card uses even padding on all edges and holds just the title and
        // the menu.
        if (authorUIModel == null) {
            builder
                    .paddingRes(YogaEdge.ALL, R.dimen.cell_padding_vertical)
                    .child(titleTextBuilder.textSizeRes(R.dimen.opinion_list_title).build())
                    .child(actionMenu.build());
        } else {
            // Holds a dimension resource id, not pixels. For example, a columnist in a non-home
            // layout gets opinion_list_columnist_image_size, while any author in home_comment gets
            // the home comment size.
            int authorImageSize;
            if (isHomeCommentType) {
                authorImageSize = R.dimen.article_homepage_home_comment_author_image_size;
            } else {
                authorImageSize = authorUIModel.isColumnist()
                        ? R.dimen.opinion_list_columnist_image_size
                        : R.dimen.opinion_list_image_size;
            }
            ArticleAuthorUIModel articleAuthor = ComponentModelMappersKt.toSummaryCard(model);

            // Home comment cards show up to 3 authors stacked vertically; other cards show up to 2
            // in a row.
            Component.Builder articleImagesBuilder = MultipleAuthorImages.create(componentContext)
                    .imageStyle(ImageStyle.STYLE_250_250)
                    .authors(articleAuthor)
                    .isShowOnArticleList(true)
                    .maxAuthorDisplay(isHomeCommentType ? 3 : 2)
                    .authorImageSizeResId(authorImageSize)
                    .marginRes(YogaEdge.TOP, R.dimen.article_square_image_margin_top)
                    .isHorizontal(!isHomeCommentType);

            // Horizontal padding follows the model's isUseNewLayout flag, and the bottom padding
            // is smaller than the top.
            builder.paddingRes(YogaEdge.HORIZONTAL, model.isUseNewLayout() ? R.dimen.cell_padding_horizontal : R.dimen.home_padding_horizontal)
                    .paddingRes(YogaEdge.TOP, R.dimen.cell_padding_vertical)
                    .paddingRes(YogaEdge.BOTTOM, R.dimen.cell_padding_small);

            // In home_comment the title goes inside the author row further down instead of above
            // it.
            if (!isHomeCommentType) {
                builder.child(titleTextBuilder.textSizeRes(R.dimen.opinion_list_title).build());
            }

            // A summary shows only for a columnist, outside home_comment, and only when there is
            // at least one child; null and empty lists both skip it.
            if (authorUIModel.isColumnist() &&
                    model.getSummaryChildren() != null &&
                    model.getSummaryChildren().size() > 0 && !isHomeCommentType) {
                // The summary children are wrapped in a paragraph node so ContentNode can render
                // them as one block.
                final ContentUIModel content = new ContentUIModel();
                content.setType(HtmlTag.PARAGRAPH.getValue());
                content.setChildren(model.getSummaryChildren());
                builder.child(ContentNode.create(componentContext)
                        .removeContentMargins(true)
                        .model(content)
                        .marginRes(YogaEdge.TOP, R.dimen.opinion_list_title_margin)
                        .fontRes(R.font.roboto_regular)
                        .lineSpacingRes(R.dimen.article_list_subheadline_spacing)
                        .bulletPointLeftPaddingRes(R.dimen.zero_padding)
                        .colorTheme(contentColorTheme)
                        .build()
                );
            }

            // Stacks the opinion icon, the columnist label and the author names in that order,
            // each added only when its condition holds.
            Column.Builder columnistContainer = Column.create(componentContext);

            if (!isHomeCommentType) {
                columnistContainer.child(Text.create(componentContext)
                        .textRes(R.string.icon_opinion_white)
                        .textSizeRes(R.dimen.opinion_list_icon_size)
                        .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.scmp_next))
                        .textColorRes(R.color.tealish)
                        .build());
            }

            if (!isHomeCommentType && authorUIModel.isColumnist()) {
                columnistContainer.child(Text.create(componentContext)
                        .textRes(R.string.opinion_list_scmp_columnist)
                        .typeface(TypefaceKt.loadComponentTypeface(componentContext,
                                isHomeCommentType ? R.font.roboto_condensed_regular : R.font.merriweather_italic))
                        .textSizeRes(isHomeCommentType
                                ? R.dimen.article_homepage_home_comment_author_text_size
                                : R.dimen.opinion_list_type_name_size)
                        .textColorRes(colorTheme.getAccentColor())
                        .build());
            }

            // Names are joined with " , " on a single line for home_comment and with one name per
            // line otherwise.
            columnistContainer.child(Text.create(componentContext)
                    .text(articleAuthor.joinAuthorNames(isHomeCommentType ? " , " : "\n"))
                    .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.opinion_list_columnist_name_size)
                    .textColorRes(colorTheme.getAccentColor())
                    .build());

            // home_comment: the names column sits above the title on the left, and the images are
            // pushed to the right by SPACE_BETWEEN.
            if (isHomeCommentType) {
                Row.Builder mainContainer = Row.create(componentContext)
                        .justifyContent(YogaJustify.SPACE_BETWEEN)
                        .child(Column.create(componentContext)
                                .child(columnistContainer)
                                .child(titleTextBuilder.textSizeRes(R.dimen.article_homepage_home_comment_title_size).build()));
                builder.child(mainContainer.child(articleImagesBuilder.marginRes(YogaEdge.LEFT, R.dimen.cell_margin)));
            } else {
                // Otherwise the title is already above, so the row holds only the columnist block
                // and the images, which are spread apart the same way.
                Row.Builder mainContainer = Row.create(componentContext)
                        .marginRes(YogaEdge.TOP, R.dimen.cell_margin)
                        .justifyContent(YogaJustify.SPACE_BETWEEN)
                        .child(
                                columnistContainer.marginRes(YogaEdge.TOP, R.dimen.opinion_list_columnist_icon_margin)
                        );
                builder.child(mainContainer.child(articleImagesBuilder.marginRes(YogaEdge.LEFT, R.dimen.cell_margin)));
            }

            builder.child(actionMenu.build());
        }
        return builder.build();
    }

    /**
     * Refreshes the timestamp each time the card becomes visible. The listener tree prop may be
     * absent, hence the null check.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext componentContext, @Prop ArticleUIModel2 model, @TreeProp ItemVisibleListener itemVisibleListener) {
        OpinionNode.updateTimestampAsync(componentContext);
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(model);
        }
    }

    /**
     * Clicks are ignored when no ArticleClickListener2 is provided higher in the tree.
     */
    @OnEvent(ClickEvent.class)
    static void onNodeClicked(ComponentContext componentContext, @Prop ArticleUIModel2 model, @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            listener.onArticleClicked(model);
        }
    }

    /**
     * Stores the current time in compact form; setting the state is what triggers the new layout
     * pass.
     */
    @OnUpdateState
    static void updateTimestamp(StateValue<String> timestamp) {
        timestamp.set(DateUtilsKt.formatCompactDateTime(new Date()));
    }
}
