package app.factory

import app.theme2.BaseColorScheme
import app.ui.model.ArticleType
import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeComponentFactoryTest {

    private fun schemeOf(
        type: ArticleType,
        isPaid: Boolean = false,
        isTeaser: Boolean = false,
        isTablet: Boolean = false,
        pageName: String? = null,
        mode: ColorThemeMode = ColorThemeMode.LIGHT
    ): Class<*> = ThemeComponentFactory.createArticleLayout(mode, type, isPaid, isTeaser, isTablet, false, pageName).javaClass

    @Test
    fun theBranchOrderPicksTheArticleColorScheme() {
        // A paid article that is no teaser and not on "home" gets the filled scheme.
        assertEquals(BaseColorScheme.FilledWhiteColorScheme::class.java, schemeOf(ArticleType.ARTICLE, isPaid = true, pageName = "section"))
        // Teasers and the home page keep the default scheme.
        assertEquals(BaseColorScheme.DefaultColorScheme::class.java, schemeOf(ArticleType.ARTICLE, isPaid = true, isTeaser = true, pageName = "section"))
        assertEquals(BaseColorScheme.DefaultColorScheme::class.java, schemeOf(ArticleType.ARTICLE, isPaid = true, pageName = "home"))
        // Child articles come before the paid rule, tablet before everything, dark mode before all.
        assertEquals(BaseColorScheme.WhiteColorScheme::class.java, schemeOf(ArticleType.LT_CHILD_ARTICLE, isPaid = true))
        assertEquals(BaseColorScheme.PinkColorScheme::class.java, schemeOf(ArticleType.LT_CHILD_ARTICLE, isTablet = true))
        assertEquals(BaseColorScheme.DefaultColorScheme::class.java, schemeOf(ArticleType.ARTICLE, isPaid = true, mode = ColorThemeMode.DARK))
        // "personalization" is reached only when the paid rule did not match.
        assertEquals(BaseColorScheme.HotIconColorScheme::class.java, schemeOf(ArticleType.ARTICLE, pageName = "personalization"))
        assertEquals(BaseColorScheme.FilledWhiteColorScheme::class.java, schemeOf(ArticleType.ARTICLE, isPaid = true, pageName = "personalization"))
    }
}
