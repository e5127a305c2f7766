/*
 * Drives the account-connect screen under Robolectric against a content server that the companion
 * starts once before the class's tests and stops after them. Each test builds the activity from
 * the app's own intent factory and polls with runUntil until the expected texts appear in the
 * window's view tree. It then asserts on those texts and passes them as the failure message. The
 * second test first stores a profile with a linked Facebook account in the shared account manager,
 * so the screen opens with that account connected.
 */
package com.daltavel.scmpapp.login.view.activity

import android.content.DialogInterface
import app.api.model.SCMPProfile
import app.deeplink.createAccountConnectIntent
import app.error2.DisconnectFailedException
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The account-connect screen, opened as a comment page's web view opens it, shows its title, the
 * "later" button and a row for each social account, which for a reader with nothing connected
 * offers its connect button; disconnecting a connected account, which the stand-in refuses, shows the refusal.
 */
@RunWith(RobolectricTestRunner::class)
class AccountConnectActivityTest {

    @Test
    fun connectPageShowsTheSocialAccounts() {
        val intent = RuntimeEnvironment.getApplication().createAccountConnectIntent("/comments", true)
        // setup() runs the activity through create, start and resume, so its views exist before
        // the polling begins.
        val screen = Robolectric.buildActivity(AccountConnectActivity::class.java, intent).setup().get()
        // The labels are resolved through the activity's resources rather than written out, so the
        // expectations follow the configured locale.
        val shown = listOf(
            R.string.menu_profile_nav_connect,
            R.string.v6_landing_do_later,
            R.string.account_connect_facebook_title,
            R.string.account_connect_google_title
        ).map(screen::getString)
        val connect = screen.getString(R.string.account_connect_button_title)
        val root = screen.window.decorView
        // Waits for both conditions together: all four labels, and exactly two connect buttons,
        // one for each social row, because no profile is stored and so neither account is
        // connected.
        runUntil { root.shownTexts().containsAll(shown) && root.shownTexts().count { it == connect } == 2 }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(shown))
        assertEquals(root.shownTexts().toString(), 2, root.shownTexts().count { it == connect })
    }

    @Test
    fun aRefusedDisconnectShowsTheRefusalAndThePageStays() {
        // The profile is saved before the activity is built, so the screen reads it on creation
        // and shows the stored name "Reader Nine", which the test waits for and taps.
        SCMPApplication.appComponent.accountManager.saveUserProfile(
            SCMPProfile(userId = "reader-9").apply { facebookAuthId = "fb-9"; facebookUserName = "Reader Nine" })
        val screen = Robolectric.buildActivity(AccountConnectActivity::class.java,
            RuntimeEnvironment.getApplication().createAccountConnectIntent(null)).setup().get()
        val root = screen.window.decorView
        runUntil { root.findShowing("Reader Nine") != null }
        root.tap("Reader Nine")
        // The tap opens a confirmation dialog, and its positive button starts the disconnect that
        // the server refuses.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The expected text is taken from the exception's own message, so the check follows
        // whatever wording that class defines.
        val refusal = DisconnectFailedException().message!!
        assertTrue(root.shownTexts().toString(), runUntil { refusal in root.shownTexts() })
        // The refusal must not close the activity; the reader stays on the connect page.
        assertFalse(screen.isFinishing)
    }

    companion object {
        /**
         * Shared by every test in the class; it is set in startServer before any test runs.
         */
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
