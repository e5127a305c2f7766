/*
 * Builds one vertically centred row from a single prop: the reader's profile picture, then a text
 * label. It has no events and no state. The profile may be null: it is passed to ProfileImage
 * unchanged, and the label falls back to the login string.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.ui.model.PersonalizationProfileUIModel
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

/**
 * The reader's picture and name above the personalised feed; signed out, the login prompt.
 */
@LayoutSpec
object PersonalizationProfileSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop personalizationProfileUIModel: PersonalizationProfileUIModel
    ): Component {
        // The profile is read once so the image and the label both show the same one.
        val profile = personalizationProfileUIModel.profile
        return Row.create(c)
            .alignItems(YogaAlign.CENTER)
            .paddingDip(YogaEdge.ALL, 16f)
            .child(ProfileImage.create(c).profile(profile))
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.START, 12f)
                    .text(profile?.name ?: c.getString(R.string.personalization_profile_login))
                    .textSizeSp(16f)
                    .textColorRes(R.color.solid_black)
            )
            .build()
    }
}
