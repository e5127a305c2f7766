package com.daltavel.scmpapp.view.lithography.component;

import static com.facebook.litho.widget.VerticalGravity.CENTER;
import static com.facebook.yoga.YogaEdge.BOTTOM;
import static com.facebook.yoga.YogaEdge.LEFT;
import static com.facebook.yoga.YogaEdge.RIGHT;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.daltavel.scmpapp.R;

import app.ui.SpanUtilsKt;
import app.ui.TypefaceKt;
import app.article.lithography.ArticleActionFactory;

/**
 * A component spec to display a view to show the comment count
 *
 * @prop isHorizontal: If true, comment count will be displayed aside 'Icon_Comment', otherwise only 'Icon_Comment' is shown
 * @prop commentCount: displayed comment count
 * @prop actionItemSpace: space between article action item
 * @prop actionItemSizeRes: size resource for counter view (Icon_Comment)
 * @prop viewColorRes: color for Icon and Text
 *
 * @see ArticleActionFactory
 */
@LayoutSpec
public class CommentViewSpec {

    /**
     * Used when no size resource is given. The value is passed straight to buildIconText.
     */
    @PropDefault
    static final int actionItemSizeRes = 0;
    /**
     * This single colour applies to both the icon and the count text.
     */
    @PropDefault
    static final int viewColorRes = R.color.pure_white;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) int actionItemSizeRes,
            @Prop(optional = true) int actionItemMinSizeRes,
            @Prop(optional = true) int actionItemSpace,
            @Prop(optional = true) int viewColorRes,
            @Prop(optional = true) boolean isHorizontal,
            @Prop int commentCount
    ) {
        Row.Builder componentBuilder = Row.create(c);

        // The icon is always the first child. Its right margin separates it from the count in
        // horizontal mode.
        componentBuilder.child(ArticleActionFactory.INSTANCE
                .buildIconText(c,
                        R.string.icon_comment,
                        actionItemSizeRes,
                        actionItemMinSizeRes,
                        viewColorRes,
                        0.0f)
                .marginRes(RIGHT, R.dimen.comment_view_label_margin_right));

        // In vertical mode, commentCount is required but never shown.
        if(isHorizontal) {
            componentBuilder.child(Text.create(c)
                    .text(SpanUtilsKt.formatCount(commentCount, false))
                    .textSizeRes(R.dimen.comment_view_label_font_size)
                    .textColorRes(viewColorRes)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .verticalGravity(CENTER));
            // actionItemSpace is used as a dimension resource. It spaces items on the left when
            // horizontal and below when vertical.
            componentBuilder.paddingRes(LEFT, actionItemSpace);
        } else {
            componentBuilder.paddingRes(BOTTOM, actionItemSpace);
        }

        return componentBuilder.build();
    }
}
