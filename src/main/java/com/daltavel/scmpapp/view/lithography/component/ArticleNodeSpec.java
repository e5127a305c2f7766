/*
 * Builds the Litho layout for one article card from an ArticleUIModel2. onCreateLayout prepares a
 * set of shared parts: the labeled title Text builder, a live label, an optional subheadline, and
 * an actions menu carrying the relative timestamp. It then switches on the article's widget type
 * value and hands those parts, plus a shared Column container, to one of the private builders,
 * which add children and padding to that container in place. Most cases end by building the
 * container, while three cases return a root of their own. Two pieces of state shape the result:
 * nodeViewMode decides showTimeStamp, and disposeBag holds the display-mode subscription that
 * onVisible opens and that onInVisible or the article's clear callback closes. Click events reach
 * listeners supplied as tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.HtmlTag;
import com.daltavel.scmpapp.view.lithography.widget.ImageFlipper;

import app.article.lithography.ArticleActionFactory;
import app.navigation.BriefingType;
import geometry.IconColors;
import displaymode.ArticleNodeDisplayModeObservable;
import utils.DisposableUtils;
import io.reactivex.disposables.CompositeDisposable;
import app.date.DateUtilsKt;
import app.date.RxExtensionsKt;
import label.LabelType;
import app.article.listener.ArticleClickListener;
import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.article.listener.TagClickListener2;
import mapper.ComponentModelMappersKt;
import app.theme2.BaseColorScheme;
import app.theme2.Insets;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.AuthorUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.ImageStyle;
import app.ui.model.TopicType;
import app.ui.model.WidgetType2;
import app.model2.ArticleType2;
import com.facebook.drawee.generic.RoundingParams;
import ui.theme.ButtonPalette;
import ui.theme.ColorTheme;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.ui.ListFormatter;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import rail.ViewMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

@LayoutSpec
public class ArticleNodeSpec {

    /**
     * Default used when the optional pageLayoutType prop is not set. Downstream code compares it
     * with "author", "topic" and "personalization". "home" matches none of them, so by default the
     * plus tag and the hot icon stay off.
     */
    @PropDefault static final String pageLayoutType = "home";
    /**
     * Default theme for the optional colorTheme prop. The title's text colour comes from its
     * getTextColor, and the topic header's colour comes from its getAccentColor.
     */
    @PropDefault static final ColorTheme colorTheme = new ButtonPalette.ButtonPaletteDefault();

    /**
     * Used only by the small_image_minimal path. It wraps the title in a column with the topic
     * name above it. When the check below fails, the node is returned unchanged, so callers can
     * always add the result as a child.
     */
    private static Component addMinimalTopicHeader(
            ComponentContext c, Component node, ArticleUIModel2 article) {

        // The null check on the image headline comes before isEmpty, so a missing headline gives
        // false instead of throwing. For example, topic info present with headline "" also gives
        // false, and the bare node comes back.
        boolean topicHeaderVisible = article.getTopicInfo() != null
                && article.getImageHeadline() != null
                && !article.getImageHeadline().isEmpty();

        if (topicHeaderVisible) {
            return Column.create(c)
                    .child(
                            Text.create(c)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.article_topic_margin_bottom)
                                    .text(article.getTopicName())
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                                    .textSizeRes(R.dimen.article_topic_size_small)
                                    .textColorRes(R.color.navy_blue)
                    )
                    .child(node)
                    .build();
        }
        return node;
    }

    /**
     * Same visibility test as the minimal header, but the caller can force the header on with
     * topicVisible. The header shows getImageCaption, uses the theme's accent colour, and routes
     * taps to onTopicHeaderClick.
     */
    private static Component addTopicHeader(
            ComponentContext c,
            Component node,
            ArticleUIModel2 article,
            ColorTheme colorTheme,
            boolean topicVisible) {

        boolean topicHeaderVisible = article.getTopicInfo() != null
                && article.getImageHeadline() != null
                && !article.getImageHeadline().isEmpty();

        // The OR means that a personalization caller passing topicVisible=true gets the header
        // even when getTopicInfo is null. In that case the text is whatever getImageCaption
        // returns.
        if (topicHeaderVisible || topicVisible) {
            return Column.create(c)
                    .child(Text.create(c)
                            .foregroundAttr(android.R.attr.selectableItemBackgroundBorderless)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.article_topic_margin_bottom)
                            .text(article.getImageCaption())
                            .typeface(TypefaceKt.loadComponentTypeface(c,
                                    (topicVisible ? R.font.roboto_condensed_regular :
                                            R.font.roboto_condensed_bold)))
                            .textSizeRes(R.dimen.article_topic_size)
                            .textColorRes(colorTheme.getAccentColor())
                            .clickHandler(ArticleNode.onTopicHeaderClick(c)))
                    .child(node)
                    .build();
        }
        return node;
    }

    /**
     * Picks one label by fixed priority: infographic, then podcasts, then the third flag (which
     * shows the video string), then the series section name. The first true flag wins, so passing
     * (true, true, false) shows the infographic label. The method always returns a Column.Builder,
     * so callers can chain margins on it even when there is no label.
     */
    private static Column.Builder createHomeBoxArticleSectionText(
            ComponentContext c, ArticleUIModel2 article, boolean isInfographic, boolean isPodcasts, boolean isPodcastType) {
        Column.Builder boxSectionText = Column.create(c)
                .alignItems(YogaAlign.FLEX_START);

        String text = null;
        if (isInfographic) {
            text = c.getString(R.string.article_home_infographic);
        } else if (isPodcasts) {
            text = c.getString(R.string.article_home_podcast);
        } else if (isPodcastType) {
            text = c.getString(R.string.article_home_video);
        } else if (article.getSeries() != null && article.getSeries().getSectionName() != null) {
            text = article.getSeries().getSectionName();
        }

        // With no label, the column gets an empty wrapper child instead of text. The caller's
        // margins then still apply to an empty box.
        if (text == null) {
            return boxSectionText
                    .child(Wrapper.create(c).delegate(new EmptyComponent()));
        }
        return boxSectionText
                .child(Text.create(c)
                        .text(text.toUpperCase(Locale.US))
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                        .textSizeRes(R.dimen.article_homepage_section_text_size)
                        .textColorRes(R.color.dodger_blue)
                        .clickHandler(ArticleNode.onSectionClick(c))
                );
    }

    /**
     * textSize and textColor are resource ids, not pixel or colour values. Plus-page articles
     * first try four briefing display names in order and only then the series section name. Other
     * articles use only the series section name.
     */
    private static Column.Builder createHomeSectionText(
            ComponentContext c, ArticleUIModel2 article, int textSize, int textColor) {
        Column.Builder sectionText = Column.create(c);
        String text = null;

        if (article.getPlusPage()) {
            if (article.isFactSheet()) {
                text = ArticleType2.FACT_SHEET.getDisplayName();
            } else if (article.isQuickDigest()) {
                text = ArticleType2.QUICK_DIGEST.getDisplayName();
            } else if (article.isDailyPulse()) {
                text = ArticleType2.DAILY_PULSE.getDisplayName();
            } else if (article.isChinaFutureTechBriefing()) {
                text = ArticleType2.CHINA_FUTURE_TECH_BRIEFING.getDisplayName();
            } else if (article.getSeries() != null && article.getSeries().getSectionName() != null) {
                text = article.getSeries().getSectionName();
            }
        } else if (article.getSeries() != null && article.getSeries().getSectionName() != null) {
            text = article.getSeries().getSectionName();
        }

        // No label found: return an empty-wrapper column, so callers that chain marginRes on the
        // result still work.
        if (text == null) {
            return sectionText
                    .child(Wrapper.create(c).delegate(new EmptyComponent()));
        }

        Text.Builder textComponent =
                Text.create(c)
                        .text(text.toUpperCase(Locale.US))
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                        .textSizeRes(textSize)
                        .textColorRes(textColor);

        // The section label is tappable unless the article is a fact sheet or a China future tech
        // briefing. The free_to_read_large_image widget overrides that exclusion. For example, a
        // fact sheet on "free_to_read_large_image" is tappable, but on "home_stories" it is not.
        // getWidgetTypeValue is dereferenced here, so it must be non-null.
        if ((!article.isFactSheet() && !article.isChinaFutureTechBriefing()) ||
                article.getWidgetTypeValue().equals("free_to_read_large_image")) {
            textComponent.clickHandler(ArticleNode.onSectionClick(c));
        }

        return sectionText.child(textComponent.build());
    }

    /**
     * Renders the newsletter list as a one-paragraph summary. A null list or a video article gives
     * an empty wrapper. Otherwise the column gets a single Text child, or no child at all when the
     * rendered text is empty.
     */
    private static Column.Builder createHomeSummaryContainer(
            ComponentContext c,
            ArticleUIModel2 article,
            int lineHeight,
            int marginTop,
            int textSize,
            int textColor) {
        Column.Builder summaryContainer = Column.create(c);

        if (article.getNewsletterList() == null || article.isVideoArticle()) {
            return summaryContainer.child(Wrapper.create(c).delegate(new EmptyComponent()));
        }

        // The list is wrapped as the children of a synthetic paragraph node, so
        // ContentNodeSpec.getAttributedText can render it the same way it renders article body
        // paragraphs.
        ContentUIModel contentUIModel = new ContentUIModel();
        contentUIModel.setType(HtmlTag.PARAGRAPH.getValue());
        contentUIModel.setChildren(article.getNewsletterList());
        CharSequence charSequence = ContentNodeSpec.getAttributedText(c, contentUIModel);

        // toString drops any spans from the attributed text, so the summary shows as plain text in
        // this method's own font, size and colour.
        String text = charSequence.toString();
        // An empty rendering, for example a list whose nodes hold no text, adds nothing, so no top
        // margin appears for an empty summary.
        if (text.length() > 0) {
            summaryContainer.child(Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.article_homepage_summary_margin_top)
                    .text(text)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .textSizeRes(textSize)
                    .lineHeightRes(lineHeight)
                    .textColorRes(textColor));
        }
        return summaryContainer;
    }

    /**
     * Lays the title and an optional live label out in one full-width row. The title grows to fill
     * the row and wraps to at most 3 lines. The live label has flexShrink 0, so it keeps its full
     * width while the title gives up space.
     */
    private static Row.Builder createHomeTitleContainer(
            ComponentContext c,
            int textSize,
            LiveLabel.Builder liveLabel,
            Text.Builder titleBuilder,
            boolean isLive) {
        Row.Builder titleContainer = Row.create(c)
                .widthPercent(100f)
                .justifyContent(YogaJustify.FLEX_END)
                .child(
                        titleBuilder
                                .spacingMultiplier(1.11f)
                                .typeface(
                                        TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                .textSizeRes(textSize)
                                .flexGrow(1f)
                                .marginRes(
                                        YogaEdge.RIGHT,
                                        R.dimen.article_homepage_title_live_label_spacing)
                                .maxLines(3)
                                .build());

        if (isLive) {
            titleContainer.child(liveLabel.flexShrink(0).build());
        }
        return titleContainer;
    }

    /**
     * Fixed-width rounded badge holding a centred string resource. Large-image and text-only cards
     * add it when the article hasVelocityTopic and pageLayoutType is "author" or "topic".
     */
    private static Component createPlusTag(ComponentContext c) {
        return Column.create(c)
                .widthRes(R.dimen.search_item_plus_label_width)
                .marginRes(YogaEdge.BOTTOM, R.dimen.search_item_plus_label_margin_bottom)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.search_item_plus_label_padding)
                .backgroundRes(R.drawable.rounded_background_plus_label)
                .child(Text.create(c)
                        .heightRes(R.dimen.search_item_plus_label_height)
                        .textRes(R.string.search_plus_label)
                        .textSizeRes(R.dimen.search_item_plus_label_font_size)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_italic))
                        .textColorRes(R.color.pure_white))
                .build();
    }

    /**
     * Puts the title on the left and a fixed-size image on the right. The image URLs come from
     * getVideoTag and getVideoSource. The container gets a rounded white background and small
     * padding on all sides.
     */
    private static void getArticleRecommendStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            Component videoOverlay,
            Text.Builder titleBuilder) {

        // The end margin keeps the title text off the image that follows it in the same row.
        titleBuilder
                .marginRes(YogaEdge.END, R.dimen.article_recommend_title_text_margin_end)
                .textSizeRes(R.dimen.article_recommend_title_text_size)
                .textColorRes(R.color.solid_black)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold));

        // minWidth equal to width stops the row from squeezing the image when the title is long.
        Row.Builder rowLeft = Row.create(c)
                .minWidthRes(R.dimen.article_recommend_image_width)
                .widthRes(R.dimen.article_recommend_image_width)
                .heightRes(R.dimen.article_recommend_image_height);

        Img.Builder imgBuilder = Img.create(c)
                .url(article.getVideoTag())
                .urlLq(article.getVideoSource())
                .widthPercent(100f)
                .heightPercent(100f)
                .placeholderColorRes(R.color.pale);

        rowLeft.child(imgBuilder);
        // Only live articles get the top override and the overlay.
        if (article.isNotMultiMediaEmbed() ) {
            // Yoga lets an explicit TOP value win over ALL, so the zero top padding set here
            // survives the ALL padding added below. In that case the overlay component sits flush
            // at the top, above the row.
            container.paddingRes(YogaEdge.TOP, R.dimen.zero_padding).child(videoOverlay);
        }

        container
                .backgroundRes(R.drawable.rounded_bg_white_4_radius)
                .paddingRes(YogaEdge.ALL, R.dimen.cell_padding_small)
                .child(Row.create(c)
                        .child(titleBuilder)
                        .child(rowLeft));
    }

    /**
     * Chooses the colour of the type label inside the title. Live-and-recent wins first (dark
     * grey); otherwise opinion, column or debate gives tealish; anything else gives ocre. The
     * result is a resolved colour int, not a resource id, because buildLabeledTitle takes the
     * colour directly.
     */
    private static int getArticleTypeLabelColor(ComponentContext c, ArticleUIModel2 article) {
        return article.isLiveAndRecent()
                ? ResourceUtilsKt.getComponentColor(c, R.color.dark_grey)
                : article.isOpinionOrColumn() || article.isDebate()
                ? ResourceUtilsKt.getComponentColor(c, R.color.tealish)
                : ResourceUtilsKt.getComponentColor(c, R.color.ocre);
    }

    /**
     * Builds the flexi unit: a black-backed image box at ratio 1.5, then the section label, then
     * the title. The image uses FIT_CENTER, so letterboxed images show black bars instead of being
     * cropped. Children are added to the caller's container in place.
     */
    private static void getFlexiUnitNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder) {

        // Podcasts read their image pair from getVideoLength and getVideoThumbnail; all other
        // types from getImageUrl and getImageUrlLq.
        Column.Builder imageContainer = Column.create(c)
                .widthPercent(100f)
                .marginRes(YogaEdge.BOTTOM, R.dimen.flexi_unit_image_margin_bottom)
                .backgroundRes(R.color.black)
                .child(Img.create(c)
                        .widthPercent(100f)
                        .scaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .url(
                                article.isPodcastsType()
                                        ? article.getVideoLength()
                                        : article.getImageUrl())
                        .urlLq(
                                article.isPodcastsType()
                                        ? article.getVideoThumbnail()
                                        : article.getImageUrlLq())
                        .imageRatio(1.5f));

        // Only VIDEO and PODCASTS add the overlay. Switching on an enum throws when the value is
        // null, so this path needs getArticleType to be non-null.
        switch (article.getArticleType()) {
            case VIDEO:
            case PODCASTS:
                imageContainer.child(
                        VideoOverlay.create(c)
                                .playIconSizeRes(R.dimen.flexi_unit_video_icon_size)
                                .article(article));
                break;
            default:
                break;
        }

        Column.Builder builder =
                container
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                        .child(imageContainer)
                        .child(
                                createHomeBoxArticleSectionText(c, article, false, false, false)
                                        .marginRes(
                                                YogaEdge.BOTTOM,
                                                R.dimen.article_homepage_box_article_title_top_margin))
                        .child(
                                titleBuilder
                                        .textSizeRes(R.dimen.flexi_unit_title_font_size)
                                        .textColorRes(R.color.solid_black)
                                        .typeface(
                                                TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                        .marginRes(
                                                YogaEdge.BOTTOM,
                                                R.dimen.flexi_unit_title_margin_bottom));
        builder.build();
    }

    /**
     * Builds the bold variant: thumbnail, then title, then the actions menu, each with the same
     * top spacing. The top padding depends on the item's position in its list.
     */
    private static void getHomeStoriesGBABoldTitle(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder,
            ArticleActionsMenu.Builder timeBuilder, boolean isLive) {
        Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);

        titleBuilder
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                .textSizeRes(R.dimen.article_homepage_gba_bold_title_text_size)
                .lineHeightRes(R.dimen.article_homepage_gba_bold_title_line_height)
                .textColorRes(R.color.solid_black)
                .marginRes(YogaEdge.TOP, R.dimen.article_homepage_gba_title_margin_top);

        // An item with a non-null, non-zero index gets padding above and below. Index 0 or null
        // gets bottom padding only. For example, index 3 gives VERTICAL padding, while index 0 or
        // null falls to the else branch.
        if (article.getCurrentIndex() != null && article.getCurrentIndex() != 0) {
            container.paddingRes(YogaEdge.VERTICAL, R.dimen.article_homepage_gba_padding);
        } else {
            container.paddingRes(YogaEdge.BOTTOM, R.dimen.article_homepage_gba_padding);
        }

        container
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_gba_padding)
                .child(thumbnailContainer)
                .child(titleBuilder)
                .child(
                        timeBuilder.marginRes(
                                YogaEdge.TOP, R.dimen.article_homepage_gba_title_margin_top))
                .build();
    }

    /**
     * Same structure as the bold variant, but with the light face and its own size and line
     * height. It always gets bottom padding only, whatever the index.
     */
    private static void getHomeStoriesGBALightTitle(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder,
            ArticleActionsMenu.Builder timeBuilder, boolean isLive) {
        Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);

        titleBuilder
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_light))
                .textSizeRes(R.dimen.article_homepage_gba_light_title_text_size)
                .lineHeightRes(R.dimen.article_homepage_gba_light_title_line_height)
                .textColorRes(R.color.solid_black)
                .marginRes(YogaEdge.TOP, R.dimen.article_homepage_gba_title_margin_top);

        container
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_gba_padding)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.article_homepage_gba_padding)
                .child(thumbnailContainer)
                .child(titleBuilder)
                .child(
                        timeBuilder.marginRes(
                                YogaEdge.TOP, R.dimen.article_homepage_gba_title_margin_top))
                .build();
    }

    /**
     * Child order: thumbnail or empty, section label, title row, summary or empty, actions menu,
     * then an optional sponsor label last. showImage and showSummary come from the home_stories
     * and home_stories_without_summary cases.
     */
    private static void getHomeStoriesNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            LiveLabel.Builder liveLabel,
            Text.Builder titleBuilder,
            ArticleActionsMenu.Builder timeBuilder,
            boolean showImage,
            boolean showSummary) {
        Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);

        Column.Builder sectionText =
                createHomeSectionText(
                        c,
                        article,
                        R.dimen.article_homepage_section_text_size,
                        R.color.dodger_blue);

        // When a thumbnail is shown, the label gets a top margin so it does not touch the image.
        if (showImage) {
            sectionText.marginRes(
                    YogaEdge.TOP, R.dimen.article_homepage_section_margin_top);
        }

        Row.Builder titleRow =
                Row.create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(
                                titleBuilder
                                        .spacingMultiplier(1.11f)
                                        .typeface(
                                                TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                        .textSizeRes(R.dimen.article_homepage_top_stories_title_text_size)
                                        .lineHeightRes(R.dimen.article_homepage_top_stories_title_line_height)
                                        .marginRes(
                                                YogaEdge.RIGHT,
                                                R.dimen.article_homepage_title_live_label_spacing)
                                        .flexGrow(1f)
                                        .build());

        // Only live articles show the live label beside the title.
        if (article.isNotMultiMediaEmbed()) {
            titleRow.child(liveLabel.flexShrink(0).build());
        }

        Column.Builder summaryContainer =
                createHomeSummaryContainer(
                        c,
                        article,
                        R.dimen.article_homepage_top_stories_summary_line_height,
                        R.dimen.article_homepage_summary_margin_top,
                        R.dimen.article_homepage_top_stories_summary_text_size,
                        R.color.steel_grey);

        // Stays null unless the article is sponsored and has sponsor info. A null here means no
        // sponsor label is added.
        Component.Builder sponsoredNode = null;
        if (article.isSponsored()) {
            if (article.getSponsorInfo() != null) {
                // The name and type are read from the first topic, not from getSponsorInfo.
                // getTopicList must therefore hold at least one entry whenever sponsor info is
                // present, or get(0) throws.
                String sponsorName = article.getTopicList().get(0).getSponsorName();
                String sponsorType = article.getTopicList().get(0).getSponsorType();
                // A fresh default IconColors supplies both colours. getX sets the sponsor type
                // colour and getY sets the sponsor name colour.
                IconColors iconColors = new IconColors.DefaultIconColors();

                sponsoredNode = SponsorLabel.create(c)
                        .sponsorName(sponsorName)
                        .sponsorType(sponsorType)
                        .sponsorTypeColorRes(iconColors.getX())
                        .sponsorColorRes(iconColors.getY());
            }
        }

        // The builder is the same object as the container, so these children land on the
        // container. The sponsor label added after this ends up below the actions menu.
        Column.Builder builder = container
                .paddingRes(
                        YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .paddingRes(
                        YogaEdge.VERTICAL,
                        R.dimen.article_homepage_top_stories_padding_vertical)
                .child(showImage ?
                        thumbnailContainer.build() :
                        Wrapper.create(c).delegate(new EmptyComponent()).build())
                .child(sectionText.build())
                .child(
                        titleRow.marginRes(
                                        YogaEdge.TOP,
                                        R.dimen.article_homepage_title_section_margin_spacing)
                                .build())
                .child(showSummary ? summaryContainer.build() : new EmptyComponent())
                .child(
                        timeBuilder.marginRes(
                                        YogaEdge.TOP, R.dimen.article_homepage_time_margin_top)
                                .build());

        if (sponsoredNode != null) {
            container.child(
                    sponsoredNode.marginRes(YogaEdge.TOP, R.dimen.article_homepage_sponsor_article_margin_top)
            );
        }
    }

    /**
     * Shared by home_stories_section_small_title_date and free_to_read_large_image. It builds a
     * content column from thumbnail, label, title row, optional rank number and actions menu. When
     * hasTopGradient is true, that column sits beside an 8dp gradient strip.
     */
    private static void getHomeStoriesSectionSmallTitleDateNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            LiveLabel.Builder liveLabelBuilder,
            Text.Builder titleBuilder,
            ArticleActionsMenu.Builder timeBuilder,
            boolean showImage) {

        Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);

        Column.Builder sectionText =
                createHomeSectionText(
                        c, article, R.dimen.article_homepage_section_text_size, R.color.dodger_blue);

        if (showImage) {
            sectionText.marginRes(
                    YogaEdge.TOP, R.dimen.article_homepage_section_margin_top);
        }
        // Focus-view home and free-to-read large image cards use the regular face; all others keep
        // bold.
        int titleFont = R.font.merriweather_bold;
        if (article.isFocusViewHome() || article.isFreeToReadLargeImage()) {
            titleFont = R.font.merriweather_regular;
        }
        Row.Builder titleRow =
                Row
                        .create(c)
                        .widthPercent(100f)
                        .minHeightRes(R.dimen.home_stories_section_small_title_text_min_height)
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(
                                titleBuilder
                                        .spacingMultiplier(1.11f)
                                        .typeface(TypefaceKt.loadComponentTypeface(c,titleFont))
                                        .textSizeRes(R.dimen.article_home_recommended_title_text_size)
                                        .lineHeightRes(R.dimen.article_home_recommended_title_line_height)
                                        .marginRes(YogaEdge.RIGHT,
                                                R.dimen.article_homepage_title_live_label_spacing)
                                        .flexGrow(1f)
                                        .build());
        // The rank is absolutely positioned, so it overlaps the title area without pushing other
        // children. alignSelf FLEX_END places it at the end edge, and alpha 0.12 keeps it faint
        // behind the text. Only free-to-read large image cards add it.
        Text.Builder ranking =
                Text.create(c)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .textSizeRes(R.dimen.free_to_read_rank_text_size)
                        .alpha(0.12F)
                        .alignSelf(YogaAlign.FLEX_END)
                        .positionRes(YogaEdge.TOP, R.dimen.free_to_read_rank_position_top)
                        .text(String.valueOf(article.getRankNumber()))
                        .textColorRes(R.color.scmp_frame_color_blue)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_slab_regular));

        if (article.isNotMultiMediaEmbed()) {
            titleRow.child(liveLabelBuilder.flexShrink(0).build());
        }
        // The first item (index 0) gets no top padding and keeps its bottom padding. Any other
        // index, or null, gets padding above and below.
        if (article.getCurrentIndex() != null && article.getCurrentIndex() == 0) {
            container.paddingRes(YogaEdge.TOP, R.dimen.zero_padding);
            container.paddingRes(
                    YogaEdge.BOTTOM, R.dimen.article_home_recommended_padding_vertical);
        } else {
            container.paddingRes(
                    YogaEdge.VERTICAL, R.dimen.article_home_recommended_padding_vertical);
        }
        Column.Builder contentColumn = Column.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .child(showImage ?
                        thumbnailContainer.build() :
                        Wrapper.create(c).delegate(new EmptyComponent()).build())
                .child(
                        Column.create(c)
                                .child(sectionText.build())
                                .child(
                                        titleRow
                                                .marginRes(
                                                        YogaEdge.TOP,
                                                        R.dimen.article_homepage_title_section_margin_spacing)
                                                .build())
                                .child(article.isFreeToReadLargeImage() ? ranking.build() :
                                        Wrapper.create(c).delegate(new EmptyComponent()).build()))
                .child(timeBuilder.marginRes(YogaEdge.TOP, R.dimen.article_homepage_time_margin_top).build());
        // The gradient column is 8dp wide and 100% high. Inside the row it runs the full height of
        // the content column next to it.
        if (article.hasTopGradient()) {
            container.child(
                    Row.create(c)
                            .child(Column.create(c)
                                    .widthDip(8f)
                                    .heightPercent(100f)
                                    .backgroundRes(
                                            R.drawable.bg_dodger_blue_gradient_top_bottom
                                    ).build())
                            .child(
                                    contentColumn
                            )
            );
        } else {
            container.child(contentColumn);
        }
    }

    /**
     * The three type flags count only when isUseNewLayout is true. A podcast article builds a text
     * column beside a square image; every other article builds thumbnail, label and title row. The
     * container gets padding on all sides at the end; padding can be set in any order.
     */
    private static void getHomeStoriesSectionSmallTitleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder,
            boolean showImage) {

        // For example, an infographic article without the new layout gives infographic=false, so
        // its label falls back to the series section name.
        boolean infographic = (article.isUseNewLayout() && article.isInfographic());
        boolean isPodcasts = (article.isUseNewLayout() && article.isPodcastsType());
        boolean isPodcastType = (article.isUseNewLayout() && article.isPodcastType());
        titleBuilder
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                .textSizeRes(R.dimen.article_homepage_box_article_title_text_size)
                .flexGrow(1f)
                .lineHeightRes(R.dimen.article_homepage_box_article_title_line_height)
                .maxLines(3)
                .build();

        // The podcast branch reads its image from getVideoLength and getVideoThumbnail. It passes
        // the podcasts flag on its own, so the label is always the podcast string.
        if (isPodcasts == true) {
            Row.Builder row = Row.create(c);
            Column.Builder textColumn = Column.create(c).widthPercent(100f);
            Row.Builder imageBuilder =
                    Row.create(c)
                            .minWidthRes(R.dimen.article_homepage_box_article_podcast_image_size)
                            .widthRes(R.dimen.article_homepage_box_article_podcast_image_size)
                            .heightRes(R.dimen.article_homepage_box_article_podcast_image_size)
                            .child(
                                    Img.create(c)
                                            .url(article.getVideoLength())
                                            .urlLq(article.getVideoThumbnail())
                                            .widthPercent(100f)
                                            .heightPercent(100f)
                                            .placeholderColorRes(R.color.pale));
            // Right margin on the title keeps space before the square image that follows the text
            // column.
            titleBuilder.marginRes(
                            YogaEdge.RIGHT,
                            R.dimen.article_homepage_box_article_podcast_right_margin);
            textColumn
                    .child(
                            createHomeBoxArticleSectionText(c, article, false, true, false)
                                    .marginRes(
                                            YogaEdge.BOTTOM,
                                            R.dimen.article_homepage_box_article_title_top_margin))
                    .child(titleBuilder);
            row.child(textColumn).child(imageBuilder);
            container.child(row);
        } else {
            // Non-podcast branch: an optional thumbnail, a label chosen from the infographic and
            // podcast-type flags, and the title inside a full-width row.
            Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);
            Row.Builder titleRow =
                    Row
                            .create(c)
                            .widthPercent(100f)
                            .justifyContent(YogaJustify.FLEX_END)
                            .child(titleBuilder.build());
            container.child(showImage ?
                            thumbnailContainer.build() :
                            Wrapper.create(c).delegate(new EmptyComponent()).build())
                    .child(
                            createHomeBoxArticleSectionText(
                                            c, article, infographic, false, isPodcastType)
                                    .marginRes(
                                            YogaEdge.TOP,
                                            R.dimen.article_homepage_box_article_section_top_margin)
                                    .marginRes(
                                            YogaEdge.BOTTOM,
                                            R.dimen.article_homepage_box_article_title_top_margin))
                    .child(titleRow);
        }
        container.paddingRes(YogaEdge.ALL, R.dimen.article_homepage_box_article_padding);
    }

    /**
     * A bold title in a full-width row with title-only text size and line height. The live label
     * is added at the row's end when isNotMultiMediaEmbed is true.
     */
    private static void getHomeTextOnlyStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            LiveLabel.Builder liveLabel,
            Text.Builder titleBuilder) {

        Row.Builder title =
                Row
                        .create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(titleBuilder
                                .typeface(
                                        TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                .textSizeRes(R.dimen.article_homepage_title_only_title_text_size)
                                .lineHeightRes(R.dimen.article_homepage_title_only_title_line_height)
                                .flexGrow(1f)
                                .build());
        if (article.isNotMultiMediaEmbed()) {
            titleBuilder.marginRes(
                    YogaEdge.RIGHT, R.dimen.article_homepage_title_live_label_spacing);
            title.child(liveLabel.flexShrink(0).build());
        }
        container
                .paddingRes(
                        YogaEdge.VERTICAL, R.dimen.article_homepage_title_only_padding_vertical)
                .paddingRes(
                        YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .child(title);
    }

    /**
     * The title column, topic header included, and an optional square image share a row with
     * SPACE_BETWEEN. The image appears only when isLive is true; the caller passes showTimeStamp
     * there, so it depends on the PHOTO view mode.
     */
    private static void getImageWithMinimalStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            Component titleSection,
            boolean isLive) {
        Row.Builder video =
                Row.create(c)
                        .minWidthRes(R.dimen.article_square_image_size)
                        .widthRes(R.dimen.article_square_image_size)
                        .heightRes(R.dimen.article_square_image_size)
                        .marginRes(YogaEdge.TOP, R.dimen.article_square_image_margin_top)
                        .marginRes(YogaEdge.LEFT, R.dimen.cell_margin)
                        .child(
                                Img.create(c)
                                        .url(article.getImageUrl())
                                        .urlLq(article.getImageUrlLq())
                                        .widthPercent(100f)
                                        .heightPercent(100f)
                                        .placeholderColorRes(R.color.pale));
        // Topic-layout cards skip the cell padding, so the card sits flush inside a container that
        // already pads.
        if (!article.isTopicLayout()) {
            container
                    .paddingRes(YogaEdge.VERTICAL, R.dimen.cell_padding_vertical)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.cell_padding_horizontal);
        }
        container
                .child(
                        Row.create(c)
                                .justifyContent(YogaJustify.SPACE_BETWEEN)
                                .child(addMinimalTopicHeader(c, titleSection, article))
                                .child(isLive ? video : Wrapper.create(c).delegate(new EmptyComponent()))
                                .build());
    }

    /**
     * The media path handles gallery and video types. The other path assembles an image block and
     * a text block, whose order and padding depend on audio-only status and label type. Parameter
     * use: showVideo gates the subheadline, isBoxArticleType switches to the columnist's image,
     * isLive gates the large image, and the last flag enables personalization rounding and the
     * forced topic header.
     */
    private static void getLargeImageStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Component video,
            Component titleSection,
            Component subHeadline,
            Component actionsMenu,
            boolean showVideo,
            boolean isBoxArticleType,
            boolean isLive,
            boolean isBoxArticleTypeAndPersonalization,
            String pageLayoutType) {
        // Needs a non-null article type that ArticleType.Companion classes as gallery or video.
        boolean media =
                article.getArticleType() != null && ArticleType.Companion.isGalleryOrVideo(article.getArticleType());
        if (media) {
            boolean isSpecialRail = article.isNotSpecialRail();
            boolean isLiveArticle = article.isNotYoutubeVideo();
            boolean isVideo = article.isVideoType() || article.isVideoTab();
            // Inline playback is used only when the article is a video type or video tab and
            // isNotYoutubeVideo is true. Other media fall through to MultimediaNode.
            if (isVideo && isLiveArticle) {
                container.child(
                        InlineVideoNode.create(c)
                                .key(article.getEntityId())
                                .article(article)
                                .build());
            } else {
                container.foregroundAttr(android.R.attr.selectableItemBackground)
                        .marginRes(
                                YogaEdge.TOP,
                                "photos_latest".equals(article.getRailUrlAlias()) ?
                                        R.dimen.home_rail_image_padding_top :
                                        article.getWidgetType() == WidgetType2.HOME_BOX ?
                                                R.dimen.home_padding_horizontal :
                                                R.dimen.zero_padding
                        )
                        .marginRes(
                                YogaEdge.BOTTOM,
                                article.getWidgetType() == WidgetType2.HOME_BOX ?
                                        R.dimen.home_padding_horizontal :
                                        R.dimen.zero_padding
                        )
                        .paddingRes(YogaEdge.HORIZONTAL,
                                article.getPageType().equals("topic") ?
                                        R.dimen.cell_padding_small :
                                        article.getWidgetType() == WidgetType2.HOME_BOX ?
                                                R.dimen.home_padding_horizontal :
                                                R.dimen.zero_padding
                        )
                        .child(
                                MultimediaNode.create(c)
                                        .article(article)
                                        .addTitlePadding(!isVideo)
                                        .isTitleOverlay(isSpecialRail)
                                        .build());

            }
        } else {

            // Columnist status needs a non-null primary author. This also guards the
            // getPrimaryAuthor calls on the next two lines.
            boolean isColumnistAvailable = article.getPrimaryAuthor() != null && article.getPrimaryAuthor().isColumnist();

            // The columnist's fallback image replaces the article image only when both the
            // columnist test and isBoxArticleType are true. Only personalization_header passes
            // isBoxArticleType=true.
            String imageUrl = isColumnistAvailable != false && isBoxArticleType ? article.getPrimaryAuthor().getLargeImageFallbackUrl() : article.getImageUrl();
            String imageCaption = isColumnistAvailable != false && isBoxArticleType ? article.getPrimaryAuthor().getLargeImageCaption() : article.getImageUrlLq();

            Component.Builder image;
            // Audio-only articles that have images get a flipper over getImagesWithFlag instead of
            // a single image.
            if (article.isAudioOnly() && article.hasImages()) {
                image = ImageFlipper.create(c)
                        .widthPercent(100f)
                        .isHeroImage(false)
                        .images(article.getImagesWithFlag());
            } else {
                // Starts with the rail top margin and drops to zero as soon as any listed
                // condition holds. Every branch sets the same zero, so the order only matters for
                // which check runs first. For example, a BOX widget gives zero, while an article
                // with none of these traits keeps the default.
                int derivedMarginTop = R.dimen.home_rail_image_padding_top;
                if ((article.getWidgetType() != null) && article.getWidgetType().equals(WidgetType2.BOX)) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (article.getWidgetTypeValue().equals("large_image_small_title")) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (article.getTopicInfo() != null) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (article.isCompact()) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (isBoxArticleTypeAndPersonalization) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (article.hasTitle()) {
                    derivedMarginTop = R.dimen.zero_margin;
                } else if (article.isYoutubeHost()) {
                    derivedMarginTop= R.dimen.zero_margin;
                }
                // Width 100% with aspectRatio 1.5 sets the height to two thirds of the width.
                Img.Builder largeImageBuilder =
                        Img.create(c)
                                .url(imageUrl)
                                .urlLq(imageCaption)
                                .widthPercent(100f)
                                .aspectRatio(1.5f)
                                .placeholderColorRes(R.color.pale);

                // Personalization rounding takes precedence. Plus-page infographics are rounded
                // only when the personalization flag is off.
                if (isBoxArticleTypeAndPersonalization) {
                    largeImageBuilder.roundingParams(
                            RoundingParams.fromCornersRadius(c.getAndroidContext().getResources()
                                    .getDimension(R.dimen.article_square_my_news_radius)));
                } else if (article.getPlusPage() && article.isInfographicType()) {
                    largeImageBuilder.roundingParams(
                            RoundingParams.fromCornersRadius(c.getAndroidContext().getResources()
                                    .getDimension(R.dimen.article_square_infographic_radius)));
                }
                // Before the isLive check, the image slot is a spacer row for LIST widgets and an
                // empty wrapper otherwise. With isLive false, that placeholder is what gets
                // placed, so no picture appears.
                image = WidgetType2.LIST.equals(article.getWidgetType()) ? Row.create(c)
                        .heightRes(R.dimen.home_rail_image_margin_bottom) :
                        Wrapper.create(c).delegate(new EmptyComponent());
                // Compact cards lose the side padding unless they are personalization cards. A
                // plus page then overrides both choices.
                int leftRightPadding = article.isCompact() && !isBoxArticleTypeAndPersonalization
                        ? R.dimen.zero_padding : R.dimen.home_rail_image_padding_horizontal;
                if (article.getPlusPage()) leftRightPadding = R.dimen.home_plus_page_vertical_padding;
                // Only here does the real image, wrapped in its margins and padding, replace the
                // placeholder. Callers pass showTimeStamp or true for isLive.
                if (isLive) {
                    image = Column.create(c)
                            .marginRes(YogaEdge.TOP, derivedMarginTop)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.home_rail_image_margin_bottom)
                            .paddingRes(YogaEdge.TOP, isBoxArticleTypeAndPersonalization ? R.dimen.cell_padding_vertical : R.dimen.zero_padding)
                            .paddingRes(YogaEdge.HORIZONTAL, leftRightPadding)
                            .child(largeImageBuilder);
                }
            }

            // Text block for the non-media path. Plus pages use a different horizontal padding.
            Column.Builder imageContainer =
                    Column.create(c)
                            .paddingRes(YogaEdge.BOTTOM, R.dimen.cell_padding_vertical)
                            .paddingRes(
                                    YogaEdge.HORIZONTAL,
                                    article.getPlusPage()
                                            ? R.dimen.home_plus_page_vertical_padding
                                            : R.dimen.cell_padding_horizontal);

            boolean audioOnly = article.isAudioOnly();
            LabelType pageLabel = article.getLabelType();
            // Both large label types count as large. A null label type gives false for both
            // checks.
            boolean isLargeLabel =
                    LabelType.LARGE_SMALL_LABEL == pageLabel || LabelType.LARGE_LONG_LABEL == pageLabel;
            boolean isLabelLive = LabelType.LIVE == pageLabel;

            // The plus tag goes first in the text block, so it sits above the label and title.
            if (article.hasVelocityTopic() && (pageLayoutType.equals("author") || pageLayoutType.equals("topic"))) {
                imageContainer.child(createPlusTag(c));
            }

            // Audio-only items with a large label get extra top padding above the live label.
            // Only live articles get either.
            if (article.isNotMultiMediaEmbed()) {
                // Only audio-only cards with a large label get the extra top padding. Everything
                // else gets zero.
                imageContainer
                        .paddingRes(
                                YogaEdge.TOP,
                                audioOnly && isLargeLabel
                                        ? R.dimen.live_label_live_widget_large_padding_top
                                        : R.dimen.zero_padding)
                        .child(video);
            }
            // Litho ignores a null child, so with showVideo false the subheadline slot simply adds
            // nothing.
            imageContainer
                    .child(addTopicHeader(c, titleSection, article, colorTheme, isBoxArticleTypeAndPersonalization))
                    .child(showVideo ? subHeadline : null);

            // Live audio cards put the text block first and the image after it, in a padded row.
            // The actions menu is not added in this case.
            if (audioOnly && isLabelLive && article.isLiveType()) {
                container
                        .child(
                                imageContainer.paddingRes(
                                        YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding))
                        .child(
                                Row.create(c)
                                        .paddingRes(
                                                YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding)
                                        .child(image));
            } else if (audioOnly) {
                // Audio-only with no label type returns before anything is added, so the container
                // gets no children from this method.
                if (pageLabel == null) {
                    return;
                }
                // Large-label audio cards put the image above the text block; other labels put the
                // text block above the image. Both add the actions menu to the text block.
                switch (pageLabel) {
                    case LARGE_SMALL_LABEL:
                    case LARGE_LONG_LABEL:
                        container
                                .child(image)
                                .child(
                                        imageContainer
                                                .paddingRes(
                                                        YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding)
                                                .child(actionsMenu));

                        break;
                    default:
                        container
                                .child(
                                        imageContainer
                                                .paddingRes(
                                                        YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding)
                                                .child(actionsMenu))
                                .child(image);
                        break;
                }
            } else {
                // Non-audio cards always put the image first. Plus pages omit the actions menu.
                if (article.getPlusPage()) {
                    container.child(image).child(imageContainer);
                } else {
                    container.child(image).child(imageContainer.child(actionsMenu));
                }
            }
        }
    }

    /**
     * Callers pass builders here, not built components. From left_image, videoTag is the live
     * label, subHeadline is the title, timestamp is the actions menu, and showVideo is
     * showTimeStamp. The column's order is therefore: label, actions menu, title, optional image,
     * optional duration row.
     */
    private static void getLeftImageStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            @SuppressWarnings("unused") ColorTheme colorTheme,
            Component.Builder videoTag,
            Component.Builder subHeadline,
            Component.Builder timestamp,
            boolean showVideo) {
        boolean media =
                article.getArticleType() != null && ArticleType.Companion.isGalleryOrVideo(article.getArticleType());
        boolean video = article.getArticleType() == ArticleType.VIDEO;

        Column.Builder leftImage =
                Column.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.node_live_rail_image_top_margin)
                        .child(
                                Img.create(c)
                                        .url(article.getImageUrl())
                                        .urlLq(article.getImageUrlLq())
                                        .widthPercent(100f)
                                        .aspectRatio(1.5f)
                                        .placeholderColorRes(R.color.pale));
        // icon
        if (media) {
            // A missing gallery list counts as 0 images for the gallery icon.
            int imagesSize = article.getGalleryImages() != null ? article.getGalleryImages().size() : 0;
            // Video gets a play glyph drawn from the icon font. Galleries get a GalleryIcon
            // showing the image count.
            if (video) {
                leftImage.child(
                        Text.create(c)
                                .text(c.getText(R.string.icon_play))
                                .textSizeRes(R.dimen.play_icon_size)
                                .textColorRes(R.color.pure_white)
                                .alignSelf(YogaAlign.FLEX_END)
                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                .paddingRes(YogaEdge.ALL, R.dimen.node_margin)
                                .verticalGravity(VerticalGravity.CENTER)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                                .positionType(YogaPositionType.ABSOLUTE));
            } else {
                leftImage.child(
                        GalleryIcon.create(c)
                                .alignSelf(YogaAlign.FLEX_END)
                                .widthRes(R.dimen.gallery_icon_size)
                                .heightRes(R.dimen.gallery_icon_size)
                                .count(imagesSize));
            }
        }

        Column.Builder titleSection =
                Column.create(c)
                        .paddingRes(YogaEdge.BOTTOM, R.dimen.cell_padding_small)
                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.cell_padding_horizontal);

        // Only live articles get the top padding and the tag.
        if (article.isNotMultiMediaEmbed()) {
            // The label and its extra top padding are added only when isNotMultiMediaEmbed is
            // true.
            titleSection.paddingRes(YogaEdge.TOP, R.dimen.cell_padding_vertical).child(videoTag);
        }

        titleSection
                .child(timestamp.marginRes(YogaEdge.TOP, R.dimen.article_time_margin_small)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.article_time_margin_bottom))
                .child(subHeadline)
                .child(showVideo ? leftImage : Wrapper.create(c).delegate(new EmptyComponent()));
        // video tag only
        if (video) {
            titleSection.child(
                    Row.create(c)
                            .alignItems(YogaAlign.CENTER)
                            .marginRes(YogaEdge.TOP, R.dimen.article_live_rail_video_icon_margin_top)
                            .child(
                                    Text.create(c)
                                            .textRes(R.string.icon_video)
                                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                            .marginDip(YogaEdge.TOP, 1f)
                                            .marginRes(YogaEdge.END, R.dimen.article_live_rail_video_icon_margin_right)
                                            .textColorRes(R.color.midnight_blue)
                                            .textSizeRes(R.dimen.article_live_rail_video_icon_size)
                                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6)))
                            .child(
                                    Text.create(c)
                                            .text(c.getAndroidContext().getString(R.string.live_rail_video_time,
                                                    article.getVideoDuration()))
                                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                            .textColorRes(R.color.midnight_blue)
                                            .textSizeRes(R.dimen.article_live_rail_video_icon_size)
                                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                            )

            );

        }

        container.child(titleSection);
    }

    /**
     * Layout for plus-page list items. It adds padding, then an optional rounded thumbnail, then
     * either section/date lines or the author block for opinions, then the title, an optional
     * summary, and finally the actions menu with no action items.
     */
    private static void getPlusListLayout(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            Text.Builder titleBuilder,
            ArticleActionsMenu.Builder timeBuilder) {

        container
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_page_vertical_padding)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.home_plus_page_vertical_padding);

        // Top padding is added only for briefing items. Others keep the container's default top.
        if (article.getBriefingType() != null) {
                container.paddingRes(YogaEdge.TOP,  R.dimen.home_plus_page_vertical_padding);
        }
        // Only fact sheets and China future tech briefings show a thumbnail, with rounded corners
        // and a bottom gap.
        if (article.isFactSheet() || article.isChinaFutureTechBriefing()) {
           container.child(
                    getThumbnailContainer(c,
                            article,
                            RoundingParams.fromCornersRadius(c.getAndroidContext().getResources()
                                    .getDimension(R.dimen.plus_list_image_round_radius)))
                            .marginRes(YogaEdge.BOTTOM, R.dimen.plus_list_image_bottom_margin)
                            .build());
        }
        if (!article.isOpinionOrColumn()) {
            // The section label appears only without a briefing type, because briefings carry
            // their own heading elsewhere on the page.
            if (article.getBriefingType() == null) {
                container.child(createHomeSectionText(
                        c,
                        article,
                        R.dimen.plus_list_section_text_size,
                        R.color.black)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.plus_list_section_text_bottom_margin)
                        .build());
            }

            // Daily pulse items with a publish date show it padded as day-month-year in bold. A
            // null date shows nothing.
            if (article.getBriefingType() == BriefingType.DAILY_PULSE) {
                if (article.getPublishedDate() != null) {
                    container.child(Text.create(c)
                            .textSizeRes( R.dimen.plus_archive_list_page_item_published_date_text_size)
                            .text(DateUtilsKt.formatDayMonthYearPadded(article.getPublishedDate()))
                            .textColorRes(R.color.solid_black)
                            .typeface(
                                    TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                            .marginRes(YogaEdge.BOTTOM, R.dimen.plus_archive_list_page_item_published_date_text_margin_bottom));
                }
            }
        } else {
            // Maps the article to an author summary that supplies both the images and the names
            // below.
            ArticleAuthorUIModel authorNames = ComponentModelMappersKt.toSummaryCard(article);

            Component.Builder authorImage =
                    MultipleAuthorImages.create(c)
                            .imageStyle(ImageStyle.STYLE_250_250)
                            .authors(authorNames)
                            .isShowOnArticleList(true)
                            .maxAuthorDisplay(3)
                            .authorImageSizeResId(R.dimen.plus_list_opinion_icon_size);

            // Joins the author names into one string through ListFormatter.joinWithBoldAnd and
            // allows wrapping, so long lists of names break across lines.
            Text authorName = Text.create(c)
                    .text(ListFormatter.joinWithBoldAnd(authorNames.getAuthorNames(), true, false))
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.plus_list_opinion_name_size)
                    .textColorRes(R.color.black)
                    .isSingleLine(false)
                    .build();

            // Several authors stack images above names in a column with no click handler. A single
            // author sits in one row that routes taps to onAuthorClicked.
            if (authorNames.isMultipleAuthors()) {
                container.child(
                        Column.create(c)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.plus_list_opinion_bottom_margin)
                                .child(
                                        authorImage
                                                .marginRes(
                                                        YogaEdge.BOTTOM,
                                                        R.dimen.plus_list_opinion_bottom_margin))
                                .child(authorName));
            } else {
                container.child(
                        Row.create(c)
                                .clickHandler(ArticleNode.onAuthorClicked(c))
                                .alignItems(YogaAlign.CENTER)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.plus_list_opinion_bottom_margin)
                                .child(authorImage)
                                .child(authorName));
            }
        }
        container.child(
                Row.create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.FLEX_START)
                        .child(
                                titleBuilder.spacingMultiplier(1.11f)
                                        .typeface(
                                                TypefaceKt.loadComponentTypeface(
                                                        c, R.font.roboto_condensed_bold))
                                        .textSizeRes(R.dimen.plus_list_title_text_size)
                                        .textColorRes(R.color.solid_black)
                                        .isSingleLine(false)
                                        .build()));

        // The summary shows for fact sheets, China future tech briefings, and four briefing types.
        // Checking getBriefingType for null first keeps the equals calls safe.
        if (article.isFactSheet() || article.isChinaFutureTechBriefing() ||
                (article.getBriefingType() != null &&
                (article.getBriefingType().equals(BriefingType.DAILY_PULSE) ||
                        article.getBriefingType().equals(BriefingType.OPEN_QUESTIONS_SERIES) ||  article.getBriefingType().equals(BriefingType.QUICK_DIGEST) ||
                        article.getBriefingType().equals(BriefingType.FEATURED_OPINION)))) {
            container.child(createHomeSummaryContainer(
                    c,
                    article,
                    R.dimen.plus_list_summary_line_height,
                    R.dimen.article_homepage_summary_margin_top,
                    R.dimen.article_homepage_top_stories_summary_text_size,
                    R.color.black)
            );

        }

        // An empty action list leaves only the timestamp in the menu.
        container.child(
                timeBuilder
                        .marginRes(YogaEdge.TOP, R.dimen.plus_list_datetime_top_margin)
                        .actionItems(new ArrayList<>())
                        .build());
    }

    /**
     * Builds a column: optional label, optional section text, a row holding the title block and an
     * optional square image, optional timestamp slot, then the actions menu. Callers pass the
     * title as subHeadline and the subheadline as timestamp. Only small_image passes
     * isBoxArticleType=true, so only that case shows the image.
     */
    private static void getSmallImageStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Component sectionText,
            Component videoTag,
            Component subHeadline,
            Component timestamp,
            Component actionsMenu,
            boolean showVideo,
            boolean isBoxArticleType,
            boolean isPersonalization,
            Integer defaultPadding) {
        // A null padding falls back to cell_padding_horizontal. small_image_with_section passes
        // home_padding_horizontal instead.
        if (defaultPadding == null) {
            defaultPadding = R.dimen.cell_padding_horizontal;
        }
        boolean media =
                article.getArticleType() != null && ArticleType.Companion.isGalleryOrVideo(article.getArticleType());

        Row.Builder video =
                Row.create(c)
                        .minWidthRes(R.dimen.article_square_image_size)
                        .widthRes(R.dimen.article_square_image_size)
                        .heightRes(R.dimen.article_square_image_size)
                        .marginRes(YogaEdge.TOP, R.dimen.article_square_image_margin_top)
                        .marginRes(YogaEdge.LEFT, R.dimen.cell_margin);
        Img.Builder imgBuilder =
                Img.create(c)
                        .url(article.getImageUrl())
                        .urlLq(article.getImageUrlLq())
                        .widthPercent(100f)
                        .heightPercent(100f)
                        .placeholderColorRes(R.color.pale);
        // Personalization swaps in a larger square and rounds the corners. The image size is set
        // on the outer row because the image fills 100% of it.
        if (isPersonalization) {
            video
                    .minWidthRes(R.dimen.article_square_my_news_image_size)
                    .widthRes(R.dimen.article_square_my_news_image_size)
                    .heightRes(R.dimen.article_square_my_news_image_size);
            imgBuilder.roundingParams(RoundingParams.fromCornersRadius(c.getAndroidContext().getResources()
                    .getDimension(R.dimen.article_square_my_news_radius)));
        }
        video.child(imgBuilder);
        // media type icon over the image
        if (media) {

            // Gallery or video articles get a full-size overlay with a play or gallery glyph. It
            // is absolutely positioned, so it covers the image without taking up layout space.
            boolean isVideo = ArticleType.Companion.isVideo(article.getArticleType());
            video.child(
                    Text.create(c)
                            .widthPercent(100f)
                            .heightPercent(100f)
                            .backgroundRes(R.color.solid_black_alpha66)
                            .text(c.getText(isVideo ? R.string.icon_play : R.string.icon_photo_gallery))
                            .textSizeRes(R.dimen.article_media_icon_size)
                            .textColorRes(R.color.pure_white)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .verticalGravity(VerticalGravity.CENTER)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                            .positionType(YogaPositionType.ABSOLUTE));
        }

        if (article.isNotMultiMediaEmbed()) {
            container.paddingRes(YogaEdge.TOP, 0).child(videoTag);
        }
        container
                .paddingRes(YogaEdge.VERTICAL, R.dimen.cell_padding_vertical)
                .paddingRes(YogaEdge.HORIZONTAL, defaultPadding)
                .child(sectionText != null ? sectionText : new EmptyComponent())
                .child(
                        Row.create(c)
                                .justifyContent(YogaJustify.SPACE_BETWEEN)
                                .child(addTopicHeader(c, subHeadline, article, colorTheme, isPersonalization))
                                .child(
                                        isBoxArticleType ? video : Wrapper.create(c).delegate(new EmptyComponent()))
                                .build())
                .child(showVideo ? timestamp : null)
                .child(actionsMenu);
    }

    /**
     * Unlike the home-stories variant, the type flags are read directly without the new-layout
     * gate. Podcast-type cards get thumbnail, label and title row. Others get a label above a row
     * holding the title and a small square image.
     */
    private static void getSmallImageTitleSectionNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder,
            boolean showImage) {

        boolean infographic = article.isInfographic();
        boolean isPodcasts = article.isPodcastsType();
        boolean isPodcastType = article.isPodcastType();

        // flex(1f) lets the title take whatever width the fixed-size image beside it leaves. The
        // right padding keeps the text off that image.
        titleBuilder
                .paddingRes(
                        YogaEdge.RIGHT,
                        R.dimen.article_homepage_box_article_title_right_margin)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                .textSizeRes(R.dimen.article_homepage_box_article_title_text_size)
                .flex(1f)
                .lineHeightRes(R.dimen.article_homepage_box_article_title_line_height)
                .maxLines(3);
        if (isPodcastType == true) {
            Row.Builder thumbnailContainer = getThumbnailContainer(c, article, null);
            Row.Builder titleRow =
                    Row.create(c)
                            .widthPercent(100f)
                            .justifyContent(YogaJustify.FLEX_END)
                            .child(titleBuilder.build());
            container.child(showImage ?
                            thumbnailContainer.build() :
                            Wrapper.create(c).delegate(new EmptyComponent()).build())
                    .child(
                            createHomeBoxArticleSectionText(
                                            c, article, infographic, false, isPodcastType)
                                    .marginRes(
                                            YogaEdge.TOP,
                                            R.dimen.article_homepage_box_article_section_top_margin)
                                    .marginRes(
                                            YogaEdge.BOTTOM,
                                            R.dimen.article_homepage_box_article_title_top_margin))
                    .child(titleRow);
        } else {
            container
                    .child(
                            Column.create(c)
                                    .widthPercent(100f)
                                    .child(
                                            createHomeBoxArticleSectionText(
                                                            c, article, infographic, isPodcasts, isPodcastType)
                                                    .marginRes(
                                                            YogaEdge.BOTTOM,
                                                            R.dimen.article_homepage_box_article_title_top_margin))
                                    .child(
                                            Row.create(c)
                                                    .child(titleBuilder)
                                                    .child(
                                                            Img.create(c)
                                                                    .minWidthRes(
                                                                            R.dimen.article_homepage_box_article_podcast_small_image_size)
                                                                    .widthRes(
                                                                            R.dimen.article_homepage_box_article_podcast_small_image_size)
                                                                    .heightRes(
                                                                            R.dimen.article_homepage_box_article_podcast_small_image_size)
                                                                    .url(article.getVideoLength())
                                                                    .urlLq(article.getVideoThumbnail())
                                                                    .placeholderColorRes(R.color.pale))));
        }
        container.paddingRes(
                YogaEdge.ALL, R.dimen.article_homepage_box_article_padding);
    }

    /**
     * Square image (ratio 1) on top with the title below. The last article in the widget gets a
     * different bottom margin to close off the list.
     */
    private static void getStyleReadMoreItemNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            ColorTheme colorTheme,
            Text.Builder titleBuilder) {

        titleBuilder
                .textSizeRes(R.dimen.style_article_read_more_article_node_text_size)
                .textColorRes(R.color.dark_grey)
                .lineHeightRes(R.dimen.style_article_read_more_article_node_line_height)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght))
                .paddingRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.style_article_read_more_article_node_horizontal_padding)
                .marginRes(
                        YogaEdge.TOP, R.dimen.style_article_read_more_article_node_top_margin)
                .marginRes(
                        YogaEdge.BOTTOM,
                        article.isLastArticleInWidget()
                                ? R.dimen.style_article_read_more_last_article_node_bottom_margin
                                : R.dimen.style_article_read_more_article_node_bottom_margin);

        container
                .child(
                        Img.create(c)
                                .widthPercent(100f)
                                .url(article.getVideoLength())
                                .urlLq(article.getVideoThumbnail())
                                .imageRatio(1f)
                                .build())
                .child(titleBuilder)
                .build();
    }

    /**
     * Text-only layout. Children go in this order: optional label, optional plus tag, topic header
     * with title, optional subheadline, actions menu. Setting HORIZONTAL padding twice keeps the
     * later value, so audio-only cards get the live-widget padding.
     */
    private static void getTextOnlyStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            @SuppressWarnings("unused") ColorTheme colorTheme,
            Component video,
            Component titleSection,
            Component subHeadline,
            Component actionsMenu,
            boolean showVideo,
            boolean isBoxArticleType,
            String pageLayoutType) {
        container
                .paddingRes(YogaEdge.VERTICAL, R.dimen.cell_padding_vertical)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.cell_padding_horizontal);
        if (showVideo) {
            // The video parameter here receives the live label from onCreateLayout. Callers pass
            // isNotMultiMediaEmbed as showVideo.
            container.paddingRes(YogaEdge.TOP, 0).child(video);
        }
        if (article.isAudioOnly()) {
            container.paddingRes(YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding);
        }
        if (article.hasVelocityTopic() && (pageLayoutType.equals("author") || pageLayoutType.equals("topic"))) {
            container.child(createPlusTag(c));
        }
        // The topic header is never forced on here, so it appears only when the article passes the
        // topic-info and headline test.
        container
                .child(addTopicHeader(c, titleSection, article, colorTheme, false))
                .child(isBoxArticleType ? subHeadline : null)
                .child(actionsMenu);
    }

    /**
     * Full-width image at ratio 1.5, rounded only when a non-null RoundingParams is given. Video
     * articles get an overlay shifted 1dp below the bottom edge.
     */
    private static Row.Builder getThumbnailContainer(
            ComponentContext c, ArticleUIModel2 article, RoundingParams cornerRadius) {

        Img.Builder imgBuilder =
                Img.create(c)
                        .widthPercent(100f)
                        .url(article.getImageUrl())
                        .urlLq(article.getImageUrlLq())
                        .aspectRatio(1.5f);

        if (cornerRadius != null) {
            imgBuilder.roundingParams(cornerRadius);
        }

        Row.Builder row =  Row.create(c)
                .widthPercent(100f)
                .child(imgBuilder);
        if (article.isVideoArticle()) {
            row.child(
                    VideoOverlay.create(c)
                            .article(article)
                            .positionDip(YogaEdge.BOTTOM, -1f)
                            .playIconSizeRes(R.dimen.article_homepage_video_play_icon_size));
        }
        return row;
    }

    /**
     * The argument comes from getPageType and must be non-null. "live" pages use the regular face;
     * every other value, including "", uses black.
     */
    static int getTitleFont(String viewType) {
        if (viewType.equals("live")) {
            return R.font.merriweather_regular;
        }
        return R.font.merriweather_black;
    }

    /**
     * Topic latest card: a bold title row, with the live label on the right for live articles.
     */
    private static void getTopicLatestContentCardStyleNode(
            ComponentContext c,
            ArticleUIModel2 article,
            Column.Builder container,
            LiveLabel.Builder liveLabel,
            Text.Builder titleBuilder) {

        // The title row has the same structure and sizing as the home text-only layout.
        Row.Builder title =
                Row
                        .create(c)
                        .widthPercent(100f)
                        .justifyContent(YogaJustify.FLEX_END)
                        .child(titleBuilder
                                .typeface(
                                        TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                                .textSizeRes(R.dimen.article_homepage_title_only_title_text_size)
                                .lineHeightRes(R.dimen.article_homepage_title_only_title_line_height)
                                .flexGrow(1f)
                                .build());
        // Live label added at the row's end when isNotMultiMediaEmbed is true, with flexShrink 0
        // so the title gives up space first.
        if (article.isNotMultiMediaEmbed()) {
            titleBuilder.marginRes(
                    YogaEdge.RIGHT, R.dimen.article_homepage_title_live_label_spacing);
            title.child(liveLabel.flexShrink(0).build());
        }
        container
                .paddingRes(
                        YogaEdge.VERTICAL, R.dimen.article_homepage_title_only_padding_vertical)
                .paddingRes(
                        YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .child(title);
    }

    /**
     * Does nothing when the tree has no ArticleClickListener2 or the article has no primary
     * author. Only the single-author row attaches this handler.
     */
    @OnEvent(ClickEvent.class)
    static void onAuthorClicked(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            AuthorUIModel authorName = article.getPrimaryAuthor();
            if (authorName != null) {
                listener.onAuthorClick(authorName);
            }
        }
    }

    /**
     * Each component instance gets its own CompositeDisposable, which later events clear and
     * refill. The view mode starts as PHOTO when there is no display-mode observable or timestamps
     * are disabled. Otherwise it takes the observable's current mode.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<ViewMode> nodeViewMode,
            StateValue<CompositeDisposable> disposeBag,
            @Prop ArticleUIModel2 article,
            @TreeProp ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable) {
        disposeBag.set(new CompositeDisposable());

        final ViewMode mode;
        if (articleNodeDisplayModeObservable == null || !article.isTimestampEnabled()) {
            mode = ViewMode.PHOTO;

        } else {
            mode = articleNodeDisplayModeObservable.getDisplayMode();
        }
        nodeViewMode.set(mode);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @Prop(optional = true) String pageLayoutType,
            @Prop(optional = true) ColorTheme colorTheme,
            @State final ViewMode nodeViewMode,
            @State @SuppressWarnings("unused") String timestamp,
            @State CompositeDisposable disposeBag) {
        article.getId();

        // Spacing multiplier read from a dimension resource as a float and applied to every title.
        float spacing = ResourceUtilsKt.getComponentFloatResource(c, R.dimen.article_text_spacing);

        // PHOTO mode is the only one that sets this. Many builders pass it on as their isLive or
        // showVideo flag, so a mode change adds or removes images and timestamps.
        boolean showTimeStamp = nodeViewMode == ViewMode.PHOTO;

        // Lets the article request a timestamp refresh. The async state update writes a new date
        // string. That changes state, so Litho re-runs this layout and relativeTimeAgo is
        // recomputed.
        article.setOnTimestampAction(
                () -> {
                    ArticleNode.updateTimestampAsync(c);
                    return Unit.INSTANCE;
                });

        // Lets the article drop this card's subscriptions. clear disposes what the
        // CompositeDisposable holds but leaves it usable, so onVisible can add to it again.
        article.setOnClearViewDisposeBag(
                () -> {
                    new StringBuilder().append("ArticleNodeSpec setOnClearViewDisposeBag - ").append(article.getId());
                    disposeBag.clear();
                    return Unit.INSTANCE;
                });

        // container
        Column.Builder container =
                Column.create(c)
                        .widthPercent(100f)
                        .visibleHandler(ArticleNode.onVisible(c))
                        .invisibleHandler(ArticleNode.onInVisible(c))
                        .clickHandler(ArticleNode.onNodeClicked(c));
        // background, not for media
        boolean media = article.getPageType().equals("video")
                || article.getPageType().equals("video_section");
        // Video pages skip the ripple foreground.
        if (!media) {
            container.foregroundAttr(android.R.attr.selectableItemBackground);
        }

        // One live-label builder is shared by all cases. Some cases build it at once; others pass
        // the builder on so the callee can add a flexShrink.
        LiveLabel.Builder liveLabel = LiveLabel.create(c)
                .marginRes(YogaEdge.BOTTOM, R.dimen.live_label_margin_bottom);

        boolean isLiveAndRecent =  article.isLiveAndRecent();

        // Live-and-recent titles separate label and headline with "/", others with "|".
        String labelSeparator = isLiveAndRecent ? "/" : "|";

        // A single title builder that each case adjusts in size and typeface before building. A
        // later textSizeRes call replaces an earlier one.
        Text.Builder titleSection =
                Text.create(c)
                        .hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                        .text(
                                article.buildLabeledTitle(
                                        getArticleTypeLabelColor(c, article),
                                        true,
                                        labelSeparator,
                                        isLiveAndRecent))
                        .textSizeRes(R.dimen.article_title_small)
                        .textColorRes(colorTheme.getTextColor())
                        .typeface(TypefaceKt.loadComponentTypeface(c, getTitleFont(article.getPageType())))
                        .spacingMultiplier(spacing);

        ContentUIModel contentUIModel = new ContentUIModel();
        contentUIModel.setType(HtmlTag.PARAGRAPH.getValue());
        // Compact articles with a non-empty subheadline list use that list; otherwise the
        // newsletter list is used. For example, compact with an empty list falls back to the
        // newsletter list.
        contentUIModel.setChildren(
                article.isCompact() &&
                        article.getSubHeadlineList() != null &&
                        article.getSubHeadlineList().size() > 0 ?
                        article.getSubHeadlineList() :
                        article.getNewsletterList()
        );
        Component.Builder subHeadline = Wrapper.create(c).delegate(new EmptyComponent());
        // A null or empty child list keeps the empty wrapper, so callers can always build and add
        // the subheadline.
        if (contentUIModel.getChildren() != null && contentUIModel.getChildren().size() > 0) {
            subHeadline = ContentNode.create(c)
                    .removeContentMargins(true)
                    .model(contentUIModel)
                    .marginRes(YogaEdge.TOP, R.dimen.article_margin)
                    .fontRes(R.font.roboto_regular)
                    .lineSpacingRes(R.dimen.article_list_subheadline_spacing)
                    .bulletPointLeftPaddingRes(R.dimen.zero_padding);
        }

        // A missing article type is treated as ARTICLE for picking the action-menu theme.
        ArticleType articleType = ArticleType.ARTICLE;
        if (article.getArticleType() != null) {
            articleType = article.getArticleType();
        }

        Insets actionMenuTheme = ThemeComponentFactory.INSTANCE.createTaggedArticleLayout(
                ColorThemeMode.LIGHT, articleType, pageLayoutType);

        // left_image cards always use the default colour scheme, whatever the factory returned.
        if (article.getWidgetTypeValue().equals("left_image")) {
            actionMenuTheme = new BaseColorScheme.DefaultColorScheme();
        }

        boolean isLiveType = article.getPageType().equals("live");
        // Node type: a "live" page type gives the live-rail type first, free-to-read large image
        // gives its own type, and everything else gives the plain article type. Objects.equals
        // accepts a null pageLayoutType, so the hot icon simply stays off in that case.
        ArticleActionsMenu.Builder actionsMenu =
                ArticleActionsMenu.create(c).actionMenuColorProp(actionMenuTheme)
                        .marginRes(YogaEdge.TOP, R.dimen.article_time_margin)
                        .timestamp(DateUtilsKt.relativeTimeAgo(article.getUpdatedDate(), false))
                        .actionUIModel(ComponentModelMappersKt.toArticleSummary(article))
                        .actionItems(
                                ArticleActionFactory.INSTANCE.buildArticleActions(
                                        isLiveType
                                                ? ArticleActionFactory.NodeType.LIVE_RAIL_ARTICLE_NODE
                                                : article.isFreeToReadLargeImage()
                                                ? ArticleActionFactory.NodeType.FREE_TO_READ_NODE
                                                : ArticleActionFactory.NodeType.ARTICLE_NODE,
                                        actionMenuTheme,
                                        article.getCommentCount(),
                                        article.isHomeRail(),
                                        article.getRailUrlAlias()))
                        .isShowHotIcon(Objects.equals(pageLayoutType, "personalization") && article.hasVelocityLabel());

        // fall back to text only when the image url is missing
        String widgetTypeValue = article.getWidgetTypeValue();
        // Only small_image and large_image are checked for a missing image URL. The text_only
        // value is stored on the article through setLayoutFormatValue; the dispatch below re-reads
        // getWidgetTypeValue instead of using this local.
        switch (widgetTypeValue) {
            case "small_image":
                String visible = article.getImageUrl();
                if (visible == null) {
                    widgetTypeValue = "text_only";
                }
                article.setLayoutFormatValue(widgetTypeValue);
                break;
            case "large_image":
                String videoTag = article.getImageUrl();
                if (videoTag == null) {
                    widgetTypeValue = "text_only";
                }
                article.setLayoutFormatValue(widgetTypeValue);
                break;
        }

        widgetTypeValue = article.getWidgetTypeValue();

        // Switching on a String throws when it is null. Every case that breaks ends with the
        // container being built. personalization_rank, search_small_image and
        // personalization_rank_collapsed return their own roots instead.
        switch (widgetTypeValue) {
            case "text_only_top_stories":
                // enable large title font for top stories
                titleSection.textSizeRes(R.dimen.article_title);

                // The live label fills the video parameter and is added only for live articles.
                // The flag after it (true) keeps the summary under the
                // title.
                getTextOnlyStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        article.isNotMultiMediaEmbed(),
                        true,
                        pageLayoutType);
                break;
            // Audio-only cards with a large or live label get the extra-small title. Passing
            // isBoxArticleType=false leaves out the subheadline.
            case "title_only":
                if (article.isAudioOnly() && article.getLabelType() != null) {
                    switch (article.getLabelType()) {
                        case LARGE_SMALL_LABEL:
                        case LARGE_LONG_LABEL:
                        case LIVE:
                            titleSection.textSizeRes(R.dimen.article_title_extra_small);
                            break;
                        default:
                            break;
                    }
                }
                getTextOnlyStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        article.isNotMultiMediaEmbed(),
                        false,
                        pageLayoutType);
                break;
            // Any audio-only card with a non-null label type gets the extra-small title.
            case "text_only":
                if (article.isAudioOnly() && article.getLabelType() != null) {
                    titleSection.textSizeRes(R.dimen.article_title_extra_small);
                }
                getTextOnlyStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        article.isNotMultiMediaEmbed(),
                        true,
                        pageLayoutType);
                break;
            // Large titles unless the card is audio-only with a label. isLive receives
            // showTimeStamp, so the image shows only in PHOTO mode.
            case "large_image_header":
                if (!article.isAudioOnly() || article.getLabelType() == null) {
                    titleSection.textSizeRes(R.dimen.article_title_medium);
                } else {
                    titleSection.textSizeRes(R.dimen.article_title_extra_small);
                }
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        true,
                        false,
                        showTimeStamp,
                        false,
                        pageLayoutType);
                break;
            case "large_image":
                titleSection.textSizeRes(R.dimen.article_title_medium);
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        true,
                        false,
                        showTimeStamp,
                        false,
                        pageLayoutType);
                break;
            // showVideo=false drops the subheadline. The two true flags select the columnist image
            // and personalization rounding, and force the topic header on.
            case "personalization_header":
                titleSection.textSizeRes(R.dimen.article_title_medium);
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular));
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.textSizeRes(R.dimen.article_title_medium).build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        true,
                        showTimeStamp,
                        true,
                        pageLayoutType);
                break;
            // The only call that passes isBoxArticleType=true, so this is the case that shows the
            // square image.
            case "small_image":
                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        null,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        true,
                        showTimeStamp,
                        false,
                        R.dimen.cell_padding_horizontal);
                break;
            // showVideo=false drops the subheadline under the large image.
            case "large_image_title_only":
                titleSection.textSizeRes(R.dimen.article_title_medium);
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        false,
                        showTimeStamp, false, pageLayoutType);
                break;
            case "small_image_title_only":
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold));
                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        null,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        showTimeStamp,
                        false,
                        R.dimen.cell_padding_horizontal);
                break;
            // Passes builders instead of components, because the left-image builder adds margins
            // to them.
            case "left_image":
                titleSection.textSizeRes(R.dimen.article_title_medium);
                getLeftImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel,
                        titleSection,
                        actionsMenu,
                        showTimeStamp);
                break;
            case "small_image_title_section":
                getSmallImageTitleSectionNode(c,
                        article,
                        container,
                        colorTheme,
                        titleSection,
                        true);
                break;
            case "home_stories_section_small_title":
                getHomeStoriesSectionSmallTitleNode(c,
                        article,
                        container,
                        colorTheme,
                        titleSection,
                        true);
                break;
            // Both video styles show only the inline player, keyed by entity id so Litho keeps the
            // player across relayouts.
            case "style_video":
            case "internal_style_first_video":
                container.child(
                        InlineVideoNode.create(c)
                                .key(article.getEntityId())
                                .article(article)
                                .build());
                break;
            case "small_image_minimal":
                getImageWithMinimalStyleNode(c,
                        article,
                        container,
                        titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular)).textSizeRes(R.dimen.article_title_minimal_small).build(),
                        showTimeStamp);
                break;
            // isLive is fixed to true here, so the large image shows whatever the view mode.
            case "live_widget_live":
                if (article.isAudioOnly() && article.getLabelType() != null) {
                    titleSection.textSizeRes(R.dimen.article_title_large);
                }
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.textSizeRes(R.dimen.article_title).build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        true,
                        false,
                        true, false, pageLayoutType);
                break;
            // showTimeStamp and isPersonalization are passed in order, so the subheadline slot
            // shows in PHOTO mode and the image area is rounded and enlarged.
            case "personalization_small_image":
                titleSection.textSizeRes(R.dimen.article_title_extra_small);
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular));
                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        null,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        showTimeStamp,
                        true,
                        R.dimen.cell_padding_horizontal);
                break;
            // An empty component replaces the actions menu. The card then sits to the right of a
            // rank number drawn over a yellow dot.
            case "personalization_rank":
                // rank on the left, small image node on the right
                titleSection.textSizeRes(R.dimen.article_title_extra_small);
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular));
                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        null,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        Wrapper.create(c).delegate(new EmptyComponent()).build(),
                        false,
                        true,
                        true,
                        R.dimen.cell_padding_horizontal);

                // Removes the container's click so that only the outer row handles taps, and a tap
                // does not fire onNodeClicked twice.
                container.clickHandler(null);
                // click on this node only
                return Row.create(c)
                        .paddingRes(
                                YogaEdge.ALL, R.dimen.personalization_daily5_padding)
                        .foregroundAttr(android.R.attr.selectableItemBackground)
                        .clickHandler(ArticleNode.onNodeClicked(c))
                        .child(
                                Row.create(c)
                                        .backgroundRes(R.drawable.circle_yellow_dot)
                                        .widthRes(R.dimen.personalization_daily5_rank_dot_size)
                                        .heightRes(R.dimen.personalization_daily5_rank_dot_size)
                                        .positionType(YogaPositionType.ABSOLUTE)
                                        .positionRes(
                                                YogaEdge.LEFT, R.dimen.personalization_daily5_padding)
                                        .positionRes(
                                                YogaEdge.TOP,
                                                R.dimen.personalization_daily5_rank_dot_margin_top)
                                        .build())
                        .child(
                                Text.create(c)
                                        .widthRes(R.dimen.personalization_daily5_rank_dot_size)
                                        .textColorRes(R.color.solid_black)
                                        .textSizeRes(R.dimen.personalization_daily5_rank_text_size)
                                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                                        .text(String.valueOf(article.getDaily5Index()))
                                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                        .marginRes(
                                                YogaEdge.RIGHT, R.dimen.personalization_daily5_rank_dot_size))
                        .child(
                                container
                                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.zero_padding)
                                        .paddingRes(YogaEdge.VERTICAL, R.dimen.zero_padding))
                        .build();
            case "home_text_only":
                getHomeTextOnlyStyleNode(
                        c,
                        article,
                        container,
                        liveLabel,
                        titleSection);
                break;
            // Both widget types share one builder. That builder adds the rank number only for
            // free_to_read_large_image.
            case "home_stories_section_small_title_date":
            case "free_to_read_large_image":
                getHomeStoriesSectionSmallTitleDateNode(
                        c,
                        article,
                        container,
                        liveLabel,
                        titleSection,
                        actionsMenu,
                        showTimeStamp);
                break;
            // showImage true and showSummary false: thumbnail without the newsletter summary.
            case "home_stories_without_summary":
                getHomeStoriesNode(
                        c, article, container, liveLabel, titleSection, actionsMenu, true, false);
                break;
            case "home_stories":
                getHomeStoriesNode(
                        c, article, container, liveLabel, titleSection, actionsMenu, true, true);
                break;
            case "home_stories_gba_bold_title":
                getHomeStoriesGBABoldTitle(
                        c,
                        article,
                        container,
                        colorTheme,
                        titleSection,
                        actionsMenu,
                        showTimeStamp);
                break;
            case "home_stories_gba_light_title":
                getHomeStoriesGBALightTitle(
                        c,
                        article,
                        container,
                        colorTheme,
                        titleSection,
                        actionsMenu,
                        showTimeStamp);
                break;
            case "style_read_more_item":
                getStyleReadMoreItemNode(
                        c, article, container, colorTheme, titleSection);
                break;
            // The section text is built here with a bottom gap and passed in. It is the only case
            // that supplies section text and home-style horizontal padding.
            case "small_image_with_section":
                Column sectionText =
                        createHomeSectionText(
                                        c,
                                        article,
                                        R.dimen.article_homepage_section_text_size,
                                        R.color.dodger_blue)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.article_homepage_title_section_margin_spacing)
                                .build();
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold));

                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        sectionText,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        showTimeStamp,
                        false,
                        R.dimen.home_padding_horizontal);
                break;
            case "article_recommend_small_image_title_only":
                // The built live label is passed in the videoOverlay slot. It is added above the
                // row only for live articles.
                getArticleRecommendStyleNode(c,
                        article,
                        container,
                        liveLabel.build(),
                        titleSection
                );
                break;
            case "topic_latest_content_card_headline_only":
                getTopicLatestContentCardStyleNode(
                        c,
                        article,
                        container,
                        liveLabel,
                        titleSection);
                break;
            // Search cards delegate everything to SearchArticleNode and pass the node-click
            // handler down. The container still gives it the visibility handlers.
            case "search_small_image":
                return container.child(SearchArticleNode.create(c).data(article).source(pageLayoutType).clickHandler(ArticleNode.onNodeClicked(c)))
                        .build();
            case "home_stories_flexi_unit":
                getFlexiUnitNode(c,
                        article,
                        container,
                        colorTheme,
                        titleSection
                );
                break;
            // Non-audio cards, or cards with no label, get the standard title size. Audio cards
            // with large labels get medium; other labels get large.
            case "large_image_top_stories":
            case "large_image_small_title":
                if (!article.isAudioOnly() || article.getLabelType() == null) {
                    titleSection.textSizeRes(R.dimen.article_title);
                } else {
                    switch (article.getLabelType()) {
                        case LARGE_SMALL_LABEL:
                        case LARGE_LONG_LABEL:
                            titleSection.textSizeRes(R.dimen.article_title_medium);
                            break;
                        default:
                            titleSection.textSizeRes(R.dimen.article_title_large);
                            break;
                    }
                }
                getLargeImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        true,
                        false,
                        showTimeStamp,
                        false,
                        pageLayoutType);
                break;
            // Returns a square image row with its own click handler. Because the container is not
            // part of this tree, onVisible and onInVisible are not attached here.
            case "personalization_rank_collapsed":
                Row.Builder collapseImage =
                        Row.create(c)
                                .clickHandler(ArticleNode.onNodeClicked(c))
                                .foregroundAttr(android.R.attr.selectableItemBackground)
                                .aspectRatio(1f);
                Img.Builder imgBuilder =
                        Img.create(c)
                                .url(article.getImageUrl())
                                .urlLq(article.getImageUrlLq())
                                .widthPercent(100f)
                                .heightPercent(100f)
                                .placeholderColorRes(R.color.pale);

                collapseImage.aspectRatio(1f);
                imgBuilder.roundingParams(RoundingParams.fromCornersRadius(c.getAndroidContext().getResources()
                        .getDimension(R.dimen.article_square_my_news_radius)));

                collapseImage.child(imgBuilder);
                return collapseImage.build();

            // Plus-page infographics use the large-image layout with a medium condensed title.
            // Other plus-page items use the plus list. Everything else becomes a bold small-image
            // card.
            default:
                if (article.isInfographicType() && article.getPlusPage()) {
                    titleSection.textSizeRes(R.dimen.article_title_medium)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold));
                    if (article.getBriefingType() != null) {
                        container.paddingRes(YogaEdge.TOP,  R.dimen.home_plus_page_vertical_padding);
                    }
                    getLargeImageStyleNode(
                            c,
                            article,
                            container,
                            colorTheme,
                            liveLabel.build(),
                            titleSection.build(),
                            subHeadline.build(),
                            actionsMenu.build(),
                            false,
                            false,
                            showTimeStamp,
                            false,
                            pageLayoutType);
                    break;
                }
                if (article.getPlusPage()) {
                    getPlusListLayout(c, article, container, titleSection, actionsMenu);
                    break;
                }
                titleSection.typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold));

                getSmallImageStyleNode(
                        c,
                        article,
                        container,
                        colorTheme,
                        null,
                        liveLabel.build(),
                        titleSection.build(),
                        subHeadline.build(),
                        actionsMenu.build(),
                        false,
                        showTimeStamp,
                        false,
                        R.dimen.cell_padding_horizontal);
                break;
        }
        // Reached by every case that breaks; the builders above have already added all children.
        return container.build();
    }

    /**
     * Fires only when a TagClickListener2 is present and the article has an image credit. The
     * credit goes in the second position, with the topic id last.
     */
    @OnEvent(ClickEvent.class)
    static void onTopicHeaderClick(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @TreeProp TagClickListener2 listener) {
        if (listener != null && article.getImageCredit() != null) {
            listener.onTagClick("", article.getImageCredit(), null, null, article.getTopicId());
        }
    }

    /**
     * Clearing first stops repeated visible events from stacking subscriptions. Each emitted mode
     * arrives on the UI thread and becomes a state update that re-lays out the card. Errors are
     * swallowed, so a failing observable just leaves the mode unchanged. The item-visible listener
     * is told after that.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @State CompositeDisposable disposeBag,
            @Prop ArticleUIModel2 article,
            @TreeProp ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable,
            @TreeProp ItemVisibleListener itemVisibleListener) {
        disposeBag.clear();

        if (articleNodeDisplayModeObservable != null && article.isTimestampEnabled()) {
            DisposableUtils.addTo(
                    RxExtensionsKt.newThreadToUi(articleNodeDisplayModeObservable)
                            .subscribe(
                                    viewMode -> ArticleNode.updateArticleNodeDisplayMode(c, viewMode),
                                    throwable -> {
                                        // errors are ignored
                                    }),
                    disposeBag);
        }
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(article);
        }
    }

    static Transition onCreateTransition(ComponentContext c) {
        return Transition.allLayout();
    }

    /**
     * Dropping the subscription while off screen stops mode changes from re-laying out hidden
     * cards. onVisible subscribes again.
     */
    @OnEvent(InvisibleEvent.class)
    static void onInVisible(final ComponentContext c, @State CompositeDisposable disposeBag) {
        disposeBag.clear();
    }

    /**
     * Does nothing when no ArticleClickListener2 is in the tree.
     */
    @OnEvent(ClickEvent.class)
    static void onNodeClicked(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            listener.onArticleClicked(article);
        }
    }

    /**
     * A series id is sent only for free-to-read large image cards whose series has one; all others
     * get null. Short-circuit evaluation means getSeries is read only for free-to-read cards,
     * which then need a non-null series.
     */
    @OnEvent(ClickEvent.class)
    static void onSectionClick(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @TreeProp ArticleClickListener sectionListener) {
        if (sectionListener != null) {
            sectionListener.onSectionClick(article, article.isFreeToReadLargeImage() &&
                    article.getSeries().getSeriesId() != null ? article.getSeries().getSeriesId(): null);
        }
    }

    /**
     * Stores the mode from the observable. The next layout recomputes showTimeStamp from it.
     */
    @OnUpdateState
    static void updateArticleNodeDisplayMode(
            StateValue<ViewMode> nodeViewMode, @Param final ViewMode viewMode) {
        nodeViewMode.set(viewMode);
    }

    /**
     * Writes the current time as text. Date.toString has one-second precision, so two calls within
     * the same second store the same value.
     */
    @OnUpdateState
    static void updateTimestamp(StateValue<String> timestamp) {
        timestamp.set(new Date().toString());
    }
}
