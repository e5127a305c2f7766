/*
 * Checks the applySchedulers extension on an RxJava Observable: the callable must run on a thread
 * other than the main looper's, and its value must arrive on the main thread, which the test
 * drives through Robolectric's looper shadow.
 */
package rx

import android.app.Application
import android.os.Looper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchedulersTest {

    @Test
    fun applySchedulersWorksOffTheMainThreadAndDeliversOnIt() {
        val mainThread = Looper.getMainLooper().thread
        var workThread: Thread? = null
        val delivered = mutableListOf<Pair<Int, Thread>>()

        Observable.fromCallable {
            workThread = Thread.currentThread()
            42
        }
            .applySchedulers()
            .subscribe { delivered += it to Thread.currentThread() }

        // Work queued for the main looper runs here only when the looper is idled, so the loop
        // idles it every 10 ms until the value arrives or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (delivered.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(42), delivered.map { it.first })
        assertSame(mainThread, delivered.single().second)
        assertNotEquals(mainThread, workThread)
    }
}
