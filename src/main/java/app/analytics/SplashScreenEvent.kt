/*
 * A splash screen timing event that adds the duration to its bundle before reporting it.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class SplashScreenEvent(private val params: Bundle) : FaEvent() {
    override val rawParams: Bundle get() = params

    class SplashScreenSysEvent(duration : Long, eventParams: Bundle = Bundle()) : SplashScreenEvent(eventParams) {
        override val name: String = "splashscreen__sys"
        /**
         * apply writes into the bundle that was passed in, so a caller's bundle also gains the
         * "duration" key. The default is a fresh empty Bundle.
         */
        private val params2 = eventParams.apply {
            putLong("duration", duration)
        }
        override val rawParams: Bundle get() = params2
    }

}
