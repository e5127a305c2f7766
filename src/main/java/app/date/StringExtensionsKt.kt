/*
 * Provides String helpers for headline casing, PascalCase conversion, regex search and truncation,
 * plus Gson serialization of an ArrayMap. Each helper returns a new value and does not depend on
 * the others.
 */
package app.date

import com.google.gson.Gson
import java.util.Locale
import java.util.regex.Pattern

fun String.formatHeadline(): String {
    val newHeadline = StringBuilder()
    // Splitting on single whitespace characters keeps empty entries for repeated spaces, so "a  b"
    // comes back as "A  B"; tabs and newlines come back as spaces.
    val split = this.split("\\s".toRegex())
    //handle special characters
    val updatedSplit = ArrayList<String>()
    split.forEach {
        // A word with an ampersand is uppercased in full, so "r&d" becomes "R&D".
        if (it.contains("&")) {
            updatedSplit.add(it.uppercase())
        } else {
            updatedSplit.add(it.capitalize())
        }
    }
    val words = updatedSplit
    for ((index, word) in words.withIndex()) {
        newHeadline.append(word)
        if (index < words.size - 1) {
            newHeadline.append(" ")
        }
    }
    return newHeadline.toString();
}

fun String.matchesRegex(regex: String): Boolean {
    // find() accepts a match anywhere in the string, not only a whole-string match.
    return Pattern.compile(regex).matcher(this).find()
}

/**
 *  Extension function for the map to convert to JSON or return empty string
 */
fun <K, V> androidx.collection.ArrayMap<K, V>.toJsonOrEmpty(): String {
    return if (isEmpty())
        "" else
        Gson().toJson(this)
}

/**
 * Extension function returns first match as string from regex pattern else returns empty string
 */
fun String.firstMatch(regex: String) = Pattern.compile(regex).matcher(this).run {
    if (find()) {
        group(0) ?: ""
    } else ""
}

fun String.toPascalCase(): String {
    // Underscores count as separators along with non-word characters, so "hello_big-world" becomes
    // "HelloBigWorld".
    val splitSeperator = "[\\W_]+"
    val words = this.split(splitSeperator.toRegex())
    val output: StringBuilder = StringBuilder()
    for (i in words.indices) {
        var word = words[i]
        // A leading separator produces an empty first entry, which is skipped here.
        if (word.isEmpty()) {
            continue
        }
        val firstLetter: Char = Character.toUpperCase(word[0])
        val rest = word.substring(1).lowercase(Locale.getDefault())
        word = firstLetter + rest
        output.append(word)
    }
    return output.toString()
}

fun String.truncate(maxLength: Int): String {
    return if (this.length > maxLength) {
        this.substring(0, maxLength)
    } else {
        this
    }
}
