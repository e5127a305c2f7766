package com.daltavel.scmpapp.view.lithography.component

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.model.ArticleUIModel2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home hero shows the article's image, not its video texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeHeroImageNodeTest {

    @Test
    fun heroLoadsTheArticlesImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Fresco.initialize(activity)
        val c = ComponentContext(activity)
        val article = ArticleUIModel2(entityId = "1", headline = "Harbour lights", imageUrl = "https://img.example/harbour.jpg",
            videoDescription = "A walk along the harbour", layoutFormatValue = "home_hero")
        val view = LithoView.create(c, ComponentFactory.createArticle(c, article, ColorThemeMode.LIGHT, null).build())
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val image = view.image()!!.controller.toString()
        assertTrue(image, "https://img.example/harbour.jpg" in image)
    }

    private fun View.image(): GenericDraweeView? = this as? GenericDraweeView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).image() } }
}
