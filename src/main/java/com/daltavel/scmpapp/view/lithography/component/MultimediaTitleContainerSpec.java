/*
 * Builds the text block of a multimedia cell: an optional section label, a video duration, the
 * labeled headline and an ArticleActionsMenu with a relative timestamp and action items. When
 * isOverlay is true, the duration and title are simply stacked. Otherwise a row places the section
 * label (or the title) and the duration at opposite ends. Layout-type strings choose the
 * background, the padding and the node type used to build actions. The Insets theme from
 * ThemeComponentFactory feeds both the action items and the menu colors.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.article.lithography.ArticleActionFactory;
import app.date.DateUtilsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.theme2.Insets;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

import mapper.ComponentModelMappersKt;

import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;

@LayoutSpec
public class MultimediaTitleContainerSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ArticleUIModel2 article,
                                    @Prop boolean isOverlay) {

        // getLayoutType() must be non-null, since it is dereferenced without a check here and on
        // the lines below.
        boolean isVideoTypePage = article.getLayoutType().equals("video") ||  article.getLayoutType().equals("video_section");
        boolean isVideoType = article.getArticleType() == ArticleType.VIDEO;
        boolean isGalleryView = article.isGalleryView();
        boolean isPhotosLatest = article.getLayoutType().equals("photos_latest");
        boolean isVideoLatest = article.getLayoutType().equals("video_latest");
        Text video = null;
        Text section = null;
        float spacing = ResourceUtilsKt.getComponentFloatResource(c, R.dimen.article_text_spacing);
        // Falls back to ARTICLE so the theme factory never receives a null article type.
        ArticleType tempArticleType = ArticleType.ARTICLE;

        if(article.getArticleType() != null) {
            tempArticleType = article.getArticleType();
        }

        // The gallery, video-page and plus flags are folded into the boolean arguments that select
        // the headline theme.
        Insets headlineTheme = ThemeComponentFactory.INSTANCE.createArticleLayout(ColorThemeMode.LIGHT, tempArticleType, isOverlay, false, article.isGalleryView() || isVideoTypePage || article.isPlusArticle(), isGalleryView || isPhotosLatest, null);
        // Video pages build actions as a home-rail multimedia node; the comment count, rail alias
        // and video-tab or home-rail flag are passed through unchanged.
        ArticleActionsMenu.Builder articleActionMenu = ArticleActionsMenu.create(c)
            .timestamp(DateUtilsKt.relativeTimeAgo(article.getUpdatedDate(), false))
            .actionUIModel(ComponentModelMappersKt.toArticleSummary(article))
            .actionItems(ArticleActionFactory.INSTANCE.buildArticleActions(
                                             isVideoTypePage
                                                 ? ArticleActionFactory.NodeType.HOME_RAIL_MULTIMEDIA_NODE :
                                                 ArticleActionFactory.NodeType.MULTIMEDIA_NODE,
                                     headlineTheme,
                                     article.getCommentCount(),
                                     article.isVideoTab() || article.isHomeRail(),
                                             article.getRailUrlAlias()
                    )
            ).actionMenuColorProp(headlineTheme);
        // Checked in priority order: a plus video gets the enum name VIDEO; otherwise a non-empty
        // topic list gives the image headline; otherwise a non-empty first archive entry is used
        // when the thumbnail has a 1200x800 URL, or else the rail alias. If none applies, the
        // value stays null and no section label is shown.
        String videoSectionTitle = null;

        if (article.isPlusArticle() && isVideoType) {
            videoSectionTitle = ArticleType.VIDEO.name();
        } else if(article.getTopicList() != null && !article.getTopicList().isEmpty()) {
            videoSectionTitle = article.getImageHeadline();
        } else if (article.getArchiveListType() != null && !article.getArchiveListType().isEmpty() && !article.getArchiveListType().get(0).isEmpty()) {
            if(article.getThumbnailImage() != null && article.getThumbnailImage().getStyle1200x800Url()!=null) {
                videoSectionTitle = article.getArchiveListType().get(0);
            } else {
                videoSectionTitle = article.getRailAlias();
            }
        }

        // Plus articles get a black, bold label and others a cyan, regular one, truncated to one
        // line with an ending ellipsis.
        if (videoSectionTitle != null){
            section = Text.create(c)
                    .isSingleLine(true)
                    .maxLines(1)
                    .ellipsize(TextUtils.TruncateAt.END)
                    .textColorRes(article.isPlusArticle() ? R.color.black : R.color.cyan_blue)
                    .text(videoSectionTitle)
                    .textSizeRes(R.dimen.article_list_video_section_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, article.isPlusArticle() ? R.font.roboto_condensed_bold : R.font.roboto_condensed_regular))
                    .marginRes(YogaEdge.BOTTOM, R.dimen.article_list_video_duration_margin)
                    .build();
        }

       // The duration is always built, but it is only placed in overlay mode or in a non-overlay
       // row for a non-plus video.
       video = Text.create(c)
                .textColorRes(R.color.marigold)
                .widthRes(R.dimen.article_list_video_duration_width)
                .minWidthRes(R.dimen.article_list_video_duration_width)
                .isSingleLine(true)
                .maxLines(1)
                .text(article.getVideoDuration())
                .textSizeRes(R.dimen.article_list_video_duration_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .marginRes(YogaEdge.BOTTOM, R.dimen.article_list_video_duration_margin)
                .build();

       // The label before the headline is teal for opinion or column articles and ocre otherwise,
       // separated by a pipe.
       Text title = Text.create(c)
                .text(article.buildLabeledTitle(ResourceUtilsKt.getComponentColor(c, article.isOpinionOrColumn() ? R.color.tealish: R.color.ocre), true, "|", false))
                .typeface(TypefaceKt.loadComponentTypeface(c, article.isPlusArticle() ? R.font.roboto_condensed_bold : R.font.roboto_condensed_regular))
                .spacingMultiplier(spacing)
                .textColorRes(article.isPlusArticle() ? R.color.solid_black : R.color.pure_white)
                .textSizeRes(article.isPlusArticle() ? R.dimen.article_list_plus_video_title_size : R.dimen.article_list_video_title_size)
                .build();

        // The dark background remains only for plain non-overlay cells outside the video, gallery,
        // photos_latest, video_latest and plus cases.
        int bg = isVideoTypePage || isOverlay || isGalleryView || isPhotosLatest || isVideoLatest || article.isPlusArticle() ? R.color.transparent : R.color.dark;

        Column.Builder container = Column.create(c).widthPercent(100f).backgroundRes(bg);
        Column.Builder containerBuilder = Column.create(c).widthPercent(100f);

        if (isOverlay) {
            // Overlay mode adds the duration whatever the article type, so gallery cells also
            // carry this text element.
            containerBuilder.child(video);
            containerBuilder.child(title);
        } else {

            if (section != null) {
                Row.Builder rowBuilder = Row.create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.SPACE_BETWEEN)
                        .child(section)
                        .child(isVideoType ? (article.isPlusArticle() ? null : video) : null);
                containerBuilder.child(rowBuilder);
                containerBuilder.child(title);
            } else {
                // Without a section label, the title takes the row's leading slot and the duration
                // sits at the far end.
                Row.Builder rowBuilder = Row.create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.SPACE_BETWEEN)
                        .child(title)
                        .child(isVideoType ? (article.isPlusArticle() ? null : video) : null);
                containerBuilder.child(rowBuilder);
            }

        }

        // Video pages and video_latest pad the text horizontally and wrap the action menu in a
        // margined column of its own.
        if (isVideoTypePage || isVideoLatest) {
            containerBuilder.paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin);
            container.child(containerBuilder);
            container.child(Column.create(c).marginRes(YogaEdge.TOP, R.dimen.inline_video_line_margin_horizontal).marginRes(YogaEdge.HORIZONTAL, R.dimen.inline_video_line_margin_horizontal).child(
                    articleActionMenu
                            .marginRes(YogaEdge.TOP, R.dimen.media_article_line_margin_vertical)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.inline_video_author_margin_horizontal).build()
                    ));
        } else {
            container.child(containerBuilder);
            // Elsewhere the action menu follows the text directly, with only a top margin.
            container.child(articleActionMenu.marginRes(YogaEdge.TOP, R.dimen.article_time_margin));
        }

        return container.build();
    }
}
