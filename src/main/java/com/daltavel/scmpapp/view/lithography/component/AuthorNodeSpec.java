/*
 * Builds the Litho layout for an article's author block: an image area, a column of author names,
 * and a published/updated date line, all on a themed background. onCreateLayout drives the work.
 * It asks createAuthorInfo for the text column and, when the article has authors, pairs that
 * column with the image builder from createAuthorImage. Child articles get a compact column
 * holding an opinion icon, the subtype name and the author names. createOpinionTopicBar builds a
 * two-colour opinion or column label row, or an empty wrapper. onAuthorImageClick passes a clicked
 * author to a listener that an ancestor supplies as a tree prop.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static com.facebook.yoga.YogaAlign.CENTER;
import static com.facebook.yoga.YogaEdge.BOTTOM;
import static com.facebook.yoga.YogaEdge.HORIZONTAL;
import static com.facebook.yoga.YogaEdge.LEFT;
import static com.facebook.yoga.YogaEdge.TOP;
import static com.facebook.yoga.YogaEdge.VERTICAL;
import static app.ui.TypefaceKt.loadComponentTypeface;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.daltavel.scmpapp.R;

import app.metrics.ColorScheme;
import app.metrics.ViewMetrics;
import style.TextStyle;
import app.ui.ListFormatter;
import app.ui.ResourceUtilsKt;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.ArticleTypeUIModel;
import app.ui.model.AuthorUIModel;
import app.article.listener.AuthorInfoClickListener;

import java.util.Date;

/**
 * AuthorNode is generated from this spec. Its onCreateLayout calls the one here with its prop
 * fields and with showUpdatedDate taken from its state container. It also copies that state value
 * from the previous container when the component is recreated.
 */
@LayoutSpec
public class AuthorNodeSpec {

    /**
     * Passes the whole ArticleAuthorUIModel rather than a single author, and always asks for a
     * border. The bottom margin keeps the images apart from the info column when the two are
     * stacked.
     */
    private static MultipleAuthorImages.Builder createAuthorImage(ComponentContext c, ArticleAuthorUIModel articleAuthor, boolean isChildArticle) {
        return MultipleAuthorImages.create(c)
                .marginRes(BOTTOM, R.dimen.node_multiple_author_images_margin_bottom)
                .authors(articleAuthor)
                .isChildArticle(isChildArticle)
                .showBorder(true);
    }

    /**
     * Returns an unbuilt Column.Builder so the caller can nest it inside a Row or a Column. Child
     * articles return early. Otherwise the divider and names are added only when authors exist,
     * and the date line is always appended last.
     */
    private static Column.Builder createAuthorInfo(ComponentContext c,
                                                   ArticleAuthorUIModel article,
                                                   ViewMetrics colorTheme,
                                                   boolean isChildArticle,
                                                   boolean showUpdatedDate) {
        Column.Builder authorInfo = Column.create(c);

        // Falls back to the created date when no published date is set, so the date comparison
        // below has a value to test.
        Date publishedDate = article.getPublishedDate() == null ? article.getCreatedDate() : article.getPublishedDate();
        Date updatedDate = article.getUpdatedDate();

        // All three date strings are built up front. Only the published-only text and the combined
        // text are chosen between when the date line is added.
        String publishedText = c.getString(R.string.author_published, article.getPublishedDateString());
        String updatedText = c.getString(R.string.author_updated, article.getUpdatedDateString());
        String publishedUpdatedText = c.getString(R.string.author_published_updated, article.getPublishedDateString(), article.getUpdatedDateString());

        String authorNames = ListFormatter.joinWithBoldAnd(article.getAuthorNames(), true, true).toString();
        boolean isOpinionOrColumn = article.isOpinionOrColumn();
        String publishedDateString = article.getPublishedDateString();

        // Child articles show only the opinion icon, topic and author names
        if (isChildArticle) {
            // This early return means child articles never get the divider, the date line or the
            // hasAuthors check. Colours come from the theme's getMaxItems, getLimit, getOffset and
            // getCount resources. The topic line is clipped to one line with a trailing ellipsis.
            return authorInfo
                    .marginRes(LEFT, R.dimen.node_author_margin)
                    .child(
                            Text.create(c)
                                    .textRes(R.string.icon_opinion_white)
                                    .textSizeRes(R.dimen.node_header_opinion_icon_size_small)
                                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
                                    .textColorRes(colorTheme.getMaxItems())
                    )
                    .child(
                            Text.create(c)
                                    .text(article.getArticleSubTypeName())
                                    .textSizeRes(R.dimen.child_node_author_topic_font_size)
                                    .typeface(loadComponentTypeface(c, R.font.merriweather_bolditalic))
                                    .textColorRes(colorTheme.getLimit())
                                    .maxLines(1)
                                    .ellipsize(TextUtils.TruncateAt.END)
                    )
                    .child(AuthorNames.create(c)
                            .authors(article.getAuthorUIModels())
                            .displayAuthorLocations(article.getValidAuthorLocations())
                            .locationColorRes(colorTheme.getOffset())
                            .authorNameTextStyle(new TextStyle(
                                    R.dimen.child_node_author_name_font_size,
                                    colorTheme.getCount(),
                                    R.font.merriweather_bolditalic,
                                    R.dimen.default_text_letter_spacing,
                                    R.dimen.node_author_names_line_height,
                                    R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding))
                            .prefixText(c.getString(R.string.author_by)));
        }

        // Without authors, this branch is skipped and the column holds only the date text, with no
        // divider or names.
        if (article.hasAuthors()) {
            authorInfo
                    .widthPercent(100.0f)
                    .child(SolidColor.create(c)
                            .colorRes(R.color.solid_black)
                            .widthPercent(100.0f)
                            .heightRes(R.dimen.node_author_line_height))
                    .child(AuthorNames.create(c)
                            .marginRes(TOP, R.dimen.node_author_names_margin_top)
                            .addAuthorUnderLine(true)
                            .authors(article.getAuthorUIModels())
                            .displayAuthorLocations(article.getValidAuthorLocations())
                            .locationColorRes(colorTheme.getOffset())
                            .authorNameTextStyle(new TextStyle(
                                    R.dimen.node_author_text_size,
                                    colorTheme.getCount(),
                                    R.font.roboto_bold,
                                    R.dimen.default_text_letter_spacing,
                                    R.dimen.node_author_names_line_height,
                                    R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding))
                            .conjunctionTextStyle(new TextStyle(
                                    R.dimen.node_author_text_size,
                                    colorTheme.getCount(),
                                    R.font.roboto_regular,
                                    R.dimen.default_text_letter_spacing,
                                    R.dimen.node_author_names_line_height,
                                    R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding, R.dimen.zero_padding)));
        }

        // If either date is null, or both give the same millisecond value, only the published text
        // is shown. Comparing getTime values means two distinct Date objects for the same instant
        // count as equal. For example, published at 10:00 and updated at 10:00 shows the published
        // text, while an update at 12:00 shows the combined text.
        authorInfo.child(Text.create(c)
                .text(publishedDate == null || updatedDate == null || publishedDate.getTime() == updatedDate.getTime() ? publishedText : publishedUpdatedText)
                .textColorRes(R.color.brownish_grey)
                .marginRes(TOP, R.dimen.node_author_published_updated_date_margin_top)
                .textSizeRes(R.dimen.node_author_published_updated_date_text_size)
                .typeface(loadComponentTypeface(c, R.font.roboto_regular)));

        return authorInfo;
    }

    /**
     * A subtype name is required along with isOpinionOrColumn, because that name is appended to
     * the label and given its own colour span.
     */
    private static Component.Builder createOpinionTopicBar(ComponentContext c, ArticleAuthorUIModel articleAuthor, ViewMetrics colorTheme) {

        boolean isOpinion = articleAuthor.getArticleSubTypeName() != null && articleAuthor.isOpinionOrColumn();

        if (isOpinion) {
            // Columnists get their own label resource; every other opinion or column article uses
            // the generic opinion label.
            String opinionText = c.getAndroidContext().getString(articleAuthor.isScmpColumnist() ? R.string.header_node_scmp_columnist : R.string.header_node_opinion);

            SpannableStringBuilder styledString = new SpannableStringBuilder(opinionText);
            // Appending the separator before the first span means the span covers the label and
            // the " | " together, both in the getThird colour.
            styledString.append(" | ");
            // The span runs from 0 to the current length. With a 7-character label, the separator
            // brings the length to 10, so the span covers 0 to 10.
            styledString.setSpan(
                    new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, colorTheme.getThird())),
                    0,
                    styledString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // colorLength records where the subtype starts, 10 in the example above, so the second
            // span begins exactly where the first one ends. SPAN_EXCLUSIVE_EXCLUSIVE stops text
            // appended after a span from taking on that span's colour.
            int colorLength = styledString.length();
            styledString.append(articleAuthor.getArticleSubTypeName());
            styledString.setSpan(
                    new ForegroundColorSpan(ResourceUtilsKt.getComponentColor(c, colorTheme.getSecond())),
                    colorLength,
                    styledString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Builds a full-width row of fixed height with its items centred vertically. The
            // background colour comes from the theme's getFirst resource, resolved through
            // ResourcesCompat with no theme.
            return Row.create(c)
                    .widthPercent(100)
                    .heightRes(R.dimen.node_author_opinion_height)
                    .backgroundColor(ResourcesCompat.getColor(c.getResources(), colorTheme.getFirst(),null))
                    .marginRes(BOTTOM, R.dimen.node_author_opinion_margin)
                    .alignItems(CENTER)
                    .child(
                            Text.create(c)
                                    .text(styledString)
                                    .textColorRes(colorTheme.getThird())
                                    .marginRes(HORIZONTAL, R.dimen.node_author_opinion_padding)
                                    .textSizeRes(R.dimen.node_author_opinion_text_size)
                                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    );
        }
        // When the label does not apply, an empty wrapper is returned so the caller still gets a
        // usable builder rather than null.
        return Wrapper.create(c).delegate(new EmptyComponent());
    }

    /**
     * AuthorNode's field initialisers read these defaults. Every AuthorNode built without a
     * colorTheme shares the one DarkScheme instance created here.
     */
    @PropDefault static final boolean isChildArticle = false;
    @PropDefault static final ViewMetrics colorTheme = new ColorScheme.DarkScheme();

    /**
     * articleAuthor is required, and AuthorNode's builder checks that it was set before build
     * returns. The optional props arrive with the defaults above unless a builder overrides them.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ArticleAuthorUIModel articleAuthor,
                                    @Prop(optional = true) boolean isChildArticle,
                                    @Prop(optional = true) ViewMetrics colorTheme,
                                    @State boolean showUpdatedDate) {

        boolean isOpinionOrColumn = articleAuthor.isOpinionOrColumn();

        Column.Builder root = Column.create(c);

        // The info column is built first because both branches below nest it.
        Column.Builder authorInfo = createAuthorInfo(c, articleAuthor, colorTheme, isChildArticle, showUpdatedDate);

        if (articleAuthor.hasAuthors()) {
            MultipleAuthorImages.Builder authorImage = createAuthorImage(c, articleAuthor, isChildArticle);
            // With multiple authors, the images sit above the info column. With a single author,
            // the image sits to the left of the info in a Row.
            Component.Builder column = articleAuthor.isMultipleAuthors() ?
                    Column.create(c).child(authorImage).child(authorInfo) : Row.create(c).child(authorImage).child(authorInfo);

            root.child(column)
                    .backgroundRes(colorTheme.getMinimum2());
        } else {
            root.child(
                    Column.create(c).child(authorInfo)
            );
        }

        // Sets the root background from the theme's getMinimum2 resource whichever branch was
        // taken, including the no-author case.
        root.backgroundRes(colorTheme.getMinimum2());

        // Long read articles get extra vertical padding
        ArticleTypeUIModel articleType = articleAuthor.getArticleType();
        // A null article type adds no padding. For LONG_READS, 28 dip of padding is added on both
        // top and bottom; every other display type keeps the root unpadded.
        if (articleType != null) {
            switch (articleType.getDisplayText()) {
                case LONG_READS:
                    root.paddingDip(VERTICAL, 28);
                    break;
                default:
            }
        }

        // Only the root is built here; the child builders were all nested into it above.
        return root.build();
    }

    /**
     * AuthorNode.onAuthorImageClick(c, author) creates the handler, binding the context and the
     * author as params under its event id. AuthorNode's dispatch then calls this method with the
     * listener looked up through getParentTreeProp, not with the field filled in by
     * populateTreeProps.
     */
    @OnEvent(ClickEvent.class)
    static void onAuthorImageClick(
            ComponentContext c,
            @Param AuthorUIModel author,
            @TreeProp AuthorInfoClickListener authorInfoClickListener) {
        // The listener is absent when no ancestor provided an AuthorInfoClickListener tree prop;
        // in that case the click is dropped without any effect.
        if (authorInfoClickListener != null) {
            authorInfoClickListener.onAuthorInfoClick(author);
        }
    }
}
