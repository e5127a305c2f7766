/*
 * Checks that the e-mail input page does not send a second passwordless-registration request while
 * the first is still pending. The companion runs a JDK HTTP server on a free loopback port and
 * points the content.baseUrl system property at it. The server counts each request whose path ends
 * in user-register-passwordless and blocks that request on a latch. The test enters an address and
 * taps Next twice, then releases the latch and expects the count to remain one.
 */
package com.daltavel.scmpapp.login.view.activity

import android.widget.EditText
import app.config.LoginScreen
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.sun.net.httpserver.HttpServer
import mf.AccountManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The e-mail page's Next checks the address once: the address given and tapped again while the check
 * still runs sends no second check. The account server here holds its answer until then.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountEmailCheckTest {

    @Test
    fun aSecondNextWhileTheCheckRunsSendsNoSecondCheck() {
        val account = Robolectric.buildActivity(AccountActivity::class.java, IntentFactory.createAccountIntent(
            RuntimeEnvironment.getApplication(), LoginScreen.EMAIL_INPUT_PAGE, AccountManager.LoginRequestType.MENU)).setup().get()
        val root = account.window.decorView
        val next = account.getString(R.string.account_next_btn_label)
        // The field is found by its view tag; waiting for it ensures the page's layout exists
        // before any text is set.
        runUntil { root.findViewWithTag<EditText>("et_username") != null }
        repeat(2) {
            root.findViewWithTag<EditText>("et_username").setText("reader@example.com")
            root.findShowing(next)!!.performClick()
            // On the first pass this waits for the held request to reach the server. On the second
            // pass the count is already one, so the wait returns at once, and the sleep below
            // gives any duplicate request time to arrive.
            runUntil { checks.get() == 1 }
        }
        Thread.sleep(1000)
        // Releasing the latch lets the held handler thread send its answer, so no server thread
        // stays blocked after the test.
        answer.countDown()
        // The count is read after the release; any request beyond the first would have raised it
        // during the sleep.
        assertEquals(1, checks.get())
    }

    companion object {
        /**
         * Held in the companion so the handler, which runs on server threads, and the test share
         * one counter.
         */
        private val checks = AtomicInteger()
        /**
         * Every check request waits on this latch; with a count of one, a single countDown
         * releases all waiters.
         */
        private val answer = CountDownLatch(1)
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            // A cached pool of daemon threads lets a handler block on the latch without holding up
            // other requests, and does not keep the JVM alive at exit.
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            server.createContext("/") { exchange ->
                val check = exchange.requestURI.path.endsWith("user-register-passwordless")
                if (check) {
                    checks.incrementAndGet()
                    // The wait is capped at 20 seconds, so a test that never counts down does not
                    // block a server thread forever.
                    answer.await(20, TimeUnit.SECONDS)
                }
                val body = """{"message":"refused"}""".toByteArray()
                // Check requests get 403 with the refusal body and every other path gets 404, so
                // the page never receives a success response.
                exchange.sendResponseHeaders(if (check) 403 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            // Set only after start(), because port 0 at creation asks the system for a free port,
            // and the bound port is known only afterwards.
            System.setProperty("content.baseUrl", "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }
}
