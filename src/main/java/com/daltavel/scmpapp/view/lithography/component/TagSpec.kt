/*
 * The generated Tag passes its display props to onCreateLayout. On a tap it passes its name, URL
 * alias, entity id and the ancestor's TagClickListener2 to onTagClick. The click handler sits on
 * the text itself, so the tappable area is the text plus its padding.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.TextUtils
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import app.article.listener.TagClickListener2
import app.metrics.Layout2
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge

/**
 * One tag chip: the tag name in the theme's section colour on its tag background. Tapping it opens
 * the tag (its URL alias) through the tag click listener. A null or empty name shows nothing.
 */
@LayoutSpec
object TagSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(optional = true) tagName: String?,
        @Prop(optional = true) colorTheme: Layout2?,
        @Prop(optional = true) @DimenRes fontSize: Int,
        @Prop(optional = true) @FontRes fontStyleRes: Int,
        @Prop(optional = true) @DimenRes paddingHorizontalRes: Int,
        @Prop(optional = true) @DimenRes paddingVerticalRes: Int,
        @Prop(optional = true) isSingleLine: Boolean
    ): Component {
        if (tagName.isNullOrEmpty()) return EmptyComponent()
        val text = Text.create(c)
            .text(tagName)
            .isSingleLine(isSingleLine)
            .ellipsize(TextUtils.TruncateAt.END)
            .clickHandler(Tag.onTagClick(c))
        // The optional int props default to 0, which here means "not set". Each style is applied
        // only when a resource id was given, and unset ones keep Text's defaults.
        if (fontSize != 0) text.textSizeRes(fontSize)
        if (fontStyleRes != 0) text.typeface(loadComponentTypeface(c, fontStyleRes))
        if (paddingHorizontalRes != 0) text.paddingRes(YogaEdge.HORIZONTAL, paddingHorizontalRes)
        if (paddingVerticalRes != 0) text.paddingRes(YogaEdge.VERTICAL, paddingVerticalRes)
        // Without a theme, both the text colour and the background stay at the Text defaults.
        colorTheme?.let {
            text.textColorRes(it.sectionColor)
            text.backgroundRes(it.sponsorTopicBackground)
        }
        return text.build()
    }

    @OnEvent(ClickEvent::class)
    fun onTagClick(
        c: ComponentContext,
        @Prop(optional = true) tagName: String?,
        @Prop(optional = true) urlAlias: String?,
        @Prop(optional = true) entityId: String?,
        @TreeProp tagClickListener: TagClickListener2?
    ) {
        // A null or empty URL alias ends the tap here, so the listener is not called even if one
        // exists.
        if (urlAlias.isNullOrEmpty()) return
        // A null name is sent as an empty string. The third and fourth arguments are always null
        // from this chip.
        tagClickListener?.onTagClick(tagName ?: "", urlAlias, null, null, entityId)
    }
}
