/*
 * Builds the Litho layout for one article row in a search list. On the left is a column with the
 * title (and an optional topic header above it), an author row and an action menu. On the right is
 * a small square thumbnail. The `source` prop changes the title color and can drop the author row.
 * The `isLive` state adds a live label on top. It starts as false in `onCreateInitialState` and
 * changes only through `updateLiveStatus`. Taps on the author avatar or on author names go to the
 * `ArticleClickListener2` tree prop, and are ignored when that listener is null.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import java.util.ArrayList;
import java.util.List;

import app.date.DateUtilsKt;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import com.facebook.drawee.generic.RoundingParams;
import app.article.listener.ArticleClickListener2;
import mapper.ComponentModelMappersKt;
import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.AuthorUIModel;
import app.ui.model.ImageStyle;
import app.theme2.Insets;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

@LayoutSpec
public class SearchArticleNodeSpec {

    @OnCreateLayout
    static Component onCreateLayout(
            final ComponentContext context,
            @Prop ArticleUIModel2 data,
            @Prop String source,
            @State String datetime,
            @State Boolean isLive,
            @TreeProp ArticleClickListener2 listener) {

        // Line-spacing multiplier from resources, used only for the title text.
        final float textSpacing = ResourceUtilsKt.getComponentFloatResource(context, R.dimen.article_text_spacing);

        // Outer full-width column that holds every piece below. The `selectableItemBackground`
        // foreground gives the whole row the platform touch feedback.
        final Column.Builder builder = Column.create(context)
                .widthPercent(100)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.search_cell_padding)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.search_result_node_margin_horizontal)
                .foregroundAttr(android.R.attr.selectableItemBackground);

        // The title is capped at three lines with an end ellipsis. `source` must not be null,
        // because `equals` is called on it. "search" gives white text and any other value gives
        // black.
        final Text.Builder titleBuilder = Text.create(context).
                hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                .text(data.getTitle(getArticleTypeLabelColor(context, data)))
                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_bold))
                .textColorRes(source.equals("search") ? R.color.pure_white : R.color.solid_black)
                .maxLines(3)
                .ellipsize(TextUtils.TruncateAt.END)
                .spacingMultiplier(textSpacing);


        // The row has exactly the thumbnail's size, so the absolutely positioned icon added below
        // can be centered over the image.
        final Row.Builder imageRow = Row.create(context)
                .marginRes(YogaEdge.TOP, R.dimen.article_square_image_margin_top)
                .minWidthRes(R.dimen.article_square_image_size_small)
                .widthRes(R.dimen.article_square_image_size_small)
                .heightRes(R.dimen.article_square_image_size_small);

        boolean isVideo = data.getArticleType() ==  ArticleType.VIDEO;
        boolean isGallery = data.getArticleType() == ArticleType.GALLERY;

        // Both the normal and the low-quality URL fall back to the video thumbnail when the small
        // image URL is null.
        String image = data.getSmallImageUrl() != null ? data.getSmallImageUrl() : data.getVideoThumbnail();
        String image2x = data.getSmallImageUrlLq() != null ? data.getSmallImageUrlLq() : data.getVideoThumbnail();

        final Img.Builder imageComponent = Img.create(context)
                .url(image)
                .urlLq(image2x)
                .minWidthRes(R.dimen.article_square_image_size_small)
                .widthRes(R.dimen.article_square_image_size_small)
                .heightRes(R.dimen.article_square_image_size_small)
                .placeholderColorRes(R.color.pale);
        // Articles with a velocity topic get a thumbnail with a corner radius of 12.
        if(data.hasVelocityTopic()) {
            imageComponent.roundingParams(RoundingParams.fromCornersRadius(12.0F));
        }
        // A translucent black foreground dims video and gallery thumbnails under the white icon
        // added below.
        if (isVideo || isGallery) {
            imageComponent.foregroundRes(R.color.solid_black_alpha66);
        }

        imageRow.child(imageComponent.build());

        // The icon uses absolute positioning, so it overlaps the image instead of sitting beside
        // it. `alignSelf` CENTER centers it on the row's cross axis and the row's `justifyContent`
        // CENTER centers it on the main axis.
        if (isVideo || isGallery) {
            imageRow.child(Text.create(context)
                    .text(context.getText(isVideo ? R.string.icon_play : R.string.icon_photo_gallery))
                    .textSizeRes(R.dimen.node_bookmark_icon_size)
                    .textColorRes(R.color.pure_white)
                    .alignSelf(YogaAlign.CENTER)
                    .typeface(TypefaceKt.loadComponentTypeface(context, R.font.scmp_next))
                    .positionType(YogaPositionType.ABSOLUTE)
                    .build())
                    .justifyContent(YogaJustify.CENTER);
        }

        // The menu colors always come from the light theme with plain article styling, whatever
        // the article's own type is.
        final Insets actionMenuColorProp = ThemeComponentFactory.INSTANCE.createArticleStyle(
                ColorThemeMode.LIGHT,
                ArticleType.ARTICLE,
                false,
                false);

        // The timestamp uses the published date and falls back to the created date when that is
        // null. The menu gets an empty list of action items.
        final ArticleActionsMenu.Builder actionsMenuBuilder = ArticleActionsMenu.create(context)
                        .marginRes(YogaEdge.TOP, R.dimen.article_time_margin_small)
                        .timestamp(DateUtilsKt.formatDateTime12h(data.getPublishedDate() != null ? data.getPublishedDate() : data.getCreatedDate(), true))
                        .actionUIModel(ComponentModelMappersKt.toArticleSummary(data))
                        .actionMenuColorProp(actionMenuColorProp)
                        .actionItems(new ArrayList<>());


        // `isLive` is unboxed here, and `onCreateInitialState` sets it to false so it is not null.
        // The label is added to `builder` before the content row, so it renders first, and the
        // column's top padding is removed while it shows.
        if (isLive) {
            final LiveLabel.Builder liveLabel = LiveLabel.create(context)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.live_label_margin_bottom);

            builder.paddingRes(YogaEdge.TOP, 0)
                    .child(liveLabel);
        }

        final Row.Builder authorRow = Row.create(context)
                .marginRes(YogaEdge.TOP, R.dimen.search_article_author_view_margin_top)
                .alignItems(YogaAlign.CENTER);

        // The avatar shows the primary author. Its click handler binds that author now and
        // delivers it later to `onAuthorClicked`.
        authorRow.child(AuthorImage.create(context)
                .widthRes(R.dimen.search_article_author_view_size)
                .heightRes(R.dimen.search_article_author_view_size)
                .minWidthRes(R.dimen.search_article_author_view_size)
                .minHeightRes(R.dimen.search_article_author_view_size)
                .imageStyle(ImageStyle.STYLE_250_250)
                .author(data.getPrimaryAuthor())
                .enableShowBorder(false)
                .clickHandler(SearchArticleNode.onAuthorClicked(context, data.getPrimaryAuthor())));

        // Clickable author names, joined with ", " and a localized "and" before the last one
        final SpannableStringBuilder authorsText = new SpannableStringBuilder();
        // A null author list leaves `authorsText` empty, so the text beside the avatar is blank.
        List<AuthorUIModel> authorList = data.getAuthors();
        if (authorList != null) {

            for (int i = 0, len = authorList.size(); i < len; i++) {
                final AuthorUIModel author = authorList.get(i);
                if (author.getName() != null) {
                    authorsText.append(author.getName());
                    // The span range is found after appending. For example, with "Ann, " (length
                    // 5) already present, appending "Bob" gives length 8, so start is 8 - 3 = 5
                    // and end is 8.
                    final int startPosition = authorsText.length() - author.getName().length();
                    final int endPosition = startPosition + author.getName().length();
                    authorsText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Each name is drawn in bold white with no underline, overriding the
                            // default link look of a `ClickableSpan`.
                            super.updateDrawState(ds);
                            int pureWhite = R.color.pure_white;
                            ds.setTypeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_bold));
                            ds.setColor(ResourceUtilsKt.getComponentColor(context, pureWhite));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            // Each span keeps its own author from the loop, so a tap reports the
                            // name that was touched.
                            if (listener != null) {
                                listener.onAuthorClick(author);
                            }
                        }
                    }, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Separators depend on the index. With three authors A, B and C (len 3), i=0
                    // appends ", ", i=1 (len-2) appends the localized "and" string, and i=2 (the
                    // last) appends nothing. With a single author neither branch adds anything.
                    if (i != len - 2 && i != len - 1) {
                        authorsText.append(", ");
                    } else if (i == len - 2) {
                        authorsText.append(context.getString(R.string.search_result_author_and));
                    }
                }
            }
        }

        // Full width lets the author names take the space left after the avatar in the row.
        authorRow.child(Text.create(context)
                .text(authorsText)
                .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_regular))
                .textSizeRes(R.dimen.search_article_author_text_size)
                .textColorRes(R.color.pure_white)
                .marginRes(YogaEdge.LEFT, R.dimen.search_article_author_text_margin_left)
                .widthPercent(100));

        // Velocity-topic articles get a fixed-width "plus" label on a rounded background. It is
        // added after any live label and above the content row.
        if (data.hasVelocityTopic()) {
            builder.child(Column.create(context)
                    .widthRes(R.dimen.search_item_plus_label_width)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.search_item_plus_label_margin_bottom)
                    .paddingRes(YogaEdge.BOTTOM, R.dimen.search_item_plus_label_padding)
                    .backgroundRes(R.drawable.rounded_background_plus_label)
                    .child(Text.create(context)
                            .heightRes(R.dimen.search_item_plus_label_height)
                            .textRes(R.string.search_plus_label)
                            .textSizeRes(R.dimen.search_item_plus_label_font_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .typeface(TypefaceKt.loadComponentTypeface(context, R.font.roboto_condensed_italic))
                            .textColorRes(R.color.pure_white)
                    )
            );
        }
        // The author row is left out when the source is "author"
        Column.Builder contentRow = Column.create(context).child(addTopicHeader(context, titleBuilder.build(), data));
        if (!source.equals("author")) {
            contentRow.child(authorRow);
        }
        // The action menu is always the last child of the content column, whether or not the
        // author row is present.
        contentRow.child(actionsMenuBuilder);

        // `SPACE_BETWEEN` pushes the thumbnail to the right edge, and the content column takes the
        // left side.
        builder.child(Row.create(context)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .child(contentRow)
                .child(imageRow.marginRes(YogaEdge.LEFT, R.dimen.cell_margin)));

        return builder.build();
    }

    /**
     * Returns the given title alone, or a column with a topic header above the title when the
     * model qualifies.
     */
    private static Component addTopicHeader(ComponentContext c, Component titleComponent, ArticleUIModel2 uiModel) {

        // The header needs a non-null comment count and a non-empty image headline. A null or
        // empty headline keeps the bare title.
        boolean showErrorImmersiveMode = uiModel.getCommentCount() != null && uiModel.getImageHeadline() != null && !uiModel.getImageHeadline().isEmpty();
        Component component;
        if (showErrorImmersiveMode) {
            Text.Builder headerBuilder = Text.create(c).
                    marginRes(YogaEdge.BOTTOM, R.dimen.article_topic_margin_bottom)
                    .text(uiModel.getImageHeadline())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                    .textSizeRes(R.dimen.article_topic_size)
                    .textColorRes(R.color.solid_black);
            component = Column.create(c)
                    .child(headerBuilder)
                    .child(titleComponent).build();
        } else {
            component = titleComponent;
        }
        return component;
    }

    /**
     * `uiModel` is not read, so every article type gets the same `greyish_2` color.
     */
    private static int getArticleTypeLabelColor(ComponentContext context, ArticleUIModel2 uiModel) {
        return ResourceUtilsKt.getComponentColor(context, R.color.greyish_2);
    }

    /**
     * Replaces `isLive` with `newIsLive`. The next layout pass then adds or removes the live label
     * and the top-padding change.
     */
    @OnUpdateState
    static void updateLiveStatus(StateValue<Boolean> isLive, @Param Boolean newIsLive) {
        isLive.set(newIsLive);
    }

    /**
     * `value` is the primary author bound when the avatar's handler was created. A null listener
     * makes the tap do nothing.
     */
    @OnEvent(ClickEvent.class)
    static void onAuthorClicked(ComponentContext componentContext, @Param AuthorUIModel value, @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            listener.onAuthorClick(value);
        }
    }

    /**
     * Every row starts as not live, so no live label shows until `updateLiveStatus` sets the state
     * to true.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<Boolean> isLive) {
        isLive.set(false);
    }
}
