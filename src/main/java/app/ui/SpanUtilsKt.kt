/*
 * Extension and helper functions that copy strings into SpannableStringBuilder objects and mark
 * words with bold, italic, colour, typeface, underline or click spans, plus small URL and text
 * formatters; toAbsoluteUrl is also used by ShareHelper.buildShareUrl. Most span helpers find
 * their target with indexOf, so only the first occurrence of a word is styled. Span ranges are
 * end-exclusive, so a match at index s covers s until s plus the word's length. Functions whose
 * names start with create build a new builder, while the apply variants modify the builder they
 * are called on.
 */
@file:JvmName("SpanUtilsKt")

package app.ui

import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.article.listener.ButtonClickListener
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.util.CustomTypefaceSpan
import java.util.Locale

/**
 * Removes every occurrence of the prefix, not just a leading one, so "/topics/hk" becomes "hk".
 */
fun String.removeTopicPrefix(): String {
    return this.replace("/topics/","")
}

fun String.toAbsoluteUrl(): String {
    if (!startsWith("http://") && !startsWith("https://"))
        return "https://www.news.example${this}"
    else
        return this
}
fun String.createClickableSpannable(
    clickableText: String,
    colorToBeUsed: Int?,
    typeface: Typeface?,
    clickableAction: (() -> Unit)?
): SpannableStringBuilder {

    val spannableString = SpannableStringBuilder()
    spannableString.append(this)

    // Expects clickableText to appear in the receiver; the span covers its first occurrence only.
    val startWordIndex: Int = indexOf(clickableText)
    val endWordIndex = startWordIndex + clickableText.length

    // With a null clickableAction no span is set and the result is a plain copy of the string.
    clickableAction?.let { spannableString.setSpan(object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            // The custom colour and typeface are applied only when both are given; otherwise the
            // default ClickableSpan drawing is used.
            colorToBeUsed?.let { color ->
                typeface?.let { face ->
                    textPaint.typeface = face
                    textPaint.color = color
                } ?: run {
                    super.updateDrawState(textPaint)
                }
            } ?: run {
                super.updateDrawState(textPaint)
            }
        }

        override fun onClick(widget: View) {
            clickableAction.invoke()
        }

    }, startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    return spannableString
}

fun SpannableStringBuilder.applyTypefaceToText(text: String, typeface: Typeface) {
    val startIndex = indexOf(text)
    val endIndex = startIndex + text.length

    this.setSpan(
        CustomTypefaceSpan("", typeface),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
fun String.createBoldStyledText(listToBeBold: List<String>, style: Int = Typeface.BOLD): SpannableStringBuilder {

    val spannableString = SpannableStringBuilder()
    spannableString.append(this)
    listToBeBold.forEach {toBeBold ->
        val startWordIndex: Int = indexOf(toBeBold)
        val endWordIndex = startWordIndex + toBeBold.length
        spannableString.setSpan(StyleSpan(style), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun String.createMultiStyledText(listToBeStyled: List<MultiStringSpan>): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder()
    spannableString.append(this)
    applyStyleParts(spannableString, listToBeStyled)

    return spannableString
}
fun SpannableStringBuilder.applyMultiStyle(listToBeStyled: List<MultiStringSpan>) {
    applyStyleParts(this,listToBeStyled)
}

fun String.createMyNewsStyledText(): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder()
    spannableString.append(this)
    applyMyNewsStyles(spannableString)

    return spannableString
}

fun SpannableStringBuilder.applyMyNewsStyle() {

    applyMyNewsStyles(this)
}

fun String.createUnderlinedText(color: Int? = null, typeface: Typeface? = null,
    buttonClickListener: ButtonClickListener? = null, clickableAction: (() -> Unit)? = null): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    spannableString.applyUnderline(this, color, typeface, buttonClickListener,clickableAction)
    return spannableString
}

/**
 * The underline is always set, but the click span is added only when a listener or an action
 * exists, and it covers the same range as the underline.
 */
fun SpannableStringBuilder.applyUnderline(
    toBeUnderlineText: String,
    color: Int? = null,
    typeface: Typeface? = null,
    buttonClickListener: ButtonClickListener? = null,
    clickableAction: (() -> Unit)? = null
) {
    val startWordIndex = indexOf(toBeUnderlineText)
    val endWordIndex = startWordIndex + toBeUnderlineText.length

    this.setSpan(UnderlineSpan(), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (clickableAction != null || buttonClickListener != null)
        this.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // Same rule as createClickableSpannable: both colour and typeface must be non-null
                // to replace the default link look.
                if (color != null && typeface != null) {
                    textPaint.typeface = typeface
                    textPaint.color = color
                } else {
                    super.updateDrawState(textPaint)
                }
            }

            override fun onClick(widget: View) {
                // The listener takes precedence, so clickableAction runs only when no
                // ButtonClickListener was passed.
                if (buttonClickListener != null) {
                    buttonClickListener?.onButtonClick()
                } else {
                    clickableAction?.invoke()
                }
            }
        }, startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun String.createHighlightedBold(stringToBeBold : String):SpannableStringBuilder{
    var spanner= SpannableStringBuilder()
    spanner.append(this)
    val startWordIndex = indexOf(stringToBeBold)
    // A missing word leaves the copy unstyled instead of setting a span.
    if (startWordIndex >=0){
        val endWordIndex = startWordIndex+ stringToBeBold.length
        spanner.setSpan(StyleSpan(Typeface.BOLD), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanner
}

fun String.createHighlightedColor(stringToBeBold : String, color: Int):SpannableStringBuilder{
    var spanner= SpannableStringBuilder()
    spanner.append(this)
    val startWordIndex = indexOf(stringToBeBold)
    if (startWordIndex >=0){
        val endWordIndex = startWordIndex+ stringToBeBold.length
        spanner.setSpan(ForegroundColorSpan(color), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanner
}

fun String.toSlug() : String {
    // Lowercasing uses the root locale, so "Hong Kong" becomes "hong_kong".
    return this.lowercase(Locale.ROOT).replace(" ","_")
}

/**
 * Counts of 1000 or more are shown in thousands with one decimal, e.g. 1500 gives "1.5k" and 1000
 * gives "1.0k"; 1 to 999 print as-is; zero, negative or null give "Post" or an empty string
 * depending on showPostText.
 */
fun formatCount(count: Int?, showPostText: Boolean): String {
    return count?.let {
        if (count > 0) {
            if (count >= 1000) {
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                val formattedValue = String.format("%.1f", count / 1000.toFloat())
                "${formattedValue}k"
            } else {
                "$count"
            }
        } else {
            if (showPostText) "Post" else ""
        }
    } ?: run {
        if (showPostText) "Post" else ""
    }
}

fun splitToList(str: String?): List<String>? {
    if (str == null)
        return null
    // Splitting on an empty delimiter yields empty strings at both ends around each character;
    // filtering them out leaves single characters, e.g. "abc" becomes ["a","b","c"].
    val list = str.split("").filter { it.length > 0 }
    // Strings shorter than three characters give null, so "ab" returns null.
    if (list.size >=3)
        return list
    return null
}

private fun applyStyleParts(spannableString: SpannableStringBuilder, listToBeStyled: List<MultiStringSpan>) {
    listToBeStyled.forEach {styleParts->
        val startWordIndex  = spannableString.indexOf(styleParts.span)
        val endWordIndex = startWordIndex + styleParts.span.length
        spannableString.setSpan(StyleSpan(styleParts.style), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private fun applyMyNewsStyles(spannableString: SpannableStringBuilder) {
    val italicPart = SCMPApplication.instance.getString(R.string.my_news_italic_text)
    val boldPart = SCMPApplication.instance.getString(R.string.my_news_bold_text)
    // Nothing is styled unless both resource strings are present.
    if (spannableString.contains(italicPart) && spannableString.contains(boldPart)) {
        spannableString.setSpan(
            StyleSpan(Typeface.ITALIC),
            spannableString.indexOf(italicPart),
            spannableString.indexOf(italicPart).plus(italicPart.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString.indexOf(boldPart),
            spannableString.indexOf(boldPart).plus(boldPart.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The sans-serif span starts at the italic part and spans both parts' lengths, so it
        // matches both only when the bold part directly follows the italic one.
        spannableString.setSpan(
            TypefaceSpan("sans-serif"),
            spannableString.indexOf(italicPart),
            spannableString.indexOf(italicPart).plus(italicPart.length + boldPart.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.applyBoldAndColor(stringToBeBold: List<String>, color: Int, style: Int): SpannableStringBuilder {
    val spanner = SpannableStringBuilder()
    spanner.append(this)
    stringToBeBold.forEach { word ->
        val startWordIndex = indexOf(word)
        val endWordIndex = startWordIndex + word.length
        spanner.setSpan(StyleSpan(style), startWordIndex, endWordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour always covers the whole text, while the style covers only each listed word;
        // an empty list leaves the text without colour.
        spanner.setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanner
}

/**
 * Helper function to append the display=plus query parameter
 * only if the isPlus flag is true.
 */
fun String.appendDisplayParam(isPlus: Boolean): String {
    return if (isPlus) {
        val uri = Uri.parse(this)
        uri.buildUpon()
            .appendQueryParameter("display", "plus")
            .build()
            .toString()
    } else {
        this
    }
}

/**
 * Extension to join the list into a string using the provided separator.
 */
fun List<String>.joinWithSeparator(separator: String): String {
    val builder = StringBuilder()
    (0..this.size - 1).forEach {
        builder.append(this[it])
        if (it != this.lastIndex) {
            builder.append(separator)
        }
    }
    return builder.toString()
}

/**
 * Returns the base domain matching the host contained in this string.
 **/

fun String.getBaseDomain(): String {
    // Strings containing the parsed dev host get the dev base domain; every other string,
    // including an empty one, gets the default domain.
    return if (!contains(Uri.parse("https://.newsdev.example").host.toString())) "https://.news.example" else "https://.newsdev.example"
}

fun Spanned.trimSpanned() : Spanned {
    // Only a SpannableStringBuilder is trimmed, and it is changed in place; any other Spanned is
    // returned unchanged.
    if( this is SpannableStringBuilder) {
        // trim trailing whitespace
        while( this.length > 0 && this[this.length-1].isWhitespace()) {
            // Deleting one character at a time through the builder keeps the remaining spans
            // aligned with the text.
            this.delete(this.length-1, this.length)
        }

        // trim leading whitespace
        while( this.length > 0 && this[0].isWhitespace()) {
            this.delete(0, 1)
        }
    }

    return this
}
