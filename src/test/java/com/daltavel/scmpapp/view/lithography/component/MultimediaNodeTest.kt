/*
 * Builds a MultimediaNode for an article that carries only an id and a headline, mounts it at 720
 * px wide, and looks for the headline among the mounted texts. Fresco is initialised on the
 * activity before the component is built, since Fresco's drawee views need that first. The texts
 * helper walks the mount tree recursively and collects the string of each TextDrawable.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.Activity
import android.app.Application
import android.view.View
import app.ui.model.ArticleUIModel2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import com.facebook.litho.widget.TextDrawable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A picture cell draws its headline, also for an article that has no gallery images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultimediaNodeTest {

    @Test
    fun cellWithoutGalleryImagesShowsItsHeadline() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Fresco.initialize(activity)
        val c = ComponentContext(activity)
        // Only entityId and headline are set, and every other field keeps its constructor default.
        val view = LithoView.create(c, Column.create(c)
            .child(MultimediaNode.create(c).article(ArticleUIModel2(entityId = "1", headline = "Harbour lights")))
            .build())
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The check uses contains rather than equality, so the headline may sit inside a longer
        // mounted text.
        assertTrue(texts(view).any { it.contains("Harbour lights") })
    }

    /**
     * Nested hosts are flattened in mount order. A TextDrawable whose text is null contributes
     * nothing, because of listOfNotNull.
     */
    private fun texts(host: ComponentHost): List<String> = (0 until host.mountItemCount).flatMap { i ->
        when (val content = host.getMountItemAt(i).content) {
            is TextDrawable -> listOfNotNull(content.text?.toString())
            is ComponentHost -> texts(content)
            else -> emptyList()
        }
    }
}
