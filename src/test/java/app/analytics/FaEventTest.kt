/*
 * Checks, under Robolectric so that android.os.Bundle works on the JVM, how event objects expose
 * their name and parameter bundles. safeParams gives a bounded view of the parameters while
 * rawParams keeps what the event was built with, and LoginResultEvent turns its two flags into one
 * result string.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The names and parameters of the Firebase events that the trackers log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaEventTest {

    @Test
    fun safeParamsTruncatesOnlyLongStringsAndLeavesTheRawParams() {
        // 501 characters is one more than the 500 that safeParams keeps, so the title must lose
        // exactly one character, while the short string and the int pass through unchanged.
        val long = "a".repeat(501)
        val params = Bundle().apply {
            putString("title", long)
            putString("id", "42")
            putInt("count", 3)
        }
        val event = ShareEvent2.ShareClickEvent(params)

        val safe = event.safeParams
        assertEquals("share__click", event.name)
        assertEquals(500, safe.getString("title")!!.length)
        assertEquals("42", safe.getString("id"))
        assertEquals(3, safe.getInt("count"))
        // The raw bundle still holds all 501 characters, so the truncation must not write back
        // into the params the event was built with.
        assertEquals(long, event.rawParams.getString("title"))
    }

    @Test
    fun loginResultNamesEachOutcomeUnderResult() {
        // Each event gets an empty bundle, so the result entry can only come from the two flags:
        // register picks the login or register wording, and success picks success or failed, which
        // gives four strings.
        fun result(success: Boolean, register: Boolean) =
            LoginEvent.LoginResultEvent(success, register, Bundle()).rawParams.getString("result")

        assertEquals("login_result_sys", LoginEvent.LoginResultEvent(true, resultParams = Bundle()).name)
        assertEquals("login success", result(success = true, register = false))
        assertEquals("login failed", result(success = false, register = false))
        assertEquals("register success", result(success = true, register = true))
        assertEquals("register failed", result(success = false, register = true))
    }
}
