/*
 * Resolves a wrapper type string to its constant by exact, case-sensitive match; any string that
 * matches no constant yields UNKNOWN.
 */
package com.daltavel.scmpapp.common.global

enum class HtmlWrapperType(val value: String) {
    I_FRAME_HTML_WRAPPER("methode-html-wrapper"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): HtmlWrapperType {
            for (htmlWrapperType in values()) {
                if (htmlWrapperType.value == value) {
                    return htmlWrapperType
                }
            }
            return UNKNOWN
        }
    }
}
