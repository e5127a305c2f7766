/*
 * Builds the Litho layout for a comments entry tag and reports clicks and impressions on it.
 * onCreateLayout picks one of three shapes. It returns a compact pill from setupLightLayout when
 * isLightLayout is true, which is its default. It returns a single tappable row when the carousel
 * model exists but has no nodes. Otherwise it returns a bordered column with a title, a
 * closing-countdown subtitle and a carousel. The pill and the single row bind CommentTagNode's
 * click and visibility handlers, which lead to onClick and onVisible; both look up a
 * CommentTagEventListener tree prop and do nothing when none is provided.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static com.facebook.litho.widget.VerticalGravity.CENTER;
import static com.facebook.yoga.YogaEdge.ALL;
import static com.facebook.yoga.YogaEdge.HORIZONTAL;
import static com.facebook.yoga.YogaEdge.LEFT;
import static com.facebook.yoga.YogaEdge.START;
import static com.facebook.yoga.YogaEdge.TOP;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.SpanUtilsKt;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.date.DateUtilsKt;
import app.date.DurationUnit;
import app.factory.ColorThemeMode;
import app.ui.model.CardActionType;
import app.ui.model.CarouselWidgetUIModel;
import app.ui.model.CommentTagUiModel;
import app.ui.model.WidgetType;
import app.article.listener.CommentTagEventListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@LayoutSpec
class CommentTagNodeSpec {



    @PropDefault
    static final String pageLayoutType = "home";

    /**
     * Because this defaults to true, callers get the light pill unless they pass false explicitly.
     */
    @PropDefault
    static final Boolean isLightLayout = true;


    /**
     * colorThemeMode is consumed only by the carousel in the bordered layout, while
     * commentTagUiModel feeds every branch.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext componentContext,
            @Prop(optional = true)Boolean isLightLayout,
            @Prop CommentTagUiModel commentTagUiModel,
            @Prop ColorThemeMode colorThemeMode,
            @Prop(optional = true) String pageLayoutType ) {

        // The light branch returns before any date arithmetic, so remainingDays is computed only
        // for the two full layouts.
        if (isLightLayout) {
            return setupLightLayout(componentContext, commentTagUiModel);
        }

        CarouselWidgetUIModel carouselWidgetUIModel = commentTagUiModel.getCarouselWidgetUIModel();
        // Fourteen is both the length of the window added to the published date and the fallback
        // value kept when the model has no published date.
        int remainingDays = 14;
        Date startDate = commentTagUiModel.getPublishedDate();
        if (startDate != null) {
            // days left until 14 days after the published date
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(commentTagUiModel.getPublishedDate());
            calendar.add(Calendar.DATE, remainingDays);

            // DateUtilsKt.minus compares the window end with the current time in DurationUnit.DAY
            // units, and the result is cast to int; for example, a date published ten days ago
            // puts the window end four days ahead of now.
            remainingDays = (int)DateUtilsKt.minus(calendar.getTime(), new Date(), DurationUnit.DAY);
        }

        // A null carousel model falls to the else branch, giving the bordered layout without a
        // carousel; only a present model with zero nodes gives the single row.
        if (carouselWidgetUIModel != null && carouselWidgetUIModel.getNodeCount() == 0) {
            //single comment tag
            Row.Builder commentTagSingleBuilder= Row.create(componentContext)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .clickHandler(CommentTagNode.onClick(componentContext, CardActionType.BUTTON))
                    .paddingRes(ALL, R.dimen.comment_tag_padding)
                    .heightRes(R.dimen.comment_tag_height)
                    .marginRes(HORIZONTAL,R.dimen.comment_tag_margin)
                    .backgroundRes(R.drawable.rounded_bg_conversations)
                    .visibleHandler(CommentTagNode.onVisible(componentContext));

            // flexGrow(1) lets the label container take the free width, pushing the comment icon
            // glyph added after it to the far end of the row.
            Row.Builder textContainerBuilder = Row.create(componentContext)
                    .flexGrow(1).child(Text.create(componentContext)
                            .text(ResourceUtilsKt.getComponentString(componentContext, R.string.comment_tag_conversations).toUpperCase())
                            .textColorRes(R.color.dark_navy)
                            .textSizeRes(R.dimen.comment_tag_text_size)
                            .verticalGravity(CENTER));

            // Null and zero counts both skip this child, so no empty parentheses appear; otherwise
            // the count is formatted by SpanUtilsKt.formatCount with its flag set to true and
            // wrapped in parentheses.
            if (commentTagUiModel.getCommentCount() != null && commentTagUiModel.getCommentCount() > 0) {
                textContainerBuilder.child(Text.create(componentContext)
                        .marginRes(LEFT, R.dimen.comment_tag_count_margin)
                        .text("(" + SpanUtilsKt.formatCount(commentTagUiModel.getCommentCount(), true) + ")")
                        .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_bold))
                        .textColorRes(R.color.dark_navy)
                        .textSizeRes(R.dimen.comment_tag_text_size)
                        .verticalGravity(CENTER));
            }

            // The icon is a text glyph in the scmp_next font, so its size and colour come from
            // text attributes rather than a drawable.
            commentTagSingleBuilder.child(textContainerBuilder)
                    .child(Text.create(componentContext)
                            .textColorRes(R.color.navy_blue)
                            .verticalGravity(CENTER)
                            .textSizeRes(R.dimen.comment_tag_text_size)
                            .textRes(R.string.icon_comment)
                            .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.scmp_next)));

            return commentTagSingleBuilder.build();

        }
        else {
            // multiple comment tag
            Column.Builder commentTagMultipleBuilder= Column.create(componentContext)
                    .marginRes(HORIZONTAL,R.dimen.comment_tag_margin)
                    .border(Border.create(componentContext)
                            .widthRes(ALL, R.dimen.comment_tag_border_width)
                            .radiusRes(R.dimen.comment_tag_border_radius)
                            .colorRes(ALL, R.color.light_grey)
                            .build());

            Row.Builder commentTagTitle = Row.create(componentContext)
                    .marginRes(TOP, R.dimen.comment_tag_padding)
                    .marginRes(HORIZONTAL, R.dimen.comment_tag_padding)
                    .child(Image.create(componentContext)
                            .drawableRes(R.drawable.ic_icon_conversation))
                    .child(Text.create(componentContext)
                            .textRes(R.string.comment_tag_conversations)
                            .marginRes(LEFT, R.dimen.comment_tag_header_text_margin)
                            .textColorRes(R.color.solid_black)
                            .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_condensed_bold))
                            .textSizeRes(R.dimen.comment_tag_header_text_size)
                            .verticalGravity(CENTER));

            // Same null-or-zero rule as the single row, but the count uses the condensed regular
            // font and black header colour.
            if (commentTagUiModel.getCommentCount() != null && commentTagUiModel.getCommentCount() > 0) {
                commentTagTitle.child(Text.create(componentContext)
                .marginRes(LEFT, R.dimen.comment_tag_count_margin)
                        .text("(" + SpanUtilsKt.formatCount(commentTagUiModel.getCommentCount(), true) + ")")
                        .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_condensed_regular))
                        .textColorRes(R.color.solid_black)
                        .textSizeRes(R.dimen.comment_tag_header_text_size)
                        .verticalGravity(CENTER));
            }

            //add comment tag title
            commentTagMultipleBuilder.child(commentTagTitle);

            //add sub title
            if (remainingDays >0) {
                // Shown only while remainingDays is positive, so an elapsed window hides it; with
                // no published date the fallback 14 is formatted into the string resource.
                commentTagMultipleBuilder.child(Text.create(componentContext)
                .marginRes(HORIZONTAL, R.dimen.comment_tag_padding)
                        .text(componentContext.getString(R.string.comment_tag_conversations_close, remainingDays))
                        .textColorRes(R.color.brown_grey)
                        .textSizeRes(R.dimen.comment_tag_header_text_close_size)
                        .marginRes(TOP,R.dimen.comment_tag_header_text_close_margin));
            }

            //add content-carousel view
            if (carouselWidgetUIModel != null) {
                // Start and end decorators and item margins are disabled here, and this is the
                // only place colorThemeMode is passed on.
                commentTagMultipleBuilder.child(CarouselNode.create(componentContext)
                        .marginRes(TOP, R.dimen.comment_tag_content_margin)
                        .carouselWidgetUIModel(carouselWidgetUIModel)
                        .colorThemeMode(colorThemeMode)
                        .dynamicHeight(true)
                        .withStartDecorator(false)
                        .withEndDecorator(false)
                        .withItemMargin(false));
            }

            // This column sets no click or visible handler, so onClick and onVisible fire only for
            // the single row and the light pill.
            return commentTagMultipleBuilder.build();
        }

    }

    /**
     * Public and static so it can be called with a model directly; it still binds CommentTagNode's
     * click and visible handlers to the given context.
     */
    public static Component setupLightLayout(ComponentContext componentContext, CommentTagUiModel commentTagUiModel) {
        // isStyle selects the background, dark grey when true and dodger blue otherwise; the icon
        // glyph is the first child, so later children follow it in order.
        Row.Builder declareThisRowLayoutBuilder = Row.create(componentContext)
                .heightRes(R.dimen.light_comment_tag_height)
                .marginRes(HORIZONTAL, R.dimen.comment_tag_margin)
                .justifyContent(YogaJustify.CENTER)
                .alignItems(YogaAlign.CENTER)
                .backgroundRes(commentTagUiModel.isStyle() ? R.drawable.rounded_bg_dark_grey : R.drawable.rounded_bg_dodger_blue)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .child(Text.create(componentContext)
                        .marginRes(TOP, R.dimen.light_comment_tag_icon_top)
                        .textColorRes(R.color.pure_white)
                        .verticalGravity(CENTER)
                        .textSizeRes(R.dimen.light_comment_tag_text_size)
                        .textRes(R.string.icon_comment)
                        .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.scmp_next)))
                .clickHandler(CommentTagNode.onClick(componentContext, CardActionType.BUTTON))
                .visibleHandler(CommentTagNode.onVisible(componentContext));

        // The label is built here but attached last, after the optional count.
        Text.Builder textComponent = Text.create(componentContext)
                .textColorRes(R.color.pure_white)
                .verticalGravity(CENTER)
                .textSizeRes(R.dimen.light_comment_tag_text_size)
                .text(ResourceUtilsKt.getComponentString(componentContext, R.string.comment_tag_conversations).toUpperCase())
                .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_regular));

        if (commentTagUiModel.getCommentCount() != null && commentTagUiModel.getCommentCount() > 0) {
            // Unlike the full layouts, the pill shows the raw number through String.valueOf, with
            // no parentheses or formatCount.
            Text.Builder textCountComponent = Text.create(componentContext)
                    .marginRes(HORIZONTAL, R.dimen.light_comment_tag_text_margin)
                    .textColorRes(R.color.pure_white)
                    .verticalGravity(CENTER)
                    .textSizeRes(R.dimen.light_comment_tag_text_size)
                    .text(String.valueOf(commentTagUiModel.getCommentCount()))
                    .typeface(TypefaceKt.loadComponentTypeface(componentContext, R.font.roboto_bold));
            declareThisRowLayoutBuilder.child(textCountComponent);
        } else {
            // Without a count, the label takes a start margin itself, so some space still
            // separates it from the icon where the count's horizontal margin would otherwise sit.
            textComponent.marginRes(START, R.dimen.light_comment_tag_text_margin);
        }
        // Added after the count so the children read icon, count, label.
        declareThisRowLayoutBuilder.child(textComponent);
        return declareThisRowLayoutBuilder.build();
    }

    @OnEvent(ClickEvent.class)
    static void onClick(
            ComponentContext c,
            @TreeProp CommentTagEventListener commentTagEventListener,
            @Param CardActionType cardActionType) {
        // A missing listener tree prop makes the tap a no-op rather than a failure.
        if (commentTagEventListener != null) {
            // The second argument is always null; cardActionType is the event param bound when
            // CommentTagNode.onClick was created, which in this spec is always
            // CardActionType.BUTTON.
            commentTagEventListener.onCommentTagClick(WidgetType.BUTTON, null, cardActionType);
        }
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @TreeProp CommentTagEventListener commentTagEventListener,
            @Prop CommentTagUiModel commentTagUiModel) {
        if (commentTagEventListener != null) {
            // Reports the entity UUID from the current commentTagUiModel prop each time the tag
            // becomes visible.
            commentTagEventListener.onCommentTagVisible(WidgetType.BUTTON, commentTagUiModel.getEntityUuid());
        }
    }

}
