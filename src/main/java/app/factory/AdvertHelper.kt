package app.factory

import app.theme2.ThemeSettings
import app.ui.model.ArticleType
import app.ui.model.LithographyType
import com.daltavel.scmpapp.R

object AdvertHelper {

    /**
     * The action item colours of a page: white on a child article's bar and on dark pages, black
     * on light ones.
     */
    fun getThemeSettings(mode: ColorThemeMode, type: LithographyType, isPlus: Boolean, isStyle: Boolean): ThemeSettings =
        ThemeSettings(
            if (ArticleType.isChildArticle(type) || mode == ColorThemeMode.DARK) R.color.pure_white else R.color.solid_black
        )
}
