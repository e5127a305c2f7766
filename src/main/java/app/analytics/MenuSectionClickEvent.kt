/*
 * Reports a menu section click, reusing ArticleCompletionBaseEvent's Bundle passthrough.
 */
package app.analytics

import android.os.Bundle

class MenuSectionClickEvent(
    eventParams: Bundle
) : ArticleCompletionBaseEvent(eventParams) {
    override val name: String
        get() = "menu_section_click"
}
