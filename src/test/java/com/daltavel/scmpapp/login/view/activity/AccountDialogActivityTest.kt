/*
 * Checks the sign-in dialog activity, built from the app's dialog intent for the login screen
 * requested from the menu, against a content server started once for the class. The test waits for
 * the login title and the e-mail sign-in button to appear. It then checks that the dialog's only
 * fragment has a root view whose layout height equals the dialog height dimension.
 */
package com.daltavel.scmpapp.login.view.activity

import org.robolectric.RuntimeEnvironment
import app.config.LoginScreen
import app.deeplink.createAccountDialogIntent
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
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

/** The sign-in dialog shows the sign-in page in a panel of the dialog's height. */
@RunWith(RobolectricTestRunner::class)
class AccountDialogActivityTest {

    @Test
    fun signInDialogShowsItsChoices() {
        val intent = RuntimeEnvironment.getApplication().createAccountDialogIntent(LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
        val dialog = Robolectric.buildActivity(AccountDialogActivity::class.java, intent).setup().get()
        val choices = listOf(R.string.account_login_title, R.string.account_email_login_btn_label).map(dialog::getString)
        val root = dialog.window.decorView
        runUntil { root.shownTexts().containsAll(choices) }
        // The polled condition is asserted again so that a timeout fails with the shown texts as
        // its message.
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(choices))
        // single() throws if the activity holds zero or several fragments, so this also checks
        // that the sign-in page is the only one.
        val panel = dialog.supportFragmentManager.fragments.single().requireView()
        // getDimensionPixelOffset truncates the dimension to whole pixels, which matches the
        // integer layout height.
        assertEquals(dialog.resources.getDimensionPixelOffset(R.dimen.account_dialog_height), panel.layoutParams.height)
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
