package app.dialogue

import androidx.lifecycle.Observer
import androidx.lifecycle.n_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : t_2<T>() {

    private val pending = AtomicBoolean(false)

    override fun i(owner: n_2, observer: Observer<in T>) {
        if (h()) {
            Logger.instance.tag("SingleLiveEvent").log(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Pass on a value only once, and only if it was set since the last delivery
        super.i(owner, {
            // The atomic swap lets only one wrapper consume each set value. A repeat delivery with
            // the flag already cleared is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun p(value: T?) {
        // The flag is raised before the value is passed on, so the wrapper sees it when the value
        // arrives.
        pending.set(true)
        super.p(value)
    }

    companion object
}
