/*
 * Renders the author summary widget twice for the same single-author list, once bare and once with
 * position and count both set to 40. Each render uses a fresh activity and a 720-pixel width. The
 * test asserts that the two measured heights are equal, so these list fields add no height to the
 * column.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.Activity
import android.app.Application
import android.view.View
import app.factory.ColorThemeMode
import app.ui.model.AuthorSummaryWidgetUIModel
import app.ui.model.AuthorUIModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The authors' column is padded by the widget's separators, not by its place and count in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorSummaryWidgetNodeTest {

    @Test
    fun listPositionAndCountLeaveTheColumnUnpadded() {
        val plain = AuthorSummaryWidgetUIModel(listOf(AuthorUIModel(entityId = "1", name = "Ann Lee")))
        // The list is built anew rather than shared, so the two models differ only in position and
        // count.
        val placed = AuthorSummaryWidgetUIModel(listOf(AuthorUIModel(entityId = "1", name = "Ann Lee"))).apply { position = 40; count = 40 }
        assertEquals(height(plain), height(placed))
    }

    private fun height(widget: AuthorSummaryWidgetUIModel): Int {
        // Fresco is initialized on each call, because each call has its own activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Fresco.initialize(activity)
        val c = ComponentContext(activity)
        val view = LithoView.create(c, AuthorSummaryWidgetNode.create(c).widgetUIModel(widget).colorThemeMode(ColorThemeMode.LIGHT).build())
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // With an unspecified height, this is the natural height the widget asks for.
        return view.measuredHeight
    }
}
