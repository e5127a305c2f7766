/*
 * Drives AccountActivity with native graphics, against a content server started once for the
 * class. Most tests open a chosen LoginScreen with the MENU request type through open. They wait
 * with runUntil until a view is found by tag or by drawn text, then act on it. Sign-in steps are
 * checked by the REFUSAL text appearing, and social sign-ins by feeding a cancelled result back to
 * the activity. Links are followed by building the activity the page started, and
 * assertShowsItsWord renders a button to a bitmap to check that its label really draws.
 */
package com.daltavel.scmpapp.login.view.activity

import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import app.config.LoginScreen
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import com.google.android.gms.common.api.Status
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import com.daltavel.scmpapp.menu.view.activity.PageActivity
import com.facebook.litho.ComponentHost
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import contentserver.ContentServer
import mf.AccountManager
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The account screen, opened as the menu's sign-in opens it, shows the sign-in page; its e-mail
 * field checks the format when the reader leaves it. Sign-in is not rebuilt: the content stand-in
 * refuses it, and the screen shows the refusal's message. The Google and Facebook sign-ins open their
 * libraries' screens, whose cancel the page reports; the terms line opens the terms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountActivityTest {

    @Test
    fun signInPageShowsItsChoices() {
        val context = RuntimeEnvironment.getApplication()
        val intent = IntentFactory.createAccountIntent(context, LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val choices = listOf(R.string.account_login_title, R.string.account_email_login_btn_label).map(account::getString)
        val root = account.window.decorView
        // The wait's result is not asserted. The next line repeats the check, so a failure prints
        // every shown text.
        runUntil { root.shownTexts().containsAll(choices) }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(choices))
    }

    @Test
    fun wrongEmailFormatShowsThePagesError() {
        val context = RuntimeEnvironment.getApplication()
        val intent = IntentFactory.createAccountIntent(context, LoginScreen.CONFIRM_EMAIL, AccountManager.LoginRequestType.MENU)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val root = account.window.decorView
        // The e-mail field is found by its tag only once the page has drawn it, so the wait must
        // come first.
        runUntil { root.findViewWithTag<EditText>("et_email") != null }
        root.findViewWithTag<EditText>("et_email").apply {
            // The order matters: without requestFocus, clearFocus would have no focus to drop, and
            // setting the text alone would not raise the error.
            requestFocus()
            setText("reader.example.com")
            clearFocus()
        }
        val error = account.getString(R.string.account_invalid_email_msg)
        runUntil { error in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), error in root.shownTexts())
    }

    @Test
    fun refusedEmailCheckShowsTheRefusalAndNextShowsItsWord() {
        val account = open(LoginScreen.EMAIL_INPUT_PAGE)
        val root = account.window.decorView
        runUntil { root.findViewWithTag<EditText>("et_username") != null }
        // Checks that the Next button draws a readable label before anything is typed.
        assertShowsItsWord(root.findShowing(account.getString(R.string.account_next_btn_label))!!)

        root.findViewWithTag<EditText>("et_username").setText("reader@example.com")
        root.findShowing(account.getString(R.string.account_next_btn_label))!!.performClick()
        runUntil { REFUSAL in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), REFUSAL in root.shownTexts())
    }

    @Test
    fun refusedPasswordSignInShowsTheRefusalAndSignInShowsItsWord() {
        val account = open(LoginScreen.EMAIL_INPUT_PAGE)
        val root = account.window.decorView
        runUntil { root.findViewWithTag<EditText>("et_username") != null }
        // Unlike the previous test's e-mail address, the plain name "reader" makes Next lead to
        // the password field, which the next wait expects.
        root.findViewWithTag<EditText>("et_username").setText("reader")
        root.findShowing(account.getString(R.string.account_next_btn_label))!!.performClick()
        runUntil { root.findViewWithTag<EditText>("et_password") != null }
        val signIn = account.getString(R.string.account_sign_in_btn_label)
        assertShowsItsWord(root.findShowing(signIn)!!)

        root.findViewWithTag<EditText>("et_password").setText("secret")
        root.findShowing(signIn)!!.performClick()
        runUntil { REFUSAL in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), REFUSAL in root.shownTexts())
    }

    @Test
    fun cancelledSocialSignInsShowWhy() {
        // The Google answer carries a Status in the googleSignInStatus extra, while the Facebook
        // answer passes no data. Each expected message is the text the page shows for that
        // cancelled result.
        assertSocialSignInAnswer(R.string.account_connect_google_btn_label,
            Intent().putExtra("googleSignInStatus", Status(12501)), "User has cancelled the sign in request.")
        assertSocialSignInAnswer(R.string.account_connect_faceback_btn_label, null, "User has cancelled the log in request.")
    }

    @Test
    fun theTermsLinkOpensTheTermsPage() {
        val account = open(LoginScreen.LOGIN)
        val terms = account.getString(R.string.account_tnc_statement_label)
        runUntil { account.window.decorView.findShowing(terms) != null }
        val host = account.window.decorView.findShowing(terms) as ComponentHost
        // The terms statement is a Spanned item of the host's text content. Exactly one
        // ClickableSpan must cover the first character of "Terms", and its click must start the
        // activity the next line builds as a PageActivity.
        val text = host.textContent.textItems.first { it.toString() == terms } as Spanned
        text.getSpans(text.indexOf("Terms"), text.indexOf("Terms") + 1, ClickableSpan::class.java).single().onClick(host)

        val page = Robolectric.buildActivity(PageActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Terms of use of the local edition." in page.window.decorView.shownTexts() })
    }

    @Test
    fun aPasswordResetLinkOpensTheDrawnResetPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/user/password"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        // The description is formatted with an empty argument, so the expected text is that string
        // with its placeholder left blank.
        val page = listOf(account.getString(R.string.account_reset_pwd_title), account.getString(R.string.account_reset_pwd_description, ""))
        assertTrue(account.window.decorView.shownTexts().toString(), runUntil { account.window.decorView.shownTexts().containsAll(page) })
        // After the reset page has drawn, the screen must still be open rather than finishing.
        assertFalse(account.isFinishing)
    }

    /** Taps the sign-in way [button], answers the screen that it opens with a cancel, and finds [message] drawn. */
    private fun assertSocialSignInAnswer(button: Int, answer: Intent?, message: String) {
        val account = open(LoginScreen.LOGIN)
        val root = account.window.decorView
        runUntil { root.findShowing(account.getString(button)) != null }
        root.tap(account.getString(button))
        // First wait until the tap has started the sign-in activity; peeking leaves that intent in
        // the queue. Then take it and hand back RESULT_CANCELED with the answer, as if that screen
        // had returned.
        runUntil { shadowOf(account).peekNextStartedActivity() != null }
        shadowOf(account).receiveResult(shadowOf(account).nextStartedActivity, Activity.RESULT_CANCELED, answer)
        assertTrue(root.shownTexts().toString(), runUntil { message in root.shownTexts() })
    }

    private fun open(page: LoginScreen) = Robolectric.buildActivity(AccountActivity::class.java,
        IntentFactory.createAccountIntent(RuntimeEnvironment.getApplication(), page, AccountManager.LoginRequestType.MENU)).setup().get()

    /** The button, drawn, shows its word: dark text on its yellow, at least half its size high. */
    private fun assertShowsItsWord(button: View) {
        // Renders the button into a bitmap of its own size.
        val drawn = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
        // Counts pixel rows that hold at least one pixel with luminance below 0.3, which is dark
        // text against the button's light fill.
        val textRows = (0 until drawn.height).count { y -> (0 until drawn.width).any { x -> Color.luminance(drawn.getPixel(x, y)) < 0.3f } }
        // If the font size dimension were 32 px, at least 16 rows would need a dark pixel for the
        // check to pass.
        val halfSize = button.resources.getDimension(R.dimen.account_btn_font_size) / 2
        assertTrue("$textRows rows of text drawn", textRows >= halfSize)
    }

    companion object {
        /**
         * The text every refused sign-in step is expected to put on screen.
         */
        private const val REFUSAL = "not available from the content stand-in"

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
