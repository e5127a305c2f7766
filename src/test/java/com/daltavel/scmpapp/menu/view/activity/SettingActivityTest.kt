/*
 * Checks the settings activity against a content server started once for the class. The first test
 * waits for two literal headers and two row labels taken from resources. The second taps the
 * sign-in entry and compares the component of the started activity with the one that the intent
 * factory builds for the login screen requested from the menu.
 */
package com.daltavel.scmpapp.menu.view.activity

import org.robolectric.RuntimeEnvironment
import app.config.LoginScreen
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import contentserver.ContentServer
import mf.AccountManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen, opened as the menu opens it, shows its title, section headers and rows. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun settingsShowTheirRows() {
        val intent = IntentFactory.createSettingsIntent(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // The title and section header are literal English strings, while the rows come from
        // resources, so the first two depend on the test locale.
        val rows = listOf("Settings", "Data management") + listOf(R.string.setting_item_clear_cache, R.string.setting_item_faqs).map(settings::getString)
        val root = settings.window.decorView
        runUntil { root.shownTexts().containsAll(rows) }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(rows))
    }

    @Test
    fun signInInTheProfileBlockOpensTheSignInPage() {
        val intent = IntentFactory.createSettingsIntent(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        val signIn = settings.getString(R.string.menu_profile_sign_in)
        val root = settings.window.decorView
        // The test waits until the sign-in text is showing before tapping it; runUntil's result is
        // what this asserts.
        assertTrue(runUntil { root.findShowing(signIn) != null })
        root.tap(signIn)
        // Only the component is compared below, so the login screen and request type given here do
        // not affect the check.
        val login = IntentFactory.createAccountIntent(settings, LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
        // If the tap started nothing, nextStartedActivity is null, the safe call yields null and
        // the assertion fails.
        assertEquals(login.component, shadowOf(settings).nextStartedActivity?.component)
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
