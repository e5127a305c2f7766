/*
 * Maps HTML tag names to constants. fromValue matches exactly and is case-sensitive, so "P" gives
 * UNKNOWN, as does any unlisted name.
 */
package com.daltavel.scmpapp.common.global

enum class HtmlTag(val value: String) {
    TEXT("text"),

    STYLE("style"),

    PARAGRAPH("p"),

    IMAGE("img"),

    LIST("li"),

    UNORDERED_LIST("ul"),

    ORDERED_LIST("ol"),

    I_FRAME("iframe"),

    I_FRAME_WRAPPER("iframe_wrapper"),

    A_NODE("a"),

    SCRIPT("script"),

    TABLE("table"),

    BLOCKQUOTE("blockquote"),

    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): HtmlTag {
            // Null goes straight to the fallback without scanning the constants.
            if(value == null) return UNKNOWN

            for (type in values()) {
                if (type.value == value)
                    return type
            }
            return UNKNOWN
        }
    }
}
