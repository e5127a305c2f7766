package logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import timber.log.Timber

class LoggerTest {

    private val logged = mutableListOf<String>()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged.add("$priority|$tag|$message")
        }
    }

    @Before
    fun plant() {
        Timber.plant(tree)
        Logger.debugEnabled = true
    }

    @After
    fun uproot() {
        Timber.uproot(tree)
        Logger.debugEnabled = true
    }

    @Test
    fun debugMessagesAreFormattedAndTaggedWhileEnabled() {
        Logger.log("[ads] count down: %s", 42L)
        Logger.d("webview", "loadUrl>>")
        Logger.instance.tag("SingleLiveEvent").log("one observer")

        assertEquals(
            listOf("3|null|[ads] count down: 42", "3|webview|loadUrl>>", "3|SingleLiveEvent|one observer"),
            logged
        )
    }

    @Test
    fun onlyErrorsAndWarningsPassWhileDebugIsOff() {
        Logger.debugEnabled = false
        Logger.debug("dropped")
        Logger.printer.info("dropped too")
        Logger.error("kept")
        Logger.warn(null, "warned %s", "key")

        assertEquals(listOf("6|null|kept", "5|null|warned key"), logged)
    }
}
