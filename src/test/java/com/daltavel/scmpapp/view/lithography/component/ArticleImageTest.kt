/*
 * Renders one article model through three builders: the article card node, a story package with
 * the article as its main article, and the component factory's article with the layout format
 * "home_hero". Each component is laid out at 720 pixels wide. The first GenericDraweeView found
 * depth-first then has its controller's string form searched for the article's image address. The
 * model also carries a video description, and the check is that the image address is what loads.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.model.ArticleUIModel2
import app.ui.model.StoryPackageUIModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article card, the story package and the home hero load the article's image, not its video texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleImageTest {

    /**
     * Set anew in setUp before each test.
     */
    private lateinit var c: ComponentContext
    /**
     * JUnit makes a new test-class instance for each test, so this model starts fresh every time.
     */
    private val article = ArticleUIModel2(entityId = "1", headline = "Harbour lights", imageUrl = "https://img.example/harbour.jpg",
        videoDescription = "A walk along the harbour")

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Fresco is initialized against each test's own activity before any component here is
        // built.
        Fresco.initialize(activity)
        c = ComponentContext(activity)
    }

    @Test
    fun cardLoadsTheArticlesImage() = assertLoadsTheImage(ArticleCardNode.create(c).article(article).build())

    @Test
    fun mainPictureOfAStoryPackageIsTheMainArticlesImage() = assertLoadsTheImage(StoryPackageNode.create(c)
        .storyPackageUIModel(StoryPackageUIModel(article, emptyList(), null)).colorThemeMode(ColorThemeMode.LIGHT).build())

    @Test
    fun heroLoadsTheArticlesImage() = assertLoadsTheImage(ComponentFactory.createArticle(c,
        article.apply { layoutFormatValue = "home_hero" }, ColorThemeMode.LIGHT, null).build())

    private fun assertLoadsTheImage(component: Component) {
        val view = LithoView.create(c, component)
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // If no drawee view mounted, !! fails here. The controller's text form is searched, so the
        // assertion only needs the address to appear somewhere in it.
        val image = view.image()!!.controller.toString()
        assertTrue(image, "https://img.example/harbour.jpg" in image)
    }

    /**
     * Depth-first: returns this view if it is a drawee, otherwise the first match among its
     * children in index order. A view that is neither a drawee nor a group gives null.
     */
    private fun View.image(): GenericDraweeView? = this as? GenericDraweeView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).image() } }
}
