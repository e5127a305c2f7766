/*
 * Builds VideoOverlay as an absolutely positioned row, offset from its parent's left and bottom
 * edges by the play-margin dimension, so it takes no space in the parent's flow. The row holds a
 * play glyph, drawn from a string resource in the app's icon font, then the article's length text
 * when one is found.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import android.text.Layout;

import app.ui.TypefaceKt;
import app.ui.model.ArticleUIModel2;

/**
 * The play glyph laid over an audio or video article's image, with the video's length beside it
 * when the article has one.
 */
@LayoutSpec
public class VideoOverlaySpec {
    /**
     * Default for the optional playIconSizeRes prop. VideoOverlay initialises its field from this,
     * so callers that never set the prop get play_icon_size.
     */
    @PropDefault static final int playIconSizeRes = R.dimen.play_icon_size;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop ArticleUIModel2 article,
            @Prop(optional = true) int playIconSizeRes) {
        // Only the glyph's text size comes from the prop. A caller can enlarge the icon this way,
        // while the length text keeps its fixed size.
        Row.Builder row = Row.create(c)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(YogaEdge.LEFT, R.dimen.article_homepage_video_play_margin)
                .positionRes(YogaEdge.BOTTOM, R.dimen.article_homepage_video_play_margin)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.FLEX_START)
                .child(Text.create(c)
                        .text(c.getText(R.string.icon_play))
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                        .textSizeRes(playIconSizeRes)
                        .textColorRes(R.color.pure_white)
                        .backgroundRes(R.color.solid_black_alpha66)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .verticalGravity(VerticalGravity.CENTER));
        // A non-null duration wins even when it is empty, and only a null duration falls back to
        // getVideoLength. So a duration of "" with a length of "3:20" shows no length text.
        String length = article.getVideoDuration() != null ? article.getVideoDuration() : article.getVideoLength();
        if (length != null && !length.isEmpty()) {
            row.child(Text.create(c)
                    .text(length)
                    .textSizeRes(R.dimen.article_homepage_video_play_icon_size)
                    .textColorRes(R.color.pure_white)
                    .backgroundRes(R.color.solid_black_alpha66)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_video_play_margin));
        }
        return row.build();
    }
}
