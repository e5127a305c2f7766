package com.daltavel.scmpapp.login.view.activity

import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import app.config.LoginScreen
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import mf.AccountManager
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account screen, opened as the menu's sign-in opens it, shows the sign-in page; its e-mail
 * field checks the format when the reader leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Test
    fun signInPageShowsItsChoices() {
        val context = RuntimeEnvironment.getApplication()
        val intent = IntentFactory.createAccountIntent(context, LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val choices = listOf(R.string.account_login_title, R.string.account_email_login_btn_label).map(account::getString)
        val root = account.window.decorView
        runUntil { root.shownTexts().containsAll(choices) }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(choices))
    }

    @Test
    fun wrongEmailFormatShowsThePagesError() {
        val context = RuntimeEnvironment.getApplication()
        val intent = IntentFactory.createAccountIntent(context, LoginScreen.CONFIRM_EMAIL, AccountManager.LoginRequestType.MENU)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val root = account.window.decorView
        runUntil { root.findViewWithTag<EditText>("et_email") != null }
        root.findViewWithTag<EditText>("et_email").apply {
            requestFocus()
            setText("reader.example.com")
            clearFocus()
        }
        val error = account.getString(R.string.account_invalid_email_msg)
        runUntil { error in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), error in root.shownTexts())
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
