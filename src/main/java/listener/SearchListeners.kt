package listener

import app.article.listener.EditorActionEventListener
import app.article.listener.FocusChangedEventListener
import app.article.listener.MenuItemClickListener2
import app.article.listener.TextChangedListener
import android.view.View
import app.model2.SectionEntity

/** What the search bar reports: its text, its keyboard action and its focus. */
interface SearchBarEventListener : TextChangedListener, EditorActionEventListener, FocusChangedEventListener

/** A search is asked for; the typed text can be cleared. */
interface SearchSubmitListener {
    fun onSearch(pageType: String)

    /** Clears what the reader typed; the screen that holds the input does the clearing. */
    fun clearSearchInput() {}
}

/**
 * The search screen's own navigation: clearing the history and closing the screen. The search
 * bar reports its close action as the menu closing; it sends none of the other menu clicks.
 */
interface SearchNavigationListener : MenuItemClickListener2 {
    fun onHomeClick()

    fun onClose()

    override fun onMenuClose() = onClose()

    override fun onMenuItemClick(view: View) {}

    override fun onMenuItemLongClick(view: View) {}

    override fun onMenuOpen(view: View) {}

    override fun onMenuSectionClick(section: SectionEntity) {}
}
