/*
 * Builds the author header shown by AuthorDetailNode: a row with the author's name, location,
 * handle, social icons and photo, followed by a collapsible block of role, education, bio,
 * expertise and languages text. The author is kept as component state, seeded once from the
 * initAuthorUIModel prop. An AuthorDetailChangeEvent replaces that state asynchronously, and the
 * layout is then rebuilt from the new value. Every click on the handle or a social icon goes
 * through onSocialMediaItemClicked, which passes the URL bound at layout time to the
 * SocialMediaItemClickListener found in the tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.common.global.HtmlTag;
import com.daltavel.scmpapp.datamodel.SocialMediaItem;
import com.daltavel.scmpapp.view.lithography.event.AuthorDetailChangeEvent;
import com.daltavel.scmpapp.view.lithography.widget.TouchDownFeedbackView;

import app.ui.SpanUtilsKt;
import app.ui.TypefaceKt;

import app.article.lithography.ArticleActionFactory;

import java.util.List;

import app.article.listener.LayoutCallback;
import app.article.listener.SocialMediaItemClickListener;

import app.ui.model.AuthorUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.ImageStyle;
import geometry.Viewport;

@LayoutSpec
public class AuthorDetailNodeSpec {

    /**
     * Runs once per component instance. Because AuthorDetailNode.transferState carries author over
     * between layouts, a later change to initAuthorUIModel does not replace the state; only
     * updateAuthorDetail does.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<AuthorUIModel> author, @Prop AuthorUIModel initAuthorUIModel) {
        author.set(initAuthorUIModel);
    }

    /**
     * Reached through AuthorDetailNodeStateContainer.applyStateUpdate for update type 0, with
     * params[0] as the new model. It overwrites the current value outright, so passing null clears
     * the author.
     */
    @OnUpdateState
    static void updateAuthorDetail(StateValue<AuthorUIModel> currentAuthorDetail, @Param AuthorUIModel newAuthorDetail) {
        currentAuthorDetail.set(newAuthorDetail);
    }

    /**
     * Queues an asynchronous state update rather than a synchronous one.
     * AuthorDetailNode.updateAuthorDetailAsync does nothing when the context has no component
     * scope, and in that case the event is dropped.
     */
    @OnEvent(AuthorDetailChangeEvent.class)
    static void onAuthorDetailChanged(final ComponentContext c, @FromEvent final AuthorUIModel author) {
        AuthorDetailNode.updateAuthorDetailAsync(c, author);
    }

    /**
     * intentUrl is params[1] of the handler, fixed when createAuthorContactInfo built it, so it
     * reflects the author at that layout. With no listener in the tree props, the click is
     * ignored.
     */
    @OnEvent(ClickEvent.class)
    static void onSocialMediaItemClicked(final ComponentContext c, @Param String intentUrl, @TreeProp SocialMediaItemClickListener socialMediaItemClickListener) {
        if (socialMediaItemClickListener != null) {
            socialMediaItemClickListener.onSocialMediaClick(intentUrl);
        }
    }

    /**
     * Reads author from state, not from the prop, so it renders whatever the last update set.
     */
    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c, @State AuthorUIModel author, @Prop(optional = true) Viewport colorTheme, @Prop(optional = true) LayoutCallback createLayoutCallBack) {
        final Column.Builder root = Column.create(c);

        // The contact column asks for full width next to a fixed-size photo held at its minimum
        // size. For non-columnists the border width and color resources are 0, so no border is
        // drawn.
        final Row.Builder authorDetailContainer = Row.create(c)
                .minHeightRes(R.dimen.author_detail_image_min_size)
                .marginRes(YogaEdge.BOTTOM, R.dimen.author_detail_contact_info_margin_bottom)
                .child(createAuthorContactInfo(c, author, colorTheme)
                        .widthPercent(100.0f))
                .child(AuthorImage.create(c)
                        .widthRes(R.dimen.author_detail_image_size)
                        .heightRes(R.dimen.author_detail_image_size)
                        .minWidthRes(R.dimen.author_detail_image_min_size)
                        .minHeightRes(R.dimen.author_detail_image_min_size)
                        .imageStyle(ImageStyle.STYLE_250_250)
                        .author(author)
                        .borderWidthRes(author.isColumnist() ? R.dimen.opinion_list_columnist_image_border : 0)
                        .borderColorRes(author.isColumnist() ? R.color.tealish : 0));

        root.marginRes(YogaEdge.TOP, R.dimen.author_detail_node_margin_top)
                .marginRes(YogaEdge.BOTTOM, R.dimen.author_detail_node_margin_bottom)
                .child(authorDetailContainer);

        // The text is built first so the collapsible block can be left out entirely when every
        // field is empty.
        SpannableStringBuilder spannableText = createAuthorDetailText(c, author);
        if (spannableText.length() > 0) {
            // Passes 7 as lineForCollapse. The text keeps the bold spans added by
            // createAuthorDetailText.
            root.child(CollapsableTextNode.create(c)
                    .text(spannableText)
                    .lineForCollapse(7)
                    .textSizeRes(R.dimen.author_detail_font_size)
                    .textColorRes(colorTheme.getMaximum())
                    .fontRes(R.font.roboto_regular)
            );
        }

        // The callback runs on every layout pass, after the children are assembled but before
        // root.build(), and it receives only the context.
        if (createLayoutCallBack != null) {
            createLayoutCallBack.onCreateLayout(c);
        }

        return root.build();
    }

    /**
     * Joins up to five sections in a fixed order: role, education, bio, expertise, languages. Each
     * section is skipped when its source is null or empty, and sections are separated by a blank
     * line.
     */
    private static SpannableStringBuilder createAuthorDetailText(ComponentContext c, AuthorUIModel author) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // The role goes through ContentNodeSpec.getAttributedText as a paragraph node, and only
        // its plain string is kept. Any spans that call produced are discarded by toString().
        if (author.getRole() != null && !author.getRole().isEmpty()) {
            ContentUIModel model = new ContentUIModel();
            model.setType(HtmlTag.PARAGRAPH.getValue());
            model.setChildren(author.getRole());
            String body = ContentNodeSpec.getAttributedText(c, model).toString();
            if (!body.isEmpty()) {
                sb.append(body);
                // The role is always first, so 0 to length covers exactly it. The span is
                // exclusive at both ends, so text appended later does not become bold.
                boldText(sb, 0, sb.length());
            }
        }

        if (author.getEducation() != null && !author.getEducation().isEmpty()) {
            appendNewLineIfNeeded(sb);
            sb.append(createTitleBodyText(c.getString(R.string.author_page_education), author.getEducation()));
        }

        if (author.getBio() != null && !author.getBio().isEmpty()) {
            appendNewLineIfNeeded(sb);
            sb.append(author.getBio());
        }

        if (author.getAreaOfExpertise() != null && !author.getAreaOfExpertise().isEmpty()) {
            appendNewLineIfNeeded(sb);
            // The list is joined with ", ", so ["Asia", "Trade"] becomes "Asia, Trade" after the
            // bold title.
            sb.append(createTitleBodyText(c.getString(R.string.author_page_areas_of_expertise), SpanUtilsKt.joinWithSeparator(author.getAreaOfExpertise(), ", ")));
        }

        if (author.getLanguageSpoken() != null && !author.getLanguageSpoken().isEmpty()) {
            appendNewLineIfNeeded(sb);
            sb.append(createTitleBodyText(c.getString(R.string.author_page_languages_spoken), SpanUtilsKt.joinWithSeparator(author.getLanguageSpoken(), ", ")));
        }

        return sb;
    }

    // Appends a blank line if the text so far is not blank
    private static void appendNewLineIfNeeded(SpannableStringBuilder sb) {
        // Trims so that whitespace-only text counts as blank. Example: with no role, sb is "" and
        // education starts at index 0 with no leading blank line. With role "Editor", the result
        // is "Editor\n\n" followed by the education text.
        if (sb.toString().trim().length() > 0) {
            sb.append("\n\n");
        }
    }

    /**
     * Returns a spanned title-space-body sequence. When sb.append receives it, its bold span is
     * copied along with it.
     */
    private static CharSequence createTitleBodyText(final String title, final String body) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        int start = text.length();
        text.append(title);
        // For a 9-character title the span covers 0 to 9. The space and body appended next stay
        // plain because the span is exclusive at both ends.
        boldText(text, start, text.length());
        text.append(" ");
        text.append(body);
        return text;
    }

    private static void boldText(SpannableStringBuilder sb, int start, int end) {
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the left column. Each missing part becomes a Wrapper around an EmptyComponent, so the
     * five child slots are always filled in the same order.
     */
    private static Component.Builder createAuthorContactInfo(ComponentContext c, AuthorUIModel authorUIModel, Viewport colorTheme) {
        final Column.Builder container = Column.create(c);
        // Only the name check tolerates a null model; the later fields are read from authorUIModel
        // directly.
        final String name = authorUIModel == null || authorUIModel.getName() == null ? "" : authorUIModel.getName();

        Component.Builder authorName = Wrapper.create(c).delegate(new EmptyComponent());
        if (!name.isEmpty()) {
            authorName = Text.create(c)
                    .text(name)
                    .textSizeRes(R.dimen.author_detail_name_font_size)
                    .textColorRes(colorTheme.getDepth())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                    .ellipsize(TextUtils.TruncateAt.END)
                    .letterSpacing(0);
        }


        final String location = authorUIModel.getLocation() != null ? authorUIModel.getLocation() : "";
        Component.Builder authorLocation = Wrapper.create(c).delegate(new EmptyComponent());
        if (!location.isEmpty()) {
            authorLocation = Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.author_detail_location_margin_top)
                    .text(location)
                    .textSizeRes(R.dimen.author_detail_location_font_size)
                    .textColorRes(colorTheme.getBitDepth())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_regular))
                    .letterSpacing(0);
        }


        // The handle is the visible text and also the component key. Clicking it sends
        // getTwitterUrl(), not the handle, to the click listener.
        final String socialMediaIdentity = authorUIModel.getTwitterHandle() != null ? authorUIModel.getTwitterHandle() : "";
        Component.Builder authorSocialMedia = Wrapper.create(c).delegate(new EmptyComponent());
        if (!socialMediaIdentity.isEmpty()) {
            authorSocialMedia = Text.create(c)
                    .key(socialMediaIdentity)
                    .marginRes(YogaEdge.TOP, R.dimen.author_detail_social_name_margin_top)
                    .text(socialMediaIdentity)
                    .textSizeRes(R.dimen.author_detail_social_name_font_size)
                    .textColorRes(colorTheme.getStride())
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .letterSpacing(0)
                    .clickHandler(AuthorDetailNode.onSocialMediaItemClicked(c, authorUIModel.getTwitterUrl()));
        }

        // The item list comes from ArticleActionFactory for the AUTHOR_DETAIL node type, using the
        // author's social links and colorTheme. The icon row is added only when the list is
        // non-empty.
        final List<SocialMediaItem> socialMediaItems = ArticleActionFactory.INSTANCE.buildSocialItems(
                ArticleActionFactory.NodeType.AUTHOR_DETAIL,
                authorUIModel.getSocialLinks(),
                colorTheme
        );
        Component.Builder layoutSocialItems = Wrapper.create(c).delegate(new EmptyComponent());
        if (socialMediaItems.size() > 0) {
            Row.Builder socialItems = Row.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.author_detail_social_icon_margin_top)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.author_detail_social_icon_margin_bottom);
            // Each icon gets its own click handler bound to that item's intent URL. They all reach
            // the same onSocialMediaItemClicked event method.
            for (final SocialMediaItem socialMediaItem : socialMediaItems) {
                socialItems.child(
                        TouchDownFeedbackView.create(c)
                                .marginRes(YogaEdge.RIGHT, R.dimen.author_detail_social_icon_margin_right)
                                .maxWidthRes(socialMediaItem.getIconFontMaxSizeRes())
                                .clickHandler(AuthorDetailNode.onSocialMediaItemClicked(c, socialMediaItem.getIntentUrl()))
                                .child(
                                        Text.create(c)
                                                .textRes(socialMediaItem.getIconFontRes())
                                                .textSizeRes(socialMediaItem.getIconFontSizeRes())
                                                .textColorRes(socialMediaItem.getColorRes())
                                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                                ));
            }
            layoutSocialItems = socialItems;
        }
        // Absolute positioning takes the bar out of the column's flow, so it is pinned near the
        // bottom edge without pushing the other children.
        final SolidColor.Builder borderBottom = SolidColor.create(c)
                .widthRes(R.dimen.author_detail_bio_indicator_width)
                .heightRes(R.dimen.author_detail_bio_indicator_height)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(YogaEdge.BOTTOM, R.dimen.author_detail_bio_indicator_margin_bottom)
                .colorRes(colorTheme.getCount());

        // Children are added top to bottom: name, location, handle, icon row, then the bar, which
        // is placed by its absolute position rather than by this order.
        return container
                .child(authorName)
                .child(authorLocation)
                .child(authorSocialMedia)
                .child(layoutSocialItems)
                .child(borderBottom);
    }
}
