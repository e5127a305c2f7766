/*
 * Checks the predicates and title builders of ArticleUIModel2. Widget type and layout format
 * strings decide the card kinds, and the briefing and article types name the article kind.
 * buildLabeledTitle puts a section or author label before the headline.
 */
package app.ui.model

import app.navigation.BriefingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleUIModel2Test {

    @Test
    fun theWidgetLayoutDecidesTheCardKind() {
        val article = ArticleUIModel2(entityId = "1", headline = "Title")
        assertFalse(article.isFreeToReadLargeImage())
        // Setting the widget type after construction is seen by the checks that follow. The
        // free-to-read large image card also reports a top gradient.
        article.widgetTypeValue = "free_to_read_large_image"
        assertTrue(article.isFreeToReadLargeImage())
        assertTrue(article.hasTopGradient())
        article.layoutFormatValue = "large_image_title_card"
        assertTrue(article.isLargeImageTitleCard())
        assertFalse(article.isReadMoreLayout())
    }

    @Test
    fun theBriefingAndArticleTypesNameTheArticleKind() {
        val pulse = ArticleUIModel2(briefingType = BriefingType.DAILY_PULSE, articleType = ArticleType.VIDEO)
        assertTrue(pulse.isDailyPulse())
        assertFalse(pulse.isFactSheet())
        assertTrue(pulse.isVideoType())
        assertTrue(pulse.showPlayIcon())
        // A gallery gets no play icon, while the video above does.
        assertFalse(ArticleUIModel2(articleType = ArticleType.GALLERY).showPlayIcon())
    }

    @Test
    fun theTitleLeadsWithTheLastSectionOfTheFirstPathOrTheColumnist() {
        val section = listOf(SectionUIModel(name = "News"), SectionUIModel(name = "World"))
        val article = ArticleUIModel2(headline = "Rain", sections = listOf(section))
        // The label is the last section of the first path, World, upper-cased and joined to the
        // headline by the separator with a space on each side. With the second argument false
        // there is no label and only the headline remains.
        assertEquals("WORLD | Rain", article.buildLabeledTitle(0, true, "|", true).toString())
        assertEquals("Rain", article.buildLabeledTitle(0, false, "|", true).toString())
        val opinion = ArticleUIModel2(
            headline = "Why", sections = listOf(section), isOpinionOrColumn = true,
            authors = listOf(AuthorUIModel(name = "Ann Lee"))
        )
        // For an opinion or column article, the first author's name takes the section's place and
        // keeps its own case.
        assertEquals("Ann Lee / Why", opinion.buildLabeledTitle(0, true, "/", false).toString())
        // formatLabel gives the upper-cased section followed directly by the separator, with no
        // spaces.
        assertEquals("WORLD/", article.formatLabel("/", true).toString())
    }
}
