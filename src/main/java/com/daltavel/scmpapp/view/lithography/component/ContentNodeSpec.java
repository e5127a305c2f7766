/*
 * Builds the Litho layout for one article content node by walking a ContentUIModel tree depth
 * first. Text leaves become spans in one shared SpannableStringBuilder, while images, tables, web
 * embeds, videos, divider lines and spacer rows are added straight to one Column. The pending text
 * is flushed into a TextNode when an image, iframe, iframe wrapper or block quote node is reached,
 * and once more after the walk ends. A single ContentNodeState, a PullQuoteUIModel and a mutable
 * TextNodeStyle are threaded through every recursive call. They carry list numbering, prefix text,
 * the bullet flag, heading line spacing and a vertical spacer size. getAttributedText runs the
 * same walk with the prop defaults and keeps only the text.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.EmbedType;
import com.daltavel.scmpapp.common.global.HtmlTag;
import com.daltavel.scmpapp.common.global.HtmlWrapperType;
import com.daltavel.scmpapp.common.global.SocialEmbedType;
import com.daltavel.scmpapp.common.global.TextTag;
import com.daltavel.scmpapp.util.CustomTypefaceSpan;
import com.daltavel.scmpapp.view.lithography.widget.Web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.theme2.Appearance;
import app.factory.ColorThemeMode;
import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;
import app.deeplink.DeepLinkKt;
import app.date.AppContextUtils;
import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.article.lithography.ArticleComponentMapper;
import mapper.ComponentModelMappersKt;
import app.model2.ArticleType2;
import app.model2.ContentNodeState;
import text.spans.BackgroundMarginSpan;
import text.spans.BulletSpan;
import spans.HighlightSpan;
import text.spans.LinkSpan;
import text.spans.NumberedListSpan;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.ArticleType;
import app.ui.model.AttributeUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.PullQuoteUIModel;
import app.ui.model.TextNodeStyle;
import app.ui.model.VideoProvider;
import app.ui.model.VideoUIModel;

@LayoutSpec
public class ContentNodeSpec {
    /**
     * When true, parseContent sets the column's bottom margin to zero, and getNodeMargin returns a
     * zero horizontal margin for text, web and table nodes.
     */
    @PropDefault
    static final boolean removeContentMargins = false;

    /**
     * Child articles get a zero horizontal node margin from getNodeMargin, and the flag is also
     * forwarded to ImageNode.
     */
    @PropDefault
    static final boolean isChildArticle = false;

    /**
     * Chooses the text color: the theme's tint color when true, or its selected color when false.
     */
    @PropDefault
    static final boolean isShownAsBody = true;

    /**
     * Forwarded unchanged to PullQuoteNode and ImageNode.
     */
    @PropDefault
    static final boolean isShowInLiveContent = false;

    /**
     * Passed through unchanged to TextNodeStyle and to TextNode.lineHeightRes; this spec does not
     * interpret the -1 itself.
     */
    @PropDefault
    static final int lineHeightRes = -1;

    /**
     * When true, a link to SCMP_HOST inside a short node is dropped whatever
     * model.getShowHardlink() returns; when false, the model's flag decides.
     */
    @PropDefault
    static final boolean forcedDisableHardlink = true;

    /**
     * Left padding used for both numbered and bulleted list markers.
     */
    @PropDefault
    static final int bulletPointLeftPaddingRes = R.dimen.node_bullet_point_padding;

    @PropDefault
    static final int fontRes = R.font.merriweather_regular;

    @PropDefault
    static final int sizeRes = R.dimen.node_text_size;

    @PropDefault
    static final int lineSpacingRes = R.dimen.node_text_spacing;

    /**
     * A single shared theme instance is used whenever the prop is absent, and it is the only theme
     * getAttributedText ever uses.
     */
    @PropDefault
    static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();
    /**
     * Matched with String.contains against link URLs, so it matches anywhere in the URL, not only
     * in the host part.
     */
    private static final String SCMP_HOST = "www.news.example";
    /**
     * Joins the tag chain that each node inherits from its ancestors. For example, a parent with
     * chain "A" and a child of type "B" gives the child the chain "A,B".
     */
    private static final String SEPARATOR = ",";

    /**
     * Entry point for rendering: it parses the whole model into the column and then appends the
     * pull quote and any leftover text. Pull quotes therefore always come after every component
     * added during parsing, and the trailing text node comes last of all. The column also gets an
     * IAP fade foreground and a visibility handler.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ContentUIModel model,
                                    @Prop(optional = true) int fontRes,
                                    @Prop(optional = true) int sizeRes,
                                    @Prop(optional = true) int lineSpacingRes,
                                    @Prop(optional = true) int bulletPointLeftPaddingRes,
                                    @Prop(optional = true) boolean isChildArticle,
                                    @Prop(optional = true) boolean removeContentMargins,
                                    @Prop(optional = true) ColorStateProvider colorTheme,
                                    @Prop(optional = true) boolean isShownAsBody,
                                    @Prop(optional = true) boolean isShowInLiveContent,
                                    @Prop(optional = true) int lineHeightRes,
                                    @Prop(optional = true) boolean forcedDisableHardlink,
                                    @TreeProp ArticleClickListener2 articleClickListener) {
        // The style object is mutable: heading cases in parseContent call setLineSpacingRes on it.
        // Because of that, the spacing of every text node built after that point, including the
        // final one below, follows the last heading seen.
        TextNodeStyle textTheme = new TextNodeStyle(fontRes, sizeRes, isShownAsBody ? colorTheme.getTintColor() : colorTheme.getSelectedColor(), lineSpacingRes, bulletPointLeftPaddingRes, null, lineHeightRes);

        // This one buffer is shared by the whole recursive walk. Text leaves append to it, and
        // flushes or embed cases clear it.
        SpannableStringBuilder attributedText = new SpannableStringBuilder();

        // Filled by BLOCK_QUOTE text leaves. The first one sets the title and each later one sets
        // the subheading.
        PullQuoteUIModel pullQuoteUIItem = new PullQuoteUIModel();

        ContentNodeState nodeState = new ContentNodeState();

        Column.Builder column = Column.create(c);

        // The root's chain starts with its own type. Children then extend it one segment per level
        // in parseContent.
        model.setAccumulatedTypes(model.getType() == null ? "" : model.getType());

        // The url argument starts as null; only an A_NODE ancestor sets it for its descendants.
        // The count starts at 0 and grows with each level's child count.
        parseContent(model, column, c, textTheme, attributedText, pullQuoteUIItem, null, colorTheme, 0, nodeState, isChildArticle, removeContentMargins, articleClickListener, isShowInLiveContent, isShownAsBody, forcedDisableHardlink);

        // A pull quote is rendered if either field was filled, so a single block quote text still
        // produces one.
        if (pullQuoteUIItem.getTitle() != null || pullQuoteUIItem.getSubHeading() != null) {
            addPullQuoteNode(c, column, model.getArticleType(), pullQuoteUIItem, colorTheme, isShowInLiveContent, model.isStyleArticle(), model.isPlusArticle());
        }
        if (attributedText.length() > 0) {
            // The spacer is added only when a heading left a nonzero margin resource in the state,
            // which in this file happens only on the plus-article heading paths.
            if (nodeState.getContentMarginRes() != 0) {
                addContentMarginVertical(c, column, nodeState.getContentMarginRes());
            }
            addTextNode(c, column, textTheme, attributedText, model, removeContentMargins, isChildArticle, lineHeightRes);
        }
        // Content flagged as the last before the in-app purchase wall is covered by a gradient
        // foreground; every other case passes resource id 0.
        column.foregroundRes(model.isLastContentForIAP() ? R.drawable.gradient_white_iap : 0);
        // The visible handler calls onVisible with this component's model when Litho reports the
        // column as visible.
        return column.visibleHandler(ContentNode.onVisible(c)).build();
    }

    /**
     * Builds a PullQuoteNode from the collected title and subheading. The full text is passed as
     * extra sharing content.
     */
    private static void addPullQuoteNode(ComponentContext c, Column.Builder column, ArticleType2 articleType, PullQuoteUIModel uiItem, Appearance colorTheme, boolean isShowInLiveContent, boolean isStyleArticle, boolean isPlusArticle) {
        Component.Builder pullQuoteNode = PullQuoteNode.create(c)
                .isShowInLiveContent(isShowInLiveContent)
                .articleType(articleType)
                .title(uiItem.getTitle())
                .subHeading(uiItem.getSubHeading())
                .sharingExtraContent(uiItem.getFullText())
                .colorTheme(colorTheme)
                .isPlusArticle(isPlusArticle)
                .isStyleArticle(isStyleArticle);

        // Long-read articles keep the pull quote at full width; every other type gets a horizontal
        // margin, which is larger for plus articles.
        if (articleType != ArticleType2.LONG_READS) {
            pullQuoteNode.marginRes(YogaEdge.HORIZONTAL, isPlusArticle ? R.dimen.plus_node_pull_quote_margin : R.dimen.node_pull_quote_margin);
        }
        column.child(pullQuoteNode);
    }

    /**
     * Wraps the current span buffer in a TextNode using the style and the model's flags.
     */
    private static void addTextNode(ComponentContext c, Column.Builder column, TextNodeStyle textStyle, SpannableStringBuilder attributedText, ContentUIModel model, boolean removeContentMargins, boolean isChildArticle, int lineHeightRes) {
        // The copy is required because callers clear the shared buffer right after a flush.
        // Without it, the TextNode would hold the same builder and lose its text and spans.
        SpannableStringBuilder copiedText = new SpannableStringBuilder(attributedText);
        Component.Builder textNode = TextNode.create(c)
                .marginRes(YogaEdge.HORIZONTAL, getNodeMargin(removeContentMargins, isChildArticle, model.isStyleArticle()))
                .fontRes(textStyle.getFontRes())
                .colorRes(textStyle.getColorRes())
                .sizeRes(textStyle.getSizeRes())
                .lineSpacingRes(textStyle.getLineSpacingRes())
                .text(copiedText)
                .fontSizeLevel(model.getFontSizeLevel())
                .selectable(!model.isLastContentForIAP() && model.getSelectable())
                .maxLines(model.isLastContentForIAP() ? 3 : Integer.MAX_VALUE)
                .clickHandler(model.isLastContentForIAP() ? ContentNode.blockingAction(c) : null)
                .lineHeightRes(lineHeightRes);
        // Extra top padding is added only to the first paragraph of a long read.
        if (model.isLongReadFirstParagraph()) {
            textNode.paddingRes(YogaEdge.TOP, R.dimen.cell_margin);
        }
        column.child(textNode);
    }

    /**
     * Adds a Web component for an embed, but only when the attribute model exists and its src is
     * non-empty; otherwise it adds nothing.
     */
    private static void addWebNode(ComponentContext c, Column.Builder column, AttributeUIModel uiItem, SocialEmbedType embedType, boolean needWrapper, boolean removeContentMargins, boolean isChildArticle, boolean isStyleArticle) {
        if (uiItem == null) return;
        String webUrl = uiItem.getSrc();
        if (webUrl == null || webUrl.isEmpty()) return;
        // The URL is used as the component key, so each embed's identity within the column follows
        // its address.
        column.child(Web.create(c)
                .url(webUrl)
                .marginRes(YogaEdge.HORIZONTAL, getNodeMargin(removeContentMargins, isChildArticle, isStyleArticle))
                .needWrapper(needWrapper)
                .key(webUrl)
                .attributeUIModel(uiItem)
                .subtype(embedType)
                .build());
    }

    /**
     * Produces only the styled text for a model, without a full layout, using the spec's static
     * defaults instead of props. Live content gets its own line spacing. The column and pull quote
     * built here are thrown away, and links get a null click listener. Text flushed before an
     * image, iframe or block quote lands in the discarded column and is cleared, so the result
     * holds only the text after the last such node.
     */
    static SpannableStringBuilder getAttributedText(ComponentContext c, ContentUIModel model) {

        ColorStateProvider colorTheme = ContentNodeSpec.colorTheme;

        TextNodeStyle textTheme = new TextNodeStyle(model.isLive() ? R.font.merriweather_regular : ContentNodeSpec.fontRes, ContentNodeSpec.sizeRes, colorTheme.getTintColor(), model.isLive() ? R.dimen.node_text_spacing_for_live : ContentNodeSpec.lineSpacingRes, ContentNodeSpec.bulletPointLeftPaddingRes, null, ContentNodeSpec.lineHeightRes);

        SpannableStringBuilder attributedText = new SpannableStringBuilder();

        PullQuoteUIModel pullQuoteUIItem = new PullQuoteUIModel();
        ContentNodeState nodeState = new ContentNodeState();

        Column.Builder column = Column.create(c);

        model.setAccumulatedTypes(model.getType() == null ? "" : model.getType());
        parseContent(model, column, c, textTheme, attributedText, pullQuoteUIItem, null, colorTheme, 0, nodeState, ContentNodeSpec.isChildArticle, ContentNodeSpec.removeContentMargins, null, ContentNodeSpec.isShowInLiveContent, ContentNodeSpec.isShownAsBody, ContentNodeSpec.forcedDisableHardlink);

        return attributedText;
    }

    /**
     * Visits one node and then its children, writing into the shared column, buffer, pull quote
     * and state. Every return hands back the same ContentNodeState object it received, so the
     * recursive assignment keeps sharing one state. An early return skips the node's children
     * entirely, and embeds, tables, block quotes, scripts and dropped links all rely on this.
     */
    private static ContentNodeState parseContent(ContentUIModel model,
                                                 Column.Builder column,
                                                 ComponentContext c,
                                                 TextNodeStyle textTheme,
                                                 SpannableStringBuilder attributedText,
                                                 PullQuoteUIModel pullQuoteUIItem,
                                                 String url,
                                                 ColorStateProvider colorTheme,
                                                 int globalTextNodeCount,
                                                 ContentNodeState nodeState,
                                                 boolean isChildArticle,
                                                 boolean removeContentMargins,
                                                 ArticleClickListener2 articleClickListener,
                                                 boolean isShowInLiveContent,
                                                 boolean isShownAsBody,
                                                 boolean forcedDisableHardlink) {
        // Each level adds its own child count to the total it was given. For example, root p has
        // one child a, which has one text child: the root gets 0+1=1, a gets 1+1=2, and the text
        // leaf gets 2+0=2. A root with three children already starts at 3.
        int textNodesCount = globalTextNodeCount + (model.getChildren() == null ? 0 : model.getChildren().size());
        if (model.getType() == null) return nodeState;
        // The prefix is held in the state until the next list text leaf inserts it before its own
        // text.
        if (model.getPrefixText() != null) {
            nodeState.setPrefixText(model.getPrefixText());
        }
        List<String> flushFlags = Arrays.asList(HtmlTag.IMAGE.getValue(), HtmlTag.I_FRAME.getValue(), HtmlTag.I_FRAME_WRAPPER.getValue(), TextTag.BLOCK_QUOTE.getValue());
        // Pending text is flushed before these block nodes so that it appears above them in the
        // column. The spacer that follows uses the state's current margin resource, which may
        // still be 0.
        if (flushFlags.contains(model.getType()) && attributedText.length() > 0) {
            addTextNode(c, column, textTheme, attributedText, model, removeContentMargins, isChildArticle, textTheme.getLineHeightRes());
            attributedText.clear();
            addContentMarginVertical(c, column, nodeState.getContentMarginRes());
        }
        // Every visited node sets the column's outer margins again, and later calls overwrite
        // earlier ones. The last node to set them therefore decides the final margins, unless a
        // heading case below changes them again.
        column.marginRes(YogaEdge.TOP, R.dimen.zero_margin);
        column.marginRes(YogaEdge.BOTTOM, removeContentMargins ? R.dimen.zero_margin : R.dimen.node_margin);
        // A known social subtype takes priority over the tag, and its branch returns before any
        // children are parsed.
        if (model.getSubtype() != null) {
            SocialEmbedType embedType = SocialEmbedType.Companion.fromValue(model.getSubtype());
            switch (embedType) {
                case YOUTUBE:
                case SCMP_VIDEO:
                    handleVideo(c, model, embedType, column);
                    return nodeState;
                case TWITTER:
                case INSTAGRAM:
                    AttributeUIModel twitterAttr = model.getAttributeUIModel();
                    if (twitterAttr == null) return nodeState;
                    // This mutates the model's attribute object: the Web component loads its src,
                    // taken from href for TWITTER and from the permalink for INSTAGRAM.
                    twitterAttr.setSrc(embedType == SocialEmbedType.TWITTER ? twitterAttr.getHref() : twitterAttr.getDataInstagramPermalink());
                    addWebNode(c, column, model.getAttributeUIModel(), embedType, false, removeContentMargins, isChildArticle, model.isStyleArticle());
                    // Any text not yet flushed is discarded at this point rather than rendered.
                    attributedText.clear();
                    return nodeState;
                // A map embed needs a src, and it is always wrapped.
                case GOOGLE_MAP:
                    if (model.getAttributeUIModel() == null || model.getAttributeUIModel().getSrc() == null)
                        return nodeState;
                    addWebNode(c, column, model.getAttributeUIModel(), embedType, true, removeContentMargins, isChildArticle, model.isStyleArticle());
                    attributedText.clear();
                    return nodeState;
                default:
                    break;
            }
        }

        // This check is always true here, because a null type already returned above.
        if (model.getType() != null) {
            HtmlTag htmlTag = HtmlTag.Companion.fromValue(model.getType());
            switch (htmlTag) {
                case TEXT:
                    String textData = model.getData();
                    if (textData == null) return nodeState;
                    // A text leaf holding only a newline renders nothing. It only marks that the
                    // next list text leaf should advance the item number.
                    if (textData.equals("\n")) {
                        nodeState.setShouldAddLiIndex(true);
                        return nodeState;
                    }

                    attributedText.append(textData);

                    // This is the range of the text just appended. For example, a buffer "Hello "
                    // of length 6 plus "world" gives start 6 and end 11.
                    int start = attributedText.length() - textData.length();
                    int end = attributedText.length();
                    // Each segment of the chain, from the root down to this leaf, is resolved and
                    // styled separately over the same range, so nested tags stack their spans.
                    String[] types = model.getAccumulatedTypes().split(SEPARATOR);
                    // Becomes 1 once a heading tag has been styled
                    int index = 0;
                    for (String value : types) {
                        // The same raw value can resolve to a different TextTag depending on the
                        // article type and whether it is a plus article.
                        TextTag textTag = TextTag.Companion.resolveTag(value, model.getArticleType(), model.isPlusArticle());
                        ArrayList<Object> textSpans = new ArrayList<>();
                        // Style articles color every segment dark grey. Non-heading segments met
                        // before any heading also get the body typeface and size. For a chain that
                        // resolves to H2 and then a plain tag, the H2 sets index to 1, so the
                        // later plain segment adds only the grey color.
                        if (model.isStyleArticle()) {
                            textSpans.add(new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, R.color.dark_grey)));
                            if (textTag != TextTag.H1 && textTag != TextTag.H2 && textTag != TextTag.H3 && textTag != TextTag.H4 && textTag != TextTag.H5 && textTag != TextTag.H6 && index == 0) {
                                textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.barlow_regular)));
                                float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                            }
                            // This changes the shared style, so the line spacing of the whole text
                            // node this text is flushed into changes too.
                            if (textTag == TextTag.H1 || textTag == TextTag.H2 || textTag == TextTag.H3) {
                                textTheme.setLineSpacingRes(R.dimen.style_node_text_line_height_h1_h2_h3);
                            }
                        } else if (index != 0 && !model.isStyleArticle() && !model.isPlusArticle()) {
                            column.marginRes(YogaEdge.BOTTOM, R.dimen.article_content_header_padding_bottom_offset);
                        }
                        switch (textTag) {
                            case LIST:
                                int listIndex = nodeState.getLiIndex();
                                // Item numbering works like this: with liIndex at 0, the first
                                // list text becomes item 1. After a lone "\n" leaf sets the flag,
                                // the next list text becomes item 2. List text with no "\n" before
                                // it keeps the current number.
                                if (listIndex == 0 || (listIndex > 0 && nodeState.getShouldAddLiIndex())) {
                                    listIndex += 1;
                                    nodeState.setLiIndex(listIndex);
                                    nodeState.setShouldAddLiIndex(false);
                                }
                                List<String> htmlArray = Arrays.asList(types);
                                String textContent = model.getData();
                                // True when the data holds only newlines, tabs, spaces,
                                // punctuation or symbols, for example ". ". Such fragments never
                                // receive a list marker.
                                Boolean os = model.getData().matches("^[\\n\\t\\p{P}\\p{S} ]*$");
                                if (nodeState.getPrefixText() != null) {
                                    // text needs to be prepend to keep in correct order
                                    String prefix = nodeState.getPrefixText();
                                    attributedText.insert(start, prefix);
                                    // Moving both bounds by the prefix length keeps the spans on
                                    // the original text. For example, a prefix of length 2 shifts
                                    // start 10 and end 15 to 12 and 17.
                                    start += prefix.length();
                                    end += prefix.length();
                                    nodeState.setPrefixText(null);
                                } else if (!os && !nodeState.isBulletPointLeadingAdded()) {
                                    // A chain containing an ordered list gets a number marker
                                    // showing the current item index. Unordered lists, and plain
                                    // list items, get a bullet instead.
                                    if (Arrays.asList(types).contains(TextTag.ORDERED_LIST.getValue())) {
                                        textSpans.add(new NumberedListSpan(Integer.toString(listIndex), c.getResources().getDimensionPixelSize(textTheme.getBulletPointLeftPaddingRes()), c.getResources().getDimensionPixelSize(R.dimen.node_number_point_padding), 1f, null));
                                        nodeState.setBulletPointLeadingAdded(true);
                                    } else if (Arrays.asList(types).contains(TextTag.UNORDERED_LIST.getValue()) || Arrays.asList(types).contains(TextTag.LIST.getValue())) {
                                        textSpans.add(new BulletSpan(5f, c.getResources().getDimensionPixelSize(textTheme.getBulletPointLeftPaddingRes()), c.getResources().getDimensionPixelSize(R.dimen.node_bullet_point_padding), 1f, null));
                                        nodeState.setBulletPointLeadingAdded(true);
                                    }
                                }
                                break;
                            case BLOCK_QUOTE_TITLE:
                                textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                break;
                            case BLOCK_QUOTE_CONTENT:
                                textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_italic)));
                                break;
                            // A box section gets a background span with a colored bar and margin,
                            // plus a line height span that adds 1dp to each line's bottom.
                            case BLOCK_QUOTE_BOX_SECTION:

                                int quoteColor = ResourceUtilsKt.getComponentColor(c, colorTheme.getBlockQuoteColor());
                                textSpans.add(new BackgroundMarginSpan(ResourceUtilsKt.dpToPx(3), 0, ResourceUtilsKt.dpToPx(20), 1, quoteColor));
                                textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += ResourceUtilsKt.dpToPx(1));

                                break;
                            case BLOCK_QUOTE:
                                // The first block quote text becomes the title. Each later one
                                // overwrites the subheading, so with three texts the third wins.
                                if (pullQuoteUIItem.getTitle() != null) {
                                    pullQuoteUIItem.setSubHeading(textData);
                                } else {
                                    pullQuoteUIItem.setTitle(textData);
                                }
                                // Block quote text is kept out of the body text and shown only
                                // through the pull quote.
                                attributedText.clear();
                                return nodeState;
                            case HYPER_LINK:
                                // url is non-null only below an A_NODE with an href, so link
                                // styling applies only to text inside such an anchor.
                                if (url != null) {
                                    // The LinkSpan color starts from the theme highlight color and
                                    // is then overridden for style and plus articles.
                                    int linkColor = ResourceUtilsKt.getComponentColor(c, colorTheme.getHighlightColor());
                                    if (model.isStyleArticle()) {
                                        linkColor = ResourceUtilsKt.getComponentColor(c, R.color.dark_grey);
                                    } else if (model.isPlusArticle()) {
                                        linkColor = ResourceUtilsKt.getComponentColor(c, R.color.tx_link_blue);
                                    }
                                    textSpans.add(new LinkSpan(url, linkColor, linkColor, articleClickListener, model.isStyleArticle(), true, model.isPlus(), DeepLinkKt.isPdf(url), ""));
                                    // A link to the own site within a short node is dropped instead of rendered as text,
                                    // unless hardlinks are shown and not forcibly disabled
                                    if (textNodesCount <= 2 && (url.contains(SCMP_HOST)) && (forcedDisableHardlink || !model.getShowHardlink())) {
                                        // Zeroing both margins makes the dropped link take up no
                                        // vertical space.
                                        column.marginRes(YogaEdge.TOP, R.dimen.zero_margin);
                                        column.marginRes(YogaEdge.BOTTOM, R.dimen.zero_margin);
                                        attributedText.clear();
                                        return nodeState;
                                    }
                                    // A separate foreground color span is also applied over the
                                    // link text. It is dark grey for style articles and the
                                    // link-blue resource otherwise.
                                    int color = ResourceUtilsKt.getComponentColor(c, R.color.tx_link_blue);
                                    if (model.isStyleArticle()) {
                                        color = ResourceUtilsKt.getComponentColor(c, R.color.dark_grey);
                                    } else if (model.isPlusArticle()) {
                                        color = ResourceUtilsKt.getComponentColor(c, R.color.tx_link_blue);
                                    }
                                    textSpans.add(new ForegroundColorSpan(color));
                                }
                                break;
                            case SUB_SCRIPT:
                                textSpans.add(new SubscriptSpan());
                                // Both sub- and superscript shrink the text to a fixed pixel size
                                // taken from one dimension resource.
                                textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.getDimensionPixelSize(c.getAndroidContext(), R.dimen.node_text_size_sup_sub)));
                                break;
                            case SUPER_SCRIPT:
                                textSpans.add(new SuperscriptSpan());
                                textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.getDimensionPixelSize(c.getAndroidContext(), R.dimen.node_text_size_sup_sub)));
                                break;
                            case STRIKE_THROUGH:
                                textSpans.add(new StrikethroughSpan());
                                break;
                            // The italic form depends on the article kind: style articles get a
                            // resized italic typeface, plus articles an italic serif, and the rest
                            // a StyleSpan with value 2, which is Typeface.ITALIC.
                            case EMPHASIZE:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_em), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.barlow_italic)));
                                } else if (model.isPlusArticle()) {
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_italic)));
                                } else {
                                    textSpans.add(new StyleSpan(2));
                                }
                                break;
                            case UNDERLINE:
                                textSpans.add(new UnderlineSpan());
                                break;
                            case STRONG:
                                // A StyleSpan with value 1 is Typeface.BOLD, so STRONG and BOLD
                                // render the same.
                                textSpans.add(new StyleSpan(1));
                                break;
                            case BOLD:
                                textSpans.add(new StyleSpan(1));
                                break;
                            case H1:
                                // Each heading level from H1 to H6 has three branches: style,
                                // plus, and default. Style headings from H1 to H3 also add 12 to
                                // the line's bottom metric.
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                } else if (model.isPlusArticle()) {
                                    // A plus heading gets a full-width black rule above it, except
                                    // inside a link. The rule is added to the column at once,
                                    // before the text node that will later hold the heading.
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h1_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));

                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                    // The margin is stored in the shared state and used by the
                                    // spacer added at the next flush or at the end of
                                    // onCreateLayout.
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                } else {
                                    // Default headings raise the column's top margin and use the
                                    // bold typeface. News agenda content uses one shared size for
                                    // H1 to H6.
                                    column.marginRes(YogaEdge.TOP, R.dimen.article_content_h123_padding_top_offset);
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h1), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                }
                                // Marks that a heading has been styled in this chain, which
                                // changes how the later segments of the same chain are handled
                                // above.
                                index = 1;
                                break;
                            case H2:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                } else if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));

                                    }
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                } else {
                                    column.marginRes(YogaEdge.TOP, R.dimen.article_content_h123_padding_top_offset);
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h2), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                }
                                index = 1;
                                break;
                            case H3:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                    // Only style H3 and H4 set their own column margins, which
                                    // overwrite the defaults set near the top of this method.
                                    column.marginRes(YogaEdge.TOP, R.dimen.article_content_h3_padding_top_offset);
                                    column.marginRes(YogaEdge.BOTTOM, R.dimen.article_content_h3_padding_bottom_offset);
                                } else if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));

                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h1_h2_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                } else {
                                    column.marginRes(YogaEdge.TOP, R.dimen.article_content_h123_padding_top_offset);
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h3), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                    // Long-read headings from H3 to H6 get a marigold highlight
                                    // behind the text.
                                    if (model.isLongReads()) {
                                        textSpans.add(new HighlightSpan(0.001f, 8f, 10f, ResourceUtilsKt.getComponentColor(c, R.color.marigold)));
                                    }
                                    // These heading levels also change the shared line spacing,
                                    // which affects the text node they end up in.
                                    textTheme.setLineSpacingRes(R.dimen.node_text_size_h3_spacing);
                                }
                                index = 1;
                                break;
                            case H4:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                    column.marginRes(YogaEdge.TOP, R.dimen.article_content_h4_padding_top_offset);
                                    column.marginRes(YogaEdge.BOTTOM, R.dimen.article_content_h4_padding_bottom_offset);
                                } else if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));

                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                } else {
                                    // Here the raw dimension is read first and only scaled by the
                                    // font size level further down, unlike the other branches,
                                    // which scale it at once.
                                    float textSize = c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h4);
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                    textSpans.add(new StyleSpan(1));
                                    // Default H4 to H6 headings are drawn in the theme's label
                                    // color rather than the body text color.
                                    textSpans.add(new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, colorTheme.getLabelColor())));
                                    if (model.isLongReads()) {
                                        textSpans.add(new HighlightSpan(0.001f, 8f, 10f, ResourceUtilsKt.getComponentColor(c, R.color.marigold)));
                                    }
                                    float fontSize = ResourceUtilsKt.adjustByIndex(textSize, model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(fontSize)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                    textTheme.setLineSpacingRes(R.dimen.node_text_size_h4_spacing);
                                }
                                index = 1;
                                break;
                            case H5:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                } else if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));
                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                } else {
                                    float textSize = c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h4);
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                    textSpans.add(new StyleSpan(1));
                                    textSpans.add(new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, colorTheme.getLabelColor())));
                                    if (model.isLongReads()) {
                                        textSpans.add(new HighlightSpan(0.001f, 8f, 10f, ResourceUtilsKt.getComponentColor(c, R.color.marigold)));
                                    }
                                    float fontSize = ResourceUtilsKt.adjustByIndex(textSize, model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(fontSize)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                    textTheme.setLineSpacingRes(R.dimen.node_text_size_h4_spacing);
                                }
                                index = 1;
                                break;
                            case H6:
                                if (model.isStyleArticle()) {
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.style_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.playfair_display_variable_font_wght)));
                                } else if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));
                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h4_h5_h6), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold)));
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                } else {
                                    float textSize = c.getResources().getDimension(model.isNewsAgenda() ? R.dimen.plus_news_agenda_h1_h6_size : R.dimen.node_text_size_h4);
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                    textSpans.add(new StyleSpan(1));
                                    textSpans.add(new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, colorTheme.getLabelColor())));
                                    if (model.isLongReads()) {
                                        textSpans.add(new HighlightSpan(0.001f, 8f, 10f, ResourceUtilsKt.getComponentColor(c, R.color.marigold)));
                                    }
                                    float fontSize = ResourceUtilsKt.adjustByIndex(textSize, model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(fontSize)));
                                    textSpans.add((LineHeightSpan) (text, spanStart, spanEnd, spanStartV, lineHeight, fm) -> fm.bottom += 12);
                                    textTheme.setLineSpacingRes(R.dimen.node_text_size_h4_spacing);
                                }
                                index = 1;
                                break;
                            // Only plus articles style H7. For every other article kind it just
                            // sets index, which stops later segments from getting the
                            // style-article body font.
                            case H7:
                                if (model.isPlusArticle()) {
                                    if (url == null) {
                                        column.child(SolidColor.create(c)
                                                .widthPercent(100f)
                                                .heightRes(R.dimen.plus_node_h2_h7_top_line_height)
                                                .colorRes(R.color.solid_black)
                                                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal));
                                    }
                                    float textSize = ResourceUtilsKt.adjustByIndex(c.getResources().getDimension(R.dimen.plus_node_text_size_h7), model.getFontSizeLevel());
                                    textSpans.add(new AbsoluteSizeSpan(ResourceUtilsKt.dpToPx(textSize)));
                                    textSpans.add(new CustomTypefaceSpan("", TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold)));
                                    nodeState.setContentMarginRes(R.dimen.plus_node_h1_h7_line_margin_bottom);
                                }
                                index = 1;
                                break;
                            default:
                                break;
                        }
                        for (Object span : textSpans) {
                            // Exclusive-exclusive flags keep text appended later from being
                            // absorbed into these spans.
                            attributedText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    break;
                // An image needs its attribute model. The aspect ratio comes from the screen size,
                // and style or plus articles get no horizontal margin.
                case IMAGE:
                    if (model.getAttributeUIModel() != null) {
                        GalleryNodeUIModel media = ComponentModelMappersKt.toMediaFromBlock(model, model.relativeAspectRatio(AppContextUtils.getScreenWidth(c.getApplicationContext()), AppContextUtils.getScreenHeight(c.getApplicationContext())));
                        column.child(ImageNode.create(c)
                                .marginRes(YogaEdge.VERTICAL, R.dimen.artile_inline_margin_vertical)
                                .marginRes(YogaEdge.HORIZONTAL, model.isStyleArticle() || model.isPlusArticle() ? R.dimen.zero_margin : R.dimen.artile_inline_margin_horizontal)
                                .displayedInLiveContent(isShowInLiveContent)
                                .displayedInChildArticle(isChildArticle)
                                .colorTheme(colorTheme)
                                .model(media)
                                .isStyleArticle(model.isStyleArticle())
                                .build());
                    }
                    break;
                case LIST:
                    // Once any item has been numbered, each new list item starts with two newlines
                    // in a 20px AbsoluteSizeSpan, which is measured in pixels. This separates it
                    // from the previous item.
                    if (nodeState.getLiIndex() > 0) {
                        int listStart = attributedText.length();
                        attributedText.append("\n\n");
                        attributedText.setSpan(new AbsoluteSizeSpan(20), listStart, attributedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Clearing the flag lets the next text leaf in this item receive a marker.
                    nodeState.setBulletPointLeadingAdded(false);
                    break;

                case TABLE:
                    // The table takes its data from toTable applied to the whole model, and its
                    // horizontal margin follows the same rule as text nodes.
                    column.child(TableNodeLayout.create(c)
                            .colorTheme(colorTheme)
                            .widthPercent(100f)
                            .horizontalMarginRes(getNodeMargin(removeContentMargins, isChildArticle, model.isStyleArticle()))
                            .tableLayoutUIModel(ComponentModelMappersKt.toTable(model)));
                    // The table node renders the children itself
                    return nodeState;
                case A_NODE:
                    if (model.getAttributeUIModel() == null || model.getAttributeUIModel().getHref() == null)
                        break;
                    // This changes only the local parameter, which is then passed to this node's
                    // children. Siblings and ancestors never see the href.
                    url = model.getAttributeUIModel().getHref();
                    break;
                case I_FRAME:
                    // An iframe is wrapped when any segment of its chain, including class names
                    // added by ancestors, resolves to the iframe HTML wrapper type.
                    String[] frameTypes = model.getAccumulatedTypes().split(SEPARATOR);
                    Boolean needsWrapper = false;

                    for (String value : frameTypes) {
                        HtmlWrapperType warpper = HtmlWrapperType.Companion.fromValue(value);
                        if (warpper == HtmlWrapperType.I_FRAME_HTML_WRAPPER) {
                            needsWrapper = true;
                            break;
                        }
                    }
                    addWebNode(c, column, model.getAttributeUIModel(), SocialEmbedType.UNKNOWN, needsWrapper, removeContentMargins, isChildArticle, model.isStyleArticle());
                    break;
                case I_FRAME_WRAPPER:
                    // A wrapper without a src is skipped, and its children are still parsed.
                    if (model.getAttributeUIModel() == null || model.getAttributeUIModel().getSrc() == null) break;
                    addWebNode(c, column, model.getAttributeUIModel(), SocialEmbedType.UNKNOWN, true, removeContentMargins, isChildArticle, model.isStyleArticle());
                    break;
                case SCRIPT:
                    // Scripts are skipped together with their children
                    return nodeState;
                case BLOCKQUOTE:
                    AttributeUIModel blockQuotesAttr = model.getAttributeUIModel();
                    // A blockquote becomes an embed only when its class name maps to a known type.
                    // Otherwise, and for any type except TIKTOK, it falls through to its children.
                    if (blockQuotesAttr == null || blockQuotesAttr.getClassName() == null) break;
                    EmbedType blockQuotesEmbededType = EmbedType.Companion.fromValue(model.getAttributeUIModel().getClassName());
                    if (blockQuotesEmbededType == null) break;
                    switch (blockQuotesEmbededType) {
                        case TIKTOK:
                            String cite = blockQuotesAttr.getCite();
                            if (blockQuotesAttr.getCite() == null) return nodeState;
                            // The cite URL is copied into src because addWebNode loads src.
                            blockQuotesAttr.setSrc(cite);
                            addWebNode(c, column, model.getAttributeUIModel(), SocialEmbedType.TIKTOK, true, removeContentMargins, isChildArticle, model.isStyleArticle());
                            attributedText.clear();
                            return nodeState;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }
            // The counter is reset before the list's children are parsed, so each list starts
            // numbering from 1.
            if (htmlTag == HtmlTag.UNORDERED_LIST || htmlTag == HtmlTag.ORDERED_LIST) {
                nodeState.setLiIndex(0);
            }
        }
        if (model.getChildren() != null) {
            for (int i = 0; i < model.getChildren().size(); i++) {
                ContentUIModel child = model.getChildren().get(i);
                // A STYLE child ends the loop, so it and every sibling after it are skipped.
                if (child.getType() != null && child.getType().equals(HtmlTag.STYLE.getValue()))
                    return nodeState;
                child.setAccumulatedTypes(child.getType() != null ? model.getAccumulatedTypes() + SEPARATOR + child.getType() : model.getAccumulatedTypes());
                if (model.getAttributeUIModel() != null && model.getAttributeUIModel().getClassName() != null) {
                    // When the parent has a class name, this replaces the line above: the child's
                    // chain becomes the parent's chain plus the class name, without the child's
                    // own type. For example, a parent with chain "A" and class "K" and a child of
                    // type "B" gives "A,K".
                    child.setAccumulatedTypes(model.getAccumulatedTypes() + SEPARATOR + model.getAttributeUIModel().getClassName());
                }
                // Display settings are copied down at each level, so a leaf ends up with the
                // root's values.
                child.setShowHeaderVideo(model.getShowHeaderVideo());
                child.setFontSizeLevel(model.getFontSizeLevel());
                child.setYoutubeNeedVerticalMargin(model.isYoutubeNeedVerticalMargin());
                child.setYoutubeShowTitle(model.isYoutubeShowTitle());
                // The child shares the column, buffer, style, pull quote and state, and it
                // inherits this node's url and running count.
                nodeState = parseContent(child, column, c, textTheme, attributedText, pullQuoteUIItem, url, colorTheme, textNodesCount, nodeState, isChildArticle, removeContentMargins, articleClickListener, isShowInLiveContent, isShownAsBody, forcedDisableHardlink);
            }
        }
        return nodeState;
    }

    /**
     * An empty row with the given height acts as a vertical spacer between flushed text and the
     * next block.
     */
    private static void addContentMarginVertical(ComponentContext c, Column.Builder column, int marginRes) {
        column.child(Row.create(c).heightRes(marginRes));
    }

    /**
     * Removing margins or rendering a child article gives zero. Otherwise, style articles get
     * their own margin and everything else the inline margin. For example, false, false, true
     * gives the style-article margin.
     */
    private static int getNodeMargin(boolean removeContentMargins, boolean isChildArticle, boolean isStyleArticle) {
        return removeContentMargins || isChildArticle ? R.dimen.zero_margin : isStyleArticle ? R.dimen.style_article_node_horizontal_margin : R.dimen.artile_inline_margin_horizontal;
    }

    /**
     * Adds a video to the column. Header videos always go through youTubeComponent, even for
     * SCMP_VIDEO. Otherwise SCMP_VIDEO becomes a VideoNode sized by the screen aspect ratio, and
     * YOUTUBE a YouTube layout.
     */
    private static void handleVideo(ComponentContext c, ContentUIModel model, SocialEmbedType embedType, Column.Builder column) {
        VideoProvider videoProvider = embedType == SocialEmbedType.SCMP_VIDEO ? VideoProvider.VIDLY : VideoProvider.YOUTUBE;
        float aspectRatio = model.relativeAspectRatio(AppContextUtils.getScreenWidth(c.getAndroidContext()), AppContextUtils.getScreenHeight(c.getAndroidContext()));
        VideoUIModel video = model.getVideoUIModel();
        if (video != null) {
            video.setStyleArticle(model.isStyleArticle());
            video.setForPlusLayout(model.isPlusArticle());
            // These margins are set on the whole column, not only on the video. Plus layouts get
            // the plus margin, ordinary articles the inline margin, and style articles none.
            if (video.isForPlusLayout()) {
                column.marginRes(YogaEdge.HORIZONTAL, R.dimen.plus_node_margin);
            } else if (!video.isStyleArticle()) {
                column.marginRes(YogaEdge.HORIZONTAL, R.dimen.artile_inline_margin_horizontal);
            }
            if (model.getShowHeaderVideo()) {
                // Header videos use a fixed ratio of 1.5 instead of the model's own.
                video.setRatio(1.5f);
            }
        }
        if (model.getShowHeaderVideo()) {

            if (model.getVideoUIModel() != null) {
                model.getVideoUIModel().setHeaderVideo(true);
            }

            column.child(((YouTubeLayout.Builder) ArticleComponentMapper.INSTANCE.youTubeComponent(c, model.getArticleType(), ArticleType.ARTICLE, video, ColorThemeMode.LIGHT, null)).colorTheme(colorTheme).build());
        } else {
            // Outside header mode, nothing is added without a video model and its id.
            if (video == null || video.getVideoId() == null) return;

            if (videoProvider == VideoProvider.VIDLY) {

                column.child(VideoNode.create(c)
                        .widthPercent(100f)
                        .marginRes(YogaEdge.VERTICAL, R.dimen.widget_margin_vertical)
                        .aspectRatio(aspectRatio)
                        .videoUIModel(video)
                        .build());

            } else {

                YouTubeLayout.Builder youtubeBuilder = (YouTubeLayout.Builder) ArticleComponentMapper.INSTANCE.youTubeComponent(c, model.getArticleType(), ArticleType.ARTICLE, video, ColorThemeMode.LIGHT, null);

                // The vertical margin and the title display both follow flags copied down from the
                // root model.
                if (model.isYoutubeNeedVerticalMargin()) {
                    youtubeBuilder.marginRes(YogaEdge.VERTICAL, R.dimen.widget_margin_vertical);
                }

                column.child(youtubeBuilder.colorTheme(colorTheme).showVideoTitle(model.isYoutubeShowTitle()).build());


            }

        }
    }

    /**
     * Does nothing. It is attached as the click handler of the IAP teaser text, where no action is
     * wanted.
     */
    @OnEvent(ClickEvent.class)
    static void blockingAction(ComponentContext c) {
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @Prop ContentUIModel model, @TreeProp ItemVisibleListener itemVisibleListener) {
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(model);
        }

    }
}
