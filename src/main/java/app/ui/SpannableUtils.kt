package app.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Spannable helpers called from the Litho specs. A highlight is the bold styling of
 * createBoldStyledText; each highlighted part must occur in the text.
 */
object SpannableUtils {

    @JvmStatic
    fun highlight(text: String, highlightText: String): SpannableStringBuilder =
        highlight(text, listOf(highlightText))

    fun highlight(text: String, highlightTexts: List<String>): SpannableStringBuilder =
        text.createBoldStyledText(highlightTexts)

    @JvmStatic
    fun toSpannable(text: String): SpannableStringBuilder = SpannableStringBuilder(text)

    /** Styles each item's text in place; each item must occur in the text. */
    @JvmStatic
    fun applyBullets(builder: SpannableStringBuilder, items: List<BulletSpanItem>) =
        builder.applyMultiStyle(items)

    /**
     * Colours the subtitle, the last line of a "title\nsubtitle" text, so it is found from the
     * end even when it repeats the title. A subtitle absent from the text leaves it plain.
     */
    @JvmStatic
    fun styleTitle(title: String, subTitle: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(title)
        val start = title.lastIndexOf(subTitle)
        if (start >= 0) {
            builder.setSpan(ForegroundColorSpan(color), start, start + subTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
