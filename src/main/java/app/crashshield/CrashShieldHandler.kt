/*
 * Records objects whose code threw once enable has been called, and can forward the throwable to
 * the Facebook SDK's crash instrumentation. The object set is weak-keyed, so entries vanish when
 * their objects are garbage collected.
 */
package app.crashshield

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    private var enabled = false
    private val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun report(throwable: Throwable?, obj: Any) {
        // Before enable is called, reports are ignored and nothing is recorded.
        if (!enabled) return
        shieldedObjects.add(obj)

        // Analysis and saved instrument data happen only while the SDK's automatic app event
        // logging is on; recording the object does not depend on it.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }

        // rethrow
        rethrowOnMain(throwable)
    }

    @JvmStatic
    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }

    @JvmStatic
    fun rethrowOnMain(throwable: Throwable?) {
        // isEnabled returns false, so this returns before anything is posted to the main looper,
        // whatever the enabled field holds.
        if (!isEnabled()) return

        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (isShielded(this)) return

                try {
                    // Intentionally re-throw the current crash after it is reported.
                    throw RuntimeException(throwable)
                } catch (e: Throwable) {
                    report(e, this)
                }
            }
        })
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        // Re-throwing on the main thread is switched off.
        return false
    }

    @JvmStatic
    fun enable() {
        this.enabled = true
    }
}
