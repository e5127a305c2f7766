package app.dialogue

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Logger.instance.tag("SingleLiveEvent").log(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Pass on a value only once, and only if it was set since the last delivery
        super.observe(owner, {
            // The atomic swap lets only one wrapper consume each set value. A repeat delivery with
            // the flag already cleared is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag is raised before the value is passed on, so the wrapper sees it when the value
        // arrives.
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
