/*
 * Provides list helpers for UI text. The first copies nested lists so that each inner list is a
 * new mutable list. The second joins strings as "A, B and C" and can bold the first and last
 * parts.
 */
@file:JvmName("ListFormatter")

package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

/**
 * Inner lists are copied but their elements are shared, so changing a copied list never alters the
 * source lists.
 */
fun <T> List<List<T>>.copyNestedLists(): List<List<T>> {
    return map { list ->
        list.toMutableList()
    }.toList()
}

fun List<String>.joinWithBoldAnd(firstInListIsLiveTV: Boolean, lastInListIsLiveTV: Boolean): SpannableStringBuilder {
    val spannableBuilder = SpannableStringBuilder()
    val listSize = size
    val lastIndex = listSize-1
    for (idx in 0..lastIndex) {
        val item = get(idx)
        // For ["A","B","C"], index 0 gets ", ", index 1 gets " and " and index 2 gets nothing,
        // giving "A, B and C". A single item gets no separator, and an empty list yields an empty
        // builder that receives no spans.
        val separator = when(idx) {
            listSize - 2 -> " and "
            listSize - 1 -> ""
            else -> ", "
        }
        spannableBuilder
            .append(item)
            .append(separator)
        if (idx == lastIndex) {
            break
        }
    }
    val tickerTitle = spannableBuilder.takeIf { it.isNotBlank() }
    if (tickerTitle != null && firstInListIsLiveTV) {
        val styleSpanBold1 = StyleSpan(Typeface.BOLD)
        val styleSpanBold2 = StyleSpan(Typeface.BOLD)

        // Bolding splits at the first " and ", even one inside an item. In "A, B and C" st is 4,
        // so 0..4 ("A, B") is bold and, when lastInListIsLiveTV, 9..10 ("C") is bold too. With no
        // " and " the whole text is bold.
        val st = spannableBuilder.indexOf(" and ")
        if (st >= 0) {
            tickerTitle.setSpan(styleSpanBold1, 0, st, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (lastInListIsLiveTV) {
                val bt2 = st + " and ".length
                tickerTitle.setSpan(styleSpanBold2, bt2, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            tickerTitle.setSpan(styleSpanBold1, 0, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableBuilder
}
