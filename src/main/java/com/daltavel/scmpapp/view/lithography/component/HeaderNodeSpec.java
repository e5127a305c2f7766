/*
 * Builds the header block of an article screen as a Litho layout. onCreateLayoutWithSizeSpec reads
 * the HeaderUiModel and prop flags, decides which pieces apply (hero image or first header
 * content, section line, headline, subheadline, topic bar, bylines and dates), builds each one
 * with a private helper, and passes all of them to constructHeaderNode, which orders them by
 * article type. Component state holds a CompositeDisposable and the follow status.
 * onCreateInitialState seeds both, onVisible subscribes to the model's follow-status stream and
 * writes changes through updateMyNewsStatus, and onInVisible clears that subscription. Click
 * events go to tree-prop listeners for topics, follow and author names.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.Row;
import com.facebook.litho.Size;
import com.facebook.litho.SizeSpec;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayoutWithSizeSpec;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.HtmlTag;
import com.daltavel.scmpapp.util.CustomTypefaceSpan;

import app.analytics.PersonalisationEvent;
import io.reactivex.rxkotlin.DisposableKt;
import app.article.listener.ActionBarCallbacks;
import app.article.listener.ArticleHeaderClickListener;
import app.article.listener.AuthorInfoClickListener;
import app.article.listener.TagClickListener2;
import mapper.ComponentModelMappersKt;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.AuthorUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.HeaderUiModel;
import app.ui.model.TopicUIModel;
import app.model2.ArticleType2;
import io.reactivex.disposables.CompositeDisposable;
import style.TextStyle;
import app.metrics.ButtonTheme;
import app.metrics.ColorStateProvider;
import app.metrics.Layout2;
import app.metrics.TagTheme;
import app.theme2.FollowButtonStyle;
import app.theme2.Prioritized;
import app.ui.ActivityUiKt;
import app.ui.LithoTextKt;
import app.ui.ResourceUtilsKt;
import app.ui.SpanUtilsKt;
import app.ui.TypefaceKt;
import app.date.AppContextUtils;
import app.date.DateUtilsKt;
import app.date.RxExtensionsKt;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Litho annotation processor generates the HeaderNode component from this spec. The
 * HeaderNode.onTopicClick(c), onVisible(c), onAuthorNameClick(c) and updateMyNewsStatus(c, ...)
 * calls below are the generated handler and state-update entry points for the methods declared
 * here.
 */
@LayoutSpec
public class HeaderNodeSpec {
    /**
     * Used when the optional isChildArticle prop is not set, so the full standalone header is
     * built rather than the compact child form.
     */
    @PropDefault
    static final boolean isChildArticle = false;
    /**
     * Used when no colorTheme prop is given. Note that createTopicBar reads this static field
     * directly, not the prop, because it has no colorTheme parameter.
     */
    @PropDefault
    static final Layout2 colorTheme = new ButtonTheme.ButtonThemeDefault();

    /**
     * Used when no contentColorTheme prop is given. It is only handed on to the subheadline
     * ContentNode.
     */
    @PropDefault
    static final ColorStateProvider contentColorTheme = new TagTheme.TagThemeBase();

    /**
     * Runs once per component instance, before the first layout. The bag must exist before
     * onVisible or onInVisible call clear() on it. The follow status starts from the model's value
     * and changes only when the status stream emits.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     @Prop HeaderUiModel headerUiModel,
                                     StateValue<CompositeDisposable> disposeBag,
                                     StateValue<Boolean> isMyNewsStatus) {
        disposeBag.set(new CompositeDisposable());
        isMyNewsStatus.set(headerUiModel.isMyNewsFollowed());
    }

    /**
     * Receives the parent's size specs because createSectionComponent measures its rows against
     * them to choose between an inline and a stacked layout. Every optional slot starts as an
     * empty Wrapper, so constructHeaderNode can add each slot unconditionally.
     */
    @OnCreateLayoutWithSizeSpec
    static Component onCreateLayoutWithSizeSpec(
            ComponentContext c,
            int widthSpec,
            int heightSpec,
            @Prop HeaderUiModel headerUiModel,
            @Prop(optional = true) boolean isChildArticle,
            @Prop(optional = true) Layout2 colorTheme,
            @Prop(optional = true) ColorStateProvider contentColorTheme,
            @TreeProp ArticleHeaderClickListener headerClickListener,
            @State Boolean isMyNewsStatus) {

        // Installs a callback on the model that hides the caption overlay. It identifies the image
        // by the headline, the same value createHeaderImage uses as the ImageNode key, so the two
        // must stay in step.
        headerUiModel.setOnHideCaptionOverlay(() -> {
            ImageNode.hideCaptionOverlay(c, headerUiModel.getHeadline());
            return Unit.INSTANCE;
        });

        ArticleAuthorUIModel authorUIModel = headerUiModel.getAuthor();
        boolean isOpinion = headerUiModel.isOpinion();
        // A null author leaves the columnist flag false, so all columnist-specific behaviour is
        // off.
        boolean isScmpColumnist = authorUIModel != null && authorUIModel.isScmpColumnist();
        // Prioritized content requires both a columnist author and the columnist-image flag.
        boolean isPrioritizedContent = isScmpColumnist && headerUiModel.isColumnistImageEnabled();

        // Child articles never get a hero image through this flag, even when the model has one.
        boolean showImage = (headerUiModel.hasImage() || isPrioritizedContent) && !isChildArticle;
        // A missing article type is treated as ARTICLE everywhere below, so the switch statements
        // never receive null.
        ArticleType2 articleType2 = headerUiModel.getArticleType() != null ? headerUiModel.getArticleType() : ArticleType2.ARTICLE;

        // For columnist authors only the columnist-image flag counts, and hasImage and
        // isChildArticle are ignored. For example, a columnist with images enabled in a child
        // article gets true here, although constructHeaderNode then adds only the text box for
        // child articles.
        boolean canShowImage = isScmpColumnist
                ? headerUiModel.isColumnistImageEnabled() : showImage;

        // The visible and invisible handlers start and stop the follow-status subscription, so the
        // status is only observed while the header is on screen.
        Column.Builder parentContainer = Column
                .create(c)
                .visibleHandler(HeaderNode.onVisible(c))
                .invisibleHandler(HeaderNode.onInVisible(c));

        // Placeholder used when neither the header-content branch nor the image branch below
        // applies.
        Component.Builder imageNode = Wrapper.create(c)
                .delegate(new EmptyComponent());

        // Header contents take the image slot for every type except DEBATE and SERIES. If header
        // contents exist but the first element is null, the slot stays empty, because the image
        // branch is an else-if and is not tried.
        boolean isArticleTypeNotDebateOrSeries = articleType2 != ArticleType2.DEBATE && articleType2 != ArticleType2.SERIES;
        if (headerUiModel.hasHeaderContents() && isArticleTypeNotDebateOrSeries) {
            ContentUIModel firstElement = headerUiModel.getHeaderContents().get(0);
            if (firstElement != null) {
                // Marks the shared model element itself as a header element before ContentNode
                // renders it, so the flag persists on the model across layouts.
                firstElement.setHeaderElement(true);
                TagTheme.TagThemeWarm warmColorTheme = new TagTheme.TagThemeWarm();
                imageNode = ContentNode
                        .create(c)
                        .colorTheme(warmColorTheme)
                        .removeContentMargins(true)
                        .model(firstElement);
            }
        } else if (canShowImage) {
            imageNode = createHeaderImage(c, headerUiModel, articleType2, isOpinion);
        }

        // The size specs are passed through so the section row can be measured before choosing its
        // arrangement.
        Component.Builder section = createSectionComponent(c,
                widthSpec,
                heightSpec,
                headerUiModel,
                colorTheme, isOpinion, isScmpColumnist, isChildArticle);
        Component.Builder headline = createHeadlineComponent(c, headerUiModel, articleType2, colorTheme, isChildArticle, headerClickListener);
        Component.Builder subHeadline = createSubHeadlineComponent(c, headerUiModel, articleType2, contentColorTheme);

        // The returned column is only a styled container here; constructHeaderNode fills it with
        // section, headline and subheadline later.
        Column.Builder headerTextBox = createHeaderTextBox(c, articleType2, isOpinion, isChildArticle, canShowImage, headerUiModel.hasHeaderContents(),
                headerUiModel.isStyleArticle(), headerUiModel.isPlusArticle());

        Component.Builder topicBar = Wrapper.create(c)
                .delegate(new EmptyComponent());

        // The topic bar is built only for plus articles that do not hide it. Otherwise it stays
        // the empty wrapper, which constructHeaderNode still adds for non-plus articles.
        if (headerUiModel.isPlusArticle() && !headerUiModel.isTopicBarHidden()) {
            topicBar = createTopicBar(c, headerUiModel, isMyNewsStatus);
        }

        Component.Builder publishedDate = Wrapper.create(c)
                .delegate(new EmptyComponent());
        // The published-date block with its separator appears only in the child form. Standalone
        // headers show dates through the style or plus author blocks instead.
        if (isChildArticle) {
            publishedDate = createPublishedDateComponent(c,
                    authorUIModel,
                    colorTheme,
                    isChildArticle);
        }

        Component.Builder styleArticleAuthor = Wrapper.create(c)
                .delegate(new EmptyComponent());
        // The style author block needs an author model, because createStyleAuthorComponent
        // dereferences it without a null check.
        if (headerUiModel.isStyleArticle() && headerUiModel.getAuthor() != null) {
            styleArticleAuthor = createStyleAuthorComponent(c, headerUiModel.getAuthor(), colorTheme);
        }

        Component.Builder plusArticleAuthor = Wrapper.create(c)
                .delegate(new EmptyComponent());
        // Unlike the style case, the author can be null here; createPlusAuthorComponent returns an
        // empty column for it.
        if (headerUiModel.isPlusArticle()) {
            plusArticleAuthor = createPlusAuthorComponent(c, headerUiModel.getAuthor(), colorTheme, isChildArticle);
        }

        // All slots are passed as builders. constructHeaderNode picks which ones to attach
        // depending on type, child status and flags.
        return constructHeaderNode(c, parentContainer,
                imageNode,
                section,
                headline,
                subHeadline,
                headerTextBox,
                topicBar, publishedDate,
                styleArticleAuthor, plusArticleAuthor,
                headerUiModel, articleType2, isChildArticle);
    }

    /**
     * Only a non-plus DEBATE keeps the screen's own aspect ratio. Every other case uses the fixed
     * ratio chosen in createHeaderImage.
     */
    private static boolean shouldUseFullSizeImage(ArticleType2 articleType,
                                                  Boolean metaIsPlusArticle) {
        switch (articleType) {
            case DEBATE:
                return !metaIsPlusArticle;
            default:
                return false;
        }
    }

    /**
     * Plus articles always show image info. For other articles, DEBATE and SERIES hide it and all
     * other types show it. For example, a non-plus SERIES returns false and a plus SERIES returns
     * true.
     */
    private static boolean shouldDisplayImageInfo(ArticleType2 articleType,
                                                  Boolean metaIsPlusArticle) {
        if (metaIsPlusArticle) {
            return true;
        }
        switch (articleType) {
            case DEBATE:
            case SERIES:
                return false;
            default:
                return true;
        }
    }

    /**
     * Maps the header model to a gallery model with a computed aspect ratio and hero flag, then
     * renders it as a center-cropped ImageNode. Non-plus debates also get a full-size dark
     * overlay.
     */
    private static Component.Builder createHeaderImage(ComponentContext c,
                                                       HeaderUiModel headerUiModel,
                                                       ArticleType2 articleType2,
                                                       boolean isOpinion) {

        boolean useFullSizeImage = shouldUseFullSizeImage(articleType2, headerUiModel.isPlusArticle());
        boolean showImageInfo = shouldDisplayImageInfo(articleType2, headerUiModel.isPlusArticle());

        // Both dimensions are converted to dp before dividing. A 360 x 640 dp screen gives 0.5625,
        // which only full-size debate images keep.
        float screenWidth = ResourceUtilsKt.pxToDp(AppContextUtils.getScreenWidth(c.getApplicationContext()));
        float screenHeight = ResourceUtilsKt.pxToDp(AppContextUtils.getScreenHeight(c.getApplicationContext()));
        float imageRatio = screenWidth / screenHeight;


        // Style articles always get a square 1f ratio. Other articles get 1.5 (3:2) unless the
        // full-size rule applies.
        if (!headerUiModel.isStyleArticle()) {
            imageRatio = useFullSizeImage ? imageRatio : 1.5f;
        } else {
            imageRatio = 1f;
        }

        // LIVE articles use their own bottom-margin resource for the image info.
        @DimenRes int bottomMargin = ArticleType2.LIVE.equals(articleType2) ?
                R.dimen.node_image_info_bottom_margin_live :
                R.dimen.node_image_info_bottom_margin;

        // The ratio, the info flag and the margin resource chosen above all travel inside the
        // mapped gallery model.
        GalleryNodeUIModel galleryModel = ComponentModelMappersKt.toCardContent(headerUiModel, imageRatio, showImageInfo,
                bottomMargin);


        galleryModel.setHeroImage(true);

        // Keyed by the headline, which is the value the caption-hide callback in
        // onCreateLayoutWithSizeSpec refers to.
        Component.Builder headerImage = ImageNode.create(c)
                .key(headerUiModel.getHeadline())
                .scaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .model(galleryModel);


        // For non-plus debates the image is wrapped in a row, and a SolidColor is added after it.
        // Because it is absolutely positioned and covers 100% of width and height, it is drawn on
        // top of the image. constructHeaderNode later places the debate headline over this area.
        if (!headerUiModel.isPlusArticle()) {
            switch (articleType2) {
                case DEBATE:
                    Row.Builder row = Row.create(c).child(headerImage);
                    SolidColor.Builder mask = SolidColor.create(c)
                            .colorRes(R.color.solid_black_alpha66)
                            .widthPercent(100F)
                            .heightPercent(100F)
                            .positionType(YogaPositionType.ABSOLUTE);

                    row.child(mask);

                    headerImage = row;

                    break;
            }
        }

        return headerImage;
    }

    /**
     * Returns the column that will hold section, headline and subheadline. There are three cases:
     * LIVE gets a uniform margin on all edges and no background; child articles get a bare column;
     * all others get a background, symmetric top and bottom padding and margins.
     */
    private static Column.Builder createHeaderTextBox(ComponentContext c,
                                                      ArticleType2 articleType2,
                                                      boolean isOpinion,
                                                      boolean isChildArticle,
                                                      boolean canShowImage,
                                                      boolean hasArticleTypes,
                                                      boolean isStyleArticle,
                                                      boolean isPlusArticle) {
        Column.Builder textBoxContainer = Column.create(c);

        // LIVE is checked before child status, so a live child article still receives the margin.
        if (articleType2 == ArticleType2.LIVE) {
            textBoxContainer.marginRes(YogaEdge.ALL, R.dimen.node_header_margin);
        } else if (!isChildArticle) {
            // Plus articles drop the vertical margin and use inner padding instead, with their own
            // background colour. Other articles keep the margin with zero padding.
            int headerMarginVertical = isPlusArticle
                    ? R.dimen.zero_margin
                    : R.dimen.node_header_margin;
            int headerMarginHorizontal = R.dimen.node_header_margin;

            int headerPaddingSize = isPlusArticle
                    ? R.dimen.node_header_plus_article_padding
                    : R.dimen.zero_padding;

            textBoxContainer.backgroundRes(isPlusArticle ? R.color.white_6ef : R.color.pure_white)
                    .paddingRes(YogaEdge.TOP, headerPaddingSize)
                    .paddingRes(YogaEdge.BOTTOM, headerPaddingSize)
                    .marginRes(YogaEdge.HORIZONTAL, headerMarginHorizontal)
                    .marginRes(YogaEdge.BOTTOM, headerMarginVertical)
                    .marginRes(YogaEdge.TOP, headerMarginVertical);
        }
        return textBoxContainer;
    }

    private static Component.Builder createHeadlineComponent(
            ComponentContext c,
            HeaderUiModel headerUiModel,
            ArticleType2 articleType,
            Layout2 colorTheme, boolean isChildArticle, ArticleHeaderClickListener headerClickListener) {

        // The first matching flag wins, in the order style, plus, live, opinion, then default. An
        // article that is both plus and opinion therefore gets the plus padding. isLiveArticle is
        // a nullable Boolean, so it is null-checked before unboxing.
        @DimenRes int headerTitleMarginTop = headerUiModel.isStyleArticle()
                ? R.dimen.node_header_style_article_title_margin
                : headerUiModel.isPlusArticle()
                ? R.dimen.node_header_plus_article_padding
                    : headerUiModel.isLiveArticle() != null && headerUiModel.isLiveArticle()
                    ? R.dimen.live_label_margin_top
                    : headerUiModel.isOpinion()
                    ? R.dimen.node_header_opinion_title_margin
                    : R.dimen.node_header_title_margin;

        // Style articles use a different typeface and, further down, their own title size. Normal
        // hyphenation and the high-quality break strategy apply to every variant.
        Text.Builder headline = Text.create(c)
                .marginRes(YogaEdge.TOP, headerTitleMarginTop)
                .typeface(TypefaceKt.loadComponentTypeface(c, headerUiModel.isStyleArticle()
                        ? R.font.playfair_display_variable_font_wght
                        : R.font.merriweather_regular))
                .hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL)
                .breakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                .text(headerUiModel.getHeadlineText(ResourceUtilsKt.getComponentColor(c, headerUiModel.isOpinion()
                        ? R.color.tealish
                        : headerUiModel.isTealishHeadline()
                        ? R.color.tealish
                        : headerUiModel.isStyleArticle()
                        ? R.color.dark_grey
                        : R.color.ocre), new Function0<Unit>() {
                    // When the model invokes this callback, the header click listener is notified
                    // with the tag click id, label and tag list, but only if the article has tags.
                    // A null or empty tag list makes it a no-op.
                    @Override
                    public Unit invoke() {
                        List tags = headerUiModel.getTags();
                        if (tags != null && !tags.isEmpty()) {
                            headerClickListener.onArticleHeaderClick(headerUiModel.getTagClickId(),
                                    headerUiModel.getTagClickLabel(),
                                    tags);
                        }
                        return Unit.INSTANCE;
                    }
                }))
                .textSizeRes(
                        headerUiModel.isStyleArticle() ? R.dimen.node_header_style_article_title_size
                        : headerUiModel.isPlusArticle() ? R.dimen.node_header_plus_article_title_size
                        : R.dimen.node_header_article_title_size)
                .textColorRes(colorTheme.getHeadlineColor());

        // Style and plus headlines are centred; the others keep the default alignment.
        if (headerUiModel.isStyleArticle() || headerUiModel.isPlusArticle()) {
            headline.textAlignment(Layout.Alignment.ALIGN_CENTER);
        }

        // Child articles only get a smaller line height and skip the debate layout. Non-child
        // articles build an indicator bar and a tag, but only the DEBATE case below uses them.
        if (isChildArticle) {
            headline.lineHeightRes(R.dimen.node_header_title_line_height_small);
        } else {
            SolidColor.Builder indicatorBar = SolidColor.create(c)
                    .widthRes(R.dimen.debate_header_image_headline_indicator_bar_width)
                    .heightRes(R.dimen.debate_header_image_headline_indicator_bar_height)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.debate_header_image_headline_indicator_margin_bottom)
                    .colorRes(colorTheme.getIndicatorColor());

            Tag.Builder tag = Tag.create(c)
                    .tagName(headerUiModel.getTagName())
                    .urlAlias(headerUiModel.getTagUrlAlias())
                    .entityId(headerUiModel.getEntityId())
                    .colorTheme(colorTheme)
                    .fontSize(R.dimen.tag_font_size_large)
                    .fontStyleRes(R.font.roboto_condensed_regular)
                    .paddingHorizontalRes(R.dimen.tag_padding_horizontal_small)
                    .paddingVerticalRes(R.dimen.tag_padding_vertical_small)
                    .isSingleLine(true);

            switch (articleType) {
                case DEBATE: {
                    // The debate tag name falls back to the general tag name, but the URL alias is
                    // always the debate alias, even when that is null.
                    tag.tagName(headerUiModel.getDebateTagName() != null
                            ? headerUiModel.getDebateTagName()
                            : headerUiModel.getTagName()).urlAlias(headerUiModel.getDebateTagUrlAlias());
                    // Reuses the same headline builder. The text set here replaces the model
                    // headline text set above, and the centring, padding and margin are added on
                    // top, so the returned column holds indicator bar, debate headline and tag,
                    // stacked and centred.
                    Column.Builder headlineColumn = Column.create(c)
                            .justifyContent(YogaJustify.CENTER)
                            .alignItems(YogaAlign.CENTER)
                            .child(indicatorBar)
                            .child(headline
                                    .text(headerUiModel.getDebateHeadline())
                                    .alignSelf(YogaAlign.CENTER)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .lineHeightRes(R.dimen.node_header_title_line_height)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen
                                            .debate_header_image_headline_padding_horizontal)
                                    .paddingRes(YogaEdge.VERTICAL, R.dimen
                                            .debate_header_image_headline_padding_vertical)
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.debate_header_image_headline_margin_bottom))
                            .child(tag);

                    return headlineColumn;
                }
                default: {
                    break;
                }
            }
        }

        return headline;
    }

    private static Component.Builder createSubHeadlineComponent(
            ComponentContext c,
            HeaderUiModel headerUiModel,
            ArticleType2 articleType,
            ColorStateProvider colorTheme) {
        headerUiModel.getContentStyle();
        // The subheadline is a ContentNode fed by a model built for this purpose, rather than a
        // plain Text.
        ContentUIModel subHeaderUiModel = getSubHeadlineContentUIModel(headerUiModel);
        // Padding, font, size and line spacing each follow the same priority: style first, then
        // plus, then the default article look.
        ContentNode.Builder subheadline = ContentNode.create(c)
                .isShownAsBody(false)
                .removeContentMargins(true)
                .paddingRes(YogaEdge.TOP, headerUiModel.isStyleArticle()
                        ? R.dimen.zero_padding
                        : headerUiModel.isPlusArticle()
                        ? R.dimen.node_header_plus_article_margin
                        : R.dimen.node_header_subheading_margin)
                .fontRes(headerUiModel.isStyleArticle() ? R.font.playfair_display_italic_variable_font_wght
                        : headerUiModel.isPlusArticle() ? R.font.roboto_regular
                        : R.font.merriweather_regular)
                .sizeRes(headerUiModel.isStyleArticle()
                        ? R.dimen.style_article_header_subheading_text_size
                        : headerUiModel.isPlusArticle()
                        ? R.dimen.plus_article_header_subheading_size
                        : R.dimen.node_header_subheading_size)
                .lineSpacingRes(headerUiModel.isStyleArticle()
                        ? R.dimen.node_header_style_subheading_spacing
                        : R.dimen.node_header_subheading_spacing)
                .model(subHeaderUiModel)
                .colorTheme(colorTheme);

        // SERIES subheadlines get a transparent background; other types keep ContentNode's own.
        switch (articleType) {
            case SERIES:
                subheadline
                        .backgroundRes(R.color.transparent);
                break;
        }

        boolean isStyleArticle = headerUiModel.isStyleArticle();
        // Style articles return early, with the subheadline wrapped in style margins. They never
        // get the sponsor label or the reading-time line built below.
        if (isStyleArticle) {
            Column.Builder subheadlineContainer = Column.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.style_article_margin_vertical)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.style_article_header_margin_bottom)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.style_article_margin_horizontal)
                    .child(subheadline);

            return subheadlineContainer;
        }

        Column.Builder container = Column.create(c);

        container.child(subheadline);

        // The sponsor label needs a topic with both sponsor name and type, plus a sponsor on the
        // model.
        if (headerUiModel.getTopic() != null && headerUiModel.getTopic().getSponsorName() != null
                && headerUiModel.getTopic().getSponsorType() != null
                && headerUiModel.getSponsor() != null && !headerUiModel.isStyleArticle()) {
            container.child(SponsorLabel.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_header_subheading_margin)
                    .sponsorName(headerUiModel.getTopic().getSponsorName())
                    .sponsorType(headerUiModel.getTopic().getSponsorType())
                    .applyBorder(false)
                    .sponsorColorRes(R.color.brown_grey)
                    .sponsorTypeColorRes(R.color.brown_grey)
                    .paddingHorizontalRes(R.dimen.zero_padding)
                    .build());
        }
        // The reading-time line is shown for non-plus articles unless hidden. When reading time is
        // null, the text is empty but the Text is still added with its minimum height and top
        // margin, so the vertical spacing stays the same.
        if (!headerUiModel.isPlusArticle() && !headerUiModel.isReadingTimeHidden()) {
            container.child(
                    Text.create(c)
                            .text(headerUiModel.getReadingTime() != null ?
                                    SpanUtilsKt.createHighlightedBold(
                                            c.getString(R.string.article_header_reading_time_text, headerUiModel.getReadingTime()),
                                            c.getString(R.string.article_header_reading_time_highlight_text, headerUiModel.getReadingTime())
                                    ) : ""
                            )
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .minHeightRes(R.dimen.article_header_reading_time_text_min_height)
                            .marginRes(YogaEdge.TOP, R.dimen.article_header_reading_time_text_margin_top)
                            .textSizeRes(R.dimen.article_header_reading_time_text_size)
            );
        }

        return container;
    }

    /**
     * Click target for the section row and the non-style, non-plus topic bars. It does nothing
     * when no TagClickListener2 is in the tree or the topic lacks a name or URL alias. The two
     * middle arguments are always null here.
     */
    @OnEvent(ClickEvent.class)
    static void onTopicClick(ComponentContext c,
                             @Prop HeaderUiModel headerUiModel,
                             @TreeProp TagClickListener2 tagListener) {
        TopicUIModel topicUIModel = headerUiModel.getTopic();

        if (tagListener == null || topicUIModel == null || topicUIModel.getName() == null || topicUIModel.getUrlAlias() == null) {
            return;
        }

        tagListener.onTagClick(topicUIModel.getName(),
                topicUIModel.getUrlAlias(), null, null, headerUiModel.getTrackingInfo());
    }

    /**
     * Child-article date block. The published date falls back to the created date. The updated
     * line is added only when both Date values exist and differ in milliseconds, so identical
     * timestamps show only the published text. The shown text comes from the model's string forms,
     * not from these Date objects.
     */
    private static Component.Builder createPublishedDateComponent(ComponentContext c,
                                                                  ArticleAuthorUIModel authorUIModel,
                                                                  Prioritized colorTheme,
                                                                  boolean isChildArticle) {
        Component.Builder container = Column.create(c);

        if (authorUIModel != null) {
            Date publishedDate = authorUIModel.getPublishedDate() == null
                    ? authorUIModel.getCreatedDate() : authorUIModel.getPublishedDate();

            Date updatedDate = authorUIModel.getUpdatedDate();

            String publishedDateText = c.getString(R.string.author_published,
                    authorUIModel.getPublishedDateString());

            String updatedDateText = c.getString(R.string.author_updated,
                    authorUIModel.getUpdatedDateString());

            TimestampComponent.Builder publishedComponent = TimestampComponent
                    .create(c)
                    .articlePublishedDate(publishedDateText)
                    .colorTheme(colorTheme)
                    .isChildArticle(isChildArticle);

            if (publishedDate != null && updatedDate != null) {
                if (publishedDate.getTime() != updatedDate.getTime()) {
                    publishedComponent.articleUpdatedDate(updatedDateText);
                }
            }

            ((Column.Builder) container)
                    .marginRes(YogaEdge.TOP, R.dimen.node_header_published_margin_vertical)
                    .child(publishedComponent)
                    .child(SolidColor.create(c).transitionKey("child-header-separator")
                            .colorRes(R.color.solid_black)
                            .heightRes(R.dimen.node_header_header_box_separator_height)
                            .marginRes(YogaEdge.TOP, R.dimen.node_header_header_box_separator_margin_vertical));
        } else {
            // A null author gives an empty wrapper, so no margin or separator is left behind.
            container = Wrapper.create(c).delegate(new EmptyComponent());
        }

        return container;
    }

    /**
     * Style-article byline. With several authors, the story label sits above a wrapping row of
     * clickable names. With one author, label and name sit side by side. With a null or empty list
     * only the date is shown. authorUiModel must be non-null; the caller checks this.
     */
    private static Component.Builder createStyleAuthorComponent(ComponentContext c,
                                                                ArticleAuthorUIModel authorUiModel,
                                                                Layout2 colorTheme) {

        List<AuthorUIModel> authors = authorUiModel.getAuthorUIModels();

        Column.Builder authorContainer = Column.create(c)
                .justifyContent(YogaJustify.CENTER)
                .marginRes(YogaEdge.TOP, R.dimen.style_article_story_author_box_margin_top)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_header_padding);

        Text.Builder story = Text.create(c)
                .alignment(TextAlignment.CENTER)
                .textRes(R.string.style_article_header_story_text)
                .textSizeRes(R.dimen.style_article_story_author_text_size)
                .textColorRes(R.color.dark_grey)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_semi_bold))
                .letterSpacing(0.1f)
                .lineHeightRes(R.dimen.style_article_story_author_line_height);

        // The size > 1 test alone decides this branch; the null and empty checks only guard it.
        if (authors != null && !authors.isEmpty() && authors.size() > 1) {
            story.marginRes(YogaEdge.BOTTOM, R.dimen.style_article_story_tag_bottom_margin);
            Row.Builder authorNameContainer = Row.create(c)
                    .widthPercent(100F)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER)
                    .wrap(YogaWrap.WRAP);
            // Each name returned by buildTagList gets the shared author click handler and a ripple
            // foreground. onAuthorNameClick acts only if the view tag is an AuthorUIModel.
            List<Text.Builder> uppercaseTitleComponents = LithoTextKt.buildTagList(c, authors);
            for (int i = 0; i <= uppercaseTitleComponents.size() - 1; i++) {
                Text.Builder item = uppercaseTitleComponents.get(i);
                item.clickHandler(HeaderNode.onAuthorNameClick(c));
                item.foregroundAttr(android.R.attr.selectableItemBackground);
                authorNameContainer.child(item);
            }


            authorContainer
                    .child(story)
                    .child(authorNameContainer);
        } else if (authors != null && authors.size() == 1) {
            Row.Builder authorNameStoryContainer = Row.create(c)
                    .justifyContent(YogaJustify.CENTER);
            // The single name is upper-cased with the default locale, or is empty when the name is
            // null. The author model is set as the view tag, which is what onAuthorNameClick reads
            // on click.
            Row.Builder authorName = Row.create(c)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER);
            authorNameStoryContainer.child(story);
            authorName.child(LithoTextKt.createUppercaseText(c,
                            authors.get(0).getName() != null ?
                                    authors.get(0).getName().toUpperCase(Locale.getDefault()) : "")
                    .marginRes(YogaEdge.START, R.dimen.style_article_story_author_margin_start)
                    .viewTag(authors.get(0))
                    .clickHandler(HeaderNode.onAuthorNameClick(c)));

            authorNameStoryContainer.child(authorName);

            authorContainer
                    .child(authorNameStoryContainer);
        }

        // The date is formatted with the pattern "MMMM dd, yyyy": full month name, two-digit day,
        // four-digit year. It is skipped entirely when the published date is null; there is no
        // fallback to the created date here.
        if (authorUiModel.getPublishedDate() != null) {
            authorContainer.child(
                    Text.create(c)
                            .text(DateUtilsKt.formatDate(
                                    authorUiModel.getPublishedDate(),
                                    "MMMM dd, yyyy")
                            )
                            .textSizeRes(R.dimen.style_article_publish_date_text_size)
                            .textColorRes(R.color.warm_grey_2)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_semi_bold))
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .marginRes(YogaEdge.TOP, R.dimen.style_article_story_author_publish_date_margin_top)
                            .alignment(TextAlignment.CENTER)
            );
        }
        return authorContainer;
    }

    /**
     * Follow button handler. It returns early without an ActionBarCallbacks in the tree or without
     * a topic entity id. It does not change isMyNewsStatus itself; within this spec that state
     * changes only when the status stream subscribed in onVisible emits.
     */
    @OnEvent(ClickEvent.class)
    static void onAddMyNewsClick(ComponentContext c,
                                 @Prop HeaderUiModel headerUiModel,
                                 @TreeProp ActionBarCallbacks actionBar) {

        TopicUIModel topicUIModel = headerUiModel.getTopic();

        if (actionBar == null || topicUIModel == null ||
                topicUIModel.getEntityId() == null || topicUIModel.getEntityId() == null) {
            return;
        }

        actionBar.onTopicFollowClick(topicUIModel,
                headerUiModel.getArticleId(),
                PersonalisationEvent.PersonalisationSection.ARTICLE.getValue(),
                null, true);
    }

    /**
     * Returns an empty wrapper when the topic or its name is null. Otherwise it builds one of
     * three bars, for style, plus or other articles. The shared outer column then adds margins
     * and, for non-style sponsored topics, a sponsor label.
     */
    private static Component.Builder createTopicBar(ComponentContext c, HeaderUiModel headerUiModel, Boolean isMyNewsStatus) {
        TopicUIModel topic = headerUiModel.getTopic();
        if (topic == null || topic.getName() == null) {
            return Wrapper.create(c)
                    .delegate(new EmptyComponent());
        }

        Row.Builder topicBar = Row.create(c);

        // Style variant: one full-width row whose background drawable and text colours depend on
        // the follow status. Clicking the row opens the topic.
        if (headerUiModel.isStyleArticle()) {
            Row.Builder topicBarContainer = Row.create(c)
                            .widthPercent(100F)
                            .alignItems(YogaAlign.CENTER)
                            .justifyContent(YogaJustify.FLEX_END)
                            .paddingRes(YogaEdge.VERTICAL, R.dimen.style_article_topic_padding_vertical)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.style_article_topic_padding_horizontal)
                            .backgroundRes(isMyNewsStatus ? R.drawable.bg_style_article_topic_following :
                                    R.drawable.bg_style_article_topic_not_followed)
                            .clickHandler(HeaderNode.onTopicClick(c));

            Text.Builder topicTextComponent = Text.create(c)
                    .text(topic.getName().toUpperCase())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_semi_bold))
                    .textSizeRes(R.dimen.style_article_header_follow_text_size)
                    .textColorRes(isMyNewsStatus ? R.color.warm_grey_2 : R.color.dark_grey)
                    .flexShrink(1.0f)
                    .flexGrow(1.0f);

            // A topic with follow disabled shows the empty string resource and gets no click
            // handler on the follow text. Otherwise the text reflects the current follow status.
            @StringRes int viewTextRes = topic.isDisableFollow()
                    ? R.string.empty_string
                    : isMyNewsStatus ? R.string.style_article_topic_following_text
                    : R.string.style_article_topic_not_followed_text;

            Text.Builder addToMyList = Text.create(c)
                    .textRes(viewTextRes)
                    .textColorRes(isMyNewsStatus ? R.color.warm_grey_2 : R.color.dark_grey)
                    .textSizeRes(R.dimen.style_article_header_follow_text_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_regular))
                    .clickHandler(topic.isDisableFollow() ? null : HeaderNode.onAddMyNewsClick(c))
                    .marginRes(YogaEdge.LEFT, R.dimen.style_article_follow_left_margin)
                    .flexShrink(0f)
                    .flexGrow(0f);

            topicBarContainer.child(topicTextComponent).child(addToMyList);
            topicBar.child(topicBarContainer);
        } else if (headerUiModel.isPlusArticle()) {
            // Plus variant: only the centred topic name is attached to the bar.
            topicBar.widthPercent(100f);
            topicBar.justifyContent(YogaJustify.CENTER);

            // The follow button is built but not attached to the topic bar
            Row.Builder followButtonContainer = Row.create(c)
                    .alignSelf(YogaAlign.CENTER)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .backgroundRes(isMyNewsStatus ? FollowButtonStyle.FollowingDarkStyle.INSTANCE.getDrawableRes()
                            : FollowButtonStyle.UnfollowDodgerStyle.INSTANCE.getDrawableRes())
                    .alignItems(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_article_header_follow_btn_padding_horizontal)
                    .paddingRes(YogaEdge.VERTICAL, R.dimen.plus_article_header_follow_btn_padding_vertical)
                    .marginRes(YogaEdge.TOP, R.dimen.plus_article_header_follow_btn_margin_top)
                    .clickHandler(topic.isDisableFollow() || isMyNewsStatus ? null : HeaderNode.onAddMyNewsClick(c));

            // The plus icon is only built while not following. The followed state shows just the
            // style's text and colour.
            if (!isMyNewsStatus) {
                @DimenRes int imageSize = R.dimen.article_homepage_gba_follow_btn_plus_icon_size;

                Image.Builder plusIconImage = Image.create(c)
                        .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.icon_plus_blue))
                        .marginRes(YogaEdge.RIGHT, R.dimen.article_homepage_gba_follow_btn_margin_right)
                        .marginRes(YogaEdge.TOP, R.dimen.article_homepage_gba_follow_btn_margin_top)
                        .widthRes(imageSize)
                        .heightRes(imageSize);
                followButtonContainer.child(plusIconImage);
            }

            Text.Builder followButtonText = Text.create(c)
                    .maxLines(1)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    .textRes(isMyNewsStatus ? FollowButtonStyle.FollowingDarkStyle.INSTANCE.getTextRes()
                            : FollowButtonStyle.UnfollowDodgerStyle.INSTANCE.getTextRes())
                    .textSizeRes(R.dimen.plus_article_header_follow_text_size)
                    .textColorRes(isMyNewsStatus ? FollowButtonStyle.FollowingDarkStyle.INSTANCE.getColorRes()
                            : FollowButtonStyle.UnfollowDodgerStyle.INSTANCE.getColorRes());

            followButtonContainer.child(followButtonText);

            Text.Builder textComponent = Text.create(c)
                    .widthPercent(100F)
                    .text(topic.getName())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    .textSizeRes(R.dimen.plus_article_header_topic_text_size)
                    .textColorRes(R.color.solid_black)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .flexShrink(1.0f)
                    .flexGrow(1f);

            Column.Builder textComponentContainer = Column.create(c)
                            .child(textComponent)
                            .alignContent(YogaAlign.CENTER);

            topicBar.child(textComponentContainer);
        } else {
            // Default variant: a sponsor strip whose background comes from the static default
            // colour theme, plus a fixed-width follow box. The strip itself opens the topic on
            // click.
            Row.Builder sponsorNewsContainer = Row.create(c)
                    .heightRes(R.dimen.node_header_sponsor_topic_height)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .backgroundRes(colorTheme.getSponsorTopicBackground())
                    .alignItems(YogaAlign.CENTER)
                    .flexGrow(1.0f);

            Text.Builder sponsorText = Text.create(c)
                    .minWidthRes(R.dimen.node_header_sponsor_topic_min_width)
                    .textRes(R.string.topic_sponsor_title)
                    .marginRes(YogaEdge.LEFT, R.dimen.node_header_sponsor_topic_margin)
                    .marginRes(YogaEdge.RIGHT, R.dimen.node_header_sponsor_topic_right_margin)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    .textSizeRes(R.dimen.node_header_sponsor_topic_text_size)
                    .textColorRes(R.color.pure_white);

            String topicText = topic.getName();

            // The topic name is single-line and ellipsized at the end, so a long name shrinks
            // inside the strip instead of pushing the follow box out.
            Text.Builder topicTextComponent = Text.create(c)
                    .text(topicText)
                    .isSingleLine(true)
                    .ellipsize(TextUtils.TruncateAt.END)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    .textSizeRes(R.dimen.node_header_sponsor_topic_text_size)
                    .flexGrow(1.0f);

            sponsorNewsContainer
                    .child(sponsorText)
                    .child(topicTextComponent)
                    .clickHandler(HeaderNode.onTopicClick(c));

            Column.Builder myNewsContainer = Column.create(c)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .widthRes(R.dimen.my_news_add_width)
                    .minWidthRes(R.dimen.my_news_add_width)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER)
                    .backgroundRes(R.color.marigold_2);

            Component.Builder myNewsText = Wrapper.create(c)
                    .delegate(new EmptyComponent());

            // With follow enabled, the box shows a font icon: a tick on a dark circle when
            // followed, a follow glyph on transparent otherwise. With follow disabled it stays
            // empty and has no click handler.
            if (!topic.isDisableFollow()) {
                myNewsText = Text.create(c)
                        .widthRes(R.dimen.my_news_add_icon_size)
                        .heightRes(R.dimen.my_news_add_icon_size)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                        .textRes(isMyNewsStatus ? R.string.icon_tick : R.string.icon_topic_follow)
                        .backgroundRes(isMyNewsStatus ? R.drawable.circle_icon_dark_navy : R.color.transparent)
                        .textSizeRes(isMyNewsStatus ? R.dimen.my_news_add_tick_font_size :
                                R.dimen.my_news_add_font_size)
                        .verticalGravity(VerticalGravity.CENTER)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .textColorRes(isMyNewsStatus ? R.color.pure_white : R.color.solid_black);
            }

            myNewsContainer.child(myNewsText)
                    .clickHandler(topic.isDisableFollow() ? null : HeaderNode.onAddMyNewsClick(c));

            topicBar.child(sponsorNewsContainer)
                    .child(myNewsContainer);
        }

        // Style articles use their own horizontal and top margins; all others use the node header
        // margins.
        Column.Builder container = Column.create(c)
                .marginRes(YogaEdge.HORIZONTAL, headerUiModel.isStyleArticle() ? R.dimen.style_article_margin_horizontal
                        : R.dimen.node_header_margin)
                .marginRes(YogaEdge.TOP, headerUiModel.isStyleArticle() ? R.dimen.style_article_margin_vertical
                        : R.dimen.node_margin)
                .child(topicBar);

        // The sponsor label here has the same requirements as in the subheadline: sponsor name,
        // type and model sponsor, and not a style article.
        if (topic.getSponsorName() != null && topic.getSponsorType() != null && headerUiModel.getSponsor() != null
                && !headerUiModel.isStyleArticle()) {
            container.child(Column.create(c).child(SponsorLabel.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.node_header_subheading_margin)
                            .sponsorName(topic.getSponsorName())
                            .sponsorType(topic.getSponsorType())
                            .build()));
        }

        return container;
    }

    /**
     * Shared by all author-name texts. It only acts when the clicked view's tag is an
     * AuthorUIModel and an AuthorInfoClickListener is present in the tree; otherwise the click is
     * ignored.
     */
    @OnEvent(ClickEvent.class)
    static void onAuthorNameClick(ComponentContext c,
                                  @FromEvent View view,
                                  @TreeProp AuthorInfoClickListener clickListener) {

        if(view.getTag() instanceof AuthorUIModel) {
            AuthorUIModel authorModel = (AuthorUIModel) view.getTag();
            if (clickListener != null) {
                clickListener.onAuthorInfoClick(authorModel);
            }
        }
    }

    /**
     * The bag is cleared first, so repeated visible events never stack subscriptions. The status
     * stream is routed through newThreadToUi and each value is pushed into state. The error
     * consumer only reads the message, so a failing stream leaves the last known status in place.
     */
    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @Prop HeaderUiModel headerUiModel,
                          @State CompositeDisposable disposeBag) {
        disposeBag.clear();

        DisposableKt.addTo(RxExtensionsKt.newThreadToUi(headerUiModel.getMyNewsStatusSource().observeMyNewsStatus()).subscribe(
                isMyNewsStatus -> HeaderNode.updateMyNewsStatus(c, isMyNewsStatus),
                throwable -> throwable.getLocalizedMessage()), disposeBag);
    }

    /**
     * Writes the state only when the new value differs from the current one.
     */
    @OnUpdateState
    static void updateMyNewsStatus(StateValue<Boolean> isMyNewsStatus, @Param Boolean value) {
        if (isMyNewsStatus.get() != value) {
            isMyNewsStatus.set(value);
        }
    }

    /**
     * Uses clear() rather than dispose(). In RxJava, clear() disposes the held subscriptions but
     * leaves the bag usable, so the next onVisible can add to it again.
     */
    @OnEvent(InvisibleEvent.class)
    static void onInVisible(ComponentContext c,
                            @State CompositeDisposable disposeBag) {
        disposeBag.clear();
    }

    /**
     * Builds the section/sub-section row and measures it against the given size specs. The row is
     * returned in one of four forms: an opinion byline column with author images and names, a
     * centred style label, a centred plus category label, or the plain row, stacked when too wide.
     */
    private static Component.Builder createSectionComponent(ComponentContext c,
                                                            int widthSpec, int heightSpec, HeaderUiModel headerUiModel,
                                                            Layout2 colorTheme, boolean isOpinion, boolean isScmpColumnist, boolean isChildArticle) {

        // The section name sits above a thin underline inside a clickable row that opens the
        // topic. The same builder is later reused, and mutated, by the stacked layouts.
        Row.Builder sectionWithLink = Row.create(c)
                .child(Column.create(c)
                        .child(Text.create(c)
                                .isSingleLine(true)
                                .text(headerUiModel.getSectionName())
                                .textSizeRes(R.dimen.node_header_section_size)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bolditalic))
                                .textColorRes(colorTheme.getSectionColor())
                                .marginRes(YogaEdge.BOTTOM, R.dimen.node_header_main_section_margin_bottom))
                        .child(SolidColor.create(c)
                                .heightRes(R.dimen.node_header_main_section_line_height)
                                .colorRes(R.color.solid_black)))
                .clickHandler(HeaderNode.onTopicClick(c));

        Text.Builder subSection = Text.create(c)
                .text(headerUiModel.getSubSectionName())
                .textSizeRes(R.dimen.node_header_section_size)
                .isSingleLine(true)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular_ltalic))
                .textColorRes(colorTheme.getSectionColor());

        Row.Builder headerSection = Row.create(c)
                .child(sectionWithLink
                        .marginRes(YogaEdge.RIGHT, R.dimen.node_header_main_section_margin_right))
                .child(subSection);

        // The row is measured once, up front. size.width in pixels is compared with the screen
        // width in pixels by the opinion branch and the final fallback.
        Size size = new Size();
        AppContextUtils.getScreenWidth(c.getAndroidContext());
        headerSection.build().measure(c, SizeSpec.getSize(widthSpec), SizeSpec.getSize(heightSpec), size);

        // The opinion byline applies only to standalone opinion articles that are neither style
        // nor plus.
        if ((isOpinion && !isChildArticle) && !headerUiModel.isStyleArticle() && !headerUiModel.isPlusArticle()) {

            SpannableStringBuilder bylineBuilder = new SpannableStringBuilder();

            if (headerUiModel.getColumnName() != null) {
                bylineBuilder.append(headerUiModel.getColumnName());
                Typeface boldItalic = TypefaceKt.loadComponentTypeface(c, R.font.merriweather_blackitalic);
                CustomTypefaceSpan span = new CustomTypefaceSpan("", boldItalic);
                bylineBuilder.setSpan(span, 0, bylineBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bylineBuilder.append(" ")
                        .append(c.getText(R.string.header_node_by))
                        .append(" ");
            }


            // When the author model is present, its author list must not be null, because its
            // size is read below.
            ArticleAuthorUIModel authorUIModel = headerUiModel.getAuthor();
            List<AuthorUIModel> authors = authorUIModel != null ? authorUIModel.getAuthorUIModels() : null;

            Column.Builder byline = Column.create(c);
            // A section row wider than the whole screen is stacked. A flexible spacer is appended
            // to the section link, and the sub-section moves below it with a top margin. Otherwise
            // the row is used as is.
            if (size.width > AppContextUtils.getScreenWidth(c.getAndroidContext())) {
                sectionWithLink
                        .child(Column.create(c).flex(1.0f));
                byline
                        .child(sectionWithLink)
                        .child(subSection.marginRes(YogaEdge.TOP, R.dimen.node_header_sub_section__margin_top));
            } else {
                byline.child(headerSection);
            }

            // Without an author model, the opinion byline is only the section part.
            if (authorUIModel == null) {
                return byline;
            }

            MultipleAuthorImages.Builder authorImage = MultipleAuthorImages.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_opinion_article_header_author_margin_top)
                    .authors(authorUIModel)
                    .authorImageSizeResId(R.dimen.node_opinion_article_header_author_image_size)
                    .isShowOnArticleList(false);

            // The image overlap is only set when there is more than one author.
            if (authorUIModel.getAuthorUIModels().size() > 1) {
                authorImage.imgOverlap(R.dimen.node_opinion_article_header_author_item_margin_right);
            }

            // Author names use bold text and the joining words use regular text, both at the same
            // size, colour, letter spacing and line height with zero padding.
            AuthorNames.Builder authorNamesText = AuthorNames.create(c)
                    .authorNameTextStyle(new TextStyle(R.dimen.node_author_text_size, R.color.solid_black,
                            R.font.roboto_bold, R.dimen.default_text_letter_spacing,
                            R.dimen.node_author_names_line_height,
                            R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding))
                    .conjunctionTextStyle(new TextStyle(R.dimen.node_author_text_size, R.color.solid_black,
                            R.font.roboto_regular, R.dimen.default_text_letter_spacing,
                            R.dimen.node_author_names_line_height,
                            R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding))
                    .marginRes(YogaEdge.TOP, R.dimen.node_opinion_article_header_author_margin_top)
                    .authors(authors);

            Row.Builder authorTextRow = Row.create(c)
                    .alignItems(YogaAlign.CENTER)
                    .child(authorImage)
                    .child(authorNamesText);

            // The author row is measured the same way as the section row, against the parent's
            // size specs, and compared with the full screen width.
            Size newSize = new Size();

            AppContextUtils.getScreenWidth(c.getAndroidContext());
            authorTextRow.build().measure(c, SizeSpec.getSize(widthSpec), SizeSpec.getSize(heightSpec), newSize);
            if (newSize.width > AppContextUtils.getScreenWidth(c.getAndroidContext())) {
                // need to separate image and text
                byline.child(Column.create(c)
                        .child(authorImage)
                        .child(authorNamesText));
            } else {
                byline.child(authorTextRow);
            }

            return byline;
        }

        // Style label: the style section name in upper case with the default locale. Otherwise the
        // tag name as stored, not upper-cased. Otherwise empty.
        if (headerUiModel.isStyleArticle()) {
            return Text.create(c)
                    .alignment(TextAlignment.CENTER)
                    .text(headerUiModel.getStyleSectionName() != null
                            ? headerUiModel.getStyleSectionName().toUpperCase()
                            : headerUiModel.getTagName() != null
                            ? headerUiModel.getTagName()
                            : "")
                    .textSizeRes(R.dimen.node_header_style_article_section_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_medium))
                    .textColorRes(colorTheme.getSectionColor())
                    .letterSpacing(0.1f);
        }

        if (headerUiModel.isPlusArticle()) {
            // For letters, long reads, daily pulse, fact sheets, quick digests, opinion or
            // columnist articles, the plus category prefers the column name, then the article
            // type's display name. Other plus articles use the type's display name only when the
            // model says so, and otherwise the tag name. For example, a LETTER without a column
            // name shows LETTER's display name.
            boolean useNodeHeader = headerUiModel.getArticleType() == ArticleType2.LETTER
                    || headerUiModel.getArticleType() == ArticleType2.LONG_READS
                    || headerUiModel.getArticleType() == ArticleType2.DAILY_PULSE
                    || isOpinion
                    || isScmpColumnist
                    || headerUiModel.getArticleType() == ArticleType2.FACT_SHEET
                    || headerUiModel.getArticleType() == ArticleType2.QUICK_DIGEST;

            String category = headerUiModel.getTagName();

            if (useNodeHeader) {
                if (headerUiModel.getColumnName() != null) {
                    category = headerUiModel.getColumnName();
                } else if (headerUiModel.getArticleType() != null) {
                    category = headerUiModel.getArticleType().getDisplayName();
                }
            } else {
                if (headerUiModel.useArticleTypeAsSection()) {
                    category = headerUiModel.getArticleType().getDisplayName();
                }
            }

            return Text.create(c)
                    .alignment(TextAlignment.CENTER)
                    .text(category)
                    .textSizeRes(R.dimen.node_header_plus_article_section_size)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_italic))
                    .textColorRes(colorTheme.getSectionColor());
        }

        // Unlike the opinion branch, this threshold subtracts an offset from the screen width.
        // With a 1080 px screen and a 100 px offset, a measured row of 1000 px exceeds 980 and is
        // stacked, while 950 px stays on one line.
        if (size.width > (AppContextUtils.getScreenWidth(c.getAndroidContext()) - c.getResources().getDimension(R.dimen.node_header_sub_section_width_offset))) {
            return Column.create(c)
                    .child(sectionWithLink
                            .child(Column.create(c).flex(1.0f)))
                    .child(subSection.marginRes(YogaEdge.TOP, R.dimen.node_header_sub_section__margin_top));
        }

        return headerSection;
    }

    /**
     * Plus-article byline: author images, a wrapping centred row of clickable names with
     * locations, then a timestamp. A null author model or author list gives an empty column. The
     * updated date is shown by the same rule as the child-article date block: both dates present
     * and different.
     */
    private static Component.Builder createPlusAuthorComponent(ComponentContext c,
                                                               ArticleAuthorUIModel authorUiModel,
                                                               Layout2 colorTheme, Boolean isChildArticle) {
        List<AuthorUIModel> authors = authorUiModel != null ? authorUiModel.getAuthorUIModels() : null;

        if (authors == null) {
            return Column.create(c);
        }

        Column.Builder plusAuthorComponentContainer = Column.create(c)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .marginRes(YogaEdge.VERTICAL, R.dimen.node_header_plus_article_padding);

        MultipleAuthorImages.Builder authorImages = MultipleAuthorImages.create(c)
                .authors(authorUiModel)
                .authorImageSizeResId(R.dimen.plus_article_author_image_size)
                .isChildArticle(isChildArticle)
                .showBorder(false);

        Row.Builder row = Row.create(c)
                .widthPercent(100f)
                .wrap(YogaWrap.WRAP)
                .marginRes(YogaEdge.TOP, R.dimen.plus_article_story_author_text_margin_top)
                .justifyContent(YogaJustify.CENTER)
                .alignItems(YogaAlign.CENTER);

        // The name texts come from buildAuthorList with the model's valid author locations. Each
        // gets the shared author click handler, which needs an AuthorUIModel view tag to act.
        List<Text.Builder> authorNameTextComponents =
                LithoTextKt.buildAuthorList(c,
                        authors,
                         authorUiModel.getValidAuthorLocations());

        for (int i = 0; i <= authorNameTextComponents.size() - 1; i++) {
            Text.Builder item = authorNameTextComponents.get(i);
            item.clickHandler(HeaderNode.onAuthorNameClick(c));
            row.child(item);
        }

        plusAuthorComponentContainer
                .child(authorImages)
                .child(row);

        Date publishedDate = authorUiModel.getPublishedDate() == null
                ? authorUiModel.getCreatedDate() : authorUiModel.getPublishedDate();

        Date updatedDate = authorUiModel.getUpdatedDate();

        String publishedDateText = c.getString(R.string.author_published,
                authorUiModel.getPublishedDateString());

        String updatedDateText = c.getString(R.string.author_updated,
                authorUiModel.getUpdatedDateString());

        TimestampComponent.Builder publishedComponent = TimestampComponent
                .create(c)
                .marginRes(YogaEdge.TOP, R.dimen.node_header_plus_article_margin)
                .articlePublishedDate(publishedDateText)
                .colorTheme(colorTheme);

        if (publishedDate != null && updatedDate != null) {
            if (publishedDate.getTime() != updatedDate.getTime()) {
                publishedComponent.articleUpdatedDate(updatedDateText);
            }
        }

        plusAuthorComponentContainer.child(publishedComponent);

        return plusAuthorComponentContainer;
    }

    /**
     * Creates a fresh content model on every layout, so the flags set here never leak into shared
     * header data. The style name is set only for non-plus articles; plus articles keep the
     * model's default.
     */
    @NonNull
    private static ContentUIModel getSubHeadlineContentUIModel(HeaderUiModel headerUiModel) {
        ContentUIModel contentUIModel = new ContentUIModel();
        if (!headerUiModel.isPlusArticle()) {
            contentUIModel.setStyleName("");
        }
        contentUIModel.setText(headerUiModel.getSubHeadline());
        contentUIModel.setHtmlTag(HtmlTag.PARAGRAPH.getValue());
        contentUIModel.setSubHeadline(true);
        contentUIModel.setArticleId(headerUiModel.getArticleId());

        return contentUIModel;
    }

    /**
     * Assembles the final tree. The text box gets section, optional live bar and headline, then
     * either the plus block (author, rule, subheadline, topic bar, rule) or, for non-style
     * articles, the subheadline. DEBATE and SERIES return early with their own layouts. LIVE and
     * the default case place text box and image. The shared tail adds date, topic bar and the
     * style subheadline.
     */
    private static Component constructHeaderNode(ComponentContext c,
                                                 Column.Builder container,
                                                 Component.Builder imageNode,
                                                 Component.Builder section,
                                                 Component.Builder headline,
                                                 Component.Builder subHeadline,
                                                 Column.Builder headerTextBox,
                                                 Component.Builder topicBar,
                                                 Component.Builder publishedDate,
                                                 Component.Builder styleArticleAuthor,
                                                 Component.Builder plusArticleAuthor,
                                                 HeaderUiModel headerUiModel,
                                                 ArticleType2 articleType2,
                                                 boolean isChildArticle) {

        // Nullable Boolean, hence the explicit null check before use.
        Boolean isLiveArticle = headerUiModel.isLiveArticle();

        // The section always comes first in the text box, before any live bar or headline.
        headerTextBox.child(section);

        // Live articles get a row with the live label and a relative "updated" time between the
        // section and the headline.
        if (isLiveArticle != null && isLiveArticle) {
            @DimenRes int rightMargin = R.dimen.live_label_margin_right;

            Row.Builder liveTextBarContainer = Row.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.live_label_margin_top)
                    .alignItems(YogaAlign.CENTER);

            LiveLabel.Builder liveLabel = LiveLabel.create(c)
                    .minWidthRes(R.dimen.live_label_width)
                    .heightRes(R.dimen.live_label_height);

            liveLabel.marginRes(YogaEdge.RIGHT, rightMargin);

            liveTextBarContainer.child(liveLabel);

            liveTextBarContainer.child(Text.create(c)
                    .textSizeRes(R.dimen.live_label_updated_time_text_size)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                    .text(c.getString(R.string.article_header_live_updated_time_text,
                            DateUtilsKt.relativeTimeAgo(headerUiModel.getUpdatedDate(), true))
                    ));

            headerTextBox.child(liveTextBarContainer);
        }

        headerTextBox.child(headline);

        // For plus articles the author block, the subheadline and the topic bar all sit inside the
        // text box between two thin black rules, and the bottom rule gets a top margin.
        if (headerUiModel.isPlusArticle()) {

            headerTextBox.child(plusArticleAuthor);

            @DimenRes int borderHeight = R.dimen.node_empty_button_border;
            @DimenRes int marginTop = R.dimen.node_header_plus_article_margin;

            headerTextBox.child(SolidColor.create(c)
                    .colorRes(R.color.solid_black)
                    .heightRes(borderHeight));

            headerTextBox.child(subHeadline);

            headerTextBox.child(topicBar);

            headerTextBox.child(SolidColor.create(c)
                    .colorRes(R.color.solid_black)
                    .marginRes(YogaEdge.TOP, marginTop)
                    .heightRes(borderHeight));
        } else if (!headerUiModel.isStyleArticle()) {
            headerTextBox.child(subHeadline);
        }

        AppContextUtils.getScreenHeight(c.getApplicationContext());
        ActivityUiKt.getActionBarSize(c.getAndroidContext());

        if (!isChildArticle) {
            switch (articleType2) {
                case DEBATE: {
                    // Debate height example: a 2000 px screen, a 400 px dialogue view plus a 40 px
                    // bottom margin, and a 150 px action bar give 2000 - 440 - 150 = 1410 px for
                    // the headline area.
                    int dialogueHeight = ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.debate_dialogue_view_height)
                            + ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.debate_dialogue_view_margin_bottom);
                    int headlineAreaHeight = (int) (AppContextUtils.getScreenHeight(c.getApplicationContext())
                            - dialogueHeight
                            - ActivityUiKt.getActionBarSize(c.getAndroidContext()));

                    // headerTextBox is not attached for debates. The headline builder goes into an
                    // absolutely positioned row over the masked image, and the subheadline is
                    // added directly below with extra padding. Returning here skips the date,
                    // topic bar and style tail.
                    return container.child(imageNode)
                            .child(Row.create(c)
                                    .heightPx(headlineAreaHeight)
                                    .positionType(YogaPositionType.ABSOLUTE)
                                    .positionRes(YogaEdge.HORIZONTAL, R.dimen.debate_header_image_headline_position_horizontal)
                                    .child(headline))
                            .child(subHeadline
                                    .paddingRes(YogaEdge.TOP, R.dimen.node_margin)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin_large))
                            .build();
                }
                case SERIES: {
                    // Series layout: the series name (with an optional "new" badge) over a dash
                    // line, then headline, optional summary and updated date, all centred, then an
                    // optional cover image. headerTextBox is not used here.
                    Column.Builder seriesHeader = Column.create(c)
                            .alignItems(YogaAlign.CENTER)
                            .paddingRes(YogaEdge.ALL, R.dimen.article_series_header_padding);

                    Component newSeriesLabel = Column.create(c)
                            .justifyContent(YogaJustify.CENTER)
                            .backgroundRes(R.color.lightishRed)
                            .child(Text.create(c)
                                    .textColorRes(R.color.pure_white)
                                    .textSizeRes(R.dimen.article_series_header_logo_text_size)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bolditalic))
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .textRes(R.string.article_series_new))
                            .build();

                    seriesHeader
                            // Series
                            .child(Column.create(c)
                                    .child(Row.create(c)
                                            .justifyContent(YogaJustify.CENTER)
                                            .child(
                                                    !headerUiModel.isNewSeries() ? Wrapper.create(c)
                                                            .delegate(new EmptyComponent()).build() :
                                                    newSeriesLabel)
                                            .child(Text.create(c)
                                                    .textColorRes(R.color.tx_link_blue)
                                                    .textSizeRes(R.dimen.article_series_header_logo_text_size)
                                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bolditalic))
                                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_series_header_logo_text_padding)
                                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                    .text(headerUiModel.getSeriesName())))
                                    .child(Image.create(c)
                                            .heightRes(R.dimen.article_series_header_dash_view_height)
                                            .drawableRes(R.drawable.series_dash_line)))
                            // Series Headline
                            .child(Text.create(c)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .text(headerUiModel.getHeadline())
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_italic))
                                    .textSizeRes(R.dimen.article_series_header_headline_text_size)
                                    .textColorRes(R.color.solid_black));

                    // Headline Summary
                    if (headerUiModel.getSummary() != null && !headerUiModel.getSummary().isEmpty()) {
                        // The summary goes through ContentNodeSpec.getAttributedText as a
                        // paragraph and is then flattened with toString(), which drops any spans.
                        // It is added only if the result is still non-empty.
                        ContentUIModel uiModel = new ContentUIModel();
                        uiModel.setHtmlTag(HtmlTag.PARAGRAPH.getValue());
                        uiModel.setText(headerUiModel.getSummary());
                        String summary = ContentNodeSpec.getAttributedText(c, uiModel).toString();

                        if (!summary.isEmpty()) {
                            seriesHeader.child(Text.create(c)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_italic))
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .marginRes(YogaEdge.TOP, R.dimen.article_series_header_margin)
                                    .text(summary)
                                    .textSizeRes(R.dimen.article_series_header_headline_summary_size)
                                    .spacingMultiplier(ResourceUtilsKt.getComponentFloatResource(c, R.dimen.node_header_subheading_spacing))
                                    .textColorRes(R.color.solid_black));
                        }
                    }

                    // Updated Date
                    seriesHeader.child(Text.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.article_series_header_margin)
                            .text(ResourceUtilsKt.getComponentString(c,
                                    R.string.article_series_updated) + " " +
                                    DateUtilsKt.formatTimeDayMonthYear(headerUiModel.getUpdatedDate()))
                            .textSizeRes(R.dimen.article_series_header_headline_date_size)
                            .textColorRes(R.color.brownish_grey));

                    container.child(seriesHeader);

                    // The cover image uses a fixed 1.5 ratio with both full and low-quality URLs.
                    // It is skipped when the model has no series image.
                    if (headerUiModel.getSeriesImage() != null) {
                        // Series cover image
                        container.child(Img.create(c)
                                .url(headerUiModel.getSeriesImage().getUrl())
                                .urlLq(headerUiModel.getSeriesImage().getLowQualityUrl())
                                .imageRatio(1.5f));
                    }
                    // Returns early, so the series layout never gets the published date, topic bar
                    // or style subheadline.
                    return container.build();
                }
                case LIVE:
                    // Live articles put the text box above the image slot.
                    container.child(headerTextBox)
                            .child(imageNode);
                    break;
                default:

                    /**
                     * Check isStyleArticle
                     */
                    boolean isStyleArticle = headerUiModel.isStyleArticle();

                    // Style articles put the author block between the text box and the image.
                    if (isStyleArticle) {
                        container.child(headerTextBox);

                        TopicUIModel topicUIModel = headerUiModel.getTopic();
                        // With a sponsored topic, the author block is followed by a style sponsor
                        // label. Otherwise the author block takes a bottom margin instead.
                        if (topicUIModel != null && topicUIModel.getSponsorName() != null && topicUIModel.getSponsorType() != null) {
                            container
                                    .child(styleArticleAuthor);
                            container.child(SponsorLabel.create(c)
                                    .forStyle(true)
                                    .marginRes(YogaEdge.TOP, R.dimen.node_header_sponsor_top_margin)
                                    .sponsorName(topicUIModel.getSponsorName())
                                    .sponsorType(topicUIModel.getSponsorType())
                                    .applyBorder(false)
                                    .sponsorColorRes(R.color.greyishBrown_2)
                                    .sponsorTypeColorRes(R.color.greyishBrown_2)
                                    .paddingHorizontalRes(R.dimen.zero_padding)
                                    .build());
                        } else {
                            container.child(styleArticleAuthor
                                    .marginRes(YogaEdge.BOTTOM, R.dimen.style_article_story_author_box_margin_bottom));
                        }
                        container.child(imageNode);
                    } else {
                        // All other standalone types put the text box above the image slot, which
                        // may hold header content, a hero image or an empty wrapper.
                        container
                                .child(headerTextBox)
                                .child(imageNode);
                    }
                    break;
            }
        } else {
            // Child articles get only the text box; the image slot is not attached at all.
            container.child(headerTextBox);
        }

        // Outside child articles this is the empty wrapper.
        container.child(publishedDate);

        // Plus articles already hold the topic bar inside the text box. For other articles this
        // slot is the empty wrapper, because the bar is only built for plus articles.
        if (!headerUiModel.isPlusArticle()) {
            container.child(topicBar);
        }

        // Style articles skipped the subheadline in the text box, so it goes at the very end,
        // below the image, wrapped in its style margins.
        if (headerUiModel.isStyleArticle()) {
            container.child(subHeadline);
        }

        return container.build();
    }
}
