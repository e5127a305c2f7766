package app.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a [LiveData] that only emits a value of the source when it differs
 * from the previously emitted one:
    val source = MutableLiveData<String>()
    val mapped = source.distinctUntilChanged()
 */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val outputLiveData = MediatorLiveData<T>()
    // Starts as null and is compared with equals, so a first null from the source is never
    // emitted.
    var lastObj: T? = null
    outputLiveData.addSource(this) {
        if (lastObj != it) {
            lastObj = it
            outputLiveData.value = lastObj
        }
    }
    return outputLiveData
}
