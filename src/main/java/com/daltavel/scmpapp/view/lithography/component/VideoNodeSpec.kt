/*
 * Lays out VideoNode as a full-width column: an image sized by the model's ratio, then an optional
 * title and duration. The same two props feed both the layout and onVideoClick. VideoNode reaches
 * onVideoClick through the handler set on the column.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.VideoNodeListener
import app.ui.model.VideoUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

/**
 * A video in an article: its still at the video's ratio, title and duration. Tapping it hands the
 * video to the listener. Without a video model the node is empty.
 */
@LayoutSpec
object VideoNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop videoNodeClickListener: VideoNodeListener,
        @Prop(optional = true) videoUIModel: VideoUIModel?
    ): Component {
        val column = Column.create(c).widthPercent(100f)
        // With no model, the column is returned before the click handler is attached, so an empty
        // node takes no taps.
        val video = videoUIModel ?: return column.build()
        // The image fills the width and aspectRatio derives its height. For example, a ratio of 2
        // on a 360dp-wide column gives a 180dp-tall image. urlLq supplies the fallback image URL.
        column.clickHandler(VideoNode.onVideoClick(c))
            .child(
                Img.create(c)
                    .widthPercent(100f)
                    .aspectRatio(video.ratio)
                    .url(video.videoImageUrl)
                    .urlLq(video.videoFallbackImageUrl)
                    .placeholderColorRes(R.color.pale)
            )
        // Both conditions must hold: a null or empty title is skipped even when isShowVideoTitle
        // is true.
        if (video.isShowVideoTitle && !video.videoTitle.isNullOrEmpty()) {
            column.child(
                Text.create(c)
                    .marginDip(YogaEdge.TOP, 8f)
                    .text(video.videoTitle)
                    .textSizeSp(16f)
                    .textColorRes(R.color.solid_black)
            )
        }
        video.durationString?.let { duration ->
            column.child(
                Text.create(c)
                    .text(duration)
                    .textSizeSp(12f)
                    .textColorRes(R.color.solid_black_alpha99)
            )
        }
        return column.build()
    }

    @OnEvent(ClickEvent::class)
    fun onVideoClick(
        c: ComponentContext,
        @Prop videoNodeClickListener: VideoNodeListener,
        @Prop(optional = true) videoUIModel: VideoUIModel?
    ) {
        // The model is checked again here because this handler receives the component's props when
        // the tap happens. The listener is required, so only the model can be missing.
        videoUIModel?.let { videoNodeClickListener.onVideoClick(it) }
    }
}
