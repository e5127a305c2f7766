package navigation

import app.theme.ColorTheme3
import com.daltavel.scmpapp.R

/**
 * The state of a screen's navigation chrome.
 */
interface NavigationState

/**
 * The article screen's navigation state; before any article colours it, the header is white.
 */
sealed class ArticleNavigationState : NavigationState, ColorTheme3 {
    class Initial : ArticleNavigationState() {
        override fun getHeaderColor(): Int = R.color.pure_white
    }
}
