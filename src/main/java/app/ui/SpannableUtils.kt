package app.ui

import android.text.SpannableStringBuilder

/**
 * Spannable helpers called from the Litho specs. A highlight is the bold styling of
 * createBoldStyledText; each highlighted part must occur in the text.
 */
object SpannableUtils {

    fun highlight(text: String, highlightText: String): SpannableStringBuilder =
        highlight(text, listOf(highlightText))

    fun highlight(text: String, highlightTexts: List<String>): SpannableStringBuilder =
        text.createBoldStyledText(highlightTexts)
}
