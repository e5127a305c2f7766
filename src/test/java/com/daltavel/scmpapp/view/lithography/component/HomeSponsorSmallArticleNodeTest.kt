/*
 * Puts an ArticleClickListener into the TreeProps of the ComponentContext, so components in the
 * tree can read it without a prop. It then renders a small sponsored card for an article that has
 * a related newsletter, clicks the host that mounts the text "DAILY BRIEF", and expects the
 * article to reach onSectionClick. The newsletter is named "Daily brief", so the lookup depends on
 * the card showing that name upper-cased.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.app.Activity
import android.app.Application
import android.view.View
import app.article.listener.ArticleClickListener
import app.ui.model.ArticleUIModel2
import app.ui.model.NewsletterUIModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import com.facebook.litho.TreeProps
import com.facebook.litho.widget.TextDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on a small sponsored card's newsletter label reaches the article click listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSponsorSmallArticleNodeTest {

    @Test
    fun newsletterLabelTapReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Fresco.initialize(activity)
        val tapped = mutableListOf<ArticleUIModel2>()
        val treeProps = TreeProps()
        // Only onSectionClick records anything. A tap that went to the link or file handlers would
        // leave the list empty.
        treeProps.put(ArticleClickListener::class.java, object : ArticleClickListener {
            override fun onSectionClick(article: ArticleUIModel2, targetSectionId: String?) { tapped.add(article) }
            override fun onLinkClick(url: String) {}
            override fun onFileLinkClick(url: String, fileName: String) {}
        })
        // The four-argument constructor is what carries treeProps into the context that the card
        // is built with.
        val c = ComponentContext(activity, null, null, treeProps)
        val article = ArticleUIModel2(entityId = "1", headline = "Harbour lights", relatedNewsletters = NewsletterUIModel(name = "Daily brief"))
        val view = LithoView.create(c, HomeSponsorSmallArticleNode.create(c).article(article).build())
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // host returns the host whose own mount items include exactly that text. If nothing
        // matches, !! fails before the click.
        view.host("DAILY BRIEF")!!.performClick()
        // Expects exactly one call, with a model equal to the article that was rendered.
        assertEquals(listOf(article), tapped)
    }

    // a text with a click handler mounts in a host of its own
    private fun ComponentHost.host(text: String): ComponentHost? = (0 until mountItemCount).firstNotNullOfOrNull { i ->
        when (val content = getMountItemAt(i).content) {
            is TextDrawable -> this.takeIf { content.text?.toString() == text }
            is ComponentHost -> content.host(text)
            else -> null
        }
    }
}
