package livedata

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** The observable's items as LiveData: subscribed while the LiveData has active observers. */
fun <T : Any> Observable<T>.asLiveData(): LiveData<T> =
    object : LiveData<T>() {
        private var subscription: Disposable? = null

        override fun onActive() {
            subscription = subscribe { postValue(it) }
        }

        override fun onInactive() {
            subscription?.dispose()
        }
    }
