package app.factory

import app.model2.ArticleType2
import app.ui.model.ArticleType
import com.daltavel.scmpapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CardContentColorsTest {

    @Test
    fun cardContentColorsFollowModeThenChildThenArticleType() {
        // The author summary reads the name colour as start2 and the accent line as end2.
        val column = ThemeComponentFactory.createCardContent(ColorThemeMode.LIGHT, ArticleType2.COLUMN, null)
        assertEquals(R.color.tealish, column.end2)
        assertEquals(R.color.dark_navy, column.start2)
        // A child article gets the pale tone whatever its article type.
        val childColumn = ThemeComponentFactory.createCardContent(ColorThemeMode.LIGHT, ArticleType2.COLUMN, ArticleType.LT_CHILD_ARTICLE)
        assertEquals(R.color.marigold, childColumn.end2)
        assertEquals(R.color.pure_white, childColumn.start2)
        // Dark mode shows light text before any other rule.
        val dark = ThemeComponentFactory.createCardContent(ColorThemeMode.DARK, ArticleType2.COLUMN, ArticleType.LT_CHILD_ARTICLE)
        assertEquals(R.color.pure_white, dark.start2)
        assertEquals(R.color.marigold, dark.end2)
    }
}
