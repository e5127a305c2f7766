/*
 * Drives the onboarding activity under Robolectric against a content server started once for the
 * class. The first test starts from the splash screen and polls it with waitForStart until it
 * launches onboarding. It then walks through the pages by clicking labels located with find and
 * click, and records the fragment class of each page. Those helpers search both plain TextViews
 * and Litho ComponentHosts, since Litho text does not live in TextViews. The toggle flag is set
 * visible beforehand and must be cleared at the end, after which a second splash start has to go
 * home.
 */
package com.daltavel.scmpapp.onboarding.view.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.model.SCMPProfile
import app.config.PromptType
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.menu.view.activity.PageActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.activity.SplashActivity
import com.facebook.litho.ComponentHost
import fragment.ChooseNewsFragment
import fragment.NotifyAlertFragment
import fragment.OnboardingLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A first launch's onboarding, opened as the splash screen opens it: the alerts page, which offers
 * the app config's alert plans (the content stand-in's), the news page, which offers the data's
 * recommended topics to follow, then the login page, which the app config's enabled trial campaign
 * makes the free-trial sign-in page, whose "no free trial" ends the onboarding at home.
 * The reader's settings then record it, so the next start's splash screen goes home. A signed-in
 * reader's chosen topics are stored as the My News list when the news page continues.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun pagesGoInOrderAndTheLastEndsOnboarding() {
        val context = RuntimeEnvironment.getApplication()
        val flags = SCMPApplication.appComponent.toggleSettings
        // The test expects onboarding to clear this flag by the end, and checks that after the
        // pages are done.
        flags.setVisible(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(OnboardingActivity::class.java.name, waitForStart(splash)?.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java,
            IntentFactory.onboardingIntent(context, PromptType.WELCOME)).setup().get()
        val plans = listOf("Essential alerts", "All alerts", "Personalised alerts")
        assertTrue(runUntil {
            // The root container holds the current page's fragment; its view can be null before
            // creation, which orEmpty turns into an empty list.
            onboarding.supportFragmentManager.findFragmentById(R.id.activity_onboarding_root)?.view?.shownTexts().orEmpty().containsAll(plans)
        })
        val pages = mutableListOf<String>()
        // The labels are pressed in order: skip on the alerts page, continue on the news page and
        // the no-free-trial button on the login page. Each pass first records which fragment is
        // showing.
        for (label in listOf(R.string.v6_landing_skip, R.string.welcome_btn_continue, R.string.v6_landing_i_do_not_want_a_free_trail)) {
            // Idling the main looper lets the previous click's fragment transaction commit, so the
            // lookup below finds the new page.
            shadowOf(Looper.getMainLooper()).idle()
            val page = onboarding.supportFragmentManager.findFragmentById(R.id.activity_onboarding_root)!!
            pages += page.javaClass.simpleName
            // On the news page the recommended topics must load before continue is clicked.
            if (page is ChooseNewsFragment) assertTrue(page.requireView().shownTexts().toString(), runUntil { page.requireView().shownTexts().containsAll(TOPICS) })
            if (page is OnboardingLoginFragment) {
                // The trial starts behind the sign-in, which opens the sign-in screen (the stand-in refuses it).
                assertTrue(context.getString(R.string.v6_landing_title_free_trail) in page.requireView().shownTexts())
                // The register button is clicked first, and its started intent is taken from the
                // queue here, so the later nextStartedActivity check sees the home intent.
                click(page.requireView(), context.getString(R.string.landing_page_email_register_btn_label))
                assertEquals(AccountActivity::class.java.name, shadowOf(onboarding).nextStartedActivity?.component?.className)
            }
            click(page.requireView(), context.getString(label))
        }
        // A final idle runs the navigation from the no-free-trial click before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NotifyAlertFragment::class.java, ChooseNewsFragment::class.java, OnboardingLoginFragment::class.java).map { it.simpleName }, pages)
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", shadowOf(onboarding).nextStartedActivity?.component?.className)
        assertTrue(onboarding.isFinishing)
        assertFalse(flags.isVisible)

        // A fresh splash start reads the settings that onboarding wrote, so it has to go to home.
        val nextStart = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", waitForStart(nextStart)?.component?.className)
    }

    @Test
    fun newsChosenBySignedInReaderIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // Storing a profile makes the reader signed in, which is the case in which the news page's
        // choice is saved as My News.
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-3"))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java,
            IntentFactory.onboardingIntent(context, PromptType.WELCOME)).setup().get()
        // A lambda, so each call looks up the current fragment, because the page changes after the
        // skip click.
        val page = { onboarding.supportFragmentManager.findFragmentById(R.id.activity_onboarding_root)!! }
        runUntil { page().view?.shownTexts().orEmpty().contains(context.getString(R.string.v6_landing_skip)) }
        click(page().requireView(), context.getString(R.string.v6_landing_skip))
        assertTrue(runUntil { page().view?.shownTexts().orEmpty().containsAll(TOPICS) })

        // Only this one topic is tapped, so the stored list must contain it alone.
        find(page().requireView(), "Markets")!!.performClick()
        click(page().requireView(), context.getString(R.string.welcome_btn_continue))
        shadowOf(Looper.getMainLooper()).idle()

        val myNews = SCMPApplication.appComponent.personalizationManager()
        // The subject's current value must hold exactly the chosen topic's title.
        assertEquals(listOf("Markets"), myNews.personalizationListSubject.value!!.personalization.map { it.title })
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", shadowOf(onboarding).nextStartedActivity?.component?.className)
    }

    @Test
    fun theLoginPagesTermsOpenTheTermsPage() {
        val context = RuntimeEnvironment.getApplication()
        // With LOGIN_PROMO the terms statement appears in the window without clicking through any
        // earlier page.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java,
            IntentFactory.onboardingIntent(context, PromptType.LOGIN_PROMO)).setup().get()
        val terms = context.getString(R.string.account_tnc_statement_label)
        assertTrue(runUntil { onboarding.window.decorView.let { find(it, terms) } != null })
        // The statement is drawn by Litho, so find returns its ComponentHost, and the text with
        // its spans is read from the host's text items.
        val host = find(onboarding.window.decorView, terms) as ComponentHost
        val text = host.textContent.textItems.first { it.toString() == terms } as Spanned
        // Fires the clickable span that covers the first character of "Terms", as a tap on that
        // word would; single() requires exactly one span at that point.
        text.getSpans(text.indexOf("Terms"), text.indexOf("Terms") + 1, ClickableSpan::class.java).single().onClick(host)

        // The terms page is built from the intent that the span's click started.
        val page = Robolectric.buildActivity(PageActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Terms of use of the local edition." in page.window.decorView.shownTexts() })
    }

    companion object {
        /** The content stand-in's recommended topics (queue related_topic_homepage_hk_). */
        private val TOPICS = listOf("Climate change", "Markets", "City budget 2026")

        private lateinit var server: contentserver.ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls for up to 20 seconds, sleeping 50 ms and idling the main looper between checks,
     * because the start can come after queued main-thread work. Returns null if nothing has
     * started by the deadline.
     */
    private fun waitForStart(splash: SplashActivity) = run {
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        next
    }

    /** Clicks the view, or the Litho host, that shows [label]. */
    private fun click(root: View, label: String) {
        // A missing label fails with the page's class name in the message instead of a
        // null-pointer error.
        val target = find(root, label) ?: throw AssertionError("no \"$label\" on ${root.javaClass.simpleName}")
        // performClick returns false when the view has no click listener, so a label that is shown
        // but not clickable also fails.
        assertTrue(target.performClick())
    }

    /**
     * Searches the children depth-first before the view itself, so the deepest match is returned.
     * A TextView's text and a ComponentHost's text items are each compared with the label as whole
     * strings.
     */
    private fun find(view: View, label: String): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        }
        val shown = when (view) {
            is TextView -> listOf(view.text)
            is ComponentHost -> view.textContent.textItems
            else -> emptyList()
        }
        return view.takeIf { shown.any { it.toString() == label } }
    }
}
