/*
 * Detects shakes from sensor events: each three-axis reading is scaled to multiples of Earth
 * gravity, and the registered listener is called whenever the overall magnitude exceeds 2.3 g.
 * Every entry point first asks CrashShieldHandler whether this object is shielded and returns
 * early if so, and any thrown error is reported to it instead of propagating.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.crashshield.CrashShieldHandler
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface ShakeListener {
        fun onShake()
    }

    companion object {
        /**
         * Example: a reading of (20, 10, 5) m/s² gives about (2.04, 1.02, 0.51) g, a magnitude of
         * about 2.34, just above this threshold.
         */
        private const val ShakeAccelerationThreshold = 2.3
    }

    private var listener: ShakeListener? = null

    fun setListener(listener: ShakeListener?) {
        if (CrashShieldHandler.isShielded(this)) return
        try {
            this.listener = listener
        } catch (e: Throwable) {
            CrashShieldHandler.report(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isShielded(this)) return
        // ignored
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Does nothing once CrashShieldHandler reports this object as crashing.
        if (CrashShieldHandler.isShielded(this)) return
        try {
            // Reads the listener once so that the null check and the call use the same reference.
            val currentListener = listener
            if (currentListener != null) {
                val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                // gForce will be close to 1 when there is no movement.
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

                // Fires on every event above the threshold, so one shake can call onShake several
                // times.
                if (gForce > ShakeAccelerationThreshold) {
                    currentListener.onShake()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.report(e, this)
        }
    }
}
