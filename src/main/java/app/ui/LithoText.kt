/*
 * Builds Litho text cells for an article's byline and tag line, plus two view helpers. The author
 * and tag builders produce one Text.Builder per name, separator and location, in reading order,
 * and style them with the three create functions. Each name cell is tagged with its author model.
 * The remaining functions find the nearest scrolling ancestor of a view and set scroll flags on a
 * collapsing toolbar.
 */
package app.ui

import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.AuthorUIModel
import com.facebook.litho.ComponentContext
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.daltavel.scmpapp.R
import java.util.Locale

fun createLocationText(context: ComponentContext, text: String): Text.Builder {
    return Text.create(context).text(text).isSingleLine(true)
        .alignment(TextAlignment.CENTER)
        .textColorRes(R.color.black)
        .typeface(loadComponentTypeface(context, R.font.roboto_regular))
        .lineHeightRes(R.dimen.plus_article_story_author_line_height)
        .textAlignment(Layout.Alignment.ALIGN_CENTER)
        .viewTag("TAG_PLUS_LOCATION")
}

/**
 * The span is underlined only when isUnderlined is set; every bold cell gets the selectable
 * background as its foreground.
 */
fun createBoldText(context: ComponentContext, text: String, isUnderlined: Boolean = false): Text.Builder {
    return Text.create(context)
        .text(SpannableStringBuilder(text).apply { if (isUnderlined) applyUnderline(text, context.getColor(R.color.solid_black)) })
        .alignment(TextAlignment.CENTER)
        .textColorRes(R.color.solid_black)
        .typeface(loadComponentTypeface(context, R.font.roboto_bold))
        .lineHeightRes(R.dimen.plus_article_story_author_line_height)
        .textAlignment(Layout.Alignment.ALIGN_CENTER)
        .foregroundAttr(android.R.attr.selectableItemBackground)
        .isSingleLine(true)
}

fun createUppercaseText(context:ComponentContext, text: String): Text.Builder {
    // Upper-cases with Locale.US so the result does not change with the device locale.
    return Text.create(context).text(text.uppercase(Locale.US))
        .alignment(TextAlignment.CENTER)
        .textSizeRes(R.dimen.style_article_story_author_text_size)
        .textColorRes(R.color.dark_grey)
        .typeface(loadComponentTypeface(context, R.font.barlow_semi_condensed_regular))
        .lineHeightRes(R.dimen.style_article_story_author_line_height)
        .textAlignment(Layout.Alignment.ALIGN_CENTER)
        .letterSpacing(0.1f)
        .foregroundAttr(android.R.attr.selectableItemBackground)
}

fun buildAuthorList(context: ComponentContext, authors: List<AuthorUIModel>?, locations: List<String>?): List<Text.Builder> {
    val textList = mutableListOf<Text.Builder>()
    try {
        // A separator goes before every author but the first: " and " before the last one and ", "
        // otherwise. So authors A, B, C give A, ", ", B, " and ", C. The separator is added even
        // when that author's name is null.
        authors?.forEachIndexed { index, author ->
            if (index != 0) {
                if (index == authors.size - 1) {
                    textList.add(createBoldText(context, " and "))
                } else {
                    textList.add(createBoldText(context, ", "))
                }
            }
            val name = author.name
            if (name != null) {
                textList.add(createBoldText(context, name, true).viewTag(author))
                // Locations are matched to authors by index, and blank ones are skipped. If
                // locations is shorter than authors, the access throws and the catch returns the
                // cells built so far.
                if (!locations.isNullOrEmpty()) {
                    locations[index].takeIf { it.isNotBlank() }?.let { location ->
                        textList.add(createLocationText(context, " in $location"))
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return textList
}

fun buildTagList(context: ComponentContext, authors: List<AuthorUIModel>?): List<Text.Builder> {
    val textList = mutableListOf<Text.Builder>()
    try {
        authors?.forEachIndexed { index, author ->
            if (index != 0) {
                // " / " precedes every author after the first, whether or not that author's name
                // is null.
                textList.add(createUppercaseText(context, " / "))
            }
            val name = author.name
            if (name != null) {
                textList.add(createUppercaseText(context, name).viewTag(author))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return textList
}

fun ViewGroup.findScrollableParent(): ViewParent? {
    var parent = this.parent
    // The walk stops before the root view, so the root itself is never returned. It yields the
    // first RecyclerView or ScrollView ancestor, or null if there is none.
    while (parent != null && parent != this.rootView) {
        if (parent is RecyclerView || parent is ScrollView) return parent
        parent = parent.parent
    }
    return null
}

fun CollapsingToolbarLayout.setCollapseScrollFlags(flags: Int) {
    // The cast throws ClassCastException unless the layout params are AppBarLayout.LayoutParams.
    // Assigning them back requests a new layout, so the flags take effect.
    val params = layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = flags
    layoutParams = params
}
