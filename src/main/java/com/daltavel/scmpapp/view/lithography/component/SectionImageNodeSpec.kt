package com.daltavel.scmpapp.view.lithography.component

import app.home.widget.MagazineItemUIModel
import app.ui.model.ChannelSections
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

/**
 * The section's image, centred: the Post Mag image for magazine sections, the Style image
 * otherwise. widthPx and heightPx are dimension resources; -1 keeps the image's own size.
 */
@LayoutSpec
object SectionImageNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: MagazineItemUIModel): Component {
        val image = Image.create(c)
            .drawableRes(if (ChannelSections.isMagazine(uiModel.style)) R.drawable.ic_post_mag else R.drawable.ic_style)
        if (uiModel.widthPx != -1) image.widthRes(uiModel.widthPx)
        if (uiModel.heightPx != -1) image.heightRes(uiModel.heightPx)
        return Row.create(c)
            .widthPercent(100f)
            .justifyContent(YogaJustify.CENTER)
            .child(image)
            .build()
    }
}
