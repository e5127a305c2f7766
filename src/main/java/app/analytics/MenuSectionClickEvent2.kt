/*
 * Event named menu_section_click. Parameter handling comes from ArticleCompletionBaseEvent, which
 * receives the given Bundle.
 */
package app.analytics

import android.os.Bundle

class MenuSectionClickEvent2(eventParams: Bundle): ArticleCompletionBaseEvent(eventParams) {
    override val name = "menu_section_click"
}
