/*
 * Maps text formatting tags to constants, folding heading levels for standalone articles.
 * resolveTag finds the constant whose value equals the input exactly and returns UNKNOWN when none
 * does.
 */
package com.daltavel.scmpapp.common.global

import app.model2.ArticleType2

enum class TextTag(val value: String) {
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5"),
    H6("h6"),
    H7("h7"),
    BOLD("b"),
    STRONG("strong"),
    UNDERLINE("u"),
    EMPHASIZE("em"),
    STRIKE_THROUGH("s"),
    SUPER_SCRIPT("sup"),
    SUB_SCRIPT("sub"),
    HYPER_LINK("a"),
    BLOCK_QUOTE("blockquote-quote"),
    BLOCK_QUOTE_BOX_SECTION("boxsection"),
    BLOCK_QUOTE_TITLE("blockquote-title"),
    BLOCK_QUOTE_SUBTITLE("blockquote-sub-title"),
    BLOCK_QUOTE_CONTENT("blockquote-content"),
    LIST("li"),
    UNORDERED_LIST("ul"),
    ORDERED_LIST("ol"),
    UNKNOWN("unknown");

    companion object {

        fun resolveTag(value: String, articleType: ArticleType2?, isEmbedded: Boolean): TextTag {
            values().forEach { tag ->
                if (tag.value == value) {
                    // Only a non-embedded ARTICLE folds headings: h1 to h3 become H3 and h4 to h6
                    // become H4, so "h2" gives H3 and "h5" gives H4. h7, other tags, other article
                    // types and embedded content keep the matched tag.
                    return if (articleType == ArticleType2.ARTICLE && !isEmbedded) {
                        when {
                            value == H1.value || value == H2.value || value == H3.value -> H3
                            value == H4.value || value == H5.value || value == H6.value -> H4
                            else -> tag
                        }
                    } else {
                        tag
                    }
                }
            }
            return UNKNOWN
        }
    }
}
