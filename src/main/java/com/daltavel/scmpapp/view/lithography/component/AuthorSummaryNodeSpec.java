/*
 * Lays out an author summary card with Litho. It is a row holding the author's image and, beside
 * it, a column with an accent line, the author's name, a collapsible bio and a row of social media
 * icons. onCreateLayout builds the row and hands the column to createAuthorSummary, which fills
 * each section only when the model has data for it and otherwise leaves an empty placeholder. Each
 * social icon carries its own URL as an event parameter. A tap flows through the generated
 * AuthorSummaryNode handler to onSocialMediaItemClicked, which passes the URL to a listener taken
 * from the component tree.
 */
package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.datamodel.SocialMediaItem;
import com.daltavel.scmpapp.view.lithography.widget.TouchDownFeedbackView;

import java.util.ArrayList;
import java.util.List;

import app.article.lithography.ArticleActionFactory;
import app.article.listener.SocialMediaItemClickListener;
import app.metrics.Bounds;
import style.TextStyle;
import app.ui.TypefaceKt;
import app.ui.model.AuthorUIModel;
import app.ui.model.ImageStyle;

@LayoutSpec
public class AuthorSummaryNodeSpec {

    /**
     * Both props are optional, so authorUIModel may be null; in that case only the accent line and
     * three empty placeholders are produced. colorTheme supplies the name color, the bio color and
     * the accent color, and it is passed on to the social item factory.
     */
    private static Column.Builder createAuthorSummary(ComponentContext c,
                                                      AuthorUIModel authorUIModel,
                                                      Bounds colorTheme) {
        // Each section starts as a wrapper around an EmptyComponent so the column at the end can
        // add all three children unconditionally; a section is replaced below only when its data
        // is present.
        Component.Builder authorNames = Wrapper.create(c).delegate(new EmptyComponent());
        Component.Builder bio = Wrapper.create(c).delegate(new EmptyComponent());
        Component.Builder socialMedia = Wrapper.create(c).delegate(new EmptyComponent());

        if(authorUIModel != null) {
            String authorName = authorUIModel.getName() != null ? authorUIModel.getName() : "";
            // A null bio and an empty bio both become the empty string, so the bio section is
            // skipped in either case.
            String authorBio = authorUIModel.getBio() != null && !authorUIModel.getBio().isEmpty() ? authorUIModel.getBio() : "";
            // Icons are built for the AUTHOR_DETAIL node type from the author's social links and
            // the theme; the size of this list decides below whether a social row appears at all.
            List<SocialMediaItem>socialMediaItems =
                    ArticleActionFactory.INSTANCE.buildSocialItems(ArticleActionFactory.NodeType.AUTHOR_DETAIL, authorUIModel.getSocialLinks(), colorTheme);

            // AuthorNames takes a list of authors, so the single author is wrapped in a
            // one-element list.
            List<AuthorUIModel> authors = new ArrayList<>();
            authors.add(authorUIModel);

            // A null name was turned into the empty string above, so a missing name and a blank
            // name both leave the placeholder in place.
            if (!authorName.isEmpty()) {
                authorNames = AuthorNames.create(c)
                        .widthPercent(100f)
                        .marginRes(YogaEdge.TOP, R.dimen.node_author_summary_name_margin_top)
                        .authors(authors)
                        .authorNameTextStyle(
                                new TextStyle(R.dimen.node_author_summary_name_font_size,
                                        colorTheme.getStart2(),
                                        R.font.roboto_bold,
                                        R.dimen.default_text_letter_spacing,
                                        R.dimen.node_author_names_line_height_small,
                                        R.dimen.zero_padding,
                                        R.dimen.zero_padding,
                                        R.dimen.zero_padding,
                                        R.dimen.zero_padding
                                ));
            }

            // Passes 4 to lineForCollapse and places the show-more control next to the content.
            if (!authorBio.isEmpty()) {
                bio = CollapsableTextNode
                        .create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.node_author_summary_bio_margin_top)
                        .text(authorBio)
                        .lineForCollapse(4)
                        .textSizeRes(R.dimen.node_author_summary_bio_font_size)
                        .textColorRes(colorTheme.getTextColorRes())
                        .fontRes(R.font.roboto_regular)
                        .showMorePosition(CollapsableTextNodeSpec.ShowMorePosition.NEXT_TO_CONTENT);
            }

            // With no social items the placeholder stays, so no empty row with a top margin is
            // added.
            if (socialMediaItems.size() > 0) {
                // socialMedia is typed as Component.Builder, which is why the loop casts it back
                // to Row.Builder before appending children.
                socialMedia = Row.create(c).marginRes(YogaEdge.TOP, R.dimen.node_author_summary_social_media_margin_top);
                // Each icon is a glyph from the icon font, wrapped in a touch-feedback view whose
                // click handler binds that item's intent URL, so each icon reports its own link;
                // the right margin spaces the icons apart.
                for (final SocialMediaItem item : socialMediaItems) {
                    ((Row.Builder)socialMedia).child(
                            TouchDownFeedbackView
                                    .create(c)
                                    .marginRes(YogaEdge.RIGHT, R.dimen.node_author_summary_social_media_margin_right)
                                    .maxWidthRes(item.getIconFontMaxSizeRes())
                                    .clickHandler(AuthorSummaryNode.onSocialMediaItemClicked(c, item.getIntentUrl()))
                                    .child(
                                            Text
                                                    .create(c)
                                                    .textRes(item.getIconFontRes())
                                                    .textSizeRes(item.getIconFontSizeRes())
                                                    .textColorRes(item.getColorRes())
                                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                                    )
                    );
                }
            }
        }

        // The accent line takes its color from colorTheme.getEnd2() and sits above the name.
        return Column.create(c)
                .marginRes(YogaEdge.LEFT, R.dimen.node_author_summary_info_margin)
                .child(
                        SolidColor.create(c)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.node_author_indicator_line_margin_bottom)
                                .colorRes(colorTheme.getEnd2())
                                .widthRes(R.dimen.node_author_line_width)
                                .heightRes(R.dimen.node_author_summary_line_height)
                )
                .child(authorNames)
                .child(bio)
                .child(socialMedia);
    }

    /**
     * The image has a fixed size with a separate minimum, uses the STYLE_250_250 image style and
     * has no border. It receives authorUIModel even when that is null, and the summary column
     * follows it in the same row.
     */
    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true) AuthorUIModel authorUIModel,
                                    @Prop(optional = true) Bounds colorTheme) {

        Row.Builder mainRow = Row.create(c)
                .widthPercent(100f)
                .marginRes(YogaEdge.VERTICAL, R.dimen.node_author_summary_layout_margin_vertical)
                .child(AuthorImage
                        .create(c)
                        .widthRes(R.dimen.node_author_summary_image_size)
                        .heightRes(R.dimen.node_author_summary_image_size)
                        .minWidthRes(R.dimen.node_author_summary_image_min_size)
                        .minHeightRes(R.dimen.node_author_summary_image_min_size)
                        .imageStyle(ImageStyle.STYLE_250_250)
                        .enableShowBorder(false)
                        .author(authorUIModel)
                )
                .child(createAuthorSummary(c, authorUIModel, colorTheme));

        return mainRow.build();
    }

    /**
     * Runs on a tap of a social icon. url is the value bound when the handler was created in
     * createAuthorSummary, and the listener comes from a tree prop set by an ancestor; when no
     * ancestor supplies one, the tap does nothing.
     */
    @OnEvent(ClickEvent.class)
    static void onSocialMediaItemClicked(ComponentContext c, @Param String url, @TreeProp SocialMediaItemClickListener clickListener) {
        if (clickListener != null) {
            clickListener.onSocialMediaClick(url);
        }
    }
}
