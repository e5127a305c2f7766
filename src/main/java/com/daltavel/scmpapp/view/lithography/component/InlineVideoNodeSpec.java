/*
 * Lays out an inline video item as a column with the still image and a video overlay on top, and
 * handles its tap. The InlineVideoNode component calls onCreateLayout with the article prop and
 * sends the column's ClickEvent back to onVideoClicked, which reads the same article prop.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.TreeProp;
import com.daltavel.scmpapp.R;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;

/**
 * A video article shown in the list as its still, 16:9, with the play glyph over it. A tap opens
 * the article through the ArticleClickListener2 tree prop.
 */
@LayoutSpec
public class InlineVideoNodeSpec {
    /**
     * Width over height, about 1.778, passed to Img as the image ratio.
     */
    private static final float VIDEO_RATIO = 16f / 9f;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop ArticleUIModel2 article) {
        // The video thumbnail wins over the article image. When both are null, url receives an
        // empty string rather than null.
        String still = article.getVideoThumbnail() != null ? article.getVideoThumbnail() : article.getImageUrl();
        return Column.create(c)
                .child(Img.create(c)
                        .url(still != null ? still : "")
                        .urlLq(article.getImageUrlLq())
                        .imageRatio(VIDEO_RATIO)
                        .placeholderColorRes(R.color.solid_black_alpha66))
                .child(VideoOverlay.create(c).article(article))
                .clickHandler(InlineVideoNode.onVideoClicked(c))
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onVideoClicked(ComponentContext c, @Prop ArticleUIModel2 article,
                               @TreeProp ArticleClickListener2 listener) {
        // The listener is supplied by an ancestor as a tree prop. Without one it is null, and a
        // tap does nothing.
        if (listener != null) {
            listener.onArticleClicked(article);
        }
    }
}
